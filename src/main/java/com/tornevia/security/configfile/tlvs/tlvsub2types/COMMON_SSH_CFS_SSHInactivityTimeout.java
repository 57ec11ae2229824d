/*
 * Defines sub-TLV type 2, which holds a timeout in seconds limited to 0..86400. setNumber checks
 * the range unless cheat mode is on, stores the value in the timeout field, then encodes it with
 * encodeInt4 into the TLV data. getNumber and getShowValue both read the field, not the encoded
 * bytes.
 */
package com.tornevia.security.configfile.tlvs.tlvsub2types;

import com.tornevia.security.configfile.ConfigFile;
import com.tornevia.security.configfile.SubTLV;
import com.tornevia.security.configfile.TLV;
import com.tornevia.security.configfile.exceptions.InvalidLengthException;
import com.tornevia.security.configfile.exceptions.InvalidNumberException;
import com.tornevia.security.configfile.interfaces.INumberTlv;
import com.tornevia.security.configfile.panels.basic.NumberPanel;

import javax.swing.JPanel;

public class COMMON_SSH_CFS_SSHInactivityTimeout extends SubTLV implements INumberTlv{
	public static final String typeInfo = "SSH Inactivity Timeout";
	public static final String fullTypeInfo = typeInfo.concat(" (2)");
	/**
	 * Holds the last value passed to setNumber. It stays 0 until the constructor's setNumber call
	 * assigns it.
	 */
	private int timeout;
	

	public COMMON_SSH_CFS_SSHInactivityTimeout(TLV mastertlv, int timeout) throws Exception {
		super(mastertlv);
        setType(2);
        setNumber(timeout);
	}
	
	public JPanel showGUI() {
		return new NumberPanel(this, "Inactivity timeout (in seconds) (0-86400, 0: Disabled): ");
	}
	
	private void checkConstraints(int timeout) throws InvalidNumberException{
		// Both bounds report the 0..86400 range. For example, 90000 or -5 throws unless cheat mode
		// is on.
		if (timeout < 0) 			throw new InvalidNumberException(this, 0, 86400);
		if (timeout > 86400) 	throw new InvalidNumberException(this, 0, 86400);
	}
	
	public String getShowValue() {
		return String.valueOf (this.timeout);
	}

	public String getTypeInfo() {
		return typeInfo;
	}

	public int getNumber() {
		return this.timeout;
	}

	public void setNumber(int seconds) throws InvalidNumberException, InvalidLengthException {
		// In cheat mode any int, including negatives, is accepted and encoded.
		if (!ConfigFile.getCheatMode()) {
			this.checkConstraints(seconds);
		}
		// Assigned before setData, so the field already holds the new value when the bytes are
		// written.
		this.timeout= seconds;
		this.setData(this.encodeInt4(this.timeout));
	}

}
