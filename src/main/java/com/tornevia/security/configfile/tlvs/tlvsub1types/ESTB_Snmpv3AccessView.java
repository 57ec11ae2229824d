/*
 * Reuses the SNMPv3 access view TLV from TLV_Snmpv3AccessView as a sub-TLV of the eSTB parent,
 * building the value from raw bytes or a sub-TLV list in the superclass and then linking the
 * parent.
 */
package com.tornevia.security.configfile.tlvs.tlvsub1types;

import com.tornevia.security.configfile.ISubTLV;
import com.tornevia.security.configfile.ITLV;
import com.tornevia.security.configfile.TLV;
import com.tornevia.security.configfile.exceptions.InvalidLengthException;
import com.tornevia.security.configfile.exceptions.UnsupportedTypeException;
import com.tornevia.security.configfile.tlvs.docsis30.TLV_Snmpv3AccessView;

import java.util.ArrayList;

public class ESTB_Snmpv3AccessView 
extends TLV_Snmpv3AccessView
implements ISubTLV 
{

  /**
   * Stays null until the constructor body calls setParent, after the superclass constructor has
   * finished.
   */
  private ITLV itsParent = null;    
  
  public static final String typeInfo     = "eSTB SNMPv3 Access View Configuration";
  public static final String fullTypeInfo = typeInfo.concat( " (54)" );	
  
  public ESTB_Snmpv3AccessView( TLV itsParent, byte[] data )
  throws Exception
  {
    super( data );
    setParent( itsParent );
  }  
  
  public ESTB_Snmpv3AccessView( TLV itsParent, ArrayList<ISubTLV> subTLVs )
  throws InvalidLengthException, UnsupportedTypeException
  {
    super( subTLVs );
    setParent( itsParent );
  }    
  
  public String getTypeInfo()
  {
    return typeInfo;
  }

  public void setParent( ITLV itlv )
  {
    itsParent = itlv;
  }

  public ITLV getParent()
  {
    return itsParent;
  }  
  
  public String getFullType()
  {  
   // The path is the parent's full type, a dot and this type, so it depends on every parent up the
   // chain having been set.
   return getParent().getFullType() + "." + getType();
  }
  
}
