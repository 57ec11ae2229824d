package com.tornevia.security.configfile.tlvs.tlvsub1types;

import com.tornevia.security.configfile.SubTLV;
import com.tornevia.security.configfile.TLV;
import com.tornevia.security.configfile.exceptions.InvalidLengthException;
import com.tornevia.security.configfile.exceptions.InvalidNumberException;
import com.tornevia.security.configfile.interfaces.INumberTlv;
import com.tornevia.security.configfile.panels.basic.NumberPanel;

import javax.swing.JPanel;

/** Default scanning timeout (0 - 65535), encoded in two bytes.
 */
public class DOWNCHANLIST_DefaultScanning
extends SubTLV
implements INumberTlv
{
  public static final String typeInfo = "Default Scanning";
  /**
   * Gives "Default Scanning (3)", matching setType(3).
   */
  public static final String fullTypeInfo = typeInfo.concat(" (3)");
  
  // -----------------------------------------------------------
  // Cached timeout
  // -----------------------------------------------------------
  private int itsTimeout = 0;

  /** Constructor, creating a new object with the given timeout
   *
   * @param parent
   * @param timeout
   * @throws Exception
   */
  public DOWNCHANLIST_DefaultScanning(TLV parent, int timeout) throws Exception
  {
    super(parent);
    setType(3);
    // The range check also applies here, because construction goes through setNumber.
    setNumber(timeout);
  }

  private void checkConstraints(int timeout)
      throws InvalidNumberException
  {
    if (timeout < 0)
      throw new InvalidNumberException(this,
                                       0,
                                       65535);
    if (timeout > 65535)
      throw new InvalidNumberException(this,
                                       0,
                                       65535);
  }


  /** Sets the timeout after checking its range.
   *
   * @param ref The new timeout.
   * @throws InvalidLengthException
   * @throws InvalidNumberException
   */
  @Override
  public void setNumber(int ref)
      throws InvalidNumberException, InvalidLengthException
  {
    // Always checked, cheat mode or not; 65535 is the largest value two bytes can hold.
    checkConstraints(ref);
    // setData runs before the cache update, so a failed write leaves itsTimeout unchanged.
    setData(encodeInt2(ref));
    itsTimeout = ref;
  }

  /** Returns the cached timeout.
   *
   * @return The timeout
   */
  @Override
  public int getNumber()
  {
    return itsTimeout;
  }

  /* (non-Javadoc)
   * @see Observable#getShowValue()
   */
  @Override
  public String getShowValue()
  {
    // Reads the cache directly; this is the same value getNumber returns.
    return "" + itsTimeout;
  }

  /* (non-Javadoc)
   * @see Named#getTypeInfo()
   */
  @Override
  public String getTypeInfo()
  {
    return typeInfo;
  }

  @Override
  public JPanel showGUI()
  {
    return new NumberPanel(this,"Default Scanning Timeout (s):");
  }

}
