/*
 * Carries a constituent SF SCN as a string sub-TLV of type 3, encoded with
 * encodeNullTerminatedString. setStringValue is the path used by the constructor and by
 * StringPanel. It checks for a length of 1..15 characters unless cheat mode is on, and it sets the
 * payload before the name field.
 */
package com.tornevia.security.configfile.tlvs.tlvsub2types;

import com.tornevia.security.configfile.ConfigFile;
import com.tornevia.security.configfile.SubTLV;
import com.tornevia.security.configfile.TLV;
import com.tornevia.security.configfile.interfaces.IStringTlv;
import com.tornevia.security.configfile.panels.basic.StringPanel;

import javax.swing.JPanel;

public class EHQOS_SFSCN extends SubTLV implements IStringTlv {
	public static final String typeInfo = "Constituent SF SCN";
	public static final String fullTypeInfo = typeInfo + " (3)";
	
	private String itsName = null;
	
	public EHQOS_SFSCN(TLV parent, String name) throws Exception {
		super(parent);
		setType(3);
		setStringValue(name);
	}	
	
	private void checkConstraints(String name) throws Exception {
		// Length is counted in Java chars, without the terminator; e.g. "BE" (2) passes and an
		// empty string fails. A null name throws NullPointerException here.
		if (name.length() < 1)
			throw new Exception("Name must be between 1 and 15 characters");
		if (name.length() > 15)
			throw new Exception("Name must be between 1 and 15 characters");
	}
	
	public void setStringValue(String name) throws Exception {
		if (!ConfigFile.getCheatMode())
			checkConstraints(name);
		// If encoding or setData throws, itsName keeps its earlier value.
		setData(encodeNullTerminatedString(name));
		itsName = name;
	}
	
	public String getStringValue() {
		return itsName;
	}
	
	public String getShowValue() {
		return itsName;
	}
	
	public String getTypeInfo() {
		return typeInfo;
	}
	
	public JPanel showGUI() { 
		return new StringPanel(this, "Constituent SF SCN:");
	}
}
