/*
 * Adapts the general vendor-specific TLV for use as a sub-TLV by adding a parent link. The
 * constructor passes the raw value to the superclass and then records the parent. getFullType uses
 * that parent to build a dotted type path.
 */
package com.tornevia.security.configfile.tlvs.tlvsub1types;

import com.tornevia.security.configfile.ISubTLV;
import com.tornevia.security.configfile.ITLV;
import com.tornevia.security.configfile.TLV;
import com.tornevia.security.configfile.tlvs.TLV_VendorSpecific;

public class SF_VendorSpecific extends TLV_VendorSpecific implements ISubTLV {
	public static final String typeInfo = "Euro-DOCSIS vendor specific QoS Extension Field";
	public static final String fullTypeInfo = typeInfo + " (43)";
	/*--------------------------------------------------------------*/
	/* Data */
	/*--------------------------------------------------------------*/
	
	private ITLV itsParent=null;
	
	public SF_VendorSpecific(TLV parent,byte[] value) throws Exception {
		super(value);
		setParent(parent);
	}

	@Override
	public String getTypeInfo() {
		return typeInfo;
	}


	@Override
	public void setParent(ITLV tlv) {
		this.itsParent=tlv;	
	}

	@Override
	public ITLV getParent() {
		return itsParent;
	}

	@Override
	public String getFullType() {
		// Builds a path such as "24.43" when the parent's full type is "24" and getType returns
		// 43. A null parent throws NullPointerException here.
		return getParent().getFullType() + "." + getType();
	}
}
