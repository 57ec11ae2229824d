/*
 * Wraps a type-1 sub-TLV whose value is a raw IPv4 or IPv6 address, kept as bytes in the inherited
 * data. The constructor sets the type first, then passes the bytes through setAddress, which
 * checks the length unless cheat mode is on. getAddress and getShowValue turn the stored bytes
 * into address text, and showGUI hands this object to an address panel for editing.
 */
package com.tornevia.security.configfile.tlvs.tlvsub1types;

import com.tornevia.security.configfile.ConfigFile;
import com.tornevia.security.configfile.SubTLV;
import com.tornevia.security.configfile.TLV;
import com.tornevia.security.configfile.interfaces.IAddressTlv;
import com.tornevia.security.configfile.panels.basic.Ipv4OrIpv6AddressPanel;
import com.tornevia.security.tools.Binary2Plaintext;

import java.net.Inet4Address;
import java.net.Inet6Address;
import java.net.UnknownHostException;

import javax.swing.JPanel;

/**
 * <b>PTP Source IP Address Configuration</b>: TLVType = 1.
 * @see com.tornevia.security.configfile.TLV
 * @see com.tornevia.security.configfile.SubTLV
 */
public class PTPAC_PTPSourceIPAddressConfiguration extends SubTLV implements IAddressTlv {

	public static final String typeInfo = "PTP Source IP Address Configuration";
	public static final String fullTypeInfo = typeInfo.concat(" (1)");
	
	public PTPAC_PTPSourceIPAddressConfiguration(TLV parent, byte[] address) throws Exception {
		super(parent);
		this.setType(1);
		this.setAddress(address);
	}
	
	/**
	 * Accepts exactly 4 bytes (IPv4) or 16 bytes (IPv6); a 5-byte array, for example, is rejected.
	 */
	private void checkConstraints(byte[] value) throws Exception {
		if (value.length != 4 && value.length != 16) throw new Exception("Address must be 4 (IPv4) or 16 (IPv6) bytes long.");
	}
	
	public void setAddress(byte[] value) throws Exception {
		if(!ConfigFile.getCheatMode()) checkConstraints(value);
		this.setData(value);
	}

	public String getAddress() {
		return this.getShowValue();
	}
	
	public String getShowValue() {
		byte[] address =  getValue();
		try {
			if(address.length == 4) return Inet4Address.getByAddress(address).getHostAddress();
			else if(address.length == 16) return Inet6Address.getByAddress(address).getHostAddress();
		} catch (UnknownHostException e) {
			e.printStackTrace();
		}
		// Reached when address conversion fails or when the stored length is neither 4 nor 16,
		// which only cheat mode lets through; such values are shown as hex.
		return new Binary2Plaintext(this.getValue()).getHexRepresentation();
	}
	
	public String getTypeInfo() { return typeInfo; }
	
	public JPanel showGUI() {
		return new Ipv4OrIpv6AddressPanel(this);
		
	}

}
