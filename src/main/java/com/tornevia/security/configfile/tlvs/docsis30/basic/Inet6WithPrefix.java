/*
 * Pairs an IPv6 address with a prefix length. The byte[] constructor decodes a 17-byte form: 16
 * address bytes followed by one prefix byte.
 */
package com.tornevia.security.configfile.tlvs.docsis30.basic;

import com.tornevia.security.configfile.exceptions.InvalidLengthException;

import java.net.Inet6Address;
import java.net.UnknownHostException;

public class Inet6WithPrefix {
	private int prefix;
	private Inet6Address address;
	
	public Inet6WithPrefix(int prefix, Inet6Address address) {
		this.prefix = prefix;
		this.address = address;
	}
	public Inet6WithPrefix(byte[] value) throws InvalidLengthException, UnknownHostException {
		if(value.length != 17) {
			throw new InvalidLengthException(this.getClass().getSimpleName());
		}
		
		//bytes 1 - 16 are the IPv6 address, the 17th byte is the prefix
		byte[] addr = new byte[16];
		System.arraycopy(value, 0, addr, 0, 16);
		// A null host and a negative scope id give a plain address with no host name and no scope.
		this.address = Inet6Address.getByAddress(null, addr, -1);

		// Masking keeps the prefix in 0..255, so the byte 0x80 reads as 128 and not -128.
		this.prefix = value[16] & 0xFF;
	}
	
	public int getPrefix() {
		return prefix;
	}
	public void setPrefix(int prefix) {
		this.prefix = prefix;
	}
	public Inet6Address getAddress() {
		return address;
	}
	public void setAddress(Inet6Address address) {
		this.address = address;
	}
	
	public String toString() {
		return "" + address.getHostAddress() + "/" + prefix;
	}
}
