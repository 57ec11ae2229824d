/*
 * Wraps an address value as a type-5 sub-TLV, keeping the InetAddress object and, as data, the raw
 * bytes it returns from getAddress. getAddress and getShowValue answer from the stored object, and
 * setAddress is the one way to change both afterwards. A null address fails in the constructor
 * with a NullPointerException from adres.getAddress().
 */
package com.tornevia.security.configfile.tlvs.tlvsub2types.docsis30;

import com.tornevia.security.configfile.SubTLV;
import com.tornevia.security.configfile.TLV;
import com.tornevia.security.configfile.exceptions.InvalidLengthException;
import com.tornevia.security.configfile.exceptions.UnsupportedTypeException;
import com.tornevia.security.configfile.interfaces.IIpv4Tlv;
import com.tornevia.security.configfile.panels.basic.Ipv4AddressPanel;

import java.net.InetAddress;

import javax.swing.JPanel;

public class ESTB_HOMENETWORK_IPv4SubnetAddress extends SubTLV implements IIpv4Tlv
{	public static final String typeInfo = "IPv4 Subnet Address";
	public static final String fullTypeInfo = typeInfo.concat(" (5)");
	private InetAddress itsAddress = null;

	public ESTB_HOMENETWORK_IPv4SubnetAddress(TLV parent, InetAddress adres) throws InvalidLengthException, UnsupportedTypeException
	{	super(parent);
		itsAddress = adres;

		setType(5);
		// The data is the address in network byte order, four bytes for an IPv4 address such as
		// 192.168.0.0.
		setData(adres.getAddress());
	}

	/**
	 * setData runs before the field changes, so if it throws, the previous address is still the
	 * one reported.
	 */
	public void setAddress(InetAddress adres) throws InvalidLengthException
    {	setData(adres.getAddress());
		itsAddress = adres;
	}

	public InetAddress getAddress()
    {	return itsAddress;
	}

	public String getShowValue()
    {	return itsAddress.getHostAddress();
	}

	public String getTypeInfo()
    {	return typeInfo;
	}

	public JPanel showGUI()
    {	return new Ipv4AddressPanel(this,"IPv4 Subnet Address:");
	}
}
