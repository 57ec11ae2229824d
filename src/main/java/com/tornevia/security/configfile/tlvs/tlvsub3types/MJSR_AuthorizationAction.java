/*
 * Holds a type-2 sub-TLV whose value is a number limited to 0 or 1 outside cheat mode. setNumber
 * validates the number, keeps it in itsAction and stores the bytes from encodeInt1 as the data.
 * getNumber and the display text come from the kept field, not from decoding the data.
 */
package com.tornevia.security.configfile.tlvs.tlvsub3types;

import com.tornevia.security.configfile.ConfigFile;
import com.tornevia.security.configfile.SubTLV;
import com.tornevia.security.configfile.TLV;
import com.tornevia.security.configfile.exceptions.InvalidLengthException;
import com.tornevia.security.configfile.exceptions.InvalidNumberException;
import com.tornevia.security.configfile.interfaces.INumberTlv;
import com.tornevia.security.configfile.panels.basic.NumberPanel;

import javax.swing.JPanel;

public class MJSR_AuthorizationAction extends SubTLV implements INumberTlv {
	
	/* MEMBERS */
	private int itsAction = 0;
	
	/* CONSTANTS */
	public static final String typeInfo = "Authorization Action";
	public static final String fullTypeInfo = typeInfo.concat(" (2)");
	
	/* CONSTRUCTOR */
	public MJSR_AuthorizationAction(TLV parent, int action) throws Exception {
		super(parent);
		setType(2);
		setNumber(action);
	}

	/* Methods */
	private void checkConstraints(int action) throws InvalidNumberException {
		// A single test covers both bounds: 0 and 1 pass, while 2 or -1 throws an
		// InvalidNumberException that reports the range 0 to 1.
		if (action < 0 || action > 1) 
			throw new InvalidNumberException(this, 0, 1);
	}
	
	@Override
	public void setNumber(int action) throws InvalidNumberException, InvalidLengthException {
		// Cheat mode skips the check, so any int reaches itsAction and encodeInt1.
		if (!ConfigFile.getCheatMode()) checkConstraints(action);
		itsAction = action;
		setData(encodeInt1(action));
	}

	@Override
	public int getNumber() {
		return itsAction;
	}
	
	@Override
	public String getShowValue() {
		return "" + getNumber();
	}

	@Override
	public String getTypeInfo() {
		return typeInfo;
	}

	@Override
	public JPanel showGUI() {
		return new NumberPanel (this, "Authorization Action: ");
	}	
	
}
