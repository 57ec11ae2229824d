package com.tornevia.security.configfile.tlvs.tlvsub2types;

import com.tornevia.security.configfile.SubTLV;
import com.tornevia.security.configfile.TLV;
import com.tornevia.security.configfile.panels.sub2panels.DownFreqRange_StepPanel;

import javax.swing.JPanel;

/**
 * Type 4 sub-TLV holding the step size in Hz as four bytes.
 */
public class DownFreqRange_Step extends SubTLV {

	public static final String typeInfo = "Downstream Frequency Range Step Size";
	public static final String fullTypeInfo = typeInfo + " (4)";

	private int itsFrequency = 0;

	/**
	 * Creates a TLV
	 * 
	 * @param parent     the parent
	 * @param freq       the Frequency (in Hz)
	 * @throws Exception
	 */
	public DownFreqRange_Step(TLV parent, int freq) throws Exception {
		super(parent);
		setType(4);
		setFrequency(freq);
	}

	// The step size must be a multiple of 62.5 kHz
	private void checkConstraints(int channel) throws Exception {

		if (channel % 62500 != 0) {
			throw new Exception("frequency step must be a multiple of 62500 Hz.\n");
		}

	}

	/**
	 * Set the DS Frequency Step (in Hz)
	 * 
	 * @param freq
	 * @throws Exception
	 */
	public void setFrequency(int freq) throws Exception {
		checkConstraints(freq);
		setData(encodeInt4(freq));
		itsFrequency = freq;
	}

	/**
	 * Get the DS Frequency Step (in Hz)
	 * 
	 * @return the frequency
	 */
	public int getIntValue() {
		return itsFrequency;
	}

	public String getShowValue() {
		return "" + getIntValue();
	}

	public String getTypeInfo() {
		return typeInfo;
	}

	public JPanel showGUI() {
		return new DownFreqRange_StepPanel(this);
	}
}
