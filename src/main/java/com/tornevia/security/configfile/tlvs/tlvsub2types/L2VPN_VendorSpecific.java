/*
 * Reuses the general vendor-specific TLV parsing for the vendor-specific L2VPN sub-TLV (type 43),
 * and adds the parent link that sub-TLVs need. Its full type name is built from the parent's full
 * type.
 */
package com.tornevia.security.configfile.tlvs.tlvsub2types;

import com.tornevia.security.configfile.ISubTLV;
import com.tornevia.security.configfile.ITLV;
import com.tornevia.security.configfile.TLV;
import com.tornevia.security.configfile.tlvs.TLV_VendorSpecific;

public class L2VPN_VendorSpecific extends TLV_VendorSpecific implements ISubTLV {

	public static final String typeInfo = "Vendor Specific L2VPN Subtype";
	public static final String fullTypeInfo = typeInfo.concat(" (43)");

	private ITLV itsParent;

	public L2VPN_VendorSpecific(TLV parent, byte[] value) throws Exception {
		super(value);
		// The parent is set after super has parsed the value, and getFullType depends on it.
		setParent(parent);
	}

	public String getTypeInfo() {
		return typeInfo;
	}

	@Override
	public void setParent(ITLV tlv) {
		itsParent = tlv;
	}

	@Override
	public ITLV getParent() {
		return itsParent;
	}

	@Override
	public String getFullType() {
		// Builds a dotted path: a parent whose full type is "22.5" and a type of 43 give
		// "22.5.43".
		return getParent().getFullType() + "." + getType();
	}

}
