/*
 * Models TLV type 21, which holds a server address as its raw address bytes. The InetAddress is
 * also kept for display as a host-address string and for editing through
 * SoftwareUpgradeServerPanel.
 */
package com.tornevia.security.configfile.tlvs;

import com.tornevia.security.configfile.TLV;
import com.tornevia.security.configfile.exceptions.InvalidLengthException;
import com.tornevia.security.configfile.exceptions.UnsupportedTypeException;
import com.tornevia.security.configfile.panels.SoftwareUpgradeServerPanel;

import java.net.InetAddress;

import javax.swing.JPanel;

public class TLV_SoftwareUpgradeServer extends TLV
{
	public static final String typeInfo = "Software Upgrade TFTP server";
	public static final String fullTypeInfo = typeInfo.concat(" (21)");
	
	private InetAddress itsAddress = null; 

	public TLV_SoftwareUpgradeServer(InetAddress inetAddress) throws InvalidLengthException, UnsupportedTypeException 
	{
		setType(21);
		setAddress(inetAddress);
	}
	
	public void setAddress(InetAddress inetAddress) throws InvalidLengthException 
	{
		// getAddress() gives 4 bytes for IPv4 and 16 for IPv6, so the value length depends on the
		// address family. setData runs first, so if it throws, itsAddress keeps its old value.
		setData(inetAddress.getAddress());
		itsAddress = inetAddress;
	}

	public InetAddress getAddress() 
	{
		return itsAddress;
	}
	
	public String getShowValue()
	{
		return itsAddress.getHostAddress();
	}
	
	@Override
	public String getTypeInfo()
	{
		return typeInfo;
	}
	
	@Override
	public JPanel showGUI()
	{
		return new SoftwareUpgradeServerPanel(this);
	}
}
