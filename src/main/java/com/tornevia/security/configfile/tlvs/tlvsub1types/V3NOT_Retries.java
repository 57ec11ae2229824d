package com.tornevia.security.configfile.tlvs.tlvsub1types;

import com.tornevia.security.configfile.SubTLV;
import com.tornevia.security.configfile.TLV;
import com.tornevia.security.configfile.exceptions.InvalidLengthException;
import com.tornevia.security.configfile.exceptions.InvalidNumberException;
import com.tornevia.security.configfile.interfaces.INumberTlv;
import com.tornevia.security.configfile.panels.basic.NumberPanel;

import javax.swing.JPanel;

 /**
 * <p>Title: Number of retries </p>
 * 
 * <p>Description:  </p>
 */

 public class V3NOT_Retries extends SubTLV implements INumberTlv {
  /**
   * Type info
   */
  public static final String typeInfo = "Number of retries";
  /**
   * Full type info
   */
  public static final String fullTypeInfo = typeInfo + " (5)";
  private int itsRetries = 0;

  /**
   * 
   * @param parent
   * @param ret Retries
   * @throws Exception if length is wrong
   */
  public V3NOT_Retries(TLV parent, int ret) throws Exception {
    super(parent);
    setType(5);
    setNumber(ret);
  }

  /**
   * Accepts 0 to 255 inclusive. Both bounds go into the exception for either failure, so -1 and
   * 256 report the same range.
   */
  private void checkConstraints(int ret) throws InvalidNumberException {
    if (ret < 0) {
      throw new InvalidNumberException(this, 0, 255);
    }

    if (ret > 255) {
      throw new InvalidNumberException(this, 0, 255);
    }
  }

  /**
   * Sets the number
   * @see com.tornevia.security.configfile.interfaces.INumberTlv#setNumber(int)
   */
  public void setNumber(int ret) throws InvalidNumberException, InvalidLengthException {
    checkConstraints(ret);
    // The check runs before encoding, so an out-of-range count leaves both the data and itsRetries
    // unchanged.
    setData(encodeInt2(ret));
    // Stored only after setData succeeds, so getNumber and getShowValue never show a count that
    // failed to encode.
    itsRetries = ret;
  }

  /**
   * Returns the number
   * @see com.tornevia.security.configfile.interfaces.INumberTlv#getNumber()
   */
  public int getNumber() {
    return itsRetries;
  }

  /**
   * @see com.tornevia.security.configfile.AbstractTLV#getShowValue()
   */
  public String getShowValue() {
    return "" + itsRetries;
  }

  /**
   * Return the value of 'typeInfo'
   */
  public String getTypeInfo() {
    return typeInfo;
  }

  /**
   * @see com.tornevia.security.configfile.AbstractTLV#showGUI()
   */
  public JPanel showGUI() {
    return new NumberPanel(this, "Retries:");
  }

}
