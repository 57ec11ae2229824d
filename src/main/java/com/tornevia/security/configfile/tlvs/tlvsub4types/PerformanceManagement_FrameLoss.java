/*
 * Builds the frame loss measurement sub-TLV (type 2), whose data is the encoding of its child
 * sub-TLVs. It either takes a ready list of children or parses raw bytes into enable and
 * periodicity children. Both paths finish by storing encode() of the child list as this TLV's
 * data.
 */
package com.tornevia.security.configfile.tlvs.tlvsub4types;

import com.tornevia.security.configfile.ISubTLV;
import com.tornevia.security.configfile.SubTyped_SubTLV;
import com.tornevia.security.configfile.TLV;
import com.tornevia.security.configfile.exceptions.UnsupportedTypeException;
import com.tornevia.security.configfile.tlvs.tlvsub5types.FrameLoss_Enable;
import com.tornevia.security.configfile.tlvs.tlvsub5types.FrameLoss_Periodicity;

import java.util.ArrayList;

public class PerformanceManagement_FrameLoss extends SubTyped_SubTLV {
	
	public static final String typeInfo = "Frame Loss Measurement";
	public static final String fullTypeInfo = typeInfo.concat(" (2)");

	/**
	 * Child type codes; they match the types that FrameLoss_Enable and FrameLoss_Periodicity set.
	 */
	public static final int
        ENABLE                 = 1,
        PERIODICITY            = 2;

 
	/**
	 * Keeps the list in the caller's order, with no reArrange.
	 */
	public PerformanceManagement_FrameLoss(TLV parent, ArrayList<ISubTLV> subTLVs) throws Exception {
		super(parent);
		setType(2);
		this.setSubTLVs(subTLVs);
		this.setData(encode(this.getSubTLVs()));
	}


	public PerformanceManagement_FrameLoss(TLV parent, byte[] encodedSubTypes) throws Exception {
		super(parent);

		int remaining;
		int subTLVPointer = 0;
		int subType;
	    int length;
		byte subValue[];

		setType(2);

		remaining = encodedSubTypes.length;

		// Reads a type byte and a length byte, then length value bytes: {2,2,0,50} is one
		// periodicity child, and the pointer ends at 4.
		while (subTLVPointer < remaining) {
			subType = getTypeFromByte(encodedSubTypes[subTLVPointer++]);
			length = getLengthFromByte(encodedSubTypes[subTLVPointer++]);
			subValue = getValueFromBytes(length, remaining, subTLVPointer, subType, encodedSubTypes);
			subTLVPointer += length;
			
			if(subType == ENABLE) {
				ISubTLV o = new FrameLoss_Enable(this, getBooleanFromBytes(subValue) );
				this.getSubTLVs().add(o);
			}
			else if(subType == PERIODICITY) {
				ISubTLV o = new FrameLoss_Periodicity(this, getIntFromBytes(subValue) );
				this.getSubTLVs().add(o);
			}  
			else {
				// Type 1 and type 2 are the only codes accepted; anything else throws.
				throw new UnsupportedTypeException(typeInfo, subType);
			}
		}
		setSubTLVs(reArrange(getSubTLVs()));
		this.setData(encode(this.getSubTLVs()));
	}

	

	public String getTypeInfo() {
		return typeInfo;
	}
}
