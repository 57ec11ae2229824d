package com.tornevia.security.configfile;

import java.math.BigInteger;

public class Gauge {

	public static final int TYPE = 66;

	private long itsGauge = 0;

	/**
	 * Constructs a new object of this class.
	 * 
	 * @param gauge
	 *            is the value that will be sent to the modem
	 */
	public Gauge(long gauge) {
		itsGauge = gauge;
	}

	/**
	 * Gets the gauge TLV, in DER format
	 * 
	 * @return The Gauge TLV, DER encoded
	 */
	public byte[] getEncoded() {
		// BigInteger gives the minimal big-endian two's-complement form; for example 128 encodes
		// as 00 80 with length 2. A long needs at most 8 bytes, so one length byte always
		// suffices.
		byte[] value = new BigInteger(new Long(itsGauge).toString())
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
