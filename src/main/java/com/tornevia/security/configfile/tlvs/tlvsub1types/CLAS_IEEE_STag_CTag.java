/*
 * Parses and builds the IEEE 802.1ad S-Tag and C-Tag classification sub-entry of type 14. Its
 * nested entries cover ten fields, each with its own child class. A caller passes in either
 * ready-made children or an encoded byte array, which is read as type, length and value triples
 * with one child per triple. After either path the data is encoded from the child list, so the
 * output comes from the children.
 */
package com.tornevia.security.configfile.tlvs.tlvsub1types;

import com.tornevia.security.configfile.ISubTLV;
import com.tornevia.security.configfile.SubTyped_SubTLV;
import com.tornevia.security.configfile.TLV;
import com.tornevia.security.configfile.exceptions.UnsupportedTypeException;
import com.tornevia.security.configfile.tlvs.tlvsub2types.STAGCTAG_Ccfi;
import com.tornevia.security.configfile.tlvs.tlvsub2types.STAGCTAG_Cpcp;
import com.tornevia.security.configfile.tlvs.tlvsub2types.STAGCTAG_Ctci;
import com.tornevia.security.configfile.tlvs.tlvsub2types.STAGCTAG_Ctpid;
import com.tornevia.security.configfile.tlvs.tlvsub2types.STAGCTAG_Cvid;
import com.tornevia.security.configfile.tlvs.tlvsub2types.STAGCTAG_Sdei;
import com.tornevia.security.configfile.tlvs.tlvsub2types.STAGCTAG_Spcp;
import com.tornevia.security.configfile.tlvs.tlvsub2types.STAGCTAG_Stci;
import com.tornevia.security.configfile.tlvs.tlvsub2types.STAGCTAG_Stpid;
import com.tornevia.security.configfile.tlvs.tlvsub2types.STAGCTAG_Svid;

import java.util.ArrayList;

public class CLAS_IEEE_STag_CTag extends SubTyped_SubTLV{
	public static final String typeInfo = "IEEE 802.1ad S-Tag and C-Tag Frame Classification Encodings";
	public static final String fullTypeInfo = typeInfo + " (14)";
	/**
	 * Type byte values 1 through 10 matched by the parsing constructor: S-Tag fields 1..4, C-Tag
	 * fields 5..8, then the S-Tag and C-Tag TCI entries as 9 and 10.
	 */
	public static final int STPID = 1;
	public static final int SVID = 2;
	public static final int SPCP = 3;
	public static final int SDEI = 4;
	public static final int CTPID = 5;
	public static final int CVID = 6;
	public static final int CPCP = 7;
	public static final int CCFI = 8;
	public static final int STCI = 9;
	public static final int CTCI = 10;

	/**
	 * The data is encoded from the list only after setSubTLVs has stored it.
	 */
	public CLAS_IEEE_STag_CTag(TLV  parent, ArrayList<ISubTLV> subTLVs) throws Exception{
		super(parent);		
		
		setType(14);
		setSubTLVs(subTLVs);
		setData(encode(getSubTLVs()));
	}
	
	public CLAS_IEEE_STag_CTag(TLV  parent, byte[] encodedSubTypes) throws Exception{
		super(parent);		
		setType(14);
		
		int totalLength = encodedSubTypes.length, pointer = 0, type, length;
		
		// Stops when pointer reaches the end, and an empty array produces no children. Each triple
		// advances pointer by two plus its length, so entries of lengths 2 and 1 end at 4 and then
		// 7.
		while (pointer < totalLength){
			type = getTypeFromByte(encodedSubTypes[pointer++]);
			length = getLengthFromByte(encodedSubTypes[pointer++]);
						
			byte[] value = getValueFromBytes(length, totalLength, pointer, type, encodedSubTypes);
			pointer +=length;
			
			if (type == STPID) {
				// Children receive this object as parent and the value bytes as read; no length is
				// checked here.
				com.tornevia.security.configfile.ISubTLV sub = new STAGCTAG_Stpid(this, value);
				getSubTLVs().add(sub);
			} else if (type == SVID) {
				com.tornevia.security.configfile.ISubTLV sub = new STAGCTAG_Svid(this, value);
				getSubTLVs().add(sub);
			} else if (type == SPCP) {
				com.tornevia.security.configfile.ISubTLV sub = new STAGCTAG_Spcp(this, value);
				getSubTLVs().add(sub);
			} else if (type == SDEI) {
				com.tornevia.security.configfile.ISubTLV sub = new STAGCTAG_Sdei(this, value);
				getSubTLVs().add(sub);
			} else if (type == CTPID) {
				com.tornevia.security.configfile.ISubTLV sub = new STAGCTAG_Ctpid(this, value);
				getSubTLVs().add(sub);
			} else if (type == CVID) {
				com.tornevia.security.configfile.ISubTLV sub = new STAGCTAG_Cvid(this, value);
				getSubTLVs().add(sub);
			} else if (type == CPCP) {
				com.tornevia.security.configfile.ISubTLV sub = new STAGCTAG_Cpcp(this, value);
				getSubTLVs().add(sub);
			} else if (type == CCFI) {
				com.tornevia.security.configfile.ISubTLV sub = new STAGCTAG_Ccfi(this, value);
				getSubTLVs().add(sub);
			} else if (type == STCI) {
				com.tornevia.security.configfile.ISubTLV sub = new STAGCTAG_Stci(this, value);
				getSubTLVs().add(sub);
			} else if (type == CTCI) {
				com.tornevia.security.configfile.ISubTLV sub = new STAGCTAG_Ctci(this, value);
				getSubTLVs().add(sub);
			} else {				
				// Any type outside 1..10 lands here and aborts the construction.
				throw new UnsupportedTypeException(CLAS_IEEE_STag_CTag.typeInfo, type);
			}
		}
		// reArrange runs on the parsed list before the final encoding.
		setSubTLVs(reArrange(getSubTLVs()));
		setData(encode(getSubTLVs()));
	}

	@Override
	public String getTypeInfo() {
		return typeInfo;
	}
}
