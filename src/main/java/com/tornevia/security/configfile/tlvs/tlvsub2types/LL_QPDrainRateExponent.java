/*
 * Stores a one-byte numeric sub-TLV of type 10. The constructor sets the type and passes the value
 * to setNumber. setNumber range-checks it unless cheat mode is on, writes it with encodeInt1 and
 * caches it for getNumber, getShowValue and the NumberPanel editor.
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

public class LL_QPDrainRateExponent extends SubTLV implements INumberTlv {

	public static final String typeInfo = "QPDrainRateExponent";
	public static final String fullTypeInfo = typeInfo + " (10)";
	private int itsExponent = -1;
	
	public  LL_QPDrainRateExponent(TLV parent, int exponent) throws Exception {
		super(parent);
		setType(10);
		setNumber(exponent);
	}
	
	/**
	 * Accepts 0 to 255, the range of one unsigned byte. Both -1 and 256 raise
	 * InvalidNumberException carrying those bounds.
	 */
	private void checkConstraints(int exponent) throws InvalidNumberException
	{	
		if (exponent < 0)
			throw new InvalidNumberException(this, 0, 255);
		if (exponent > 255)
			throw new InvalidNumberException(this, 0, 255);
	}
		
	public String getShowValue()
	{
		return "" + itsExponent;
	}
	
	public String getTypeInfo() 
	{
		return typeInfo;
	}
	
	public JPanel showGUI()
	{
		return new NumberPanel(this, "QP Drain Rate Exponent:");
	}

	public int getNumber() 
	{
		return itsExponent;
	}
	
	public void setNumber(int exponent) throws InvalidNumberException, InvalidLengthException
	{
		if (!ConfigFile.getCheatMode())
			checkConstraints(exponent);
		
		// The cache is updated only after setData returns, so a failure leaves the old number in
		// place.
		setData(encodeInt1(exponent));
		itsExponent = exponent;
	}
}
