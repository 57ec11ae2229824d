/*
 * Parses and builds the IEEE 802.1ah classification sub-entry of type 15, which nests thirteen
 * kinds of entries, each with its own child class. The list constructor stores the given children
 * and encodes the data from them. The byte constructor walks the input as type, length and value
 * triples and creates one child per triple, with this object as its parent. It throws on any type
 * outside 1..13. Both constructors end by encoding the data from the child list, so the stored
 * bytes come from the children rather than being a copy of the input.
 */
package com.tornevia.security.configfile.tlvs.tlvsub1types;

import com.tornevia.security.configfile.ISubTLV;
import com.tornevia.security.configfile.SubTyped_SubTLV;
import com.tornevia.security.configfile.TLV;
import com.tornevia.security.configfile.exceptions.UnsupportedTypeException;
import com.tornevia.security.configfile.tlvs.tlvsub2types.AH_Bda;
import com.tornevia.security.configfile.tlvs.tlvsub2types.AH_Bdei;
import com.tornevia.security.configfile.tlvs.tlvsub2types.AH_Bpcp;
import com.tornevia.security.configfile.tlvs.tlvsub2types.AH_Bsa;
import com.tornevia.security.configfile.tlvs.tlvsub2types.AH_Btci;
import com.tornevia.security.configfile.tlvs.tlvsub2types.AH_Btpid;
import com.tornevia.security.configfile.tlvs.tlvsub2types.AH_Bvid;
import com.tornevia.security.configfile.tlvs.tlvsub2types.AH_Idei;
import com.tornevia.security.configfile.tlvs.tlvsub2types.AH_Ipcp;
import com.tornevia.security.configfile.tlvs.tlvsub2types.AH_Isid;
import com.tornevia.security.configfile.tlvs.tlvsub2types.AH_Itci;
import com.tornevia.security.configfile.tlvs.tlvsub2types.AH_Itpid;
import com.tornevia.security.configfile.tlvs.tlvsub2types.AH_Iuca;

import java.util.ArrayList;

public class CLAS_IEEE_AH extends SubTyped_SubTLV{
	public static final String typeInfo = "IEEE 802.1ah Packet Classification Encodings";
	public static final String fullTypeInfo = typeInfo + " (15)";
	/**
	 * Type byte values 1 through 13, one per child class, compared in order by the parsing
	 * constructor.
	 */
	public static final int ITPID = 1;
	public static final int ISID = 2;
	public static final int ITCI = 3;
	public static final int IPCP = 4;
	public static final int IDEI = 5;
	public static final int IUCA = 6;
	public static final int BTPID = 7;
	public static final int BTCI = 8;
	public static final int BPCP = 9;
	public static final int BDEI = 10;
	public static final int BVID = 11;
	public static final int BDA = 12;
	public static final int BSA = 13;

	/**
	 * The data is encoded from the list only after setSubTLVs has stored it, so the data reflects
	 * the children just given.
	 */
	public CLAS_IEEE_AH(TLV  parent, ArrayList<ISubTLV> subTLVs) throws Exception {
		super(parent);		
		setType(15);
		setSubTLVs(subTLVs);
		setData(encode(getSubTLVs()));
	}	

	public CLAS_IEEE_AH(TLV  parent, byte[] encodedSubTypes) throws Exception{
		super(parent);		
		setType(15);
		
		// pointer indexes the next unread byte; type and length are overwritten on every pass.
		int totalLength = encodedSubTypes.length, pointer = 0, type, length;
		
		// The loop ends when pointer reaches the array length. An empty array yields no children,
		// and the data is still encoded from the empty list.
		while (pointer < totalLength){
			type = getTypeFromByte(encodedSubTypes[pointer++]);
			length = getLengthFromByte(encodedSubTypes[pointer++]);		
			byte[] value = getValueFromBytes(length, totalLength, pointer, type, encodedSubTypes);
			// Skips the value bytes that getValueFromBytes has already copied out, moving pointer
			// to the next type byte.
			pointer +=length;
			
			if (type == ITPID) {
				// Each child receives this object and the value bytes as read; this constructor
				// checks no value length of its own.
				com.tornevia.security.configfile.ISubTLV sub = new AH_Itpid(this, value);
				getSubTLVs().add(sub);
			} else if (type == ISID) {
				com.tornevia.security.configfile.ISubTLV sub =  new AH_Isid(this, value);
				getSubTLVs().add(sub);
			} else if (type == ITCI) {
				com.tornevia.security.configfile.ISubTLV sub = new AH_Itci(this, value);
				getSubTLVs().add(sub);
			} else if (type == IPCP) {
				com.tornevia.security.configfile.ISubTLV sub = new AH_Ipcp(this, value);
				getSubTLVs().add(sub);
			} else if (type == IDEI) {
				com.tornevia.security.configfile.ISubTLV sub = new AH_Idei(this, value);
				getSubTLVs().add(sub);
			} else if (type == IUCA) {
				com.tornevia.security.configfile.ISubTLV sub = new AH_Iuca(this, value);
				getSubTLVs().add(sub);
			} else if (type == BTPID) {
				com.tornevia.security.configfile.ISubTLV sub = new AH_Btpid(this, value);
				getSubTLVs().add(sub);
			} else if (type == BTCI) {
				com.tornevia.security.configfile.ISubTLV sub = new AH_Btci(this, value);
				getSubTLVs().add(sub);
			} else if (type == BPCP) {
				com.tornevia.security.configfile.ISubTLV sub = new AH_Bpcp(this, value);
				getSubTLVs().add(sub);
			} else if (type == BDEI) {
				com.tornevia.security.configfile.ISubTLV sub = new AH_Bdei(this, value);
				getSubTLVs().add(sub);
			} else if (type == BVID) {
				com.tornevia.security.configfile.ISubTLV sub = new AH_Bvid(this, value);
				getSubTLVs().add(sub);
			} else if (type == BDA) {
				com.tornevia.security.configfile.ISubTLV sub = new AH_Bda(this, value);
				getSubTLVs().add(sub);
			} else if (type == BSA) {
				com.tornevia.security.configfile.ISubTLV sub = new AH_Bsa(this, value);
				getSubTLVs().add(sub);
			} else {				
				// Any type byte outside 1..13 reaches here and stops parsing, so one unknown entry
				// fails the whole construction.
				throw new UnsupportedTypeException(CLAS_IEEE_AH.typeInfo, type);
			}
		}
		// reArrange is applied to the parsed children before the data is re-encoded, so the data
		// follows the list that reArrange returns.
		setSubTLVs(reArrange(getSubTLVs()));
		setData(encode(getSubTLVs()));
	}
	
	@Override
	public String getTypeInfo() {
		return typeInfo;
	}
}
