/*
 * Wraps an IPv6 address as a type-7 sub-TLV, keeping the Inet6Address object and its 16 raw bytes
 * as data. The constructor sets the type and writes the bytes. Afterwards setAddress changes the
 * bytes and the object together, and the display and the getter read the stored object.
 */
package com.tornevia.security.configfile.tlvs.tlvsub2types.docsis30;

import com.tornevia.security.configfile.SubTLV;
import com.tornevia.security.configfile.TLV;
import com.tornevia.security.configfile.exceptions.InvalidLengthException;
import com.tornevia.security.configfile.exceptions.UnsupportedTypeException;
import com.tornevia.security.configfile.interfaces.IIpv6Tlv;
import com.tornevia.security.configfile.panels.basic.Ipv6AddressPanel;

import java.net.Inet6Address;

import javax.swing.JPanel;

public class ESTB_HOMENETWORK_IPv6NetworkAddress extends SubTLV implements IIpv6Tlv
{
    public static final String typeInfo = "IPv6 Network Address";
    public static final String fullTypeInfo = typeInfo.concat(" (7)");
    private Inet6Address itsAddress = null;

    public ESTB_HOMENETWORK_IPv6NetworkAddress(TLV parent, Inet6Address adres) throws InvalidLengthException, UnsupportedTypeException
    {	super(parent);
        itsAddress = adres;

        setType(7);
        // Inet6Address.getAddress gives the 16-byte network-order form, and those bytes become the
        // whole value.
        setData(adres.getAddress());
    }

	/**
	 * The bytes are written first, so an InvalidLengthException from setData leaves the old
	 * address in place.
	 */
	public void setAddress(Inet6Address adres) throws InvalidLengthException
    {	setData(adres.getAddress());
		itsAddress = adres;
	}

	public Inet6Address getAddress()
    {	return itsAddress;
	}

	/**
	 * Inet6Address text form: colon-separated hex groups, as the JDK formats them.
	 */
	public String getShowValue()
    {	return itsAddress.getHostAddress();
	}

	public String getTypeInfo()
    {	return typeInfo;
	}

	/**
	 * Unlike the IPv4 sub-TLV, this panel is built without a label argument.
	 */
	public JPanel showGUI()
    {	return new Ipv6AddressPanel(this);
	}	
}
