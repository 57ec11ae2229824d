/*
 * Models the VPN Identifier sub-TLV (type 1): text given to the setter is turned into bytes by
 * Plaintext2Binary and stored. Reading it back, for display or the string panel, renders the
 * stored bytes as hex.
 */
package com.tornevia.security.configfile.tlvs.tlvsub2types;

import com.tornevia.security.configfile.SubTLV;
import com.tornevia.security.configfile.TLV;
import com.tornevia.security.configfile.interfaces.IStringTlv;
import com.tornevia.security.configfile.panels.basic.StringPanel;
import com.tornevia.security.tools.Binary2Plaintext;
import com.tornevia.security.tools.Plaintext2Binary;

import javax.swing.JPanel;

public class L2VPN_Identifier extends SubTLV implements IStringTlv {

	public static final String typeInfo = "VPN Identifier";
	public static final String fullTypeInfo = typeInfo.concat(" (1)");

	public L2VPN_Identifier(TLV parent, String value) throws Exception {
		super(parent);
		setType(1);
		setStringValue(value);
	}

	@Override
	public void setStringValue(String id) throws Exception {
		// Only the converted bytes are kept; the input string itself is not stored.
		setData(new Plaintext2Binary(id).getBytes());
	}

	@Override
	public String getStringValue() {
		// Returns the hex form of the stored bytes, so it is not necessarily the same text that
		// was passed to setStringValue.
		return new Binary2Plaintext(getValue()).getHexRepresentation();
	}

	public String getShowValue() {
		return getStringValue();
	}

	public String getTypeInfo() {
		return typeInfo;
	}

	public JPanel showGUI() {
		return new StringPanel(this, "VPN Identifier (hex): ");
	}

}
