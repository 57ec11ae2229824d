/*
 * Type 59 holds one modem IPv6 address and inherits its storage, display and editing from
 * TLV_Ipv6.
 */
package com.tornevia.security.configfile.tlvs.docsis30;

import com.tornevia.security.configfile.exceptions.InvalidLengthException;
import com.tornevia.security.configfile.exceptions.UnsupportedTypeException;
import com.tornevia.security.configfile.tlvs.docsis30.basic.TLV_Ipv6;

import java.net.Inet6Address;

public class TLV_TftpProvisionedModemIpv6Address extends TLV_Ipv6 {
	
	public static final String typeInfo = "TFTP Provisioned Modem IPv6 Address";
	public static final String fullTypeInfo = typeInfo.concat(" (59)");

	public TLV_TftpProvisionedModemIpv6Address(
			Inet6Address address)  throws InvalidLengthException, UnsupportedTypeException {
		super(address);
		// The type is set only after the superclass constructor has stored the 16 address bytes.
		setType(59);
	}	
	
	public String getTypeInfo() {
		return typeInfo;
	}
}
