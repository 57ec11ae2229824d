/*
 * Wraps a caller-given type code and value bytes by passing them unchanged to the TLV base
 * constructor. It supplies null for both the display value and the type description.
 */
package com.tornevia.security.configfile.tlvs;

import com.tornevia.security.configfile.TLV;
import com.tornevia.security.configfile.exceptions.InvalidLengthException;
import com.tornevia.security.configfile.exceptions.UnsupportedTypeException;

public class TLV_CmtsMic extends TLV {

	public TLV_CmtsMic(int type, byte[] b) throws UnsupportedTypeException, InvalidLengthException {
		super(type, b);
	}

	public String getShowValue() {
		return null;
	}

	public String getTypeInfo() {
		return null;
	}

}
