// A small stand-in for the Mozilla JSS class of this name, written for this project and backed by
// Bouncy Castle.
package org.mozilla.jss.asn1;

import java.io.IOException;

import org.bouncycastle.asn1.ASN1Encoding;
import org.bouncycastle.asn1.ASN1Integer;

/**
 * An ASN.1 INTEGER.
 */
public class INTEGER {

	private final ASN1Integer value;

	public INTEGER(long value) {
		this.value = new ASN1Integer(value);
	}

	/**
	 * Returns the DER encoding, tag and length included.
	 */
	public byte[] encode() throws IOException {
		return getEncoded();
	}

	public byte[] getEncoded() throws IOException {
		return value.getEncoded(ASN1Encoding.DER);
	}
}
