/*
 * Contract for a TLV holding a list of Inet6Address values, replaced as a whole and possibly
 * throwing InvalidLengthException.
 */
package com.tornevia.security.configfile.interfaces;

import com.tornevia.security.configfile.exceptions.InvalidLengthException;

import java.net.Inet6Address;
import java.util.ArrayList;

public interface IIpv6ListTlv
{
	ArrayList<Inet6Address> getAddresses();
	void setAddresses(ArrayList<Inet6Address> addresses) throws InvalidLengthException;;
		

}
