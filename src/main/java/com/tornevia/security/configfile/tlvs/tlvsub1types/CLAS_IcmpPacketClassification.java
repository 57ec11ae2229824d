package com.tornevia.security.configfile.tlvs.tlvsub1types;

import com.tornevia.security.configfile.ISubTLV;
import com.tornevia.security.configfile.SubTyped_SubTLV;
import com.tornevia.security.configfile.TLV;
import com.tornevia.security.configfile.exceptions.UnsupportedTypeException;
import com.tornevia.security.configfile.tlvs.tlvsub2types.ICMP_End;
import com.tornevia.security.configfile.tlvs.tlvsub2types.ICMP_Start;

import java.util.ArrayList;

/**************************************************************************************************************
 * <b><br>
 * CLASSIFIER ENCODINGS > ICMPV4 / ICMPV6 PACKET CLASSIFICATION ENCODINGS (TYPE 16)</br>
 * </b> <br>
 * <br>
 * This class represents the Type 16 (Icmp Packet Classification) field found in the Classifier Encodings
 * </br>
 *
 */

public class CLAS_IcmpPacketClassification extends SubTyped_SubTLV {

	public static final String			typeInfo	           	= "ICMPv4/ICMPv6 Packet Classification Encodings";
	/**
	 * Label with the type number appended, e.g. "ICMPv4/ICMPv6 Packet Classification Encodings
	 * (16)".
	 */
	public static final String			fullTypeInfo	       	= typeInfo.concat(" (16)");
	
	/**
	 * Only these two sub-types are accepted when parsing bytes.
	 */
	public static final int ICMP_TYPE_START               		= 1;
	public static final int ICMP_TYPE_END                    	= 2;
	   
	
	/**
	 * Uses the given list as it is, without reArrange.
	 */
	public CLAS_IcmpPacketClassification(TLV parent, ArrayList<ISubTLV> subTLVs) throws Exception {
		super(parent);
		setType(16);
		setSubTLVs(subTLVs);
		setData(encode(getSubTLVs()));
	}

	/**
	 * This constructor should generate the correct data for Type 16 (Icmp Packet Classification) 
	 * Encodings based on the given input
	 * @param parent
	 * @param encodedSubTypes
	 * @throws Exception
	 */
	public CLAS_IcmpPacketClassification(TLV parent, byte[] encodedSubTypes) throws Exception {
		super(parent);
		setType(16);
		
		int type;
		int length;
		byte[] bytes;
		int totalLength = encodedSubTypes.length;
		int pointer = 0;

		// Each entry is a type byte, a length byte and the value bytes. Pointer skips 2 + length,
		// and an empty array adds nothing.
		while (pointer < totalLength) {
			type = getTypeFromByte(encodedSubTypes[pointer++]);
			length = getLengthFromByte(encodedSubTypes[pointer++]);
			bytes = getValueFromBytes(length, totalLength, pointer, type, encodedSubTypes);
			pointer += length;
		
			if (type == ICMP_TYPE_START) {
				// Start and end are each read as an integer from the entry's value bytes.
				ISubTLV subTLV = new ICMP_Start(this, getIntFromBytes(bytes));
				getSubTLVs().add(subTLV);
			} else if (type == ICMP_TYPE_END) {
				ISubTLV subTLV = new ICMP_End(this, getIntFromBytes(bytes));
				getSubTLVs().add(subTLV);
			} else {
				// Any other sub-type aborts the parse.
				throw new UnsupportedTypeException(getTypeInfo(), type);
			}
		}
		// Encoding comes after reArrange, so the data matches the kept order.
		setSubTLVs(reArrange(getSubTLVs()));
		setData(encode(getSubTLVs()));
	}

	@Override
	public String getTypeInfo() {
		return typeInfo;
	}

}
