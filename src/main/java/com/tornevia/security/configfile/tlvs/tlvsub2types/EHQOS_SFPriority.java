/*
 * Stores a constituent SF priority as a number sub-TLV of type 4, encoded with encodeInt1. The
 * constructor and NumberPanel both go through setNumber, which checks 0..7 unless
 * ConfigFile.getCheatMode() is on. It writes the payload before the field, so a failed setData
 * leaves the old priority in place.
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

public class EHQOS_SFPriority  extends SubTLV implements INumberTlv {
	public static final String typeInfo = "Constituent SF Priority";
	public static final String fullTypeInfo = typeInfo + " (4)";
	
	private int itsPriority = 0;
	
	public EHQOS_SFPriority(TLV parent, int priority) throws Exception {
		super(parent);
		setType(4);
		setNumber(priority);
	}
	
	/**
	 * Eight levels, 0..7; e.g. 8 throws InvalidNumberException carrying those bounds.
	 */
	private void checkConstraints(int reference) throws InvalidNumberException {
		if (reference < 0)
			throw new InvalidNumberException(this, 0, 7);
		if (reference > 7)
			throw new InvalidNumberException(this, 0, 7);
	}
	
	public void setNumber(int priority) throws InvalidNumberException, InvalidLengthException {
		// With cheat mode on, out-of-range values such as 9 are encoded as given.
		if (!ConfigFile.getCheatMode())
			checkConstraints(priority);
		setData(encodeInt1(priority));
		itsPriority = priority;
	}
	
	public int getNumber() {
		return itsPriority;
	}
	
	public String getShowValue() {
		return ""+itsPriority;
	}
	
	public String getTypeInfo() {
		return typeInfo;
	}
	
	public JPanel showGUI() { 
		return new NumberPanel(this, "Traffic Priority:");
	}
}
