/*
 * Builds the DER-encoded authenticated attributes for a signature: signing time, content type and
 * message digest, added in that order. getInputForDigesting returns the form meant for digesting.
 * getEncoded returns the same bytes with only the first tag byte changed. A small main prints how
 * a fixed timestamp encodes as UTCTime.
 */
package com.tornevia.security.codefile;

import com.tornevia.security.tools.Binary2Plaintext;

import java.io.ByteArrayOutputStream;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.TimeZone;

import org.mozilla.jss.asn1.ASN1Util;
import org.mozilla.jss.asn1.OBJECT_IDENTIFIER;
import org.mozilla.jss.asn1.OCTET_STRING;
import org.mozilla.jss.asn1.SET;
import org.mozilla.jss.asn1.UTCTime;
import org.mozilla.jss.pkcs7.Attribute;
import org.mozilla.jss.pkcs7.ContentInfo;

/*
 * Encoding: SET of authenticated attributes (DER Encoded):
 * 
 *    a)signing-time  OID 1.2.840.113549.1.9.5   (1 value) 
 *      - UTCTime of the signing date
 * 
 *    b)content-type OID 1.2.840.113549.1.9.3 (1 value) 
 *      - data OID 1.2.840.113549.1.7.1
 *
 *    c)message-digest OID 1.2.840.113549.1.9.4 (1 value) 
 *      - OCTET STRING containing the digest
 * 
 *  For the encoded form the SET tag is replaced by the [0] implicit tag (0xA0).
 */
public class AuthAttrib {
	 
	private final static OBJECT_IDENTIFIER CONTENT_TYPE = OBJECT_IDENTIFIER.PKCS.subBranch(9).subBranch(3);
	private final static OBJECT_IDENTIFIER MESSAGE_DIGEST = OBJECT_IDENTIFIER.PKCS.subBranch(9).subBranch(4);
    private final static OBJECT_IDENTIFIER SIGNING_TIME = OBJECT_IDENTIFIER.PKCS.subBranch(9).subBranch(5);
	
 	/**
 	 * Both values are set only by the constructor and are encoded again on every call. The digest
 	 * array is kept by reference, so later changes to it appear in the output.
 	 */
 	private Date signingDate = null;
	private byte[] itsDigest=null ;
	
	public AuthAttrib(Date signDate, byte[] dig)
	{
		signingDate=signDate;
		itsDigest=dig;
	}
	
	public byte[] getEncoded() {
		byte[] almost = getInputForDigesting();		 
		// Only the tag byte differs, so the length and content bytes stay identical to the digest
		// input.
		almost[0] = (byte) 0xa0;
		return almost;
	}
	
	public byte[] getInputForDigesting() {
		SET authenticatedAttributes = new SET();		
		UTCTime tijd = new UTCTime(signingDate);
		Attribute stime=new Attribute(SIGNING_TIME, tijd);
		authenticatedAttributes.addElement(stime);
		
		Attribute attrib = new Attribute(CONTENT_TYPE,  ContentInfo.DATA);
		authenticatedAttributes.addElement(attrib);
		
		 attrib = new Attribute(MESSAGE_DIGEST, new OCTET_STRING(itsDigest));
		authenticatedAttributes.addElement(attrib);
		return ASN1Util.encode(authenticatedAttributes);
	}


	
	
	private static GregorianCalendar getSigningTime(String date){
		GregorianCalendar gc;
		// With no string, the current time in the default time zone is used.
		if (date==null)
			gc = new GregorianCalendar();
		else{
			// The string is read as fixed-width digits yyyyMMddHHmmss in GMT. Shorter input throws
			// StringIndexOutOfBoundsException, and non-digits throw NumberFormatException.
			gc = new GregorianCalendar(TimeZone.getTimeZone("GMT"));   

			int year= new Integer(date.substring(0,4));
			int month= new Integer(date.substring(4,6));
			int day= new Integer(date.substring(6,8));
			int hour= new Integer(date.substring(8,10));
			int minute= new Integer(date.substring(10,12));
			int second= new Integer(date.substring(12,14));
			
			// Calendar months start at zero, hence month-1. Milliseconds are not set, so they keep
			// the value from the current time.
			gc.set(year,month-1,day,hour,minute,second);       
		}
		return gc;		
	}

	
	public static void main(String[] args)  {
		GregorianCalendar gc=getSigningTime("20151222145312");
		
		Date d=gc.getTime();
		System.out.println("using date: "+d);

		UTCTime tijd=new UTCTime(d);
		

		ByteArrayOutputStream  bos = new ByteArrayOutputStream ();
		try {
            tijd.encode(bos);}
		catch (Exception e)
		{
			System.out.println("error encoding:"+e.getMessage());
		}
		
		// If encoding failed, whatever bytes were written before the failure are still printed.
		System.out.println("which is utc: "+new Binary2Plaintext(bos.toByteArray()).getHexRepresentation());
		System.out.println("in writing: "+new String(bos.toByteArray()));
		
	}
	
}
