/*
 * Holds the MPLS peer address sub-TLV (type 2) as a type byte followed by a raw IPv4 or IPv6
 * address. setAddress, called from the constructor, checks the length unless
 * ConfigFile.getCheatMode() is true. It then prepends the type byte and stores the result with
 * setData. getShowValue strips that byte off to format the address, and getAddress returns the
 * same text for the Ipv4OrIpv6AddressPanel.
 */
package com.tornevia.security.configfile.tlvs.tlvsub4types;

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
 * Number: 2 
 * Type:  MPLS Peer IP address 
 * Format: address type byte (1 = IPv4, 2 = IPv6) followed by the IP address 
 * Min length: 5 
 * Max length: 17 
 */
public class MPLS_PeerIp extends SubTLV implements IAddressTlv {
	public static final String typeInfo = "MPLS Peer IP address";
	public static final String fullTypeInfo = typeInfo.concat(" (2)");

	public MPLS_PeerIp(TLV parent, byte[] address) throws Exception {
		super(parent);
		setType(2);
		setAddress(address);

	}

	private void checkConstraints(byte[] value) throws Exception {
		// Only raw address lengths are checked here; the type byte is added afterwards.
		if (!(value.length == 4 || value.length == 16)) {
			throw new Exception("Address must be 4 (IPv4) or 16 (IPv6) bytes long.");
		}
	}

	public void setAddress(byte[] value) throws Exception {
		if (!(ConfigFile.getCheatMode())) {
			checkConstraints(value);
		}

		// One extra slot holds the type byte: 0A 00 00 01 becomes 01 0A 00 00 01. Any length other
		// than 4, including unchecked lengths in cheat mode, is tagged 02.
		byte[] type_address = new byte[value.length + 1];
		if (value.length == 4) {
			type_address[0] = 0x01;
		} else {
			type_address[0] = 0x02;
		}
		System.arraycopy(value, 0, type_address, 1, value.length);
		setData(type_address);
	}

	@Override
	public String getAddress() {
		return getShowValue();
	}

	@Override
	public String getShowValue() {
		byte[] address = new byte[getValue().length - 1];
		System.arraycopy(getValue(), 1, address, 0, address.length);

		try {
			if (address.length == 4) {
				return Inet4Address.getByAddress(address).getHostAddress();
			} else if (address.length == 16) {
				return Inet6Address.getByAddress(address).getHostAddress();
			}
		} catch (UnknownHostException e) {
			e.printStackTrace();
		}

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
