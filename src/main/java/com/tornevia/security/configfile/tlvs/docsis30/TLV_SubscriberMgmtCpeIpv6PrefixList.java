/*
 * Holds type 61, a list of IPv6 addresses each paired with a prefix length, kept only as encoded
 * bytes in the TLV value. The setters encode a list through the TLV base-class helpers. The
 * getters decode the stored bytes on each call. Ipv6AddressPrefixListPanel works through the
 * IIPv6PrefixListTlv methods.
 */
package com.tornevia.security.configfile.tlvs.docsis30;

import com.tornevia.security.configfile.TLV;
import com.tornevia.security.configfile.exceptions.InvalidLengthException;
import com.tornevia.security.configfile.exceptions.UnsupportedTypeException;
import com.tornevia.security.configfile.interfaces.IIPv6PrefixListTlv;
import com.tornevia.security.configfile.panels.basic.Ipv6AddressPrefixListPanel;
import com.tornevia.security.configfile.tlvs.docsis30.basic.Inet6WithPrefix;

import java.net.Inet6Address;
import java.util.ArrayList;

import javax.swing.JPanel;

public class TLV_SubscriberMgmtCpeIpv6PrefixList extends TLV implements IIPv6PrefixListTlv {
	
	public static final String typeInfo = "Subscriber Mgmt CPE IPv6 Prefix List";
	public static final String fullTypeInfo = typeInfo.concat(" (61)");

	public TLV_SubscriberMgmtCpeIpv6PrefixList(ArrayList<Inet6WithPrefix> addresses) throws InvalidLengthException, UnsupportedTypeException {
		setType(61);
		setAddressPrefixes(addresses);
	}
	/**
	 * The raw bytes are stored without parsing, so a malformed value shows up only later, when
	 * getAddressPrefixes returns an empty list.
	 */
	public TLV_SubscriberMgmtCpeIpv6PrefixList(byte[] value) throws Exception {
		setType(61);
		setData(value);
	}
	
	public String getTypeInfo() {
		return typeInfo;
	}
	public String getShowValue() {
		// A space follows each entry, so the result ends in a space and is empty when there are no
		// entries.
		String result = "";
		for (Inet6WithPrefix adr : getAddressPrefixes())
			result = result.concat(adr + " ");
		return result;
	}
	public void setAddresses(ArrayList<Inet6Address> addresses) throws InvalidLengthException
	{
		setData(getBytesFromIpv6Addresses(addresses));;
	}
	public JPanel showGUI() {
		return new Ipv6AddressPrefixListPanel(this);
	}

	@Override
	public ArrayList<Inet6WithPrefix> getAddressPrefixes() {
		// Any decoding failure is caught and returned as an empty list, so callers cannot tell a
		// malformed value from an empty one.
		try {
			return getIpv6AddressPrefixesFromBytes(getValue());
		} catch (Exception e) {
			return new ArrayList<Inet6WithPrefix>();
		}
	}
	@Override
	public void setAddressPrefixes(ArrayList<Inet6WithPrefix> addresses) throws InvalidLengthException {
		setData(getBytesFromIpv6AddressPrefixes(addresses));
	}
	
}
