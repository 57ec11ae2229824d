/*
 * Holds a type-3 sub-TLV whose value is an IP address as raw bytes. setAddress stores the bytes as
 * the data and, unless cheat mode is on, first requires 4 or 16 of them. getAddress and the
 * display text turn the data back into text, and the editor is an Ipv4OrIpv6AddressPanel bound to
 * this object.
 */
package com.tornevia.security.configfile.tlvs.tlvsub3types;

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

public class MJSR_SourcePrefixAddress extends SubTLV implements IAddressTlv {
	
	/* CONSTANTS */
	public static final String typeInfo = "Source Prefix Address";
	public static final String fullTypeInfo = typeInfo.concat(" (3)");	
	
	/* CONSTRUCTOR */
	public MJSR_SourcePrefixAddress(TLV parent, byte[] address) throws Exception {
		super(parent);
		setType(3);
		setAddress(address);
	}

	/* Methods */
	private void checkConstraints(byte[] prefix) throws Exception {
		if (prefix.length != 4 && prefix.length != 16)
			throw new Exception("Address must be 4 (IPv4) or 16 (IPv6) bytes long.");
	}
	
	@Override
	public void setAddress(byte[] prefix) throws Exception {
		if (!ConfigFile.getCheatMode()) checkConstraints(prefix);
		setData(prefix);
	}

	@Override
	public String getAddress() {
		return getShowValue();
	}
	
	@Override
	public String getShowValue() {
		try {
			if (getValue().length == 4) { 
				return Inet4Address.getByAddress(getValue()).getHostAddress();
			} else if (getValue().length == 16) {
				return Inet6Address.getByAddress(getValue()).getHostAddress();
			}
		} catch (UnknownHostException e) {
			e.printStackTrace();
		}
		// Also serves as the fallback after an UnknownHostException has been printed, so a caller
		// always gets a string.
		return new Binary2Plaintext(getValue()).getHexRepresentation();
	}

	@Override
	public String getTypeInfo() {
		return typeInfo;
	}

	@Override
	public JPanel showGUI() {
		return new Ipv4OrIpv6AddressPanel (this);
	}	
	
}
