package com.tornevia.security.configfile.parser;
import com.tornevia.security.configfile.tlvs.tlvsub1types.BP_AuthGraceTime;
import com.tornevia.security.configfile.tlvs.tlvsub1types.BP_AuthRejectWaitTimeout;
import com.tornevia.security.configfile.tlvs.tlvsub1types.BP_AuthWaitTimeout;
import com.tornevia.security.configfile.tlvs.tlvsub1types.BP_OperationalWaitTimeout;
import com.tornevia.security.configfile.tlvs.tlvsub1types.BP_ReAuthWaitTimeout;
import com.tornevia.security.configfile.tlvs.tlvsub1types.BP_RekeyWaitTimeout;
import com.tornevia.security.configfile.tlvs.tlvsub1types.BP_SAMapMaxRetries;
import com.tornevia.security.configfile.tlvs.tlvsub1types.BP_SAMapWaitTimeout;
import com.tornevia.security.configfile.tlvs.tlvsub1types.BP_TEKGraceTime;
import com.tornevia.security.configfile.tlvs.tlvsub1types.CLAS_CMInterfaceMask;
import com.tornevia.security.configfile.tlvs.tlvsub1types.CLAS_ClassifierActivationState;
import com.tornevia.security.configfile.tlvs.tlvsub1types.CLAS_ClassifierIdentifier;
import com.tornevia.security.configfile.tlvs.tlvsub1types.CLAS_ClassifierReference;
import com.tornevia.security.configfile.tlvs.tlvsub1types.CLAS_DSChangeAction;
import com.tornevia.security.configfile.tlvs.tlvsub1types.CLAS_EthernetLLCPacketClassification;
import com.tornevia.security.configfile.tlvs.tlvsub1types.CLAS_ExtensionField;
import com.tornevia.security.configfile.tlvs.tlvsub1types.CLAS_IEEE;
import com.tornevia.security.configfile.tlvs.tlvsub1types.CLAS_IEEE_AH;
import com.tornevia.security.configfile.tlvs.tlvsub1types.CLAS_IEEE_STag_CTag;
import com.tornevia.security.configfile.tlvs.tlvsub1types.CLAS_IPPacketClassification;
import com.tornevia.security.configfile.tlvs.tlvsub1types.CLAS_IPv6PacketClassification;
import com.tornevia.security.configfile.tlvs.tlvsub1types.CLAS_IcmpPacketClassification;
import com.tornevia.security.configfile.tlvs.tlvsub1types.CLAS_MPLS;
import com.tornevia.security.configfile.tlvs.tlvsub1types.CLAS_RulePriority;
import com.tornevia.security.configfile.tlvs.tlvsub1types.CLAS_ServiceFlowIdentifier;
import com.tornevia.security.configfile.tlvs.tlvsub1types.CLAS_ServiceFlowReference;
import com.tornevia.security.configfile.tlvs.tlvsub1types.CLAS_VendorSpecific;
import com.tornevia.security.configfile.tlvs.tlvsub1types.DOWNCHANLIST_DefaultScanning;
import com.tornevia.security.configfile.tlvs.tlvsub1types.DOWNCHANLIST_FrequencyRange;
import com.tornevia.security.configfile.tlvs.tlvsub1types.DOWNCHANLIST_SingleDownstreamChannel;
import com.tornevia.security.configfile.tlvs.tlvsub1types.PHS_ClassifierIdentifier;
import com.tornevia.security.configfile.tlvs.tlvsub1types.PHS_ClassifierReference;
import com.tornevia.security.configfile.tlvs.tlvsub1types.PHS_DSChangeAction;
import com.tornevia.security.configfile.tlvs.tlvsub1types.PHS_ExtensionField;
import com.tornevia.security.configfile.tlvs.tlvsub1types.PHS_Field;
import com.tornevia.security.configfile.tlvs.tlvsub1types.PHS_Mask;
import com.tornevia.security.configfile.tlvs.tlvsub1types.PHS_ServiceFlowIdentifier;
import com.tornevia.security.configfile.tlvs.tlvsub1types.PHS_ServiceFlowReference;
import com.tornevia.security.configfile.tlvs.tlvsub1types.PHS_Size;
import com.tornevia.security.configfile.tlvs.tlvsub1types.PHS_VendorSpecific;
import com.tornevia.security.configfile.tlvs.tlvsub1types.PHS_Verification;
import com.tornevia.security.configfile.tlvs.tlvsub1types.SECCONF_CmSoftwareDownload;
import com.tornevia.security.configfile.tlvs.tlvsub1types.SF_AssumedMinimumReservedRatePacketSize;
import com.tornevia.security.configfile.tlvs.tlvsub1types.SF_DSMaxSustainedTrafficRate;
import com.tornevia.security.configfile.tlvs.tlvsub1types.SF_DataRateUnitSetting;
import com.tornevia.security.configfile.tlvs.tlvsub1types.SF_EHQoSEncodings;
import com.tornevia.security.configfile.tlvs.tlvsub1types.SF_MaxTrafficBurst;
import com.tornevia.security.configfile.tlvs.tlvsub1types.SF_MinimumReservedTrafficRate;
import com.tornevia.security.configfile.tlvs.tlvsub1types.SF_Reference;
import com.tornevia.security.configfile.tlvs.tlvsub1types.SF_TrafficPriority;
import com.tornevia.security.configfile.tlvs.tlvsub1types.SF_USMaxSustainedTrafficRate;
import com.tornevia.security.configfile.tlvs.tlvsub1types.SNMPV3_PublicNumber;
import com.tornevia.security.configfile.tlvs.tlvsub1types.SNMPV3_SecurityName;
import com.tornevia.security.configfile.tlvs.tlvsub2types.CM_SOFT_DL_CodeFileAH;
import com.tornevia.security.configfile.tlvs.tlvsub2types.CM_SOFT_DL_OSCPResponse;
import com.tornevia.security.configfile.tlvs.tlvsub2types.COMMON_SSH_CFS_SSHNewConnectionTimeout;
import com.tornevia.security.configfile.tlvs.tlvsub2types.EHQOS_SFPriority;
import com.tornevia.security.configfile.tlvs.tlvsub2types.EHQOS_SFReference;
import com.tornevia.security.configfile.tlvs.tlvsub2types.EHQOS_SFSCN;
import com.tornevia.security.configfile.tlvs.tlvsub2types.EHQOS_SFWeight;
import com.tornevia.security.configfile.tlvs.tlvsub2types.LL_AQMCouplingFactor;
import com.tornevia.security.configfile.tlvs.tlvsub2types.LL_ClassicSFSCN;
import com.tornevia.security.configfile.tlvs.tlvsub2types.LL_LowLatencySFSCN;
import com.tornevia.security.configfile.tlvs.tlvsub2types.LL_QPDrainRateExponent;
import com.tornevia.security.configfile.tlvs.tlvsub2types.LL_QPLatencyThreshold;
import com.tornevia.security.configfile.tlvs.tlvsub2types.LL_QPQueuingScoreThreshold;
import com.tornevia.security.configfile.tlvs.tlvsub2types.LL_QueueProtectionEnable;
import com.tornevia.security.configfile.tlvs.tlvsub2types.LL_Reference;
import com.tornevia.security.configfile.tlvs.tlvsub2types.LL_SchedulingWeight;
import java.util.Hashtable;

/**
 * Each method here maps a sub-TLV display name to its TypeInfo: the sub-typed flag from the TLV
 * class, the sub-type code, and a value format string. Codes are unique only within one table. For
 * example, 5 is Rule Priority in the classifier table but Dynamic Service Change Action in the PHS
 * table.
 */
public class ConfigParser
{



	/**
	 * Each call builds a fresh Hashtable, so a caller can change its copy without affecting any
	 * other caller. The upstream and downstream tables match except for code 8, which here is the
	 * upstream maximum sustained rate.
	 */
	private static Hashtable<String,TypeInfo> getUsHQoSSf()
	{
		Hashtable<String,TypeInfo> asf = new Hashtable<String,TypeInfo>();
		asf.put("Service Flow Reference",								new TypeInfo(SF_Reference.isSubTyped(),						1,	"int2"));
		asf.put("Traffic Priority",										new TypeInfo(SF_TrafficPriority.isSubTyped(),				7,	"int1"));
		asf.put("Upstream Maximum Sustained Traffic Rate",				new TypeInfo(SF_USMaxSustainedTrafficRate.isSubTyped(),		8,	"long4"));
		asf.put("Maximum Traffic Burst", 								new TypeInfo(SF_MaxTrafficBurst.isSubTyped(),				9,	"long4"));
		asf.put("Minimum Reserved Traffic Rate",						new TypeInfo(SF_MinimumReservedTrafficRate.isSubTyped(),	10,	"long4"));
		asf.put("Assumed Minimum Reserved Rate Packet Size",			new TypeInfo(SF_AssumedMinimumReservedRatePacketSize.isSubTyped(),	11,	"int2"));
		asf.put("Data Rate Unit Setting",								new TypeInfo(SF_DataRateUnitSetting.isSubTyped(),			41, "datarates"));
		// The format here is null, not the empty string used by the generic entry, so a null check
		// tells the two apart.
		asf.put("Enhanced HQoS Intra-ASF Scheduling Encoding",			new TypeInfo(SF_EHQoSEncodings.isSubTyped(),				47, null));		
		// The generic entry has code 0, an empty format string and a false sub-typed flag. It
		// appears only in the two aggregate tables and the classifier table. Looking up "Generic
		// SubTLV" in any other table returns null.
		asf.put("Generic SubTLV",										new TypeInfo(false,											0,	""));
		return asf;
	}



	/**
	 * This mirrors getUsHQoSSf, and only the code 8 entry differs. Add any new field to both
	 * tables to keep them in step.
	 */
	private static Hashtable<String,TypeInfo> getDsHQoSSf()
	{
		Hashtable<String,TypeInfo> asf = new Hashtable<String,TypeInfo>();
		asf.put("Service Flow Reference",								new TypeInfo(SF_Reference.isSubTyped(),						1,	"int2"));
		asf.put("Traffic Priority",										new TypeInfo(SF_TrafficPriority.isSubTyped(),				7,	"int1"));
		asf.put("Downstream Maximum Sustained Traffic Rate",			new TypeInfo(SF_DSMaxSustainedTrafficRate.isSubTyped(),		8,	"long4"));
		asf.put("Maximum Traffic Burst", 								new TypeInfo(SF_MaxTrafficBurst.isSubTyped(),				9,	"long4"));
		asf.put("Minimum Reserved Traffic Rate",						new TypeInfo(SF_MinimumReservedTrafficRate.isSubTyped(),	10,	"long4"));
		asf.put("Assumed Minimum Reserved Rate Packet Size",			new TypeInfo(SF_AssumedMinimumReservedRatePacketSize.isSubTyped(),	11,	"int2"));
		asf.put("Data Rate Unit Setting",								new TypeInfo(SF_DataRateUnitSetting.isSubTyped(),			41,	"datarates"));
		asf.put("Enhanced HQoS Intra-ASF Scheduling Encoding",			new TypeInfo(SF_EHQoSEncodings.isSubTyped(),				47, null));		
		asf.put("Generic SubTLV",										new TypeInfo(false,											0,	""));
		return asf;
	}



	private static Hashtable<String,TypeInfo> getLLServiceFlowEncodings()
	{
		Hashtable<String,TypeInfo> llsf = new Hashtable<String, TypeInfo>();
		llsf.put("Low Latency Service Flow Reference",		new TypeInfo(LL_Reference.isSubTyped(),					1,	"int2"));
		llsf.put("Classic SF SCN",							new TypeInfo(LL_ClassicSFSCN.isSubTyped(),				3,	"string"));
		llsf.put("Low Latency SF SCN",						new TypeInfo(LL_LowLatencySFSCN.isSubTyped(),			4,	"string"));
		llsf.put("AQM Coupling Factor",						new TypeInfo(LL_AQMCouplingFactor.isSubTyped(),			5,	"int1"));
		llsf.put("Scheduling Weight",						new TypeInfo(LL_SchedulingWeight.isSubTyped(),			6,	"int1"));
		llsf.put("Queue Protection Enable",					new TypeInfo(LL_QueueProtectionEnable.isSubTyped(),		7,	"boolean"));
		// Lookups must match these keys exactly. Hashtable keys are compared by String equality,
		// so "QP Latency Threshold" with spaces would not find this entry.
		llsf.put("QPLatencyThreshold",						new TypeInfo(LL_QPLatencyThreshold.isSubTyped(),		8,	"int2"));
		llsf.put("QPQueuingScoreThreshold",					new TypeInfo(LL_QPQueuingScoreThreshold.isSubTyped(),	9,	"int2"));
		llsf.put("QPDrainRateExponent",						new TypeInfo(LL_QPDrainRateExponent.isSubTyped(),		10,	"int1"));
		return llsf;
	}



	private static Hashtable<String,TypeInfo> getEHQoSEncodings()
	{
		Hashtable<String,TypeInfo> llsf = new Hashtable<String, TypeInfo>();
		llsf.put("Constituent SF Reference",		new TypeInfo(EHQOS_SFReference.isSubTyped(),	1,	"int2"));
		llsf.put("Constituent SF SCN",				new TypeInfo(EHQOS_SFSCN.isSubTyped(),			3,	"string"));
		llsf.put("Constituent SF Priority",			new TypeInfo(EHQOS_SFPriority.isSubTyped(),		4,	"int1"));
		llsf.put("Constituent SF Weight",			new TypeInfo(EHQOS_SFWeight.isSubTyped(),		5,	"int1"));
		return llsf;
	}



	private static Hashtable<String,TypeInfo> getCommonSSHConfigurations()
	{
		Hashtable<String,TypeInfo> llsf = new Hashtable<String, TypeInfo>();
		llsf.put("SSH New Connection Timeout",	new TypeInfo(COMMON_SSH_CFS_SSHNewConnectionTimeout.isSubTyped(),		1,	"int4"));
		return llsf;
	}



	private static Hashtable<String,TypeInfo> getSecurityConfigurationSettings()
	{
		Hashtable<String,TypeInfo> llsf = new Hashtable<String, TypeInfo>();
		// Only this entry and the two download entries pass a fourth constructor argument, always
		// true. Every other entry uses the three-argument form.
		llsf.put("Cable Modem Software Download Configuration Settings",	new TypeInfo(SECCONF_CmSoftwareDownload.isSubTyped(),		1,	null, true));
		return llsf;
	}



	private static Hashtable<String,TypeInfo> getCmDownloadConfigurationSettings()
	{
		Hashtable<String,TypeInfo> llsf = new Hashtable<String, TypeInfo>();
		llsf.put("Online Certificate Status Responses for CVC Validation",	new TypeInfo(CM_SOFT_DL_OSCPResponse.isSubTyped(),		1,	"plainbin", true));
		llsf.put("Code File Authentication Header",						new TypeInfo(CM_SOFT_DL_CodeFileAH.isSubTyped(),		2,	"plainbin", true));
		return llsf;
	}



	/**
	 * Keys are display names, not codes. Three names here share code 43, so this table cannot be
	 * turned into a code-to-name map without losing entries.
	 */
	private static Hashtable<String,TypeInfo> getClassifier()
	{
		Hashtable<String,TypeInfo> clas = new Hashtable<String,TypeInfo>();
		clas.put("Classifier Reference",										new TypeInfo(CLAS_ClassifierReference.isSubTyped(),					1,	"int1"));
		clas.put("Classifier Identifier",										new TypeInfo(CLAS_ClassifierIdentifier.isSubTyped(),					2,	"int2"));
		clas.put("Service Flow Reference",										new TypeInfo(CLAS_ServiceFlowReference.isSubTyped(),					3,	"int2"));
		clas.put("Service Flow Identifier",										new TypeInfo(CLAS_ServiceFlowIdentifier.isSubTyped(),					4,	"int4"));
		clas.put("Rule Priority",												new TypeInfo(CLAS_RulePriority.isSubTyped(),							5,	"int1"));
		clas.put("Classifier Activation State",									new TypeInfo(CLAS_ClassifierActivationState.isSubTyped(),				6,	"boolean"));
		clas.put("Dynamic Service Change Action",								new TypeInfo(CLAS_DSChangeAction.isSubTyped(),							7,	"int1"));
		clas.put("IP Packet Classification Encodings",							new TypeInfo(CLAS_IPPacketClassification.isSubTyped(),					9,	null));
		clas.put("Ethernet LLC Packet Classification Encodings",				new TypeInfo(CLAS_EthernetLLCPacketClassification.isSubTyped(),		10,	null));
		clas.put("IEEE 802.1P/Q Packet Classification Encodings",				new TypeInfo(CLAS_IEEE.isSubTyped(),									11,	null));
		clas.put("IPv6 Packet Classification Encodings",						new TypeInfo(CLAS_IPv6PacketClassification.isSubTyped(),				12,	null));
		clas.put("CM Interface Mask (CMIM) Encoding",							new TypeInfo(CLAS_CMInterfaceMask.isSubTyped(),							13,	"plainbin"));
		clas.put("ICMPv4/ICMPv6 Packet Classification Encodings",				new TypeInfo(CLAS_IcmpPacketClassification.isSubTyped(),				16,	null));

		// Put order has no effect, because Hashtable iteration does not follow insertion order.
		// Listing codes 14, 15 and 17 after 16 changes nothing.
		clas.put("IEEE 802.1ad S-Tag and C-Tag Frame Classification Encodings",	new TypeInfo(CLAS_IEEE_STag_CTag.isSubTyped(),							14,	null));
		clas.put("IEEE 802.1ah Packet Classification Encodings",				new TypeInfo(CLAS_IEEE_AH.isSubTyped(),									15,	null));
		clas.put("MPLS Classification Encodings",								new TypeInfo(CLAS_MPLS.isSubTyped(),									17,	null));
				
		
		// These two names have the same class, code and format, so either spelling yields an equal
		// TypeInfo. Renaming one leaves the other still resolving to code 43.
		clas.put("Euro-DOCSIS vendor specific Classifier Extension Field",		new TypeInfo(CLAS_VendorSpecific.isSubTyped(),							43,	"vendor_data"));
		clas.put("Vendor Specific Classifier Parameters",						new TypeInfo(CLAS_VendorSpecific.isSubTyped(),							43,	"vendor_data"));
		
		// This entry shares code 43 with the two vendor entries above but has a different class
		// and a null format. Looking up by name picks which of the three applies; the code alone
		// cannot.
		clas.put("Euro-DOCSIS Classifier Extension Field",						new TypeInfo(CLAS_ExtensionField.isSubTyped(),							43,	null));
		clas.put("Generic SubTLV",												new TypeInfo(false,														0,	""));
		return clas;
	}



	private static Hashtable<String,TypeInfo> getPHS()
	{
		Hashtable<String,TypeInfo> phs = new Hashtable<String,TypeInfo>();
		phs.put("Classifier Reference",										new TypeInfo(PHS_ClassifierReference.isSubTyped(),	1,	"int1"));
		phs.put("Classifier Identifier",									new TypeInfo(PHS_ClassifierIdentifier.isSubTyped(),	2,	"int2"));
		phs.put("Service Flow Reference",									new TypeInfo(PHS_ServiceFlowReference.isSubTyped(),	3,	"int2"));
		phs.put("Service Flow Identifier",									new TypeInfo(PHS_ServiceFlowIdentifier.isSubTyped(),4,	"int4"));
		phs.put("Dynamic Service Change Action",							new TypeInfo(PHS_DSChangeAction.isSubTyped(),		5,	"int1"));
		phs.put("PHS Field",												new TypeInfo(PHS_Field.isSubTyped(),				7,	"plainbin"));
		phs.put("PHS Mask",													new TypeInfo(PHS_Mask.isSubTyped(),					9,	"plainbin"));
		phs.put("PHS Size",													new TypeInfo(PHS_Size.isSubTyped(),					10,	"int1"));
		// "notboolean" is a different format string from the "boolean" used for the activation
		// state, so the two cannot be swapped by name.
		phs.put("PHS Verification",											new TypeInfo(PHS_Verification.isSubTyped(),			11,	"notboolean"));
		
		// These are the same two vendor aliases as in the classifier table, again on code 43 next
		// to the separate extension-field entry below.
		phs.put("Euro-DOCSIS vendor specific PHS Extension Field",			new TypeInfo(PHS_VendorSpecific.isSubTyped(),		43,	"vendor_data"));
		phs.put("Vendor Specific PHS Parameters",							new TypeInfo(PHS_VendorSpecific.isSubTyped(),		43,	"vendor_data"));
		
		phs.put("Euro-DOCSIS PHS Extension Field",							new TypeInfo(PHS_ExtensionField.isSubTyped(),		43,	null));
		return phs;
	}



	private static Hashtable<String,TypeInfo> getBaselinePrivacy()
	{
		Hashtable<String,TypeInfo> priv = new Hashtable<String,TypeInfo>();
		priv.put("Authorize Wait Timeout",									new TypeInfo(BP_AuthWaitTimeout.isSubTyped(),				1,	"int4"));
		priv.put("Reauthorize Wait Timeout",								new TypeInfo(BP_ReAuthWaitTimeout.isSubTyped(),				2,	"int4"));
		priv.put("Authorization Grace Time",								new TypeInfo(BP_AuthGraceTime.isSubTyped(),					3,	"int4"));
		priv.put("Operational Wait Timeout",								new TypeInfo(BP_OperationalWaitTimeout.isSubTyped(),			4,	"int4"));
		priv.put("Rekey Wait Timeout",										new TypeInfo(BP_RekeyWaitTimeout.isSubTyped(),				5,	"int4"));
		priv.put("TEK Grace Time",											new TypeInfo(BP_TEKGraceTime.isSubTyped(),					6,	"int4"));
		priv.put("Authorize Reject Wait Timeout",							new TypeInfo(BP_AuthRejectWaitTimeout.isSubTyped(),			7,	"int4"));
		priv.put("SA Map Wait Timeout",										new TypeInfo(BP_SAMapWaitTimeout.isSubTyped(),				8,	"int4"));
		priv.put("SA Map Max Retries",										new TypeInfo(BP_SAMapMaxRetries.isSubTyped(),					9,	"int4"));
		return priv;
	}



	private static Hashtable<String,TypeInfo> getDownstreamChannelList()
	{
		Hashtable<String,TypeInfo> downchanlist = new Hashtable<String,TypeInfo>();
		downchanlist.put("Single Downstream Channel",						new TypeInfo(DOWNCHANLIST_SingleDownstreamChannel.isSubTyped(),	1,	null));
		downchanlist.put("Downstream Frequency Range",						new TypeInfo(DOWNCHANLIST_FrequencyRange.isSubTyped(),			2,	null));
		downchanlist.put("Default Scanning",								new TypeInfo(DOWNCHANLIST_DefaultScanning.isSubTyped(),			3,	"int2"));
		return downchanlist;
	}



	private static Hashtable<String,TypeInfo> getSnmpKickstart()
	{
		Hashtable<String,TypeInfo> kickstart = new Hashtable<String,TypeInfo>();
		// This uses "nonnulltermstring", a different format string from the "string" used by the
		// SCN entries in other tables.
		kickstart.put("Snmp V3 Kickstart Security Name",					new TypeInfo(SNMPV3_SecurityName.isSubTyped(),		1,	"nonnulltermstring"));
		kickstart.put("Snmp V3 Kickstart Manager Public Number",			new TypeInfo(SNMPV3_PublicNumber.isSubTyped(),		2,	"plainbin"));
		return kickstart;
	}


}
// class ConfigParser
