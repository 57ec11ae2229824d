/*
 * Sub-TLV of type 2 holding a remote MD name, with data set to the name's bytes. setStringValue
 * checks the length unless cheat mode is on, then keeps the name and rewrites the data.
 */
package com.tornevia.security.configfile.tlvs.tlvsub4types;

import com.tornevia.security.configfile.ConfigFile;
import com.tornevia.security.configfile.SubTLV;
import com.tornevia.security.configfile.TLV;
import com.tornevia.security.configfile.interfaces.IStringTlv;
import com.tornevia.security.configfile.panels.basic.StringPanel;

import javax.swing.JPanel;

public class RemoteMEP_MDName extends SubTLV implements IStringTlv {
	public final static String typeInfo = "Remote MD Name";
	public final static String fullTypeInfo = typeInfo.concat(" (2)");

	private String itsName;
	
	public RemoteMEP_MDName(TLV parent, String name) throws Exception {
		super(parent);
		
		setType(2);
		setStringValue(name);
	}
	
	private void checkConstraints(String name) throws Exception {
		// Counts chars, 2 to 16; a null name throws NullPointerException here.
		if( (name.length() < 2) || (name.length() > 16) ) throw new Exception("Invalid MD Name length, must be between 2 and 16, got " + name.length());
	}

	public String getTypeInfo() {
		return typeInfo;
	}

	public String getStringValue() {
		return itsName;
	}

	public void setStringValue(String value) throws Exception {
		if ( ! ConfigFile.getCheatMode() )
			checkConstraints(value);
		itsName = value;
		// The default charset decides the bytes, so non-ASCII names may encode to more bytes than
		// chars.
		setData(itsName.getBytes());
	}

	public String getShowValue() {
		return getStringValue();
	}

	public JPanel showGUI() {
		return new StringPanel(this, "MD Name:");
	}
}
