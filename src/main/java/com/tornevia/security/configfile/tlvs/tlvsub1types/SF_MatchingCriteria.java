/*
 * Models the type-38 sub-TLV whose value is a list of nested matching rules. One constructor takes
 * a prepared child list and encodes it at once. The other walks raw bytes record by record, builds
 * a child for sub-types 1 to 3 and throws UnsupportedTypeException for any other type. Either way
 * the data ends up encoded from the child list.
 */
package com.tornevia.security.configfile.tlvs.tlvsub1types;

import com.tornevia.security.configfile.ISubTLV;
import com.tornevia.security.configfile.SubTyped_SubTLV;
import com.tornevia.security.configfile.TLV;
import com.tornevia.security.configfile.exceptions.UnsupportedTypeException;
import com.tornevia.security.configfile.tlvs.tlvsub2types.MatchingCriteria_ByApplicationId;
import com.tornevia.security.configfile.tlvs.tlvsub2types.MatchingCriteria_ByServiceClassName;
import com.tornevia.security.configfile.tlvs.tlvsub2types.MatchingCriteria_ByTrafficPriorityRange;

import java.util.ArrayList;

public class SF_MatchingCriteria extends SubTyped_SubTLV{

	//================================================================================
	// members
	//================================================================================
	//	Sub Types
	public static final int MATCHING_BY_APPLICATION_ID				= 1;
	public static final int MATCHING_BY_SERVICE_CLASS_NAME			= 2;
	public static final int MATCHING_BY_TRAFFIC_PRIORITY_RANGE		= 3;
	//	Name
	public final static String typeInfo = "Service Flow Matching Criteria";
	public static final String fullTypeInfo = typeInfo + " (38)";
	

	
	//================================================================================
	// methods: constructor
	//================================================================================
	/**
	 * Creates a sub TLV with a value equal to the input parameter
	 * @param parent
	 * @param subTLVs
	 * @throws Exception
	 */
	public SF_MatchingCriteria(TLV parent, ArrayList<ISubTLV> subTLVs) throws Exception {
		super(parent);
		setType(38);
		setSubTLVs(subTLVs);
		setData(encode(getSubTLVs()));
	}
	
	/**
	 * Creates a sub TLV from a parent TLV and the encoded subTLVs
	 * @param parent
	 * @param encodedSubTypes
	 * @throws Exception
	 */
	public SF_MatchingCriteria(TLV parent, byte[] encodedSubTypes) throws Exception {
		super(parent);
		setType(38);
		int totalLength = encodedSubTypes.length;
		int pointer = 0;
		// Every record takes two header bytes, type then length, before its value; an empty input
		// array skips the loop, leaving no children to rearrange and encode.
		while (pointer < totalLength) {
			//type
			int type = getTypeFromByte(encodedSubTypes[pointer++]);
			//length
			int length = getLengthFromByte(encodedSubTypes[pointer++]);
			//value
			byte[] value = getValueFromBytes(length, totalLength, pointer, type, encodedSubTypes);
			pointer += length;
			//sub type
			if (type == MATCHING_BY_APPLICATION_ID) {
				// The application id is read with getLongFromBytes, while the priority range below
				// uses getIntFromBytes.
				ISubTLV sub = new MatchingCriteria_ByApplicationId(this, getLongFromBytes(value));
				sub.setParent(this);
				getSubTLVs().add(sub);
			}
			else if (type == MATCHING_BY_SERVICE_CLASS_NAME) {
				ISubTLV sub = new MatchingCriteria_ByServiceClassName(this, decodeStringMinusLast(value));
				sub.setParent(this);
				getSubTLVs().add(sub);
			}
			else if (type == MATCHING_BY_TRAFFIC_PRIORITY_RANGE) {
				// Only the first two value bytes are read, each wrapped in its own one-byte array,
				// so a value {2, 5} passes 2 and then 5 to the constructor; a value shorter than
				// two bytes makes value[1] fail with ArrayIndexOutOfBoundsException.
				ISubTLV sub = new MatchingCriteria_ByTrafficPriorityRange(this, getIntFromBytes(new byte[]{value[0]}), getIntFromBytes(new byte[]{value[1]}));
				sub.setParent(this);
				getSubTLVs().add(sub);
			}
			else throw new UnsupportedTypeException(typeInfo, type);
		}
		
		// The child list is passed through reArrange and the data is re-encoded from it, so the
		// stored bytes reflect the parsed children.
		setSubTLVs(reArrange(getSubTLVs()));
		setData(encode(getSubTLVs()));
		
		
	}


	//================================================================================
	// methods: overridden from Super
	//================================================================================
	@Override
	public String getTypeInfo() {
		return typeInfo;
	}
}
