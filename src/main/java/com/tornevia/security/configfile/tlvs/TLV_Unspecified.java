/*
 * Wraps a TLV whose type has no dedicated class: the type and raw bytes go straight to the TLV
 * base constructor, the value is shown as hex through Binary2Plaintext, and the label carries the
 * numeric type.
 */
package com.tornevia.security.configfile.tlvs;

import com.tornevia.security.configfile.TLV;
import com.tornevia.security.configfile.exceptions.InvalidLengthException;
import com.tornevia.security.configfile.exceptions.UnsupportedTypeException;
import com.tornevia.security.tools.Binary2Plaintext;

public class TLV_Unspecified extends TLV {

	public TLV_Unspecified(int type, byte[] value) throws UnsupportedTypeException, InvalidLengthException {
		super(type, value);

	}

	public String getShowValue() {
		Binary2Plaintext b2p = new Binary2Plaintext(getValue());
		return b2p.getHexRepresentation();
	}

	public String getTypeInfo() {
		return "Unknown/Unsupported TLV type " + getType();
	}

}
