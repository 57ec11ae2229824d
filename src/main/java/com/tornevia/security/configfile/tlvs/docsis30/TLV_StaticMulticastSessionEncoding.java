/*
 * Parses or builds the type-64 static multicast session TLV. Its three sub-types, the group,
 * source and CMIM encodings, are all kept as raw bytes and passed unconverted to their own sub-TLV
 * classes. Any other sub-type ends parsing with an exception. The list is rearranged and
 * re-encoded after parsing and after each addSubTLV, so the data reflects the current sub-TLVs.
 */
package com.tornevia.security.configfile.tlvs.docsis30;

import com.tornevia.security.configfile.ISubTLV;
import com.tornevia.security.configfile.exceptions.InvalidLengthException;

import java.util.ArrayList;

public class TLV_StaticMulticastSessionEncoding extends com.tornevia.security.configfile.SubTypedTLV {

	public final static int STATIC_MULTICAST_GROUP_ENCODING
	= 1;
	public final static int STATIC_MULTICAST_SOURCE_ENCODING
	= 2;
	public final static int STATIC_MULTICAST_CMIM_ENCODING
	= 3;
	public final static String typeInfo = "CMTS Static Multicast Session Encoding";
	public final static String fullTypeInfo = typeInfo.concat(" (64)");
  

	/**
	 * Sub-TLVs given here are encoded as passed, without the rearranging that the byte constructor
	 * applies.
	 */
	public TLV_StaticMulticastSessionEncoding(
			ArrayList<com.tornevia.security.configfile.ISubTLV> subTLVs) throws InvalidLengthException, com.tornevia.security.configfile.exceptions.UnsupportedTypeException {
		super();

		this.setType(64);
		this.setSubTLVs(subTLVs);
		this.setData(encode(getSubTLVs()));
	}

	public TLV_StaticMulticastSessionEncoding(byte[] encodedSubTypes) throws Exception {

		super();

		this.setType(64);

		ISubTLV subTLV;
		int type, length, pointer = 0, totalLength = encodedSubTypes.length;

		byte[] value;

		// The loop runs until the pointer reaches the end of the array; an empty array yields no
		// sub-TLVs and encodes an empty list.
		while (pointer < totalLength) {
			type = getTypeFromByte(encodedSubTypes[pointer++]);
			length = getLengthFromByte(encodedSubTypes[pointer++]);
			value = getValueFromBytes(length, totalLength, pointer, type,
					encodedSubTypes);
			pointer += length;

			if (type == STATIC_MULTICAST_GROUP_ENCODING) {
				subTLV = new com.tornevia.security.configfile.tlvs.tlvsub1types.docsis30.STATICMULTI_GroupEncoding(this, value);
				getSubTLVs().add(subTLV);	
			} else if (type == STATIC_MULTICAST_SOURCE_ENCODING) {
				subTLV = new com.tornevia.security.configfile.tlvs.tlvsub1types.docsis30.STATICMULTI_SourceEncoding(this, value);
				getSubTLVs().add(subTLV);
			} else if (type == STATIC_MULTICAST_CMIM_ENCODING) {
				subTLV = new com.tornevia.security.configfile.tlvs.tlvsub1types.docsis30.STATICMULTI_CMIMEncoding(this, value);
				getSubTLVs().add(subTLV);	
			} else {
				// Unknown sub-types are never kept here, unlike the cheat-mode fallback in the
				// upstream service-flow TLV.
				throw new com.tornevia.security.configfile.exceptions.UnsupportedTypeException(typeInfo, type);
			}
		}
		this.setSubTLVs(reArrange(getSubTLVs()));
		this.setData(encode(getSubTLVs()));
	}

	public void addSubTLV(ISubTLV subTLV)
	throws InvalidLengthException {
		super.addSubTLV(subTLV);
		this.setSubTLVs(reArrange(getSubTLVs()));
		// Without this step the stored bytes would not include the sub-TLV just added.
		this.setData(encode(getSubTLVs()));
	}

	public String getTypeInfo() {
		return typeInfo;
	}
}
