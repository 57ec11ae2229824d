/*
 * Models configuration TLV 1, which holds a single downstream frequency as an integer, keeping a
 * plain int copy next to the encoded data and offering a DFCPanel for editing.
 */
package com.tornevia.security.configfile.tlvs;

import com.tornevia.security.configfile.TLV;
import com.tornevia.security.configfile.exceptions.InvalidLengthException;
import com.tornevia.security.configfile.exceptions.UnsupportedTypeException;
import com.tornevia.security.configfile.panels.DFCPanel;

import javax.swing.JPanel;

public class TLV_DownstreamFrequencyConfiguration extends TLV 
{
	/**
	 * Holds the same value as the data, in plain form, for display and for the getter.
	 */
	private int itsFrequency=0;
	
	public static final String typeInfo = "Downstream Frequency Configuration";
	public static final String fullTypeInfo = typeInfo + " (1)";
    
    public TLV_DownstreamFrequencyConfiguration(int frequency) throws InvalidLengthException, UnsupportedTypeException
    {
    	setType(1); 
       	setFrequency(frequency);
    }
		
	/**
	 * Encoding happens first, so if setData throws InvalidLengthException, itsFrequency keeps its
	 * old value and still matches the data.
	 */
	public void setFrequency(int frequency) throws InvalidLengthException 
	{
        setData(encodeInt4(frequency)); 
       	itsFrequency = frequency;
    } 

	public int getFrequency()
	{
		return itsFrequency;
	}
	
	@Override
	public String getTypeInfo()
	{
		return typeInfo;
	}
	
	
	@Override
	public String getShowValue()
	{
		return "" + itsFrequency ;
	}
	
	
	@Override
	public JPanel showGUI()
	{
			return new DFCPanel(this);
	}

}
