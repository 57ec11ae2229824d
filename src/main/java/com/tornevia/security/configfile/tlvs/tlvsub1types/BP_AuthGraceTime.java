/*
 * Holds a time value as sub-TLV type 3 under an ITLV parent and accepts only 1 to 6047999.
 * setNumber checks the range, stores the encodeInt4 result as payload, and only then updates
 * itsTime, which getNumber and getShowValue report. A failed check, or a failure in setData,
 * therefore leaves the previous number in place. The constructor uses the same path.
 */
package com.tornevia.security.configfile.tlvs.tlvsub1types;

import com.tornevia.security.configfile.ITLV;
import com.tornevia.security.configfile.SubTLV;
import com.tornevia.security.configfile.exceptions.InvalidLengthException;
import com.tornevia.security.configfile.exceptions.InvalidNumberException;
import com.tornevia.security.configfile.exceptions.UnsupportedTypeException;
import com.tornevia.security.configfile.interfaces.INumberTlv;
import com.tornevia.security.configfile.panels.basic.NumberPanel;

import javax.swing.JPanel;

public class BP_AuthGraceTime extends SubTLV implements INumberTlv {
	public final static String typeInfo = "Authorization Grace Time";
	/**
	 * Yields "Authorization Grace Time (3)", matching setType(3).
	 */
	public final static String fullTypeInfo = typeInfo.concat(" (3)");

	private int itsTime = 0;

	public BP_AuthGraceTime(ITLV parent, int time) throws InvalidLengthException, UnsupportedTypeException,InvalidNumberException {
		super(parent);
		setType(3);
		setNumber(time);
	}

	private void checkConstraints(int time) throws InvalidNumberException {
		// Both bounds raise the same exception carrying the full range; 0 fails this test and
		// 6048000 fails the next.
		if (time < 1)   throw new InvalidNumberException(this, 1, 6047999);
		if (time > 6047999) throw new InvalidNumberException(this, 1, 6047999);
	}

	@Override
	public void setNumber(int time) throws InvalidNumberException, InvalidLengthException {
		checkConstraints(time);
		setData(encodeInt4(time));
		itsTime = time;
	}

	@Override
	public int getNumber() {
		return itsTime;
	}

	@Override
	public String getShowValue() {
		// Renders the cached number in decimal, so 900 becomes "900".
		return "" + getNumber();
	}

	@Override
	public String getTypeInfo() {
		return typeInfo;
	}

	public JPanel showGUI() {
		return new NumberPanel(this, "Authorization Grace Time:");
	}

}
