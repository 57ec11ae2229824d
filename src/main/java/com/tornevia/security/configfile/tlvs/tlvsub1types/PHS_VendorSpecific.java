/*
 * Adapts the top-level vendor-specific TLV for use inside a PHS TLV by adding a parent link, so
 * the full type reads as a dotted path.
 */
package com.tornevia.security.configfile.tlvs.tlvsub1types;

import com.tornevia.security.configfile.ISubTLV;
import com.tornevia.security.configfile.ITLV;
import com.tornevia.security.configfile.TLV;
import com.tornevia.security.configfile.tlvs.TLV_VendorSpecific;

public class PHS_VendorSpecific extends TLV_VendorSpecific implements ISubTLV {

	public static final String typeInfo = "Euro-DOCSIS vendor specific PHS Extension Field";
	public static final String fullTypeInfo = typeInfo.concat(" (43)");

	private ITLV itsParent;

	public PHS_VendorSpecific(TLV parent, byte[] value) throws Exception {
		super(value);
		setParent(parent);
	}

	@Override
	public String getTypeInfo() {
		return typeInfo;
	}

	public void setParent(ITLV tlv) {
		itsParent = tlv;		
	}

	public ITLV getParent() {
		return itsParent;
	}

	@Override
	public String getFullType() {
		// Prefixes the parent's full type: with a parent giving "2" and a type of 43, the result
		// is "2.43".
		return getParent().getFullType() + "." + this.getType();
	}
}
