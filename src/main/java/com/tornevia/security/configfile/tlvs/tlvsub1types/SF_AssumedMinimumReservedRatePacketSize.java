/*
 * Holds the assumed minimum reserved rate packet size, sub-TLV type 11, as an int cached in a
 * field and encoded through encodeInt2 when setNumber runs.
 */
package com.tornevia.security.configfile.tlvs.tlvsub1types;

import com.tornevia.security.configfile.ConfigFile;
import com.tornevia.security.configfile.SubTLV;
import com.tornevia.security.configfile.TLV;
import com.tornevia.security.configfile.exceptions.InvalidLengthException;
import com.tornevia.security.configfile.exceptions.InvalidNumberException;
import com.tornevia.security.configfile.interfaces.INumberTlv;
import com.tornevia.security.configfile.panels.basic.NumberPanel;

import javax.swing.JPanel;

/**
 * <b>Assumed Minimum Reserved Rate Packet Size</b>: TLVType = 11.
 * @see com.tornevia.security.configfile.TLV
 * @see com.tornevia.security.configfile.SubTLV
 */
public class SF_AssumedMinimumReservedRatePacketSize extends SubTLV implements INumberTlv {

	public static final String typeInfo = "Assumed Minimum Reserved Rate Packet Size";
	public static final String fullTypeInfo = typeInfo.concat(" (11)");
	
	private int itsRatePacketSize = 0;
	
	public SF_AssumedMinimumReservedRatePacketSize(TLV parent, int rate) throws Exception {
		super(parent);
		this.setType(11);
		this.setNumber(rate);
	}
	
	/**
	 * The int argument is widened to long here. The accepted range is 0 to 65535, so 65535 passes
	 * and 65536 raises InvalidNumberException.
	 */
	private void checkConstraints(long rate) throws InvalidNumberException {
		if(rate < 0) throw new InvalidNumberException(this,0,65535);
		if(rate > 65535) throw new InvalidNumberException(this,0,65535);
	}
	
	public void setNumber(int rate) throws InvalidNumberException, InvalidLengthException {
		// Cheat mode skips the range check, so out-of-range values reach encodeInt2 unchanged.
		if(!ConfigFile.getCheatMode()) checkConstraints(rate);
		this.setData(this.encodeInt2(rate));
		// Assigned after setData, so if encoding throws, getNumber and getShowValue keep reporting
		// the previous size.
		this.itsRatePacketSize = rate;
	}

	public int getNumber() {
		return itsRatePacketSize;
	}
	
	public String getShowValue() { 
		return "" + itsRatePacketSize; 
	}
	
	public String getTypeInfo() { return typeInfo; }

	public JPanel showGUI() {
		return new NumberPanel(this, "Packet Size:");
	}

}
