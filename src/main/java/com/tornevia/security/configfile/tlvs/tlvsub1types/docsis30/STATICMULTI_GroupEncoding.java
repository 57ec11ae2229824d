/*
 * Holds a static multicast group address as sub-TLV type 1. The address is stored as raw bytes.
 * setAddress requires 4 bytes (IPv4) or 16 bytes (IPv6) unless cheat mode is on. The display text
 * comes from the InetAddress textual form, and getAddress returns the same string.
 */
package com.tornevia.security.configfile.tlvs.tlvsub1types.docsis30;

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

public class STATICMULTI_GroupEncoding extends SubTLV implements IAddressTlv {

	public final static String typeInfo = "Static Multicast Group Encoding";
	public final static String fullTypeInfo = typeInfo + " (1)";

	public STATICMULTI_GroupEncoding(TLV parent, byte[] address) throws Exception {
		super(parent);
		setType(1);
		setAddress(address);
	}

	/**
	 * Only lengths 4 and 16 pass. A null array throws NullPointerException.
	 */
	private void checkConstraints(byte[] value) throws Exception {
		if (!(value.length == 4 || value.length == 16))
			throw new Exception("Address must be 4 (IPv4) or 16 (IPv6) bytes long.");
	}

	public void setAddress(byte[] value) throws Exception {
		if (!ConfigFile.getCheatMode())
			checkConstraints(value);
		setData(value); // IPv4 or IPv6 address
	}

	public String getAddress() {
		return getShowValue();
	}

	public String getShowValue() {
		try {
			if (this.getValue().length == 4) {
				return Inet4Address.getByAddress(this.getValue()).getHostAddress();
			} else if (this.getValue().length == 16) {
				return Inet6Address.getByAddress(this.getValue()).getHostAddress();
			} else
			// by default return hex representation
			{
				Binary2Plaintext b2p = new Binary2Plaintext(getValue());
				return b2p.getHexRepresentation();
			}
		} catch (UnknownHostException e) {
			e.printStackTrace();

			Binary2Plaintext b2p = new Binary2Plaintext(getValue());
			return b2p.getHexRepresentation();
		}
	}

	public String getTypeInfo() {
		return typeInfo;
	}

	public JPanel showGUI() {
		return new Ipv4OrIpv6AddressPanel(this);
	}

}
