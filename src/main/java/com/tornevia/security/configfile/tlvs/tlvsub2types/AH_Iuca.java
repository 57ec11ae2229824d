package com.tornevia.security.configfile.tlvs.tlvsub2types;

import com.tornevia.security.configfile.SubTLV;
import com.tornevia.security.configfile.TLV;
import com.tornevia.security.configfile.interfaces.IMaskTlv;
import com.tornevia.security.configfile.panels.basic.MaskPanel;
import com.tornevia.security.tools.Binary2Plaintext;

import javax.swing.JPanel;

/**
 * Sub-TLV type 6 for the I-UCA field. setMask stores the bytes unchecked, so width and range are
 * left to the caller, and getMask shows them as hex.
 */
public class AH_Iuca extends SubTLV implements IMaskTlv {
	public static final String typeInfo = "I-UCA";
	public static final String fullTypeInfo = typeInfo + " (6)";

	public AH_Iuca(TLV parent, byte[] mask) throws Exception {
		super(parent);
		setType(6);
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

	public String getTypeInfo() {
		return typeInfo;
	}

	public JPanel showGUI() {
		return new MaskPanel(this, "IEEE 802.1ah I-UCA (in hex): ");
	}
}
