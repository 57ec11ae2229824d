/*
 * Holds the service class name, sub-TLV type 4, as a cached string plus its null-terminated
 * encoding in the inherited data. setStringValue updates both, and StringPanel edits through it.
 */
package com.tornevia.security.configfile.tlvs.tlvsub1types;

import com.tornevia.security.configfile.ConfigFile;
import com.tornevia.security.configfile.SubTLV;
import com.tornevia.security.configfile.TLV;
import com.tornevia.security.configfile.interfaces.IStringTlv;
import com.tornevia.security.configfile.panels.basic.StringPanel;

import javax.swing.JPanel;

/**
 * <b>Service Class Name</b>: TLVType = 4.
 * @see com.tornevia.security.configfile.TLV
 * @see com.tornevia.security.configfile.SubTLV
 */
public class SF_ClassName extends SubTLV implements IStringTlv {

	public static final String typeInfo = "Service Class Name";
	public static final String fullTypeInfo = typeInfo.concat(" (4)");
	
	private String itsName = null;

	public SF_ClassName(TLV parent, String name) throws Exception {
		super(parent);
		this.setType(4);
		this.setStringValue(name);
	}
	
	private void checkConstraints(String name) throws Exception {
		// Length is counted in Java characters before encoding; an empty name or one of 16
		// characters is rejected unless cheat mode is on.
		if(name.length() < 1) throw new Exception("Name must be between 1 and 15 characters");
		if(name.length() > 15) throw new Exception("Name must be between 1 and 15 characters");
	}
	
	public void setStringValue(String name) throws Exception {
		if(!ConfigFile.getCheatMode()) checkConstraints(name);
		this.setData(this.encodeNullTerminatedString(name));
		// Cached after setData succeeds, so a failed encode keeps the previous name for
		// getStringValue and getShowValue.
		this.itsName = name;
	}

	public String getStringValue() {
		return itsName;
	}
	
	public String getShowValue() {
		return itsName; 
	}
	
	public String getTypeInfo() { return typeInfo; }

	public JPanel showGUI() {
		return new StringPanel(this, "Class Name:");
	}

}
