/*
 * Holds a time value as sub-TLV type 4, restricted to 1 to 10. Every value, including the one
 * given to the constructor, passes through setNumber, which checks the range and writes the
 * encodeInt4 payload before caching itsTime. getNumber and getShowValue return the cached value,
 * and showGUI supplies a NumberPanel for editing.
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

public class BP_OperationalWaitTimeout extends SubTLV implements INumberTlv {
	public final static String typeInfo = "Operational Wait Timeout";
	/**
	 * Gives "Operational Wait Timeout (4)", matching setType(4).
	 */
	public final static String fullTypeInfo = typeInfo.concat(" (4)");

	private int itsTime = 0;

	public BP_OperationalWaitTimeout(TLV parent, int time) throws InvalidLengthException, UnsupportedTypeException,InvalidNumberException {
		super(parent);
		setType(4);
		setNumber(time);
	}

	private void checkConstraints(int time) throws InvalidNumberException {
		// Zero or negative values fail here, 11 and above fail on the next line, and both report
		// the range 1 to 10.
		if (time < 1)  throw new InvalidNumberException(this, 1, 10);
		if (time > 10) throw new InvalidNumberException(this, 1, 10);
	}

	@Override
	public void setNumber(int time) throws InvalidNumberException, InvalidLengthException {
		checkConstraints(time);
		setData(encodeInt4(time));
		// Set last, so a failure in setData keeps the previous number.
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
		return new NumberPanel(this, "Operational Wait Timeout:");
	}

}
