/*
 * Holds an SNMPv3 access view name as sub-TLV type 1. The text is kept in a field and its
 * platform-charset bytes are kept as the TLV data. The constructor and the string GUI both go
 * through setStringValue, which validates unless cheat mode is on.
 */
package com.tornevia.security.configfile.tlvs.tlvsub1types.docsis30;

import com.tornevia.security.configfile.ConfigFile;
import com.tornevia.security.configfile.SubTLV;
import com.tornevia.security.configfile.TLV;
import com.tornevia.security.configfile.exceptions.InvalidLengthException;
import com.tornevia.security.configfile.exceptions.docsis30.AccessViewNameException;
import com.tornevia.security.configfile.interfaces.IStringTlv;
import com.tornevia.security.configfile.panels.basic.StringPanel;

import javax.swing.JPanel;

public class SNMPv3ACCESSVIEW_Name extends SubTLV implements IStringTlv {

	private String itsName;

	public final static String typeInfo = "SNMPv3 Access View Name";
	public final static String fullTypeInfo = typeInfo + " (1)";

	public SNMPv3ACCESSVIEW_Name(TLV parent, String name) throws Exception {
		super(parent);
		setType(1);
		setStringValue(name);
	}

	/**
	 * Length limit is 1..32 bytes in the platform charset. A null name fails here, or at getBytes
	 * in cheat mode.
	 */
	private void checkConstraints(String name) throws AccessViewNameException {
		// For example, a 20-character name whose characters each encode to 2 bytes gives 40 bytes.
		// It is rejected even though it has fewer than 32 characters.
		if (name.length() < 1)
			throw new AccessViewNameException();
		else if (name.getBytes().length > 32)
			throw new AccessViewNameException();
	}

	public void setStringValue(String name) throws AccessViewNameException, InvalidLengthException {
		// Cheat mode skips the check, allowing empty names or names longer than 32 bytes.
		if (!ConfigFile.getCheatMode())
			checkConstraints(name);
		// The field is set before setData. If setData throws, getStringValue returns the new name
		// while the data still holds the old bytes.
		itsName = name;
		setData(name.getBytes());
	}

	public String getStringValue() {
		return itsName;
	}

	public String getShowValue() {
		return "" + getStringValue();
	}

	public String getTypeInfo() {
		return typeInfo;
	}

	public JPanel showGUI() {
		return new StringPanel(this, "SNMPv3 Access View Name: ");
	}

}
