/*
 * Holds an IEEE 802.1P user-priority low/high pair as sub-TLV type 1. Both values are kept as
 * ints, and any change re-encodes the two together as the sub-TLV data. Each setter validates its
 * argument, updates one field, then rebuilds the data from both fields, so the stored bytes match
 * the current pair. showGUI passes this object to a LowHighPanel for editing.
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

public class IEEE_PUserPriority extends SubTLV implements ILowHighTlv
{
	public static final String typeInfo = "IEEE 802.1P User_Priority";
	public static final String fullTypeInfo = IEEE_PUserPriority.typeInfo + " (1)";

	private int itsLow = 0, itsHigh = 0;

	/**
	 * Calls setLow before setHigh. While setLow runs, itsHigh is still 0, so the data briefly
	 * encodes (low, 0) until setHigh encodes the final pair.
	 */
	public IEEE_PUserPriority(final TLV aParent, final int low, final int high) throws Exception
	{
		super(aParent);
		setType(1);

		setLow(low);
		setHigh(high);

	}

	/**
	 * Accepts 0 to 7 inclusive. In ConfigFile cheat mode the check returns at once, so any int
	 * passes, including negatives.
	 */
	private void checkConstraints(final int p) throws InvalidNumberException
	{
		if(ConfigFile.getCheatMode())
		{
			return;
		}

		if (p < 0)
		{
			throw new InvalidNumberException(this, 0, 7);
		}
		if (p > 7)
		{
			throw new InvalidNumberException(this, 0, 7);
		}

	}

	public void setLow(final int p) throws InvalidNumberException, InvalidLengthException
	{
		checkConstraints(p);
		itsLow = p;
		// Both fields are encoded on each call, so changing only the low value keeps the high
		// value in the data.
		setData(encodeIntLowHigh(itsLow, itsHigh));
	}

	public void setHigh(final int p) throws InvalidNumberException, InvalidLengthException
	{
		checkConstraints(p);
		itsHigh = p;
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
		return IEEE_PUserPriority.typeInfo;
	}

	public JPanel showGUI()
	{
		return new LowHighPanel(this);
	}
}
