package com.tornevia.security.configfile;

import java.math.BigInteger;

public class Counter {

	public static final int TYPE = 65;

	private long itsCounter = 0;

	/**
	 * Constructs a new object of this class.
	 * 
	 * @param counter is the value that will be sent to the modem
	 */
	public Counter(long counter) {
		itsCounter = counter;
	}

	/**
	 * Gets the counter TLV, in DER format
	 * 
	 * @return The Counter TLV, DER encoded
	 */
	public byte[] getEncoded() {
		// BigInteger gives the minimal big-endian two's-complement form; for example 255 encodes
		// as 00 FF with length 2. A long needs at most 8 bytes, so one length byte always
		// suffices.
		byte[] value = new BigInteger(new Long(itsCounter).toString())
				.toByteArray();
		byte[] retval = new byte[value.length + 2];
		retval[0] = TYPE;
		retval[1] = (byte) value.length;
		for (int i = 0; i < value.length; ++i) {
			retval[i + 2] = value[i];
		}
		return retval;
	}

}
