// A small stand-in for the Mozilla JSS class of this name, written for this project and backed by
// Bouncy Castle.
package org.mozilla.jss.asn1;

import java.io.IOException;
import java.io.OutputStream;

import org.bouncycastle.asn1.ASN1Encoding;
import org.bouncycastle.asn1.DERNull;

/**
 * The ASN.1 NULL value.
 */
public class ASN1NULL {

	public void encode(OutputStream out) throws IOException {
		DERNull.INSTANCE.encodeTo(out, ASN1Encoding.DER);
	}

	public byte[] getEncoded() throws IOException {
		return DERNull.INSTANCE.getEncoded(ASN1Encoding.DER);
	}
}
