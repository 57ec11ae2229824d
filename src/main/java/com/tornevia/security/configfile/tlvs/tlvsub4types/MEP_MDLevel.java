/*
 * Holds the MD Level sub-TLV (type 1) as an int. The constructor sends the level through
 * setNumber. setNumber validates the level unless ConfigFile.getCheatMode() is true, caches it in
 * itsLevel and stores encodeInt1 of it through setData. getNumber and getShowValue answer from the
 * cached field, and showGUI presents it in a NumberPanel for editing.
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
 * Number: 1
 * Type: MD Level 
 * Format: uint8_t 
 * Valid range: (0, 7) 
 */
public class MEP_MDLevel extends SubTLV implements INumberTlv {

	private int itsLevel;

	public static final String typeInfo = "MD Level";
	public static final String fullTypeInfo = typeInfo.concat(" (1)");

	public MEP_MDLevel(TLV parent, int type) throws Exception {
		super(parent);
		setType(1);
		setNumber(type);
	}

	public String getShowValue() {
		return "" + getNumber();
	}

	private void checkConstraints(int type) throws InvalidNumberException {
		// Levels 0 through 7 inclusive pass; -1 or 8 throw an InvalidNumberException carrying
		// those bounds.
		if (!(type >= 0 && type <= 7)) {
			throw new InvalidNumberException(this, 0, 7);
		}
	}

	@Override
	public String getTypeInfo() {
		return typeInfo;
	}

	@Override
	public JPanel showGUI() {
		return new NumberPanel(this, "MD Level:");
	}

	@Override
	public int getNumber() {
		return itsLevel;
	}

	@Override
	public void setNumber(int number) throws InvalidNumberException, InvalidLengthException {
		if (!(ConfigFile.getCheatMode())) {
			checkConstraints(number);
		}

		// Set only after the check, so a rejected level leaves itsLevel unchanged.
		itsLevel = number;
		setData(encodeInt1(itsLevel));
	}

}
