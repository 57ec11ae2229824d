package com.tornevia.security.configfile.parser;
import com.tornevia.security.configfile.tlvs.tlvsub1types.MACAGING_Mode;
import com.tornevia.security.configfile.tlvs.tlvsub1types.MACLEARN_Control;
import com.tornevia.security.configfile.tlvs.tlvsub1types.MACLEARN_HoldoffTimer;
import com.tornevia.security.configfile.tlvs.tlvsub1types.TIMING_ProfileName;
import com.tornevia.security.configfile.tlvs.tlvsub1types.TIMING_ProfileReference;
import com.tornevia.security.configfile.tlvs.tlvsub1types.docsis30.MESP_BandwidthProfile;
import com.tornevia.security.configfile.tlvs.tlvsub1types.docsis30.MESP_Name;
import com.tornevia.security.configfile.tlvs.tlvsub1types.docsis30.MESP_Reference;
import com.tornevia.security.configfile.tlvs.tlvsub1types.docsis30.UNI_AdminStatus;
import com.tornevia.security.configfile.tlvs.tlvsub1types.docsis30.UNI_AutoNegotiationStatus;
import com.tornevia.security.configfile.tlvs.tlvsub1types.docsis30.UNI_ContextCMIM;
import com.tornevia.security.configfile.tlvs.tlvsub1types.docsis30.UNI_Duplex;
import com.tornevia.security.configfile.tlvs.tlvsub1types.docsis30.UNI_EEEStatus;
import com.tornevia.security.configfile.tlvs.tlvsub1types.docsis30.UNI_MaximumFrameSize;
import com.tornevia.security.configfile.tlvs.tlvsub1types.docsis30.UNI_MediaType;
import com.tornevia.security.configfile.tlvs.tlvsub1types.docsis30.UNI_OperatingSpeed;
import com.tornevia.security.configfile.tlvs.tlvsub1types.docsis30.UNI_POEStatus;
import com.tornevia.security.configfile.tlvs.tlvsub2types.AH_Bda;
import com.tornevia.security.configfile.tlvs.tlvsub2types.AH_Bdei;
import com.tornevia.security.configfile.tlvs.tlvsub2types.AH_Bpcp;
import com.tornevia.security.configfile.tlvs.tlvsub2types.AH_Bsa;
import com.tornevia.security.configfile.tlvs.tlvsub2types.AH_Btci;
import com.tornevia.security.configfile.tlvs.tlvsub2types.AH_Btpid;
import com.tornevia.security.configfile.tlvs.tlvsub2types.AH_Bvid;
import com.tornevia.security.configfile.tlvs.tlvsub2types.AH_Idei;
import com.tornevia.security.configfile.tlvs.tlvsub2types.AH_Ipcp;
import com.tornevia.security.configfile.tlvs.tlvsub2types.AH_Isid;
import com.tornevia.security.configfile.tlvs.tlvsub2types.AH_Itci;
import com.tornevia.security.configfile.tlvs.tlvsub2types.AH_Itpid;
import com.tornevia.security.configfile.tlvs.tlvsub2types.AH_Iuca;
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
import com.tornevia.security.configfile.tlvs.tlvsub2types.TR069_ACSOverride;
import com.tornevia.security.configfile.tlvs.tlvsub2types.TR069_ConnectionRequestPassword;
import com.tornevia.security.configfile.tlvs.tlvsub2types.TR069_ConnectionRequestUsername;
import com.tornevia.security.configfile.tlvs.tlvsub2types.TR069_EnableCWMP;
import com.tornevia.security.configfile.tlvs.tlvsub2types.TR069_Password;
import com.tornevia.security.configfile.tlvs.tlvsub2types.TR069_Url;
import com.tornevia.security.configfile.tlvs.tlvsub2types.TR069_Username;
import java.util.Hashtable;

public class ConfigParser {
	/**
	 * Maps an encoding name to that encoding's table of sub-type name to TypeInfo. It is null
	 * until something assigns it.
	 */
	private static Hashtable<String, Hashtable<String, TypeInfo>> tlv_L2_typeinfo = null;

	/**
	 * MACaging TLV handler
	 * 
	 * @return A hashtable with the MACaging TLVTYPE handlers
	 */
	private static Hashtable<String, TypeInfo> getMacAging() {
		// Each entry pairs a display name with a TypeInfo built from the sub-type class's
		// isSubTyped() result, its sub-type number and a format name. The name is the only key,
		// and nothing here checks the numbers. Within every table the numbers run from 1 to n with
		// no gaps or repeats, so keep them unique when adding entries.
		Hashtable<String, TypeInfo> macaging = new Hashtable<String, TypeInfo>();
		macaging.put("L2VPN MAC Aging Mode", new TypeInfo(MACAGING_Mode.isSubTyped(), 1, "boolean"));
		return macaging;
	}

	/**
	 * MacLearn TLV handler
	 * 
	 * @return A hashtable with the MacLearn TLVTYPE handlers
	 */
	private static Hashtable<String, TypeInfo> getMacLearning() {
		Hashtable<String, TypeInfo> maclearn = new Hashtable<String, TypeInfo>();
		maclearn.put("MAC Address Learning Control", new TypeInfo(MACLEARN_Control.isSubTyped(), 1, "boolean"));
		// The two entries of this encoding use different formats, "boolean" for the control and
		// "int1" for the holdoff timer. When adding a sub-type, pick its format name per entry
		// rather than per encoding.
		maclearn.put("MAC Address Learning Holdoff Timer", new TypeInfo(MACLEARN_HoldoffTimer.isSubTyped(), 2, "int1"));
		return maclearn;
	}

	/**
	 * Networktiming TLV handler
	 * 
	 * @return A hashtable with the Networktiming TLVTYPE handlers
	 */
	private static Hashtable<String, TypeInfo> getNetworkTimingProfile() {
		Hashtable<String, TypeInfo> timing = new Hashtable<String, TypeInfo>();
		timing.put("Network Timing Profile Reference", new TypeInfo(TIMING_ProfileReference.isSubTyped(), 1, "int2"));
		timing.put("Network Timing Profile Name", new TypeInfo(TIMING_ProfileName.isSubTyped(), 2, "string"));
		return timing;
	}

	/**
	 * Mesp TLV handler
	 * 
	 * @return A hashtable with the Mesp TLVTYPE handlers
	 */
	private static Hashtable<String, TypeInfo> getMESP() {
		Hashtable<String, TypeInfo> mesp = new Hashtable<String, TypeInfo>();
		mesp.put("MESP Reference", new TypeInfo(MESP_Reference.isSubTyped(), 1, "int2"));
		// This is the only entry in the file whose format name is null; every other entry names a
		// format. Hashtable rejects only null keys and null values, and the value here is the
		// TypeInfo object, so this put does not throw.
		mesp.put("MESP Bandwidth Profile (MESP-BP)", new TypeInfo(MESP_BandwidthProfile.isSubTyped(), 2, null));
		mesp.put("MESP Name", new TypeInfo(MESP_Name.isSubTyped(), 3, "string"));
		return mesp;
	}

	/**
	 * Uni TLV handler
	 * 
	 * @return A hashtable with the Uni TLVTYPE handlers
	 */
	private static Hashtable<String, TypeInfo> getUNIEncodings() {
		// Hashtable does not keep insertion order, so reordering these puts changes nothing. The
		// explicit numbers 1 to 9 carry the sequence.
		Hashtable<String, TypeInfo> uni = new Hashtable<String, TypeInfo>();
		uni.put("Context CMIM", new TypeInfo(UNI_ContextCMIM.isSubTyped(), 1, "plainbin"));
		uni.put("UNI Admin Status", new TypeInfo(UNI_AdminStatus.isSubTyped(), 2, "boolean"));
		uni.put("UNI Auto-Negotiation Status", new TypeInfo(UNI_AutoNegotiationStatus.isSubTyped(), 3, "boolean"));
		uni.put("UNI Operating Speed", new TypeInfo(UNI_OperatingSpeed.isSubTyped(), 4, "int1"));
		uni.put("UNI Duplex", new TypeInfo(UNI_Duplex.isSubTyped(), 5, "int1"));
		uni.put("EEE Status", new TypeInfo(UNI_EEEStatus.isSubTyped(), 6, "boolean"));
		uni.put("Maximum Frame Size", new TypeInfo(UNI_MaximumFrameSize.isSubTyped(), 7, "int2"));
		uni.put("Power Over Ethernet (PoE) Status", new TypeInfo(UNI_POEStatus.isSubTyped(), 8, "boolean"));
		uni.put("Media Type", new TypeInfo(UNI_MediaType.isSubTyped(), 9, "int1"));
		return uni;
	}

	/**
	 * Builds the two-level lookup. The outer key is the name of a top-level encoding, and the
	 * inner table maps each sub-type name of that encoding to its TypeInfo. Every call builds a
	 * new outer table and calls each getter again.
	 */
	private static Hashtable<String, Hashtable<String, TypeInfo>> fillL2() {
		// This local hides the static field of the same name, so the field is not assigned here.
		// The caller gets the table only through the return value.
		Hashtable<String, Hashtable<String, TypeInfo>> tlv_L2_typeinfo = new Hashtable<String, Hashtable<String, TypeInfo>>();

		// Keys are matched with String.equals, so they must equal the encoding names used for
		// lookup exactly, including case, spaces and punctuation. Putting the same key twice
		// silently replaces the earlier entry.
		tlv_L2_typeinfo.put("Upstream Service Flow Encodings", getUsSf());
		tlv_L2_typeinfo.put("Upstream Aggregate Service Flow (ASF)", getUsAggregateSf());
		tlv_L2_typeinfo.put("Upstream Enhanced HQoS ASF", getUsHQoSSf());
		tlv_L2_typeinfo.put("Downstream Service Flow Encodings", getDsSf());
		tlv_L2_typeinfo.put("Downstream Aggregate Service Flow (ASF)", getDsAggregateSf());
		tlv_L2_typeinfo.put("Downstream Enhanced HQoS ASF", getDsHQoSSf());
		// These three classifier encodings share one layout, so editing getClassifier() changes
		// all of them. Each key gets the result of its own getClassifier() call.
		tlv_L2_typeinfo.put("Upstream Packet Classification Encoding", getClassifier());
		tlv_L2_typeinfo.put("Upstream Drop Packet Classification Encoding", getClassifier());
		tlv_L2_typeinfo.put("Downstream Packet Classification Encoding", getClassifier());
		tlv_L2_typeinfo.put("Payload Header Suppression", getPHS());
		tlv_L2_typeinfo.put("Baseline Privacy Configuration Settings", getBaselinePrivacy());
		tlv_L2_typeinfo.put("Downstream Channel List", getDownstreamChannelList());
		tlv_L2_typeinfo.put("Snmp V3 Kickstart Value", getSnmpKickstart());
		tlv_L2_typeinfo.put("Docsis V3 Notification Receiver", getNotificationReceiver());
		tlv_L2_typeinfo.put("Euro-DOCSIS 1.0 Class of Service Configuration", getClassOfService());
		tlv_L2_typeinfo.put("Euro-DOCSIS Extension Field", getExtension());
		tlv_L2_typeinfo.put("Channel Assignment Configuration Settings", getChannelAssignment());
		tlv_L2_typeinfo.put("Downstream Unencrypted Traffic Filtering", getDut());

		tlv_L2_typeinfo.put("Energy Management Parameter Encoding", getEnergyManagement());
		tlv_L2_typeinfo.put("SNMPv1v2c Coexistence Configuration", getSnmpCoexistence());
		tlv_L2_typeinfo.put("SNMPv3 Access View Configuration", getSnmpAccess());
		tlv_L2_typeinfo.put("CMTS Static Multicast Session Encoding", getStaticMulticast());
		tlv_L2_typeinfo.put("eRouter Configuration Encodings", getErouter());
		tlv_L2_typeinfo.put("eSTB Configuration", getEstb());
		tlv_L2_typeinfo.put("L2VPN MAC Aging Encoding", getMacAging());
		tlv_L2_typeinfo.put("MAC Address Learning Control Encoding", getMacLearning());
		tlv_L2_typeinfo.put("Network Timing Profile", getNetworkTimingProfile());
		tlv_L2_typeinfo.put("Metro Ethernet Service Profile (MESP) Encoding", getMESP());
		tlv_L2_typeinfo.put("Unidirectional (UNI) Control Encodings", getUNIEncodings());
		tlv_L2_typeinfo.put("Diplexer band edge", getDiplexerBandEdges());
		tlv_L2_typeinfo.put("Advanced Diplexer Band Edge", getAdvancedDiplexerBandEdges());
		tlv_L2_typeinfo.put("DOCSIS Sync Configurations", getDOCSISSyncConfigurations());
		tlv_L2_typeinfo.put("PTP Address Configurations", getPTPAddressConfigurations());
		tlv_L2_typeinfo.put("Security Configuration Settings", getSecurityConfigurationSettings());
		tlv_L2_typeinfo.put("CM SSH Server Configuration Settings", getCMSSHServerConfigurationSettings());
		return tlv_L2_typeinfo;
	}

	/**
	 * TR069 TLV handler
	 * 
	 * @return A hashtable with the TR069 TLVTYPE handlers
	 */
	private static Hashtable<String, TypeInfo> getTR069() {
		Hashtable<String, TypeInfo> tr069 = new Hashtable<String, TypeInfo>();
		tr069.put("EnableCWMP", new TypeInfo(TR069_EnableCWMP.isSubTyped(), 1, "boolean"));
		// The five text entries here use the format name "nonnulltermstring", while Network Timing
		// Profile Name uses "string". These are distinct format names, so copy the exact one when
		// moving or adding an entry.
		tr069.put("URL", new TypeInfo(TR069_Url.isSubTyped(), 2, "nonnulltermstring"));
		tr069.put("Username", new TypeInfo(TR069_Username.isSubTyped(), 3, "nonnulltermstring"));
		tr069.put("Password", new TypeInfo(TR069_Password.isSubTyped(), 4, "nonnulltermstring"));
		tr069.put("ConnectionRequestUsername",
				new TypeInfo(TR069_ConnectionRequestUsername.isSubTyped(), 5, "nonnulltermstring"));
		tr069.put("ConnectionRequestPassword",
				new TypeInfo(TR069_ConnectionRequestPassword.isSubTyped(), 6, "nonnulltermstring"));
		tr069.put("ACSOverride", new TypeInfo(TR069_ACSOverride.isSubTyped(), 7, "boolean"));
		return tr069;
	}

	/**
	 * Ipv4 Classifier TLV handler
	 * 
	 * @return A hashtable with the Ipv4 Classifier TLVTYPE handlers
	 */
	private static Hashtable<String, TypeInfo> getIpv4Classifier() {
		Hashtable<String, TypeInfo> v4clas = new Hashtable<String, TypeInfo>();
		// This is the only entry that uses the "tos" format. Range and mask share sub-type 1
		// rather than having separate numbers.
		v4clas.put("IP Type of Service Range and Mask", new TypeInfo(IP_ToS.isSubTyped(), 1, "tos"));
		v4clas.put("IP Protocol", new TypeInfo(IP_Protocol.isSubTyped(), 2, "int2"));
		v4clas.put("IP Source Address", new TypeInfo(IP_SourceAddress.isSubTyped(), 3, "inetaddress"));
		v4clas.put("IP Source Mask", new TypeInfo(IP_SourceMask.isSubTyped(), 4, "inetaddress"));
		v4clas.put("IP Destination Address", new TypeInfo(IP_DestinationAddress.isSubTyped(), 5, "inetaddress"));
		v4clas.put("IP Destination Mask", new TypeInfo(IP_DestinationMask.isSubTyped(), 6, "inetaddress"));
		// Each port range is split into two sub-types, start then end: 7 and 8 for source, and 9
		// and 10 for destination. Nothing in this table relates a start to its end.
		v4clas.put("TCP/UDP Source Port Start", new TypeInfo(IP_TCPSourceStart.isSubTyped(), 7, "int2"));
		v4clas.put("TCP/UDP Source Port End", new TypeInfo(IP_TCPSourceEnd.isSubTyped(), 8, "int2"));
		v4clas.put("TCP/UDP Destination Port Start", new TypeInfo(IP_TCPDestinationStart.isSubTyped(), 9, "int2"));
		v4clas.put("TCP/UDP Destination Port End", new TypeInfo(IP_TCPDestinationEnd.isSubTyped(), 10, "int2"));
		return v4clas;
	}

	/**
	 * ICMP classifier TLV handler
	 * 
	 * @return A hashtable with the ICMP classifier handlers
	 */
	private static Hashtable<String, TypeInfo> getIcmpClassifier() {
		Hashtable<String, TypeInfo> icmpclas = new Hashtable<String, TypeInfo>();
		// This uses the same start and end split as the port ranges, with 1 for the first type and
		// 2 for the last. No check here relates the two.
		icmpclas.put("ICMPv4/ICMPv6 Type Start", new TypeInfo(ICMP_Start.isSubTyped(), 1, "int1"));
		icmpclas.put("ICMPv4/ICMPv6 Type End", new TypeInfo(ICMP_End.isSubTyped(), 2, "int1"));
		return icmpclas;
	}

	/**
	 * MPLS classifier TLV handler
	 * 
	 * @return A hashtable with the MPLS classifier handlers
	 */
	private static Hashtable<String, TypeInfo> getMplsClassifier() {
		Hashtable<String, TypeInfo> mplsclas = new Hashtable<String, TypeInfo>();
		// The TC bits use "int1", but the label uses "plainbin", so the two MPLS fields are read
		// under different format names.
		mplsclas.put("MPLS TC bits", new TypeInfo(MPLS_TC.isSubTyped(), 1, "int1"));
		mplsclas.put("MPLS Label", new TypeInfo(MPLS_Label.isSubTyped(), 2, "plainbin"));
		return mplsclas;
	}

	/**
	 * S Tag C Tag classifier TLV handler
	 * 
	 * @return A hashtable with the S Tag C Tag classifier TLVTYPE handlers
	 */
	private static Hashtable<String, TypeInfo> getSTagCTagClassifier() {
		Hashtable<String, TypeInfo> stagclas = new Hashtable<String, TypeInfo>();
		// All ten tag entries use the same "plainbin" format, so they differ only in name and
		// number. The combined TCI entries take the last two numbers, 9 and 10, after the
		// individual fields.
		stagclas.put("S-TPID", new TypeInfo(STAGCTAG_Stpid.isSubTyped(), 1, "plainbin"));
		stagclas.put("S-VID", new TypeInfo(STAGCTAG_Svid.isSubTyped(), 2, "plainbin"));
		stagclas.put("S-PCP", new TypeInfo(STAGCTAG_Spcp.isSubTyped(), 3, "plainbin"));
		stagclas.put("S-DEI", new TypeInfo(STAGCTAG_Sdei.isSubTyped(), 4, "plainbin"));
		stagclas.put("C-TPID", new TypeInfo(STAGCTAG_Ctpid.isSubTyped(), 5, "plainbin"));
		stagclas.put("C-VID", new TypeInfo(STAGCTAG_Cvid.isSubTyped(), 6, "plainbin"));
		stagclas.put("C-PCP", new TypeInfo(STAGCTAG_Cpcp.isSubTyped(), 7, "plainbin"));
		stagclas.put("C-CFI", new TypeInfo(STAGCTAG_Ccfi.isSubTyped(), 8, "plainbin"));
		stagclas.put("S-TCI", new TypeInfo(STAGCTAG_Stci.isSubTyped(), 9, "plainbin"));
		stagclas.put("C-TCI", new TypeInfo(STAGCTAG_Ctci.isSubTyped(), 10, "plainbin"));

		return stagclas;
	}

	/**
	 * AH classifier TLV handler
	 * 
	 * @return A hashtable with the AH classifier handlers
	 */
	private static Hashtable<String, TypeInfo> getAHClassifier() {
		Hashtable<String, TypeInfo> ahclas = new Hashtable<String, TypeInfo>();
		// As with the tag classifier, all thirteen entries use "plainbin" and are numbered 1 to
		// 13. The I-fields take 1 to 6 and the B-fields take 7 to 13.
		ahclas.put("I-TPID", new TypeInfo(AH_Itpid.isSubTyped(), 1, "plainbin"));
		ahclas.put("I-SID", new TypeInfo(AH_Isid.isSubTyped(), 2, "plainbin"));
		ahclas.put("I-TCI", new TypeInfo(AH_Itci.isSubTyped(), 3, "plainbin"));
		ahclas.put("I-PCP", new TypeInfo(AH_Ipcp.isSubTyped(), 4, "plainbin"));
		ahclas.put("I-DEI", new TypeInfo(AH_Idei.isSubTyped(), 5, "plainbin"));
		ahclas.put("I-UCA", new TypeInfo(AH_Iuca.isSubTyped(), 6, "plainbin"));
		ahclas.put("B-TPID", new TypeInfo(AH_Btpid.isSubTyped(), 7, "plainbin"));
		ahclas.put("B-TCI", new TypeInfo(AH_Btci.isSubTyped(), 8, "plainbin"));
		ahclas.put("B-PCP", new TypeInfo(AH_Bpcp.isSubTyped(), 9, "plainbin"));
		ahclas.put("B-DEI", new TypeInfo(AH_Bdei.isSubTyped(), 10, "plainbin"));
		ahclas.put("B-VID", new TypeInfo(AH_Bvid.isSubTyped(), 11, "plainbin"));
		ahclas.put("B-DA", new TypeInfo(AH_Bda.isSubTyped(), 12, "plainbin"));
		ahclas.put("B-SA", new TypeInfo(AH_Bsa.isSubTyped(), 13, "plainbin"));
		return ahclas;
	}
}
