package com.tornevia.security.configfile.tlvs.tlvsub2types;

import com.tornevia.security.configfile.ConfigFile;
import com.tornevia.security.configfile.SubTLV;
import com.tornevia.security.configfile.TLV;
import com.tornevia.security.configfile.panels.sub2panels.IPv6_SourcePrefixLengthPanel;

import javax.swing.JPanel;

/**
 * Class IPv6_SourcePrefixLength
 * 
 * (type 5)
 * */
public class IPv6_SourcePrefixLength extends SubTLV {
	public static final String typeInfo = "IPv6 Source Prefix Length";
	public static final String fullTypeInfo = IPv6_SourcePrefixLength.typeInfo.concat(" (5)");
	/**
	 * Prefix as given to setPrefix, read back by getPrefix without decoding the stored byte.
	 */
	private int itsPrefix = 0;
	
	/**
     * Constructor IPv6_SourcePrefixLength 
     * @param parent The parent TLV of this subTLV
     * @param value the IPv6 source prefix length
     * @throws Exception
     */
	public IPv6_SourcePrefixLength(TLV parent, int value) throws Exception{
		super(parent); 
		setType(5);
		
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
     * Sets the IPv6 source prefix 
     * @param prefix the IPv6 source prefix
     * @throws Exception
     */
	public void setPrefix(int prefix) throws Exception {
		// In cheat mode the range check is skipped. The cast keeps only the low 8 bits: 300 is
		// stored as 44, while itsPrefix keeps 300.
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
	public int getPrefix(){
		return itsPrefix;
	}
	
	/**
     * Gets the value of this subTLV
     * @return String with The IPv6 source prefix
     */
	public String getShowValue(){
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
		return new IPv6_SourcePrefixLengthPanel(this);
	}
}
