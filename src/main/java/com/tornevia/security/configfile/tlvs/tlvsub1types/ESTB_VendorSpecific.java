/*
 * Wraps the vendor-specific TLV from TLV_VendorSpecific as a sub-TLV of the eSTB parent: the
 * superclass decodes the raw value, and this class adds the parent link and a full type built from
 * the parent's full type, a dot and this type.
 */
package com.tornevia.security.configfile.tlvs.tlvsub1types;

import com.tornevia.security.configfile.ISubTLV;
import com.tornevia.security.configfile.ITLV;
import com.tornevia.security.configfile.TLV;
import com.tornevia.security.configfile.tlvs.TLV_VendorSpecific;

public class ESTB_VendorSpecific
extends TLV_VendorSpecific
implements ISubTLV
{

  public static final String typeInfo     = "eSTB Vendor Specific Information";
  public static final String fullTypeInfo = typeInfo.concat( " (43)" );	
  private ITLV itsParent;
  
  public ESTB_VendorSpecific( TLV itsParent, byte[] value ) throws Exception
  {
    super( value );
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
   return getParent().getFullType() + "." + getType();
  }    
  
}
