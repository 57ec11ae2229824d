/*
 * Wraps TLV_VendorSpecific so the value bytes it handles can be nested as an ISubTLV under a
 * parent TLV. The constructor passes the raw bytes to the superclass and then records the parent.
 * getFullType joins the parent's full type with this type.
 */
package com.tornevia.security.configfile.tlvs.tlvsub1types;

import com.tornevia.security.configfile.ISubTLV;
import com.tornevia.security.configfile.ITLV;
import com.tornevia.security.configfile.TLV;
import com.tornevia.security.configfile.tlvs.TLV_VendorSpecific;

public class EROUTER_VendorSpecific extends TLV_VendorSpecific implements ISubTLV
{
	public static final String typeInfo = "eRouter Vendor Specific Information";
	public static final String fullTypeInfo = typeInfo.concat(" (43)");
	private ITLV itsParent;

	public EROUTER_VendorSpecific(TLV parent, byte[] value) throws Exception
	{
		super(value);
		setParent(parent);
	}

	public String getTypeInfo() {return typeInfo;}
	public void setParent(ITLV tlv)	{itsParent = tlv;}
	public ITLV getParent()	{return itsParent;}
	/**
	 * Relies on the parent set in the constructor; a null parent makes this throw
	 * NullPointerException.
	 */
	public String getFullType() {return getParent().getFullType() + "." + getType();}
}
