/*
 * Holds a time value as sub-TLV type 2, restricted to 1 to 30. setNumber is the single entry point
 * for the constructor and for edits: it checks the range, writes the encodeInt4 payload, and then
 * updates itsTime. getNumber and getShowValue read that cached value, and showGUI builds a
 * NumberPanel around this instance.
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

public class BP_ReAuthWaitTimeout extends SubTLV implements INumberTlv {
	public final static String typeInfo = "Reauthorize Wait Timeout";
	/**
	 * Gives "Reauthorize Wait Timeout (2)", the same code as setType(2).
	 */
	public final static String fullTypeInfo = typeInfo.concat(" (2)");

	private int itsTime = 0;

	public BP_ReAuthWaitTimeout(TLV parent, int time) throws InvalidLengthException, UnsupportedTypeException,InvalidNumberException {
		super(parent);
		setType(2);
		setNumber(time);
	}

	private void checkConstraints(int time) throws InvalidNumberException {
		// For example, 15 passes both tests, while 0 or 31 throws with bounds 1 and 30.
		if (time < 1)  throw new InvalidNumberException(this, 1, 30);
		if (time > 30) throw new InvalidNumberException(this, 1, 30);
	}

	@Override
	public void setNumber(int time) throws InvalidNumberException, InvalidLengthException {
		checkConstraints(time);
		setData(encodeInt4(time));
		// Written after setData so that the cache reflects only an accepted payload.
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
		return new NumberPanel(this, "Reauthorize Wait Timeout:");
	}

}
