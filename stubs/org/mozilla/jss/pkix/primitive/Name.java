// A small stand-in for the Mozilla JSS class of this name, written for this project and backed by
// Bouncy Castle.
package org.mozilla.jss.pkix.primitive;

import java.io.IOException;

import org.bouncycastle.asn1.ASN1Encoding;
import org.bouncycastle.asn1.x500.X500Name;

/**
 * An X.500 distinguished name.
 */
public class Name {

	private final X500Name name;

	public Name(X500Name name) {
		this.name = name;
	}

	public byte[] getEncoded() throws IOException {
		return name.getEncoded(ASN1Encoding.DER);
	}
}
