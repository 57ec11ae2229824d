/*
 * Holds the MA Name sub-TLV (type 3) as text. setStringValue, also used by the constructor, checks
 * the length unless ConfigFile.getCheatMode() is true. It then keeps the String in itsName and
 * writes its bytes with setData. getStringValue and getShowValue return the kept String, and
 * showGUI edits it in a StringPanel.
 */
package com.tornevia.security.configfile.tlvs.tlvsub4types;

import com.tornevia.security.configfile.ConfigFile;
import com.tornevia.security.configfile.SubTLV;
import com.tornevia.security.configfile.TLV;
import com.tornevia.security.configfile.interfaces.IStringTlv;
import com.tornevia.security.configfile.panels.basic.StringPanel;

import javax.swing.JPanel;

/**
 * Number: 3 
 * Type:  MA Name 
 * Format:  String 
 *  Valid length range: (2, 28)
 */
public class MEP_MAName extends SubTLV implements IStringTlv {
	private String itsName;

	public static final String typeInfo = "MA Name";
	public static final String fullTypeInfo = typeInfo.concat(" (3)");

	public MEP_MAName(TLV parent, String name) throws Exception {
		super(parent);
		setType(3);
		setStringValue(name);
	}

	private void checkConstraints(String name) throws Exception {
		// Counts characters, not bytes: "ab" passes, while a 1- or 29-character name throws.
		if (!(name.length() >= 2 && name.length() <= 28)) {
			throw new Exception("Invalid MA Name length, must be between 2 and 28, got " + name.length());
		}
	}

	@Override
	public String getTypeInfo() {
		return typeInfo;
	}

	@Override
	public String getStringValue() {
		return itsName;
	}

	@Override
	public void setStringValue(String value) throws Exception {
		if (!(ConfigFile.getCheatMode())) {
			checkConstraints(value);
		}

		itsName = value;
		// getBytes() uses the platform default charset, so non-ASCII names can encode to more
		// bytes than characters.
		setData(itsName.getBytes());
	}

	@Override
	public String getShowValue() {
		return getStringValue();
	}

	@Override
	public JPanel showGUI() {
		return new StringPanel(this, "MA Name:");
	}

}
