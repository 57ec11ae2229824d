/*
 * Parses and builds the Ethernet LLC classification sub-entry of type 10, which nests its own
 * type-length-value entries for destination MAC, source MAC and Ethertype/DSAP/MAC type. One
 * constructor takes ready-made child objects. The other walks an encoded byte array and turns each
 * entry into a child according to its type byte. Both end by encoding the data bytes from the
 * child list rather than keeping the input bytes.
 */
package com.tornevia.security.configfile.tlvs.tlvsub1types;

import com.tornevia.security.configfile.ISubTLV;
import com.tornevia.security.configfile.SubTyped_SubTLV;
import com.tornevia.security.configfile.TLV;
import com.tornevia.security.configfile.exceptions.UnsupportedTypeException;
import com.tornevia.security.configfile.tlvs.tlvsub2types.ETH_DestinationMAC;
import com.tornevia.security.configfile.tlvs.tlvsub2types.ETH_EthertypeDsapMacType;
import com.tornevia.security.configfile.tlvs.tlvsub2types.ETH_SourceMAC;
import com.tornevia.security.tools.Binary2Plaintext;

import java.util.ArrayList;

public class CLAS_EthernetLLCPacketClassification extends SubTyped_SubTLV{
	public static final String typeInfo = "Ethernet LLC Packet Classification Encodings";
	public static final String fullTypeInfo = typeInfo + " (10)";
	/**
	 * Type byte values that the parsing constructor matches against.
	 */
	public static final int DESTINATION_MAC_ADDRESS = 1;
	public static final int SOURCE_MAC_ADDRESS = 2;
	public static final int ETHERTYPE_DSAP_MACTYPE = 3;
	
	public CLAS_EthernetLLCPacketClassification(TLV  parent, ArrayList<com.tornevia.security.configfile.ISubTLV> subTLVs) throws Exception{
		super(parent);
		
		setType(10);
		setSubTLVs(subTLVs);
		setData(encode(getSubTLVs()));
	}

	public CLAS_EthernetLLCPacketClassification(TLV  parent, byte[] encodedSubTypes) throws Exception{
		super(parent);
				
		setType(10);
		
		// Each entry is one type byte, one length byte and then length value bytes. The pointer
		// moves past all three parts, so an entry with length 2 at pointer 0 leaves pointer at 4.
		// A lone trailing byte makes the length read run past the array end.
		int totalLength = encodedSubTypes.length, pointer = 0, type, length;
		
		while (pointer < totalLength){
			type = getTypeFromByte(encodedSubTypes[pointer++]);
			length = getLengthFromByte(encodedSubTypes[pointer++]);
					
			byte[] value = getValueFromBytes(length, totalLength, pointer, type, encodedSubTypes);
			pointer +=length;
			
			if(type == DESTINATION_MAC_ADDRESS) {
				Binary2Plaintext b2p = new Binary2Plaintext(value);
				// The hex text is split into its first 12 and next 12 characters; text shorter
				// than 24 characters makes substring throw.
				String total = b2p.getHexRepresentation();
				com.tornevia.security.configfile.ISubTLV sub = (ISubTLV) new ETH_DestinationMAC(this, total.substring(0, 12), total.substring(12, 24));
				sub.setParent(this);
				getSubTLVs().add(sub);
			} else if (type == SOURCE_MAC_ADDRESS) {
				Binary2Plaintext b2p = new Binary2Plaintext(value);
				com.tornevia.security.configfile.ISubTLV sub = (ISubTLV) new ETH_SourceMAC(this, b2p.getHexRepresentation());
				sub.setParent(this);
				getSubTLVs().add(sub);
			} else if (type == ETHERTYPE_DSAP_MACTYPE) {
				// Needs at least three value bytes, one per constructor argument, or the indexing
				// throws.
				com.tornevia.security.configfile.ISubTLV sub = (ISubTLV) new ETH_EthertypeDsapMacType(
						this, value[0], value[1], value[2]);					
				sub.setParent(this);
				getSubTLVs().add(sub);
			} else {
				// Any other type aborts the whole construction.
				throw new UnsupportedTypeException(CLAS_EthernetLLCPacketClassification.typeInfo, type);
			}
		}
		// Children are passed through reArrange before the data is re-encoded from them.
		setSubTLVs(reArrange(getSubTLVs()));
		setData(encode(getSubTLVs()));
	}

	@Override
	public String getTypeInfo() {
		return typeInfo;
	}
}
