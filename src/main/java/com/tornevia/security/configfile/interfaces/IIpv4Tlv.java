/*
 * Contract for a TLV holding a single InetAddress, where setting may throw InvalidLengthException.
 */
package com.tornevia.security.configfile.interfaces;

import com.tornevia.security.configfile.exceptions.InvalidLengthException;

import java.net.InetAddress;

public interface IIpv4Tlv
{
	public InetAddress getAddress();
	public void setAddress(InetAddress value) throws InvalidLengthException;
}
