/*
 * Lets TLV_Mib's MIB-object handling sit inside a parent TLV as an ISubTLV. It keeps its own
 * parent reference, which both constructors set. getTypeInfo labels the object by the longest
 * known OID prefix, and getFullType joins the parent's full type with this type.
 */
package com.tornevia.security.configfile.tlvs.tlvsub1types;

import com.tornevia.security.configfile.ISubTLV;
import com.tornevia.security.configfile.ITLV;
import com.tornevia.security.configfile.TLV;
import com.tornevia.security.configfile.tlvs.TLV_Mib;

import org.mozilla.jss.asn1.INTEGER;
import org.mozilla.jss.asn1.OBJECT_IDENTIFIER;

public class EROUTER_Mib extends TLV_Mib implements ISubTLV
{
	private ITLV itsParent;

	public static final String typeInfo = "eRouter SNMP MIB Object";
	public static final String fullTypeInfo = typeInfo.concat(" (11)");

	public EROUTER_Mib(TLV parent, byte[] encodedSubTypes) throws Exception
	{
		super(encodedSubTypes);
		setParent(parent);
	}

	public EROUTER_Mib(TLV parent, OBJECT_IDENTIFIER oid, INTEGER val) throws Exception
	{
		super(oid, val);
		setParent(parent);
	}

	public ITLV getParent() {return itsParent;}
	public void setParent(ITLV parent) {itsParent = parent;}

	public String getTypeInfo() 
	{
		// getLargestMatch may return null, meaning no known OID prefixes this OID; that case is
		// labelled as an unknown OID.
		OBJECT_IDENTIFIER largestMatch = getLargestMatch(getOID());
		String oidstring = "";
		if (largestMatch == null)
		{
			oidstring = "unknown OID " + getOID();
		}
		else {
			// knownOIDs and knownOIDStrings are used as parallel lists, so the match's index picks
			// its readable name.
			int index = knownOIDs.indexOf(largestMatch);
			oidstring = knownOIDStrings.get(index) + "." + OBJECT_IDENTIFIER.getDifference(largestMatch, getOID());
		}
		return typeInfo + "(" + oidstring + ")";
	}

	/**
	 * Needs a parent; if the constructor got null, getParent() is null and this call throws
	 * NullPointerException.
	 */
	public String getFullType() {return getParent().getFullType() + "." + getType();}
}
