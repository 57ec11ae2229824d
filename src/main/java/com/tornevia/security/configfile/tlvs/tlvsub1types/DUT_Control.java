package com.tornevia.security.configfile.tlvs.tlvsub1types;

import com.tornevia.security.configfile.SubTLV;
import com.tornevia.security.configfile.TLV;
import com.tornevia.security.configfile.exceptions.InvalidLengthException;
import com.tornevia.security.configfile.interfaces.IOnOffTlv;
import com.tornevia.security.configfile.panels.basic.OnOffPanel;

import javax.swing.JPanel;

/**
 * On/off TLV for DUT control.
 *
 * Constructor takes TLV as parent, and boolean as enabled/disabled.
 *
 */
public class DUT_Control
  extends SubTLV
  implements IOnOffTlv
{
  /**
   * The constructor overwrites this through setEnabled, so the default holds only during
   * construction.
   */
  private boolean isEnabled = true;

  public final static String typeInfo = "DUT Control";
  /**
   * Gives "DUT Control (1)", matching setType(1).
   */
  public static final String fullTypeInfo = typeInfo.concat(" (1)");

  /** Constructor, creating a new DUT_Control object
   *
   * @param parent  The TLV as parent
   * @param value   enabled/disabled
   * @throws Exception
   */
  public DUT_Control(TLV parent, boolean value)
      throws Exception
  {
    super(parent);
    setType(1);
    setEnabled(value);
  }

  /* (non-Javadoc)
   * @see IOnOffTlv#isEnabled()
   */
  @Override
  public boolean isEnabled()
  {
    return isEnabled;
  }

  /* (non-Javadoc)
   * @see Observable#getShowValue()
   */
  @Override
  public String getShowValue()
  {
    return isEnabled() ? "on" : "off";
  }

  /* (non-Javadoc)
   * @see IOnOffTlv#setEnabled(boolean)
   */
  @Override
  public void setEnabled(boolean enabled)
      throws InvalidLengthException
  {
    isEnabled = enabled;
    byte[] value = new byte[1];
    // Encoded as 1 for on and 0 for off, unlike the sync enable TLVs, which use 2 for off.
    value[0] = (byte) (isEnabled ? 1 : 0);
    setData(value);
  }

  /* (non-Javadoc)
   * @see Observable#showGUI()
   */
  @Override
  public JPanel showGUI()
  {
    return new OnOffPanel(this);
  }

  @Override
  public String getTypeInfo()
  {
    return typeInfo;
  }
}
