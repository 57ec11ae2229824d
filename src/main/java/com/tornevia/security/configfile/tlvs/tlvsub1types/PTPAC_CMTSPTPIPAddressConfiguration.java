/*
 * Represents the type 2 CMTS PTP IP address sub-TLV as raw address bytes, accepting 4-byte IPv4 or
 * 16-byte IPv6 values. Only the data bytes are stored, so getAddress and getShowValue both turn
 * the current value into text on each call.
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

public class PTPAC_CMTSPTPIPAddressConfiguration extends SubTLV implements IAddressTlv{

	public static final String typeInfo = "CMTS PTP IP Address Configuration";
	public static final String fullTypeInfo = typeInfo.concat(" (2)");

	public PTPAC_CMTSPTPIPAddressConfiguration(TLV parent, byte[] address) throws Exception {
		super(parent);
		setType(2);
		setAddress(address);
	}

	private void checkConstraints(byte[] value) throws Exception {
		if(value.length!=4 && value.length!=16) throw new Exception("Address must be 4 (IPv4) or 16 (IPv6) bytes long.");
	}
	@Override
	public void setAddress(byte[] value) throws Exception {
		// When ConfigFile reports cheat mode, the length check is skipped, so any byte count can
		// be stored.
		if(!ConfigFile.getCheatMode()) checkConstraints(value);
		this.setData(value);
	}

	@Override
	public String getAddress() {
		return getShowValue();
	}
	
	@Override
	public String getShowValue() {
		byte[] address = getValue();
		try {
			if(address.length == 4) {
				return Inet4Address.getByAddress(address).getHostAddress();
			}
			if(address.length == 16) {
				return Inet6Address.getByAddress(address).getHostAddress();
			}
		} catch (UnknownHostException e) {
			e.printStackTrace();
		}
		
		// Reached for any length other than 4 or 16, such as a 6-byte value stored in cheat mode,
		// and after a caught UnknownHostException; the bytes are then shown as hex.
		return new Binary2Plaintext(getValue()).getHexRepresentation();
	}

	@Override
	public String getTypeInfo() {
		return typeInfo;
	}
	@Override
	public JPanel showGUI() {
		return new Ipv4OrIpv6AddressPanel(this);
	}
}
