/*
 * Represents type 14, a CPE Ethernet MAC address kept both as its 12-character hex string and as
 * bytes produced by Plaintext2Binary. The constructor and setMac apply the same check: exactly 12
 * characters, each 0-9, A-F or a-f. getMac returns the string as given, while getShowValue formats
 * the stored bytes instead.
 */
package com.tornevia.security.configfile.tlvs;

import com.tornevia.security.configfile.TLV;
import com.tornevia.security.configfile.panels.CPEEthernetPanel;
import com.tornevia.security.tools.Binary2Plaintext;
import com.tornevia.security.tools.Plaintext2Binary;

import javax.swing.JPanel;

/**
 * Contains a CPE Ethernet MAC address
 *
 */
public class TLV_CPEEthernetMac
extends TLV
{
  /**
   * Keeps the caller's spelling, including letter case; it is assigned only after validation
   * passes.
   */
  private String itsMac = null;
  public static final String typeInfo = "CPE Ethernet MAC address";
  public static final String fullTypeInfo = typeInfo + " (14)";

  public TLV_CPEEthernetMac(String mac)
  throws Exception
  {
    super();
    // Separators are not accepted: "00:11:22:33:44:55" has 17 characters and is rejected, while
    // "001122334455" passes.
    if (mac.length() != 12) throw new Exception("Mac address should contain exactly 12 characters (6 bytes).");
    for (int i = 0; i < mac.length(); i++)
    {
      // Only ASCII hex digits pass this check; a character such as 'g' or a space throws.
      if (('0' <= mac.charAt(i) && mac.charAt(i) <= '9') ||
          ('A' <= mac.charAt(i) && mac.charAt(i) <= 'F') ||
          ('a' <= mac.charAt(i) && mac.charAt(i) <= 'f'))
      {
        continue; //OK
      }
      else
      {
        throw new Exception("Invalid hexadecimal character detected.");
      }
    }
    
    itsMac = mac;
    setType(14);
    setData(new Plaintext2Binary(mac).getBytes());
  }

  public void setMac(String mac) 
  throws Exception
  {
     if (mac.length() != 12) throw new Exception("Mac address should contain exactly 12 characters (6 bytes).");
     for (int i = 0; i < mac.length(); i++)
     {
       if (('0' <= mac.charAt(i) && mac.charAt(i) <= '9')||
           ('A' <= mac.charAt(i) && mac.charAt(i) <= 'F')||
           ('a' <= mac.charAt(i) && mac.charAt(i) <= 'f'))
       {
         continue; //OK
       }
       else
       {
         throw new Exception("Invalid hexadecimal character detected.");
       }
     }
     // setData runs before itsMac is updated, so if it throws, the string keeps its old value and
     // still matches the old data.
     this.setData(new Plaintext2Binary(mac).getBytes());
     itsMac = mac;
  }
  
  public String getMac() { return itsMac; }
  /**
   * Returns the TLV type description
   */
  public String getTypeInfo()
  {
    return typeInfo;
  }
  
  /**
   * Ensures that a panel comes up when entering the TLV 
   * in the GUI.
   */
  public JPanel showGUI()
  {
    return new CPEEthernetPanel(this); 
  }
    
  public String getShowValue()
  {
    Binary2Plaintext b2p = new Binary2Plaintext(getValue());
    return b2p.getHexRepresentation();
  }
}
