/*
 * Holds a priority range as sub-TLV type 3, keeping the low and high ends in two int fields. Each
 * setter checks its value, updates its own field and then re-encodes both fields together with
 * encodeIntLowHigh, so the payload reflects the latest pair. The constructor calls setLow before
 * setHigh, so for a moment it encodes the new low with the initial high of 0.
 */
package com.tornevia.security.configfile.tlvs.tlvsub2types;

import com.tornevia.security.configfile.ConfigFile;
import com.tornevia.security.configfile.SubTLV;
import com.tornevia.security.configfile.TLV;
import com.tornevia.security.configfile.exceptions.InvalidLengthException;
import com.tornevia.security.configfile.exceptions.InvalidNumberException;
import com.tornevia.security.configfile.interfaces.ILowHighTlv;
import com.tornevia.security.configfile.panels.basic.LowHighPanel;

import javax.swing.JPanel;

public class MatchingCriteria_ByTrafficPriorityRange extends SubTLV implements ILowHighTlv {

	public static final String typeInfo = "Service Flow to ASF Matching by Traffic Priority Range";
	public static final String fullTypeInfo = typeInfo + " (3)";
	
	public  MatchingCriteria_ByTrafficPriorityRange(TLV parent, int low, int high) throws Exception  {
		super(parent);
		setType(3);
		setLow(low);
		setHigh(high);
	}
	
	/**
	 * The cheat-mode test sits inside this check. Outside cheat mode each end must lie in 0 to 7;
	 * for example, 8 throws InvalidNumberException.
	 */
	private void checkConstraints(int pri) throws InvalidNumberException
	{	
		if (!ConfigFile.getCheatMode())
		{
			if (pri < 0)
				throw new InvalidNumberException(this, 0, 7);
			if (pri > 7)
				throw new InvalidNumberException(this, 0, 7);
		}
	}
	
	private int itsLow = 0;
	private int itsHigh = 0;

	/**
	 * Neither setter compares the two ends, so low 5 with high 2 is stored as given.
	 */
	public void setLow(int prio) throws InvalidNumberException, InvalidLengthException 
	{
		checkConstraints(prio);
		itsLow = prio;
		setData(encodeIntLowHigh(itsLow, itsHigh));
	}

	public void setHigh(int prio) throws InvalidNumberException, InvalidLengthException 
	{
		checkConstraints(prio);
		itsHigh = prio;
		setData(encodeIntLowHigh(itsLow, itsHigh));
	}
	
	public int getLow() 
	{
		return itsLow;
	}

	public int getHigh() 
	{		
		return itsHigh;
	}
	
	public String getShowValue()
	{
		return "low " + itsLow + " high " + itsHigh;
	}
	
	public String getTypeInfo() 
	{
		return typeInfo;
	}
	
	public JPanel showGUI()
	{
		return new LowHighPanel(this);
	}

		
}
