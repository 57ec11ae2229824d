package com.tornevia.security.configfile.tlvs.tlvsub2types;

import com.tornevia.security.configfile.SubTLV;
import com.tornevia.security.configfile.TLV;
import com.tornevia.security.configfile.interfaces.IMaskTlv;
import com.tornevia.security.configfile.panels.basic.MaskPanel;
import com.tornevia.security.tools.Binary2Plaintext;

import javax.swing.JPanel;

/**
 * Class L2VPN_AttachmentGroupId
 * 
 * (type 5)
 * */
public class L2VPN_AttachmentGroupId extends SubTLV implements IMaskTlv {
	public static final String typeInfo = "Attachment Group ID";
	public static final String fullTypeInfo = L2VPN_AttachmentGroupId.typeInfo.concat(" (5)");
						
	/**
     * Constructor L2VPN_AttachmentGroupId 
     * @param parent The parent TLV of this subTLV
     * @param value the attachment group id
     * @throws Exception
     */
	public L2VPN_AttachmentGroupId(TLV parent, byte[] value) throws Exception {
		super(parent); 
		setType(5);
		
		setMask(value);
	}
			
	/**
     * Sets the attachment group id
     * @param mask the attachment group id
     */
	@Override
	public void setMask(byte[] mask) throws Exception {
		// Bytes of any length are stored as given. No size check is made here.
		setData(mask);
	}
	
	/**
     * Gets the attachment group id of this subTLV
     * @return String with the attachment group id 
     */
	@Override
	public String getMask() {
		// Returns hex text of the stored bytes, so setMask takes raw bytes while getMask gives
		// back a string.
		Binary2Plaintext b2p = new Binary2Plaintext(getValue());
		
		return "" + b2p.getHexRepresentation();
	}
	
	/**
     * Gets the value of this subTLV
     * @return String with the attachment group id 
     */	
	public String getShowValue(){
			return getMask();
	}
	
	/**
     * Gets a String describing the type of this subTLV
     * @see SubTLV#getTypeInfo()
     * @return String with the type info of this subTLV
     */
	@Override
	public String getTypeInfo() {
		return typeInfo;
	}
	
	@Override
	public JPanel showGUI() {
		// The panel asks for the id in hex, matching the form getMask returns.
		return new MaskPanel(this,"Attachment Group Id (in hex): ");
	}
	
}
