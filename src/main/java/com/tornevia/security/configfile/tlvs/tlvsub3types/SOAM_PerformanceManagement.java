/*
 * Builds the performance management container TLV of type 4, which holds frame delay and frame
 * loss measurement children. The content comes either from a GUI-supplied list or from parsing an
 * encoded byte array. Both constructors finish by encoding the current sub-TLV list into this
 * TLV's data, and only the parsing constructor first passes the list through reArrange.
 */
package com.tornevia.security.configfile.tlvs.tlvsub3types;

import com.tornevia.security.configfile.ISubTLV;
import com.tornevia.security.configfile.SubTyped_SubTLV;
import com.tornevia.security.configfile.TLV;
import com.tornevia.security.configfile.exceptions.UnsupportedTypeException;
import com.tornevia.security.configfile.tlvs.tlvsub4types.PerformanceManagement_FrameDelay;
import com.tornevia.security.configfile.tlvs.tlvsub4types.PerformanceManagement_FrameLoss;

import java.util.ArrayList;

/**
 * Performance Management Configuration
 * Performance Management Configuration Description: This TLV encapsulates the
 * other TLVs or sub-TLVs that are specific to configuring the CM performance
 * management functions.
 * 
 */
public class SOAM_PerformanceManagement extends SubTyped_SubTLV {
	public static final String typeInfo = "Performance Management Configuration";
	/**
	 * Yields "Performance Management Configuration (4)", matching the type set in the
	 * constructors.
	 */
	public static final String fullTypeInfo = typeInfo.concat(" (" + 4 + ")");

	// Sub TLVs
	public static final int FRAME_DELAY_MEASUREMENT = 1;
	public static final int FRAME_LOSS_MEASUREMENT = 2;

	public SOAM_PerformanceManagement(TLV topTLV, ArrayList<ISubTLV> fromGUI) throws Exception {
		super(topTLV);
		setType(4);
		this.setSubTLVs(fromGUI);
		setData(encode(getSubTLVs()));
	}

	public SOAM_PerformanceManagement(TLV topTLV, byte[] encodedSubTypes) throws Exception {
		super(topTLV);
		setType(4);

		int lengthEncodedSubTypes = encodedSubTypes.length;
		int subTLVCounter = 0;
		// Records are read as a type byte, a length byte, then the value. The counter advances by
		// two plus the decoded length, so a record at index 0 with length 4 leaves it at 6 for the
		// next record.
		while (subTLVCounter < lengthEncodedSubTypes) {
			int subSubTlvType = getTypeFromByte(encodedSubTypes[subTLVCounter++]);
			int subSubTlvLength = getLengthFromByte(encodedSubTypes[subTLVCounter++]);
			byte[] subSubTlvValue = getValueFromBytes(subSubTlvLength, lengthEncodedSubTypes, subTLVCounter, subSubTlvType, encodedSubTypes);
			subTLVCounter += subSubTlvLength;

			if (subSubTlvType == FRAME_DELAY_MEASUREMENT) {
				// Unlike the MEP children, both measurement children receive the raw value bytes
				// and do their own decoding.
				ISubTLV newSubTlv = new PerformanceManagement_FrameDelay(this, subSubTlvValue);
				this.getSubTLVs().add(newSubTlv);
			} else if (subSubTlvType == FRAME_LOSS_MEASUREMENT) {
				ISubTLV newSubTlv = new PerformanceManagement_FrameLoss(this, subSubTlvValue);
				this.getSubTLVs().add(newSubTlv);
			} else {
				// An unrecognised type code aborts construction of the whole block.
				throw new UnsupportedTypeException(typeInfo, subSubTlvType);
			}
		}

		// reArrange is applied after all children are parsed, and the encoding below is built from
		// its result.
		ArrayList<ISubTLV> subTLVs = reArrange(this.getSubTLVs());
		this.setSubTLVs(subTLVs);

		setData(encode(getSubTLVs()));
	}

	public String getTypeInfo() {
		return typeInfo;
	}

}
