/*
 * Holds a sub-TLV of any subtype as raw bytes, shown as hex and edited in a GenericPanel;
 * TLV_ExtensionField uses it to keep subtypes it has no class for.
 */
package com.tornevia.security.configfile.tlvs;

import com.tornevia.security.configfile.SubTLV;
import com.tornevia.security.configfile.TLV;
import com.tornevia.security.configfile.exceptions.InvalidLengthException;
import com.tornevia.security.configfile.exceptions.UnsupportedTypeException;
import com.tornevia.security.configfile.panels.GenericPanel;
import com.tornevia.security.tools.Binary2Plaintext;

import javax.swing.JPanel;

@SuppressWarnings("serial")
public class TLV_GenericSub extends SubTLV {
	
	public static final String typeInfo = "Generic SubTLV";
	public static final String fullTypeInfo = typeInfo;
	
	/**
	 * This form hands the parent to SubTLV; the two-argument form below sets only the type and the
	 * data.
	 */
	public TLV_GenericSub(TLV parent, int type, byte[] value) throws UnsupportedTypeException, InvalidLengthException {
		super(parent);
		setType(type);
		setData(value);
	}
	
	public TLV_GenericSub(int type, byte[] value) throws UnsupportedTypeException, InvalidLengthException {
		setType(type);
		setData(value);
	}
	
	public String getShowValue() {
		Binary2Plaintext b2p = new Binary2Plaintext(getValue());
		return b2p.getHexRepresentation();
	}

	/**
	 * Appends the subtype number, so subtype 8 reads as "Generic SubTLV 8".
	 */
	public String getTypeInfo() {
		return typeInfo + " " + getType();
	}
	
	public JPanel showGUI() {
		return new GenericPanel(this);
	}
}
