/*
 * Stores the eSTB SEB server TLS cipher-suite setting as sub-TLV type 40, whose value is one raw
 * byte shown and edited as hex through a mask panel. The constructor and the GUI both go through
 * setMask, which checks the length unless cheat mode is on and then stores the bytes.
 */
package com.tornevia.security.configfile.tlvs.tlvsub1types;

import com.tornevia.security.configfile.ConfigFile;
import com.tornevia.security.configfile.SubTLV;
import com.tornevia.security.configfile.TLV;
import com.tornevia.security.configfile.interfaces.IMaskTlv;
import com.tornevia.security.configfile.panels.basic.MaskPanel;
import com.tornevia.security.tools.Binary2Plaintext;

import javax.swing.JPanel;

public class ESTB_SEB_TLS
extends SubTLV
implements IMaskTlv
{
	
  public static final String typeInfo     = "eSTB SEB Server Enable TLS Cipher Suites";
  public static final String fullTypeInfo = typeInfo.concat( " (40)" );	
	
  public ESTB_SEB_TLS(TLV itsParent, byte[] value) throws Exception
  {
    super(itsParent);
    setType(40);    
    setMask( value );
  }
  
  private void checkConstraints( byte[] tls ) throws Exception
  {
    // An array of any other length, for example two bytes, fails with a message naming that
    // length; a null array throws NullPointerException here.
    if ( tls.length != 1) throw new Exception("eSTB SEB Server Enable TLS Cipher Suites: single byte needed, got " + tls.length );
  }
  
  public String getShowValue()
  {
    return getMask();
  }

  public String getTypeInfo()
  {
    return typeInfo;
  }

  public JPanel showGUI()
  {
    return new MaskPanel( this, "SEB Server Enable TLS Cipher Suites (byte in hex, no 0x):" );
  }

  public String getMask()
  {
    Binary2Plaintext b2p = new Binary2Plaintext( getValue() );
    return b2p.getHexRepresentation();
  }

  public void setMask( byte[] b ) throws Exception
  {
    if ( ! ConfigFile.getCheatMode() )
    {
      checkConstraints( b );
    }

    setData( b ); 
  }
	
}
