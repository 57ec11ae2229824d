/*
 * Models the Pseudowire Signaling sub-TLV (type 23) as a one-byte number. The constructor and the
 * number panel both call setNumber, which checks the range unless cheat mode is on, stores the
 * value and re-encodes it.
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

public class L2VPN_PseudowireSignaling extends SubTLV implements INumberTlv {

	public static final String typeInfo = "Pseudowire Signaling";
	public static final String fullTypeInfo = typeInfo.concat(" (23)");

	private int signum;

	public L2VPN_PseudowireSignaling(TLV parent, int signum) throws Exception {
		super(parent);
		setType(23);
		setNumber(signum);
	}

	/**
	 * Allowed values are 0, 1 and 2; the literal 02 is octal in Java but equals 2. Cheat mode
	 * turns off both bounds.
	 */
	private void checkConstraints(int signum) throws InvalidNumberException {
		if (!ConfigFile.getCheatMode()) {
			if (signum < 0)
				throw new InvalidNumberException(this, 0, 2);
			if (signum > 02)
				throw new InvalidNumberException(this, 0, 2);
		}
	}

	public String getShowValue() {
		return "".concat("" + getNumber());
	}

	public String getTypeInfo() {
		return typeInfo;
	}

	public JPanel showGUI() {
		return new NumberPanel(this, "Pseudowire Signaling: ");
	}

	public int getNumber() {
		return signum;
	}

	@Override
	public void setNumber(int number) throws InvalidNumberException, InvalidLengthException {
		if (!ConfigFile.getCheatMode())
			checkConstraints(number);
		// The field is set before encoding, so if encodeInt1 throws, the field already holds the
		// new number while the data keeps the old bytes.
		signum = number;
		setData(encodeInt1(signum));
	}

}
