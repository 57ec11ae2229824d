/*
 * Checks that DegeneratePkcs7 packs a concatenated DER certificate chain into a certificate-only
 * SignedData and unpacks it again, and that it refuses a SignedData with no certificates; the
 * certificates come from CodeFileTest.
 */
package com.tornevia.security.codefile;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.tornevia.security.utils.CertUtils;

import org.bouncycastle.cms.CMSSignedData;
import org.junit.jupiter.api.Test;

class DegeneratePkcs7Test {

	@Test
	void roundTripsACertificateChain() throws Exception {
		byte[] chain = CertUtils.appendAt(CodeFileTest.CVC.getEncoded(), CodeFileTest.CA.getEncoded());
		byte[] degenerate = DegeneratePkcs7.encodeCertChain(chain);
		// Bouncy Castle parses the encoding on its own and finds both certificates.
		assertEquals(2, new CMSSignedData(degenerate).getCertificates().getMatches(null).size());
		// Unpacking gives back the exact concatenation, CVC first.
		assertArrayEquals(chain, DegeneratePkcs7.getCertChainFromDegeneratePkcs7(degenerate));
	}

	@Test
	void rejectsAContentInfoWithNoCertificates() throws Exception {
		assertThrows(CodeFileParsingException.class, () -> DegeneratePkcs7.getCertChainFromDegeneratePkcs7(CodeFileTest.bcSigned(null)));
		// An encoding made from null holds no certificates and is refused like the one made by
		// Bouncy Castle.
		assertThrows(CodeFileParsingException.class, () -> DegeneratePkcs7.getCertChainFromDegeneratePkcs7(DegeneratePkcs7.encodeCertChain(null)));
	}
}
