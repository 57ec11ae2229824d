package com.tornevia.security.configfile.tlvs.tlvsub2types;

import com.tornevia.security.configfile.SubTLV;
import com.tornevia.security.configfile.TLV;
import com.tornevia.security.configfile.panels.sub2panels.SingleDownChannel_FrequencyPanel;

import javax.swing.JPanel;

/**
 * This class represents the Single Channel Frequency TLV 
 * and provides GUI support under the tlvsub2type package.
 */
public class SingleDownChannel_Frequency extends SubTLV {

	public static final String typeInfo     = "Single Downstream Channel Frequency";
	/**
	 * The number in parentheses is the sub-type passed to setType in the constructor, so keep the
	 * two in step.
	 */
	public static final String fullTypeInfo = "Single Downstream Channel Frequency" + " (2)";
	
	private int itsFrequency = 0;
	
	public SingleDownChannel_Frequency(TLV parent, int frequency) throws Exception {
		super(parent);
		setType(2);
		setFrequency(frequency);
	}
	
	/**
	 * No range check is made here, so any int reaches encodeInt4. The field is set only after
	 * setData returns, so a throwing setData leaves the previous frequency in place.
	 */
	public void setFrequency(int freq) throws Exception {
		setData(encodeInt4(freq));
		itsFrequency = freq;
	}
	
	public int getIntValue() { return itsFrequency; }
	
	/**
	 * @return The value of this tlv to show within the component tree.
	 */
	public String getShowValue() {
		return "" + getIntValue();
	}

	/**
	 * @return The textual representation of the tlv type of this tlv.
	 */
	public String getTypeInfo() {
		return typeInfo;
	}

	/**
	 * @return The JPanel to show when this tlv is selected in the component tree of the gui.
	 */
	public JPanel showGUI() {
		return new SingleDownChannel_FrequencyPanel(this);
	}
}
