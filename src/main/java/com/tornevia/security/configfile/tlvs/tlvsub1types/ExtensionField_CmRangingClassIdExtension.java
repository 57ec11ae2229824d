/*
 * Holds the CM ranging class ID extension as sub-TLV type 4, a number shown and edited in a number
 * panel. setNumber, which the constructor also calls, encodes the value with encodeInt2 and caches
 * it for getNumber and getShowValue.
 */
package com.tornevia.security.configfile.tlvs.tlvsub1types;

import com.tornevia.security.configfile.SubTLV;
import com.tornevia.security.configfile.TLV;
import com.tornevia.security.configfile.exceptions.InvalidLengthException;
import com.tornevia.security.configfile.exceptions.UnsupportedTypeException;
import com.tornevia.security.configfile.interfaces.INumberTlv;
import com.tornevia.security.configfile.panels.basic.NumberPanel;

import javax.swing.JPanel;

public class ExtensionField_CmRangingClassIdExtension
extends SubTLV
implements INumberTlv
{
    public static final String typeInfo     = "CM Ranging Class ID Extension";
    public static final String fullTypeInfo = typeInfo.concat( " (4)" );	
    
    /**
     * Starts at 0 but is overwritten by the constructor's setNumber call.
     */
    private int itsID = 0;

    public ExtensionField_CmRangingClassIdExtension( TLV itsParent, int DSID ) 
    throws InvalidLengthException, UnsupportedTypeException
    {
        super( itsParent );
        setType( 4 );
        setNumber( DSID );
    }

    public void setNumber( int DSID ) throws InvalidLengthException
    {      
        // Encoding comes first, so if setData throws InvalidLengthException the cached ID keeps
        // its old value.
        setData( encodeInt2( DSID ) );
        this.itsID = DSID;
    }

    public int getNumber()
    {
        return itsID;
    }

    public String getShowValue()
    {
        return "" + getNumber();
    }

    public String getTypeInfo()
    {
        return typeInfo;
    }

    public JPanel showGUI()
    {
        return new NumberPanel( this, "CM Ranging Class ID Extension:" );
    }
}
