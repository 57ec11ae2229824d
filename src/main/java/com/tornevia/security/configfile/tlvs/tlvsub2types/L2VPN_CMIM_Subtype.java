package com.tornevia.security.configfile.tlvs.tlvsub2types;

import com.tornevia.security.configfile.SubTLV;
import com.tornevia.security.configfile.TLV;
import com.tornevia.security.configfile.interfaces.IMaskTlv;
import com.tornevia.security.configfile.panels.basic.MaskPanel;
import com.tornevia.security.tools.Binary2Plaintext;

import javax.swing.JPanel;

/**
 * Class L2VPN_CMIM_Subtype
 * 
 * (type 4)
 * */
public class L2VPN_CMIM_Subtype extends SubTLV implements IMaskTlv {
	public static final String typeInfo = "CM Interface Mask (CMIM) Subtype";
	public static final String fullTypeInfo = L2VPN_CMIM_Subtype.typeInfo.concat(" (4)");
						
	/**
     * Constructor L2VPN_CMIM_Subtype 
     * @param parent The parent TLV of this subTLV
     * @param value the interface mask
     * @throws Exception
     */
	public L2VPN_CMIM_Subtype(TLV parent, byte[] value) throws Exception {
		super(parent); 
		setType(4);
		
		setMask(value);
	}
			
	/**
     * Sets the interface mask
     * @param mask the interface mask
     */
	@Override
	public void setMask(byte[] mask) throws Exception {
		// Bytes of any length are stored as given. No size check is made here.
		setData(mask);
	}
	
	/**
     * Gets the interface mask of this subTLV
     * @return interface mask 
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
     * @return String with the interface mask of this subTLV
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
		// The panel edits the mask through the IMaskTlv methods.
		return new MaskPanel(this,"CMIM Bit mask: ");
	}
}
