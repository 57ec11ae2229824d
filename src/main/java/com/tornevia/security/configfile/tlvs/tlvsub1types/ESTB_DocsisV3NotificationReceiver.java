/*
 * Adapts TLV_DocsisV3NotificationReceiver to the ISubTLV interface for nesting under a parent TLV.
 * It can be parsed from encoded sub-type bytes or built from a sub-TLV list, both handled by the
 * superclass, after which the parent is stored. getFullType prefixes this type with the parent's
 * full type, so it needs a non-null parent.
 */
package com.tornevia.security.configfile.tlvs.tlvsub1types;

import com.tornevia.security.configfile.ISubTLV;
import com.tornevia.security.configfile.ITLV;
import com.tornevia.security.configfile.TLV;
import com.tornevia.security.configfile.tlvs.TLV_DocsisV3NotificationReceiver;

import java.util.ArrayList;

public class ESTB_DocsisV3NotificationReceiver extends TLV_DocsisV3NotificationReceiver implements ISubTLV
{
	/**
	 * Set by the constructors only after the superclass has parsed or built its content.
	 */
	private ITLV itsParent = null;

	public static final String typeInfo = "eSTB SNMPv3 Notification Receiver";
	public static final String fullTypeInfo = typeInfo.concat(" (38)");
	public ESTB_DocsisV3NotificationReceiver(TLV parent, byte[] encodedSubTypes) throws Exception
	{
		super(encodedSubTypes);
		setParent(parent);
	}

	public ESTB_DocsisV3NotificationReceiver(TLV parent, ArrayList<ISubTLV> subTLVs) throws Exception
	{
		super(subTLVs);
		setParent(parent);
	}

	public String getTypeInfo() {return typeInfo;}
	public void setParent(ITLV tlv)	{itsParent = tlv;}
	public ITLV getParent()	{return itsParent;}
	public String getFullType() {return getParent().getFullType() + "." + getType();}
}
