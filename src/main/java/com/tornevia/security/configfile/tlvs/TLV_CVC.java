/*
 * Represents type 32, a manufacturer code verification certificate stored as raw bytes, with a
 * reference to the owning ConfigFile. The data is kept as passed. getShowValue shows it as hex via
 * Binary2Plaintext, and showGUI opens a CVCPanel given only this TLV, which can still reach the
 * file through getConfigFile.
 */
package com.tornevia.security.configfile.tlvs;

import com.tornevia.security.configfile.ConfigFile;
import com.tornevia.security.configfile.TLV;
import com.tornevia.security.configfile.exceptions.InvalidLengthException;
import com.tornevia.security.configfile.exceptions.UnsupportedTypeException;
import com.tornevia.security.configfile.panels.CVCPanel;
import com.tornevia.security.tools.Binary2Plaintext;

import javax.swing.JPanel;

/**
 * contains Code Verification Certificate
 *
 */
public class TLV_CVC
extends TLV
{
  public static final String typeInfo =
    "Manufacturer Code Verification Certificate";
  public static final String fullTypeInfo = typeInfo + " (32)";
  
  private ConfigFile itsConfigFile = null;
  
  public TLV_CVC(ConfigFile cfg, byte[] data) 
  throws InvalidLengthException, UnsupportedTypeException
  {
    super();
    setType(32);
    setData(data);
    itsConfigFile = cfg;
  }

  public ConfigFile getConfigFile() { return itsConfigFile; }
  
  public String getTypeInfo()
  {
    return typeInfo;
  }

  public JPanel showGUI()
  {
    return new CVCPanel(this);
  }

  public String getShowValue()
  {
    Binary2Plaintext b2p = new Binary2Plaintext(getValue());
    return b2p.getHexRepresentation();
  }
}
