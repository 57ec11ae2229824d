/*
 * Holds the CCM transmission periodicity as a type 1 sub-TLV, keeping the int in a field and
 * writing it into the encoded data each time it is set. The constructor goes through setNumber, so
 * a value from the GUI gets the same range check and encoding as later edits made through
 * NumberPanel.
 */
package com.tornevia.security.configfile.tlvs.tlvsub4types;

import com.tornevia.security.configfile.ConfigFile;
import com.tornevia.security.configfile.SubTLV;
import com.tornevia.security.configfile.TLV;
import com.tornevia.security.configfile.exceptions.InvalidLengthException;
import com.tornevia.security.configfile.exceptions.InvalidNumberException;
import com.tornevia.security.configfile.interfaces.INumberTlv;
import com.tornevia.security.configfile.panels.basic.NumberPanel;

import javax.swing.JPanel;

/**
 * Continuity Check Messages
 * Sets the CCM transmission periodicity (0 to 2).
 * 
 */
public class FaultManagement_ContinuityCheck extends SubTLV implements INumberTlv {
	private int itsCheck;
	public static final String typeInfo = "Continuity Check Messages";
	/**
	 * Yields "Continuity Check Messages (1)".
	 */
	public static final String fullTypeInfo = typeInfo.concat(" (" + 1 + ")");

	public FaultManagement_ContinuityCheck(TLV topTLV, int fromGUI) throws Exception {
		super(topTLV);
		setType(1);
		setNumber(fromGUI);
	}

	public String getShowValue() {
		return "" + getNumber(); 
	}

	private void checkConstraints(int check) throws InvalidNumberException {
		// Accepts 0, 1 or 2; for example, 3 or -1 throws.
		if (check < 0 || check > 2) {
			throw new InvalidNumberException(this, 0, 2);
		}
	}

	public String getTypeInfo() {
		return typeInfo;
	}

	public JPanel showGUI() {
		return new NumberPanel(this, "CCM Transmission periodicity:");
	}

	public int getNumber() {
		return itsCheck;
	}

	public void setNumber(int check) throws InvalidNumberException, InvalidLengthException {
		// When ConfigFile.getCheatMode() returns true the range check is skipped and any int is
		// stored.
		if (!ConfigFile.getCheatMode()) {
			checkConstraints(check);
		}
		// The field changes only after the check passes, so a rejected value leaves both the field
		// and the encoded data as they were.
		itsCheck = check;
		setData(encodeInt1(itsCheck));
	}
}
