/*
 * Represents TLV type 97, an advanced band plan support flag held both as a boolean and as one
 * encoded byte (1 enabled, 0 disabled). Unlike TLV_20Enable, it hands the type and byte directly
 * to the superclass constructor and then mirrors the flag in the field. setEnabled rewrites both
 * together, and the panel and getShowValue label the states "Enabled" and "Disabled".
 */
package com.tornevia.security.configfile.tlvs;

import com.tornevia.security.configfile.TLV;
import com.tornevia.security.configfile.exceptions.InvalidLengthException;
import com.tornevia.security.configfile.exceptions.UnsupportedTypeException;
import com.tornevia.security.configfile.interfaces.IOnOffTlv;
import com.tornevia.security.configfile.panels.basic.OnOffPanel;

import javax.swing.JPanel;

/**
 * Advanced Band Plan Support
 *
 */
public class TLV_AdvancedBandPlanSupport
extends TLV
implements IOnOffTlv
{
  public static final String typeInfo = "Advanced Band Plan Support";
  public static final String fullTypeInfo = typeInfo + " (97)";

  private boolean band_plan_support;
  
  /**
   * Default constructor
   * @param b
   * @throws InvalidLengthException
   * @throws UnsupportedTypeException
   */
  public TLV_AdvancedBandPlanSupport(boolean b)
  throws InvalidLengthException, UnsupportedTypeException
  {
    super(97, new byte[]{(byte)(b?1:0)});
    this.band_plan_support = b;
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
    return band_plan_support;
  }
  
  @Override
  public String getShowValue()
  {
    return (isEnabled())?"Enabled":"Disabled";
  }
  
 
  @Override
  public void setEnabled(boolean onOff)
  throws InvalidLengthException
  {
    band_plan_support = onOff;
    // The field and the data byte are updated in the same call, so isEnabled and the encoded value
    // cannot diverge through this method.
    setData(new byte[] { ((byte)(band_plan_support?1:0)) });
  }

  @Override
  public JPanel showGUI()
  {
    return new OnOffPanel(this,"Enabled","Disabled");
  }
}
