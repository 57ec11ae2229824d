/*
 * Builds the frame delay measurement sub-TLV (type 1), whose data is the encoding of its child
 * sub-TLVs. It can start from a ready list of children or parse raw bytes into enable,
 * one-way/two-way and periodicity children. Both paths end by storing encode() of the child list
 * as this TLV's data.
 */
package com.tornevia.security.configfile.tlvs.tlvsub4types;

import com.tornevia.security.configfile.ISubTLV;
import com.tornevia.security.configfile.SubTyped_SubTLV;
import com.tornevia.security.configfile.TLV;
import com.tornevia.security.configfile.exceptions.UnsupportedTypeException;
import com.tornevia.security.configfile.tlvs.tlvsub5types.FrameDelay_Enable;
import com.tornevia.security.configfile.tlvs.tlvsub5types.FrameDelay_OneWayTwoWay;
import com.tornevia.security.configfile.tlvs.tlvsub5types.FrameDelay_Periodicity;

import java.util.ArrayList;

public class PerformanceManagement_FrameDelay extends SubTyped_SubTLV {
	
	public static final String typeInfo = "Frame Delay Measurement";
	public static final String fullTypeInfo = typeInfo.concat(" (1)");

	/**
	 * Child type codes checked while parsing; each matches the type that the child class sets on
	 * itself.
	 */
	public static final int
        ENABLE                 = 1,
        ONE_WAY_TWO_WAY        = 2,
        PERIODICITY            = 3;

 
	/**
	 * Keeps the caller's list in its given order; unlike the byte constructor, it does not call
	 * reArrange.
	 */
	public PerformanceManagement_FrameDelay(TLV parent, ArrayList<ISubTLV> subTLVs) throws Exception {
		super(parent);
		setType(1);
		this.setSubTLVs(subTLVs);
		this.setData(encode(this.getSubTLVs()));
	}


	public PerformanceManagement_FrameDelay(TLV parent, byte[] encodedSubTypes) throws Exception {
		super(parent);

		int remaining;
		int subTLVPointer = 0;
		int subType;
	    int length;
		byte subValue[];

		setType(1);

		remaining = encodedSubTypes.length;

		// Each entry is a type byte, a length byte, then length value bytes, so the pointer moves
		// 2, then length: {1,1,1,3,2,0,100} gives enable, then periodicity, with the pointer at 0,
		// 3, 7. An empty array gives no children.
		while (subTLVPointer < remaining) {
			subType = getTypeFromByte(encodedSubTypes[subTLVPointer++]);
			length = getLengthFromByte(encodedSubTypes[subTLVPointer++]);
			subValue = getValueFromBytes(length, remaining, subTLVPointer, subType, encodedSubTypes);
			subTLVPointer += length;
			
			if(subType == ENABLE) {
				ISubTLV o = new FrameDelay_Enable(this, getBooleanFromBytes(subValue) );
				this.getSubTLVs().add(o);
			}
			else if(subType == ONE_WAY_TWO_WAY) {
				ISubTLV o = new FrameDelay_OneWayTwoWay(this, getBooleanFromBytes(subValue) );
				this.getSubTLVs().add(o);
			}
			else if(subType == PERIODICITY) {
				ISubTLV o = new FrameDelay_Periodicity(this, getIntFromBytes(subValue) );
				this.getSubTLVs().add(o);
			}  
			else {
				// An unknown type code aborts the whole construction.
				throw new UnsupportedTypeException(typeInfo, subType);
			}
		}
		// Children are reordered by reArrange before the data is encoded from them.
		setSubTLVs(reArrange(getSubTLVs()));
		this.setData(encode(this.getSubTLVs()));
	}

	

	public String getTypeInfo() {
		return typeInfo;
	}
}
