/*
 * Holds a count as sub-TLV type 9 within 0 to 10, where zero is allowed. Values enter through
 * setNumber, both at construction and on edit, which checks the range, writes the encodeInt4
 * payload, and then records the value in itsTime. getNumber and getShowValue return it, and
 * showGUI offers a NumberPanel.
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

public class BP_SAMapMaxRetries extends SubTLV implements INumberTlv {
	public final static String typeInfo = "SA Map Max Retries";
	/**
	 * Gives "SA Map Max Retries (9)", matching setType(9).
	 */
	public final static String fullTypeInfo = typeInfo.concat(" (9)");

	private int itsTime = 0;

	public BP_SAMapMaxRetries(TLV parent, int time) throws InvalidLengthException, UnsupportedTypeException,InvalidNumberException {
		super(parent);
		setType(9);
		setNumber(time);
	}

	private void checkConstraints(int time) throws InvalidNumberException {
		// The lower bound is 0, so 0 is stored while -1 throws; 11 fails the next test, and both
		// report bounds 0 and 10.
		if (time < 0)  throw new InvalidNumberException(this, 0, 10);
		if (time > 10) throw new InvalidNumberException(this, 0, 10);
	}
	
	@Override
	public void setNumber(int time) throws InvalidNumberException, InvalidLengthException {
		checkConstraints(time);
		setData(encodeInt4(time));
		// Kept after setData so that the cached count changes only with an accepted payload.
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
		return new NumberPanel(this, "SA Map Max Retries:");
	}

}
