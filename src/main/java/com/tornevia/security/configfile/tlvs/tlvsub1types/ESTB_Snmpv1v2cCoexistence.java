/*
 * Reuses the SNMPv1v2c coexistence TLV from TLV_Snmpv1v2cCoexistence as a sub-TLV of the eSTB
 * parent. Both constructors let the superclass build the value from raw bytes or from a sub-TLV
 * list, then record the parent that getFullType uses for its dotted path.
 */
package com.tornevia.security.configfile.tlvs.tlvsub1types;

import com.tornevia.security.configfile.ISubTLV;
import com.tornevia.security.configfile.ITLV;
import com.tornevia.security.configfile.TLV;
import com.tornevia.security.configfile.exceptions.InvalidLengthException;
import com.tornevia.security.configfile.exceptions.UnsupportedTypeException;
import com.tornevia.security.configfile.tlvs.docsis30.TLV_Snmpv1v2cCoexistence;

import java.util.ArrayList;

public class ESTB_Snmpv1v2cCoexistence
extends TLV_Snmpv1v2cCoexistence
implements ISubTLV
{
  
  private ITLV itsParent;
  
  public static final String typeInfo     = "eSTB SNMPv1v2c Coexistence Configuration";
  public static final String fullTypeInfo = typeInfo.concat( " (53)" );	
  
  public ESTB_Snmpv1v2cCoexistence(TLV itsParent, byte[] data ) throws Exception
  {
    super( data );
    // The parent is assigned only after the superclass constructor returns, so it is null while
    // that constructor runs.
    setParent( itsParent );
  }
    
  public ESTB_Snmpv1v2cCoexistence(  TLV itsParent, ArrayList<ISubTLV> subTLVs )
  throws InvalidLengthException, UnsupportedTypeException
  {
    super( subTLVs );
    setParent( itsParent );
  }
  
  public ITLV getParent()
  {
    return itsParent;
  }

  public void setParent( ITLV parent )
  {
    this.itsParent = parent;
  }
  
  public String getTypeInfo()
  {
    return typeInfo;
  }
  
  public String getFullType()
  {  
   // For example, a parent whose full type is P and a type of 53 give P.53.
   return getParent().getFullType() + "." + getType();
  }  
    
}
