/*
 * Holds an SNMPv1v2c community name as sub-TLV type 1. The value is kept as a String field plus
 * its platform-charset bytes as TLV data. setStringValue is the single setter, used by the
 * constructor and the string GUI. It applies a 1..32 character limit unless cheat mode is on.
 */
package com.tornevia.security.configfile.tlvs.tlvsub1types.docsis30;

import com.tornevia.security.configfile.ConfigFile;
import com.tornevia.security.configfile.SubTLV;
import com.tornevia.security.configfile.TLV;
import com.tornevia.security.configfile.exceptions.InvalidLengthException;
import com.tornevia.security.configfile.exceptions.docsis30.CommunityNameException;
import com.tornevia.security.configfile.interfaces.IStringTlv;
import com.tornevia.security.configfile.panels.basic.StringPanel;

import javax.swing.JPanel;

public class SNMPv1v2cCOEX_CommunityName extends SubTLV implements IStringTlv {

	private String itsName;

	public final static String typeInfo = "SNMPv1v2c Community Name";
	public final static String fullTypeInfo = typeInfo + " (1)";

	public SNMPv1v2cCOEX_CommunityName(TLV parent, String name) throws Exception {

		super(parent);
		setType(1);
		setStringValue(name);

	}

	/**
	 * The limit is on String.length(), not on the byte count that setData receives. A null name
	 * fails here with NullPointerException.
	 */
	private void checkConstraints(String name) throws CommunityNameException {

		if (name.length() < 1)
			throw new CommunityNameException();
		else if (name.length() > 32)
			throw new CommunityNameException();

	}

	public void setStringValue(String name) throws CommunityNameException, InvalidLengthException {

		// With cheat mode on, names of any length, including empty, are accepted.
		if (!ConfigFile.getCheatMode())
			checkConstraints(name);

		// The field is assigned before setData, so a failing setData leaves the new name in
		// itsName.
		itsName = name;
		setData(name.getBytes());

	}

	public String getStringValue() {

		return itsName;

	}

	public String getShowValue() {

		// Returns the stored name itself as display text.
		return "" + getStringValue();

	}

	public String getTypeInfo() {

		return typeInfo;

	}

	public JPanel showGUI() {

		return new StringPanel(this, "Community Name:");

	}

}
