/*
 * Two-byte numeric sub-TLV with type code 9, built like the other threshold entries. The
 * constructor fixes the type, and setNumber checks the range unless cheat mode is on. It then
 * encodes with encodeInt2 and caches the number that getNumber, getShowValue and the NumberPanel
 * use.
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

public class LL_QPQueuingScoreThreshold extends SubTLV implements INumberTlv {

	public static final String typeInfo = "QPQueuingScoreThreshold";
	public static final String fullTypeInfo = typeInfo + " (9)";
	private int itsThreshold = -1;
	
	public  LL_QPQueuingScoreThreshold(TLV parent, int threshold) throws Exception {
		super(parent);
		setType(9);
		setNumber(threshold);
	}
	
	/**
	 * Valid values run from 0 to 65535; for example, 70000 is rejected with
	 * InvalidNumberException(this, 0, 65535).
	 */
	private void checkConstraints(int threshold) throws InvalidNumberException
	{	
		if (threshold < 0)
			throw new InvalidNumberException(this, 0, 65535);
		if (threshold > 65535)
			throw new InvalidNumberException(this, 0, 65535);
	}
		
	public String getShowValue()
	{
		return "" + itsThreshold;
	}
	
	public String getTypeInfo() 
	{
		return typeInfo;
	}
	
	public JPanel showGUI()
	{
		return new NumberPanel(this, "QP Queuing Score Threshold:");
	}

	public int getNumber() 
	{
		return itsThreshold;
	}
	
	public void setNumber(int threshold) throws InvalidNumberException, InvalidLengthException
	{
		// In cheat mode no bound is applied here, so the bytes stored for an out-of-range value
		// depend entirely on encodeInt2.
		if (!ConfigFile.getCheatMode())
			checkConstraints(threshold);
		
		setData(encodeInt2(threshold));
		itsThreshold = threshold;
	}
}
