/*
 * Holds one integer frequency as a sub-TLV of type 2 under a parent TLV, keeping the number in a
 * field and its encoded bytes as the TLV data. The constructor fixes the type and routes the value
 * through setFrequency, and both the display string and the editing panel are built from the
 * stored number.
 */
package com.tornevia.security.configfile.tlvs.tlvsub1types.docsis30;

import com.tornevia.security.configfile.SubTLV;
import com.tornevia.security.configfile.TLV;
import com.tornevia.security.configfile.exceptions.InvalidLengthException;
import com.tornevia.security.configfile.exceptions.docsis30.ReceiveChannelAssignmentException;
import com.tornevia.security.configfile.panels.sub1panels.docsis30.CACS_ReceiveChannelAssignmentPanel;

import javax.swing.JPanel;

public class CACS_ReceiveChannelAssignment extends SubTLV {
	private int itsFrequency;
	
	public static final String typeInfo = "Receive Channel Assignment Configuration Setting";
 
 public static final String fullTypeInfo = typeInfo + " (2)";

 public CACS_ReceiveChannelAssignment(TLV parent, int freq) throws Exception
 {
 	super(parent);
		this.setType(2);
		this.setFrequency(freq);
 }
	
 /**
  * Accepts any int. setData runs first, so if it throws, itsFrequency keeps its old value and the
  * field and the data stay in step.
  */
 public void setFrequency(int frequency) throws ReceiveChannelAssignmentException,
   InvalidLengthException {
		this.setData(encodeInt4(frequency));
		itsFrequency = frequency;
	}
 
 public int getFrequency() {
		return itsFrequency;
	}
 
	/**
	 * @see com.tornevia.security.configfile.AbstractTLV#getShowValue()
	 */
	public String getShowValue() {
  return "" + this.getFrequency();
 }


 public String getTypeInfo() {
 return typeInfo;
 }
 
 /**
  * @see com.tornevia.security.configfile.AbstractTLV#showGUI()
  */
 public JPanel showGUI() {
  return new CACS_ReceiveChannelAssignmentPanel(this);
 }

}
