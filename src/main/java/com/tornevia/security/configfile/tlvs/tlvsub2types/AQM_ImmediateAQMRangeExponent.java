package com.tornevia.security.configfile.tlvs.tlvsub2types;

import com.tornevia.security.configfile.SubTLV;
import com.tornevia.security.configfile.TLV;
import com.tornevia.security.configfile.exceptions.InvalidLengthException;
import com.tornevia.security.configfile.exceptions.InvalidNumberException;
import com.tornevia.security.configfile.interfaces.INumberTlv;
import com.tornevia.security.configfile.panels.basic.NumberPanel;

import javax.swing.JPanel;

/**
 * Type 5 exponent of the Immediate AQM ramp function range, one byte. The value is cached in
 * itsExponent as well as encoded into the TLV data.
 */
public class AQM_ImmediateAQMRangeExponent extends SubTLV implements INumberTlv {
	private int itsExponent = 0;

	public static final String typeInfo = "Immediate AQM Range Exponent of Ramp Function";
	public static final String fullTypeInfo = typeInfo.concat(" (5)");

	/**
	 * Goes through setNumber, so an out-of-range exponent makes the constructor throw.
	 */
	public AQM_ImmediateAQMRangeExponent(TLV mastertlv, int exponent) throws Exception {
		super(mastertlv);
		setType(5);
		setNumber(exponent);
	}

	/**
	 * Accepts 0..255 inclusive. Both -1 and 256 throw, reporting the bounds 0 and 0xff.
	 */
	private void checkConstraints(int exponent) throws InvalidNumberException {
		if (exponent < 0) throw new InvalidNumberException(this, 0, 0xff);
		if (exponent > 0xff) throw new InvalidNumberException(this, 0, 0xff);
	}

	public void setNumber(int exponent) throws InvalidNumberException, InvalidLengthException {
		// The value is checked first and cached last, so a rejected value leaves both the encoded
		// data and getNumber unchanged.
		checkConstraints(exponent);
		setData(encodeInt1(exponent));
		itsExponent = exponent;
	}

	public int getNumber() {
		return itsExponent;
	}

	public String getShowValue() {
		return getNumber() + "";
	}

	public String getTypeInfo() {
		return typeInfo;
	}

	public JPanel showGUI() {
		return new NumberPanel(this, "Immediate AQM Range Exponent:");
	}
}
