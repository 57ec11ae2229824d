/*
 * Holds a time value as sub-TLV type 8, restricted to 1 to 10. setNumber checks the range, writes
 * the encodeInt4 payload, and then updates itsTime, and the constructor relies on it, so invalid
 * input stops construction. getNumber and getShowValue read the cached value, and showGUI wraps
 * this instance in a NumberPanel.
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

public class BP_SAMapWaitTimeout extends SubTLV implements INumberTlv {
	public final static String typeInfo = "SA Map Wait Timeout";
	/**
	 * Gives "SA Map Wait Timeout (8)", with the same code as setType(8).
	 */
	public final static String fullTypeInfo = typeInfo.concat(" (8)");

	private int itsTime = 0;

	public BP_SAMapWaitTimeout(TLV parent, int time) throws InvalidLengthException, UnsupportedTypeException,InvalidNumberException {
		super(parent);
		setType(8);
		setNumber(time);
	}

	private void checkConstraints(int time) throws InvalidNumberException {
		// 0 fails here and 11 fails below; both report the range 1 to 10, while 10 itself is
		// accepted.
		if (time < 1)  throw new InvalidNumberException(this, 1, 10);
		if (time > 10) throw new InvalidNumberException(this, 1, 10);
	}

	@Override
	public void setNumber(int time) throws InvalidNumberException, InvalidLengthException {
		checkConstraints(time);
		setData(encodeInt4(time));
		// Assigned after setData so that an exception there leaves the old number in place.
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
		return new NumberPanel(this, "SA Map Wait Timeout:");
	}

}
