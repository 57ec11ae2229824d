package com.tornevia.security.codefile;

import com.tornevia.security.utils.CertUtils;
import com.tornevia.security.utils.DocsisMode;

import java.io.IOException;
import java.math.BigInteger;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.Signature;
import java.security.SignatureException;
import java.util.Date;

import org.mozilla.jss.pkix.primitive.Name;

/**
 * This class contains information about the digital signature inside a code file.     
 */
public class SigInfo {
    /**
     * DER tag bytes used by getEncoded to build the structure by hand.
     */
    public static final int SEQUENCE = 0x30, SET = 0x31, INTEGER = 0x02, OCTET_STRING = 0x04;
    /**
     * Pre-encoded DER version field, copied unchanged into every encoding.
     */
    private byte[] itsVersion = new byte[] { 
	    INTEGER, (byte) 0x01, (byte) 0x01 };
    private Name itsIssuerName = null;
    private BigInteger itsSerial = null;
    /**
     * Complete DER digest algorithm identifiers. getEncoded writes the SHA-256 one only in
     * DOCSIS_31 mode, which matches the algorithm calcEncrDigest signs with.
     */
    private byte[] itsDigestAlg_sha1 = new byte[] { SEQUENCE,
	    (byte) 0x09, 0x06, 0x05, 0x2b, 0x0e, 0x03, 0x02, 0x1a, 
	    0x05, 0x00 };
    private byte[] itsDigestAlg_sha256 = new byte[] { SEQUENCE,
	    (byte) 0x0D, 0x06, 0x09, 0x60, (byte) 0x86, 0x48, 0x01, 0x65, 
	    0x03, 0x04, 0x02, 0x01, 0x05, 0x00 };
    private AuthAttrib itsAuthAttrib = null;
    private byte[] itsDigestEncrAlg_rsa = new byte[] { SEQUENCE,
	    (byte) 0x0D, 0x6, 0x9, 0x2A, (byte) 0x86, 0x48,
	    (byte) 0x86, (byte) 0xF7, 0xD, 0x1, 0x1, 0x1, 0x5, 0x0 };
    private byte[] itsEncrDigest = null;
    private PrivateKey itsPrivateKey = null;

    private byte[] itsFixedAuthAttribs = null;
    private byte[] itsDigest = null;
    private int itsDocsisMode  = DocsisMode.NOT_DEFINED;

    /**
     * Constructs a new object of this class
     * 
     * @param issuer
     *            information about the issuer of the certificate that belogns
     *            to the private key that will be used for this digital
     *            signature
     * @param serial
     *            serial number of the certificate that belongs to the private
     *            key that will be used for this digital signature
     * @param signingDate
     *            The date on which the digital signature will be made
     * @param digest
     *            The pre-calculated message digest of the bits that are going
     *            to be included in the code file
     * @param privKey
     *            The private key that will be used to create a digital
     *            signature
     */
    public SigInfo(Name issuer, BigInteger serial, Date signingDate, byte[] digest, PrivateKey privKey, int docsismode) {
	// Passes auth as true, so a null signingDate prints an error but still builds an object that
	// signs the raw digest.
	this(issuer, serial, signingDate, digest, privKey, true, docsismode);
    }

    /**
     * Constructs a new object of this class. If <code>signingDate</code> is null,
     * then it creates the new object without an authenticated attribute.
     * 
     * @param issuer
     *            information about the issuer of the certificate that belongs
     *            to the private key that will be used for this digital
     *            signature.
     * @param serial
     *            serial number of the certificate that belongs to the private
     *            key that will be used for this digital sgnature
     * @param signingDate
     *            The date on which the digital signature will be made
     * @param digest
     *            The pre-calculated message digest of the bits that are going
     *            to be included in the codefile
     * @param privKey
     *            The private key that will be used to create a digital
     *            signature.
     * @param auth
     *            specifies if an AuthenticatedAttribute-structure is expected;
     *            an error is printed when it is but <code>signingDate</code> is null
     */
    public SigInfo(Name issuer, BigInteger serial, Date signingDate, byte[] digest, PrivateKey privKey, boolean auth, int docsismode) {
	itsIssuerName = issuer;
	itsSerial = serial;
	// With a signing date, the digest goes into the authenticated attributes and those are signed.
	// Without one, the digest itself is signed.
	if (signingDate != null) {
	    itsAuthAttrib = new AuthAttrib(signingDate, digest);
	} else {
	   if (auth) { System.out.println("ERROR!  no signingDate and auth present."); }
	    itsDigest = digest;
	}
	itsPrivateKey = privKey;
	itsDocsisMode = docsismode;
    }


  private int getDocsisMode(){
    return itsDocsisMode;
  }

    /**
     * Constructs a new object of this class
     * 
     * @param issuer
     *            information about the issuer of the certificate that belonged
     *            to the private key that was be used for this digital
     *            signature
     * @param serial
     *            serial number of the certificate that belonged to the private
     *            key that was used for this digital signature
     * @param encryptedDigest
     *            The pre-calculated encryted-message digest of the bits that
     *            were used to make the digital signature
     * @param authattribs
     *            The authenticated attributes in ASN.1 encoded format
     */
    public SigInfo(Name issuer, BigInteger serial, byte[] encryptedDigest, byte[] authattribs, int docsismode) {
	// Used for an already signed structure. No private key is kept, so getEncoded relies on
	// encryptedDigest being non-null.
	itsIssuerName = issuer;
	itsSerial = serial;
	itsEncrDigest = encryptedDigest;
	itsFixedAuthAttribs = authattribs;
	itsDocsisMode = docsismode;
    }

    /**
     * Calculate the encrypt digest attribute
     * 
     */
    private void calcEncrDigest() throws NoSuchAlgorithmException,
	    InvalidKeyException, SignatureException {
	byte[] input = null;
	// Must stay in step with the digest algorithm identifier chosen in getEncoded. Both depend
	// only on itsDocsisMode.
	byte[] digestAlg = getDocsisMode() == DocsisMode.DOCSIS_31 ? itsDigestAlg_sha256 : itsDigestAlg_sha1;
	String algorithm = getDocsisMode() == DocsisMode.DOCSIS_31 ? "SHA256withRSA" : "SHA1withRSA";
	// SHA1withRSA and SHA256withRSA hash their input again, so they sign the authenticated
	// attributes. Without those the stored digest is already the hash: its DER DigestInfo (the
	// algorithm identifier, then the digest) is signed as it is.
	if (itsAuthAttrib != null) {
	    input = itsAuthAttrib.getInputForDigesting();
	} else {
	    input = CertUtils.encode(CertUtils.appendAt(digestAlg, CertUtils.encode(itsDigest, OCTET_STRING)), SEQUENCE);
	    algorithm = "NONEwithRSA";
	}
	Signature s = Signature.getInstance(algorithm);
	s.initSign(itsPrivateKey);
	s.update(input);
	itsEncrDigest = s.sign();
    }

    /**
     * Get the encrypt digest attribute. If the value hasn't been calculated
     * yet, it will be calculated.
     * 
     * @return the encrypted digest.
     */
    public byte[] getEncrDigest() throws NoSuchAlgorithmException,
	    InvalidKeyException, SignatureException {
	// Signs at most once and caches the result. Later calls return the same bytes.
	if (itsEncrDigest == null) {
	    calcEncrDigest();
	}
	return itsEncrDigest;
    }

    /**
     * Get DER encoding of this object.
     * 
     * @throws SignatureException
     * @throws InvalidKeyException
     * @throws NoSuchAlgorithmException
     */
    public byte[] getEncoded() throws IOException, NoSuchAlgorithmException,
	    InvalidKeyException, SignatureException {
	// Fields follow the PKCS#7 SignerInfo order: version, issuerAndSerialNumber, digestAlgorithm,
	// optional authenticatedAttributes, digestEncryptionAlgorithm, encryptedDigest. Reordering
	// them breaks the structure.
	byte[] result = itsVersion;
	byte[] isandser = itsIssuerName.getEncoded();
	isandser = CertUtils.appendAt(isandser, CertUtils.encode(itsSerial
		.toByteArray(), INTEGER));

	result = CertUtils.appendAt(result, CertUtils.encode(isandser,
		SEQUENCE));
	result = CertUtils.appendAt(result, (getDocsisMode() == DocsisMode.DOCSIS_31 ? itsDigestAlg_sha256 : itsDigestAlg_sha1));
	// Parsed attributes take precedence over attributes built from a signing date. With neither,
	// the optional field is left out.
	if (itsFixedAuthAttribs == null) {
	    if (itsAuthAttrib != null) {
		result = CertUtils.appendAt(result, itsAuthAttrib.getEncoded());
	    }
	} else {
	    result = CertUtils.appendAt(result, itsFixedAuthAttribs);
	}

	result = CertUtils.appendAt(result, itsDigestEncrAlg_rsa);
	// This call may sign here, so getEncoded can throw the signing exceptions.
	result = CertUtils.appendAt(result, CertUtils.encode(getEncrDigest(),
		OCTET_STRING));
	return CertUtils.encode(result, SEQUENCE);
    }

    public AuthAttrib getItsAuthAttrib() {
	return itsAuthAttrib;
    }

    public byte[] getItsFixedAuthAttribs() {
        return itsFixedAuthAttribs;
    }
}
