/*
 * Keeps one whole-number sub-TLV of type 2, the prefix usage code, as a stored int with matching
 * encoded data. The constructor sets the type first and then calls setNumber. Reading goes through
 * getNumber, which returns the field directly.
 */
package com.tornevia.security.configfile.tlvs.tlvsub2types.docsis30;

import com.tornevia.security.configfile.SubTLV;
import com.tornevia.security.configfile.TLV;
import com.tornevia.security.configfile.exceptions.InvalidLengthException;
import com.tornevia.security.configfile.exceptions.InvalidNumberException;
import com.tornevia.security.configfile.interfaces.INumberTlv;
import com.tornevia.security.configfile.panels.basic.NumberPanel;

import javax.swing.JPanel;

public class ESTB_HOMENETWORK_PrefixUsage extends SubTLV implements INumberTlv
{	public static final String typeInfo = "Prefix Usage";
    public static final String fullTypeInfo = typeInfo.concat(" (2)");
    private int itssize;
    
    public ESTB_HOMENETWORK_PrefixUsage(TLV parent, int size) throws Exception
    {	super(parent);
    	
       	setType(2);
       	setNumber(size);
    }

	/**
	 * Assigns the int and re-encodes it with encodeInt1 into the data, replacing any earlier
	 * bytes.
	 */
	public void setNumber(int size) throws InvalidNumberException, InvalidLengthException
	{	itssize = size;
		setData(encodeInt1(itssize));
	}

	/**
	 * Decimal text of the code, so a usage of 1 reads as "1".
	 */
	public String getShowValue()
	{	return "" + getNumber();
	}

	public String getTypeInfo()
	{	return typeInfo;
	}

	public JPanel showGUI()
	{	return new NumberPanel(this,"Prefix Usage (1=Accept,2=Discard):" );
	}

	public int getNumber()
	{
		return itssize;
	}

}
