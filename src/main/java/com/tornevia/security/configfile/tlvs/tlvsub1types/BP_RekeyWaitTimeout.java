/*
 * Holds a time value as sub-TLV type 5, restricted to 1 to 10. The constructor and later edits
 * share setNumber, which validates the value, stores the encodeInt4 payload, and then records
 * itsTime. getNumber and getShowValue report the recorded value, and showGUI gives a NumberPanel
 * labelled for this setting.
 */
package com.tornevia.security.configfile.tlvs.tlvsub1types;

import com.tornevia.security.configfile.SubTLV;
import com.tornevia.security.configfile.TLV;
import com.tornevia.security.configfile.exceptions.InvalidLengthException;
import com.tornevia.security.configfile.exceptions.InvalidNumberException;
import com.tornevia.security.configfile.exceptions.UnsupportedTypeException;
import com.tornevia.security.configfile.interfaces.INumberTlv;
import com.tornevia.security.configfile.panels.basic.NumberPanel;

import javax.swing.JPanel;

public class BP_RekeyWaitTimeout extends SubTLV implements INumberTlv {
	public final static String typeInfo = "Rekey Wait Timeout";
	/**
	 * Gives "Rekey Wait Timeout (5)", matching setType(5).
	 */
	public final static String fullTypeInfo = typeInfo.concat(" (5)");

	private int itsTime = 0;

	public BP_RekeyWaitTimeout(TLV parent, int time) throws InvalidLengthException, UnsupportedTypeException,InvalidNumberException {
		super(parent);
		setType(5);
		setNumber(time);
	}

	private void checkConstraints(int time) throws InvalidNumberException {
		// 1 through 10 pass; 0 or 11 throws, and both failures carry the same range.
		if (time < 1)  throw new InvalidNumberException(this, 1, 10);
		if (time > 10) throw new InvalidNumberException(this, 1, 10);
	}

	@Override
	public void setNumber(int time) throws InvalidNumberException, InvalidLengthException {
		checkConstraints(time);
		setData(encodeInt4(time));
		// Cached only after setData returns, so a length failure keeps the old value visible.
		itsTime = time;
	}

	@Override
	public int getNumber() {
		return itsTime;
	}

	@Override
	public String getShowValue() {
		return "" + getNumber();
	}

	@Override
	public String getTypeInfo() {
		return typeInfo;
	}

	public JPanel showGUI() {
		return new NumberPanel(this, "Rekey Wait Timeout:");
	}

}
