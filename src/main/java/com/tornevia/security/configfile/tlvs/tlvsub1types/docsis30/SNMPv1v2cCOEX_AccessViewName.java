/*
 * Holds an SNMPv1v2c access view name as sub-TLV type 4. The string is kept in a field and its
 * platform-charset bytes are kept as the TLV data. The constructor and the string GUI both set it
 * through setStringValue, which enforces the length limit unless cheat mode is on.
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

public class SNMPv1v2cCOEX_AccessViewName extends SubTLV implements IStringTlv {

	private String itsName;

	public final static String typeInfo = "SNMPv1v2c Access View Name";
	public final static String fullTypeInfo = typeInfo + " (4)";

	public SNMPv1v2cCOEX_AccessViewName(TLV parent, String name) throws Exception {
		super(parent);
		setType(4);
		setStringValue(name);
	}

	/**
	 * Counts Java chars, not encoded bytes. A 32-char name always passes, whatever its byte
	 * length. A null name throws NullPointerException here.
	 */
	private void checkConstraints(String name) throws AccessViewNameException {
		if (name.length() < 1)
			throw new AccessViewNameException();
		else if (name.length() > 32)
			throw new AccessViewNameException();
	}

	public void setStringValue(String name) throws AccessViewNameException, InvalidLengthException {
		// In cheat mode an empty or over-long name is stored without complaint.
		if (!ConfigFile.getCheatMode())
			checkConstraints(name);
		itsName = name;
		setData(name.getBytes());
	}

	public String getStringValue() {
		return itsName;
	}

	/**
	 * The concatenation turns the stored String into the display text unchanged.
	 */
	public String getShowValue() {
		return "" + getStringValue();
	}

	public String getTypeInfo() {
		return typeInfo;
	}

	public JPanel showGUI() {
		return new StringPanel(this, "Access View Name:");
	}

}
