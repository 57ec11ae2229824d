package com.tornevia.security.configfile.parser;
import com.tornevia.security.configfile.tlvs.tlvsub2types.docsis30.ESTB_HOMENETWORK_IPAddressVersion;
import com.tornevia.security.configfile.tlvs.tlvsub2types.docsis30.ESTB_HOMENETWORK_IPv4PrefixLength;
import com.tornevia.security.configfile.tlvs.tlvsub2types.docsis30.ESTB_HOMENETWORK_IPv4SubnetAddress;
import com.tornevia.security.configfile.tlvs.tlvsub2types.docsis30.ESTB_HOMENETWORK_IPv6NetworkAddress;
import com.tornevia.security.configfile.tlvs.tlvsub2types.docsis30.ESTB_HOMENETWORK_IPv6PrefixLength;
import com.tornevia.security.configfile.tlvs.tlvsub2types.docsis30.ESTB_HOMENETWORK_InstanceNumber;
import com.tornevia.security.configfile.tlvs.tlvsub2types.docsis30.ESTB_HOMENETWORK_PrefixUsage;
import com.tornevia.security.configfile.tlvs.tlvsub3types.BGP_CEID_VEID;
import com.tornevia.security.configfile.tlvs.tlvsub3types.BGP_RouteDistinguisher;
import com.tornevia.security.configfile.tlvs.tlvsub3types.BGP_RouteTargetExport;
import com.tornevia.security.configfile.tlvs.tlvsub3types.BGP_RouteTargetImport;
import com.tornevia.security.configfile.tlvs.tlvsub3types.BGP_VPNID;
import com.tornevia.security.configfile.tlvs.tlvsub3types.ENERGYDS_EntryBitrate;
import com.tornevia.security.configfile.tlvs.tlvsub3types.ENERGYDS_EntryTime;
import com.tornevia.security.configfile.tlvs.tlvsub3types.ENERGYDS_ExitBitrate;
import com.tornevia.security.configfile.tlvs.tlvsub3types.ENERGYDS_ExitTime;
import com.tornevia.security.configfile.tlvs.tlvsub3types.ENERGYUS_EntryBitrate;
import com.tornevia.security.configfile.tlvs.tlvsub3types.ENERGYUS_EntryTime;
import com.tornevia.security.configfile.tlvs.tlvsub3types.ENERGYUS_ExitBitrate;
import com.tornevia.security.configfile.tlvs.tlvsub3types.ENERGYUS_ExitTime;
import com.tornevia.security.configfile.tlvs.tlvsub3types.L2VPN_NSI_Ieee8021ad;
import com.tornevia.security.configfile.tlvs.tlvsub3types.L2VPN_NSI_Ieee8021ad_Stpid;
import com.tornevia.security.configfile.tlvs.tlvsub3types.L2VPN_NSI_Ieee8021ah;
import com.tornevia.security.configfile.tlvs.tlvsub3types.L2VPN_NSI_Ieee8021q;
import com.tornevia.security.configfile.tlvs.tlvsub3types.L2VPN_NSI_L2TPv3Peer;
import com.tornevia.security.configfile.tlvs.tlvsub3types.L2VPN_NSI_MplsPw;
import com.tornevia.security.configfile.tlvs.tlvsub3types.L2VPN_NSI_Other;
import com.tornevia.security.configfile.tlvs.tlvsub3types.MJSR_AuthorizationAction;
import com.tornevia.security.configfile.tlvs.tlvsub3types.MJSR_GroupPrefixAddress;
import com.tornevia.security.configfile.tlvs.tlvsub3types.MJSR_GroupPrefixLength;
import com.tornevia.security.configfile.tlvs.tlvsub3types.MJSR_RulePriority;
import com.tornevia.security.configfile.tlvs.tlvsub3types.MJSR_SourcePrefixAddress;
import com.tornevia.security.configfile.tlvs.tlvsub3types.MJSR_SourcePrefixLength;
import com.tornevia.security.configfile.tlvs.tlvsub3types.SOAM_FaultManagement;
import com.tornevia.security.configfile.tlvs.tlvsub3types.SOAM_MEP;
import com.tornevia.security.configfile.tlvs.tlvsub3types.SOAM_PerformanceManagement;
import com.tornevia.security.configfile.tlvs.tlvsub3types.SOAM_RemoteMEP;
import com.tornevia.security.configfile.tlvs.tlvsub4types.FaultManagement_ContinuityCheck;
import com.tornevia.security.configfile.tlvs.tlvsub4types.FaultManagement_LinktraceFunction;
import com.tornevia.security.configfile.tlvs.tlvsub4types.FaultManagement_LoopbackFunction;
import com.tornevia.security.configfile.tlvs.tlvsub4types.MEP_Id;
import com.tornevia.security.configfile.tlvs.tlvsub4types.MEP_MAName;
import com.tornevia.security.configfile.tlvs.tlvsub4types.MEP_MDLevel;
import com.tornevia.security.configfile.tlvs.tlvsub4types.MEP_MDName;
import com.tornevia.security.configfile.tlvs.tlvsub4types.MPLS_BackupPeerIp;
import com.tornevia.security.configfile.tlvs.tlvsub4types.MPLS_BackupPwId;
import com.tornevia.security.configfile.tlvs.tlvsub4types.MPLS_PeerIp;
import com.tornevia.security.configfile.tlvs.tlvsub4types.MPLS_PwId;
import com.tornevia.security.configfile.tlvs.tlvsub4types.MPLS_PwType;
import com.tornevia.security.configfile.tlvs.tlvsub4types.PerformanceManagement_FrameDelay;
import com.tornevia.security.configfile.tlvs.tlvsub4types.PerformanceManagement_FrameLoss;
import com.tornevia.security.configfile.tlvs.tlvsub4types.RemoteMEP_Id;
import com.tornevia.security.configfile.tlvs.tlvsub4types.RemoteMEP_MAName;
import com.tornevia.security.configfile.tlvs.tlvsub4types.RemoteMEP_MDLevel;
import com.tornevia.security.configfile.tlvs.tlvsub4types.RemoteMEP_MDName;
import java.util.Hashtable;

/**
 * Holds tables that map a sub-TLV name to a TypeInfo made of the subtype class's isSubTyped()
 * flag, its subtype code and a value format name. Keys are compared with String.equals, so case,
 * spacing and punctuation must match the lookup names exactly.
 */
public class ConfigParser
{
	/**
	 * Nothing here assigns this field, so it stays null. fillL3 fills and returns a local table of
	 * the same name, which shadows this field.
	 */
	private static Hashtable<String, Hashtable<String, TypeInfo>> tlv_L3_typeinfo = null;

	/**
	 * Each builder here creates a new Hashtable on every call, so a caller can change the result
	 * without affecting any other parent. In this table, codes 1 to 7 are each used once. Only 5
	 * ("inetaddress") and 7 ("inet6address") hold addresses; the rest are "int1".
	 */
	private static Hashtable<String, TypeInfo> getHomeNetworkPrefixValidation() {
		Hashtable<String, TypeInfo> hnpv = new Hashtable<String, TypeInfo>();
		hnpv.put("Instance Number", new TypeInfo(ESTB_HOMENETWORK_InstanceNumber.isSubTyped(), Integer.valueOf(1), "int1"));
		hnpv.put("Prefix Usage", new TypeInfo(ESTB_HOMENETWORK_PrefixUsage.isSubTyped(), Integer.valueOf(2), "int1"));
		hnpv.put("IP Address Version", new TypeInfo(ESTB_HOMENETWORK_IPAddressVersion.isSubTyped(), Integer.valueOf(3), "int1"));
		hnpv.put("IPv4 Prefix Length", new TypeInfo(ESTB_HOMENETWORK_IPv4PrefixLength.isSubTyped(), Integer.valueOf(4), "int1"));
		hnpv.put("IPv4 Subnet Address", new TypeInfo(ESTB_HOMENETWORK_IPv4SubnetAddress.isSubTyped(), Integer.valueOf(5), "inetaddress"));
		hnpv.put("IPv6 Prefix Length", new TypeInfo(ESTB_HOMENETWORK_IPv6PrefixLength.isSubTyped(), Integer.valueOf(6), "int1"));
		hnpv.put("IPv6 Network Address", new TypeInfo(ESTB_HOMENETWORK_IPv6NetworkAddress.isSubTyped(), Integer.valueOf(7), "inet6address"));
		return hnpv;
	}

	/**
	 * Maps each parent TLV name to the table of its children. Several parents share one builder,
	 * for example the eRouter and eSTB SNMPv1v2c coexistence entries, so their children are read
	 * with the same names and codes. Hashtable keeps no insertion order, so nothing may depend on
	 * the order of these puts.
	 */
	private static Hashtable<String, Hashtable<String, TypeInfo>> fillL3() {
		Hashtable<String, Hashtable<String, TypeInfo>> tlv_L3_typeinfo = new Hashtable<String, Hashtable<String, TypeInfo>>();
		tlv_L3_typeinfo.put("Euro-DOCSIS QoS Extension Field", getExtension());
		tlv_L3_typeinfo.put("Euro-DOCSIS Classifier Extension Field", getExtension());
		tlv_L3_typeinfo.put("Euro-DOCSIS PHS Extension Field", getExtension());
		tlv_L3_typeinfo.put("eRouter SNMPv1v2c Coexistence Configuration", getSnmpCoexistence());
		tlv_L3_typeinfo.put("eRouter SNMPv3 Access View Configuration", getSnmpAccess());
		tlv_L3_typeinfo.put("eRouter TR-069 Management Server", getTR069());
		tlv_L3_typeinfo.put("eSTB SNMPv1v2c Coexistence Configuration", getSnmpCoexistence());
		tlv_L3_typeinfo.put("eSTB SNMPv3 Access View Configuration", getSnmpAccess());
		tlv_L3_typeinfo.put("eSTB SNMPv3 Notification Receiver", getNotificationReceiver());
		tlv_L3_typeinfo.put("eSTB Home Network Prefix Validation", getHomeNetworkPrefixValidation());
		tlv_L3_typeinfo.put("IP Packet Classification Encodings", getIpv4Classifier());
		tlv_L3_typeinfo.put("ICMPv4/ICMPv6 Packet Classification Encodings", getIcmpClassifier());
		tlv_L3_typeinfo.put("MPLS Classification Encodings", getMplsClassifier());
		tlv_L3_typeinfo.put("IEEE 802.1ad S-Tag and C-Tag Frame Classification Encodings", getSTagCTagClassifier());
		tlv_L3_typeinfo.put("IEEE 802.1ah Packet Classification Encodings", getAHClassifier());
		tlv_L3_typeinfo.put("IPv6 Packet Classification Encodings", getIpv6Classifier());
		tlv_L3_typeinfo.put("Ethernet LLC Packet Classification Encodings", getEthernetClassifier());
		tlv_L3_typeinfo.put("IEEE 802.1P/Q Packet Classification Encodings", getIEEEClassifier());
		tlv_L3_typeinfo.put("Single Downstream Channel", getSingleDownchannelConfig());
		tlv_L3_typeinfo.put("Downstream Frequency Range", getDownstreamFrequencyRange());
		tlv_L3_typeinfo.put("SNMPv1v2c Transport Address Access", getCoexistenceAddress());
		tlv_L3_typeinfo.put("SAV Authorization Encoding", getSav());
		tlv_L3_typeinfo.put("Extended CMTS MIC Configuration Setting", getExtMic());
		tlv_L3_typeinfo.put("Cable Modem Attribute Masks", getCmAttr());
		tlv_L3_typeinfo.put("IP Multicast Join Authorization Encoding", getJoinAuth());
		tlv_L3_typeinfo.put("L2VPN Encoding", getL2VPN());
		tlv_L3_typeinfo.put("Buffer Control", getBufferControl());
		tlv_L3_typeinfo.put("AQM Encodings", getAQMEncodings());
		tlv_L3_typeinfo.put("Service Flow Matching Criteria", getMatchingCriteria());
		// Both energy modes are described by one builder, so their child names and codes stay
		// identical.
		tlv_L3_typeinfo.put("1x1 Mode Encodings", getEnergyOneOne());
		tlv_L3_typeinfo.put("DOCSIS Light Sleep Mode Encodings", getEnergyOneOne());
		tlv_L3_typeinfo.put("MESP Bandwidth Profile (MESP-BP)", getMESP_BP());
		tlv_L3_typeinfo.put("Low Latency Aggregate Service Flow Encodings", getLLServiceFlowEncodings());
		tlv_L3_typeinfo.put("Enhanced HQoS Intra-ASF Scheduling Encoding", getEHQoSEncodings());
		tlv_L3_typeinfo.put("Common SSH Configuration File Settings", getCommonSSHConfigurations());
		tlv_L3_typeinfo.put("Cable Modem Software Download Configuration Settings", getCmDownloadConfigurationSettings());
		tlv_L3_typeinfo.put("Common SSH Configuration File Settings", getCommonSSHConfigurationFileSettings());
		tlv_L3_typeinfo.put("TLS-based Authentication Configuration Options", getTLSBasedAuthenticationConfigurations());
		tlv_L3_typeinfo.put("SNMP-based Authentication Configuration Options", getSNMPBasedAuthenticationConfigurationOptions());
		return tlv_L3_typeinfo;
	}

	/**
	 * Codes 1 to 6. The two prefix addresses are "inetaddress" and their lengths are "int1", so
	 * each address is paired with the code that follows it.
	 */
	private static Hashtable<String, TypeInfo> getSessionRule() {
		Hashtable<String, TypeInfo> sessionrule = new Hashtable<String, TypeInfo>();
		sessionrule.put("RulePriority", new TypeInfo(MJSR_RulePriority.isSubTyped(), Integer.valueOf(1), "int1"));
		sessionrule.put("Authorization Action", new TypeInfo(MJSR_AuthorizationAction.isSubTyped(), Integer.valueOf(2), "int1"));
		sessionrule.put("Source Prefix Address", new TypeInfo(MJSR_SourcePrefixAddress.isSubTyped(), Integer.valueOf(3), "inetaddress"));
		sessionrule.put("Source Prefix Length", new TypeInfo(MJSR_SourcePrefixLength.isSubTyped(), Integer.valueOf(4), "int1"));
		sessionrule.put("Group Prefix Address", new TypeInfo(MJSR_GroupPrefixAddress.isSubTyped(), Integer.valueOf(5), "inetaddress"));
		sessionrule.put("Group Prefix Length", new TypeInfo(MJSR_GroupPrefixLength.isSubTyped(), Integer.valueOf(6), "int1"));
		return sessionrule;
	}

	/**
	 * Codes run 1 to 6 and then 8; no entry here carries code 7. Code 1 uses the format name
	 * "nothing". Codes 4 and 6 pass null instead of a format name.
	 */
	private static Hashtable<String, TypeInfo> getVpnNsi() {
		Hashtable<String, TypeInfo> nsi = new Hashtable<String, TypeInfo>();
		nsi.put("Service Multiplexing Value Other", new TypeInfo(L2VPN_NSI_Other.isSubTyped(), Integer.valueOf(1), "nothing"));
		nsi.put("Service Multiplexing Value IEEE 802.1Q", new TypeInfo(L2VPN_NSI_Ieee8021q.isSubTyped(), Integer.valueOf(2), "plainbin"));
		nsi.put("Service Multiplexing Value IEEE 802.1ad", new TypeInfo(L2VPN_NSI_Ieee8021ad.isSubTyped(), Integer.valueOf(3), "plainbin"));
		// The format is null here, so any reader of TypeInfo's format must accept null.
		nsi.put("Service Multiplexing Value MPLS PW", new TypeInfo(L2VPN_NSI_MplsPw.isSubTyped(), Integer.valueOf(4), null));
		nsi.put("Service Multiplexing Value L2TPv3 Peer", new TypeInfo(L2VPN_NSI_L2TPv3Peer.isSubTyped(), Integer.valueOf(5), "type_inetaddress_with_typefield"));
		nsi.put("Service Multiplexing Value IEEE 802.1ah Encapsulation", new TypeInfo(L2VPN_NSI_Ieee8021ah.isSubTyped(), Integer.valueOf(6), null));
		nsi.put("Service Multiplexing Value IEEE 802.1ad S-TPID", new TypeInfo(L2VPN_NSI_Ieee8021ad_Stpid.isSubTyped(), Integer.valueOf(8), "plainbin"));
		return nsi;
	}

	/**
	 * The downstream and upstream tables use the same codes 1 to 4 under different names. Codes
	 * are unique only within one table. Bitrates are "long4" and times are "int2".
	 */
	private static Hashtable<String, TypeInfo> getEnergyOneOneDownstream() {
		Hashtable<String, TypeInfo> e11ds = new Hashtable<String, TypeInfo>();
		e11ds.put("Downstream Entry Bitrate Threshold", new TypeInfo(ENERGYDS_EntryBitrate.isSubTyped(), Integer.valueOf(1), "long4"));
		e11ds.put("Downstream Entry Time Threshold", new TypeInfo(ENERGYDS_EntryTime.isSubTyped(), Integer.valueOf(2), "int2"));
		e11ds.put("Downstream Exit Bitrate Threshold", new TypeInfo(ENERGYDS_ExitBitrate.isSubTyped(), Integer.valueOf(3), "long4"));
		e11ds.put("Downstream Exit Time Threshold", new TypeInfo(ENERGYDS_ExitTime.isSubTyped(), Integer.valueOf(4), "int2"));
		return e11ds;
	}

	/**
	 * Keep this table in step with getEnergyOneOneDownstream: same codes and formats, with
	 * "Upstream" in place of "Downstream" in each name.
	 */
	private static Hashtable<String, TypeInfo> getEnergyOneOneUpstream() {
		Hashtable<String, TypeInfo> e11us = new Hashtable<String, TypeInfo>();
		e11us.put("Upstream Entry Bitrate Threshold", new TypeInfo(ENERGYUS_EntryBitrate.isSubTyped(), Integer.valueOf(1), "long4"));
		e11us.put("Upstream Entry Time Threshold", new TypeInfo(ENERGYUS_EntryTime.isSubTyped(), Integer.valueOf(2), "int2"));
		e11us.put("Upstream Exit Bitrate Threshold", new TypeInfo(ENERGYUS_ExitBitrate.isSubTyped(), Integer.valueOf(3), "long4"));
		e11us.put("Upstream Exit Time Threshold", new TypeInfo(ENERGYUS_ExitTime.isSubTyped(), Integer.valueOf(4), "int2"));
		return e11us;
	}

	/**
	 * Both peer addresses use "type_inetaddress_with_typefield", the same format name as the
	 * L2TPv3 peer entry in getVpnNsi. Pseudowire IDs are "long4".
	 */
	private static Hashtable<String, TypeInfo> getL2VPNMpls() {
		Hashtable<String, TypeInfo> mpls = new Hashtable<String, TypeInfo>();
		mpls.put("MPLS Pseudowire ID", new TypeInfo(MPLS_PwId.isSubTyped(), Integer.valueOf(1), "long4"));
		mpls.put("MPLS Peer IP address", new TypeInfo(MPLS_PeerIp.isSubTyped(), Integer.valueOf(2), "type_inetaddress_with_typefield"));
		mpls.put("MPLS Pseudowire Type", new TypeInfo(MPLS_PwType.isSubTyped(), Integer.valueOf(3), "int1"));
		mpls.put("MPLS Backup Pseudowire ID", new TypeInfo(MPLS_BackupPwId.isSubTyped(), Integer.valueOf(4), "long4"));
		mpls.put("MPLS Backup Peer IP address", new TypeInfo(MPLS_BackupPeerIp.isSubTyped(), Integer.valueOf(5), "type_inetaddress_with_typefield"));
		return mpls;
	}

	/**
	 * All four entries pass null as the format name, so the format is never the source for reading
	 * these children.
	 */
	private static Hashtable<String, TypeInfo> getSoam() {
		Hashtable<String, TypeInfo> soam = new Hashtable<String, TypeInfo>();
		soam.put("MEP Configuration", new TypeInfo(SOAM_MEP.isSubTyped(), Integer.valueOf(1), null));
		soam.put("Remote MEP Configuration", new TypeInfo(SOAM_RemoteMEP.isSubTyped(), Integer.valueOf(2), null));
		soam.put("Fault Management Configuration", new TypeInfo(SOAM_FaultManagement.isSubTyped(), Integer.valueOf(3), null));
		soam.put("Performance Management Configuration", new TypeInfo(SOAM_PerformanceManagement.isSubTyped(), Integer.valueOf(4), null));
		return soam;
	}

	private static Hashtable<String, TypeInfo> getBGP() {
		Hashtable<String, TypeInfo> bgp = new Hashtable<String, TypeInfo>();
		bgp.put("BGP VPNID", new TypeInfo(BGP_VPNID.isSubTyped(), Integer.valueOf(1), "int4"));
		bgp.put("Route Distinguisher", new TypeInfo(BGP_RouteDistinguisher.isSubTyped(), Integer.valueOf(2), "plainbin"));
		bgp.put("Route Target (Import)", new TypeInfo(BGP_RouteTargetImport.isSubTyped(), Integer.valueOf(3), "plainbin"));
		bgp.put("Route Target (Export)", new TypeInfo(BGP_RouteTargetExport.isSubTyped(), Integer.valueOf(4), "plainbin"));
		bgp.put("CE-ID/VE-ID", new TypeInfo(BGP_CEID_VEID.isSubTyped(), Integer.valueOf(5), "int2"));
		return bgp;
	}

	/**
	 * Same codes and formats as getRemoteMep; only the names differ, so a change to one table
	 * normally belongs in both.
	 */
	private static Hashtable<String, TypeInfo> getMep() {
		Hashtable<String, TypeInfo> mep = new Hashtable<String, TypeInfo>();
		mep.put("MD Level", new TypeInfo(MEP_MDLevel.isSubTyped(), Integer.valueOf(1), "int1"));
		mep.put("MD Name", new TypeInfo(MEP_MDName.isSubTyped(), Integer.valueOf(2), "string"));
		mep.put("MA Name", new TypeInfo(MEP_MAName.isSubTyped(), Integer.valueOf(3), "string"));
		mep.put("MEP Id", new TypeInfo(MEP_Id.isSubTyped(), Integer.valueOf(4), "int2"));
		return mep;
	}

	/**
	 * The names carry a "Remote" prefix. A lookup under the plain MEP names finds nothing in this
	 * table.
	 */
	private static Hashtable<String, TypeInfo> getRemoteMep() {
		Hashtable<String, TypeInfo> mep = new Hashtable<String, TypeInfo>();
		mep.put("Remote MD Level", new TypeInfo(RemoteMEP_MDLevel.isSubTyped(), Integer.valueOf(1), "int1"));
		mep.put("Remote MD Name", new TypeInfo(RemoteMEP_MDName.isSubTyped(), Integer.valueOf(2), "string"));
		mep.put("Remote MA Name", new TypeInfo(RemoteMEP_MAName.isSubTyped(), Integer.valueOf(3), "string"));
		mep.put("Remote MEP Id", new TypeInfo(RemoteMEP_Id.isSubTyped(), Integer.valueOf(4), "int2"));
		return mep;
	}

	/**
	 * Code 1 is read as "int1" while codes 2 and 3 use "boolean".
	 */
	private static Hashtable<String, TypeInfo> getFaultManagement() {
		Hashtable<String, TypeInfo> mgmt = new Hashtable<String, TypeInfo>();
		mgmt.put("Continuity Check Messages", new TypeInfo(FaultManagement_ContinuityCheck.isSubTyped(), Integer.valueOf(1), "int1"));
		mgmt.put("Loopback Function", new TypeInfo(FaultManagement_LoopbackFunction.isSubTyped(), Integer.valueOf(2), "boolean"));
		mgmt.put("Linktrace Function", new TypeInfo(FaultManagement_LinktraceFunction.isSubTyped(), Integer.valueOf(3), "boolean"));
		return mgmt;
	}

	/**
	 * Both entries pass null as the format name.
	 */
	private static Hashtable<String, TypeInfo> getPerformanceManagement() {
		Hashtable<String, TypeInfo> mgmt = new Hashtable<String, TypeInfo>();
		mgmt.put("Frame Delay Measurement", new TypeInfo(PerformanceManagement_FrameDelay.isSubTyped(), Integer.valueOf(1), null));
		mgmt.put("Frame Loss Measurement", new TypeInfo(PerformanceManagement_FrameLoss.isSubTyped(), Integer.valueOf(2), null));
		return mgmt;
	}
}
