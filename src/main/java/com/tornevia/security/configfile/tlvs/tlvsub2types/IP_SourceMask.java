/*
 * Holds an IP source mask as sub-TLV type 4. The mask is stored as an InetAddress, and its raw
 * bytes are the sub-TLV data.
 */
package com.tornevia.security.configfile.tlvs.tlvsub2types;

import com.tornevia.security.configfile.SubTLV;
import com.tornevia.security.configfile.TLV;
import com.tornevia.security.configfile.exceptions.InvalidLengthException;
import com.tornevia.security.configfile.exceptions.UnsupportedTypeException;
import com.tornevia.security.configfile.interfaces.IIpv4Tlv;
import com.tornevia.security.configfile.panels.basic.Ipv4AddressPanel;

import java.net.InetAddress;

import javax.swing.JPanel;

public class IP_SourceMask extends SubTLV implements IIpv4Tlv
{
	public static final String typeInfo = "IP Source Mask";
	public static final String fullTypeInfo = IP_SourceMask.typeInfo + " (4)";

	private InetAddress itsAddress = null;

	public IP_SourceMask(final TLV aParent, final InetAddress adres) throws InvalidLengthException, UnsupportedTypeException
	{
		super(aParent);
		// The field is set before setData and keeps the new mask even if setData throws. A null
		// mask throws NullPointerException at getAddress.
		itsAddress = adres;
		setType(4);
		setData(adres.getAddress());
	}

	public void setAddress(final InetAddress adres) throws InvalidLengthException
	{
		// setData comes first, so InvalidLengthException leaves the previous mask stored.
		setData(adres.getAddress());
		itsAddress = adres;
	}

	public InetAddress getAddress()
	{
		return itsAddress;
	}

	public String getShowValue()
	{
		// Prints the mask in dotted form, for example 255.255.0.0.
		return itsAddress.getHostAddress();
	}

	public String getTypeInfo()
	{
		return IP_SourceMask.typeInfo;
	}

	public JPanel showGUI()
	{
		return new Ipv4AddressPanel(this, "Source IP Mask:");
	}
}
