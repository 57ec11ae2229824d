/*
 * Adapts the SNMP MIB object TLV from TLV_Mib into a sub-TLV of the eSTB parent, adding a parent
 * link, a dotted full type path and a type label that names the OID.
 */
package com.tornevia.security.configfile.tlvs.tlvsub1types;

import com.tornevia.security.configfile.ISubTLV;
import com.tornevia.security.configfile.ITLV;
import com.tornevia.security.configfile.TLV;
import com.tornevia.security.configfile.tlvs.TLV_Mib;

import org.mozilla.jss.asn1.INTEGER;
import org.mozilla.jss.asn1.OBJECT_IDENTIFIER;

public class ESTB_Mib extends TLV_Mib implements ISubTLV
{
  private ITLV itsParent;
  
  public static final String typeInfo     = "eSTB SNMP MIB Object";
  public static final String fullTypeInfo = typeInfo.concat( " (11)" );	

  public ESTB_Mib(TLV parent, byte[] out_array) throws Exception
  {
    super(out_array);
    setParent(parent);
  }

  public ESTB_Mib(TLV parent, OBJECT_IDENTIFIER oid, INTEGER val) throws Exception
  {
    super(oid, val);
    setParent(parent);
  }

  public ITLV getParent() 
  {
    return itsParent;
  }

  public void setParent(ITLV parent)
  {
    itsParent = parent;
  }

  public String getTypeInfo()
  {
    OBJECT_IDENTIFIER largestMatch = getLargestMatch(getOID());    
    String oidstring = "";

    if (largestMatch == null) 
    {
        oidstring = "unknown OID " + getOID();
    }
    else 
    {        
        // The matched OID's position in knownOIDs picks its name from knownOIDStrings, so the two
        // lists must stay in the same order; the remaining OID arcs from getDifference follow the
        // name after a dot.
        int index = knownOIDs.indexOf(largestMatch);
        oidstring = knownOIDStrings.get( index ) + "." + OBJECT_IDENTIFIER.getDifference( largestMatch, getOID() );
    }

    return typeInfo + "(" + oidstring + ")";
  }

  public String getFullType()
  {
    return getParent().getFullType() + "." + getType();
  }

	
}
