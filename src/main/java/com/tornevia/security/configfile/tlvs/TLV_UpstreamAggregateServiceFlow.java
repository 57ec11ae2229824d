/*
 * Builds the type-70 aggregate service flow TLV, either from a ready list of sub-TLVs or by
 * parsing its encoded bytes into typed sub-TLV objects. Both constructors set the config file and
 * the type first, then fill the sub-TLV list, and end by encoding that list into the TLV's data,
 * so at construction the data matches the sub-TLVs. The parser walks type, length and value
 * triples and maps each known sub-type to its class. For any other sub-type it throws
 * UnsupportedTypeException, unless ConfigFile cheat mode is on; in that case it keeps the sub-type
 * as a generic sub-TLV.
 */
package com.tornevia.security.configfile.tlvs;

import com.tornevia.security.configfile.ConfigFile;
import com.tornevia.security.configfile.ISubTLV;

import java.util.ArrayList;

@SuppressWarnings("unchecked")
public class TLV_UpstreamAggregateServiceFlow extends TLV_ServiceFlow {

	public static final String typeInfo = "Upstream Aggregate Service Flow (ASF)";
	/**
	 * Appends the numeric type to the label, giving "Upstream Aggregate Service Flow (ASF) (70)".
	 */
	public static final String fullTypeInfo = typeInfo.concat(" (70)");

	/**
	 * Keeps the caller's sub-TLVs in the given order, with no reArrange call, and encodes them as
	 * this TLV's data.
	 */
	public TLV_UpstreamAggregateServiceFlow(ArrayList<ISubTLV> subTLVs, ConfigFile cfg) throws Exception {
		setConfigFile(cfg);
		setType(70);
		setSubTLVs(subTLVs);
		setData(encode(getSubTLVs()));
	}

	public TLV_UpstreamAggregateServiceFlow(byte[] encodedSubTypes, ConfigFile cfg) throws Exception {
		setConfigFile(cfg);
		setType(70);
		int totalLength = encodedSubTypes.length;
		int pointer = 0;
		// Each pass reads a one-byte type and a one-byte length, then the value. For example, the
		// bytes 07 01 05 give type 7 with the value {05}, and the pointer moves from 0 to 2 to 3.
		while (pointer < totalLength) {
			int type = getTypeFromByte(encodedSubTypes[pointer++]);
			int length = getLengthFromByte(encodedSubTypes[pointer++]);

			// parse the value of this tlv
			byte[] value = getValueFromBytes(length, totalLength, pointer, type, encodedSubTypes);
			// Skipping past the value leaves the pointer on the next header. The loop stops once
			// it reaches the end of the array.
			pointer += length;

			ISubTLV sub;
			// Each branch ends with continue, so a matched sub-type never reaches the unknown-type
			// handling at the bottom of the loop. The checks run in an order that is not numeric,
			// but since each tests a different type, the order does not change the result.
			if (type == 1) { // Reference
				sub = new com.tornevia.security.configfile.tlvs.tlvsub1types.SF_Reference(this, getIntFromBytes(value));
				getSubTLVs().add(sub);
				continue;
			}
			if (type == 7) { // Traffic priority
				sub = new com.tornevia.security.configfile.tlvs.tlvsub1types.SF_TrafficPriority(this,
						getIntFromBytes(value));
				getSubTLVs().add(sub);
				continue;
			}
			if (type == 8) { // Upstream Maximum Sustained Traffic Rate
				sub = new com.tornevia.security.configfile.tlvs.tlvsub1types.SF_USMaxSustainedTrafficRate(this,
						getLongFromBytes(value));
				getSubTLVs().add(sub);
				continue;
			}
			if (type == 9) { // Max Traffic Burst
				sub = new com.tornevia.security.configfile.tlvs.tlvsub1types.SF_MaxTrafficBurst(this,
						getLongFromBytes(value));
				getSubTLVs().add(sub);
				continue;
			}
			if (type == 10) { // Minimum Reserved Traffic Rate
				sub = new com.tornevia.security.configfile.tlvs.tlvsub1types.SF_MinimumReservedTrafficRate(this,
						getLongFromBytes(value));
				getSubTLVs().add(sub);
				continue;
			}
			if (type == 11) { // Assumed Minimum Reserved Rate Packet Size
				sub = new com.tornevia.security.configfile.tlvs.tlvsub1types.SF_AssumedMinimumReservedRatePacketSize(
						this, getIntFromBytes(value));
				getSubTLVs().add(sub);
				continue;
			}
			// The profile name is decoded with decodeStringMinusLast, not from the whole value
			// array.
			if (type == 4) { // QoS Profile Name
				sub = new com.tornevia.security.configfile.tlvs.tlvsub1types.SF_ASF_QosProfileName(this,
						decodeStringMinusLast(value));
				getSubTLVs().add(sub);
				continue;
			}
			if (type == 37) { // MESP Reference
				sub = new com.tornevia.security.configfile.tlvs.tlvsub1types.SF_MESPReference(this,
						getIntFromBytes(value));
				getSubTLVs().add(sub);
				continue;
			}
			if (type == 27) { // Upstream Peak Traffic Rate
				sub = new com.tornevia.security.configfile.tlvs.tlvsub1types.SF_UpstreamPeakTrafficRate(this,
						getLongFromBytes(value));
				getSubTLVs().add(sub);
				continue;
			}
			// Matching criteria and L/L encodings hand their raw value bytes to the sub-TLV
			// without converting them first.
			if (type == 38) { // Matching Criteria
				sub = new com.tornevia.security.configfile.tlvs.tlvsub1types.SF_MatchingCriteria(this, value);
				getSubTLVs().add(sub);
				continue;
			}
			if (type == 42) { // L/L Encodings
				sub = new com.tornevia.security.configfile.tlvs.tlvsub1types.SF_LLEncodings(this, value);
				getSubTLVs().add(sub);
				continue;
			}
			if (type == 41) { // Data Rate Unit Setting
				sub = new com.tornevia.security.configfile.tlvs.tlvsub1types.SF_DataRateUnitSetting(this,
						getIntFromBytes(value));
				getSubTLVs().add(sub);
				continue;
			}
			// Reached only when no branch above matched. Without cheat mode the whole parse fails
			// with the type label and the offending sub-type.
			if (ConfigFile.getCheatMode() == false) {
				throw new com.tornevia.security.configfile.exceptions.UnsupportedTypeException(typeInfo, type);
			} else {
				sub = new TLV_GenericSub(this, type, value);
				getSubTLVs().add(sub);
			}
		}
		// The parsed list is reordered by reArrange before encoding. The resulting data therefore
		// follows that order, not the order of the input bytes.
		setSubTLVs(reArrange(getSubTLVs()));
		setData(encode(getSubTLVs()));

	}

	public String getTypeInfo() {
		return typeInfo;
	}

}
