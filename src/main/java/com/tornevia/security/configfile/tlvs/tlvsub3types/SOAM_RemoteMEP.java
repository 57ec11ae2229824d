/*
 * Builds the Remote MEP configuration container TLV of type 2. Its children, MD level, MD name, MA
 * name and MEP id, come either from a GUI-supplied list or from parsing a byte array. It mirrors
 * the local MEP container except that it uses the RemoteMEP_* child classes. Each constructor ends
 * by encoding the held sub-TLV list into this TLV's data, and only the parsing path runs the list
 * through reArrange first.
 */
package com.tornevia.security.configfile.tlvs.tlvsub3types;

import com.tornevia.security.configfile.ISubTLV;
import com.tornevia.security.configfile.SubTyped_SubTLV;
import com.tornevia.security.configfile.TLV;
import com.tornevia.security.configfile.exceptions.UnsupportedTypeException;
import com.tornevia.security.configfile.tlvs.tlvsub4types.RemoteMEP_Id;
import com.tornevia.security.configfile.tlvs.tlvsub4types.RemoteMEP_MAName;
import com.tornevia.security.configfile.tlvs.tlvsub4types.RemoteMEP_MDLevel;
import com.tornevia.security.configfile.tlvs.tlvsub4types.RemoteMEP_MDName;

import java.util.ArrayList;

/**
 * Remote MEP Configuration
 * Remote MEP Configuration Description: This TLV encapsulates other TLVs or
 * sub-TLVs that are specific to the Remote MEP configuration of the CM.
 * 
 */
public class SOAM_RemoteMEP extends SubTyped_SubTLV {
	public static final String typeInfo = "Remote MEP Configuration";
	/**
	 * Yields "Remote MEP Configuration (2)", matching the type set below.
	 */
	public static final String fullTypeInfo = typeInfo.concat(" (" + 2 + ")");

	// Sub TLVs
	public static final int MD_LEVEL = 1;
	public static final int MD_NAME = 2;
	public static final int MA_NAME = 3;
	public static final int MEP_ID = 4;

	public SOAM_RemoteMEP(TLV topTLV, ArrayList<ISubTLV> fromGUI) throws Exception {
		super(topTLV);
		setType(2);
		// The GUI list is stored and encoded directly, with no reArrange step.
		this.setSubTLVs(fromGUI);
		setData(encode(getSubTLVs()));
	}

	public SOAM_RemoteMEP(TLV topTLV, byte[] encodedSubTypes) throws Exception {
		super(topTLV);
		setType(2);

		int lengthEncodedSubTypes = encodedSubTypes.length;
		int subTLVCounter = 0;
		// Each iteration reads a type byte, a length byte and length value bytes. A record at
		// index 0 with decoded length 2 leaves the counter at 4. An empty array adds no children
		// and still encodes an empty list.
		while (subTLVCounter < lengthEncodedSubTypes) {
			int subSubTlvType = getTypeFromByte(encodedSubTypes[subTLVCounter++]);
			int subSubTlvLength = getLengthFromByte(encodedSubTypes[subTLVCounter++]);
			byte[] subSubTlvValue = getValueFromBytes(subSubTlvLength, lengthEncodedSubTypes, subTLVCounter, subSubTlvType, encodedSubTypes);
			subTLVCounter += subSubTlvLength;

			if (subSubTlvType == MD_LEVEL) {
				// Level and id values are converted to int from their bytes, while the names
				// become Strings using the platform default charset.
				ISubTLV newSubTlv = new RemoteMEP_MDLevel(this, getIntFromBytes(subSubTlvValue));
				this.getSubTLVs().add(newSubTlv);
			} else if (subSubTlvType == MD_NAME) {
				ISubTLV newSubTlv = new RemoteMEP_MDName(this, new String(subSubTlvValue));
				this.getSubTLVs().add(newSubTlv);
			} else if (subSubTlvType == MA_NAME) {
				ISubTLV newSubTlv = new RemoteMEP_MAName(this, new String(subSubTlvValue));
				this.getSubTLVs().add(newSubTlv);
			} else if (subSubTlvType == MEP_ID) {
				ISubTLV newSubTlv = new RemoteMEP_Id(this, getIntFromBytes(subSubTlvValue));
				this.getSubTLVs().add(newSubTlv);
			} else {
				// Any type code other than 1 to 4 throws, so no partially parsed block is ever
				// returned.
				throw new UnsupportedTypeException(typeInfo, subSubTlvType);
			}
		}

		// The encoding below is built from the list returned by reArrange, not from the parse
		// order.
		ArrayList<ISubTLV> subTLVs = reArrange(this.getSubTLVs());
		this.setSubTLVs(subTLVs);

		setData(encode(getSubTLVs()));
	}

	public String getTypeInfo() {
		return typeInfo;
	}

}
