package com.tornevia.security.configfile;

import java.math.BigInteger;
import java.net.InetAddress;

public class IPAddress {

	public static final int TYPE = 64;

	private InetAddress itsInetAddress = null;

	/**
	 * Constructs a new object of this class.
	 * 
	 * @param ina
	 *            the InetAddress-object that wil be sent to the modem
	 */
	public IPAddress(InetAddress ina) {
		itsInetAddress = ina;
	}
	
	/**
	 * Constructs a new object of this class.
	 * 
	 * @param encoded
	 *            the four bytes of the IPv4-address
	 * @throws Exception if <code>encoded</code> is not four bytes long
	 */
	public IPAddress(byte[] encoded) throws Exception {
		// Only IPv4 is accepted. Any other length throws before an address is built.
		if (encoded.length != 4){
			throw new Exception("Length of encoded ip address is "+encoded.length+" instead of 4");
		}
		
		// Each byte is read as unsigned, so (byte)0xC0 gives 192 rather than -64.
		int first = getIntFromBytes(new byte[]{encoded[0]});
		int second = getIntFromBytes(new byte[]{encoded[1]});
		int third = getIntFromBytes(new byte[]{encoded[2]});
		int fourth = getIntFromBytes(new byte[]{encoded[3]});
		// A dotted numeric literal is parsed directly, without a name lookup.
		itsInetAddress = InetAddress.getByName(""+first+"."+second+"."+third+"."+fourth);
	
	}
	
	private int getIntFromBytes(byte[] value){
		// A leading zero byte stops BigInteger from treating the high bit as a sign.
		byte[] val = new byte[value.length+1];
		val[0] = 0;
		for (int i=0; i<value.length; i++){
			val[i+1] = value[i];
		}
		BigInteger big = new BigInteger(val);
		return big.intValue();
		
	}

	/**
	 * Gets the TLV, DER encoded
	 * 
	 * @return the encoded TLV
	 */
	public byte[] getEncoded() {
		// Gives 4 bytes for IPv4 and 16 for an IPv6 address passed to the first constructor.
		byte[] value = itsInetAddress.getAddress();

		
		byte[] retval = new byte[value.length + 2];
		retval[0] = TYPE;
		retval[1] = (byte) value.length;
		for (int i = 0; i < value.length; ++i) {
			retval[i + 2] = value[i];
		}
	

		return retval;
	}

	public String toString()
	{
		return itsInetAddress.getHostAddress();
	}	
		
}
