// A small stand-in for the Mozilla JSS class of this name, written for this project and backed by
// Bouncy Castle.
package org.mozilla.jss.asn1;

import java.io.IOException;

import org.bouncycastle.asn1.ASN1Encodable;
import org.bouncycastle.asn1.ASN1EncodableVector;
import org.bouncycastle.asn1.ASN1Encoding;
import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.DERSet;
import org.bouncycastle.asn1.DLSet;
import org.bouncycastle.asn1.DLTaggedObject;

/**
 * An ASN.1 SET. Its DER encoding sorts the elements; getBERencoded keeps them in the order they
 * were added.
 */
public class SET implements ASN1Encodable {

	private final ASN1EncodableVector elements = new ASN1EncodableVector();

	public void addElement(ASN1Encodable element) {
		elements.add(element);
	}

	public int size() {
		return elements.size();
	}

	public ASN1Encodable elementAt(int index) {
		return elements.get(index);
	}

	/**
	 * Returns the encoding of this SET under the given implicit context-specific tag, the
	 * elements in the order they were added, e.g. A0 len ... for new Tag(0).
	 */
	public byte[] getBERencoded(Tag implicitTag) throws IOException {
		return new DLTaggedObject(false, implicitTag.number, new DLSet(elements)).getEncoded(ASN1Encoding.DL);
	}

	@Override
	public ASN1Primitive toASN1Primitive() {
		return new DERSet(elements);
	}
}
