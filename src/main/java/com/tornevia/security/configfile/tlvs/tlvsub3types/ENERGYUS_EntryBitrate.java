package com.tornevia.security.configfile.tlvs.tlvsub3types;

import com.tornevia.security.configfile.SubTLV;
import com.tornevia.security.configfile.TLV;
import com.tornevia.security.configfile.exceptions.InvalidLengthException;
import com.tornevia.security.configfile.exceptions.InvalidLongNumberException;
import com.tornevia.security.configfile.interfaces.ILongNumberTlv;
import com.tornevia.security.configfile.panels.basic.LongNumberPanel;

import javax.swing.JPanel;

/**
 * Defines Upstream Entry Bitrate Threshold (1)
 * The bitrate threshold below which a CM MAY consider itself eligible to transition its upstream into a low power mode
 */
public class ENERGYUS_EntryBitrate extends SubTLV implements ILongNumberTlv {

	public static final String typeInfo = "Upstream Entry Bitrate Threshold";
	public static final String fullTypeInfo = typeInfo.concat(" (1)");
	
	//bits/sec
	private long bitrate = 0;

	/**
	 * Defines Upstream Entry Bitrate Threshold (1)
	 */
	public ENERGYUS_EntryBitrate(TLV parenttlv, long bitrate) throws Exception {
		// The type is set before the value, so the encoded data is stored under sub-type 1.
		super(parenttlv);
		setType(1);
		setLongNumber(bitrate);
	}

	public String getShowValue() {
		return "" + getLongNumber();
	}

	public String getTypeInfo() {
		return typeInfo;
	}

	public JPanel showGUI(){
		return new LongNumberPanel(this, "bitrate threshold (bps): ");
	}
	
	public long getLongNumber() {
		return bitrate;
	}

	/**
	 * No range check is made here, unlike the time thresholds, so any long value is accepted.
	 */
	public void setLongNumber(long number) throws InvalidLongNumberException, InvalidLengthException {
		// The field and the encoded data are updated together, so getLongNumber matches what is
		// stored.
		this.bitrate = number;
		setData(encodeLong(number));
	}
}
