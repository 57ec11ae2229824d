/*
 * Holds a type-3 sub-TLV with a downstream exit bitrate threshold, labelled in bits per second in
 * the panel. The number is cached in a field and encoded into the SubTLV data by encodeLong.
 * Construction goes through setLongNumber, and getShowValue and the panel read the cached field.
 */
package com.tornevia.security.configfile.tlvs.tlvsub3types;

import com.tornevia.security.configfile.SubTLV;
import com.tornevia.security.configfile.TLV;
import com.tornevia.security.configfile.exceptions.InvalidLengthException;
import com.tornevia.security.configfile.exceptions.InvalidLongNumberException;
import com.tornevia.security.configfile.interfaces.ILongNumberTlv;
import com.tornevia.security.configfile.panels.basic.LongNumberPanel;

import javax.swing.JPanel;

/**
 * ENERGY Parameters: Downstream Exit Bitrate Threshold 
 */
public class ENERGYDS_ExitBitrate extends SubTLV implements ILongNumberTlv {
	
	public final static String typeInfo = "Downstream Exit Bitrate Threshold";

	public final static String fullTypeInfo = typeInfo + " (3)";
	
	private long bitrate = 0;
	
	public ENERGYDS_ExitBitrate(TLV parent, long bitrate) throws Exception {
		super(parent);
		
		setType(3);
		setLongNumber(bitrate);
	}

	@Override
	public String getShowValue() {
		return "" + getLongNumber();
	}
	
	@Override
	public String getTypeInfo() {
		return typeInfo;
	}

	@Override
	public JPanel showGUI() {
		return new LongNumberPanel(this,"bitrate threshold (bps): ");
	}

	@Override
	public long getLongNumber() {
		return bitrate;
	}

	@Override
	public void setLongNumber(long number) throws InvalidLongNumberException,
			InvalidLengthException {
		// The field is written before setData, and getLongNumber returns it rather than decoding
		// the stored bytes.
		bitrate = number;
		setData(encodeLong(bitrate));
		
	}
	
	

}
