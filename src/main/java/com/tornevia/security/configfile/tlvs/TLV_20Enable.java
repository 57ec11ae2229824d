/*
 * Represents TLV type 39, an on/off flag stored as one data byte (1 for on, 0 for off), which
 * plugs into the GUI through IOnOffTlv and OnOffPanel. The constructor sets the type and then
 * calls setEnabled, which writes the boolean field and the encoded byte together. getShowValue
 * renders the field as "on" or "off".
 */
package com.tornevia.security.configfile.tlvs;

import com.tornevia.security.configfile.TLV;
import com.tornevia.security.configfile.exceptions.InvalidLengthException;
import com.tornevia.security.configfile.exceptions.UnsupportedTypeException;
import com.tornevia.security.configfile.interfaces.IOnOffTlv;
import com.tornevia.security.configfile.panels.basic.OnOffPanel;

import javax.swing.JPanel;

/**
 * DOCSIS 2.0 enable TLV
 *
 */
public class TLV_20Enable
extends TLV
implements IOnOffTlv
{
  public static final String typeInfo = "Enable 2.0 mode";
  public static final String fullTypeInfo = typeInfo + " (39)";

  /**
   * Mirrors the encoded byte; setEnabled updates both at once, so the two stay consistent.
   */
  private boolean enabled20;
  
  /**
   * Default constructor
   * @param b
   * @throws InvalidLengthException
   * @throws UnsupportedTypeException
   */
  public TLV_20Enable(boolean b)
  throws InvalidLengthException,
         UnsupportedTypeException
  {
    super();
    setType(39);
    setEnabled(b);
  }
 
  /**
   * Returns the TLV type description
   */
  public String getTypeInfo()
  {
    return typeInfo;
  }

  @Override
  public boolean isEnabled()
  {
    return enabled20;
  }
  
  @Override
  public String getShowValue()
  {
    return (isEnabled())?"on":"off";
  }
  
 
  @Override
  public void setEnabled(boolean onOff)
  throws InvalidLengthException
  {
    enabled20 = onOff;
    // Replaces the whole value with a one-byte array, so the encoded length written here is
    // exactly 1.
    setData(new byte[] { ((byte)(enabled20?1:0)) });
  }

  @Override
  public JPanel showGUI()
  {
    return new OnOffPanel(this);
  }
}
