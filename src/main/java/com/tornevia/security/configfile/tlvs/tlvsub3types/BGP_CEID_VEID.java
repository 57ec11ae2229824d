/*
 * Holds a type-5 sub-TLV carrying a CE-ID or VE-ID number, cached in a field and written to the
 * SubTLV data with encodeInt2. The constructor passes its argument through setNumber, so
 * construction throws for a value outside the checked range unless cheat mode is on. getShowValue
 * and the number panel read the cached field.
 */
package com.tornevia.security.configfile.tlvs.tlvsub3types;

import com.tornevia.security.configfile.ConfigFile;
import com.tornevia.security.configfile.SubTLV;
import com.tornevia.security.configfile.TLV;
import com.tornevia.security.configfile.exceptions.InvalidLengthException;
import com.tornevia.security.configfile.exceptions.InvalidNumberException;
import com.tornevia.security.configfile.interfaces.INumberTlv;
import com.tornevia.security.configfile.panels.basic.NumberPanel;

import javax.swing.JPanel;

public class BGP_CEID_VEID extends SubTLV implements INumberTlv{
	private int itsId;
	
	public final static String typeInfo = "CE-ID/VE-ID";

	public final static String fullTypeInfo = typeInfo + " (5)";
	
	public BGP_CEID_VEID(TLV parent, int type) throws Exception {
		super(parent);
		
		setType(5);
		setNumber(type);
	}

	@Override	
	public String getShowValue() {
		return "" + getNumber();
	}

	/**
	 * Values from 4 to 19 pass. Every other value throws with the bounds 4 and
	 * 19.
	 */
	private void checkConstraints(int type) throws InvalidNumberException {
		if (type >= 4 && type <= 19) {
			return;
		}

		throw new InvalidNumberException(this, 4, 19);
	}
	
	@Override
	public String getTypeInfo() {
		return typeInfo;
	}

	@Override
	public JPanel showGUI() {
		return new NumberPanel(this,"CE-ID or VE-ID");
	}

	@Override
	public int getNumber() {
		return itsId;
	}

	@Override
	public void setNumber(int number) throws InvalidNumberException,
			InvalidLengthException {
		// Cheat mode skips the range check, letting any int be stored.
		if (!ConfigFile.getCheatMode()) {
			checkConstraints(number);
		}

		// getNumber returns this cached field rather than a value decoded from the TLV data.
		itsId = number;
		setData(encodeInt2(itsId));		
	}


}
