/*
 * Adapts the general vendor-specific TLV for use inside a classifier by adding a parent link and a
 * dotted full type.
 */
package com.tornevia.security.configfile.tlvs.tlvsub1types;

import com.tornevia.security.configfile.ISubTLV;
import com.tornevia.security.configfile.ITLV;
import com.tornevia.security.configfile.TLV;
import com.tornevia.security.configfile.tlvs.TLV_VendorSpecific;

public class CLAS_VendorSpecific extends TLV_VendorSpecific implements ISubTLV {
	public static final String typeInfo = "Euro-DOCSIS vendor specific Classifier Extension Field";
	public static final String fullTypeInfo = typeInfo.concat(" (43)");

	private ITLV itsParent = null;

	public CLAS_VendorSpecific(TLV parent, byte[] bytes) throws Exception {
		super(bytes);
		setParent(parent);
	}
	
	public String getTypeInfo() {
		return typeInfo;
	}
	
	public void setParent(ITLV tlv) {
		itsParent = tlv;
	}

	public ITLV getParent() {
		return itsParent;
	}
	
	public String getFullType() {
		// Needs a parent set: if the parent reports X and getType gives 43, the result is X.43.
		return getParent().getFullType()+"."+getType();
	}	
}
