/*
 * Holds the MEP Id sub-TLV (type 4) as an int and keeps it in step with the parent's raw data. The
 * constructor routes the id through setNumber. setNumber range-checks the id unless
 * ConfigFile.getCheatMode() is true, caches it in itsId and writes encodeInt2 of it with setData.
 * getNumber and getShowValue read the cached int rather than decoding bytes, and showGUI edits it
 * through a NumberPanel.
 */
package com.tornevia.security.configfile.tlvs.tlvsub4types;

import com.tornevia.security.configfile.ConfigFile;
import com.tornevia.security.configfile.SubTLV;
import com.tornevia.security.configfile.TLV;
import com.tornevia.security.configfile.exceptions.InvalidLengthException;
import com.tornevia.security.configfile.exceptions.InvalidNumberException;
import com.tornevia.security.configfile.interfaces.INumberTlv;
import com.tornevia.security.configfile.panels.basic.NumberPanel;

import javax.swing.JPanel;

/**
 * Number: 4 
 * Type:  MEP Id 
 * Format:  uint16_t 
 * Valid range: (1, 8191) 
 */
public class MEP_Id extends SubTLV implements INumberTlv {
	private int itsId;

	public static final String typeInfo = "MEP Id";
	public static final String fullTypeInfo = typeInfo.concat(" (4)");

	public MEP_Id(TLV parent, int id) throws Exception {
		super(parent);
		setType(4);
		setNumber(id);
	}

	public String getShowValue() {
		return "" + getNumber();
	}

	private void checkConstraints(int type) throws InvalidNumberException {
		// Accepts 1 to 8191 inclusive, so 0 or 8192 throw.
		if (!(type >= 1 && type <= 8191)) {
			throw new InvalidNumberException(this, 1, 8191);
		}
	}

	@Override
	public String getTypeInfo() {
		return typeInfo;
	}

	@Override
	public JPanel showGUI() {
		return new NumberPanel(this, "MEP ID:");
	}

	@Override
	public int getNumber() {
		return itsId;
	}

	@Override
	public void setNumber(int number) throws InvalidNumberException, InvalidLengthException {
		if (!(ConfigFile.getCheatMode())) {
			checkConstraints(number);
		}

		// Assigned after the check, so a rejected id throws before itsId is touched.
		itsId = number;
		setData(encodeInt2(itsId));
	}
}
