/*
 * Keeps one whole-number sub-TLV of type 1, the instance number, as an int and as encoded data.
 * Construction sets the type and then calls setNumber. Display and getNumber use the int field.
 */
package com.tornevia.security.configfile.tlvs.tlvsub2types.docsis30;

import com.tornevia.security.configfile.SubTLV;
import com.tornevia.security.configfile.TLV;
import com.tornevia.security.configfile.exceptions.InvalidLengthException;
import com.tornevia.security.configfile.exceptions.InvalidNumberException;
import com.tornevia.security.configfile.interfaces.INumberTlv;
import com.tornevia.security.configfile.panels.basic.NumberPanel;

import javax.swing.JPanel;

public class ESTB_HOMENETWORK_InstanceNumber extends SubTLV implements INumberTlv
{
    public static final String typeInfo = "Instance Number";
    public static final String fullTypeInfo = typeInfo.concat(" (1)");
    private int itssize;
    
    public ESTB_HOMENETWORK_InstanceNumber(TLV parent, int size) throws Exception
    {	super(parent);
    	
       	setType(1);
       	setNumber(size);
    }

	/**
	 * The only writer of both the field and the data. The data is rebuilt from encodeInt1 of the
	 * new value on each call.
	 */
	public void setNumber(int size) throws InvalidNumberException, InvalidLengthException
	{	itssize = size;
		setData(encodeInt1(itssize));
	}

	/**
	 * Returns the value as decimal text; instance 3 becomes "3".
	 */
	public String getShowValue()
	{	return "" + getNumber();
	}

	public String getTypeInfo()
	{	return typeInfo;
	}

	public JPanel showGUI()
	{	return new NumberPanel(this,"Instance Number:" );
	}

	public int getNumber()
	{
		return itssize;
	}
}
