/*
 * Builds the type-24 upstream service flow TLV, either from a ready list of sub-TLVs or by parsing
 * encoded bytes into typed sub-TLV objects, and supplies its editing panel. Parsing reads type,
 * length and value triples, picks the sub-TLV class by sub-type, and converts the value with a
 * helper suited to that class: integer, long, string, flag bits or raw bytes. Each result is
 * appended to the inherited sub-TLV list. An unknown sub-type throws unless ConfigFile cheat mode
 * is on, in which case it is kept as a generic sub-TLV. Both constructors end by encoding the list
 * into the TLV data; the parsing one reorders it with reArrange first.
 */
package com.tornevia.security.configfile.tlvs;

import com.tornevia.security.configfile.ConfigFile;
import com.tornevia.security.configfile.ConfigFileGUI;
import com.tornevia.security.configfile.ISubTLV;
import com.tornevia.security.configfile.panels.UpstreamServiceFlowPanel;

import java.math.BigInteger;
import java.util.ArrayList;

import javax.swing.JPanel;

@SuppressWarnings("unchecked")
public class TLV_UpstreamServiceFlow extends TLV_ServiceFlow {

	public static final String typeInfo = "Upstream Service Flow Encodings";
	/**
	 * Appends the numeric type, giving "Upstream Service Flow Encodings (24)".
	 */
	public static final String fullTypeInfo = typeInfo.concat(" (24)");

	/**
	 * Keeps the given sub-TLVs in the caller's order, with no reArrange call, and encodes them as
	 * this TLV's data.
	 */
	public TLV_UpstreamServiceFlow(ArrayList<ISubTLV> subTLVs, ConfigFile cfg) throws Exception {
		setConfigFile(cfg);
		setType(24);
		setSubTLVs(subTLVs);
		setData(encode(getSubTLVs()));
	}

	public TLV_UpstreamServiceFlow(byte[] encodedSubTypes, ConfigFile cfg) throws Exception {
		setConfigFile(cfg);
		setType(24);
		int totalLength = encodedSubTypes.length;
		int pointer = 0;
		// Each header is two bytes, a type byte then a length byte, followed by the value. For
		// example, 0F 01 02 is sub-type 15 with the value {02}; the pointer goes 0, 2 and then 3
		// after the value.
		while (pointer < totalLength) {
			int type = getTypeFromByte(encodedSubTypes[pointer++]);
			int length = getLengthFromByte(encodedSubTypes[pointer++]);

			// parse the value of this tlv
			byte[] value = getValueFromBytes(length, totalLength, pointer, type, encodedSubTypes);
			// Moving the pointer past the value puts it on the next header. The loop ends once the
			// pointer reaches totalLength.
			pointer += length;

			ISubTLV sub;
			// Every branch appends and continues, so only an unmatched sub-type reaches the
			// fallback at the bottom. The checks are not in numeric order (43 comes before 14),
			// but since each tests a different type, the order has no effect on the result.
			if (type == 1) { // Reference
				sub = new com.tornevia.security.configfile.tlvs.tlvsub1types.SF_Reference(this, getIntFromBytes(value));
				getSubTLVs().add(sub);
				continue;
			}
			if (type == 2) { // Identifier
				sub = new com.tornevia.security.configfile.tlvs.tlvsub1types.SF_Identifier(this, getLongFromBytes(value));
				getSubTLVs().add(sub);
				continue;
			}
			if (type == 4) { // Class Name
				sub = new com.tornevia.security.configfile.tlvs.tlvsub1types.SF_ClassName(this, decodeStringMinusLast(value));
				getSubTLVs().add(sub);
				continue;
			}
			if (type == 6) { // QoS Set
				// getQoSBooleansFromByte supplies the three QoS set flags, which are passed to
				// SF_QoSSet in array order.
				boolean aBool[] = getQoSBooleansFromByte(value);
				sub = new com.tornevia.security.configfile.tlvs.tlvsub1types.SF_QoSSet(this, aBool[0], aBool[1], aBool[2]);
				getSubTLVs().add(sub);
				continue;
			}
			if (type == 7) { // Traffic priority
				sub = new com.tornevia.security.configfile.tlvs.tlvsub1types.SF_TrafficPriority(this, getIntFromBytes(value));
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
				sub = new com.tornevia.security.configfile.tlvs.tlvsub1types.SF_MaxTrafficBurst(this, getLongFromBytes(value));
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
				sub = new com.tornevia.security.configfile.tlvs.tlvsub1types.SF_AssumedMinimumReservedRatePacketSize(this,
						getIntFromBytes(value));
				getSubTLVs().add(sub);
				continue;
			}
			if (type == 12) { // Timeout Active Qos Parameter Set
				sub = new com.tornevia.security.configfile.tlvs.tlvsub1types.SF_TimeoutForActiveQoS(this,
						getIntFromBytes(value));
				getSubTLVs().add(sub);
				continue;
			}
			if (type == 13) { // Timeout Admitted Qos Parameter Set
				sub = new com.tornevia.security.configfile.tlvs.tlvsub1types.SF_TimeoutForAdmittedQoS(this,
						getIntFromBytes(value));
				getSubTLVs().add(sub);
				continue;
			}
			// The class for sub-type 43 is chosen from value bytes 2 to 4. The value must
			// therefore hold at least five bytes, or System.arraycopy throws
			// IndexOutOfBoundsException.
			if (type == 43) { // Vendor specific..
				byte[] vendor = new byte[3];
				System.arraycopy(value, 2, vendor, 0, 3);
				// The (byte) casts are needed because Java bytes are signed: 0xff as an int is 255
				// and never equals a byte, while (byte) 0xff is -1. If all three bytes match, the
				// value becomes an extension field; otherwise it becomes a vendor-specific
				// sub-TLV. Either way the whole value is kept.
				if (vendor[0] == (byte) 0xff && vendor[1] == (byte) 0xff && vendor[2] == (byte) 0xff) {
					getSubTLVs().add(
							new com.tornevia.security.configfile.tlvs.tlvsub1types.SF_ExtensionField(this, value));
					continue;
				} else {
					getSubTLVs().add(
							new com.tornevia.security.configfile.tlvs.tlvsub1types.SF_VendorSpecific(this, value));
					continue;
				}
			}
			if (type == 14) { // Maximum Concatenated Burst
				sub = new com.tornevia.security.configfile.tlvs.tlvsub1types.SF_MaxConcatenatedBurst(this,
						getIntFromBytes(value));
				getSubTLVs().add(sub);
				continue;
			}
			if (type == 15) { // Scheduling Type
				sub = new com.tornevia.security.configfile.tlvs.tlvsub1types.SF_SchedulingType(this,
						getIntFromBytes(value));
				getSubTLVs().add(sub);
				continue;
			}
			if (type == 16) { // Request Transmission Policy
				// The eleven flags are passed in array order, so bools[0] (the lowest bit of the
				// value) becomes the first constructor argument.
				boolean bools[] = getElevenBooleansFromBytes(value);
				sub = new com.tornevia.security.configfile.tlvs.tlvsub1types.SF_RequestTransmissionPolicy(this, bools[0],
						bools[1], bools[2], bools[3], bools[4], bools[5], bools[6], bools[7], bools[8], bools[9], bools[10]);
				getSubTLVs().add(sub);
				continue;
			}
			if (type == 17) { // Nominal Polling Interval
				sub = new com.tornevia.security.configfile.tlvs.tlvsub1types.SF_NominalPollingInterval(this,
						getLongFromBytes(value));
				getSubTLVs().add(sub);
				continue;
			}
			if (type == 18) { // Tolerated Poll Jitter
				sub = new com.tornevia.security.configfile.tlvs.tlvsub1types.SF_ToleratedPollJitter(this,
						getLongFromBytes(value));
				getSubTLVs().add(sub);
				continue;
			}
			if (type == 19) { // Unsolicited Grant Size
				sub = new com.tornevia.security.configfile.tlvs.tlvsub1types.SF_UnsolicitedGrantSize(this,
						getIntFromBytes(value));
				getSubTLVs().add(sub);
				continue;
			}
			if (type == 20) { // Nominal Grant Interval
				sub = new com.tornevia.security.configfile.tlvs.tlvsub1types.SF_NominalGrantInterval(this,
						getLongFromBytes(value));
				getSubTLVs().add(sub);
				continue;
			}
			if (type == 21) { // Tolerated Grant Jitter
				sub = new com.tornevia.security.configfile.tlvs.tlvsub1types.SF_ToleratedGrantJitter(this,
						getLongFromBytes(value));
				getSubTLVs().add(sub);
				continue;
			}
			if (type == 22) { // Grants Per Interval
				sub = new com.tornevia.security.configfile.tlvs.tlvsub1types.SF_GrantsPerInterval(this,
						getIntFromBytes(value));
				getSubTLVs().add(sub);
				continue;
			}
			if (type == 23) { // IP TOS Overwrite
				// Only the first two value bytes are used; a shorter value throws
				// ArrayIndexOutOfBoundsException.
				sub = new com.tornevia.security.configfile.tlvs.tlvsub1types.SF_IPToSOverwrite(this, value[0], value[1]);
				getSubTLVs().add(sub);
				continue;
			}
			if (type == 24) { // Unsolicited Grant Time Reference
				sub = new com.tornevia.security.configfile.tlvs.tlvsub1types.SF_UnsolicitedGrantTimeReference(this,
						getLongFromBytes(value));
				getSubTLVs().add(sub);
				continue;
			}
			if (type == 25) { // MultiplierToContentionRequestBackoffWindow
				sub = new com.tornevia.security.configfile.tlvs.tlvsub1types.SF_MultiplierToContentionRequestBackoffWindow(
						this, getIntFromBytes(value));
				getSubTLVs().add(sub);
				continue;
			}
			if (type == 26) { // MultiplierToNumberOfBytesRequested
				sub = new com.tornevia.security.configfile.tlvs.tlvsub1types.SF_MultiplierToNumberOfBytesRequested(this,
						getIntFromBytes(value));
				getSubTLVs().add(sub);
				continue;
			}
			if (type == 35) { // Buffer Control
				// Buffer control and the three attribute masks are handed over as raw value bytes,
				// without conversion.
				sub = new com.tornevia.security.configfile.tlvs.tlvsub1types.SF_BufferControl(this, value);
				getSubTLVs().add(sub);
				continue;
			}
			if (type == 31) { // Required AttributeMask
				sub = new com.tornevia.security.configfile.tlvs.tlvsub1types.SF_RequiredAttributeMask(this, value);
				getSubTLVs().add(sub);
				continue;
			}
			if (type == 32) { // Forbidden Attribute Mask
				sub = new com.tornevia.security.configfile.tlvs.tlvsub1types.SF_ForbiddenAttributeMask(this, value);
				getSubTLVs().add(sub);
				continue;
			}
			if (type == 33) { // Attribute Aggregation Rule Mask
				sub = new com.tornevia.security.configfile.tlvs.tlvsub1types.SF_AttributeAggregationRuleMask(this, value);
				getSubTLVs().add(sub);
				continue;
			}
			if (type == 34) { // Application Identifier
				sub = new com.tornevia.security.configfile.tlvs.tlvsub1types.SF_ApplicationIdentifier(this,
						getLongFromBytes(value));
				getSubTLVs().add(sub);
				continue;
			}
			if (type == 36) { // Aggregate SF Reference
				sub = new com.tornevia.security.configfile.tlvs.tlvsub1types.SF_AggregateSFReference(this,
						getIntFromBytes(value));
				getSubTLVs().add(sub);
				continue;
			}
			if (type == 37) { // MESP Reference
				sub = new com.tornevia.security.configfile.tlvs.tlvsub1types.SF_MESPReference(this, getIntFromBytes(value));
				getSubTLVs().add(sub);
				continue;
			}
			if (type == 27) { // Upstream Peak Traffic Rate
				sub = new com.tornevia.security.configfile.tlvs.tlvsub1types.SF_UpstreamPeakTrafficRate(this,
						getLongFromBytes(value));
				getSubTLVs().add(sub);
				continue;
			}
			// The profile name is decoded with decodeStringMinusLast, the same decoder used for
			// the class name above.
			if (type == 39) { // ToIATC Profile Name Reference
				sub = new com.tornevia.security.configfile.tlvs.tlvsub1types.SF_ToIATCProfileNameReference(this,
						decodeStringMinusLast(value));
				getSubTLVs().add(sub);
				continue;
			}
			// AQM encodings keep their raw value bytes.
			if (type == 40) { // AQM Encodings
				sub = new com.tornevia.security.configfile.tlvs.tlvsub1types.SF_AQMEncodings(this, value);
				getSubTLVs().add(sub);
				continue;
			}
			if (type == 41) { // Data Rate Unit Setting
				sub = new com.tornevia.security.configfile.tlvs.tlvsub1types.SF_DataRateUnitSetting(this,
						getIntFromBytes(value));
				getSubTLVs().add(sub);
				continue;
			}
			if (type == 44) { // Guaranteed Grant Interval
				sub = new com.tornevia.security.configfile.tlvs.tlvsub1types.SF_GuaranteedGrantInterval(this,
						getIntFromBytes(value));
				getSubTLVs().add(sub);
				continue;
			}
			if (type == 45) { // Guaranteed Grant Rate
				sub = new com.tornevia.security.configfile.tlvs.tlvsub1types.SF_GuaranteedGrantRate(this,
						getLongFromBytes(value));
				getSubTLVs().add(sub);
				continue;
			}
			if (type == 46) { // Guaranteed Request Interval
				sub = new com.tornevia.security.configfile.tlvs.tlvsub1types.SF_GuaranteedRequestInterval(this,
						getIntFromBytes(value));
				getSubTLVs().add(sub);
				continue;
			}
			// Sub-types 48 and 49 are single flags read with getBooleanFromBytes.
			if (type == 48) { // Absolute Queue Depth Request Enable
				sub = new com.tornevia.security.configfile.tlvs.tlvsub1types.SF_AbsoluteQueueDepthRequestEnable(this,
						getBooleanFromBytes(value));
				getSubTLVs().add(sub);
				continue;
			}
			if (type == 49) { // PGS Activity Detection Disable
				sub = new com.tornevia.security.configfile.tlvs.tlvsub1types.SF_PGSActivityDetectionDisable(this,
						getBooleanFromBytes(value));
				getSubTLVs().add(sub);
				continue;
			}
			// Without cheat mode, an unknown sub-type aborts the whole parse, reporting the type
			// label and the sub-type. With cheat mode on, it is kept as a TLV_GenericSub holding
			// the raw value.
			if (ConfigFile.getCheatMode() == false) {
				throw new com.tornevia.security.configfile.exceptions.UnsupportedTypeException(typeInfo, type);
			} else {
				sub = new TLV_GenericSub(this, type, value);
				getSubTLVs().add(sub);
			}
		}
		// reArrange reorders the parsed list before encoding. The stored data therefore follows
		// that order, not the byte order that was read.
		setSubTLVs(reArrange(getSubTLVs()));
		setData(encode(getSubTLVs()));
	}


	/**
	 * Reads the value as an unsigned big-endian number and returns its low 11 bits, with bit 0
	 * first. For example, the value {0x01, 0x05} is 261 = 256 + 4 + 1, so bools[0], bools[2] and
	 * bools[8] are true and the rest are false. An empty array yields 0, so every flag is false.
	 */
	public boolean[] getElevenBooleansFromBytes(byte[] b) {
		// Prepending a zero byte stops BigInteger, which reads two's complement, from treating a
		// leading byte of 0x80 or above as negative.
		byte[] val = new byte[b.length + 1];
		val[0] = 0;
		for (int i = 0; i < b.length; i++) {
			val[i + 1] = b[i];
		}
		BigInteger big = new BigInteger(val);
		// intValue keeps the low 32 bits and the mask then keeps 11, so longer inputs only lose
		// their upper bits. The mask also keeps number non-negative, which makes the % 2 == 1 odd
		// test correct at every step.
		int number = big.intValue() & 0x7FF;
		boolean bools[] = new boolean[11];
		bools[0] = (number % 2 == 1);
		// Each halving shifts the next higher bit into the lowest position for the following test.
		number /= 2;
		bools[1] = (number % 2 == 1);
		number /= 2;
		bools[2] = (number % 2 == 1);
		number /= 2;
		bools[3] = (number % 2 == 1);
		number /= 2;
		bools[4] = (number % 2 == 1);
		number /= 2;
		bools[5] = (number % 2 == 1);
		number /= 2;
		bools[6] = (number % 2 == 1);
		number /= 2;
		bools[7] = (number % 2 == 1);
		number /= 2;
		bools[8] = (number % 2 == 1);
		number /= 2;
		bools[9] = (number % 2 == 1);
		number /= 2;
		bools[10] = (number % 2 == 1);
		return bools;
	}

	public String getTypeInfo() {
		return typeInfo;
	}

	@Override
	public JPanel showGUI(ConfigFileGUI gui) {
		return new UpstreamServiceFlowPanel(this, gui);
	}

}
