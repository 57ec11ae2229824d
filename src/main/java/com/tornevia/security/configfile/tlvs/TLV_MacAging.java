/*
 * Type 65 TLV with a single known subtype, the MAC aging mode stored as a boolean. Parsing accepts
 * only subtype 1 and throws UnsupportedTypeException on anything else. Parsing and addSubTLV
 * reorder the list with reArrange before encoding it as the data.
 */
package com.tornevia.security.configfile.tlvs;

import com.tornevia.security.configfile.ISubTLV;
import com.tornevia.security.configfile.SubTypedTLV;
import com.tornevia.security.configfile.exceptions.InvalidLengthException;
import com.tornevia.security.configfile.exceptions.UnsupportedTypeException;

import java.util.ArrayList;

@SuppressWarnings("serial")
public class TLV_MacAging extends SubTypedTLV {
	
	public static final String typeInfo = "L2VPN MAC Aging Encoding";
	public static final String fullTypeInfo = typeInfo + " (65)";
	
	public static final int MAC_AGING_MODE = 1;

	public TLV_MacAging(ArrayList<ISubTLV> subTLVs) throws InvalidLengthException, UnsupportedTypeException {
		setType(65);
		setSubTLVs(subTLVs);
		setData(encode(getSubTLVs()));
	}
	
	public TLV_MacAging(byte[] encodedSubTypes) throws Exception  {
		setType(65);
		ISubTLV sub;
   		int type, length, totalLength, pointer;
		byte[] value;
		pointer = 0;
		totalLength = encodedSubTypes.length;
		// An empty value skips the loop and leaves an empty list, which is still passed to
		// reArrange and encoded.
		while  (pointer < totalLength) {
			type = getTypeFromByte(encodedSubTypes[pointer++]);
			length	= getLengthFromByte(encodedSubTypes[pointer++]);
			value = getValueFromBytes(length, totalLength, pointer, type, encodedSubTypes);
			pointer = pointer + length;
			switch (type) {
			case MAC_AGING_MODE:
				sub = new com.tornevia.security.configfile.tlvs.tlvsub1types.MACAGING_Mode(this, getBooleanFromBytes(value));
				sub.setParent(this);
				getSubTLVs().add(sub);
				break;
			default: throw new UnsupportedTypeException(getTypeInfo(), type);
			}		
		}
		setSubTLVs(reArrange(getSubTLVs()));
		setData(encode(getSubTLVs()));
	}
	
	/**
	 * Reorders and re-encodes after the add so the data matches the updated list.
	 */
	public void addSubTLV(ISubTLV st) throws InvalidLengthException {
		super.addSubTLV(st);
		setSubTLVs(reArrange(getSubTLVs()));
		setData(encode(getSubTLVs()));
	}
	
	public String getTypeInfo() {
		return typeInfo;
	}

}
