// A small stand-in for the Mozilla JSS class of this name, written for this project and backed by
// Bouncy Castle.
package org.mozilla.jss.asn1;

import java.io.IOException;
import java.io.OutputStream;

import org.bouncycastle.asn1.ASN1Encodable;
import org.bouncycastle.asn1.ASN1Encoding;
import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.DEROctetString;

/**
 * An ASN.1 OCTET STRING.
 */
public class OCTET_STRING implements ASN1Encodable {

	private final DEROctetString octets;

	public OCTET_STRING(byte[] octets) {
		this.octets = new DEROctetString(octets);
	}

	public void encode(OutputStream out) throws IOException {
		octets.encodeTo(out, ASN1Encoding.DER);
	}

	public byte[] getEncoded() throws IOException {
		return octets.getEncoded(ASN1Encoding.DER);
	}

	@Override
	public ASN1Primitive toASN1Primitive() {
		return octets;
	}
}
