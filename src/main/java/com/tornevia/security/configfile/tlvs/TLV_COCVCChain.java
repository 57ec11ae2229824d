/*
 * Represents type 82, a co-signer CVC chain held as raw bytes plus the ConfigFile it belongs to.
 * Unlike TLV_COCVC, showGUI passes both the TLV and its config file to CVCChainPanel. getShowValue
 * prints the value as hex.
 */
package com.tornevia.security.configfile.tlvs;

import com.tornevia.security.configfile.ConfigFile;
import com.tornevia.security.configfile.TLV;
import com.tornevia.security.configfile.exceptions.InvalidLengthException;
import com.tornevia.security.configfile.exceptions.UnsupportedTypeException;
import com.tornevia.security.configfile.panels.CVCChainPanel;
import com.tornevia.security.tools.Binary2Plaintext;

import javax.swing.JPanel;

/**
 * Co-signer CVC Chain
 *
 */
public class TLV_COCVCChain
extends TLV
{
  public static final String typeInfo =
    "Co-signer CVC Chain";
  public static final String fullTypeInfo = typeInfo + " (82)";
  
  private ConfigFile itsConfigFile = null;
  
  public TLV_COCVCChain(ConfigFile cfg, byte[] data) 
  throws InvalidLengthException, UnsupportedTypeException
  {
    super();
    setType(82);
    // If setData throws InvalidLengthException, the constructor fails before the config file is
    // recorded, and no object is returned.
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
    return new CVCChainPanel(this, getConfigFile());
  }

  public String getShowValue()
  {
    Binary2Plaintext b2p = new Binary2Plaintext(getValue());
    return b2p.getHexRepresentation();
  }
}
