// A small stand-in for the Mozilla JSS class of this name, written for this project and backed by
// Bouncy Castle.
package org.mozilla.jss.asn1;

import java.io.IOException;
import java.io.OutputStream;
import java.util.BitSet;

import org.bouncycastle.asn1.ASN1Encoding;
import org.bouncycastle.asn1.DERBitString;

/**
 * An ASN.1 BIT STRING.
 */
public class BIT_STRING {

	private final DERBitString bits;

	/**
	 * @param bits     the bytes that hold the bits, bit 0 being the most significant bit of the
	 *                 first byte
	 * @param padCount the number of unused bits at the end of the last byte
	 */
	public BIT_STRING(byte[] bits, int padCount) {
		this.bits = new DERBitString(bits, padCount);
	}

	public void encode(OutputStream out) throws IOException {
		bits.encodeTo(out, ASN1Encoding.DER);
	}

	/**
	 * Returns the bits, numbered as in ASN.1: bit 0 is the most significant bit of the first
	 * byte.
	 */
	public BitSet toBitSet() {
		byte[] bytes = bits.getBytes();
		int count = bytes.length * 8 - bits.getPadBits();
		BitSet set = new BitSet(count);
		for (int i = 0; i < count; i++)
			if ((bytes[i / 8] & (0x80 >> (i % 8))) != 0)
				set.set(i);
		return set;
	}
}
