/*
 * Models the L2VPN DSID sub-TLV (type 26) as an integer held in a field and mirrored as a
 * three-byte encoded value. The constructor and the number panel both go through setNumber, which
 * range-checks unless cheat mode is on, stores the number and then rewrites the data.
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

public class L2VPN_DSID extends SubTLV implements INumberTlv {

	public static final String typeInfo = "L2VPN DSID";
	public static final String fullTypeInfo = typeInfo.concat(" (26)");
	private int dsid;

	public L2VPN_DSID(TLV parent, int signum) throws Exception {
		super(parent);
		setType(26);
		setNumber(signum);
	}

	/**
	 * Accepts 1 through 1048575 (2^20 - 1, which fits in the three bytes encodeInt3 writes); when
	 * cheat mode is on, any value passes.
	 */
	private void checkConstraints(int signum) throws InvalidNumberException {
		if (!ConfigFile.getCheatMode()) {
			if (signum < 1)
				throw new InvalidNumberException(this, 1, 1048575);
			if (signum > 1048575)
				throw new InvalidNumberException(this, 1, 1048575);
		}
	}

	public String getShowValue() {
		return "".concat("" + getNumber());
	}

	public String getTypeInfo() {
		return typeInfo;
	}

	public JPanel showGUI() {
		return new NumberPanel(this, "L2VPN DSID: ");
	}

	public int getNumber() {
		return dsid;
	}

	@Override
	public void setNumber(int number) throws InvalidNumberException, InvalidLengthException {
		if (!ConfigFile.getCheatMode())
			checkConstraints(number);
		// The field is assigned before encoding, so the number and the encoded bytes are set
		// together on every successful call.
		dsid = number;
		setData(encodeInt3(dsid));
	}

}
