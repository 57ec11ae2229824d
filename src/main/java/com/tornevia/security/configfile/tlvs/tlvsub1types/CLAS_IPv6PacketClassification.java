/*
 * Models the IPv6 packet classification entry (type 12) of a classifier, whose data is the
 * encoding of a list of nested sub-TLVs. A ready list is stored and encoded as given. Otherwise a
 * raw buffer is parsed as type, length, value entries and each code is mapped to its sub-TLV
 * class. The list is then re-arranged and re-encoded, and any code outside 1 to 7 aborts
 * construction.
 */
package com.tornevia.security.configfile.tlvs.tlvsub1types;

import com.tornevia.security.configfile.ISubTLV;
import com.tornevia.security.configfile.SubTyped_SubTLV;
import com.tornevia.security.configfile.TLV;
import com.tornevia.security.configfile.exceptions.UnsupportedTypeException;
import com.tornevia.security.configfile.tlvs.tlvsub2types.IPv6_DestinationAddress;
import com.tornevia.security.configfile.tlvs.tlvsub2types.IPv6_DestinationPrefixLength;
import com.tornevia.security.configfile.tlvs.tlvsub2types.IPv6_FlowLabel;
import com.tornevia.security.configfile.tlvs.tlvsub2types.IPv6_NextHeaderType;
import com.tornevia.security.configfile.tlvs.tlvsub2types.IPv6_SourceAddress;
import com.tornevia.security.configfile.tlvs.tlvsub2types.IPv6_SourcePrefixLength;
import com.tornevia.security.configfile.tlvs.tlvsub2types.IPv6_TrafficClass;

import java.util.ArrayList;

/**************************************************************************************************************
 * <b><br>
 * CLASSIFIER ENCODINGS > IPV6 PACKET CLASSIFICATION ENCODINGS (TYPE 12)</br>
 * </b> <br>
 * <br>
 * This class represents the Type 12 (IPv6 Packet Classification) field found in the Classifier Encodings
 * </br>
 *
 */

public class CLAS_IPv6PacketClassification extends SubTyped_SubTLV {

	/**
	 * Label returned by getTypeInfo and placed in the unsupported-type error; fullTypeInfo appends
	 * the code 12 that the constructors set.
	 */
	public static final String			typeInfo	           	= "IPv6 Packet Classification Encodings";
	public static final String			fullTypeInfo	       	= typeInfo.concat(" (12)");
	
	/**
	 * Nested type codes 1 to 7 matched by the parser; each needs its own branch in the dispatch
	 * chain below.
	 */
	public static final int IPv6_TRAFFIC_CLASS               	= 1;
	public static final int IPv6_FLOW_LABEL                     = 2;
	public static final int IPv6_NEXT_HEADER_TYPE              	= 3;
	public static final int IPv6_SOURCE_ADDRESS                	= 4;
	public static final int IPv6_SOURCE_PREFIX_LENGTH           = 5;
	public static final int IPv6_DESTINATION_ADDRESS            = 6;
	public static final int IPv6_DESTINATION_PREFIX_LENGTH      = 7;
	   
	
	public CLAS_IPv6PacketClassification(TLV parent, ArrayList<ISubTLV> subTLVs) throws Exception {
		super(parent);
		setType(12);
		setSubTLVs(subTLVs);
		setData(encode(getSubTLVs()));
	}

	/**
	 * This constructor should generate the correct data for Type 12 (IPv6 Packet Classification) 
	 * Encodings based on the given input
	 * @param parent
	 * @param encodedSubTypes
	 * @throws Exception
	 */
	public CLAS_IPv6PacketClassification(TLV parent, byte[] encodedSubTypes) throws Exception {
		super(parent);
		setType(12);

		int type;
		int length;
		byte[] bytes;
		int totalLength = encodedSubTypes.length;
		int pointer = 0;

		// pointer moves past a one-byte type, a one-byte length and then length value bytes; for
		// 1,3,a,b,c the traffic class entry spans five bytes and pointer ends at 5.
		while (pointer < totalLength) {
			type = getTypeFromByte(encodedSubTypes[pointer++]);
			length = getLengthFromByte(encodedSubTypes[pointer++]);
			bytes = getValueFromBytes(length, totalLength, pointer, type, encodedSubTypes);
			pointer += length;
		
			if (type == IPv6_TRAFFIC_CLASS) {
				// Traffic class is read as three separate value bytes, so a shorter value fails on
				// the array index; the flow label instead receives the raw value array.
				ISubTLV subTLV = new IPv6_TrafficClass(this, bytes[0], bytes[1], bytes[2]);
				getSubTLVs().add(subTLV);
			} else if (type == IPv6_FLOW_LABEL) {
				ISubTLV subTLV = new IPv6_FlowLabel(this, bytes);
				getSubTLVs().add(subTLV);
			} else if (type == IPv6_NEXT_HEADER_TYPE) {
				ISubTLV subTLV = new IPv6_NextHeaderType(this, getIntFromBytes(bytes));
				getSubTLVs().add(subTLV);
			} else if (type == IPv6_SOURCE_ADDRESS) {
				// Addresses are converted by getIPv6FromBytes, while the next header type and both
				// prefix lengths go through getIntFromBytes.
				ISubTLV subTLV = new IPv6_SourceAddress(this, getIPv6FromBytes(bytes));
				getSubTLVs().add(subTLV);
			} else if (type == IPv6_SOURCE_PREFIX_LENGTH) {
				ISubTLV subTLV = new IPv6_SourcePrefixLength(this, getIntFromBytes(bytes));
				getSubTLVs().add(subTLV);
			} else if (type == IPv6_DESTINATION_ADDRESS) {
				ISubTLV subTLV = new IPv6_DestinationAddress(this, getIPv6FromBytes(bytes));
				getSubTLVs().add(subTLV);
			} else if (type == IPv6_DESTINATION_PREFIX_LENGTH) {
				ISubTLV subTLV = new IPv6_DestinationPrefixLength(this, getIntFromBytes(bytes));
				getSubTLVs().add(subTLV);
				
		
			} else {
				throw new UnsupportedTypeException(getTypeInfo(), type);
			}
		}
		// Data is rebuilt from the re-arranged list, not copied from encodedSubTypes.
		setSubTLVs(reArrange(getSubTLVs()));
		setData(encode(getSubTLVs()));
	}

	@Override
	public String getTypeInfo() {
		return typeInfo;
	}

}
