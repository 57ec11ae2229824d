/*
 * Signs code files with CodeFile in DOCSIS 3.0 and 3.1 mode, reads them back, and checks them
 * independently with Bouncy Castle. One RSA key pair stands behind a self-signed test CA and a CVC
 * it issues, so any signature made with the private key verifies against the CVC. A signed code
 * file here is a DER SignedData followed directly by the image; verifies splits the two apart
 * again, and bcSigned builds such SignedData with Bouncy Castle as a parsing input. The last test
 * feeds unsigned, certificate-less and corrupted files, which the CodeFile constructor must
 * reject.
 */
package com.tornevia.security.codefile;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.tornevia.security.utils.CertUtils;
import com.tornevia.security.utils.DocsisMode;

import java.math.BigInteger;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.util.Arrays;
import java.util.Date;

import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.cert.X509CertificateHolder;
import org.bouncycastle.cert.jcajce.JcaX509v3CertificateBuilder;
import org.bouncycastle.cms.CMSAbsentContent;
import org.bouncycastle.cms.CMSProcessableByteArray;
import org.bouncycastle.cms.CMSSignedData;
import org.bouncycastle.cms.CMSSignedDataGenerator;
import org.bouncycastle.cms.SignerInformation;
import org.bouncycastle.cms.jcajce.JcaSignerInfoGeneratorBuilder;
import org.bouncycastle.cms.jcajce.JcaSimpleSignerInfoVerifierBuilder;
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder;
import org.bouncycastle.operator.jcajce.JcaDigestCalculatorProviderBuilder;
import org.junit.jupiter.api.Test;
import org.mozilla.jss.pkix.primitive.Name;

class CodeFileTest {

	/**
	 * Both certificates carry this public key and are signed with its private key, so the CA is
	 * self-signed and the CVC is valid under it.
	 */
	static final KeyPair KEYS = keys();
	/** A self-signed CA, and the CVC it issues for KEYS. */
	static final X509CertificateHolder CA = certificate("CN=Test CA", "CN=Test CA", 1),
			CVC = certificate("CN=Test CVC", "CN=Test CA", 2);
	/**
	 * Starts with 1C 00 00 (28, 0, 0). createFromImage given the five bytes after it yields all
	 * eight, and given all eight keeps them as they are.
	 */
	static final byte[] IMAGE = { 28, 0, 0, 1, 2, 3, 4, 5 };

	static KeyPair keys() {
		try {
			KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
			generator.initialize(1024);
			return generator.generateKeyPair();
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

	static X509CertificateHolder certificate(String subject, String issuer, long serial) {
		try {
			long now = System.currentTimeMillis();
			// Valid from an hour before to an hour after creation, so the certificates are in
			// force while the tests run.
			return new JcaX509v3CertificateBuilder(new X500Name(issuer), BigInteger.valueOf(serial), new Date(now - 3600000L),
					new Date(now + 3600000L), new X500Name(subject), KEYS.getPublic())
					.build(new JcaContentSignerBuilder("SHA256withRSA").build(KEYS.getPrivate()));
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

	/** Verifies the first signer of a signed code file over its image with Bouncy Castle. */
	static boolean verifies(byte[] signed, byte[] image, String digestOid) throws Exception {
		// The image length is cut off the end to leave only the DER SignedData; the image is
		// passed in separately as detached content.
		CMSSignedData cms = new CMSSignedData(new CMSProcessableByteArray(image),
				Arrays.copyOf(signed, signed.length - image.length));
		SignerInformation signer = cms.getSignerInfos().getSigners().iterator().next();
		// Both the signer's digest and the SignedData's digest list must match: 1.3.14.3.2.26 is
		// SHA-1 and 2.16.840.1.101.3.4.2.1 is SHA-256.
		assertEquals(digestOid, signer.getDigestAlgOID());
		assertEquals(digestOid, cms.getDigestAlgorithmIDs().iterator().next().getAlgorithm().getId());
		return signer.verify(new JcaSimpleSignerInfoVerifierBuilder().build(CVC));
	}

	/** A detached SignedData made by Bouncy Castle, signed by CVC over the image; no signer when null. */
	static byte[] bcSigned(byte[] image, X509CertificateHolder... certs) throws Exception {
		CMSSignedDataGenerator generator = new CMSSignedDataGenerator();
		for (X509CertificateHolder cert : certs) generator.addCertificate(cert);
		// With null, the result holds only the given certificates, with no signer and no content.
		if (image == null) return generator.generate(new CMSAbsentContent()).getEncoded("DER");
		generator.addSignerInfoGenerator(new JcaSignerInfoGeneratorBuilder(new JcaDigestCalculatorProviderBuilder().build())
				.build(new JcaContentSignerBuilder("SHA1withRSA").build(KEYS.getPrivate()), CVC));
		return generator.generate(new CMSProcessableByteArray(image)).getEncoded("DER");
	}

	@Test
	void parsesACodeFileSignedByBouncyCastle() throws Exception {
		byte[] signed = CertUtils.appendAt(bcSigned(IMAGE, CVC), IMAGE);
		CodeFile code = new CodeFile(signed, true, DocsisMode.DOCSIS_30);
		// getImage returns only the bytes after the SignedData.
		assertArrayEquals(IMAGE, code.getImage());
		// Certificate and signer info found again: written back out, they still verify.
		assertTrue(verifies(code.getNewCompleteImage(), IMAGE, "1.3.14.3.2.26"));
	}

	@Test
	void signsAndReadsBackInBothModes() throws Exception {
		for (int mode : new int[] { DocsisMode.DOCSIS_30, DocsisMode.DOCSIS_31 }) {
			String digest = mode == DocsisMode.DOCSIS_31 ? "2.16.840.1.101.3.4.2.1" : "1.3.14.3.2.26";
			byte[][] made = new byte[2][];
			// Pass 0 builds a normal file; pass 1 passes true to getNewCompleteImage, and the file
			// it gives must fail verification, as checked below.
			for (int invalid = 0; invalid < 2; invalid++) {
				CodeFile code = CodeFile.createFromImage(Arrays.copyOfRange(IMAGE, 3, IMAGE.length), mode);
				code.addManufSigInfo(new SigInfo(new Name(CVC.getIssuer()), CVC.getSerialNumber(), new Date(),
						code.getDigest(), KEYS.getPrivate(), mode));
				// 3.0 takes the CVC, 3.1 the chain CVC then Mfg CA.
				code.addManufCertorChain(mode == DocsisMode.DOCSIS_31
						? CertUtils.appendAt(CVC.getEncoded(), CA.getEncoded()) : CVC.getEncoded());
				made[invalid] = code.getNewCompleteImage(invalid == 1);
			}
			assertTrue(verifies(made[0], IMAGE, digest), "mode " + mode);
			assertFalse(verifies(made[1], IMAGE, digest), "mode " + mode);
			// Reading the valid file back and writing it out again must reproduce it byte for
			// byte.
			CodeFile back = CodeFile.createFromImage(made[0], mode);
			assertArrayEquals(IMAGE, back.getImage());
			assertArrayEquals(made[0], back.getNewCompleteImage(), "mode " + mode);
		}
	}

	@Test
	void signsTheDigestItselfWithoutASigningDate() throws Exception {
		CodeFile code = CodeFile.createFromImage(Arrays.copyOfRange(IMAGE, 3, IMAGE.length), DocsisMode.DOCSIS_31);
		// The seven-argument SigInfo, with a null date and false, must still give a signature that
		// verifies under SHA-256.
		code.addManufSigInfo(new SigInfo(new Name(CVC.getIssuer()), CVC.getSerialNumber(), null, code.getDigest(),
				KEYS.getPrivate(), false, DocsisMode.DOCSIS_31));
		code.addManufCertorChain(CertUtils.appendAt(CVC.getEncoded(), CA.getEncoded()));
		assertTrue(verifies(code.getNewCompleteImage(), IMAGE, "2.16.840.1.101.3.4.2.1"));
	}

	@Test
	void rejectsWhatIsNoSignedCodeFile() throws Exception {
		// An unsigned image: not parsed as signed; createFromImage takes it whole, its 1C 00 00 prefix kept.
		assertThrows(CodeFileParsingException.class, () -> new CodeFile(IMAGE, true, DocsisMode.DOCSIS_30));
		assertArrayEquals(IMAGE, CodeFile.createFromImage(IMAGE, DocsisMode.DOCSIS_30).getImage());
		// A ContentInfo with no certificates.
		assertThrows(CodeFileParsingException.class, () -> new CodeFile(bcSigned(null), true, DocsisMode.DOCSIS_30));
		// A length shorter than the ContentInfo (30 82 hi lo: 256 less).
		byte[] signed = CertUtils.appendAt(bcSigned(IMAGE, CVC), IMAGE);
		signed[2]--;
		assertThrows(CodeFileParsingException.class, () -> new CodeFile(signed, true, DocsisMode.DOCSIS_30));
		// DOCSIS 3.1 needs the Mfg CA certificate after the CVC.
		signed[2]++;
		assertThrows(CodeFileParsingException.class, () -> new CodeFile(signed, true, DocsisMode.DOCSIS_31));
	}
}
