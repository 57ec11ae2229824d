/*
 * Sub-TLV of type 2 holding the frame loss transmission periodicity, which the panel labels in
 * milliseconds. The value is kept in a field and its data is set from encodeInt2 on every change.
 */
package com.tornevia.security.configfile.tlvs.tlvsub5types;

import com.tornevia.security.configfile.SubTLV;
import com.tornevia.security.configfile.TLV;
import com.tornevia.security.configfile.exceptions.InvalidLengthException;
import com.tornevia.security.configfile.exceptions.InvalidNumberException;
import com.tornevia.security.configfile.interfaces.INumberTlv;
import com.tornevia.security.configfile.panels.basic.NumberPanel;

import javax.swing.JPanel;

public class FrameLoss_Periodicity extends SubTLV implements INumberTlv {
	public final static String typeInfo = "Frame Loss Measurement Transmission Periodicity";
	public final static String fullTypeInfo = typeInfo.concat(" (2)");

	private int	itsPeriodicity;

	public FrameLoss_Periodicity(TLV parent, int periodicity) throws Exception {
		super(parent);

		setType(2);
		setNumber(periodicity);
	}

	public String getShowValue() {
		return "" + getNumber();
	}

	public String getTypeInfo() {
		return typeInfo;
	}

	public JPanel showGUI() {
		return new NumberPanel(this, "Frame Loss Measurement Transmission " +
				"Perodicity (ms):");
	}

	public int getNumber() {
		return itsPeriodicity;
	}

	/**
	 * No range check is made, in cheat mode or not, so the value goes directly to encodeInt2.
	 */
	public void setNumber(int number) throws InvalidNumberException, InvalidLengthException {
		itsPeriodicity = number;
		setData(encodeInt2(itsPeriodicity));
	}
}
