package com.tornevia.security.configfile.tlvs.tlvsub1types;

import com.tornevia.security.configfile.ConfigFile;
import com.tornevia.security.configfile.SubTLV;
import com.tornevia.security.configfile.TLV;
import com.tornevia.security.configfile.exceptions.InvalidLengthException;
import com.tornevia.security.configfile.exceptions.InvalidNumberException;
import com.tornevia.security.configfile.exceptions.UnsupportedTypeException;
import com.tornevia.security.configfile.interfaces.INumberTlv;
import com.tornevia.security.configfile.panels.basic.NumberPanel;

import javax.swing.JPanel;

/** Upstream channel priority (0 - 7), encoded in one byte.
 */
public class DOCS10_USChannelPriority
extends SubTLV
implements INumberTlv
{
  /**
   * Label shown for this TLV; fullTypeInfo below appends the type code.
   */
  public static final String typeInfo = "Upstream Channel Priority";
  /**
   * Appends the code set in the constructor, giving "Upstream Channel Priority (4)".
   */
  public static final String fullTypeInfo = typeInfo.concat(" (4)");
  
  // -----------------------------------------------------------
  // Cached priority
  // -----------------------------------------------------------
  private int itsPriority = 0;

  /** Constructor, creating a new object with the given priority
   *
   * @param parent
   * @param priority
   * @throws InvalidLengthException
   * @throws UnsupportedTypeException
   * @throws InvalidNumberException
   */
  public DOCS10_USChannelPriority(TLV parent, int priority) throws InvalidLengthException,
                                                                   UnsupportedTypeException,
                                                                   InvalidNumberException
  {
    super(parent);
    // With cheat mode on, any int is accepted and the cast keeps only its low 8 bits, so 7 is
    // stored as 7 but 300 as 44.
    if (ConfigFile.getCheatMode() == false)
      checkConstraints(priority);
    setType(4);
    byte[] value = new byte[1];
    value[0] = (byte) priority;
    setData(value);
    itsPriority = priority;
  }

  /**
   * Rejects anything outside 0 - 7; both bounds report the same allowed range.
   */
  private void checkConstraints(int priority)
      throws InvalidNumberException
  {
    if (priority < 0)
      throw new InvalidNumberException(this,
                                       0,
                                       7);
    if (priority > 7)
      throw new InvalidNumberException(this,
                                       0,
                                       7);
  }


  /** Sets the priority; the range is only checked when cheat mode is off.
   *
   * @param number The new number.
   * @throws InvalidLengthException
   * @throws InvalidNumberException
   */
  @Override
  public void setNumber(int number)
      throws InvalidNumberException, InvalidLengthException
  {
    if (ConfigFile.getCheatMode() == false)
      checkConstraints(number);
    byte[] value = new byte[1];
    value[0] = (byte) number;
    // Data is written before the cache, so if setData throws, getNumber still returns the previous
    // priority.
    setData(value);
    itsPriority = number;
  }

  /** Returns the cached priority.
   *
   * @return The priority
   */
  @Override
  public int getNumber()
  {
    // This is the int last passed in, not a value read back from the stored byte.
    return itsPriority;
  }

  /* (non-Javadoc)
   * @see Observable#getShowValue()
   */
  @Override
  public String getShowValue()
  {
    return "" + getNumber();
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
    return new NumberPanel(this,"Upstream Channel Priority:");
  }

}
