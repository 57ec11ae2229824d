/*
 * Decodes and builds a type-2 sub-TLV whose value is a list of nested sub-TLVs. The byte-array
 * constructor walks type, length and value entries and maps each sub-type code to a TR069_ class.
 * It then reorders the list with reArrange and re-encodes the data from it. The list constructor
 * takes the entries as given and only encodes them. Either way, the data is produced by encode
 * from the sub-object list.
 */
package com.tornevia.security.configfile.tlvs.tlvsub1types;

import com.tornevia.security.configfile.ISubTLV;
import com.tornevia.security.configfile.SubTyped_SubTLV;
import com.tornevia.security.configfile.TLV;
import com.tornevia.security.configfile.exceptions.UnsupportedTypeException;
import com.tornevia.security.configfile.tlvs.tlvsub2types.TR069_ACSOverride;
import com.tornevia.security.configfile.tlvs.tlvsub2types.TR069_ConnectionRequestPassword;
import com.tornevia.security.configfile.tlvs.tlvsub2types.TR069_ConnectionRequestUsername;
import com.tornevia.security.configfile.tlvs.tlvsub2types.TR069_EnableCWMP;
import com.tornevia.security.configfile.tlvs.tlvsub2types.TR069_Password;
import com.tornevia.security.configfile.tlvs.tlvsub2types.TR069_Url;
import com.tornevia.security.configfile.tlvs.tlvsub2types.TR069_Username;

import java.util.ArrayList;

public class EROUTER_TR069 extends SubTyped_SubTLV
{
	public static final String typeInfo = "eRouter TR-069 Management Server";
	public static final String fullTypeInfo = typeInfo.concat(" (2)");

	/**
	 * These codes are compared with each entry's type byte in the parsing loop. A code not listed
	 * here makes parsing throw.
	 */
	public static final int ENABLE_CWMP = 1;
	public static final int URL = 2;
	public static final int USERNAME = 3;
	public static final int PASSWORD = 4;
	public static final int CONNECTION_REQUEST_USERNAME = 5;
	public static final int CONNECTION_REQUEST_PASSWORD = 6;
	public static final int ACS_OVERRIDE = 7;

	public EROUTER_TR069(TLV parent, ArrayList<ISubTLV> subTLVs) throws Exception
	{
		super(parent);
		setType(2);
		// The given list is stored and encoded without checking its entries' types and without
		// calling reArrange.
		setSubTLVs(subTLVs);
		setData(encode(getSubTLVs()));
	}

	public EROUTER_TR069(TLV parent, byte[] encodedSubTypes) throws Exception
	{
		super(parent);
		setType(2);
		int totalLength = encodedSubTypes.length;
		int pointer = 0;
		// Each entry takes one type byte, one length byte and then length value bytes. For
		// {1,1,1}, pointer moves 0 to 2, reads value {1}, and reaches 3, ending the loop.
		while (pointer < totalLength)
		{
			int type = getTypeFromByte(encodedSubTypes[pointer++]);
			int length = getLengthFromByte(encodedSubTypes[pointer++]);
			// getValueFromBytes gets the declared length, the buffer size and the current position
			// to cut out this entry's value.
			byte[] value = getValueFromBytes(length, totalLength,pointer,type, encodedSubTypes);
			// Advancing by the declared length puts the pointer on the next entry's type byte.
			pointer += length;
			if (type == ENABLE_CWMP){
				ISubTLV sub = new TR069_EnableCWMP(this, getBooleanFromBytes(value)); 
				getSubTLVs().add(sub); 
			}
			else if (type == URL){ 
				// new String(byte[]) decodes with the platform default charset, so non-ASCII bytes
				// may decode differently between machines.
				ISubTLV sub = new TR069_Url(this, new String(value)); 
				getSubTLVs().add(sub); 
			}
			else if (type == USERNAME){ 
				ISubTLV sub = new TR069_Username(this, new String(value));
				getSubTLVs().add(sub); 
			}
			else if (type == PASSWORD){
				ISubTLV sub = new TR069_Password(this, new String(value) );
				getSubTLVs().add(sub); 
			}
			else if (type == CONNECTION_REQUEST_USERNAME){
				ISubTLV sub = new TR069_ConnectionRequestUsername(this, new String(value) ); 
				getSubTLVs().add(sub); 
			}
			else if (type == CONNECTION_REQUEST_PASSWORD){
				ISubTLV sub = new TR069_ConnectionRequestPassword(this, new String(value) );
				getSubTLVs().add(sub); 
			}
			else if (type == ACS_OVERRIDE){ 
				ISubTLV sub = new TR069_ACSOverride(this, getBooleanFromBytes(value) );
				getSubTLVs().add(sub); 
			}
			else throw new UnsupportedTypeException(typeInfo, type);
		}
		// The data is rebuilt from the reordered objects, not copied from encodedSubTypes, so its
		// entry order can differ from the input.
		setSubTLVs(reArrange(getSubTLVs()));
		setData(encode(getSubTLVs()));
	}
	public String getTypeInfo() {return typeInfo;}
}
