/*
 * Holds a time value as sub-TLV type 6 within 1 to 302399. Construction and edits both pass
 * through setNumber, which validates the value, stores the encodeInt4 payload, and only then
 * caches itsTime. getNumber and getShowValue read the cache, and showGUI returns a NumberPanel for
 * editing the value.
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

public class BP_TEKGraceTime extends SubTLV implements INumberTlv {
	public final static String typeInfo = "TEK Grace Time";
	/**
	 * Gives "TEK Grace Time (6)", matching setType(6).
	 */
	public final static String fullTypeInfo = typeInfo.concat(" (6)");

	private int itsTime = 0;

	public BP_TEKGraceTime(TLV parent, int time) throws InvalidLengthException, UnsupportedTypeException,InvalidNumberException {
		super(parent);
		setType(6);
		setNumber(time);
	}

	private void checkConstraints(int time) throws InvalidNumberException {
		// 302399 is accepted and 302400 throws; values below 1 fail here, and both cases report
		// the same range.
		if (time < 1)  throw new InvalidNumberException(this, 1, 302399);
		if (time > 302399) throw new InvalidNumberException(this, 1, 302399);
	}

	@Override
	public void setNumber(int time) throws InvalidNumberException, InvalidLengthException {
		checkConstraints(time);
		setData(encodeInt4(time));
		// Cached last, so a failing setData leaves getNumber returning the prior value.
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
		return new NumberPanel(this, "TEK Grace Time:");
	}

}
