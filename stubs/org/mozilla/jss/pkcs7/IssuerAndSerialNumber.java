// A small stand-in for the Mozilla JSS class of this name, written for this project and backed by
// Bouncy Castle.
package org.mozilla.jss.pkcs7;

import java.math.BigInteger;

import org.mozilla.jss.pkix.primitive.Name;

/**
 * The issuer name and serial number that identify a signer's certificate.
 */
public class IssuerAndSerialNumber {

	private final org.bouncycastle.asn1.cms.IssuerAndSerialNumber id;

	IssuerAndSerialNumber(org.bouncycastle.asn1.cms.IssuerAndSerialNumber id) {
		this.id = id;
	}

	public Name getIssuer() {
		return new Name(id.getName());
	}

	public BigInteger getSerialNumber() {
		return id.getSerialNumber().getValue();
	}
}
