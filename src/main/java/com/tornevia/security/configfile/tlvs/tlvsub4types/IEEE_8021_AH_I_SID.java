/*
 * Wraps sub-type 8 of its parent TLV, an IEEE 802.1ah I-SID, as raw bytes. The constructor fixes
 * the type number and passes the bytes to setMask, which stores them through setData. getMask and
 * getShowValue read the stored value back as hex text via Binary2Plaintext, and showGUI returns a
 * MaskPanel whose label gives the expected width.
 */
package com.tornevia.security.configfile.tlvs.tlvsub4types;

import com.tornevia.security.configfile.SubTLV;
import com.tornevia.security.configfile.TLV;
import com.tornevia.security.configfile.interfaces.IMaskTlv;
import com.tornevia.security.configfile.panels.basic.MaskPanel;
import com.tornevia.security.tools.Binary2Plaintext;

import javax.swing.JPanel;

/**
 * Number: 8 
 * Type:  IEEE 802.1ah I-SID 
 * Format:  3-byte hex 
 */
public class IEEE_8021_AH_I_SID extends SubTLV implements IMaskTlv {

	public static final String typeInfo = "IEEE 802.1ah I-SID";
	/**
	 * The name plus the type number, giving "IEEE 802.1ah I-SID (8)".
	 */
	public static final String fullTypeInfo = typeInfo.concat(" (8)");

	public IEEE_8021_AH_I_SID(TLV parent, byte[] mask) throws Exception {
		super(parent);
		setType(8);
		setMask(mask);
	}

	public void setMask(byte[] mask) throws Exception {
		setData(mask);
	}

	public String getMask() {
		Binary2Plaintext b2p = new Binary2Plaintext(getValue());
		return "" + b2p.getHexRepresentation();
	}

	public String getShowValue() {
		return getMask();
	}

	@Override
	public String getTypeInfo() {
		return typeInfo;
	}

	@Override
	public JPanel showGUI() {
		return new MaskPanel(this, typeInfo + " (3-byte hex): ");
	}
}
