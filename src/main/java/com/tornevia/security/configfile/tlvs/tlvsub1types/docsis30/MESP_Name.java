/*
 * Stores a MESP name as a string sub-TLV of type 3, keeping the text in a field and its
 * null-terminated encoding as the data, and offers a StringPanel editor. The constructor and any
 * later edit both go through setStringValue.
 */
package com.tornevia.security.configfile.tlvs.tlvsub1types.docsis30;

import com.tornevia.security.configfile.ConfigFile;
import com.tornevia.security.configfile.SubTLV;
import com.tornevia.security.configfile.TLV;
import com.tornevia.security.configfile.interfaces.IStringTlv;
import com.tornevia.security.configfile.panels.basic.StringPanel;

import javax.swing.JPanel;

public class MESP_Name extends SubTLV implements IStringTlv {
	public static final String typeInfo = "MESP Name";
 
	public static final String fullTypeInfo = typeInfo + " (3)";

	/**
	 * Stays null until setStringValue succeeds; the constructor always calls it, so a constructed
	 * object holds the name it was given.
	 */
	private String itsName = null;
 
	public MESP_Name(TLV parent, String name) throws Exception {
		super(parent);
		this.setType(3);
		this.setStringValue(name);
	}
	
	private void checkConstraints(String name) throws Exception
 {
		if ( name.length() < 1 ) throw new Exception("Name must be between 1 and 253 characters");
		if ( name.length() > 253 ) throw new Exception("Name must be between 1 and 253 characters");
	}

	/**
	 * @see com.tornevia.security.configfile.interfaces.IStringTlv#setStringValue(java.lang.String)
	 */
	public void setStringValue(String name) throws Exception {
		// A length of 1 to 253 is enforced unless ConfigFile.getCheatMode() returns true. The
		// field is assigned only after setData, so a rejected or failed write leaves the previous
		// name in place.
		if ( !ConfigFile.getCheatMode() )
			this.checkConstraints(name);
		this.setData(encodeNullTerminatedString(name));
  itsName = name;
	}

	/**
	 * @see com.tornevia.security.configfile.interfaces.IStringTlv#getStringValue()
	 */
	public String getStringValue() {
		return itsName;
	}
 
	/**
	 * @see com.tornevia.security.configfile.AbstractTLV#getShowValue()
	 */
	public String getShowValue() {
		return this.itsName;
	}


 public String getTypeInfo() {
 return typeInfo;
 }

	/**
	 * @see com.tornevia.security.configfile.AbstractTLV#showGUI()
	 */
	public JPanel showGUI() {
		return new StringPanel(this, "MESP Name:");
	}
}
