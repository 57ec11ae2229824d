/*
 * Holds a SAV group name as a sub-TLV of type 1 whose value is the name's bytes. The constructor
 * goes through setStringValue, so a new instance is checked the same way as a later edit, and the
 * text shown and edited is decoded back from the stored value.
 */
package com.tornevia.security.configfile.tlvs.tlvsub2types;

import com.tornevia.security.configfile.ConfigFile;
import com.tornevia.security.configfile.SubTLV;
import com.tornevia.security.configfile.TLV;
import com.tornevia.security.configfile.interfaces.IStringTlv;
import com.tornevia.security.configfile.panels.basic.StringPanel;

import javax.swing.JPanel;

public class SAV_GroupName extends SubTLV implements IStringTlv {
	public static final String typeInfo = "SAV Group Name";
	public static final String fullTypeInfo = typeInfo + " (1)";

	public SAV_GroupName(TLV parent, String name) throws Exception {
		super(parent);
		setType(1);
		setStringValue(name);
	}

	/**
	 * Counts chars, not encoded bytes, so under a multi-byte default charset a 15-char name with
	 * non-ASCII characters can store more than 15 bytes.
	 */
	private void checkConstraints(String name) throws Exception {
		if (name.length() < 1 || name.length() > 15) {
			throw new Exception("SAV group name must be between 1 and 15 characters long, " + name + " is "
					+ name.length() + " long.");
		}
	}

	@Override
	public void setStringValue(String name) throws Exception {
		if (!ConfigFile.getCheatMode()) {
			checkConstraints(name);
		}
		setData(name.getBytes());
	}

	@Override
	public String getStringValue() {
		return new String(getValue());
	}

	@Override
	public String getShowValue() {
		return getStringValue();
	}

	@Override
	public String getTypeInfo() {
		return typeInfo;
	}

	@Override
	public JPanel showGUI() {
		return new StringPanel(this, "SAV Group Name: ");
	}
}
