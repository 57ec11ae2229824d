/*
 * Holds a type-6 sub-TLV whose value is a prefix length from 0 to 128. setNumber validates the
 * number unless cheat mode is on, keeps it in myLength and stores the bytes from encodeInt1 as the
 * data. getNumber and the display text read the kept field.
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

public class MJSR_GroupPrefixLength extends SubTLV implements INumberTlv {
	
	/* MEMBERS */
	private int myLength = 0;
	
	/* CONSTANTS */
	public static final String typeInfo = "Group Prefix Length";
	public static final String fullTypeInfo = typeInfo.concat(" (6)");
	
	/* CONSTRUCTOR */
	public MJSR_GroupPrefixLength(TLV parent, int number) throws Exception {
		super(parent);
		setType(6);
		setNumber(number);
	}

	/* Methods */
	private void checkConstraints(int number) throws InvalidNumberException {
		// Both bounds are allowed: 0 and 128 pass, while 129 or -1 throws an
		// InvalidNumberException that reports the range 0 to 128.
		if (number < 0 || number > 128)
			throw new InvalidNumberException(this, 0, 128);
	}
	
	@Override
	public void setNumber(int number) throws InvalidNumberException, InvalidLengthException {
		// In cheat mode any int, even one above 128, is kept in myLength and passed to encodeInt1.
		if (!ConfigFile.getCheatMode()) checkConstraints(number);
		myLength = number;
		setData(encodeInt1(myLength));
	}

	@Override
	public int getNumber() {
		return myLength;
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
		return new NumberPanel (this, "Group Prefix Length: ");
	}	
	
}
