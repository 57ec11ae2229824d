package com.tornevia.security.configfile.tlvs.tlvsub2types;

import com.tornevia.security.configfile.SubTLV;
import com.tornevia.security.configfile.TLV;
import com.tornevia.security.configfile.exceptions.InvalidLengthException;
import com.tornevia.security.configfile.interfaces.IIpv6Tlv;
import com.tornevia.security.configfile.panels.basic.Ipv6AddressPanel;

import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.UnknownHostException;

import javax.swing.JPanel;

/**
 * Class IPv6_SourceAddress
 * 
 * (type 4)
 * */
public class IPv6_SourceAddress extends SubTLV implements IIpv6Tlv {
	public static final String typeInfo = "IPv6 Source Address";
	public static final String fullTypeInfo = IPv6_SourceAddress.typeInfo.concat(" (4)");
						
	/**
     * Constructor IPv6_SourceAddress 
     * @param parent The parent TLV of this subTLV
     * @param address the IPv6 address 
     * @throws Exception
     */
	public IPv6_SourceAddress(TLV parent, Inet6Address address) throws Exception {
		super(parent); 
		setType(4);
		
		setAddress(address);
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
     * @return String with the IPv6 Source address 
     */
	public String getShowValue() {
		return getAddress().getHostAddress();
	}
	
	@Override
	public JPanel showGUI() {
		return new Ipv6AddressPanel(this);
	}
	
	/**
	 * Decodes the stored bytes on every call. Returns null, after printing the stack trace, when
	 * the value is not 16 bytes or cannot be turned into an address.
	 */
	public Inet6Address getAddress() {
		Inet6Address address = null;
		
		try {
			address = getIpv6AddressFromByte(getValue());
		} catch (UnknownHostException e) {
			e.printStackTrace();
		} catch (InvalidLengthException e) {
			e.printStackTrace();
		}
		
		return address;
	}

	public void setAddress(Inet6Address address) throws InvalidLengthException {
		// Stores the 16 raw bytes of the address. The Inet6Address object itself is not kept.
		setData(address.getAddress());
	}

	protected Inet6Address getIpv6AddressFromByte(byte[] bytes) throws InvalidLengthException, UnknownHostException {
		// Only a 16-byte array is accepted. Any other length throws InvalidLengthException naming
		// this type.
		if(bytes.length != 16) {
			throw new InvalidLengthException("IPv6 Source Address"); 
		}
		return Inet6Address.getByAddress(null, bytes, -1);
	}
}
