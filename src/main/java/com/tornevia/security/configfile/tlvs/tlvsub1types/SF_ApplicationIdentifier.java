/*
 * Holds the application identifier, sub-TLV type 34, as a long cached in a field and encoded into
 * the inherited data with encodeLong.
 */
package com.tornevia.security.configfile.tlvs.tlvsub1types;

import com.tornevia.security.configfile.ConfigFile;
import com.tornevia.security.configfile.SubTLV;
import com.tornevia.security.configfile.TLV;
import com.tornevia.security.configfile.exceptions.InvalidLengthException;
import com.tornevia.security.configfile.exceptions.InvalidLongNumberException;
import com.tornevia.security.configfile.interfaces.ILongNumberTlv;
import com.tornevia.security.configfile.panels.basic.LongNumberPanel;

import javax.swing.JPanel;

/**
 * <b>Application Identifier</b>: TLVType = 34.
 * @see com.tornevia.security.configfile.TLV
 * @see com.tornevia.security.configfile.SubTLV
 */
public class SF_ApplicationIdentifier extends SubTLV implements ILongNumberTlv {

	/**
	 * A long is needed because valid identifiers reach 4294967295, which is above the int maximum
	 * of 2147483647.
	 */
	private long itsApplicationId = 0;
	
	public static final String typeInfo = "Application Identifier";
	public static final String fullTypeInfo = typeInfo.concat(" (34)");

	public SF_ApplicationIdentifier(TLV parent, long appid) throws Exception {
		super(parent);
		this.setType(34);
		this.setLongNumber(appid);
	}
	
	private void checkConstraints(long appid) throws InvalidLongNumberException {
		// The bounds are 0 and 4294967295, the largest unsigned 32-bit value (2 to the 32nd minus
		// 1); -1 and 4294967296 are rejected.
		if(appid < 0) throw new InvalidLongNumberException(this,0,4294967295L);
		if(appid > 4294967295L) throw new InvalidLongNumberException(this,0,4294967295L);
	}
	
	public void setLongNumber(long appid) throws InvalidLongNumberException, InvalidLengthException {
		// In cheat mode the range check is skipped and any long goes straight to encodeLong.
		if(!ConfigFile.getCheatMode()) checkConstraints(appid);
		this.setData(this.encodeLong(appid));
		// Set after setData, so a failing encode leaves the old identifier.
		this.itsApplicationId = appid;
	}

	public long getLongNumber() {
		return itsApplicationId;
	}
	
	public String getShowValue() { 
		return "" + itsApplicationId; 
	}
	
	public String getTypeInfo() { return typeInfo; }

	public JPanel showGUI() {
		return new LongNumberPanel(this, "Application Id:");
	}

}
