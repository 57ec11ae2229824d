/*
 * Holds the C-VID field as sub-TLV type 6. setMask keeps the given bytes as the value with no
 * length check, and getMask renders the stored value as hex for the panel and the display value.
 */
package com.tornevia.security.configfile.tlvs.tlvsub2types;

import com.tornevia.security.configfile.SubTLV;
import com.tornevia.security.configfile.TLV;
import com.tornevia.security.configfile.interfaces.IMaskTlv;
import com.tornevia.security.configfile.panels.basic.MaskPanel;
import com.tornevia.security.tools.Binary2Plaintext;

import javax.swing.JPanel;

public class STAGCTAG_Cvid extends SubTLV implements IMaskTlv {
	public static final String typeInfo = "C-VID";
	public static final String fullTypeInfo = typeInfo + " (6)";

	public STAGCTAG_Cvid(TLV parent, byte[] mask) throws Exception {
		super(parent);
		setType(6);
		setMask(mask);
	}

	public void setMask(byte[] mask) throws Exception {
		setData(mask);
	}

	/**
	 * Recomputed from getValue on every call; the class keeps no copy of the bytes itself.
	 */
	public String getMask() {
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
		return new MaskPanel(this, "IEEE 802.1ad C-VID (in hex): ");
	}
}
