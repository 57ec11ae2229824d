/*
 * Models TLV type 35, a three-byte value: a big-endian CPE address limit from 0 to 1023, then a
 * flag byte. The three fields are kept in step with the encoded bytes. Each constructor and setter
 * rebuilds the whole value with encode rather than patching single bytes.
 */
package com.tornevia.security.configfile.tlvs;

import com.tornevia.security.configfile.TLV;
import com.tornevia.security.configfile.exceptions.InvalidLengthException;
import com.tornevia.security.configfile.exceptions.MaxSubControlException;
import com.tornevia.security.configfile.exceptions.UnsupportedTypeException;
import com.tornevia.security.configfile.panels.SubControlPanel;

import javax.swing.JPanel;

public class TLV_SubControl extends TLV
{
	public final static String typeInfo = "Subscriber Management Control";
	public final static String fullTypeInfo = typeInfo.concat(" (35)");
	
	private int itsMaxCPEIP = 0;
	private boolean isActive = false;
	private boolean isLearnable = false;
	
	public TLV_SubControl(int maxCPEIP, boolean active, boolean learnable) 
	 													throws InvalidLengthException, UnsupportedTypeException, MaxSubControlException
	{
		checkConstraints(maxCPEIP);
		setType(35);
		setData(encode(maxCPEIP, active, learnable));
		
		itsMaxCPEIP = maxCPEIP;
		isActive = active;
		isLearnable = learnable;
	}

	public TLV_SubControl(byte[] data) throws Exception
	{
		// The value must be exactly three bytes: two for the count and one for the flags.
		if (data.length != 3)
			throw new InvalidLengthException(typeInfo);
		
		byte[] cpeip = new byte[2];
		cpeip[0] = data[0];
		cpeip[1] = data[1];
		// getIntFromBytes receives the two count bytes, high byte first.
		int maxCPE = getIntFromBytes(cpeip);
		
		checkConstraints(maxCPE);
		itsMaxCPEIP = maxCPE;
		// bit 0: active, bit 1: learnable
		isActive = (data[2] & 0xFF) %2 == 1;
		isLearnable = ((data[2] & 0xFF) /2)%2 == 1;
		
		setType(35);
		// Encoding again normalises the flag byte. For example, an input of 0xFF is stored as 3.
		setData(encode(itsMaxCPEIP, isActive, isLearnable));
	}
	
	public String getShowValue()
	{
		return "" + itsMaxCPEIP + " address permitted, " + (getActive()?"active, ":"inactive, ") + (getLearnable()?"learnable":"not learnable");
	}
	
	/**
	 * The allowed range is 0 to 1023 inclusive, and anything outside it throws
	 * MaxSubControlException.
	 */
	private void checkConstraints(int maxCPE) throws MaxSubControlException
	{
		if (maxCPE < 0)
		{
			throw new MaxSubControlException();
		}
		if (maxCPE > 1023)
		{
			throw new MaxSubControlException();
		}
	}
	
	public void setMaxCPEIP(int maxCPE) throws MaxSubControlException, InvalidLengthException
	{
		// The range is checked before setData, so an out-of-range value leaves both the data and
		// the field unchanged.
		checkConstraints(maxCPE);
		setData(encode(maxCPE, isActive, isLearnable));
		itsMaxCPEIP = maxCPE;
	}
	
	public boolean getLearnable()
	{
		return isLearnable;
	}
	
	public boolean getActive()
	{
		return isActive;
	}
	
	public void setLearnable(boolean learnable) throws InvalidLengthException
	{
		isLearnable = learnable;
		setData(encode(itsMaxCPEIP, isActive, isLearnable));
	}
	
	public void setActive(boolean active) throws InvalidLengthException
	{
		isActive = active;
		setData(encode(itsMaxCPEIP, isActive, isLearnable));
	}

	public int getMaxCPEIP()
	{
		return itsMaxCPEIP;
	}
	
	/**
	 * Writes the count big-endian, so 300 becomes bytes 1 and 44. The flag byte is active plus 2
	 * times learnable, which gives 0 to 3.
	 */
	private static byte[] encode(int maxCPEIP, boolean active, boolean learnable)
	{
		byte[] result = new byte[3];
		result[0] = (byte)(maxCPEIP / 256);
		result[1] = (byte)(maxCPEIP % 256);
		if (learnable)
		{
			if (active)
				result[2] = 3;
			else
				result[2] = 2;
		}
		else
		{
			if (active)
				result[2] = 1;
			else
				result[2] = 0;
		}
		return result;
	}
	
	@Override
	public String getTypeInfo()
	{
		return typeInfo;
	}
	
	@Override
	public JPanel showGUI()
	{
		return new SubControlPanel(this);
	}
}
