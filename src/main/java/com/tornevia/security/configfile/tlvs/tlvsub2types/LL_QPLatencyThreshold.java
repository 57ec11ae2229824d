/*
 * Stores a two-byte numeric sub-TLV of type 8. setNumber is called from the constructor and by
 * editors. It validates unless cheat mode is on, writes the value through encodeInt2 and then
 * caches it. getNumber and getShowValue read only the cache, never the encoded bytes.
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

public class LL_QPLatencyThreshold extends SubTLV implements INumberTlv {

	public static final String typeInfo = "QPLatencyThreshold";
	public static final String fullTypeInfo = typeInfo + " (8)";
	/**
	 * The constructor's setNumber call overwrites -1, and a failed check there aborts
	 * construction.
	 */
	private int itsThreshold = -1;
	
	public  LL_QPLatencyThreshold(TLV parent, int threshold) throws Exception {
		super(parent);
		setType(8);
		setNumber(threshold);
	}
	
	/**
	 * Bounds are 0 to 65535, the span of two unsigned bytes, so 65535 passes and 65536 throws
	 * InvalidNumberException.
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
		return new NumberPanel(this, "QP Latency Threshold:");
	}

	public int getNumber() 
	{
		return itsThreshold;
	}
	
	public void setNumber(int threshold) throws InvalidNumberException, InvalidLengthException
	{
		if (!ConfigFile.getCheatMode())
			checkConstraints(threshold);
		
		setData(encodeInt2(threshold));
		itsThreshold = threshold;
	}
}
