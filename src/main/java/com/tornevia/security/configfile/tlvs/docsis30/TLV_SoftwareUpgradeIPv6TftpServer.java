/*
 * Type-58 TLV holding the IPv6 address of the software upgrade TFTP server. The address goes to
 * TLV_Ipv6's constructor, and this class only sets the type and its display name.
 */
package com.tornevia.security.configfile.tlvs.docsis30;

import com.tornevia.security.configfile.exceptions.InvalidLengthException;
import com.tornevia.security.configfile.exceptions.UnsupportedTypeException;

import java.net.Inet6Address;

public class TLV_SoftwareUpgradeIPv6TftpServer extends com.tornevia.security.configfile.tlvs.docsis30.basic.TLV_Ipv6 {

	public final static String typeInfo = "Software Upgrade IPv6 TFTP Server";
	public final static String fullTypeInfo = typeInfo.concat(" (58)");

	public TLV_SoftwareUpgradeIPv6TftpServer(Inet6Address inetAddress) throws InvalidLengthException, UnsupportedTypeException {
		super(inetAddress);
		// The type is set after the superclass constructor has run.
		this.setType(58);
	}



	@Override
	public String getTypeInfo() {
		return typeInfo;
	}
}
