package com.tornevia.security.configfile.tlvs.tlvsub2types;

import com.tornevia.security.configfile.ConfigFile;
import com.tornevia.security.configfile.SubTLV;
import com.tornevia.security.configfile.TLV;
import com.tornevia.security.configfile.panels.sub2panels.IPv6_FlowLabelPanel;
import com.tornevia.security.tools.Binary2Plaintext;

import javax.swing.JPanel;

/**
 * Class IPv6_FlowLabel
 * 
 * (type 2)
 * */
public class IPv6_FlowLabel extends SubTLV {
	public static final String typeInfo = "IPv6 Flow Label";
	public static final String fullTypeInfo = IPv6_FlowLabel.typeInfo.concat(" (2)");
	
	/**
     * Constructor IPv6_FlowLabel 
     * @param parent The parent TLV of this subTLV
     * @param label the IPv6 flow label
     * @throws Exception
     */
	public IPv6_FlowLabel(TLV parent, byte[] label) throws Exception{
		super(parent); 
		setType(2);
		setLabel(label);
	}
			
	/**
	 * The label must be exactly 4 bytes. A null array throws NullPointerException at the length
	 * read.
	 */
	private void checkConstraints(byte[] label) throws Exception {		
		if(label.length!=4){
			throw new Exception("Flow Label must be 4 bytes long");
		}
	}

	
	/**
     * Sets the IPv6 flow label
     * @param label the IPv6 flow label
     * @throws Exception
     */
	public void setLabel(byte[] label) throws Exception {
		// Cheat mode skips the length check, so an array of any length is stored as given.
		if(!ConfigFile.getCheatMode()){
			checkConstraints(label);
		}
		setData(label);
					
	}
	
	/**
     * Gets the IPv6 flow label of this subTLV
     * @return label the IPv6 flow label
     */
	public byte[] getLabel() {
		// There is no cached field. The label is always read back from the stored value.
		return getValue();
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
	
	/**
     * Gets the value of this subTLV
     * @return String with the IPv6 flow label of this subTLV
     */
	public String getShowValue() {
		return "" +  new Binary2Plaintext(getValue()).getHexRepresentation();
	}
	
	@Override
	public JPanel showGUI() {
		return new IPv6_FlowLabelPanel(this);
	}
}
