// A small stand-in for the Mozilla JSS class of this name, written for this project and backed by
// Bouncy Castle.
package org.mozilla.jss.asn1;

import java.io.IOException;
import java.io.OutputStream;
import java.util.Date;

import org.bouncycastle.asn1.ASN1Encodable;
import org.bouncycastle.asn1.ASN1Encoding;
import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.DERUTCTime;

/**
 * An ASN.1 UTCTime, written as YYMMDDhhmmssZ in GMT.
 */
public class UTCTime implements ASN1Encodable {

	private final DERUTCTime time;

	public UTCTime(Date date) {
		this.time = new DERUTCTime(date);
	}

	public void encode(OutputStream out) throws IOException {
		time.encodeTo(out, ASN1Encoding.DER);
	}

	@Override
	public ASN1Primitive toASN1Primitive() {
		return time;
	}
}
