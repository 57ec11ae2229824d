package com.tornevia.security.configfile.tlvs.tlvsub2types;

import com.tornevia.security.configfile.SubTLV;
import com.tornevia.security.configfile.TLV;
import com.tornevia.security.configfile.exceptions.InvalidLengthException;
import com.tornevia.security.configfile.exceptions.InvalidNumberException;
import com.tornevia.security.configfile.interfaces.INumberTlv;
import com.tornevia.security.configfile.panels.basic.NumberPanel;

import javax.swing.JPanel;

/**
 * Type 4 Immediate AQM maximum threshold in microseconds, two bytes. The value is cached in
 * itsThreshold as well as encoded into the TLV data.
 */
public class AQM_ImmediateAQMMaxThreshold extends SubTLV implements INumberTlv {
	private int itsThreshold = 0;

	public static final String typeInfo = "Immediate AQM Max Threshold";
	public static final String fullTypeInfo = typeInfo.concat(" (4)");

	/**
	 * Goes through setNumber, so an out-of-range threshold makes the constructor throw.
	 */
	public AQM_ImmediateAQMMaxThreshold(TLV mastertlv, int threshold) throws Exception {
		super(mastertlv);
		setType(4);
		setNumber(threshold);
	}

	/**
	 * Accepts 0..65535 inclusive, the unsigned 16-bit range.
	 */
	private void checkConstraints(int threshold) throws InvalidNumberException {
		if (threshold < 0) throw new InvalidNumberException(this, 0, 0xffff);
		if (threshold > 0xffff) throw new InvalidNumberException(this, 0, 0xffff);
	}

	public void setNumber(int threshold) throws InvalidNumberException, InvalidLengthException {
		// The value is checked first and cached last, so a rejected value leaves both the encoded
		// data and getNumber unchanged.
		checkConstraints(threshold);
		setData(encodeInt2(threshold));
		itsThreshold = threshold;
	}

	public int getNumber() {
		return itsThreshold;
	}

	public String getShowValue() {
		return getNumber() + "";
	}

	public String getTypeInfo() {
		return typeInfo;
	}

	public JPanel showGUI() {
		return new NumberPanel(this, "Immediate AQM Max Threshold (microseconds):");
	}
}
