package com.tornevia.security.configfile.parser;
import com.tornevia.security.configfile.tlvs.tlvsub1types.SF_AQMEncodings;
import com.tornevia.security.configfile.tlvs.tlvsub1types.SF_ASF_QosProfileName;
import com.tornevia.security.configfile.tlvs.tlvsub1types.SF_AbsoluteQueueDepthRequestEnable;
import com.tornevia.security.configfile.tlvs.tlvsub1types.SF_AggregateSFReference;
import com.tornevia.security.configfile.tlvs.tlvsub1types.SF_ApplicationIdentifier;
import com.tornevia.security.configfile.tlvs.tlvsub1types.SF_AssumedMinimumReservedRatePacketSize;
import com.tornevia.security.configfile.tlvs.tlvsub1types.SF_AttributeAggregationRuleMask;
import com.tornevia.security.configfile.tlvs.tlvsub1types.SF_BufferControl;
import com.tornevia.security.configfile.tlvs.tlvsub1types.SF_ClassName;
import com.tornevia.security.configfile.tlvs.tlvsub1types.SF_DSMaxSustainedTrafficRate;
import com.tornevia.security.configfile.tlvs.tlvsub1types.SF_DataRateUnitSetting;
import com.tornevia.security.configfile.tlvs.tlvsub1types.SF_DownstreamPeakTrafficRate;
import com.tornevia.security.configfile.tlvs.tlvsub1types.SF_DownstreamResequencing;
import com.tornevia.security.configfile.tlvs.tlvsub1types.SF_ExtensionField;
import com.tornevia.security.configfile.tlvs.tlvsub1types.SF_ForbiddenAttributeMask;
import com.tornevia.security.configfile.tlvs.tlvsub1types.SF_GrantsPerInterval;
import com.tornevia.security.configfile.tlvs.tlvsub1types.SF_GuaranteedGrantInterval;
import com.tornevia.security.configfile.tlvs.tlvsub1types.SF_GuaranteedGrantRate;
import com.tornevia.security.configfile.tlvs.tlvsub1types.SF_GuaranteedRequestInterval;
import com.tornevia.security.configfile.tlvs.tlvsub1types.SF_IPToSOverwrite;
import com.tornevia.security.configfile.tlvs.tlvsub1types.SF_Identifier;
import com.tornevia.security.configfile.tlvs.tlvsub1types.SF_LLEncodings;
import com.tornevia.security.configfile.tlvs.tlvsub1types.SF_MESPReference;
import com.tornevia.security.configfile.tlvs.tlvsub1types.SF_MatchingCriteria;
import com.tornevia.security.configfile.tlvs.tlvsub1types.SF_MaxConcatenatedBurst;
import com.tornevia.security.configfile.tlvs.tlvsub1types.SF_MaxTrafficBurst;
import com.tornevia.security.configfile.tlvs.tlvsub1types.SF_MaximumDownstreamLatency;
import com.tornevia.security.configfile.tlvs.tlvsub1types.SF_MinimumReservedTrafficRate;
import com.tornevia.security.configfile.tlvs.tlvsub1types.SF_MultiplierToContentionRequestBackoffWindow;
import com.tornevia.security.configfile.tlvs.tlvsub1types.SF_MultiplierToNumberOfBytesRequested;
import com.tornevia.security.configfile.tlvs.tlvsub1types.SF_NominalGrantInterval;
import com.tornevia.security.configfile.tlvs.tlvsub1types.SF_NominalPollingInterval;
import com.tornevia.security.configfile.tlvs.tlvsub1types.SF_PGSActivityDetectionDisable;
import com.tornevia.security.configfile.tlvs.tlvsub1types.SF_QoSSet;
import com.tornevia.security.configfile.tlvs.tlvsub1types.SF_Reference;
import com.tornevia.security.configfile.tlvs.tlvsub1types.SF_RequestTransmissionPolicy;
import com.tornevia.security.configfile.tlvs.tlvsub1types.SF_RequiredAttributeMask;
import com.tornevia.security.configfile.tlvs.tlvsub1types.SF_SchedulingType;
import com.tornevia.security.configfile.tlvs.tlvsub1types.SF_TimeoutForActiveQoS;
import com.tornevia.security.configfile.tlvs.tlvsub1types.SF_TimeoutForAdmittedQoS;
import com.tornevia.security.configfile.tlvs.tlvsub1types.SF_ToIATCProfileNameReference;
import com.tornevia.security.configfile.tlvs.tlvsub1types.SF_ToleratedGrantJitter;
import com.tornevia.security.configfile.tlvs.tlvsub1types.SF_ToleratedPollJitter;
import com.tornevia.security.configfile.tlvs.tlvsub1types.SF_TrafficPriority;
import com.tornevia.security.configfile.tlvs.tlvsub1types.SF_USMaxSustainedTrafficRate;
import com.tornevia.security.configfile.tlvs.tlvsub1types.SF_UnsolicitedGrantSize;
import com.tornevia.security.configfile.tlvs.tlvsub1types.SF_UnsolicitedGrantTimeReference;
import com.tornevia.security.configfile.tlvs.tlvsub1types.SF_UpstreamPeakTrafficRate;
import com.tornevia.security.configfile.tlvs.tlvsub1types.SF_VendorSpecific;
import java.util.Hashtable;

/**
 * Name-to-type tables for the sub-TLVs of upstream and downstream service flows and aggregate
 * service flows. Each entry holds the flag from the parameter class's isSubTyped(), a numeric type
 * code and a value format tag, keyed by the display name.
 */
public class ConfigParser {

	/**
	 * Builds a new table on every call, so a caller may change the result without affecting other
	 * callers. Keys are exact, case-sensitive names. Hashtable.get returns null for any name not
	 * put here.
	 */
	private static Hashtable<String, TypeInfo> getUsSf() {
		Hashtable<String, TypeInfo> ussf = new Hashtable<String, TypeInfo>();
		// Put order has no effect: Hashtable iteration order does not follow insertion, so
		// anything listing these names must impose its own order.
		ussf.put("Service Flow Reference", new TypeInfo(SF_Reference.isSubTyped(), 1, "int2"));
		ussf.put("Service Flow Identifier", new TypeInfo(SF_Identifier.isSubTyped(), 2, "int4"));
		ussf.put("Service Class Name", new TypeInfo(SF_ClassName.isSubTyped(), 4, "string"));
		ussf.put("Quality of Service Parameter Set", new TypeInfo(SF_QoSSet.isSubTyped(), 6, "qosset"));
		ussf.put("Traffic Priority", new TypeInfo(SF_TrafficPriority.isSubTyped(), 7, "int1"));
		ussf.put("Upstream Maximum Sustained Traffic Rate", new TypeInfo(SF_USMaxSustainedTrafficRate.isSubTyped(), 8, "long4"));
		ussf.put("Maximum Traffic Burst", new TypeInfo(SF_MaxTrafficBurst.isSubTyped(), 9, "long4"));
		ussf.put("Minimum Reserved Traffic Rate", new TypeInfo(SF_MinimumReservedTrafficRate.isSubTyped(), 10, "long4"));
		ussf.put("Assumed Minimum Reserved Rate Packet Size", new TypeInfo(SF_AssumedMinimumReservedRatePacketSize.isSubTyped(), 11, "int2"));
		ussf.put("Timeout for Active QoS Parameters", new TypeInfo(SF_TimeoutForActiveQoS.isSubTyped(), 12, "int2"));
		ussf.put("Timeout for Admitted QoS Parameters", new TypeInfo(SF_TimeoutForAdmittedQoS.isSubTyped(), 13, "int2"));
		// Code 14 means Maximum Concatenated Burst here but Maximum Downstream Latency in the
		// downstream table. A code only identifies a parameter together with the direction of the
		// table it came from.
		ussf.put("Maximum Concatenated Burst", new TypeInfo(SF_MaxConcatenatedBurst.isSubTyped(), 14, "int2"));
		ussf.put("Service Flow Scheduling Type", new TypeInfo(SF_SchedulingType.isSubTyped(), 15, "shedtypes"));
		ussf.put("Request/Transmission Policy", new TypeInfo(SF_RequestTransmissionPolicy.isSubTyped(), 16, "plainbin"));
		// Code 17 likewise differs by direction: Nominal Polling Interval here, Downstream
		// Resequencing downstream.
		ussf.put("Nominal Polling Interval", new TypeInfo(SF_NominalPollingInterval.isSubTyped(), 17, "int4"));
		ussf.put("Tolerated Poll Jitter", new TypeInfo(SF_ToleratedPollJitter.isSubTyped(), 18, "int4"));
		ussf.put("Unsolicited Grant Size", new TypeInfo(SF_UnsolicitedGrantSize.isSubTyped(), 19, "int2"));
		ussf.put("Nominal Grant Interval", new TypeInfo(SF_NominalGrantInterval.isSubTyped(), 20, "int4"));
		ussf.put("Tolerated Grant Jitter", new TypeInfo(SF_ToleratedGrantJitter.isSubTyped(), 21, "int4"));
		ussf.put("Grants per Interval", new TypeInfo(SF_GrantsPerInterval.isSubTyped(), 22, "int1"));
		ussf.put("IP Type of Service Overwrite", new TypeInfo(SF_IPToSOverwrite.isSubTyped(), 23, "andormask"));
		ussf.put("Unsolicited Grant Time Reference", new TypeInfo(SF_UnsolicitedGrantTimeReference.isSubTyped(), 24, "int4"));
		ussf.put("Multiplier to Contention Request Backoff Window", new TypeInfo(SF_MultiplierToContentionRequestBackoffWindow.isSubTyped(), 25, "int1"));
		ussf.put("Multiplier to Number of Bytes Requested", new TypeInfo(SF_MultiplierToNumberOfBytesRequested.isSubTyped(), 26, "int1"));
		ussf.put("Upstream Peak Traffic Rate", new TypeInfo(SF_UpstreamPeakTrafficRate.isSubTyped(), 27, "int4"));
		ussf.put("Service Flow Required Attribute Mask", new TypeInfo(SF_RequiredAttributeMask.isSubTyped(), 31, "plainbin"));
		ussf.put("Service Flow Forbidden Attribute Mask", new TypeInfo(SF_ForbiddenAttributeMask.isSubTyped(), 32, "plainbin"));
		ussf.put("Service Flow Attribute Aggregation Rule Mask", new TypeInfo(SF_AttributeAggregationRuleMask.isSubTyped(), 33, "plainbin"));
		ussf.put("Application Identifier", new TypeInfo(SF_ApplicationIdentifier.isSubTyped(), 34, "int4"));
		// Format is null rather than a tag for this entry and for AQM Encodings and the QoS
		// Extension Field. Code reading the format must handle null separately from the empty
		// string used by Generic SubTLV.
		ussf.put("Buffer Control", new TypeInfo(SF_BufferControl.isSubTyped(), 35, null));
		ussf.put("Aggregate Service Flow Reference", new TypeInfo(SF_AggregateSFReference.isSubTyped(), 36, "int2"));
		ussf.put("MESP Reference", new TypeInfo(SF_MESPReference.isSubTyped(), 37, "int2"));
		ussf.put("Service Flow to IATC Profile Name Reference", new TypeInfo(SF_ToIATCProfileNameReference.isSubTyped(), 39, "string"));
		ussf.put("AQM Encodings", new TypeInfo(SF_AQMEncodings.isSubTyped(), 40, null));
		ussf.put("Data Rate Unit Setting", new TypeInfo(SF_DataRateUnitSetting.isSubTyped(), 41, "datarates"));
		// Three names share code 43, so names map uniquely to codes but not the reverse. Any table
		// built from code back to name keeps only one of them. Two of them use SF_VendorSpecific
		// with "vendor_data", and the Euro-DOCSIS QoS Extension Field uses SF_ExtensionField with
		// a null format.
		ussf.put("Euro-DOCSIS vendor specific QoS Extension Field", new TypeInfo(SF_VendorSpecific.isSubTyped(), 43, "vendor_data"));
		ussf.put("Guaranteed Grant Interval", new TypeInfo(SF_GuaranteedGrantInterval.isSubTyped(), 44, "int2"));
		ussf.put("Guaranteed Grant Rate", new TypeInfo(SF_GuaranteedGrantRate.isSubTyped(), 45, "long4"));
		ussf.put("Guaranteed Request Interval", new TypeInfo(SF_GuaranteedRequestInterval.isSubTyped(), 46, "int2"));
		ussf.put("Absolute Queue Depth Request Enable", new TypeInfo(SF_AbsoluteQueueDepthRequestEnable.isSubTyped(), 48, "boolean"));
		ussf.put("PGS Activity Detection Disable", new TypeInfo(SF_PGSActivityDetectionDisable.isSubTyped(), 49, "notboolean"));
		// Same class, code and format as the Euro-DOCSIS vendor specific entry above, under a
		// second name. Removing either name changes which strings resolve, not what is encoded.
		ussf.put("Vendor Specific QoS Parameters", new TypeInfo(SF_VendorSpecific.isSubTyped(), 43, "vendor_data"));
		ussf.put("Euro-DOCSIS QoS Extension Field", new TypeInfo(SF_ExtensionField.isSubTyped(), 43, null));
		// Fallback entry with code 0, the flag fixed to false and an empty format string instead
		// of a value from a parameter class.
		ussf.put("Generic SubTLV", new TypeInfo(false, 0, ""));

		return ussf;
	}
	
	/**
	 * Downstream counterpart of getUsSf with the same shared entries. Codes 8, 14, 17 and 27 carry
	 * downstream-specific names and parameter classes here. Upstream-only parameters such as
	 * scheduling type and grant settings have no key, so get returns null for them.
	 */
	private static Hashtable<String, TypeInfo> getDsSf() {
		Hashtable<String, TypeInfo> dssf = new Hashtable<String, TypeInfo>();
		dssf.put("Service Flow Reference", new TypeInfo(SF_Reference.isSubTyped(), 1, "int2"));
		dssf.put("Service Flow Identifier", new TypeInfo(SF_Identifier.isSubTyped(), 2, "int4"));
		dssf.put("Service Class Name", new TypeInfo(SF_ClassName.isSubTyped(), 4, "string"));
		dssf.put("Quality of Service Parameter Set", new TypeInfo(SF_QoSSet.isSubTyped(), 6, "qosset"));
		dssf.put("Traffic Priority", new TypeInfo(SF_TrafficPriority.isSubTyped(), 7, "int1"));
		dssf.put("Downstream Maximum Sustained Traffic Rate", new TypeInfo(SF_DSMaxSustainedTrafficRate.isSubTyped(), 8, "long4"));
		dssf.put("Maximum Traffic Burst", new TypeInfo(SF_MaxTrafficBurst.isSubTyped(), 9, "long4"));
		dssf.put("Minimum Reserved Traffic Rate", new TypeInfo(SF_MinimumReservedTrafficRate.isSubTyped(), 10, "long4"));
		dssf.put("Assumed Minimum Reserved Rate Packet Size", new TypeInfo(SF_AssumedMinimumReservedRatePacketSize.isSubTyped(), 11, "int2"));
		dssf.put("Timeout for Active QoS Parameters", new TypeInfo(SF_TimeoutForActiveQoS.isSubTyped(), 12, "int2"));
		dssf.put("Timeout for Admitted QoS Parameters", new TypeInfo(SF_TimeoutForAdmittedQoS.isSubTyped(), 13, "int2"));
		// Code 14 as in upstream Maximum Concatenated Burst, but with a different parameter class
		// and "int4" instead of "int2".
		dssf.put("Maximum Downstream Latency", new TypeInfo(SF_MaximumDownstreamLatency.isSubTyped(), 14, "int4"));
		// Code 17, which the upstream table gives to Nominal Polling Interval.
		dssf.put("Downstream Resequencing", new TypeInfo(SF_DownstreamResequencing.isSubTyped(), 17, "int1"));
		dssf.put("IP Type of Service Overwrite", new TypeInfo(SF_IPToSOverwrite.isSubTyped(), 23, "andormask"));
		dssf.put("Downstream Peak Traffic Rate", new TypeInfo(SF_DownstreamPeakTrafficRate.isSubTyped(), 27, "int4"));
		dssf.put("Service Flow Required Attribute Mask", new TypeInfo(SF_RequiredAttributeMask.isSubTyped(), 31, "plainbin"));
		dssf.put("Service Flow Forbidden Attribute Mask", new TypeInfo(SF_ForbiddenAttributeMask.isSubTyped(), 32, "plainbin"));
		dssf.put("Service Flow Attribute Aggregation Rule Mask", new TypeInfo(SF_AttributeAggregationRuleMask.isSubTyped(), 33, "plainbin"));
		dssf.put("Application Identifier", new TypeInfo(SF_ApplicationIdentifier.isSubTyped(), 34, "int4"));
		dssf.put("Buffer Control", new TypeInfo(SF_BufferControl.isSubTyped(), 35, null));
		dssf.put("Aggregate Service Flow Reference", new TypeInfo(SF_AggregateSFReference.isSubTyped(), 36, "int2"));
		dssf.put("MESP Reference", new TypeInfo(SF_MESPReference.isSubTyped(), 37, "int2"));
		dssf.put("Service Flow to IATC Profile Name Reference", new TypeInfo(SF_ToIATCProfileNameReference.isSubTyped(), 39, "string"));
		dssf.put("AQM Encodings", new TypeInfo(SF_AQMEncodings.isSubTyped(), 40, null));
		dssf.put("Data Rate Unit Setting", new TypeInfo(SF_DataRateUnitSetting.isSubTyped(), 41, "datarates"));
		dssf.put("Euro-DOCSIS vendor specific QoS Extension Field", new TypeInfo(SF_VendorSpecific.isSubTyped(), 43, "vendor_data"));
		dssf.put("Vendor Specific QoS Parameters", new TypeInfo(SF_VendorSpecific.isSubTyped(), 43, "vendor_data"));
		dssf.put("Euro-DOCSIS QoS Extension Field", new TypeInfo(SF_ExtensionField.isSubTyped(), 43, null));
		dssf.put("Generic SubTLV", new TypeInfo(false, 0, ""));
		return dssf;
	}
	
	/**
	 * Smaller table for upstream aggregate service flows: only the rate, burst and reference
	 * entries plus the aggregate-specific ones. Service Flow Identifier and Service Class Name
	 * have no key here.
	 */
	private static Hashtable<String, TypeInfo> getUsAggregateSf() {
		Hashtable<String, TypeInfo> asf = new Hashtable<String, TypeInfo>();
		asf.put("Service Flow Reference", new TypeInfo(SF_Reference.isSubTyped(), 1, "int2"));
		asf.put("Traffic Priority", new TypeInfo(SF_TrafficPriority.isSubTyped(), 7, "int1"));
		asf.put("Upstream Maximum Sustained Traffic Rate", new TypeInfo(SF_USMaxSustainedTrafficRate.isSubTyped(), 8, "long4"));
		asf.put("Maximum Traffic Burst", new TypeInfo(SF_MaxTrafficBurst.isSubTyped(), 9, "long4"));
		asf.put("Minimum Reserved Traffic Rate", new TypeInfo(SF_MinimumReservedTrafficRate.isSubTyped(), 10, "long4"));
		asf.put("Assumed Minimum Reserved Rate Packet Size", new TypeInfo(SF_AssumedMinimumReservedRatePacketSize.isSubTyped(), 11, "int2"));
		// Code 4 is ASF QoS Profile Name in the aggregate tables but Service Class Name in the
		// service flow tables. The parameter class differs, though both use the "string" format.
		asf.put("ASF QoS Profile Name", new TypeInfo(SF_ASF_QosProfileName.isSubTyped(), 4, "string"));
		asf.put("MESP Reference", new TypeInfo(SF_MESPReference.isSubTyped(), 37, "int2"));
		asf.put("Upstream Peak Traffic Rate", new TypeInfo(SF_UpstreamPeakTrafficRate.isSubTyped(), 27, "int4"));
		// Codes 38 and 42 appear only in the aggregate tables, and both entries have a null
		// format.
		asf.put("Service Flow Matching Criteria", new TypeInfo(SF_MatchingCriteria.isSubTyped(), 38, null));
		asf.put("Data Rate Unit Setting", new TypeInfo(SF_DataRateUnitSetting.isSubTyped(), 41, "datarates"));
		asf.put("Low Latency Aggregate Service Flow Encodings", new TypeInfo(SF_LLEncodings.isSubTyped(), 42, null));
		asf.put("Generic SubTLV", new TypeInfo(false, 0, ""));
		return asf;
	}

	/**
	 * Downstream counterpart of getUsAggregateSf. It differs only in the sustained and peak rate
	 * entries, which keep codes 8 and 27 under downstream names and classes.
	 */
	private static Hashtable<String, TypeInfo> getDsAggregateSf() {
		Hashtable<String, TypeInfo> asf = new Hashtable<String, TypeInfo>();
		asf.put("Service Flow Reference", new TypeInfo(SF_Reference.isSubTyped(), 1, "int2"));
		asf.put("Traffic Priority", new TypeInfo(SF_TrafficPriority.isSubTyped(), 7, "int1"));
		asf.put("Downstream Maximum Sustained Traffic Rate", new TypeInfo(SF_DSMaxSustainedTrafficRate.isSubTyped(), 8, "long4"));
		asf.put("Maximum Traffic Burst", new TypeInfo(SF_MaxTrafficBurst.isSubTyped(), 9, "long4"));
		asf.put("Minimum Reserved Traffic Rate", new TypeInfo(SF_MinimumReservedTrafficRate.isSubTyped(), 10, "long4"));
		asf.put("Assumed Minimum Reserved Rate Packet Size", new TypeInfo(SF_AssumedMinimumReservedRatePacketSize.isSubTyped(), 11, "int2"));
		asf.put("ASF QoS Profile Name", new TypeInfo(SF_ASF_QosProfileName.isSubTyped(), 4, "string"));
		asf.put("MESP Reference", new TypeInfo(SF_MESPReference.isSubTyped(), 37, "int2"));
		asf.put("Downstream Peak Traffic Rate", new TypeInfo(SF_DownstreamPeakTrafficRate.isSubTyped(), 27, "int4"));
		asf.put("Service Flow Matching Criteria", new TypeInfo(SF_MatchingCriteria.isSubTyped(), 38, null));
		asf.put("Data Rate Unit Setting", new TypeInfo(SF_DataRateUnitSetting.isSubTyped(), 41, "datarates"));
		asf.put("Low Latency Aggregate Service Flow Encodings", new TypeInfo(SF_LLEncodings.isSubTyped(), 42, null));
		asf.put("Generic SubTLV", new TypeInfo(false, 0, ""));
		return asf;
	}

}
