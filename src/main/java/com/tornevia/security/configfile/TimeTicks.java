/*
 * Wraps a tick count and encodes it as type byte 67, a one-byte length, then the value's minimal
 * big-endian two's-complement bytes.
 */
package com.tornevia.security.configfile;

import java.math.BigInteger;

public class TimeTicks {
	public static final int TYPE = 67;
	private long itsTicks = 0;

	/**
	 * constructor
	 * @param l
	 */
	public TimeTicks(long l) {
		itsTicks = l;
	}

	/**
	 * get the encoded timeticks
	 * @return	encoded timeticks
	 */
	public byte [] getEncoded() {
		final byte [] value = new BigInteger(new Long(itsTicks).toString()).toByteArray();
		// For 300 ticks the value bytes are 1, 44, giving 67, 2, 1, 44.
		final byte [] retval = new byte[value.length + 2];
		retval[0] = TYPE;
		retval[1] = ((byte) (value.length));
		for (int i = 0; i < value.length; i++){
			retval[i+2] = value[i];
		}
		return(retval);
	}
}
