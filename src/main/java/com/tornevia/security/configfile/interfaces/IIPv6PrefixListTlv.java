/*
 * Contract for a TLV holding a list of Inet6WithPrefix entries, where replacing the whole list may
 * throw InvalidLengthException.
 */
package com.tornevia.security.configfile.interfaces;

import com.tornevia.security.configfile.exceptions.InvalidLengthException;
import com.tornevia.security.configfile.tlvs.docsis30.basic.Inet6WithPrefix;

import java.util.ArrayList;

public interface IIPv6PrefixListTlv
{
	ArrayList<Inet6WithPrefix> getAddressPrefixes();
	void setAddressPrefixes(ArrayList<Inet6WithPrefix> addressPrefixes) throws InvalidLengthException;

}
