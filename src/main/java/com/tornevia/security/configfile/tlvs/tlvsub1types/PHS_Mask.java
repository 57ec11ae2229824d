/*
 * Holds the type 9 PHS mask sub-TLV as raw bytes, which the constructor stores unchecked and
 * getShowValue shows as hex.
 */
package com.tornevia.security.configfile.tlvs.tlvsub1types;

import com.tornevia.security.configfile.SubTLV;
import com.tornevia.security.configfile.TLV;
import com.tornevia.security.configfile.panels.sub1panels.PHS_MaskPanel;
import com.tornevia.security.tools.Binary2Plaintext;

import javax.swing.JPanel;

public class PHS_Mask extends SubTLV {
	
	public static final String typeInfo = "PHS Mask";
	public static final String fullTypeInfo = typeInfo.concat(" (9)");

	public PHS_Mask(TLV parent, byte[] value) throws Exception {
		super(parent);
		setType(9);
		setData(value);
	}
	

	@Override
	public String getShowValue() {
		// No separate field caches the mask; the hex text is built from getValue on each call, so
		// it tracks any later setData.
		Binary2Plaintext b2p = new Binary2Plaintext(getValue());
		return b2p.getHexRepresentation();
	}

	@Override
	public String getTypeInfo() {
		return typeInfo;
	}

	@Override
	public JPanel showGUI() {
		return new PHS_MaskPanel(this);
	}
}
