/*
 * Contract for a TLV holding a single Inet6Address, where setting may throw
 * InvalidLengthException.
 */
package com.tornevia.security.configfile.interfaces;

import com.tornevia.security.configfile.exceptions.InvalidLengthException;

import java.net.Inet6Address;

public interface IIpv6Tlv
{
	public Inet6Address getAddress();
	public void setAddress(Inet6Address address) throws InvalidLengthException;
}
