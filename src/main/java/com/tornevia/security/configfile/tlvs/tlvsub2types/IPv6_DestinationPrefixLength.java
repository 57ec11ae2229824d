package com.tornevia.security.configfile.tlvs.tlvsub2types;

import com.tornevia.security.configfile.ConfigFile;
import com.tornevia.security.configfile.SubTLV;
import com.tornevia.security.configfile.TLV;
import com.tornevia.security.configfile.panels.sub2panels.IPv6_DestinationPrefixLengthPanel;

import javax.swing.JPanel;

/**
 * Class IPv6_DestinationPrefixLength
 * 
 * (type 7)
 * */
public class IPv6_DestinationPrefixLength extends SubTLV {
	public static final String typeInfo = "IPv6 Destination Prefix Length";
	public static final String fullTypeInfo = IPv6_DestinationPrefixLength.typeInfo.concat(" (7)");
	/**
	 * Prefix as given to setPrefix, read back by getPrefix without decoding the stored byte.
	 */
	private int itsPrefix = 0;
					
	/**
     * Constructor IPv6_DestinationPrefixLength 
     * @param parent The parent TLV of this subTLV
     * @param value the IPv6 destination prefix length
     * @throws Exception
     */
	public IPv6_DestinationPrefixLength(TLV parent, int value) throws Exception {
		super(parent); 
		setType(7);
		setPrefix(value);
	}
			
	/**
	 * Accepts 0 through 0x80 (128), the bit length of an IPv6 address.
	 */
	private void checkConstraints(int prefix) throws Exception {		
		if(prefix<0){
			throw new Exception("Prefix length must be between 0 and 128");
		} else if (prefix>0x80) {
			throw new Exception("Prefix length must be between 0 and 128");
		}
	}
	
	/**
     * Sets the IPv6 prefix length
     * @param prefix the IPv6 prefix length
     * @throws Exception
     */
	public void setPrefix(int prefix) throws Exception {
		// In cheat mode the range check is skipped. The cast then keeps only the low 8 bits: 300
		// is stored as the byte 44, while itsPrefix keeps 300.
		if(!ConfigFile.getCheatMode()){
			checkConstraints(prefix);
		}
		setData(new byte[]{(byte) prefix});
		itsPrefix = prefix;
	}
	
	/**
     * Gets the IPv6 prefix of this subTLV
     * @return prefix the IPv6 prefix 
     */
	public int getPrefix() {
		return itsPrefix;
	}
	
	/**
     * Gets the value of this subTLV
     * @return String with the IPv6 prefix length
     */
	public String getShowValue() {
		return "" + getPrefix();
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
		return new IPv6_DestinationPrefixLengthPanel(this);
	}
}
