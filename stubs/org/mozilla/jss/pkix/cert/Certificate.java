// A small stand-in for the Mozilla JSS class of this name, written for this project and backed by
// Bouncy Castle.
package org.mozilla.jss.pkix.cert;

import java.io.IOException;

import org.bouncycastle.asn1.ASN1Encodable;
import org.bouncycastle.asn1.ASN1Encoding;
import org.bouncycastle.asn1.ASN1Primitive;

/**
 * An X.509 certificate.
 */
public class Certificate implements ASN1Encodable {

	private final org.bouncycastle.asn1.x509.Certificate certificate;

	public Certificate(org.bouncycastle.asn1.x509.Certificate certificate) {
		this.certificate = certificate;
	}

	/**
	 * Returns the encoding, the same bytes the certificate was read from when they were DER.
	 */
	public byte[] getEncoded() throws IOException {
		return certificate.getEncoded(ASN1Encoding.DL);
	}

	@Override
	public ASN1Primitive toASN1Primitive() {
		return certificate.toASN1Primitive();
	}
}
