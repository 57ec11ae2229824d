/*
 * Holds a type-1 sub-TLV whose value is a priority from 0 to 255. setNumber checks the range
 * unless cheat mode is on, keeps the number in priority and stores the bytes from encodeInt1 as
 * the data. getNumber and the display text read the kept field.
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

public class MJSR_RulePriority extends SubTLV implements INumberTlv {
	
	/* MEMBERS */
	private int priority = 0;
	
	/* CONSTANTS */
	public static final String typeInfo = "RulePriority";
	public static final String fullTypeInfo = typeInfo.concat(" (1)");
	
	/* CONSTRUCTOR */
	public MJSR_RulePriority(TLV parent, int prio) throws Exception {
		super(parent);
		setType(1);
		setNumber(prio);
	}

	/* Methods */
	private void checkConstraints(int prio) throws InvalidNumberException {
		// Both ends are allowed: 0 and 255 pass, while 256 or -1 throws an InvalidNumberException
		// that reports the range 0 to 255.
		if (prio < 0 || prio > 255) 
			throw new InvalidNumberException(this, 0, 255);
	}
	
	@Override
	public void setNumber(int prio) throws InvalidNumberException, InvalidLengthException {
		// Cheat mode skips the check, so a value such as 300 is kept and passed to encodeInt1.
		if (!ConfigFile.getCheatMode()) checkConstraints(prio);
		priority = prio;
		setData(encodeInt1(priority));
	}

	@Override
	public int getNumber() {
		return priority;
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
		return new NumberPanel (this, "Rule Priority: ");
	}	
	
}
