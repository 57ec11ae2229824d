/*
 * Wraps a TLV of any type number as raw bytes, shows its value as hex through Binary2Plaintext and
 * edits it in a GenericPanel.
 */
package com.tornevia.security.configfile.tlvs;

import com.tornevia.security.configfile.TLV;
import com.tornevia.security.configfile.exceptions.InvalidLengthException;
import com.tornevia.security.configfile.exceptions.UnsupportedTypeException;
import com.tornevia.security.configfile.panels.GenericPanel;
import com.tornevia.security.tools.Binary2Plaintext;

import javax.swing.JPanel;

@SuppressWarnings("serial")
public class TLV_Generic extends TLV {
	
	public static final String typeInfo = "Generic TLV";
	public static final String fullTypeInfo = typeInfo;
	
	public TLV_Generic(int type, byte[] value) throws UnsupportedTypeException, InvalidLengthException {
		super(type,value);
	}
	
	/**
	 * The hex string is rebuilt from the current value on every call.
	 */
	public String getShowValue() {
		Binary2Plaintext b2p = new Binary2Plaintext(getValue());
		return b2p.getHexRepresentation();
	}

	/**
	 * Appends the type number, so type 200 reads as "Generic TLV 200".
	 */
	public String getTypeInfo() {
		return typeInfo + " " + getType();
	}
	
	public JPanel showGUI() {
		return new GenericPanel(this);
	}
}
