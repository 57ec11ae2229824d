/*
 * Represents sub-TLV type 2, a profile name of 1 to 15 characters followed by a zero byte in the
 * TLV data. The constructor sets the type and calls setStringValue. That setter validates the name
 * outside cheat mode, stores the bytes with a trailing 0 and caches the string for getStringValue,
 * getShowValue and StringPanel.
 */
package com.tornevia.security.configfile.tlvs.tlvsub1types;

import com.tornevia.security.configfile.ConfigFile;
import com.tornevia.security.configfile.SubTLV;
import com.tornevia.security.configfile.TLV;
import com.tornevia.security.configfile.exceptions.StringLengthException;
import com.tornevia.security.configfile.interfaces.IStringTlv;
import com.tornevia.security.configfile.panels.basic.StringPanel;
import com.tornevia.security.utils.CertUtils;

import javax.swing.JPanel;

public class TIMING_ProfileName extends SubTLV implements IStringTlv {
	public static final String typeInfo = "Network Timing Profile Name";
	public static final String fullTypeInfo = typeInfo + " (2)";
	
	
	/**
	 * Unset until the constructor's setStringValue call succeeds, so getStringValue returns
	 * exactly the last accepted name.
	 */
	private String itsName;
	
	// constructor
	public TIMING_ProfileName(TLV parent, String name) throws Exception {
		super(parent);
		setType(2);
		setStringValue(name);
	}

	// get value
	public String getShowValue() {
		return getStringValue();
	}

	// get type info
	public String getTypeInfo() {
		return typeInfo;
	}

	// show GUI
	public JPanel showGUI() {
		return new StringPanel(this, "Profile Name:");
	}

	// check constraints
	private void checkConstraints(String name) throws StringLengthException {
		// For example, "abc" (3 characters) passes, while "" or a 16-character name throws
		// StringLengthException with the limits 1 and 15.
		if (name.length() < 1 || name.length() > 15)
			throw new StringLengthException(this, 1, 15);
	}

	// get value
	public String getStringValue() {
		return itsName;
	}

	// set value (null terminated)
	public void setStringValue(String value) throws Exception {
		if(!ConfigFile.getCheatMode())
			checkConstraints(value);
		// The name "abc" gives three string bytes plus the single 0 byte from the second array, 4
		// bytes in all. A null value throws NullPointerException here in cheat mode.
		setData(CertUtils.appendAt(value.getBytes(), new byte[]{0}));
		itsName = value;
	}
}
