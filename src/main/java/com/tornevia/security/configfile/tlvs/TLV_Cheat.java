/*
 * Holds a TLV of any given type code without interpreting its value. The bytes are shown as hex,
 * and the description names the type number, so type 99 reads "Unknown/Unsupported TLV type 99".
 */
package com.tornevia.security.configfile.tlvs;

import com.tornevia.security.configfile.TLV;
import com.tornevia.security.configfile.exceptions.InvalidLengthException;
import com.tornevia.security.configfile.exceptions.UnsupportedTypeException;
import com.tornevia.security.tools.Binary2Plaintext;

public class TLV_Cheat extends TLV {

	/**
	 * @param b the 'Value' of this TLV
	 * @throws InvalidLengthException
	 * @throws UnsupportedTypeException 
	 */
	public TLV_Cheat(int type, byte[] b) throws UnsupportedTypeException, InvalidLengthException {
		super(type, b);
	}

	public String getShowValue() {
		Binary2Plaintext b2p = new Binary2Plaintext(getValue());
		return(b2p.getHexRepresentation());
	}

	public String getTypeInfo() {
		return "Unknown/Unsupported TLV type "+getType();
	}
}
