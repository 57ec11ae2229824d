/*
 * Keeps one whole-number sub-TLV of type 4, the IPv4 prefix length, as a cached int alongside its
 * encoded data. The constructor fixes the type before setNumber writes the data, and getNumber
 * returns the cached int rather than decoding anything.
 */
package com.tornevia.security.configfile.tlvs.tlvsub2types.docsis30;

import com.tornevia.security.configfile.SubTLV;
import com.tornevia.security.configfile.TLV;
import com.tornevia.security.configfile.exceptions.InvalidLengthException;
import com.tornevia.security.configfile.exceptions.InvalidNumberException;
import com.tornevia.security.configfile.interfaces.INumberTlv;
import com.tornevia.security.configfile.panels.basic.NumberPanel;

import javax.swing.JPanel;

public class ESTB_HOMENETWORK_IPv4PrefixLength extends SubTLV implements INumberTlv
{
    public static final String typeInfo = "IPv4 Prefix Length";
    public static final String fullTypeInfo = typeInfo.concat(" (4)");
    private int itssize;
    
    public ESTB_HOMENETWORK_IPv4PrefixLength(TLV parent, int size) throws Exception
    {	super(parent);
    	
       	setType(4);
       	setNumber(size);
    }

	/**
	 * Every change goes through here, so the int and the data are set together: first the field,
	 * then setData with encodeInt1 of it.
	 */
	public void setNumber(int size) throws InvalidNumberException, InvalidLengthException
	{	itssize = size;
		setData(encodeInt1(itssize));
	}

	/**
	 * Decimal form of the cached value; for example, a length of 24 shows as "24".
	 */
	public String getShowValue()
	{	return "" + getNumber();
	}

	public String getTypeInfo()
	{	return typeInfo;
	}

	public JPanel showGUI()
	{	return new NumberPanel(this,"IPv4 Prefix Length (bits in subnet mask):" );
	}

	public int getNumber()
	{
		return itssize;
	}

}
