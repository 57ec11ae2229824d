/*
 * Reads a code file, made of an optional PKCS#7 ContentInfo holding SignedData followed by the
 * image, and assembles a new signed file from certificates and signer infos. createFromImage first
 * tries to parse a signed prefix and falls back to treating the whole input as an unsigned image.
 * The caller digests the image with getDigest and supplies certificates and SigInfo objects
 * through the add methods. getNewCompleteImage then builds the SignedData, wraps it in a
 * ContentInfo and appends the image. The DOCSIS mode, fixed at construction, selects SHA-256 or
 * SHA-1 and whether chains or single certificates are stored. The built SignedData is cached in a
 * field shared by all output methods.
 */
package com.tornevia.security.codefile;

import com.tornevia.security.utils.CertUtils;
import com.tornevia.security.utils.DocsisMode;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import org.mozilla.jss.asn1.InvalidBERException;
import org.mozilla.jss.asn1.Tag;
import org.mozilla.jss.pkcs7.ContentInfo;
import org.mozilla.jss.pkcs7.SignedData;
import org.mozilla.jss.pkcs7.SignerInfo;
import org.mozilla.jss.pkix.cert.Certificate;

/* CodeFile structure
 * 
 * Code File has following parts:
 * - Signed Data (optional)
 * - Image
 * 
 * Signed Data Encoding:
 * ContentInfo::=SEQUENCE{ 
 *  contentType OID (pkcs7-signedData), 
 *  content[0] EXPLICIT SignedData
 * }
 * 
 * SignedData::=SEQUENCE{
 *  version INTEGER (1),
 *  digestAlgorithms SET (SHA-1, or SHA-256 in DOCSIS 3.1 mode),
 *  contentInfo SEQUENCE (data OID),
 *  certificates [0] (manufacturer and cosigner certificate or chain),
 *  signerInfos SET
 * }
 */

public class CodeFile {
            
    /*
     *  ContentInfo ::= SEQUENCE {
     *      contentType ContentType,
     *      content [0] EXPLICIT ANY DEFINED BY contentType OPTIONAL 
     *  }
     *  ContentType ::= OBJECT IDENTIFIER 
     */
    public static final int SEQUENCE = 0x30;
    /**
     * DER tag bytes passed to CertUtils.encode for wrapping. HEADER is the constructed
     * context-specific [0] tag, used for the certificates field and for the explicit ContentInfo
     * content. EXPLICIT_SET is the [1] tag and is used only in the degenerate structure.
     */
    public static final int SET = 0x31;
    public static final int INTEGER = 0x02;
    public static final int OCTET_STRING = 0x04;
    public static final int HEADER = 0xA0;
    public static final int EXPLICIT_SET = 0xA1; 

    private byte[] itsSerial = {INTEGER, 0x01, 0x01};
    /**
     * Digest algorithm identifiers. The one matching the DOCSIS mode is wrapped in a SET to form
     * the digestAlgorithms field.
     */
    private byte[] itsDigestAlg_sha1 = {SEQUENCE, 0x09, 0x06, 0x05, 0x2b, 0x0e, 0x03, 0x02, 0x1a, 0x05, 0x00};
    private byte[] itsDigestAlg_sha256 = {SEQUENCE, 0x0d, 0x06, 0x09, 0x60, (byte)0x86, 0x48, 0x01, 0x65, 0x03, 0x04, 0x02, 0x01, 0x05, 0x00};
    private byte[] itsSDataType = {0x06, 0x09, 0x2a, (byte)0x86, 0x48, (byte)0x86, (byte)0xf7, 0x0d, 0x01, 0x07, 0x02}; // SIGNED DATA
    private byte[] itsDataType = {0x06, 0x09, 0x2a, (byte)0x86, 0x48, (byte)0x86, (byte)0xf7, 0x0d, 0x01, 0x07, 0x01}; // DATA
    /**
     * Encoded, [0]-wrapped SignedData. It is null until calculateSignedData or
     * calculateDegenateStructure sets it, and from then on the output methods reuse it instead of
     * rebuilding it.
     */
    private byte[] itsSignedData = null;
    private byte[] itsImage = null;
    /**
     * In DOCSIS 3.1 mode the parser and the add methods fill only the Chain fields, and in other
     * modes only the single-certificate fields. calculateSignedData reads the pair that matches
     * the mode.
     */
    private byte[] itsManufacturerCVC = null;
    private byte[] itsCosignerCVC = null;
    private byte[] itsManufacturerCVCChain = null;
    private byte[] itsCosignerCVCChain = null;
    private SigInfo itsManufSigInfo = null;
    private SigInfo itsCoSigInfo = null;
    private int itsDocsisMode;
    
    /**
     * Only a CodeFileParsingException from the signed attempt triggers the unsigned retry, and any
     * other exception propagates. The unsigned path contains no throw of its own.
     */
    public static CodeFile createFromImage(byte[] codefile, int docsismode) throws CodeFileParsingException{
        try{
            // first try signed file parsing method
            return new CodeFile(codefile, true, docsismode);
        }
        catch(CodeFileParsingException e){
        }
        // if signed, didn't work, try an unsigned instead...
        return new CodeFile(codefile,false,docsismode);
    }
    
    /**
     * DOCSIS 3.1 mode is required because calculateDegenateStructure reads only
     * itsManufacturerCVCChain, which addManufCertorChain fills only in that mode. No image is set.
     */
    public static CodeFile createDegenerateStructure() {
        //we need DOCSIS 3.1 mode for this!
        CodeFile cod = new CodeFile(DocsisMode.DOCSIS_31);
        return cod;
    }
    
    private CodeFile (int docsismode){
        this.itsDocsisMode=docsismode;
    }
    
    public CodeFile(byte[] codefile, boolean signedDataPresent, int docsismode) throws CodeFileParsingException{        
        itsDocsisMode = docsismode;
        if(signedDataPresent){
            int totallength = codefile.length;
            int current = 0;
            // A signed file must start with the ContentInfo SEQUENCE tag. Anything else is
            // rejected, so createFromImage retries the input as unsigned.
            if (codefile[current++] != 0x30){
                throw new CodeFileParsingException("Error parsing code file, doesn't start with ContentInfo!" + "  Unsigned image?");
            }
            // The length byte becomes two hex digits. Integer.toHexString of a negative byte gives
            // eight digits, so the last two are kept, and a single digit is zero-padded. For
            // example, byte 0x82 is -126, which gives ffffff82 and then 82.
            String temp = Integer.toHexString(codefile[current++]);
            String code = "";
            if(temp.length() == 1){
                code = code.concat("0" + temp);            
            } else if (temp.length() == 8) {
                code = code.concat(temp.substring(6, 8));
            } else {
                code = code.concat(temp);
            }
            int actuallen = 0;
            int headerlength = 0;            
            // 81 and 82 mark long-form lengths with one or two following length bytes. Any other
            // value is used directly as a short-form length.
            if(code.equals("81")){
                // Adding 256 maps a negative Java byte to its unsigned value, 128 to 255.
                actuallen = codefile[current++];
                if(actuallen < 0) {
                    actuallen = actuallen + 256;
                }
                headerlength = 3;
            } else if(code.equals("82")){
                actuallen = codefile[current++];
                if(actuallen < 0) {
                    actuallen = actuallen + 256;
                }
                // The two length bytes are big-endian. For example, 0x82 0x01 0x2C gives 1*256+44
                // = 300 content bytes and a 4-byte header, so the ContentInfo is 304 bytes long.
                actuallen = actuallen * 256;
                int declen = codefile[current++];
                if (declen < 0) {
                    declen = declen + 256;
                }
                actuallen = actuallen + declen;
                headerlength = 4;
            } else {
                actuallen = codefile[current-1];
                if (actuallen < 0){
                    actuallen = actuallen + 256;
                }
                // headerlength counts the tag byte plus all length bytes, so the content starts at
                // that offset.
                headerlength = 2;
            }            
                                    
            // Copies only the ContentInfo so the decoder never sees image bytes. A declared length
            // larger than the input fails here with a CodeFileParsingException.
            if(actuallen+headerlength > totallength){
                throw new CodeFileParsingException("Error parsing code file, ContentInfo length exceeds input!" + "  Unsigned image?");
            }
            byte[] manufSignedData = new byte[actuallen+headerlength];
            for(int i = 0; i < actuallen+headerlength; i ++){
                manufSignedData[i] = codefile[i];                               
            }            
            
            ContentInfo cinfo = null;
            try{
                // Decoding failures are rethrown as CodeFileParsingException, so createFromImage
                // falls back to the unsigned reading.
                cinfo = (ContentInfo) ContentInfo.getTemplate().decode(new ByteArrayInputStream(manufSignedData));
            }
            catch (Exception e){
                throw new CodeFileParsingException("Error parsing signed image, got following error while decoding content info: " + e.getMessage());
            }
            if(cinfo == null){
                throw new CodeFileParsingException("Error parsing signed image, couldn't create content info (got null value)");
            }
            SignedData sdata = null;
            try{
                sdata = (SignedData) cinfo.getInterpretedContent();
            }
            catch(InvalidBERException ibe){
                throw new CodeFileParsingException("Error parsing signed image, got following error while decoding signed data: " + ibe.getMessage());
            }            
            if(sdata == null){
                throw new CodeFileParsingException("Error parsing signed image, couldn't create signed data (got null value)");
            }
            if(sdata.getCertificates() == null || sdata.getCertificates().size() == 0){
                throw new CodeFileParsingException("Error parsing signed image, no certificates found!");
            }
            // The first certificate is taken as the manufacturer's. In DOCSIS 3.1 mode the second
            // is taken as its CA, and the two encodings are concatenated into the chain,
            // manufacturer first. Any further certificates are not read.
            Certificate manufcert = (Certificate) sdata.getCertificates().elementAt(0);
            if(manufcert == null){
                throw new CodeFileParsingException("Error parsing signed image, couldn't extract manufacturer cert (got null value)");
            }
            try {
                if (itsDocsisMode == DocsisMode.DOCSIS_31) {
                    if (sdata.getCertificates().size() < 2) {
                        throw new CodeFileParsingException("Error parsing signed image, no Mfg CA cert found in 3.1 signing mode!");
                    }
                    Certificate manufcacert = (Certificate) sdata.getCertificates().elementAt(1);
                    itsManufacturerCVCChain = CertUtils.appendAt(manufcert.getEncoded(), manufcacert.getEncoded());
                }
                else itsManufacturerCVC = manufcert.getEncoded();
            }
            catch(IOException ioe){
                throw new CodeFileParsingException("Error parsing signed image, re-encode manufacturer cert, got error: " + ioe.getMessage());
            }
            if(sdata.getSignerInfos() == null || sdata.getSignerInfos().size() == 0) {
                throw new CodeFileParsingException("Error parsing signed image, no SignerInfos found!");
            }
            // Only the first SignerInfo is read. Its authenticated attributes are re-encoded under
            // tag [0] and passed to SigInfo together with the issuer, serial number and encrypted
            // digest.
            SignerInfo siginfo = (SignerInfo) sdata.getSignerInfos().elementAt(0);
            try{
                itsManufSigInfo = new SigInfo(siginfo.getIssuerAndSerialNumber().getIssuer(),
                        siginfo.getIssuerAndSerialNumber().getSerialNumber(),
                        siginfo.getEncryptedDigest(),
                        siginfo.getAuthenticatedAttributes().getBERencoded(new Tag(0)),
                        itsDocsisMode);
            }
            catch(Exception e){
                throw new CodeFileParsingException("Error parsing manufacturer Signer Info, got error: " + e.getMessage());
            }
            if(itsManufSigInfo == null){
                throw new CodeFileParsingException("Error parsing manufacturer Signer Info (got null value)");
            }
            // Every byte after the ContentInfo is the image. The image is empty when the file
            // holds only the ContentInfo.
            int remaining = (totallength - actuallen - headerlength);            
            itsImage = new byte[remaining];
            for (int i=0;i<remaining;i++)
                itsImage[i] = codefile[actuallen+headerlength+i];
        }
        else{
            // no signed data, only the image
            if(codefile[0] == 28){
                // the image already starts with the prefix
                itsImage = codefile;
            }
            else{
                // the original does not have the prefix (28,00,00) yet, we add it
                itsImage = new byte[codefile.length + 3];
                // Only the first byte is tested, so input starting with 28 is kept as the same
                // array whatever its next two bytes are. Other input becomes three bytes longer.
                itsImage[0] = 28;
                itsImage[1] = 0;
                itsImage[2] = 0;
                System.arraycopy(codefile, 0, itsImage, 3, codefile.length);
            }
        }
    }
    
    public byte[] getImage(){
        return itsImage;
    }

    /**
     * Return digest of the image for signing purposes.
     * SHA-256 is used in Docsis 3.1 mode, SHA-1 otherwise.
     * @throws NoSuchAlgorithmException 
     */
    public byte[] getDigest() throws NoSuchAlgorithmException{
        // The digest covers itsImage as stored, so for unsigned input it includes any prefix the
        // constructor added.
        MessageDigest sha = MessageDigest.getInstance(itsDocsisMode == DocsisMode.DOCSIS_31 ? "SHA-256" : "sha-1");
        sha.update(itsImage);
        return sha.digest();
    }
    
    /**
     * Set the encoded cosigner certificate, or certificate chain in Docsis 3.1 mode
     * @param cosCert 
     */
    public void addCosCertorChain(byte[] cosCert){
        // The array is stored as given, without copying, and the mode decides which field receives
        // it.
        if (itsDocsisMode == DocsisMode.DOCSIS_31)
            this.itsCosignerCVCChain = cosCert;
        else
            this.itsCosignerCVC = cosCert;
    }
    
    public int getDocsisMode(){
        return itsDocsisMode;
    }
    
    public void addManufCertorChain(byte[] manCert){
        // This follows the same mode rule as addCosCertorChain: 3.1 mode stores a chain, and other
        // modes a single certificate.
        if (itsDocsisMode == DocsisMode.DOCSIS_31)
            this.itsManufacturerCVCChain = manCert;
        else
            this.itsManufacturerCVC = manCert;
    }
    
    /**
     * A cosigner SigInfo makes calculateSignedData emit two signer infos, or the cosigner alone
     * when the manufacturer side is incomplete.
     */
    public void addCoSigInfo(SigInfo cos){
        itsCoSigInfo = cos;
    }
    
    public void addManufSigInfo(SigInfo man){
        itsManufSigInfo = man;
    }
    
    /*
     * Build the signed data structure from the certificates and signer infos
     */
    public void calculateSignedData(boolean invalidSignature, boolean invalidCosSignature) throws IOException, CodeFileSigningException{
        // create new complete signeddata structure
        if(itsManufSigInfo == null || (itsManufacturerCVC == null && itsManufacturerCVCChain == null)){
            // The manufacturer side counts as missing when its SigInfo is null or neither of its
            // certificate fields is set. In that case only the cosigner is encoded.
            System.out.println("no manuf present, cosigner only mode!!!");
            // we are in co-signer only mode (without manufacturer)
            if(itsCoSigInfo == null || (itsCosignerCVC == null && itsCosignerCVCChain == null)){
                // hey, we just don't have a cosigner
                System.out.println("no signerinfo present, cannot created signeddata!");
                // When neither signer is complete, itsSignedData stays null and nothing is built.
                return;
            }
            byte[] complete = itsSerial;
            // The build order follows the SignedData layout: version, digest algorithm SET, data
            // content type SEQUENCE, [0] certificates, then the SignerInfos SET.
            complete = CertUtils.appendAt(complete, CertUtils.encode((itsDocsisMode==DocsisMode.DOCSIS_31?itsDigestAlg_sha256:itsDigestAlg_sha1), SET));
            complete = CertUtils.appendAt(complete, CertUtils.encode(itsDataType, SEQUENCE));
            // Only the cosigner certificate or chain goes into the certificates field here.
            byte[] certificates = itsDocsisMode==DocsisMode.DOCSIS_31? this.itsCosignerCVCChain : this.itsCosignerCVC;
            certificates = CertUtils.encode(certificates, HEADER);
            complete = CertUtils.appendAt(complete,certificates);
            // okay, render Signer Infos
            byte[] signerinfos = null;
            try {
                signerinfos = this.itsCoSigInfo.getEncoded();
            }
            catch (Exception e) {
                throw new CodeFileSigningException("Error encoded manufacturer siginfo: " + e.getMessage());
            }
            // The last byte of the encoded signer info changes by one: 0 becomes 1 and any other
            // value is decremented, for example 0x5A becomes 0x59. The encoding keeps its length
            // but its content differs.
            if(invalidCosSignature){
                // alter some bits!!!
                if (signerinfos[signerinfos.length-1]==0)
                    signerinfos[signerinfos.length-1]=1;
                else
                    signerinfos[signerinfos.length-1]--;
            }
            signerinfos = CertUtils.encode(signerinfos, SET);
            complete = CertUtils.appendAt(complete, signerinfos);
            // The SEQUENCE forms the SignedData, and the [0] wrap makes it the explicit content
            // placed inside the ContentInfo.
            complete = CertUtils.encode(complete, SEQUENCE);
            complete = CertUtils.encode(complete, HEADER);
            itsSignedData = complete;
            return;
        }
        byte[] complete = itsSerial;
        complete = CertUtils.appendAt(complete, CertUtils.encode((itsDocsisMode==DocsisMode.DOCSIS_31?itsDigestAlg_sha256:itsDigestAlg_sha1), SET));
        complete = CertUtils.appendAt(complete, CertUtils.encode(itsDataType, SEQUENCE));
            // On this path the certificates field holds the manufacturer entry followed by the
            // cosigner entry for the same mode.
            byte[] certificates = CertUtils.appendAt(itsDocsisMode==DocsisMode.DOCSIS_31? this.itsManufacturerCVCChain : this.itsManufacturerCVC,
                    itsDocsisMode==DocsisMode.DOCSIS_31? this.itsCosignerCVCChain : this.itsCosignerCVC);
            certificates = CertUtils.encode(certificates, HEADER);
            complete = CertUtils.appendAt(complete,certificates);
        byte[] signerinfos = null;
        // Without a cosigner SigInfo, only the manufacturer signer info is encoded and
        // invalidCosSignature has no effect.
        if (itsCoSigInfo==null){
            try {
                signerinfos = this.itsManufSigInfo.getEncoded();
            }
            catch (Exception e) {
                throw new CodeFileSigningException("Error encoded manufacturer siginfo: " + e.getMessage());
            }
            if(invalidSignature){
                if(signerinfos[signerinfos.length-1]==0)
                    signerinfos[signerinfos.length-1]=1;
                else
                    signerinfos[signerinfos.length-1]--;
             }
        }
        else {
            byte manuf[] = null, cosig[] = null;
            try {
                manuf = this.itsManufSigInfo.getEncoded();
                cosig = this.itsCoSigInfo.getEncoded();
            }
            catch (Exception e) {
                throw new CodeFileSigningException("Error creating signerinfos: " + e.getMessage());
            }
            if(invalidSignature){
               // alter some bits!!!
               if (manuf[manuf.length-1]==0)
                   manuf[manuf.length-1]=1;
               else
                   manuf[manuf.length-1]--;
            }
            if(invalidCosSignature){
               // alter some bits!!!
               if (cosig[cosig.length-1]==0)
                   cosig[cosig.length-1]=1;
               else
                   cosig[cosig.length-1]--;
            }
            // The manufacturer signer info comes first and the cosigner's second, both inside one
            // SET.
            signerinfos = CertUtils.appendAt(manuf,cosig);
        }
        signerinfos = CertUtils.encode(signerinfos, SET);
        complete = CertUtils.appendAt(complete, signerinfos);
        complete = CertUtils.encode(complete, SEQUENCE);
        complete = CertUtils.encode(complete, HEADER);
        itsSignedData = complete;
    } 
    
    public byte[] getNewCompleteImage() throws CodeFileSigningException, IOException{
        return getNewCompleteImage(false,false);
    }
    
    public byte[] getNewCompleteImage(boolean manufinvalid) throws Exception{
    	return getNewCompleteImage(manufinvalid,false);
    }
    
    /**
     * itsSignedData is built only while it is null, so the invalid flags take effect only on the
     * first build. Calling calculateSignedData directly rebuilds it with new flags.
     */
    public byte[] getNewCompleteImage(boolean invalidSignature, boolean invalidCosSignature) throws CodeFileSigningException, IOException{
        // create new complete file (signed data + image)
        if(itsSignedData == null){
            // we don't have a signeddata yet, but we need it
            calculateSignedData(invalidSignature,invalidCosSignature);
        }
        // The SignedData type and the [0]-wrapped SignedData are wrapped in a SEQUENCE to form the
        // ContentInfo. The image follows directly, which is the layout the parsing constructor
        // reads back.
        byte[] finalb = this.itsSDataType;
        finalb = CertUtils.appendAt(finalb, this.itsSignedData);
        // add a tag / length for signed data
        finalb = CertUtils.encode(finalb, SEQUENCE);
        // attach the image
        finalb = CertUtils.appendAt(finalb, itsImage);
        return finalb;        
    } 
    /*
     * Creating the structure as it is in the degenerate manuf signed thing
     */
    public byte[] calculateDegenateStructure() throws IOException, CodeFileSigningException{
        // Passes null as the content of the digest algorithms, the [1] element and the
        // SignerInfos, with only the manufacturer chain as certificates. The [1] element sits
        // between the certificates and the SignerInfos. The result is returned as a ContentInfo
        // without the image.
        byte[] finalb = this.itsSDataType;
        byte[] complete = itsSerial;
        // Digest Algorithm
        complete = CertUtils.appendAt(complete, CertUtils.encode(null, SET));
        // Encaps Content Info
        complete = CertUtils.appendAt(complete, CertUtils.encode(itsDataType, SEQUENCE));
        // Certificates
        byte[] certificates = itsManufacturerCVCChain;
        certificates = CertUtils.encode(certificates, HEADER);
        complete = CertUtils.appendAt(complete,certificates);
        // SignerInfos
        byte[] signerinfos = null;
        signerinfos = CertUtils.encode(signerinfos, SET);
        //explicit thingy
        byte[] something_explicit = CertUtils.encode(null, EXPLICIT_SET);
        complete = CertUtils.appendAt(complete, something_explicit);
        complete = CertUtils.appendAt(complete, signerinfos);
        complete = CertUtils.encode(complete, SEQUENCE);
        complete = CertUtils.encode(complete, HEADER);
        // Overwrites any earlier SignedData, so later calls to getNewCompleteImage or
        // calculateContentInfo reuse this structure.
        itsSignedData = complete;
        finalb = CertUtils.appendAt(finalb, complete);
        // hook everything together
        finalb = CertUtils.encode(finalb, SEQUENCE);
        return finalb;
    }
    
    /*
     * Create ContentInfo
     */
    public byte[] calculateContentInfo() throws CodeFileSigningException, IOException{
    	// Produces the same ContentInfo as getNewCompleteImage but without the image. If the
    	// SignedData is built here, both signatures are left unaltered.
    	if(itsSignedData == null){
            // we don't have a signeddata yet, but we need it
            calculateSignedData(false,false);
        }
        byte[] finalb = this.itsSDataType;
        finalb = CertUtils.appendAt(finalb, this.itsSignedData);
        // add a tag / length for signed data
        finalb = CertUtils.encode(finalb, SEQUENCE);
        return finalb;	
    }
    
    /*
     * Returns the encoded signed data, if calculated.
     */
    public byte[] getSignedData(){
        // Null until one of the build methods has run. The array is returned without copying.
        return itsSignedData;
    }
    
    public SigInfo getItsCoSigInfo() {
        return itsCoSigInfo;
    }

    public SigInfo getItsManufSigInfo() {
        return itsManufSigInfo;
    }
}
