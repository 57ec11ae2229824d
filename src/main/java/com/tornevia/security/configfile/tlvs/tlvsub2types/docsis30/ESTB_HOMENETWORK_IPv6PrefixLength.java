/*
 * Keeps one whole-number sub-TLV of type 6, the IPv6 prefix length, as an int plus its encoded
 * data. The constructor assigns the type and then delegates to setNumber. The number is read back
 * from the int field, not from the data.
 */
package com.tornevia.security.configfile.tlvs.tlvsub2types.docsis30;

import com.tornevia.security.configfile.SubTLV;
import com.tornevia.security.configfile.TLV;
import com.tornevia.security.configfile.exceptions.InvalidLengthException;
import com.tornevia.security.configfile.exceptions.InvalidNumberException;
import com.tornevia.security.configfile.interfaces.INumberTlv;
import com.tornevia.security.configfile.panels.basic.NumberPanel;

import javax.swing.JPanel;

public class ESTB_HOMENETWORK_IPv6PrefixLength extends SubTLV implements INumberTlv
{	public static final String typeInfo = "IPv6 Prefix Length";
    public static final String fullTypeInfo = typeInfo.concat(" (6)");
    private int itssize;
    
    public ESTB_HOMENETWORK_IPv6PrefixLength(TLV parent, int size) throws Exception
    {	super(parent);
    	
       	setType(6);
       	setNumber(size);
    }

	/**
	 * Writes the field and then the data from encodeInt1, so the two stay in step whenever this
	 * returns normally.
	 */
	public void setNumber(int size) throws InvalidNumberException, InvalidLengthException
	{	itssize = size;
		setData(encodeInt1(itssize));
	}

	/**
	 * Shows the cached number in decimal, so a /64 prefix appears as "64".
	 */
	public String getShowValue()
	{	return "" + getNumber();
	}

	public String getTypeInfo()
	{	return typeInfo;
	}

	public JPanel showGUI()
	{	return new NumberPanel(this,"IPv6 Prefix Length (bits in subnet mask):" );
	}

	public int getNumber()
	{
		return itssize;
	}
}
