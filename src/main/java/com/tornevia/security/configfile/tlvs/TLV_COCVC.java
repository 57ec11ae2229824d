/*
 * Represents TLV type 33, a co-signer code verification certificate kept as opaque bytes together
 * with the ConfigFile it belongs to. The constructor stores the data as passed. getShowValue
 * renders the value bytes as hex through Binary2Plaintext, and showGUI opens a CocvcPanel for this
 * TLV.
 */
package com.tornevia.security.configfile.tlvs;

import com.tornevia.security.configfile.ConfigFile;
import com.tornevia.security.configfile.TLV;
import com.tornevia.security.configfile.exceptions.InvalidLengthException;
import com.tornevia.security.configfile.exceptions.UnsupportedTypeException;
import com.tornevia.security.configfile.panels.CocvcPanel;
import com.tornevia.security.tools.Binary2Plaintext;

import javax.swing.JPanel;

/**
 * Co-signer Code Verification Certificate
 *
 */
public class TLV_COCVC
extends TLV
{
  public static final String typeInfo = "Co-signer Code Verification Certificate";
  public static final String fullTypeInfo = typeInfo + " (33)";
  
  /**
   * Set only by the constructor; the panel can reach it through getConfigFile, since showGUI
   * passes only the TLV.
   */
  private ConfigFile itsConfigFile = null;
  
  public TLV_COCVC(ConfigFile cfg, byte[] data)
  throws InvalidLengthException, UnsupportedTypeException
  {
    super();
    setType(33);
    setData(data);
    itsConfigFile = cfg;
  }
  
  public ConfigFile getConfigFile() { return itsConfigFile; }
  
  /**
   * Returns the TLV type description
   */
  public String getTypeInfo()
  {
    return typeInfo;
  }

  public JPanel showGUI()
  {
    return new CocvcPanel(this);
  }
 
  public String getShowValue()
  {
    Binary2Plaintext b2p = new Binary2Plaintext(getValue());
    return b2p.getHexRepresentation();
  }
}
