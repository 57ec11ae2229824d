/*
 * Holds option 20, a single address whose raw getAddress bytes form the option data as they are.
 * The address object is kept alongside those bytes so getAddress and getShowValue can return it
 * without decoding.
 */
package com.tornevia.security.configfile.tlvs;

import com.tornevia.security.configfile.TLV;
import com.tornevia.security.configfile.exceptions.InvalidLengthException;
import com.tornevia.security.configfile.exceptions.UnsupportedTypeException;
import com.tornevia.security.configfile.panels.ProvisionedModemPanel;

import java.net.InetAddress;

import javax.swing.JPanel;

public class TLV_TFTPProvisionedModem
		extends TLV
{
	public final static String typeInfo				= "TFTP Server Provisioned Modem Address";

	public final static String fullTypeInfo		= typeInfo.concat(" (20)"); 
	
	private InetAddress itsAddress = null;
	
	public TLV_TFTPProvisionedModem(InetAddress adres) throws InvalidLengthException, UnsupportedTypeException
	{
		itsAddress = adres;
		this.setType(20);
		this.setData(adres.getAddress());
	}
	
	public void setAddress(InetAddress adres) throws InvalidLengthException
	{
		// setData runs before the field is assigned, so if it throws InvalidLengthException the
		// old address and the old data are both kept.
		this.setData(adres.getAddress());
		itsAddress = adres;
	}
	
	public InetAddress getAddress() 
	{
		return itsAddress;
	}

	public String getTypeInfo() 
	{
		return typeInfo;
	}

	public String getShowValue() 
	{
		return itsAddress.getHostAddress();
	}
	
	public JPanel showGUI()
	{
		return new ProvisionedModemPanel(this);
	}
	
}
