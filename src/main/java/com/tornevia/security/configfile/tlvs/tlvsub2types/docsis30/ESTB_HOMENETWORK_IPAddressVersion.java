/*
 * Keeps one whole-number sub-TLV of type 3 as both a plain int and encoded data. The constructor
 * sets the type and then passes the value through setNumber. getNumber and getShowValue read back
 * the stored int and do not decode the data.
 */
package com.tornevia.security.configfile.tlvs.tlvsub2types.docsis30;

import com.tornevia.security.configfile.SubTLV;
import com.tornevia.security.configfile.TLV;
import com.tornevia.security.configfile.exceptions.InvalidLengthException;
import com.tornevia.security.configfile.exceptions.InvalidNumberException;
import com.tornevia.security.configfile.interfaces.INumberTlv;
import com.tornevia.security.configfile.panels.basic.NumberPanel;

import javax.swing.JPanel;

public class ESTB_HOMENETWORK_IPAddressVersion extends SubTLV implements INumberTlv
{
    public static final String typeInfo = "IP Address Version";
    public static final String fullTypeInfo = typeInfo.concat(" (3)");
    private int itssize;
    
    public ESTB_HOMENETWORK_IPAddressVersion(TLV parent, int size) throws Exception
    {	super(parent);
    	
       	setType(3);
       	setNumber(size);
    }

	/**
	 * Stores the int, then replaces the data with whatever encodeInt1 returns for it. Any
	 * InvalidNumberException or InvalidLengthException comes from those two calls.
	 */
	public void setNumber(int size) throws InvalidNumberException, InvalidLengthException
	{	itssize = size;
		setData(encodeInt1(itssize));
	}

	/**
	 * Gives the stored number as decimal text, so a version of 2 shows as "2".
	 */
	public String getShowValue()
	{	return "" + getNumber();
	}

	public String getTypeInfo()
	{	return typeInfo;
	}

	public JPanel showGUI()
	{	return new NumberPanel(this,"IP Address Version (1=IPv4,2=IPv6):" );
	}

	public int getNumber()
	{
		return itssize;
	}
}
