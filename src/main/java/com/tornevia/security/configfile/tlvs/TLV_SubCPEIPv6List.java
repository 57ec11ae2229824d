/*
 * Models TLV type 67, whose value is a list of IPv6 addresses. Only the encoded bytes are stored.
 * Each read decodes them again, and each write encodes the whole list.
 */
package com.tornevia.security.configfile.tlvs;

import com.tornevia.security.configfile.TLV;
import com.tornevia.security.configfile.exceptions.InvalidLengthException;
import com.tornevia.security.configfile.exceptions.UnsupportedTypeException;
import com.tornevia.security.configfile.interfaces.IIpv6ListTlv;
import com.tornevia.security.configfile.panels.basic.Ipv6AddressListPanel;

import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Iterator;

import javax.swing.JPanel;

public class TLV_SubCPEIPv6List extends TLV implements IIpv6ListTlv
{
	public final static String typeInfo = "Subscriber Mgmt CPE IPv6 List";
	public final static String fullTypeInfo = typeInfo.concat(" (67)");
	
	/**
	 * Both constructors pass through here, so the type is always set before the data.
	 */
	private void initialize(byte[] data) throws UnsupportedTypeException, InvalidLengthException
	{
		setType(67);
		setData(data);
	}

	public TLV_SubCPEIPv6List(ArrayList<Inet6Address> values) throws InvalidLengthException, UnsupportedTypeException
	{
		initialize(getBytesFromIpv6Addresses(values));
	}
	
	/**
	 * The bytes are stored as given and are not decoded here. Malformed input only shows up later,
	 * when getAddresses tries to decode it.
	 */
	public TLV_SubCPEIPv6List(byte[] data) throws Exception
	{
		initialize(data);
	}
	
	@Override
	public String getTypeInfo()
	{
		return typeInfo;
	}
	
	public String getShowValue()
	{
		// Each address is followed by a space, so a non-empty result ends with a trailing space.
		String result = "";
		Iterator<Inet6Address> it = getAddresses().iterator();
		while (it.hasNext())
		{
			InetAddress adr = it.next();
			result = result.concat(adr.getHostAddress() + " ");
		}
		return result;
	}

	@Override
	public void setAddresses(ArrayList<Inet6Address> addresses) throws InvalidLengthException 
	{
		setData(getBytesFromIpv6Addresses(addresses));
	}

	@Override
	public ArrayList<Inet6Address> getAddresses() 
	{
		// If decoding fails, the exception is printed and the method returns null instead of a
		// list.
		ArrayList<Inet6Address> addresses = null;
		try 
		{
			addresses = getIpv6AddressesFromBytes(getValue());
		} 
		catch (UnknownHostException e) 
		{
			e.printStackTrace();
		} 
		catch (InvalidLengthException e) 
		{
			e.printStackTrace();
		}
		return addresses;
	}
	
	@Override
	public JPanel showGUI()
	{
		return new Ipv6AddressListPanel(this);
	}
}
