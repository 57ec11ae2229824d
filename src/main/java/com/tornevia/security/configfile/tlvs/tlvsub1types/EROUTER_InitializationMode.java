/*
 * Stores the eRouter initialization mode as one byte under type 1, with indexes 0 to 3 matching
 * the four names in displayMode. The constructor and setNumber both go through setInitMode, which
 * checks the range unless cheat mode is on, writes the byte and then caches the int. The dropdown
 * panel hands back a selected name, which setSelectedValue maps to its index.
 */
package com.tornevia.security.configfile.tlvs.tlvsub1types;

import com.tornevia.security.configfile.ConfigFile;
import com.tornevia.security.configfile.SubTLV;
import com.tornevia.security.configfile.TLV;
import com.tornevia.security.configfile.exceptions.InvalidLengthException;
import com.tornevia.security.configfile.exceptions.InvalidNumberException;
import com.tornevia.security.configfile.interfaces.IDropdownTlv;
import com.tornevia.security.configfile.panels.basic.DropdownPanel;

import javax.swing.JPanel;

public class EROUTER_InitializationMode extends SubTLV implements IDropdownTlv

{
  private int itsInitMode = 0;

  final public static String typeInfo = "eRouter Initialization Mode Encoding";
  public static final String fullTypeInfo = typeInfo.concat(" (1)");
	 public static String[] displayMode = new String[]{"Disabled",
	                                          "IPv4",
	                                          "IPv6",
	                                          "Dual IP"
	 };

  public EROUTER_InitializationMode(TLV parent, int mode)
      throws Exception
  {
    super(parent);
    setType(1);
    setInitMode(mode);
  }

  
  
  private void checkConstraints(int time)
      throws InvalidNumberException
  {
    if (time < 0)
      throw new InvalidNumberException(this,
                                       0,
                                       3);
    if (time > 3)
      throw new InvalidNumberException(this,
                                       0,
                                       3);
  }


  public void setInitMode(int mode)
      throws InvalidNumberException, InvalidLengthException
  {
    if (ConfigFile.getCheatMode() == false)
      checkConstraints(mode);
    byte[] value = new byte[1];
    // The cast keeps only the low eight bits: with cheat mode on, 300 is written as 44 while the
    // cached number stays 300.
    value[0] = (byte) mode;
    setData(value);
    // The cache is updated only after setData returns, so an InvalidLengthException leaves the
    // previous mode in place.
    itsInitMode = mode;
  }

	public void setNumber(int i) throws InvalidNumberException, InvalidLengthException {
	 setInitMode(i);
	}

  @Override
  public int getNumber()
  {
    return itsInitMode;
  }

  @Override
  public String getShowValue()
  {
  	  // A number outside the list can only be stored with cheat mode on, and it is shown as plain
  	  // digits.
  	  if (getNumber() >= 0 && getNumber() < displayMode.length)
  		  return displayMode[getNumber()];
  	  else return "" + getNumber();

  }

  @Override
  public String getTypeInfo()
  {
    return typeInfo;
  }

  @Override
public JPanel showGUI()
   {
     return new DropdownPanel(this,"eRouter Initialization Mode:",displayMode);
   }

@Override
public void setSelectedValue(String value) throws InvalidNumberException, InvalidLengthException {
	// A name not in the list matches nothing and leaves the mode unchanged; a null value throws
	// NullPointerException at equals.
	for (int i = 0; i < displayMode.length; i++)
		if (value.equals(displayMode[i]))
		{
			setNumber(i);
			return;
		}
}
}
