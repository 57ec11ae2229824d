/*
 * Holds a two-byte reference number as sub-TLV type 1. The constructor sets the type and delegates
 * to setNumber. setNumber validates unless cheat mode is on, encodes with encodeInt2 and caches
 * the value for getNumber, getShowValue and the NumberPanel editor.
 */
package com.tornevia.security.configfile.tlvs.tlvsub2types;

import com.tornevia.security.configfile.ConfigFile;
import com.tornevia.security.configfile.SubTLV;
import com.tornevia.security.configfile.TLV;
import com.tornevia.security.configfile.exceptions.InvalidLengthException;
import com.tornevia.security.configfile.exceptions.InvalidNumberException;
import com.tornevia.security.configfile.interfaces.INumberTlv;
import com.tornevia.security.configfile.panels.basic.NumberPanel;

import javax.swing.JPanel;

public class LL_Reference extends SubTLV implements INumberTlv {
	
	public static final String typeInfo = "Low Latency Service Flow Reference";
	public static final String fullTypeInfo = typeInfo + " (1)";
	private int itsReference = -1;
	
	public LL_Reference(TLV parent, int reference) throws Exception {
		super(parent);
		setType(1);
		setNumber(reference);
	}
	
	/**
	 * Unlike most numeric entries here, the lower bound is 1, so 0 is rejected; the accepted range
	 * is 1 to 65535.
	 */
	private void checkConstraints(int reference) throws InvalidNumberException
	{	
		if (reference < 1)
			throw new InvalidNumberException(this, 1, 65535);
		if (reference > 65535)
			throw new InvalidNumberException(this, 1, 65535);
	}
		
	public String getShowValue()
	{
		return "" + itsReference;
	}
	
	public String getTypeInfo() 
	{
		return typeInfo;
	}
	
	public JPanel showGUI()
	{
		return new NumberPanel(this, "Low Latency Service Flow Reference:");
	}

	public int getNumber() 
	{
		return itsReference;
	}
	
	public void setNumber(int ref) throws InvalidNumberException, InvalidLengthException
	{
		if (!ConfigFile.getCheatMode())
			checkConstraints(ref);
		
		// The check runs before setData, so a rejected value leaves both the payload and the
		// cached reference unchanged.
		setData(encodeInt2(ref));
		itsReference = ref;
	}
	
	
}
