/*
 * Holds the eSTB IP mode as a one-byte sub-TLV of type 1 and edits it through a dropdown. The
 * constructor, setNumber and setSelectedValue all funnel into setInitMode, which writes the data
 * byte and the cached int that getNumber and getShowValue read.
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

public class ESTB_IPModeControl 
extends SubTLV
implements IDropdownTlv
{

  private int itsInitMode = 0;	
	
  public static final String typeInfo     = "eSTB IP Mode Control";
  public static final String fullTypeInfo = typeInfo.concat( " (1)" );	
	
  /**
   * The index in this array is the stored mode, so the label order fixes the encoding: picking the
   * third label stores 2.
   */
  public static String[] displayMode = { "IPv4", "IPv6", "Dual-stack Provisioning Mode" };
  
  public ESTB_IPModeControl( TLV itsParent, int mode ) throws Exception 
  {
    super( itsParent );
    setType( 1 );
    setInitMode( mode );    
  }
  
  private void checkConstraints( int i ) throws InvalidNumberException
  {
    if ( i < 0 ) 
      throw new InvalidNumberException( this, 0, 2 );
    
    if ( i > 2 ) 
      throw new InvalidNumberException( this, 0, 2 );
  }

  public void setInitMode( int initMode )
      throws InvalidNumberException, InvalidLengthException 
  {
    // In cheat mode any int is accepted, which is why getShowValue has to cope with modes outside
    // displayMode, showing for example 5 as "5".
    if ( ! ConfigFile.getCheatMode() )
    {
      checkConstraints( initMode );
    }

    // The data byte is written before the cached int, so if setData throws, getNumber still
    // returns the previous mode.
    setData( new byte[] { (byte)initMode } );
    itsInitMode = initMode;
  }

  public void setNumber( int i ) throws InvalidNumberException, InvalidLengthException 
  {
    setInitMode( i );
  }

  public int getNumber()
  {
    return itsInitMode;
  }  

  public String getShowValue()
  {
    if (getNumber() >= 0 && getNumber() < displayMode.length)
      return displayMode[getNumber()];
    else
      return "" + getNumber();
  }

  public String getTypeInfo()
  {
    return typeInfo;
  }

  public JPanel showGUI()
  {
    return new DropdownPanel( this, "eSTB IP Mode Control:", displayMode );
  }

  public void setSelectedValue( String value ) throws InvalidNumberException, InvalidLengthException
  {    
    for ( int i=0; i < displayMode.length; i++ )
    {
      // A label that matches nothing leaves the mode unchanged, and a null label throws
      // NullPointerException here.
      if ( value.equals( displayMode[ i ] ) ) 
      {          
        setNumber( i );
        return;
      }
    }    
  }  
  
}
