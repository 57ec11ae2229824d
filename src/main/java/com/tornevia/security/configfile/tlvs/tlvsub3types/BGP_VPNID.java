/*
 * Holds a type-1 sub-TLV carrying a VPN ID number. The number is cached in a field and written to
 * the SubTLV data through encodeLong. The constructor passes its argument straight to
 * setLongNumber, and both the panel and getShowValue read the cached field.
 */
package com.tornevia.security.configfile.tlvs.tlvsub3types;

import com.tornevia.security.configfile.SubTLV;
import com.tornevia.security.configfile.TLV;
import com.tornevia.security.configfile.exceptions.InvalidLengthException;
import com.tornevia.security.configfile.exceptions.InvalidLongNumberException;
import com.tornevia.security.configfile.interfaces.ILongNumberTlv;
import com.tornevia.security.configfile.panels.basic.LongNumberPanel;

import javax.swing.JPanel;

public class BGP_VPNID extends SubTLV implements ILongNumberTlv {
	
	public final static String typeInfo = "BGP VPNID";

	public final static String fullTypeInfo = typeInfo + " (1)";
	
	private long id = 0;
	
	public BGP_VPNID(TLV parent, long bitrate) throws Exception {
		super(parent);
		
		setType(1);
		setLongNumber(bitrate);
	}
	
	@Override
	public String getShowValue() {
		return "" + getLongNumber();
	}
	
	@Override
	public String getTypeInfo() {
		return typeInfo;
	}

	@Override
	public JPanel showGUI() {
		return new LongNumberPanel(this,"VPNID (integer): ");
	}

	@Override
	public long getLongNumber() {
		return id;
	}

	@Override
	public void setLongNumber(long number) throws InvalidLongNumberException,
			InvalidLengthException {
		// The field is assigned before encoding, and getLongNumber returns it rather than decoding
		// the TLV data.
		id = number;
		setData(encodeLong(id));
		
	}
	
	

}
