/*
 * Wraps a DER certificate chain in a PKCS#7 structure that holds only certificates, and pulls the
 * chain back out. Encoding hands the chain to a CodeFile created for that structure. Decoding
 * measures the outer DER element by hand, decodes it with JSS as ContentInfo and then SignedData,
 * and returns the certificates' encodings back to back.
 */
package com.tornevia.security.codefile;

import com.tornevia.security.utils.CertUtils;

import java.io.ByteArrayInputStream;
import java.io.IOException;

import org.mozilla.jss.asn1.InvalidBERException;
import org.mozilla.jss.pkcs7.ContentInfo;
import org.mozilla.jss.pkcs7.SignedData;
import org.mozilla.jss.pkix.cert.Certificate;

public class DegeneratePkcs7 {
	
    public static byte[] encodeCertChain(byte[] cvcchain) throws IOException,
	CodeFileSigningException {
	// there are no configuration attributes, only certificates, so create
	// a degenerate pkcs7 structure
	CodeFile cod = CodeFile.createDegenerateStructure();
	// The chain is added before the structure is calculated from it.
	cod.addManufCertorChain(cvcchain);
	return cod.calculateDegenateStructure();

    }
	

    public static byte[] getCertChainFromDegeneratePkcs7(byte[] degenpkcs7) throws CodeFileParsingException, IOException {

		// now make contentinfo out of the bytes
		int current = 0;
		// first byte that occurs, is expected to be a ASN.1 sequence

		// the DER header is checked bytewise
		if (degenpkcs7[current++] != 48)
			throw new CodeFileParsingException("Error parsing code file, doesn't " + "start with ContentInfo! ");
		    

		// A negative byte widens to a negative int, so toHexString gives eight digits (0x82 gives
		// "ffffff82") and only the last two are kept; one-digit values get a leading zero.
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
		
		// 0x81 means one length byte follows (3-byte header); 0x82 means two bytes, high byte
		// first (4-byte header); any other byte is itself the length (2-byte header). Example: 30
		// 82 01 2C gives 1*256+44=300, so 304 bytes are copied.
		if (code.equals("81")) {
		    actuallen = (int) degenpkcs7[current++];
		    // Bytes are signed, so adding 256 maps -128..-1 to 128..255.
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
			actuallen =(int)degenpkcs7[current-1];
			if (actuallen < 0) actuallen += 256;
			headerlength = 2;		
		}
		
		// Only the outer element, header plus content, is copied, so any bytes after it in the
		// input are ignored.
		byte[] manufSignedData = new byte[actuallen+headerlength];
		for (int i=0; i<actuallen+headerlength; i++){
		    manufSignedData[i] = degenpkcs7[i];
		}
		
		ContentInfo cinfo = null;
		
		try {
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
		
		// A missing or empty certificate set is rejected, so the loop below appends at least one
		// certificate.
		if (sdata.getCertificates() == null || sdata.getCertificates().size() == 0) { 
			throw new CodeFileParsingException("Error parsing signed image, no certificates found!");
		}
		
		byte[] certs = null;
		for (int i=0; i<sdata.getCertificates().size(); i++) {
			certs = CertUtils.appendAt(certs,((Certificate)(sdata.getCertificates().elementAt(i))).getEncoded());
		}
	   
		return certs;
    }

   

}
