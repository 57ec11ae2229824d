package com.tornevia.security.configfile.tlvs.tlvsub2types;

import com.tornevia.security.configfile.ConfigFile;
import com.tornevia.security.configfile.SubTLV;
import com.tornevia.security.configfile.TLV;
import com.tornevia.security.configfile.panels.sub2panels.IPv6_NextHeaderTypePanel;

import javax.swing.JPanel;

/**
 * Class IPv6_NextHeaderType
 * 
 * (type 3)
 * */
public class IPv6_NextHeaderType extends SubTLV {
	public static final String typeInfo = "IPv6 Next Header Type";
	public static final String fullTypeInfo = IPv6_NextHeaderType.typeInfo.concat(" (3)");
	private int itsNextHeader = 0;
								
	/**
     * Constructor IPv6_NextHeaderType 
     * @param parent The parent TLV of this subTLV
     * @param nextheader the IPv6 next header type
     * @throws Exception
     */
	public IPv6_NextHeaderType(TLV parent, int nextheader) throws Exception {
		super(parent); 
		setType(3);
	
		setNextHeader(nextheader);
	}
	
	/**
	 * Accepts 0 through 0x101 (257). Values above 255 need the two-byte encoding used in
	 * setNextHeader.
	 */
	private void checkConstraints(int nextheader) throws Exception {
		if(nextheader<0) {
			throw new Exception("Next Header type must be between 0 and 257");
		}
		else if (nextheader>0x101)//binary 1 0000 0001
		{
			throw new Exception("Next Header type must be between 0 and 257");
		}
	}
	
	/**
     * Sets the IPv6 next header
     * @param nextheader the IPv6 next header
     * @throws Exception
     */
	public void setNextHeader(int nextheader) throws Exception {
		// In cheat mode the check is skipped and any int goes to encodeInt2. itsNextHeader keeps
		// the value exactly as passed in.
		if(!ConfigFile.getCheatMode()){
			checkConstraints(nextheader);
		}
		setData(encodeInt2(nextheader));
		itsNextHeader = nextheader;
	}
	
	/**
     * Gets the IPv6 next header of this subTLV
     * @return nextheader the next header 
     */
	public int getNextHeader() {
		return itsNextHeader;
	}
	
	/**
     * Gets the value of this subTLV
     * @return String with the IPv6 next header
     */
	public String getShowValue() {
		return "" + getNextHeader();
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
		return new IPv6_NextHeaderTypePanel(this);
	}
}
