/*
 * Base class for TLVs whose value is one IPv6 address stored as its 16 raw bytes. Subclasses pass
 * the address to this constructor and set their own type afterwards. getAddress decodes the stored
 * bytes when called, and both getShowValue and Ipv6AddressPanel build on it.
 */
package com.tornevia.security.configfile.tlvs.docsis30.basic;

import com.tornevia.security.configfile.TLV;
import com.tornevia.security.configfile.exceptions.InvalidLengthException;
import com.tornevia.security.configfile.exceptions.UnsupportedTypeException;
import com.tornevia.security.configfile.interfaces.IIpv6Tlv;
import com.tornevia.security.configfile.panels.basic.Ipv6AddressPanel;

import java.net.Inet6Address;
import java.net.UnknownHostException;

import javax.swing.JPanel;

public abstract class TLV_Ipv6 extends TLV implements IIpv6Tlv {
	
	public TLV_Ipv6(Inet6Address address) throws InvalidLengthException, UnsupportedTypeException {
		setAddress(address);		
	}

	@Override
	public String getShowValue() {
		Inet6Address address = getAddress();
		return address == null ? "" : address.getHostAddress();
	}
	
	@Override
	public JPanel showGUI() {
		return new Ipv6AddressPanel(this);
	}
	
	@Override
	public Inet6Address getAddress() {
		// The address stays null when the stored value is not 16 bytes. The stack trace is
		// printed, and getShowValue then returns an empty string.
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

	@Override
	public void setAddress(Inet6Address address) throws InvalidLengthException {
		this.setData(address.getAddress());		
	}

	
	protected Inet6Address getIpv6AddressFromByte(byte[] bytes) throws InvalidLengthException, UnknownHostException {
		if (bytes.length != 16)
			throw new InvalidLengthException(this.getClass().getSimpleName());
		// The length check above guarantees 16 bytes here. A null host and a negative scope id
		// give an address with no host name and no scope.
		return Inet6Address.getByAddress(null, bytes, -1);
	}
	
}
