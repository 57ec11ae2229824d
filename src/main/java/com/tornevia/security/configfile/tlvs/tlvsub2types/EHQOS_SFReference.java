/*
 * Holds a constituent SF reference as a number sub-TLV of type 1, encoded with encodeInt2.
 * setNumber is reached from the constructor and from NumberPanel through INumberTlv. It applies
 * the 1..65535 check unless cheat mode is on, and it updates the payload before the int field.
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

public class EHQOS_SFReference  extends SubTLV implements INumberTlv {
	public static final String typeInfo = "Constituent SF Reference";
	public static final String fullTypeInfo = typeInfo + " (1)";
	
	/**
	 * -1 lies outside the accepted range and is overwritten by the constructor's setNumber call.
	 */
	private int itsReference = -1;
	
	public EHQOS_SFReference(TLV parent, int reference) throws Exception {
		super(parent);
		setType(1);
		setNumber(reference);
	}
	
	/**
	 * The lower bound is 1, so 0 is rejected here, while the priority and identifier classes
	 * accept 0.
	 */
	private void checkConstraints(int reference) throws InvalidNumberException {
		if (reference < 1)
			throw new InvalidNumberException(this, 1, 65535);
		if (reference > 65535)
			throw new InvalidNumberException(this, 1, 65535);
	}
	
	public String getShowValue() {
		return ""+itsReference;
	}
	
	public String getTypeInfo() {
		return typeInfo;
	}
	
	public JPanel showGUI() { 
		return new NumberPanel(this, "Constituent SF Reference:");
	}
	
	public int getNumber() {
		return itsReference;
	}
	
	public void setNumber(int ref) throws InvalidNumberException, InvalidLengthException {
		if (!ConfigFile.getCheatMode())
			checkConstraints(ref);
		setData(encodeInt2(ref));
		itsReference = ref;
	}
}
