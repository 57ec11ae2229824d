package com.tornevia.security.configfile.tlvs.tlvsub2types;

import com.tornevia.security.configfile.SubTLV;
import com.tornevia.security.configfile.TLV;
import com.tornevia.security.configfile.panels.sub2panels.DownFreqRange_StartPanel;

import javax.swing.JPanel;

/**
 * Type 2 sub-TLV holding the range start frequency in Hz as four bytes. No range check is done,
 * and no ordering against the end frequency is checked.
 */
public class DownFreqRange_Start  extends SubTLV {
	
	public static final String typeInfo = "Downstream Frequency Range Start";
	public static final String fullTypeInfo = typeInfo + " (2)";
	
	private int itsFrequency = 0;
	
	/**
	 * Creates a TLV 
	 * @param parent the parent
	 * @param freq the Frequency (in Hz)
	 * @throws Exception
	 */
	public DownFreqRange_Start(TLV parent, int freq) throws Exception {
		super(parent);
		setType(2);
		setFrequency(freq);
	}
	
	/**
	 * Set the DS Frequency Start (in Hz)
	 * @param freq
	 * @throws Exception
	 */
	public void setFrequency(int freq) throws Exception {
		setData(encodeInt4(freq));
		itsFrequency = freq;
	}
	
	/**
	 * Get the DS Frequency Start (in Hz)
	 * @return the frequency
	 */
	public int getIntValue() {
		return itsFrequency;
	}
	
	public String getShowValue() {
		return ""+getIntValue();
	}
	
	public String getTypeInfo() {
		return typeInfo;
	}
	
	public JPanel showGUI() { 
		return new DownFreqRange_StartPanel(this);
	}
}
