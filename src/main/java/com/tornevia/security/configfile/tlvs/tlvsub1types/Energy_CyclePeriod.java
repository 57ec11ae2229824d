/*
 * Holds the energy management cycle period as sub-TLV type 3, edited as a plain number. setNumber,
 * which the constructor also uses, updates the cached period and the encoded data together.
 */
package com.tornevia.security.configfile.tlvs.tlvsub1types;

import com.tornevia.security.configfile.SubTLV;
import com.tornevia.security.configfile.TLV;
import com.tornevia.security.configfile.exceptions.InvalidLengthException;
import com.tornevia.security.configfile.exceptions.InvalidNumberException;
import com.tornevia.security.configfile.exceptions.UnsupportedTypeException;
import com.tornevia.security.configfile.interfaces.INumberTlv;
import com.tornevia.security.configfile.panels.basic.NumberPanel;

import javax.swing.JPanel;

public class Energy_CyclePeriod
extends SubTLV
implements INumberTlv
{

  /**
   * The 900 is replaced by the constructor's setNumber call, so a constructed object never reports
   * it.
   */
  private int period = 900;	
	
  public static final String typeInfo     = "Energy Management Cycle Period";
  public static final String fullTypeInfo = typeInfo.concat( " (3)" );	
  
  public Energy_CyclePeriod(TLV itsParent, int period)
  throws UnsupportedTypeException, InvalidNumberException, InvalidLengthException
  {
    super(itsParent);
    setType(3);
    setNumber( period );
  }

  public String getShowValue()
  {
    return "" + period;
  }

  public String getTypeInfo()
  {
    return typeInfo;
  }

  public JPanel showGUI()
  {
    return new NumberPanel( this, "min time (sec):" );
  }
  
  public int getNumber()
  {
    return period;
  }

  /**
   * No range check is made here; the value goes to encodeInt2 exactly as given.
   */
  public void setNumber( int min )
    throws InvalidNumberException, InvalidLengthException
  {
    this.period = min;
    setData( encodeInt2( min ) );
  }
}
