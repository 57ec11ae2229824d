/*
 * Holds a timeout as a number sub-TLV of type 1, range-checked to 0..65535 and encoded with
 * encodeInt2. The constructor sets the type and then calls setNumber, the same setter NumberPanel
 * reaches through INumberTlv. A value outside the range therefore prevents construction.
 */
package com.tornevia.security.configfile.tlvs.tlvsub2types;

import com.tornevia.security.configfile.SubTLV;
import com.tornevia.security.configfile.TLV;
import com.tornevia.security.configfile.exceptions.InvalidLengthException;
import com.tornevia.security.configfile.exceptions.InvalidNumberException;
import com.tornevia.security.configfile.interfaces.INumberTlv;
import com.tornevia.security.configfile.panels.basic.NumberPanel;

import javax.swing.JPanel;

/**
Downstream Frequency Range Timeout Encodings
*/
public class DownFreqRange_Timeout extends SubTLV implements INumberTlv {
	
	public static final String typeInfo = "Downstream Frequency Range Timeout";
	public static final String fullTypeInfo = typeInfo + " (1)";
	
	private int itsTimeout = 0;
	
	/**
	 * Creates a TLV 
	 * @param parent the parent
	 * @param timeout the timeout (0-65535)
	 * @throws Exception
	 */
	public DownFreqRange_Timeout(TLV parent, int timeout) throws Exception {
		super(parent);
		setType(1);
		setNumber(timeout);
	}
	
	/**
	 * There is no cheat-mode bypass here, so the check runs on every call; e.g. 65536 or -1 throws
	 * InvalidNumberException naming 0..65535.
	 */
	private void checkConstraints(int timeout) throws InvalidNumberException {
		if (timeout < 0)
			throw new InvalidNumberException(this, 0, 65535);
		if (timeout > 65535)
			throw new InvalidNumberException(this, 0, 65535);
	}

	public void setNumber(int timeout) throws InvalidNumberException, InvalidLengthException {
		checkConstraints(timeout);
		// The payload is written before the field, so if setData throws InvalidLengthException,
		// itsTimeout keeps its previous value.
		setData(encodeInt2(timeout));
		itsTimeout = timeout;
	}
	
	public int getNumber() {
		return itsTimeout;
	}
	
	public String getShowValue() {
		return ""+itsTimeout;
	}
	
	public String getTypeInfo() {
		return typeInfo;
	}
	
	public JPanel showGUI() { 
		return new NumberPanel(this, "Timeout:");
	}
}
