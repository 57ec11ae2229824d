/*
 * Raw byte-array sub-TLV of type 1, built like the label entry. setMask passes the bytes straight
 * to setData without checks. getMask, which also serves as the show value, turns the current
 * payload into hex with Binary2Plaintext.
 */
package com.tornevia.security.configfile.tlvs.tlvsub2types;

import com.tornevia.security.configfile.SubTLV;
import com.tornevia.security.configfile.TLV;
import com.tornevia.security.configfile.interfaces.IMaskTlv;
import com.tornevia.security.configfile.panels.basic.MaskPanel;
import com.tornevia.security.tools.Binary2Plaintext;

import javax.swing.JPanel;

public class MPLS_TC extends SubTLV implements IMaskTlv {

	
	public static final String typeInfo = "MPLS TC bits";
	public static final String fullTypeInfo = typeInfo + " (1)";
	
	public  MPLS_TC(TLV parent, byte[] mask) throws Exception  {
		super(parent);
		setType(1);
		setMask(mask);
	}

	public void setMask(byte[] mask) throws Exception
	{
		setData(mask);
	}
	
	/**
	 * Reads the stored payload each time, so there is no separate copy to keep in sync.
	 */
	public String getMask()
	{
		Binary2Plaintext b2p = new Binary2Plaintext(getValue());
		return "" + b2p.getHexRepresentation();
	}
	
	public String getShowValue()
	{
		return getMask();
	}
	
	public String getTypeInfo() 
	{
		return typeInfo;
	}
	
	public JPanel showGUI()
	{
		return new MaskPanel(this, "MPLS Traffic Class (in hex): ");
	}
}
