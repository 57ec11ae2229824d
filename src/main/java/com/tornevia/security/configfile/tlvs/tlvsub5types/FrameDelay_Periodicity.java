/*
 * Sub-TLV of type 3 holding the frame delay transmission periodicity, which the panel labels in
 * milliseconds. The value is kept in a field and its data is set from encodeInt2 whenever it
 * changes.
 */
package com.tornevia.security.configfile.tlvs.tlvsub5types;

import com.tornevia.security.configfile.SubTLV;
import com.tornevia.security.configfile.TLV;
import com.tornevia.security.configfile.exceptions.InvalidLengthException;
import com.tornevia.security.configfile.exceptions.InvalidNumberException;
import com.tornevia.security.configfile.interfaces.INumberTlv;
import com.tornevia.security.configfile.panels.basic.NumberPanel;

import javax.swing.JPanel;

public class FrameDelay_Periodicity extends SubTLV implements INumberTlv {
	public final static String typeInfo = "Frame Delay Measurement Transmission Periodicity";
	public final static String fullTypeInfo = typeInfo.concat(" (3)");

	private int	itsPeriodicity;

	public FrameDelay_Periodicity(TLV parent, int periodicity) throws Exception {
		super(parent);

		setType(3);
		setNumber(periodicity);
	}

	public String getShowValue() {
		return "" + getNumber();
	}

	public String getTypeInfo() {
		return typeInfo;
	}

	public JPanel showGUI() {
		return new NumberPanel(this, "Frame Delay Measurement Transmission " +
				"Perodicity (ms):");
	}

	public int getNumber() {
		return itsPeriodicity;
	}

	/**
	 * Unlike the remote MEP types, it does no range check even outside cheat mode, so the value
	 * goes straight to encodeInt2.
	 */
	public void setNumber(int number) throws InvalidNumberException, InvalidLengthException {
		itsPeriodicity = number;
		setData(encodeInt2(itsPeriodicity));
	}
}
