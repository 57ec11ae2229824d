/*
 * Holds the type 7 PHS field sub-TLV as raw bytes. The constructor stores the given array without
 * checks, getShowValue renders it as hex through Binary2Plaintext, and PHS_FieldPanel handles
 * editing.
 */
package com.tornevia.security.configfile.tlvs.tlvsub1types;

import com.tornevia.security.configfile.SubTLV;
import com.tornevia.security.configfile.TLV;
import com.tornevia.security.configfile.panels.sub1panels.PHS_FieldPanel;
import com.tornevia.security.tools.Binary2Plaintext;

import javax.swing.JPanel;

public class PHS_Field extends SubTLV {
	
	public static final String typeInfo = "PHS Field";
	public static final String fullTypeInfo = typeInfo.concat(" (7)");

	public PHS_Field(TLV parent, byte[] value) throws Exception {
		super(parent);
		setType(7);
		setData(value);
	}
	

	@Override
	public String getShowValue() {
		// Reads the stored bytes back from getValue, so the text follows the last setData.
		Binary2Plaintext b2p = new Binary2Plaintext(getValue());
		return b2p.getHexRepresentation();
	}

	@Override
	public String getTypeInfo() {
		return typeInfo;
	}

	@Override
	public JPanel showGUI() {
		return new PHS_FieldPanel(this);
	}
}
