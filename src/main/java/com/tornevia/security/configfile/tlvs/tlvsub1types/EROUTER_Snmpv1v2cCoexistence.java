/*
 * Lets TLV_Snmpv1v2cCoexistence be used as an ISubTLV nested under a parent TLV. One constructor
 * parses encoded sub-type bytes and the other takes a prepared list; both hand the work to the
 * superclass and then record the parent. getFullType builds a dotted path from the parent's full
 * type and this type.
 */
package com.tornevia.security.configfile.tlvs.tlvsub1types;

import com.tornevia.security.configfile.ISubTLV;
import com.tornevia.security.configfile.ITLV;
import com.tornevia.security.configfile.TLV;
import com.tornevia.security.configfile.exceptions.InvalidLengthException;
import com.tornevia.security.configfile.exceptions.UnsupportedTypeException;
import com.tornevia.security.configfile.tlvs.docsis30.TLV_Snmpv1v2cCoexistence;

import java.util.ArrayList;

public class EROUTER_Snmpv1v2cCoexistence extends TLV_Snmpv1v2cCoexistence implements ISubTLV
{
	private ITLV itsParent;

	public static final String typeInfo = "eRouter SNMPv1v2c Coexistence Configuration";
	public static final String fullTypeInfo = typeInfo.concat(" (53)");

	public EROUTER_Snmpv1v2cCoexistence(TLV parent, byte[] encodedSubTypes) throws Exception
	{
		super(encodedSubTypes);
		setParent(parent);
	}

	/**
	 * Declares only InvalidLengthException and UnsupportedTypeException, narrower than the
	 * byte-array constructor's Exception.
	 */
	public EROUTER_Snmpv1v2cCoexistence(TLV parent, ArrayList<ISubTLV> subTLVs) throws InvalidLengthException, UnsupportedTypeException
	{
		super(subTLVs);
		setParent(parent);
	}

	public ITLV getParent() {return itsParent;}
	public void setParent(ITLV parent) {itsParent = parent;}
	public String getTypeInfo() {return typeInfo;}
	/**
	 * Throws NullPointerException if the parent passed in was null.
	 */
	public String getFullType() {return getParent().getFullType() + "." + getType();}
}
