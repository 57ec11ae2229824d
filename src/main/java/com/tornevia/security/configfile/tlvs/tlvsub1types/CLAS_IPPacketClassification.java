/*
 * Models the IP packet classification entry (type 9) of a classifier. It holds a list of nested
 * sub-TLVs and keeps its data bytes as their encoding. It is built either from ready sub-TLV
 * objects or by parsing a raw value buffer. The parser walks type, length, value entries and maps
 * each type code to a sub-TLV class through the constants below. It then re-arranges the collected
 * list and encodes it back into the data, and an unknown type code aborts construction with
 * UnsupportedTypeException.
 */
package com.tornevia.security.configfile.tlvs.tlvsub1types;

import com.tornevia.security.configfile.ISubTLV;
import com.tornevia.security.configfile.SubTyped_SubTLV;
import com.tornevia.security.configfile.TLV;
import com.tornevia.security.configfile.exceptions.UnsupportedTypeException;
import com.tornevia.security.configfile.tlvs.tlvsub2types.IP_DestinationAddress;
import com.tornevia.security.configfile.tlvs.tlvsub2types.IP_DestinationMask;
import com.tornevia.security.configfile.tlvs.tlvsub2types.IP_Protocol;
import com.tornevia.security.configfile.tlvs.tlvsub2types.IP_SourceAddress;
import com.tornevia.security.configfile.tlvs.tlvsub2types.IP_SourceMask;
import com.tornevia.security.configfile.tlvs.tlvsub2types.IP_TCPDestinationEnd;
import com.tornevia.security.configfile.tlvs.tlvsub2types.IP_TCPDestinationStart;
import com.tornevia.security.configfile.tlvs.tlvsub2types.IP_TCPSourceEnd;
import com.tornevia.security.configfile.tlvs.tlvsub2types.IP_TCPSourceStart;
import com.tornevia.security.configfile.tlvs.tlvsub2types.IP_ToS;

import java.util.ArrayList;

/**************************************************************************************************************
 * <b><br>
 * CLASSIFIER ENCODINGS > IP PACKET CLASSIFICATION ENCODINGS (TYPE 9)</br>
 * </b> <br>
 * <br>
 * This class represents the Type 9 (IP Packet Classification) field found in the Classifier Encodings
 * </br>
 *
 */

public class CLAS_IPPacketClassification extends SubTyped_SubTLV {

	/**
	 * Short label returned by getTypeInfo and used in the unsupported-type error; fullTypeInfo
	 * appends the type code 9 that both constructors set.
	 */
	public static final String			typeInfo	            = "IP Packet Classification Encodings";
	public static final String			fullTypeInfo	        = typeInfo.concat(" (9)");
	
	/**
	 * Nested type codes recognised by the parser, each selecting one branch of the dispatch chain;
	 * a new code needs both a constant and a branch, or input using it is rejected.
	 */
	public static final int IP_TOS_RANGE_AND_MASK               = 1;
	public static final int IP_PROTOCOL                         = 2;
	public static final int IP_SOURCE_ADDRESS                   = 3;
	public static final int IP_SOURCE_MASK                      = 4;
	public static final int IP_DESTINATION_ADDRESS              = 5;
	public static final int IP_DESTINATION_MASK                 = 6;
	public static final int TCP_UDP_SOURCE_PORT_START           = 7;
	public static final int TCP_UDP_SOURCE_PORT_END             = 8;
	public static final int TCP_UDP_DESTINATION_PORT_START      = 9;
	public static final int TCP_UDP_DESTINATION_PORT_END        = 10;
	   
	
	/**
	 * Takes sub-TLVs already built; unlike the byte-parsing constructor it neither checks their
	 * types nor re-arranges them before encoding them into the data.
	 */
	public CLAS_IPPacketClassification(TLV parent, ArrayList<ISubTLV> subTLVs) throws Exception {
		super(parent);
		setType(9);
		setSubTLVs(subTLVs);
		setData(encode(getSubTLVs()));
	}

	/**
	 * This constructor should generate the correct data for Type 9 (IP Packet Classification) 
	 * Encodings based on the given input
	 * @param parent
	 * @param encodedSubTypes
	 * @throws Exception
	 */
	public CLAS_IPPacketClassification(TLV parent, byte[] encodedSubTypes) throws Exception {
		super(parent);
		setType(9);
		
		int type;
		int length;
		byte[] bytes;
		int totalLength = encodedSubTypes.length;
		int pointer = 0;

		// Each entry is one type byte, one length byte and then length value bytes, so pointer
		// advances by two plus length per pass. For the buffer 2,1,6 the entry is type 2 with
		// length 1 and value 6, and pointer ends at 3, which ends the loop. An empty buffer skips
		// the loop and adds no sub-TLVs.
		while (pointer < totalLength) {
			type = getTypeFromByte(encodedSubTypes[pointer++]);
			length = getLengthFromByte(encodedSubTypes[pointer++]);
			// The buffer size and current offset are passed along with length and type, and
			// pointer moves only afterwards so the next read starts past this value.
			bytes = getValueFromBytes(length, totalLength, pointer, type, encodedSubTypes);
			pointer += length;
			
			if (type == IP_TOS_RANGE_AND_MASK) {
				// The ToS entry is read as three separate value bytes, so a value shorter than
				// three bytes fails on the array index.
				ISubTLV subTLV = new IP_ToS(this, bytes[0], bytes[1], bytes[2]);
				subTLV.setParent(this);
				getSubTLVs().add(subTLV);
			} else if (type == IP_PROTOCOL) {
				ISubTLV subTLV = new IP_Protocol(this, getIntFromBytes(bytes));
				subTLV.setParent(this);
				getSubTLVs().add(subTLV);
			} else if (type == IP_SOURCE_ADDRESS) {
				// Address and mask entries are converted by getInetAddressFromBytes, while
				// protocol and port entries go through getIntFromBytes.
				ISubTLV subTLV = new IP_SourceAddress(this, getInetAddressFromBytes(bytes));
				subTLV.setParent(this);
				getSubTLVs().add(subTLV);
			} else if (type == IP_SOURCE_MASK) {
				ISubTLV subTLV = new IP_SourceMask(this, getInetAddressFromBytes(bytes));
				subTLV.setParent(this);
				getSubTLVs().add(subTLV);
			} else if (type == IP_DESTINATION_ADDRESS) {
				ISubTLV subTLV = new IP_DestinationAddress(this, getInetAddressFromBytes(bytes));
				subTLV.setParent(this);
				getSubTLVs().add(subTLV);
			} else if (type == IP_DESTINATION_MASK) {
				ISubTLV subTLV = new IP_DestinationMask(this, getInetAddressFromBytes(bytes));
				subTLV.setParent(this);
				getSubTLVs().add(subTLV);
			} else if (type == TCP_UDP_SOURCE_PORT_START) {
				ISubTLV subTLV = new IP_TCPSourceStart(this, getIntFromBytes(bytes));
				subTLV.setParent(this);
				getSubTLVs().add(subTLV);
			} else if (type == TCP_UDP_SOURCE_PORT_END) {
				ISubTLV subTLV = new IP_TCPSourceEnd(this, getIntFromBytes(bytes));
				subTLV.setParent(this);
				getSubTLVs().add(subTLV);
			} else if (type == TCP_UDP_DESTINATION_PORT_START) {
				ISubTLV subTLV = new IP_TCPDestinationStart(this, getIntFromBytes(bytes));
				subTLV.setParent(this);
				getSubTLVs().add(subTLV);
			} else if (type == TCP_UDP_DESTINATION_PORT_END) {
				ISubTLV subTLV = new IP_TCPDestinationEnd(this, getIntFromBytes(bytes));
				subTLV.setParent(this);
				getSubTLVs().add(subTLV);
			} else {
				throw new UnsupportedTypeException(getTypeInfo(), type);
			}
		}
		// The data bytes are regenerated from the list in its re-arranged form rather than copied
		// from encodedSubTypes.
		setSubTLVs(reArrange(getSubTLVs()));
		setData(encode(getSubTLVs()));
	}

	@Override
	public String getTypeInfo() {
		return typeInfo;
	}

}
