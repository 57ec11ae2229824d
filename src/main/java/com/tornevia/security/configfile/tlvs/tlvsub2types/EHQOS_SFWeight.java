/*
 * Represents a constituent SF weight as a number sub-TLV of type 5, encoded with encodeInt1. Both
 * the constructor and NumberPanel set it through setNumber. setNumber enforces 1..255 unless
 * ConfigFile.getCheatMode() is on, and it writes the payload before the field.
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

public class EHQOS_SFWeight  extends SubTLV implements INumberTlv {
	public static final String typeInfo = "Constituent SF Weight";
	public static final String fullTypeInfo = typeInfo + " (5)";
	
	/**
	 * The initial 0 is outside the accepted range and is replaced by the constructor's setNumber
	 * call.
	 */
	private int itsWeight = 0;
	
	public EHQOS_SFWeight(TLV parent, int weight) throws Exception {
		super(parent);
		setType(5);
		setNumber(weight);
	}
	
	/**
	 * Zero is rejected because the range starts at 1; 256 and above fail as well.
	 */
	private void checkConstraints(int weight) throws InvalidNumberException {
		if (weight < 1)
			throw new InvalidNumberException(this, 1, 255);
		if (weight > 255)
			throw new InvalidNumberException(this, 1, 255);
	}
	
	public void setNumber(int weight) throws InvalidNumberException, InvalidLengthException {
		if (!ConfigFile.getCheatMode())
			checkConstraints(weight);
		setData(encodeInt1(weight));
		itsWeight = weight;
	}
	
	public int getNumber() {
		return itsWeight;
	}
	
	public String getShowValue() {
		return ""+itsWeight;
	}
	
	public String getTypeInfo() {
		return typeInfo;
	}
	
	public JPanel showGUI() { 
		return new NumberPanel(this, "Constituent SF Weight:");
	}
}
