/*
 * Holds a time value as sub-TLV type 7 within 1 to 600. The constructor and later edits both go
 * through setNumber, which validates the value and writes the encodeInt4 payload. The cached
 * itsTime is updated last, so it only changes once the payload is accepted. getNumber and
 * getShowValue read that cache, and showGUI offers a NumberPanel to edit it.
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

public class BP_AuthRejectWaitTimeout extends SubTLV implements INumberTlv {
	public final static String typeInfo = "Authorize Reject Wait Timeout";
	/**
	 * Gives "Authorize Reject Wait Timeout (7)", with the same code as setType(7).
	 */
	public final static String fullTypeInfo = typeInfo.concat(" (7)");

	private int itsTime = 0;

	public BP_AuthRejectWaitTimeout(TLV parent, int time) throws InvalidLengthException, UnsupportedTypeException,InvalidNumberException {
		super(parent);
		setType(7);
		setNumber(time);
	}

	private void checkConstraints(int time) throws InvalidNumberException {
		// 600 is accepted and 601 throws; either failing test reports the range 1 to 600.
		if (time < 1)   throw new InvalidNumberException(this, 1, 600);
		if (time > 600) throw new InvalidNumberException(this, 1, 600);
	}

	@Override
	public void setNumber(int time) throws InvalidNumberException, InvalidLengthException {
		checkConstraints(time);
		setData(encodeInt4(time));
		// Assigned after setData so that a thrown InvalidLengthException leaves the cache matching
		// the old payload.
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
		return new NumberPanel(this, "Authorize Reject Wait Timeout:");
	}

}
