/*
 * Carries the B-TCI header field of the IEEE 802.1ah Ethertype TLV as a type 3 sub-TLV of raw
 * bytes, edited through MaskPanel and displayed as hex. setMask passes the bytes to setData
 * unchanged, and this class does not check the two-byte size stated in the panel label.
 */
package com.tornevia.security.configfile.tlvs.tlvsub4types;

import com.tornevia.security.configfile.SubTLV;
import com.tornevia.security.configfile.TLV;
import com.tornevia.security.configfile.interfaces.IMaskTlv;
import com.tornevia.security.configfile.panels.basic.MaskPanel;
import com.tornevia.security.tools.Binary2Plaintext;

import javax.swing.JPanel;

/**
 * IEEE 802.1ah B-TCI
 * IEEE 802.1ah B-TCI: This sub-TLV defines the B-TCI header field in the IEEE
 * 802.1ah Ethertype TLV.
 * 
 * 
 */
public class IEEE_8021_AH_B_TCI extends SubTLV implements IMaskTlv {
	public static final String typeInfo = "IEEE 802.1ah B-TCI";
	/**
	 * Yields "IEEE 802.1ah B-TCI (3)".
	 */
	public static final String fullTypeInfo = typeInfo.concat(" (" + 3 + ")");

	public IEEE_8021_AH_B_TCI(TLV topTLV, byte[] fromGUI) throws Exception {
		super(topTLV);
		setType(3);
		setMask(fromGUI);
	}

	public void setMask(byte[] bTCIMask) throws Exception {
		setData(bTCIMask);
	}

	public String getMask() {
		// The shown value is rebuilt from getValue() on every call instead of being cached.
		Binary2Plaintext b2p = new Binary2Plaintext(getValue());
		return "" + b2p.getHexRepresentation();
	}

	public String getShowValue() {
		return getMask();
	}

	public String getTypeInfo() {
		return typeInfo;
	}

	public JPanel showGUI() {
		return new MaskPanel(this, "IEEE 802.1ah B-TCI (2-byte hex): ");
	}
}
