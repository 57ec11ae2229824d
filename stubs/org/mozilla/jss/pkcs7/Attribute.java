// A small stand-in for the Mozilla JSS class of this name, written for this project and backed by
// Bouncy Castle.
package org.mozilla.jss.pkcs7;

import org.bouncycastle.asn1.ASN1Encodable;
import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.DERSet;
import org.mozilla.jss.asn1.OBJECT_IDENTIFIER;

/**
 * A PKCS#9 attribute with one value: SEQUENCE { type, SET { value } }.
 */
public class Attribute implements ASN1Encodable {

	private final org.bouncycastle.asn1.cms.Attribute attribute;

	public Attribute(OBJECT_IDENTIFIER type, ASN1Encodable value) {
		this.attribute = new org.bouncycastle.asn1.cms.Attribute(ASN1ObjectIdentifier.getInstance(type), new DERSet(value));
	}

	@Override
	public ASN1Primitive toASN1Primitive() {
		return attribute.toASN1Primitive();
	}
}
