/*
 * Holds the MPLS pseudowire type sub-TLV (type 3) as an int. The constructor sends the value
 * through setNumber. setNumber checks it against an allowed set unless ConfigFile.getCheatMode()
 * is true, caches it in itsId and stores encodeInt1 of it via setData. getNumber and getShowValue
 * answer from the cached field, and showGUI edits it in a NumberPanel.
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
 * Number: 3 
 * Type:  MPLS Pseudowire Type 
 * Format: uint8_t 
 * Valid values: 4, 5 and 19 
 */
public class MPLS_PwType extends SubTLV implements INumberTlv {
	private int itsId;

	public static final String typeInfo = "MPLS Pseudowire Type";
	public static final String fullTypeInfo = typeInfo.concat(" (3)");

	public MPLS_PwType(TLV parent, int type) throws Exception {
		super(parent);
		setType(3);
		setNumber(type);
	}

	public String getShowValue() {
		return "" + getNumber();
	}

	private void checkConstraints(int type) throws InvalidNumberException {
		// A set, not a range: 4, 5 and 19 pass, while 6 through 18 throw. The exception is built
		// with 4 and 19 as its limits.
		if (!((type == 4) || (type == 5) || (type == 19))) {
			throw new InvalidNumberException(this, 4, 19);
		}
	}

	@Override
	public String getTypeInfo() {
		return typeInfo;
	}

	@Override
	public JPanel showGUI() {
		return new NumberPanel(this, "Pseudowire Type:");
	}

	@Override
	public int getNumber() {
		return itsId;
	}

	@Override
	public void setNumber(int number) throws InvalidNumberException, InvalidLengthException {
		if (!(ConfigFile.getCheatMode())) {
			checkConstraints(number);
		}

		// Assigned only after the check, so a rejected type leaves itsId unchanged.
		itsId = number;
		setData(encodeInt1(itsId));
	}
}
