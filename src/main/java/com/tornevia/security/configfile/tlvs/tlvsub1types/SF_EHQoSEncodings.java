package com.tornevia.security.configfile.tlvs.tlvsub1types;

import com.tornevia.security.configfile.ISubTLV;
import com.tornevia.security.configfile.SubTyped_SubTLV;
import com.tornevia.security.configfile.TLV;
import com.tornevia.security.configfile.exceptions.UnsupportedTypeException;
import com.tornevia.security.configfile.tlvs.tlvsub2types.EHQOS_SFIdentifier;
import com.tornevia.security.configfile.tlvs.tlvsub2types.EHQOS_SFPriority;
import com.tornevia.security.configfile.tlvs.tlvsub2types.EHQOS_SFReference;
import com.tornevia.security.configfile.tlvs.tlvsub2types.EHQOS_SFSCN;
import com.tornevia.security.configfile.tlvs.tlvsub2types.EHQOS_SFWeight;

import java.util.ArrayList;

/**
 * Container sub TLV of type 47 inside an enhanced HQoS aggregate service flow. Its value is a run
 * of constituent service flow sub TLVs, and the byte[] constructor decodes each one into its own
 * class.
 */
public class SF_EHQoSEncodings extends SubTyped_SubTLV {

	public static final String typeInfo = "Enhanced HQoS Intra-ASF Scheduling Encoding";
	public static final String fullTypeInfo = typeInfo + " (47)";

	/**
	 * Creates a sub TLV with a value equal to the input parameter
	 * @param parent
	 * @param subTLVs
	 * @throws Exception
	 */
	public SF_EHQoSEncodings(TLV parent, ArrayList<ISubTLV> subTLVs) throws Exception {
		super(parent);
		setType(47);
		setSubTLVs(subTLVs);
		// The data is encoded from the list in the order given, because this constructor does not
		// call reArrange.
		setData(encode(getSubTLVs()));
	}

	/**
	 * Creates a sub TLV from a parent TLV and the encoded subTLVs
	 * @param parent
	 * @param encodedSubTypes
	 * @throws Exception
	 */
	public SF_EHQoSEncodings(TLV parent, byte[] encodedSubTypes) throws Exception {
		super(parent);
		setType(47);
		int totalLength = encodedSubTypes.length;
		int pointer = 0;
		// Each entry is one type byte, one length byte, then length value bytes, so pointer moves
		// forward by 2 + length per entry. An empty array leaves the sub TLV list empty.
		while (pointer < totalLength) {
			int type = getTypeFromByte(encodedSubTypes[pointer++]);
			int length = getLengthFromByte(encodedSubTypes[pointer++]);
			byte[] value = getValueFromBytes(length, totalLength, pointer, type, encodedSubTypes);
			// Skipping exactly length bytes puts pointer on the type byte of the next entry.
			pointer += length;

			if (type == 1) { // Constituent SF Reference
				ISubTLV sub = new EHQOS_SFReference(this, getIntFromBytes(value));
				sub.setParent(this);
				getSubTLVs().add(sub);
			}
			else if (type == 2) { // Constituent SF Identifier
				ISubTLV sub = new EHQOS_SFIdentifier(this, getLongFromBytes(value));
				sub.setParent(this);
				getSubTLVs().add(sub);
			}
			else if (type == 3) { // Constituent SF SCN
				ISubTLV sub = new EHQOS_SFSCN(this, decodeStringMinusLast(value));
				sub.setParent(this);
				getSubTLVs().add(sub);
			}
			else if (type == 4) { // Constituent SF Priority
				ISubTLV sub = new EHQOS_SFPriority(this, getIntFromBytes(value));
				sub.setParent(this);
				getSubTLVs().add(sub);
			}
			else if (type == 5) { // Constituent SF Weight
				ISubTLV sub = new EHQOS_SFWeight(this, getIntFromBytes(value));
				sub.setParent(this);
				getSubTLVs().add(sub);
			}
			// An unknown sub-type rejects the whole block, and no partial result is kept.
			else throw new UnsupportedTypeException(typeInfo, type);
		}

		// The sub TLVs pass through reArrange and the data is re-encoded from the result. The
		// stored data therefore follows the list order instead of copying the input bytes.
		setSubTLVs(reArrange(getSubTLVs()));
		setData(encode(getSubTLVs()));
	}

	@Override
	public String getTypeInfo() {
		return typeInfo;
	}
}
