// Signs a code image with the codefile library, reads it back and checks the signature with
// Bouncy Castle, for DOCSIS 3.0 (SHA-1) and 3.1 (SHA-256); then a degenerate PKCS#7 chain.
// Run from the project folder after the build:  java -cp target/coupe.jar examples/SignCodeFile.java
import com.tornevia.security.codefile.CodeFile;
import com.tornevia.security.codefile.DegeneratePkcs7;
import com.tornevia.security.codefile.SigInfo;
import com.tornevia.security.utils.CertUtils;
import com.tornevia.security.utils.DocsisMode;

import java.math.BigInteger;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.util.Arrays;
import java.util.Date;

import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.cert.X509CertificateHolder;
import org.bouncycastle.cert.jcajce.JcaX509v3CertificateBuilder;
import org.bouncycastle.cms.CMSProcessableByteArray;
import org.bouncycastle.cms.CMSSignedData;
import org.bouncycastle.cms.SignerInformation;
import org.bouncycastle.cms.jcajce.JcaSimpleSignerInfoVerifierBuilder;
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder;
import org.mozilla.jss.pkix.primitive.Name;

public class SignCodeFile {

	static X509CertificateHolder certificate(String subject, String issuer, BigInteger serial, PublicKey key,
			PrivateKey issuerKey) throws Exception {
		Date now = new Date();
		return new JcaX509v3CertificateBuilder(new X500Name(issuer), serial, now,
				new Date(now.getTime() + 365L * 86400000L), new X500Name(subject), key)
				.build(new JcaContentSignerBuilder("SHA256withRSA").build(issuerKey));
	}

	/** Checks the signature of a signed code file over its image with Bouncy Castle. */
	static String verify(byte[] signed, byte[] image, X509CertificateHolder cvc) throws Exception {
		byte[] contentInfo = Arrays.copyOf(signed, signed.length - image.length);
		CMSSignedData cms = new CMSSignedData(new CMSProcessableByteArray(image), contentInfo);
		SignerInformation signer = cms.getSignerInfos().getSigners().iterator().next();
		boolean valid = signer.verify(new JcaSimpleSignerInfoVerifierBuilder().build(cvc));
		return (valid ? "valid" : "INVALID") + " (digest " + signer.getDigestAlgOID() + ")";
	}

	public static void main(String[] args) throws Exception {
		KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
		generator.initialize(2048);
		KeyPair caKeys = generator.generateKeyPair(), cvcKeys = generator.generateKeyPair();
		// A self-signed manufacturer CA and the code verification certificate (CVC) it issues.
		X509CertificateHolder ca = certificate("CN=Example Mfg CA", "CN=Example Mfg CA", BigInteger.ONE,
				caKeys.getPublic(), caKeys.getPrivate());
		X509CertificateHolder cvc = certificate("CN=Example Mfg CVC", "CN=Example Mfg CA", BigInteger.TWO,
				cvcKeys.getPublic(), caKeys.getPrivate());
		byte[] chain = CertUtils.appendAt(cvc.getEncoded(), ca.getEncoded());
		byte[] firmware = "example firmware image".getBytes();

		for (int mode : new int[] { DocsisMode.DOCSIS_30, DocsisMode.DOCSIS_31 }) {
			String name = mode == DocsisMode.DOCSIS_31 ? "DOCSIS 3.1" : "DOCSIS 3.0";
			// Unsigned input: the image gets its 1C 00 00 prefix.
			CodeFile code = CodeFile.createFromImage(firmware, mode);
			// The signer is named by the CVC's issuer and serial; a signing date adds the AuthAttrib.
			SigInfo signer = new SigInfo(new Name(cvc.getIssuer()), cvc.getSerialNumber(), new Date(),
					code.getDigest(), cvcKeys.getPrivate(), mode);
			code.addManufSigInfo(signer);
			// 3.0 takes the CVC alone, 3.1 the chain CVC then Mfg CA.
			code.addManufCertorChain(mode == DocsisMode.DOCSIS_31 ? chain : cvc.getEncoded());
			byte[] signed = code.getNewCompleteImage();
			System.out.println(name + ": signed code file of " + signed.length + " bytes, image of "
					+ code.getImage().length + " bytes, signature " + verify(signed, code.getImage(), cvc));

			// Read back: certificate, signer info and image are found again, and encode the same.
			CodeFile back = CodeFile.createFromImage(signed, mode);
			System.out.println("  read back: image " + (Arrays.equals(back.getImage(), code.getImage()) ? "same" : "DIFFERENT")
					+ ", signer info " + (back.getItsManufSigInfo() != null ? "found" : "MISSING")
					+ ", re-encoded " + (Arrays.equals(back.getNewCompleteImage(), signed) ? "same" : "DIFFERENT"));

			// The same, deliberately made with an invalid signature.
			CodeFile broken = CodeFile.createFromImage(firmware, mode);
			broken.addManufSigInfo(new SigInfo(new Name(cvc.getIssuer()), cvc.getSerialNumber(), new Date(),
					broken.getDigest(), cvcKeys.getPrivate(), mode));
			broken.addManufCertorChain(mode == DocsisMode.DOCSIS_31 ? chain : cvc.getEncoded());
			System.out.println("  with the invalid switch: signature "
					+ verify(broken.getNewCompleteImage(true), broken.getImage(), cvc));
		}

		// The degenerate structure: certificates only, no signer, no image.
		CodeFile structure = CodeFile.createDegenerateStructure();
		structure.addManufCertorChain(chain);
		byte[] written = structure.calculateDegenateStructure();
		System.out.println("degenerate structure of " + written.length + " bytes, "
				+ new CMSSignedData(written).getCertificates().getMatches(null).size() + " certificates (read by BC)");
		byte[] degenerate = DegeneratePkcs7.encodeCertChain(chain);
		System.out.println("degenerate PKCS#7 of " + degenerate.length + " bytes, "
				+ new CMSSignedData(degenerate).getCertificates().getMatches(null).size() + " certificates (read by BC)");
		byte[] chainBack = DegeneratePkcs7.getCertChainFromDegeneratePkcs7(degenerate);
		System.out.println("  chain read back: " + (Arrays.equals(chainBack, chain) ? "same" : "DIFFERENT"));
	}
}
