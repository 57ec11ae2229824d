// A small stand-in for the Mozilla JSS class of this name, written for this project and backed by
// Bouncy Castle.
package org.mozilla.jss.asn1;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Arrays;

import org.bouncycastle.asn1.ASN1Encodable;
import org.bouncycastle.asn1.ASN1Encoding;
import org.bouncycastle.asn1.ASN1InputStream;
import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.ASN1Primitive;

/**
 * An ASN.1 OBJECT IDENTIFIER. Its text form is the dotted one, e.g. "1.3.6.1.2.1", and two
 * objects are equal when their numbers are.
 */
public class OBJECT_IDENTIFIER implements ASN1Encodable {

	/**
	 * The PKCS branch, 1.2.840.113549.1.
	 */
	public static final OBJECT_IDENTIFIER PKCS = new OBJECT_IDENTIFIER("1.2.840.113549.1");

	private final ASN1ObjectIdentifier oid;

	/**
	 * @param dotted the numbers separated by dots, e.g. "1.3.6.1.2.1.1.5.0"
	 */
	public OBJECT_IDENTIFIER(String dotted) {
		this(new ASN1ObjectIdentifier(dotted));
	}

	private OBJECT_IDENTIFIER(ASN1ObjectIdentifier oid) {
		this.oid = oid;
	}

	public static Template getTemplate() {
		return new Template();
	}

	/**
	 * Reads an OBJECT IDENTIFIER from its DER encoding.
	 */
	public static class Template {

		/**
		 * Reads one element, tag and length included, from the stream.
		 */
		public OBJECT_IDENTIFIER decode(InputStream in) throws IOException {
			ASN1Primitive element = new ASN1InputStream(in).readObject();
			if (element == null)
				throw new EOFException("no ASN.1 element to read");
			return new OBJECT_IDENTIFIER(ASN1ObjectIdentifier.getInstance(element));
		}
	}

	/**
	 * Returns the object identifier one level down, e.g. 9 under 1.2.840.113549.1 gives
	 * 1.2.840.113549.1.9.
	 */
	public OBJECT_IDENTIFIER subBranch(long number) {
		return new OBJECT_IDENTIFIER(oid.branch(Long.toString(number)));
	}

	public long[] getNumbers() {
		return Arrays.stream(oid.getId().split("\\.")).mapToLong(Long::parseLong).toArray();
	}

	/**
	 * Returns true when this object identifier lies below the given one, e.g. 1.3.6.1.2.1.1.5.0
	 * below 1.3.6.1.2.1.1.5. An object identifier does not lie below itself.
	 */
	public boolean isSubTypeOf(OBJECT_IDENTIFIER branch) {
		return oid.on(branch.oid);
	}

	/**
	 * Returns the numbers of oid that follow those of base, in dotted form, e.g. "5.0" for base
	 * 1.3.6.1.2.1.1 and oid 1.3.6.1.2.1.1.5.0. oid must lie below base.
	 */
	public static String getDifference(OBJECT_IDENTIFIER base, OBJECT_IDENTIFIER oid) {
		return oid.toString().substring(base.toString().length() + 1);
	}

	/**
	 * Returns the dotted form without the last number, e.g. "1.3.6.1.2.1.1.5" for
	 * 1.3.6.1.2.1.1.5.0.
	 */
	public String toStringWithoutLast() {
		String dotted = oid.getId();
		return dotted.substring(0, dotted.lastIndexOf('.'));
	}

	public void encode(OutputStream out) throws IOException {
		oid.encodeTo(out, ASN1Encoding.DER);
	}

	public byte[] getEncoded() throws IOException {
		return oid.getEncoded(ASN1Encoding.DER);
	}

	@Override
	public ASN1Primitive toASN1Primitive() {
		return oid;
	}

	/**
	 * Returns the dotted form, which the String constructor reads back.
	 */
	@Override
	public String toString() {
		return oid.getId();
	}

	@Override
	public boolean equals(Object other) {
		return other instanceof OBJECT_IDENTIFIER o && oid.equals(o.oid);
	}

	@Override
	public int hashCode() {
		return oid.hashCode();
	}
}
