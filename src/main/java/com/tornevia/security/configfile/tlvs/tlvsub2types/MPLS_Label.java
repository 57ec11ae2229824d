/*
 * Holds a raw byte-array sub-TLV of type 2. setMask passes the caller's bytes to setData with no
 * length or value check. getMask reads them back with getValue and renders them as hex through
 * Binary2Plaintext for display and the MaskPanel editor.
 */
package com.tornevia.security.configfile.tlvs.tlvsub2types;

import com.tornevia.security.configfile.SubTLV;
import com.tornevia.security.configfile.TLV;
import com.tornevia.security.configfile.interfaces.IMaskTlv;
import com.tornevia.security.configfile.panels.basic.MaskPanel;
import com.tornevia.security.tools.Binary2Plaintext;

import javax.swing.JPanel;

public class MPLS_Label extends SubTLV implements IMaskTlv {

	public static final String typeInfo = "MPLS Label";
	public static final String fullTypeInfo = typeInfo + " (2)";
	
	public  MPLS_Label(TLV parent, byte[] mask) throws Exception {
		super(parent);
		setType(2);
		setMask(mask); 
	}
	
	public void setMask(byte[] mask) throws Exception
	{
		setData(mask);
	}
	
	/**
	 * No field caches the bytes, so the hex always reflects the current payload.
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
		return new MaskPanel(this, "MPLS Label (in hex): ");
	}
}
