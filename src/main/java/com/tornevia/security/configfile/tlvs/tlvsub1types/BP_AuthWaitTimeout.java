/*
 * Holds a time value as sub-TLV type 1, restricted to 1 to 30. setNumber validates the value,
 * stores the encodeInt4 payload, and then updates itsTime. Because the constructor runs through
 * that same method, an out-of-range argument stops construction with an InvalidNumberException.
 * getNumber and getShowValue report the cached value, and showGUI wraps it in a NumberPanel.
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

public class BP_AuthWaitTimeout extends SubTLV implements INumberTlv {
	public final static String typeInfo = "Authorize Wait Timeout";
	/**
	 * Appends the type code, giving "Authorize Wait Timeout (1)".
	 */
	public final static String fullTypeInfo = typeInfo.concat(" (1)");

	private int itsTime = 0;

	public BP_AuthWaitTimeout(TLV parent, int time) throws InvalidLengthException, UnsupportedTypeException,InvalidNumberException {
		super(parent);
		setType(1);
		setNumber(time);
	}

	private void checkConstraints(int time) throws InvalidNumberException {
		// 0 and 31 both throw with bounds 1 and 30, while 1 and 30 pass.
		if (time < 1)  throw new InvalidNumberException(this, 1, 30);
		if (time > 30) throw new InvalidNumberException(this, 1, 30);
	}

	@Override
	public void setNumber(int time) throws InvalidNumberException, InvalidLengthException {
		checkConstraints(time);
		setData(encodeInt4(time));
		// Updated only after the payload is written, so the cache and the payload never part ways
		// on a failure.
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
		return new NumberPanel(this, "Authorize Wait Timeout:");
	}

}
