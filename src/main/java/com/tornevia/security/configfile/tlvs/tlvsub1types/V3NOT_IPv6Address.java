package com.tornevia.security.configfile.tlvs.tlvsub1types;

import com.tornevia.security.configfile.SubTLV;
import com.tornevia.security.configfile.TLV;
import com.tornevia.security.configfile.exceptions.InvalidLengthException;
import com.tornevia.security.configfile.exceptions.UnsupportedTypeException;
import com.tornevia.security.configfile.interfaces.IIpv6Tlv;
import com.tornevia.security.configfile.panels.basic.Ipv6AddressPanel;

import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.UnknownHostException;

import javax.swing.JPanel;

/**
 * <p>
 * Title: <b> IPv6 Address of trap receiver </b>
 * </p>
 * 
 * <p>
 * Description: Represents the IPv6 address of a trap receiver.
 * </p>
 */
public class V3NOT_IPv6Address extends SubTLV implements IIpv6Tlv {
	/**
	 * Type info
	 */
	public static final String typeInfo = "IPv6 Address of trap receiver";
	/**
	 * Full type info
	 */
	public static final String fullTypeInfo = typeInfo + " (8)";

	/**
	 * @param parent
	 * @param adres address to be filled in
	 * @throws InvalidLengthException length is incorrect
	 * @throws UnsupportedTypeException type is not supported
	 */
	public V3NOT_IPv6Address(TLV parent, Inet6Address adres) throws InvalidLengthException,
			UnsupportedTypeException {
		super(parent);
		setType(8);
		setAddress(adres);
	}

	/**
	 * @return the IP address
	 */
	public Inet6Address getAddress() {
		// Returns null when the stored value is not 16 bytes or cannot be turned into an address.
		// The exception is only printed, not passed on.
		Inet6Address address = null;
		try {
			address = getIpv6AddressFromByte(this.getValue());
		} catch (UnknownHostException e) {
			e.printStackTrace();
		} catch (InvalidLengthException e) {
			e.printStackTrace();
		}
		return address;
	}

	/**
	 * Helper method to return the IPV6 address from the Byte[]
	 * 
	 * @param byteAddr - the IPV6 address in Byte[] format
	 * @return an instance of Inet6Address
	 * @throws InvalidLengthException Length exception
	 * @throws UnknownHostException Host exception
	 */
	protected Inet6Address getIpv6AddressFromByte(byte[] byteAddr) throws InvalidLengthException,
			UnknownHostException {
		// Only a 16-byte value is accepted. A 4-byte IPv4 value throws InvalidLengthException
		// instead of reaching InetAddress.getByAddress.
		if (byteAddr.length != 16) {
			throw new InvalidLengthException(typeInfo);
		} else {
			return Inet6Address.getByAddress(null, byteAddr, -1);
		}
	}

	/**
	 * set the IPV6 address
	 * 
	 * @param address address to be filled in
	 * @throws InvalidLengthException length is incorrect
	 */
	public void setAddress(Inet6Address address) throws InvalidLengthException {
		// No address field is kept. getAddress decodes the stored bytes again on every call, so
		// the encoded value is the only copy.
		setData(address.getAddress());
	}

	/**
	 * @see com.tornevia.security.configfile.AbstractTLV#getShowValue()
	 */
	@Override
	public String getShowValue() {
		return this.getAddress().getHostAddress();
	}

	/**
	 * Return the value of 'typeInfo'
	 */
	public String getTypeInfo() {
		return typeInfo;
	}

	/**
	 * @see com.tornevia.security.configfile.AbstractTLV#showGUI()
	 */
	@Override
	public JPanel showGUI() {
		return new Ipv6AddressPanel(this);
	}

}
