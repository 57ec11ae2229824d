/*
 * Sub-TLV of type 3 holding a remote MA name, whose data is the name's bytes. setStringValue
 * checks the length unless cheat mode is on, then stores the name and rewrites the data.
 */
package com.tornevia.security.configfile.tlvs.tlvsub4types;

import com.tornevia.security.configfile.ConfigFile;
import com.tornevia.security.configfile.SubTLV;
import com.tornevia.security.configfile.TLV;
import com.tornevia.security.configfile.interfaces.IStringTlv;
import com.tornevia.security.configfile.panels.basic.StringPanel;

import javax.swing.JPanel;

public class RemoteMEP_MAName extends SubTLV implements IStringTlv {
	public final static String typeInfo = "Remote MA Name";
	public final static String fullTypeInfo = typeInfo.concat(" (3)");

	private String itsName;
	
	public RemoteMEP_MAName(TLV parent, String name) throws Exception {
		super(parent);
		
		setType(3);
		setStringValue(name);
	}
	
	private void checkConstraints(String name) throws Exception {
		// Counts chars, 2 to 28; a null name throws NullPointerException here.
		if( (name.length() < 2) || (name.length() > 28) ) throw new Exception("Invalid MA Name length, must be between 2 and 28, got " + name.length());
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
		// getBytes() uses the platform default charset, so with non-ASCII names the byte count can
		// differ from the checked char count.
		setData(itsName.getBytes());
	}

	public String getShowValue() {
		return getStringValue();
	}

	public JPanel showGUI() {
		return new StringPanel(this, "Remote MA Name:");
	}
}
