// A small stand-in for the Mozilla JSS class of this name, written for this project and backed by
// Bouncy Castle.
package org.mozilla.jss.pkcs7;

import org.bouncycastle.asn1.ASN1Encodable;
import org.mozilla.jss.asn1.SET;
import org.mozilla.jss.pkix.cert.Certificate;

/**
 * A PKCS#7 SignedData, as read from a ContentInfo.
 */
public class SignedData {

	private final SET certificates;
	private final SET signerInfos = new SET();

	/**
	 * Reads the certificates and signer infos; an element that is not one throws
	 * IllegalArgumentException.
	 */
	SignedData(org.bouncycastle.asn1.cms.SignedData data) {
		if (data.getCertificates() == null) {
			certificates = null;
		} else {
			certificates = new SET();
			for (ASN1Encodable certificate : data.getCertificates())
				certificates.addElement(new Certificate(org.bouncycastle.asn1.x509.Certificate.getInstance(certificate)));
		}
		for (ASN1Encodable signerInfo : data.getSignerInfos())
			signerInfos.addElement(new SignerInfo(org.bouncycastle.asn1.cms.SignerInfo.getInstance(signerInfo)));
	}

	/**
	 * Returns the certificates in stored order, or null when the field is absent.
	 */
	public SET getCertificates() {
		return certificates;
	}

	public SET getSignerInfos() {
		return signerInfos;
	}
}
