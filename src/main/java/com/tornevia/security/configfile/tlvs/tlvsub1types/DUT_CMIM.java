package com.tornevia.security.configfile.tlvs.tlvsub1types;

import com.tornevia.security.configfile.SubTLV;
import com.tornevia.security.configfile.TLV;
import com.tornevia.security.configfile.interfaces.IMaskTlv;
import com.tornevia.security.configfile.panels.basic.MaskPanel;
import com.tornevia.security.tools.Binary2Plaintext;

import javax.swing.JPanel;

/**
 * Mask sub-TLV of type 2; the bytes are stored as given and displayed as hex.
 */
public class DUT_CMIM
extends SubTLV
implements IMaskTlv
{
  public static final String typeInfo = "DUT CMIM";
  /**
   * Gives "DUT CMIM (2)", matching setType(2).
   */
  public static final String fullTypeInfo = typeInfo.concat(" (2)");

  /** Constructor, creating a new DUT_CMIM object
   *
   * @param parent  The TLV as parent
   * @param value   The mask
   * @throws Exception
   */
  public DUT_CMIM(TLV parent, byte[] value)
      throws Exception
  {
    super(parent);
    setType(2);
    setMask(value);
  }

  /* (non-Javadoc)
   * @see Observable#getShowValue()
   */
  @Override
  public String getShowValue()
  {
    Binary2Plaintext b2p = new Binary2Plaintext(getValue());
    return b2p.getHexRepresentation();
  }

  /* (non-Javadoc)
   * @see IMaskTlv#setMask(byte[])
   */
  @Override
  public void setMask(byte[] mask) throws Exception
  {
    // No length or content check here; the bytes go straight to setData.
    setData(mask);
  }

  /* (non-Javadoc)
   * @see IMaskTlv#getMask()
   */
  @Override
  public String getMask()
  {
    Binary2Plaintext b2p = new Binary2Plaintext(getValue());
    // Produces the same hex text as getShowValue.
    return "" + b2p.getHexRepresentation();
  }

  /* (non-Javadoc)
   * @see Named#getTypeInfo()
   */
  @Override
  public String getTypeInfo()
  {
    return typeInfo;
  }

  /* (non-Javadoc)
   * @see Observable#showGUI()
   */
  @Override
  public JPanel showGUI()
  {
    return new MaskPanel(this);
  }
}
