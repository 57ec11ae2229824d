/*
 * Holds option 36 as a list of IPv4 addresses, each stored as four consecutive bytes in the option
 * data. Objects are built either from an address list or by parsing raw bytes, and both paths
 * finish by re-encoding the list through encode, so the TLV data mirrors the list. setAddresses
 * replaces the list and re-encodes it.
 */
package com.tornevia.security.configfile.tlvs;

import com.tornevia.security.configfile.TLV;
import com.tornevia.security.configfile.exceptions.InvalidLengthException;
import com.tornevia.security.configfile.exceptions.UnsupportedTypeException;
import com.tornevia.security.configfile.panels.SubTablePanel;
import com.tornevia.security.utils.CertUtils;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Iterator;

import javax.swing.JPanel;

public class TLV_SubTable
		extends TLV
{
	public final static String typeInfo				= "Subscriber Management CPE IP Table";

	public final static String fullTypeInfo		= typeInfo.concat(" (36)");
	
	private ArrayList<InetAddress> itsAddresses = new ArrayList<InetAddress>();
	public TLV_SubTable(ArrayList<InetAddress> addresses) 
	throws InvalidLengthException, UnsupportedTypeException 
	{
		// The list passed in is kept as the same instance, so changing it afterwards does not
		// update the encoded data until setAddresses is called again.
		itsAddresses = addresses;
		this.setType(36);
		this.setData(encode(itsAddresses));
	}
	
	
	public TLV_SubTable(byte[] value) 
	throws Exception
	{
		// Each address needs exactly four bytes: a 12-byte value gives three addresses, a 10-byte
		// value is rejected, and an empty value passes and yields an empty list.
		if ((value.length % 4) != 0) throw new InvalidLengthException(typeInfo); 
		
		for (int i = 0; i < value.length; i += 4)
		{
			int[] adres = new int[4];
			byte[] temp = new byte[1];
			
			   temp[0] = value[i];
			adres[0] = getIntFromBytes(temp);
			
			   temp[0] = value[i + 1];
			adres[1] = getIntFromBytes(temp);
			
			   temp[0] = value[i + 2];
			adres[2] = getIntFromBytes(temp);
			
			   temp[0] = value[i + 3];
			adres[3] = getIntFromBytes(temp);
			
			
			// The four octets are joined into dotted text, which getByName parses as a literal
			// address.
			itsAddresses.add(InetAddress.getByName("" + adres[0] +
												 "." + adres[1] +
												 "." + adres[2] +
												 "." + adres[3]));
		}
		
		this.setType(36);
		this.setData(encode(itsAddresses));
	}
	
	
	/**
	 * Concatenates each address's getAddress bytes in list order; with an empty list the loop
	 * never runs and null is returned.
	 */
	private static byte[] encode(ArrayList<InetAddress> l)
	{
		byte[] result = null;
		
		Iterator<InetAddress> it = l.iterator();
		
		while (it.hasNext())
		{
			InetAddress adres = it.next();
			result = CertUtils.appendAt(result, adres.getAddress());
		}
		
		return result;
	}
	
	public String getShowValue()
	{
		String result = "";
		Iterator<InetAddress> it = itsAddresses.iterator();
		
		while (it.hasNext())
		{
			InetAddress adr = it.next();
			// Each address is followed by one space, so the result ends with a trailing space.
			result = result.concat(adr.getHostAddress() + " ");
		}
		return result;
	}
	
	public void setAddresses(ArrayList<InetAddress> l) throws InvalidLengthException
	{
		itsAddresses = l;
		this.setData(encode(itsAddresses));
	}
	
	public ArrayList<InetAddress> getAddresses()
	{
		return itsAddresses;
	}

	public String getTypeInfo() 
	{
		return typeInfo;
	}
	
	public JPanel showGUI()
	{
		return new SubTablePanel(this);
	}
	
}

/*
Length = [number of addresses] * 4. byte[i,i+1,i+2,i+3]

TLV-36 Value IP address list of Customer Premises Equipment. Each item is 4 bytes.
*/
