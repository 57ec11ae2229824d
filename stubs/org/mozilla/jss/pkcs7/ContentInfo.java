// A small stand-in for the Mozilla JSS class of this name, written for this project and backed by
// Bouncy Castle.
package org.mozilla.jss.pkcs7;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;

import org.bouncycastle.asn1.ASN1InputStream;
import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.pkcs.PKCSObjectIdentifiers;
import org.mozilla.jss.asn1.InvalidBERException;
import org.mozilla.jss.asn1.OBJECT_IDENTIFIER;

/**
 * A PKCS#7 ContentInfo: SEQUENCE { contentType, [0] EXPLICIT content }.
 */
public class ContentInfo {

	/**
	 * The content type data, 1.2.840.113549.1.7.1.
	 */
	public static final OBJECT_IDENTIFIER DATA = new OBJECT_IDENTIFIER(PKCSObjectIdentifiers.data.getId());

	private final org.bouncycastle.asn1.cms.ContentInfo info;

	private ContentInfo(org.bouncycastle.asn1.cms.ContentInfo info) {
		this.info = info;
	}

	public static Template getTemplate() {
		return new Template();
	}

	/**
	 * Reads a ContentInfo from its DER encoding.
	 */
	public static class Template {

		/**
		 * Reads one element, tag and length included, from the stream.
		 */
		public ContentInfo decode(InputStream in) throws IOException {
			ASN1Primitive element = new ASN1InputStream(in).readObject();
			if (element == null)
				throw new EOFException("no ASN.1 element to read");
			return new ContentInfo(org.bouncycastle.asn1.cms.ContentInfo.getInstance(element));
		}
	}

	/**
	 * Returns the content as a SignedData when the content type is signedData
	 * (1.2.840.113549.1.7.2), and null for any other content type.
	 *
	 * @throws InvalidBERException if the content is not a valid SignedData
	 */
	public Object getInterpretedContent() throws InvalidBERException {
		if (!PKCSObjectIdentifiers.signedData.equals(info.getContentType()))
			return null;
		try {
			return new SignedData(org.bouncycastle.asn1.cms.SignedData.getInstance(info.getContent()));
		} catch (IllegalArgumentException e) {
			throw new InvalidBERException(e.getMessage());
		}
	}
}
