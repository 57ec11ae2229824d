/*
 * Converts between a DER certificate chain and a PKCS#7 structure carrying only certificates.
 * Encoding delegates to a CodeFile. Decoding checks for a leading SEQUENCE tag and reads its one-
 * or two-byte length by hand to cut out exactly the outer element. It then decodes that element as
 * ContentInfo, interprets it as SignedData and concatenates each certificate's DER encoding,
 * turning every decoding failure into a CodeFileParsingException.
 */
package com.tornevia.security.configfile;

import com.tornevia.security.codefile.CodeFile;
import com.tornevia.security.codefile.CodeFileParsingException;
import com.tornevia.security.codefile.CodeFileSigningException;
import com.tornevia.security.utils.CertUtils;

import java.io.ByteArrayInputStream;
import java.io.IOException;

import org.mozilla.jss.asn1.InvalidBERException;
import org.mozilla.jss.pkcs7.ContentInfo;
import org.mozilla.jss.pkcs7.SignedData;
import org.mozilla.jss.pkix.cert.Certificate;

public class DegeneratePkcs7 {

    /**
     * @param cvcchain is de DER-encoded certificate chain
     */
    public static byte[] encodeCertChain(byte[] cvcchain) throws IOException,
						 CodeFileSigningException {
	// The structure is computed from the chain added just before, so these calls must stay in this
	// order.
	CodeFile cod = CodeFile.createDegenerateStructure();
	cod.addManufCertorChain(cvcchain);
	return cod.calculateDegenateStructure();
    }

   /**
    * @param degenpkcs7 is the signature including the certificate chain, DER-encoded format
    */
    public static byte[] getCertChainFromDegeneratePkcs7(byte[] degenpkcs7) throws CodeFileParsingException, IOException {

		int current = 0;
		
		if (degenpkcs7[current++] != 0x30)
			throw new CodeFileParsingException("Error parsing code file, doesn't " + "start with ContentInfo! ");
		    
		// Turns the length octet into two hex characters; a negative byte such as 0x81 becomes
		// "ffffff81" as an int, so the last two characters are kept.
		String temp = Integer.toHexString((int) degenpkcs7[current++]);
		
		String code = "";
		if (temp.length() == 1) {
		    code = code.concat("0" + temp);
		} else if (temp.length() == 8) {
		    code = code.concat(temp.substring(6, 8));
		} else {
		    code = code.concat(temp);
		}

		int actuallen = 0;
		int headerlength = 0;

		// Header size and content length depend on the DER length form. For example, 30 81 C8
		// gives 200 content bytes plus 3 header bytes, so 203 bytes are copied.
		if (code.equals("81")) {
		    actuallen = (int) degenpkcs7[current++];
		    if (actuallen < 0) {
		    	actuallen += 256;
		    }	
		    headerlength = 3;	
		} else if (code.equals("82")) {
		    actuallen = (int) degenpkcs7[current++];
		    if (actuallen < 0) {
		    	actuallen += 256;
		    }
		    
		    actuallen = actuallen * 256;	
		    int declen = (int) degenpkcs7[current++];
		    if (declen < 0) declen += 256;
		    actuallen +=  declen;

		    headerlength = 4;
		} else {
			// Short form: the length is the octet just read, at current-1, made unsigned.
			actuallen =(int)degenpkcs7[current-1];
			if (actuallen < 0) actuallen += 256;
			headerlength = 2;		
		}
		
		// The outer element is copied from offset 0 so the decoder sees the header too; trailing
		// bytes are dropped.
		byte[] manufSignedData = new byte[actuallen+headerlength];
		for (int i=0; i<actuallen+headerlength; i++){
		    manufSignedData[i] = degenpkcs7[i];
		}
		
		ContentInfo cinfo = null;
		
		try {
		    // Any decoding exception is rewrapped with its message.
		    cinfo = (ContentInfo) ContentInfo.getTemplate().decode(new ByteArrayInputStream(manufSignedData));
		} catch (Exception e){
		    throw new CodeFileParsingException("Error parsing signed image, got following error while decoding content info: "+e.getMessage());
		}

		if (cinfo == null)
			throw new CodeFileParsingException("Error parsing signed image, couldn't create content info (got null value)");
		
		SignedData sdata = null;	
		try {
		    sdata = (SignedData) cinfo.getInterpretedContent();
		} catch (InvalidBERException ibe){
		    throw new CodeFileParsingException("Error parsing signed image, got following error while decoding signed data: "+ibe.getMessage());
		}
		
		if (sdata == null)
		    throw new CodeFileParsingException("Error parsing signed image, couldn't create signed data (got null value)");
		
		// Without certificates there is nothing to return, so that case fails here.
		if (sdata.getCertificates() == null || sdata.getCertificates().size() == 0) { 
			throw new CodeFileParsingException("Error parsing signed image, no certificates found!");
		}
		
		byte[] certs = null;
		for (int i=0; i<sdata.getCertificates().size(); i++) {
			// Encodings are joined in the order of the certificate set.
			certs = CertUtils.appendAt(certs,((Certificate)(sdata.getCertificates().elementAt(i))).getEncoded());
		}
	   
		return certs;
    }

   

}
