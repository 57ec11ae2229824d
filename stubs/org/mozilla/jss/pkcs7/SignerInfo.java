// A small stand-in for the Mozilla JSS class of this name, written for this project and backed by
// Bouncy Castle.
package org.mozilla.jss.pkcs7;

import org.bouncycastle.asn1.ASN1Encodable;
import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.ASN1Set;
import org.mozilla.jss.asn1.SET;

/**
 * A PKCS#7 SignerInfo, as read from a SignedData.
 */
public class SignerInfo implements ASN1Encodable {

	private final org.bouncycastle.asn1.cms.SignerInfo info;

	SignerInfo(org.bouncycastle.asn1.cms.SignerInfo info) {
		this.info = info;
	}

	public IssuerAndSerialNumber getIssuerAndSerialNumber() {
		return new IssuerAndSerialNumber(org.bouncycastle.asn1.cms.IssuerAndSerialNumber.getInstance(info.getSID().getId()));
	}

	public byte[] getEncryptedDigest() {
		return info.getEncryptedDigest().getOctets();
	}

	/**
	 * Returns the authenticated attributes in stored order, or null when the field is absent.
	 */
	public SET getAuthenticatedAttributes() {
		ASN1Set attributes = info.getAuthenticatedAttributes();
		if (attributes == null)
			return null;
		SET set = new SET();
		for (ASN1Encodable attribute : attributes)
			set.addElement(attribute);
		return set;
	}

	@Override
	public ASN1Primitive toASN1Primitive() {
		return info.toASN1Primitive();
	}
}
