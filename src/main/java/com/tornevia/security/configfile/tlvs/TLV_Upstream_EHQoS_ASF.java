/*
 * Parses or builds the upstream service-flow TLV of type 93 and keeps its encoded bytes in step
 * with its list of sub-TLVs. One constructor takes ready sub-TLVs and encodes them. The other
 * walks a byte array of type-length-value entries, turns each known sub-type into its own sub-TLV
 * object, then rearranges and re-encodes the list. Both constructors set the config file and the
 * type before touching sub-TLVs.
 */
package com.tornevia.security.configfile.tlvs;

import com.tornevia.security.configfile.ConfigFile;
import com.tornevia.security.configfile.ISubTLV;
import com.tornevia.security.configfile.exceptions.UnsupportedTypeException;
import com.tornevia.security.configfile.tlvs.tlvsub1types.SF_AssumedMinimumReservedRatePacketSize;
import com.tornevia.security.configfile.tlvs.tlvsub1types.SF_DataRateUnitSetting;
import com.tornevia.security.configfile.tlvs.tlvsub1types.SF_EHQoSEncodings;
import com.tornevia.security.configfile.tlvs.tlvsub1types.SF_MaxTrafficBurst;
import com.tornevia.security.configfile.tlvs.tlvsub1types.SF_MinimumReservedTrafficRate;
import com.tornevia.security.configfile.tlvs.tlvsub1types.SF_Reference;
import com.tornevia.security.configfile.tlvs.tlvsub1types.SF_TrafficPriority;
import com.tornevia.security.configfile.tlvs.tlvsub1types.SF_USMaxSustainedTrafficRate;

import java.util.ArrayList;

public class TLV_Upstream_EHQoS_ASF extends TLV_ServiceFlow {
	public final static String typeInfo									= "Upstream Enhanced HQoS ASF";
	public final static String fullTypeInfo 							= typeInfo.concat(" (93)");
	
	/**
	 * The list is stored as given and encoded once, without the reArrange step that the
	 * byte-parsing constructor applies.
	 */
	public TLV_Upstream_EHQoS_ASF(ArrayList<ISubTLV> subtlvs, ConfigFile parent) throws Exception {
		this.setConfigFile(parent);
		this.setType(93);
		this.setSubTLVs(subtlvs);
		setData(encode(getSubTLVs()));
	}

	public TLV_Upstream_EHQoS_ASF(byte[] encodedSubTypes, ConfigFile parent) throws Exception {
		setConfigFile(parent);
		this.setType(93);
		
		int type, length, pointer = 0, totalLength = encodedSubTypes.length;

		byte[] value;
		
		// Each entry is one type byte, one length byte, then the value bytes. For a one-byte value
		// at the start, the pointer moves from 0 to 1 to 2, the value is read from index 2, and
		// the pointer ends at 3, where the next entry begins.
		while (pointer < totalLength) {
			type = getTypeFromByte(encodedSubTypes[pointer++]);
			length = getLengthFromByte(encodedSubTypes[pointer++]);
			value = getValueFromBytes(length, totalLength, pointer, type, encodedSubTypes);
			pointer += length;

			if (type == 1) {
				ISubTLV subTLV = new SF_Reference(this, getIntFromBytes(value));
				getSubTLVs().add(subTLV);

			}  else if (type == 7) {
				ISubTLV subTLV = new SF_TrafficPriority(this, getIntFromBytes(value));
				getSubTLVs().add(subTLV);

			} else if (type == 8) {
				ISubTLV subTLV = new SF_USMaxSustainedTrafficRate(this, getLongFromBytes(value));
				getSubTLVs().add(subTLV);

			} else if (type == 9) {
				ISubTLV subTLV = new SF_MaxTrafficBurst(this, getLongFromBytes(value));
				getSubTLVs().add(subTLV);

			} else if (type == 10) {
				ISubTLV subTLV = new SF_MinimumReservedTrafficRate(this, getLongFromBytes(value));
				getSubTLVs().add(subTLV);

			} else if (type == 11) {
				ISubTLV subTLV = new SF_AssumedMinimumReservedRatePacketSize(this, getIntFromBytes(value));
				getSubTLVs().add(subTLV);

			} else if (type == 41) {
				ISubTLV subTLV = new SF_DataRateUnitSetting(this, getIntFromBytes(value));
				getSubTLVs().add(subTLV);

			} else if (type == 47) {
				ISubTLV subTLV = new SF_EHQoSEncodings(this, value);
				getSubTLVs().add(subTLV);
			} else {
				// An unknown sub-type stops parsing with an exception unless cheat mode is on. In
				// that case its raw bytes are kept as a TLV_GenericSub, so they are included when
				// the list is re-encoded.
				if (!ConfigFile.getCheatMode()) {
					throw new UnsupportedTypeException(typeInfo, type);
				}
				
				ISubTLV subTLV = new TLV_GenericSub(this, type, value);
				getSubTLVs().add(subTLV);
			}
		}
		
		// The data is encoded from the rearranged list, so the stored bytes follow that order
		// rather than the input order.
		setSubTLVs(reArrange(getSubTLVs()));
		setData(encode(getSubTLVs()));

	}
	
	@Override
	public String getTypeInfo() {
		return typeInfo;
	}

}
