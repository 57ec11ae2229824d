/*
 * Adapts TLV_Snmpv3AccessView to the ISubTLV interface so it can nest under a parent TLV. Both
 * constructors delegate parsing or building to the superclass, then set itsParent. getFullType
 * prefixes this type with the parent's full type, so it depends on a non-null parent.
 */
package com.tornevia.security.configfile.tlvs.tlvsub1types;

import com.tornevia.security.configfile.ISubTLV;
import com.tornevia.security.configfile.ITLV;
import com.tornevia.security.configfile.TLV;
import com.tornevia.security.configfile.exceptions.InvalidLengthException;
import com.tornevia.security.configfile.exceptions.UnsupportedTypeException;
import com.tornevia.security.configfile.tlvs.docsis30.TLV_Snmpv3AccessView;

import java.util.ArrayList;

public class EROUTER_Snmpv3AccessView extends TLV_Snmpv3AccessView implements ISubTLV
{
	/**
	 * Stays null only until the constructor's setParent call, which runs after the superclass has
	 * finished.
	 */
	private ITLV itsParent = null;

	public static final String typeInfo = "eRouter SNMPv3 Access View Configuration";
	public static final String fullTypeInfo = typeInfo.concat(" (54)");
	public EROUTER_Snmpv3AccessView(TLV parent, byte[] encodedSubTypes) throws Exception
	{
		super(encodedSubTypes);
		setParent(parent);
	}

	public EROUTER_Snmpv3AccessView(TLV parent, ArrayList<ISubTLV> subTLVs) throws InvalidLengthException, UnsupportedTypeException
	{
		super(subTLVs);
		setParent(parent);
	}

	public String getTypeInfo() {return typeInfo;}
	public void setParent(ITLV tlv)	{itsParent = tlv;}
	public ITLV getParent()	{return itsParent;}
	public String getFullType() {return getParent().getFullType() + "." + getType();}
}
