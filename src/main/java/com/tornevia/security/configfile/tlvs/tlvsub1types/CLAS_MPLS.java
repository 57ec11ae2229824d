package com.tornevia.security.configfile.tlvs.tlvsub1types;

import com.tornevia.security.configfile.ISubTLV;
import com.tornevia.security.configfile.SubTyped_SubTLV;
import com.tornevia.security.configfile.TLV;
import com.tornevia.security.configfile.exceptions.UnsupportedTypeException;
import com.tornevia.security.configfile.tlvs.tlvsub2types.MPLS_Label;
import com.tornevia.security.configfile.tlvs.tlvsub2types.MPLS_TC;

import java.util.ArrayList;

/**************************************************************************************************************
 * <b><br>
 * CLASSIFIER ENCODINGS > MPLS CLASSIFICATION ENCODINGS (TYPE 17)</br>
 * </b> <br>
 * <br>
 * This class represents the Type 17 (MPLS Classification) field found in the Classifier Encodings TLV
 * </br>
 *
 */

public class CLAS_MPLS extends SubTyped_SubTLV {

	public static final String	typeInfo		        = "MPLS Classification Encodings";
	/**
	 * Label with the type number appended, e.g. "MPLS Classification Encodings (17)".
	 */
	public static final String	fullTypeInfo	        = typeInfo.concat(" (17)");

	/**
	 * Codes for the TC bits and the label. Both values are passed on as raw bytes.
	 */
	public static final int TCBITS        = 1;
	public static final int LABEL         = 2;

	/**
	 * The given sub-TLVs are encoded in their given order.
	 */
	public CLAS_MPLS(TLV parent, ArrayList<ISubTLV> subTLVs) throws Exception {
		super(parent);
		setType(17);
		setSubTLVs(subTLVs);
		setData(encode(getSubTLVs()));
	}

	/**
	 * This constructor should generate the correct data for Type 17 (MPLS Classification Encodings) based on the given input
	 * 
	 * @param parent
	 * @param encodedSubTypes
	 * @throws Exception
	 */
	public CLAS_MPLS(TLV parent, byte[] encodedSubTypes) throws Exception {
		super(parent);
		setType(17);
		
		int type;
		int length;
		byte[] bytes;
		int totalLength = encodedSubTypes.length;
		int pointer = 0;

		// Each entry is a type byte, a length byte and length value bytes. Pointer advances 2 +
		// length, and an empty array adds nothing.
		while (pointer < totalLength) {
			type = getTypeFromByte(encodedSubTypes[pointer++]);
			length = getLengthFromByte(encodedSubTypes[pointer++]);
			bytes = getValueFromBytes(length, totalLength, pointer, type, encodedSubTypes);
			pointer += length;
			if (type == TCBITS) {
				ISubTLV subTLV = new MPLS_TC(this, bytes);
				getSubTLVs().add(subTLV);
			}else if (type == LABEL) {
				ISubTLV subTLV = new MPLS_Label(this, bytes);
				getSubTLVs().add(subTLV);
			} else {
				// Unknown codes abort the parse.
				throw new UnsupportedTypeException(getTypeInfo(), type);
			}
		}
		// reArrange runs before encoding, so the data matches the stored list.
		setSubTLVs(reArrange(getSubTLVs()));
		setData(encode(getSubTLVs()));
	}

	@Override
	public String getTypeInfo() {
		return typeInfo;
	}
}
