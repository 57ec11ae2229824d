package com.tornevia.security.configfile.gui;
import com.tornevia.security.configfile.tlvs.tlvsub1types.DOWNCHANLIST_DefaultScanning;
import com.tornevia.security.configfile.tlvs.tlvsub1types.DOWNCHANLIST_FrequencyRange;
import com.tornevia.security.configfile.tlvs.tlvsub1types.DOWNCHANLIST_SingleDownstreamChannel;
import com.tornevia.security.configfile.tlvs.tlvsub1types.PHS_ClassifierReference;
import com.tornevia.security.configfile.tlvs.tlvsub1types.PHS_ExtensionField;
import com.tornevia.security.configfile.tlvs.tlvsub1types.PHS_Field;
import com.tornevia.security.configfile.tlvs.tlvsub1types.PHS_Mask;
import com.tornevia.security.configfile.tlvs.tlvsub1types.PHS_ServiceFlowReference;
import com.tornevia.security.configfile.tlvs.tlvsub1types.PHS_Size;
import com.tornevia.security.configfile.tlvs.tlvsub1types.PHS_VendorSpecific;
import com.tornevia.security.configfile.tlvs.tlvsub1types.PHS_Verification;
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
import com.tornevia.security.configfile.tlvs.tlvsub1types.SF_EHQoSEncodings;
import com.tornevia.security.configfile.tlvs.tlvsub1types.SF_ExtensionField;
import com.tornevia.security.configfile.tlvs.tlvsub1types.SF_ForbiddenAttributeMask;
import com.tornevia.security.configfile.tlvs.tlvsub1types.SF_GrantsPerInterval;
import com.tornevia.security.configfile.tlvs.tlvsub1types.SF_GuaranteedGrantInterval;
import com.tornevia.security.configfile.tlvs.tlvsub1types.SF_GuaranteedGrantRate;
import com.tornevia.security.configfile.tlvs.tlvsub1types.SF_GuaranteedRequestInterval;
import com.tornevia.security.configfile.tlvs.tlvsub1types.SF_IPToSOverwrite;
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
import com.tornevia.security.configfile.tlvs.tlvsub1types.SNMPV3_PublicNumber;
import com.tornevia.security.configfile.tlvs.tlvsub1types.SNMPV3_SecurityName;
import com.tornevia.security.configfile.tlvs.tlvsub2types.DownFreqRange_ChannelType;
import com.tornevia.security.configfile.tlvs.tlvsub2types.DownFreqRange_End;
import com.tornevia.security.configfile.tlvs.tlvsub2types.DownFreqRange_Start;
import com.tornevia.security.configfile.tlvs.tlvsub2types.DownFreqRange_Step;
import com.tornevia.security.configfile.tlvs.tlvsub2types.DownFreqRange_Timeout;
import com.tornevia.security.configfile.tlvs.tlvsub2types.EHQOS_SFPriority;
import com.tornevia.security.configfile.tlvs.tlvsub2types.EHQOS_SFReference;
import com.tornevia.security.configfile.tlvs.tlvsub2types.EHQOS_SFSCN;
import com.tornevia.security.configfile.tlvs.tlvsub2types.EHQOS_SFWeight;
import com.tornevia.security.configfile.tlvs.tlvsub2types.ICMP_End;
import com.tornevia.security.configfile.tlvs.tlvsub2types.ICMP_Start;
import com.tornevia.security.configfile.tlvs.tlvsub2types.IP_DestinationAddress;
import com.tornevia.security.configfile.tlvs.tlvsub2types.IP_DestinationMask;
import com.tornevia.security.configfile.tlvs.tlvsub2types.IP_Protocol;
import com.tornevia.security.configfile.tlvs.tlvsub2types.IP_SourceAddress;
import com.tornevia.security.configfile.tlvs.tlvsub2types.IP_SourceMask;
import com.tornevia.security.configfile.tlvs.tlvsub2types.IP_TCPDestinationEnd;
import com.tornevia.security.configfile.tlvs.tlvsub2types.IP_TCPDestinationStart;
import com.tornevia.security.configfile.tlvs.tlvsub2types.IP_TCPSourceEnd;
import com.tornevia.security.configfile.tlvs.tlvsub2types.IP_TCPSourceStart;
import com.tornevia.security.configfile.tlvs.tlvsub2types.IP_ToS;
import com.tornevia.security.configfile.tlvs.tlvsub2types.IPv6_DestinationAddress;
import com.tornevia.security.configfile.tlvs.tlvsub2types.IPv6_DestinationPrefixLength;
import com.tornevia.security.configfile.tlvs.tlvsub2types.IPv6_FlowLabel;
import com.tornevia.security.configfile.tlvs.tlvsub2types.IPv6_NextHeaderType;
import com.tornevia.security.configfile.tlvs.tlvsub2types.IPv6_SourceAddress;
import com.tornevia.security.configfile.tlvs.tlvsub2types.IPv6_SourcePrefixLength;
import com.tornevia.security.configfile.tlvs.tlvsub2types.IPv6_TrafficClass;
import com.tornevia.security.configfile.tlvs.tlvsub2types.LL_AQMCouplingFactor;
import com.tornevia.security.configfile.tlvs.tlvsub2types.LL_ClassicSFSCN;
import com.tornevia.security.configfile.tlvs.tlvsub2types.LL_LowLatencySFSCN;
import com.tornevia.security.configfile.tlvs.tlvsub2types.LL_QPDrainRateExponent;
import com.tornevia.security.configfile.tlvs.tlvsub2types.LL_QPLatencyThreshold;
import com.tornevia.security.configfile.tlvs.tlvsub2types.LL_QPQueuingScoreThreshold;
import com.tornevia.security.configfile.tlvs.tlvsub2types.LL_QueueProtectionEnable;
import com.tornevia.security.configfile.tlvs.tlvsub2types.LL_Reference;
import com.tornevia.security.configfile.tlvs.tlvsub2types.LL_SchedulingWeight;
import com.tornevia.security.configfile.tlvs.tlvsub2types.MPLS_Label;
import com.tornevia.security.configfile.tlvs.tlvsub2types.MPLS_TC;
import com.tornevia.security.configfile.tlvs.tlvsub2types.STAGCTAG_Ccfi;
import com.tornevia.security.configfile.tlvs.tlvsub2types.STAGCTAG_Cpcp;
import com.tornevia.security.configfile.tlvs.tlvsub2types.STAGCTAG_Ctci;
import com.tornevia.security.configfile.tlvs.tlvsub2types.STAGCTAG_Ctpid;
import com.tornevia.security.configfile.tlvs.tlvsub2types.STAGCTAG_Cvid;
import com.tornevia.security.configfile.tlvs.tlvsub2types.STAGCTAG_Sdei;
import com.tornevia.security.configfile.tlvs.tlvsub2types.STAGCTAG_Spcp;
import com.tornevia.security.configfile.tlvs.tlvsub2types.STAGCTAG_Stci;
import com.tornevia.security.configfile.tlvs.tlvsub2types.STAGCTAG_Stpid;
import com.tornevia.security.configfile.tlvs.tlvsub2types.STAGCTAG_Svid;
import com.tornevia.security.configfile.tlvs.tlvsub2types.SingleDownChannel_ChannelType;
import com.tornevia.security.configfile.tlvs.tlvsub2types.SingleDownChannel_Frequency;
import com.tornevia.security.configfile.tlvs.tlvsub2types.SingleDownChannel_Timeout;

/**
 * Each getter returns the type labels of the sub-TLVs allowed inside one parent TLV, taken from
 * each type class's fullTypeInfo field. Every call builds a new array, so a caller may reorder or
 * overwrite entries without changing what later calls return. Entries keep the order written here.
 */
public class TlvSelectionHandler {

	private String[] getSF_DS()
	{
		// Compared with getSF_US, this list uses the downstream rate types and adds
		// SF_MaximumDownstreamLatency and SF_DownstreamResequencing. It has none of the upstream
		// scheduling, polling or grant entries. When adding a sub-TLV that applies to both
		// directions, add it here and in getSF_US.
		String[] classes= {SF_Reference.fullTypeInfo, SF_ClassName.fullTypeInfo, SF_QoSSet.fullTypeInfo, SF_TrafficPriority.fullTypeInfo, SF_DSMaxSustainedTrafficRate.fullTypeInfo,
				SF_MaxTrafficBurst.fullTypeInfo, SF_MinimumReservedTrafficRate.fullTypeInfo, SF_AssumedMinimumReservedRatePacketSize.fullTypeInfo, SF_TimeoutForActiveQoS.fullTypeInfo,
				SF_TimeoutForAdmittedQoS.fullTypeInfo, SF_MaximumDownstreamLatency.fullTypeInfo, SF_DownstreamResequencing.fullTypeInfo, SF_IPToSOverwrite.fullTypeInfo, 
				SF_DownstreamPeakTrafficRate.fullTypeInfo, SF_RequiredAttributeMask.fullTypeInfo, SF_ForbiddenAttributeMask.fullTypeInfo , SF_AttributeAggregationRuleMask.fullTypeInfo,
				SF_ApplicationIdentifier.fullTypeInfo, SF_BufferControl.fullTypeInfo, SF_AggregateSFReference.fullTypeInfo, SF_MESPReference.fullTypeInfo, SF_ToIATCProfileNameReference.fullTypeInfo,
				SF_AQMEncodings.fullTypeInfo, SF_DataRateUnitSetting.fullTypeInfo,
				SF_ExtensionField.fullTypeInfo, SF_VendorSpecific.fullTypeInfo,
				"Generic SubTLV"};
		return classes;
	}

	private String[] getSF_US()
	{
		// Upstream flows add scheduling, request policy, polling and grant fields. The guaranteed
		// grant and request entries come after SF_VendorSpecific and just before the generic
		// entry, so they are not grouped with the other grant fields.
		String[] classes= {SF_Reference.fullTypeInfo, SF_ClassName.fullTypeInfo, SF_QoSSet.fullTypeInfo, SF_TrafficPriority.fullTypeInfo, SF_USMaxSustainedTrafficRate.fullTypeInfo,
				SF_MaxTrafficBurst.fullTypeInfo, SF_MinimumReservedTrafficRate.fullTypeInfo, SF_AssumedMinimumReservedRatePacketSize.fullTypeInfo, SF_TimeoutForActiveQoS.fullTypeInfo,
				SF_TimeoutForAdmittedQoS.fullTypeInfo, SF_MaxConcatenatedBurst.fullTypeInfo, SF_SchedulingType.fullTypeInfo, SF_RequestTransmissionPolicy.fullTypeInfo,
				SF_NominalPollingInterval.fullTypeInfo, SF_ToleratedPollJitter.fullTypeInfo, SF_UnsolicitedGrantSize.fullTypeInfo, SF_NominalGrantInterval.fullTypeInfo, 
				SF_ToleratedGrantJitter.fullTypeInfo, SF_GrantsPerInterval.fullTypeInfo, SF_IPToSOverwrite.fullTypeInfo, SF_UnsolicitedGrantTimeReference.fullTypeInfo,
				SF_MultiplierToContentionRequestBackoffWindow.fullTypeInfo, SF_MultiplierToNumberOfBytesRequested.fullTypeInfo, SF_UpstreamPeakTrafficRate.fullTypeInfo,
				SF_RequiredAttributeMask.fullTypeInfo, SF_ForbiddenAttributeMask.fullTypeInfo , SF_AttributeAggregationRuleMask.fullTypeInfo, SF_ApplicationIdentifier.fullTypeInfo, 
				SF_BufferControl.fullTypeInfo, SF_AggregateSFReference.fullTypeInfo, SF_MESPReference.fullTypeInfo, SF_ToIATCProfileNameReference.fullTypeInfo, SF_AQMEncodings.fullTypeInfo, 
				SF_DataRateUnitSetting.fullTypeInfo, SF_ExtensionField.fullTypeInfo, SF_VendorSpecific.fullTypeInfo,
				SF_GuaranteedGrantInterval.fullTypeInfo, SF_GuaranteedGrantRate.fullTypeInfo ,SF_GuaranteedRequestInterval.fullTypeInfo ,SF_AbsoluteQueueDepthRequestEnable.fullTypeInfo,
				SF_PGSActivityDetectionDisable.fullTypeInfo,"Generic SubTLV"};
		return classes;
	}

	/**
	 * Aggregate flows replace SF_ClassName and SF_QoSSet with SF_ASF_QosProfileName. They add
	 * SF_MatchingCriteria and SF_LLEncodings, which the single-flow lists do not offer.
	 */
	private String[] getSF_USAggregate()
	{
		String[] classes= {SF_Reference.fullTypeInfo, SF_ASF_QosProfileName.fullTypeInfo, SF_TrafficPriority.fullTypeInfo, SF_USMaxSustainedTrafficRate.fullTypeInfo,
				SF_MaxTrafficBurst.fullTypeInfo, SF_MinimumReservedTrafficRate.fullTypeInfo, SF_AssumedMinimumReservedRatePacketSize.fullTypeInfo, SF_UpstreamPeakTrafficRate.fullTypeInfo,
				SF_MESPReference.fullTypeInfo, SF_MatchingCriteria.fullTypeInfo, SF_DataRateUnitSetting.fullTypeInfo, SF_LLEncodings.fullTypeInfo, "Generic SubTLV"};
		return classes;
	}

	private String[] getSF_DSAggregate()
	{
		// Same set as the upstream aggregate but with the downstream rate types. Here
		// SF_DataRateUnitSetting comes before SF_MESPReference, the reverse of the upstream
		// aggregate, so an index in one aggregate list does not point to the same type in the
		// other.
		String[] classes= {SF_Reference.fullTypeInfo, SF_ASF_QosProfileName.fullTypeInfo, SF_TrafficPriority.fullTypeInfo, SF_DSMaxSustainedTrafficRate.fullTypeInfo,
				SF_MaxTrafficBurst.fullTypeInfo, SF_MinimumReservedTrafficRate.fullTypeInfo, SF_AssumedMinimumReservedRatePacketSize.fullTypeInfo, SF_DownstreamPeakTrafficRate.fullTypeInfo,
				SF_DataRateUnitSetting.fullTypeInfo, SF_MESPReference.fullTypeInfo, SF_MatchingCriteria.fullTypeInfo, SF_LLEncodings.fullTypeInfo, "Generic SubTLV"};
		return classes;
	}
	
	/**
	 * HQoS flows keep only the reference, priority and rate core plus SF_EHQoSEncodings. There is
	 * no class name, QoS set or vendor-specific entry.
	 */
	private String[] getSF_US_HQoS()
	{
		// possible sub-TLVs for an upstream HQoS service flow
		String[] classes = {	SF_Reference.fullTypeInfo, SF_TrafficPriority.fullTypeInfo, SF_USMaxSustainedTrafficRate.fullTypeInfo,
								SF_MaxTrafficBurst.fullTypeInfo, SF_MinimumReservedTrafficRate.fullTypeInfo, SF_AssumedMinimumReservedRatePacketSize.fullTypeInfo,
								SF_DataRateUnitSetting.fullTypeInfo, SF_EHQoSEncodings.fullTypeInfo, "Generic SubTLV"};
		return classes;
	}
	
	private String[] getSF_DS_HQoS()
	{
		// possible sub-TLVs for a downstream HQoS service flow
		String[] classes= {	SF_Reference.fullTypeInfo, SF_TrafficPriority.fullTypeInfo, SF_DSMaxSustainedTrafficRate.fullTypeInfo,
				SF_MaxTrafficBurst.fullTypeInfo, SF_MinimumReservedTrafficRate.fullTypeInfo, SF_AssumedMinimumReservedRatePacketSize.fullTypeInfo,
				SF_DataRateUnitSetting.fullTypeInfo, SF_EHQoSEncodings.fullTypeInfo, "Generic SubTLV"};
		return classes;
	}
	
	/**
	 * This list and all the nested lists below it have no "Generic SubTLV" entry, so only the
	 * listed types can be offered inside them.
	 */
	private String[] get_EHQoS()
	{
		// possible sub-TLVs for SF_EHQoSEncodings
		String[] classes = {EHQOS_SFReference.fullTypeInfo, EHQOS_SFSCN.fullTypeInfo, EHQOS_SFPriority.fullTypeInfo, EHQOS_SFWeight.fullTypeInfo};
		return classes;
	}
	
	private String[] getLLEncodings()
	{
		// possible sub-TLVs for SF_LowLatencyEncodings
		String[] classes = {LL_Reference.fullTypeInfo, LL_ClassicSFSCN.fullTypeInfo, LL_LowLatencySFSCN.fullTypeInfo, LL_AQMCouplingFactor.fullTypeInfo,
							LL_SchedulingWeight.fullTypeInfo, LL_QueueProtectionEnable.fullTypeInfo, LL_QPLatencyThreshold.fullTypeInfo, LL_QPQueuingScoreThreshold.fullTypeInfo,
							LL_QPDrainRateExponent.fullTypeInfo};
		return classes;
	}
	
	private String[] getSNMPV3()
	{
		// Only the security name and the public number are offered. No other SNMPv3 sub-TLV can be
		// chosen.
		String[] classes = { SNMPV3_SecurityName.fullTypeInfo, SNMPV3_PublicNumber.fullTypeInfo};
		return classes;
	}
	
	private String[] getPHS()
	{
		// References to the classifier and the service flow come first, then the field, mask, size
		// and verification entries, with extension and vendor-specific entries last.
		String[] classes = { PHS_ClassifierReference.fullTypeInfo, PHS_ServiceFlowReference.fullTypeInfo, PHS_Field.fullTypeInfo, 
							 PHS_Mask.fullTypeInfo, PHS_Size.fullTypeInfo, PHS_Verification.fullTypeInfo, PHS_ExtensionField.fullTypeInfo,
							 PHS_VendorSpecific.fullTypeInfo};
		return classes;
	}
	private String[] getDownChanList()
	{
		// The three entries are alternative ways of describing the channel list: one channel, a
		// frequency range, or default scanning.
		String[] classes = {DOWNCHANLIST_SingleDownstreamChannel.fullTypeInfo, DOWNCHANLIST_FrequencyRange.fullTypeInfo, DOWNCHANLIST_DefaultScanning.fullTypeInfo};
		return classes;
	}
	
	private String[] getSingleDownChannel()
	{
		// The timeout is listed before frequency and channel type, the same lead position it has
		// in getDownFrequencyRange.
		String[] classes = {SingleDownChannel_Timeout.fullTypeInfo, SingleDownChannel_Frequency.fullTypeInfo, SingleDownChannel_ChannelType.fullTypeInfo};
		return classes;
	}
	
	private String[] getDownFrequencyRange()
	{
		// Start, end and step are listed together after the timeout, so a range is entered in
		// reading order.
		String[] classes = {DownFreqRange_Timeout.fullTypeInfo, DownFreqRange_Start.fullTypeInfo, DownFreqRange_End.fullTypeInfo,
							DownFreqRange_Step.fullTypeInfo, DownFreqRange_ChannelType.fullTypeInfo};
		return classes;
	}
	
	private String[] getIPClass()
	{
		// Each port range is a start and end pair listed next to each other, source before
		// destination. Addresses are each followed by their mask.
		String[] classes = {IP_ToS.fullTypeInfo, IP_Protocol.fullTypeInfo, IP_SourceAddress.fullTypeInfo, IP_SourceMask.fullTypeInfo, 
							IP_DestinationAddress.fullTypeInfo, IP_DestinationMask.fullTypeInfo, IP_TCPSourceStart.fullTypeInfo, 
							IP_TCPSourceEnd.fullTypeInfo, IP_TCPDestinationStart.fullTypeInfo, IP_TCPDestinationEnd.fullTypeInfo};
		return classes;
	}
	
	private String[] getIPv6Class()
	{
		// Each IPv6 address is followed by its prefix length rather than a mask, unlike
		// getIPClass.
		String[] classes = {IPv6_TrafficClass.fullTypeInfo, IPv6_FlowLabel.fullTypeInfo, IPv6_NextHeaderType.fullTypeInfo,
							IPv6_SourceAddress.fullTypeInfo, IPv6_SourcePrefixLength.fullTypeInfo,IPv6_DestinationAddress.fullTypeInfo,
							IPv6_DestinationPrefixLength.fullTypeInfo};
		return classes;
	}
	
	private String[] getIcmpClass()
	{
		// ICMP is limited to a start and end pair, listed in that order.
		String[] classes = {ICMP_Start.fullTypeInfo, ICMP_End.fullTypeInfo};
		return classes;
	}

	private String[] getMplsClass()
	{
		// MPLS offers only the traffic class and the label.
		String[] classes = {MPLS_TC.fullTypeInfo, MPLS_Label.fullTypeInfo};
		return classes;
	}
	
	private String[] getStagCtag()
	{
		// S-tag fields come first, then C-tag fields. The two TCI entries are listed last, apart
		// from their tag groups.
		String[] classes = {STAGCTAG_Stpid.fullTypeInfo, STAGCTAG_Svid.fullTypeInfo, STAGCTAG_Spcp.fullTypeInfo, STAGCTAG_Sdei.fullTypeInfo,
							STAGCTAG_Ctpid.fullTypeInfo, STAGCTAG_Cvid.fullTypeInfo, STAGCTAG_Cpcp.fullTypeInfo, STAGCTAG_Ccfi.fullTypeInfo,
							STAGCTAG_Stci.fullTypeInfo, STAGCTAG_Ctci.fullTypeInfo};
		return classes;
	}
}
