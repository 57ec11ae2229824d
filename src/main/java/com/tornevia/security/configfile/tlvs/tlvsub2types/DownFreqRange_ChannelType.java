/*
 * Represents a two-state sub-TLV of type 5 whose single payload byte is 1 for SC-QAM and 0 for
 * OFDM. setEnabled is called by the constructor and by OnOffPanel through IOnOffTlv, and it
 * updates the boolean and the byte together. getShowValue maps the boolean back to the same two
 * labels.
 */
package com.tornevia.security.configfile.tlvs.tlvsub2types;

import com.tornevia.security.configfile.SubTLV;
import com.tornevia.security.configfile.TLV;
import com.tornevia.security.configfile.exceptions.InvalidLengthException;
import com.tornevia.security.configfile.interfaces.IOnOffTlv;
import com.tornevia.security.configfile.panels.basic.OnOffPanel;

import javax.swing.JPanel;

/**
 * DS Frequency Range ChannelType Encodings
 */
public class DownFreqRange_ChannelType extends SubTLV implements IOnOffTlv {

	public static final String typeInfo = "Downstream Frequency Range Channel Type";
	public static final String fullTypeInfo = typeInfo + " (5)";
	/**
	 * True selects SC-QAM; this field is assigned only in setEnabled, next to the payload write.
	 */
	private boolean itsChanneltype;

	/**
	 * Creates a TLV
	 * 
	 * @param parent      the parent
	 * @param channeltype true for SC-QAM, false for OFDM
	 * @throws Exception
	 */
	public DownFreqRange_ChannelType(TLV parent, boolean channeltype)
			throws Exception {
		super(parent);
		setType(5);
		setEnabled(channeltype);
	}

	public String getShowValue() {
		return isEnabled() ? "SC-QAM" : "OFDM";
	}

	public String getTypeInfo() {
		return typeInfo;
	}

	public JPanel showGUI() {
		// The labels are given in the same true/false order that getShowValue uses.
		return new OnOffPanel(this, "SC-QAM", "OFDM");
	}

	public boolean isEnabled() {
		return itsChanneltype;
	}

	public void setEnabled(boolean channeltype) throws InvalidLengthException {
		itsChanneltype = channeltype;
		// setEnabled always writes exactly one byte: 1 for true, 0 for false.
		if (itsChanneltype)
			setData(new byte[] { 1 });
		else
			setData(new byte[] { 0 });
	}
}
