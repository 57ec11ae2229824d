package com.tornevia.security.configfile.tlvs.tlvsub2types;

import com.tornevia.security.configfile.SubTLV;
import com.tornevia.security.configfile.TLV;
import com.tornevia.security.configfile.interfaces.IMaskTlv;
import com.tornevia.security.configfile.panels.basic.MaskPanel;
import com.tornevia.security.tools.Binary2Plaintext;

import javax.swing.JPanel;

/**
 * Sub-TLV type 7 for the B-TPID field. The bytes are stored as given, with no width or range
 * check, and getMask renders the stored value as hex.
 */
public class AH_Btpid extends SubTLV implements IMaskTlv {
	public static final String typeInfo = "B-TPID";
	public static final String fullTypeInfo = typeInfo + " (7)";

	public AH_Btpid(TLV parent, byte[] mask) throws Exception {
		super(parent);
		setType(7);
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
		return new MaskPanel(this, "IEEE 802.1ah B-TPID (in hex): ");
	}
}
