/*
 * Stores a one-byte weight as sub-TLV type 6. setNumber is reached from the constructor and the
 * NumberPanel. It checks the range unless cheat mode is on, writes the value with encodeInt1 and
 * then caches it for getNumber and getShowValue.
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

public class LL_SchedulingWeight extends SubTLV implements INumberTlv {

	public static final String typeInfo = "Scheduling Weight";
	public static final String fullTypeInfo = typeInfo + " (6)";
	private int itsWeight = -1;
	
	public  LL_SchedulingWeight(TLV parent, int weight) throws Exception {
		super(parent);
		setType(6);
		setNumber(weight);
	}
	
	/**
	 * The argument is the weight passed in by setNumber. Valid weights are 1 to 255, so 0 and 256
	 * both raise InvalidNumberException with those bounds.
	 */
	private void checkConstraints(int exponent) throws InvalidNumberException
	{	
		if (exponent < 1)
			throw new InvalidNumberException(this, 1, 255);
		if (exponent > 255)
			throw new InvalidNumberException(this, 1, 255);
	}
		
	public String getShowValue()
	{
		return "" + itsWeight;
	}
	
	public String getTypeInfo() 
	{
		return typeInfo;
	}
	
	public JPanel showGUI()
	{
		return new NumberPanel(this, "Scheduling Weight:");
	}

	public int getNumber() 
	{
		return itsWeight;
	}
	
	public void setNumber(int weight) throws InvalidNumberException, InvalidLengthException
	{
		if (!ConfigFile.getCheatMode())
			checkConstraints(weight);
		
		// itsWeight changes only after setData returns, so the cache and payload stay in step when
		// setData throws.
		setData(encodeInt1(weight));
		itsWeight = weight;
	}
}
