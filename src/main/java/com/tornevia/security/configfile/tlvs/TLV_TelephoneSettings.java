/*
 * Keeps option 15 as opaque bytes: the value is stored unparsed and shown only as a hex dump that
 * Binary2Plaintext builds from getValue.
 */
package com.tornevia.security.configfile.tlvs;

import com.tornevia.security.configfile.TLV;
import com.tornevia.security.tools.Binary2Plaintext;

public class TLV_TelephoneSettings
		extends TLV
{
	public final static String typeInfo				= "Telephone Settings Option";

	public final static String fullTypeInfo		= typeInfo.concat(" (15)"); 
	
	public TLV_TelephoneSettings(byte[] value) throws Exception
	{
		this.setType(15);
		this.setData(value);
	}
	
	public String getTypeInfo() 
	{
		return typeInfo;
	}
	
	public String getShowValue()
	{
		Binary2Plaintext b2p = new Binary2Plaintext(getValue());
		
		return b2p.getHexRepresentation();
	}
	
}
