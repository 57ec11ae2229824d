/*
 * Holds the energy management feature selection as sub-TLV type 1, picked from a dropdown of four
 * labels. The constructor, setNumber and setSelectedValue all store the int and its encodeInt4
 * encoding, and getShowValue maps the int back to a label.
 */
package com.tornevia.security.configfile.tlvs.tlvsub1types;

import com.tornevia.security.configfile.SubTLV;
import com.tornevia.security.configfile.TLV;
import com.tornevia.security.configfile.exceptions.InvalidLengthException;
import com.tornevia.security.configfile.exceptions.InvalidNumberException;
import com.tornevia.security.configfile.exceptions.UnsupportedTypeException;
import com.tornevia.security.configfile.interfaces.IDropdownTlv;
import com.tornevia.security.configfile.panels.basic.DropdownPanel;

import java.util.Arrays;

import javax.swing.JPanel;

public class Energy_FeatureControl
extends SubTLV
implements IDropdownTlv
{

  private int itsFeature;	
	
  public static final String typeInfo     = "Energy Management Feature Control";
  public static final String fullTypeInfo = typeInfo.concat( " (1)" );	
  
  /**
   * A label's index is its encoded number, so 3 means both 1x1 and DOCSIS Light Sleep Mode.
   */
  public static String[] feature        = {"disabled", "1x1 Mode", "DOCSIS Light Sleep Mode", "1x1 and DOCSIS Light Sleep Mode"};

  public Energy_FeatureControl(TLV itsParent, int feature)
    throws UnsupportedTypeException, InvalidLengthException, InvalidNumberException
  {
    super(itsParent);
    setType( 1 );
    setNumber( feature );
  }

  /**
   * The stored number is used directly as an index into feature; values outside it are shown as
   * numbers.
   */
  public String getShowValue()
  {
      int number = getNumber();
      if ( number < 0 || number >= feature.length )
      {
          return String.valueOf( number );
      }
      return feature[number];
  }
  
  public int getNumber()
  {
    return itsFeature;
  }

  public void setNumber(int feat) throws InvalidNumberException, InvalidLengthException
  {
    // Any int is accepted, with no range check.
    this.itsFeature = feat;
    setData( encodeInt4( feat ) );
  }

  public String getTypeInfo()
  {
    return typeInfo;
  }

  public JPanel showGUI()
  {
    return new DropdownPanel(this,"Energy Management Feature Control",feature);
  }

  public void setSelectedValue( String value ) throws InvalidNumberException, InvalidLengthException
  {
    // indexOf gives -1 for a label that is not in feature, and that -1 is then stored and shown as
    // "-1".
    setNumber( Arrays.asList( feature ).indexOf( value ) );
  }
	
}
