// A small stand-in for the Mozilla JSS class of this name, written for this project and backed by
// Bouncy Castle.
package org.mozilla.jss.asn1;

import java.io.IOException;
import java.io.UncheckedIOException;

import org.bouncycastle.asn1.ASN1Encodable;
import org.bouncycastle.asn1.ASN1Encoding;

public class ASN1Util {

	/**
	 * Returns the DER encoding of the value.
	 */
	public static byte[] encode(ASN1Encodable value) {
		try {
			return value.toASN1Primitive().getEncoded(ASN1Encoding.DER);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
