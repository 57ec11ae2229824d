package com.tornevia.security.configfile.parser;

import com.tornevia.security.configfile.tlvs.tlvsub1types.ADVANCED_DIPLEXER_DownstreamLowerBandEdge;
import com.tornevia.security.configfile.tlvs.tlvsub1types.ADVANCED_DIPLEXER_DownstreamUpperBandEdge;
import com.tornevia.security.configfile.tlvs.tlvsub1types.ADVANCED_DIPLEXER_UpstreamUpperBandEdge;
import com.tornevia.security.configfile.tlvs.tlvsub1types.DIPLEXER_DownstreamLowerBandEdge;
import com.tornevia.security.configfile.tlvs.tlvsub1types.DIPLEXER_DownstreamUpperBandEdge;
import com.tornevia.security.configfile.tlvs.tlvsub1types.DIPLEXER_UpstreamUpperBandEdge;
import com.tornevia.security.configfile.tlvs.tlvsub1types.DOCS10_COSPrivacy;
import com.tornevia.security.configfile.tlvs.tlvsub1types.DOCS10_ClassID;
import com.tornevia.security.configfile.tlvs.tlvsub1types.DOCS10_GuaranteedMinUSRate;
import com.tornevia.security.configfile.tlvs.tlvsub1types.DOCS10_MaxDSRate;
import com.tornevia.security.configfile.tlvs.tlvsub1types.DOCS10_MaxUSBurst;
import com.tornevia.security.configfile.tlvs.tlvsub1types.DOCS10_MaxUSRate;
import com.tornevia.security.configfile.tlvs.tlvsub1types.DOCS10_USChannelPriority;
import com.tornevia.security.configfile.tlvs.tlvsub1types.DUT_CMIM;
import com.tornevia.security.configfile.tlvs.tlvsub1types.DUT_Control;
import com.tornevia.security.configfile.tlvs.tlvsub1types.EROUTER_InitializationMode;
import com.tornevia.security.configfile.tlvs.tlvsub1types.EROUTER_InitializationModeOverride;
import com.tornevia.security.configfile.tlvs.tlvsub1types.EROUTER_Mib;
import com.tornevia.security.configfile.tlvs.tlvsub1types.EROUTER_RATransmissionInterval;
import com.tornevia.security.configfile.tlvs.tlvsub1types.EROUTER_Snmpv1v2cCoexistence;
import com.tornevia.security.configfile.tlvs.tlvsub1types.EROUTER_Snmpv3AccessView;
import com.tornevia.security.configfile.tlvs.tlvsub1types.EROUTER_TR069;
import com.tornevia.security.configfile.tlvs.tlvsub1types.EROUTER_TopologyModeEncoding;
import com.tornevia.security.configfile.tlvs.tlvsub1types.EROUTER_VendorSpecific;
import com.tornevia.security.configfile.tlvs.tlvsub1types.ESTB_DocsisV3NotificationReceiver;
import com.tornevia.security.configfile.tlvs.tlvsub1types.ESTB_HomeNetworkPrefixValidation;
import com.tornevia.security.configfile.tlvs.tlvsub1types.ESTB_IPModeControl;
import com.tornevia.security.configfile.tlvs.tlvsub1types.ESTB_Mib;
import com.tornevia.security.configfile.tlvs.tlvsub1types.ESTB_SEB_TLS;
import com.tornevia.security.configfile.tlvs.tlvsub1types.ESTB_Snmpv1v2cCoexistence;
import com.tornevia.security.configfile.tlvs.tlvsub1types.ESTB_Snmpv3AccessView;
import com.tornevia.security.configfile.tlvs.tlvsub1types.ESTB_VendorSpecific;
import com.tornevia.security.configfile.tlvs.tlvsub1types.Energy_1x1ModeEncodings;
import com.tornevia.security.configfile.tlvs.tlvsub1types.Energy_CyclePeriod;
import com.tornevia.security.configfile.tlvs.tlvsub1types.Energy_DocsisLightSleep;
import com.tornevia.security.configfile.tlvs.tlvsub1types.Energy_FeatureControl;
import com.tornevia.security.configfile.tlvs.tlvsub1types.ExtensionField_CmAttributeMasks;
import com.tornevia.security.configfile.tlvs.tlvsub1types.ExtensionField_CmRangingClassIdExtension;
import com.tornevia.security.configfile.tlvs.tlvsub1types.ExtensionField_DACEncoding;
import com.tornevia.security.configfile.tlvs.tlvsub1types.ExtensionField_ExtendedCmtsMic;
import com.tornevia.security.configfile.tlvs.tlvsub1types.ExtensionField_GroupId;
import com.tornevia.security.configfile.tlvs.tlvsub1types.ExtensionField_L2vpnEncoding;
import com.tornevia.security.configfile.tlvs.tlvsub1types.ExtensionField_MulticastJoin;
import com.tornevia.security.configfile.tlvs.tlvsub1types.ExtensionField_PolicyId;
import com.tornevia.security.configfile.tlvs.tlvsub1types.ExtensionField_Priority;
import com.tornevia.security.configfile.tlvs.tlvsub1types.ExtensionField_SavAuthorization;
import com.tornevia.security.configfile.tlvs.tlvsub1types.ExtensionField_ServiceTypeId;
import com.tornevia.security.configfile.tlvs.tlvsub1types.V3NOT_Filtering;
import com.tornevia.security.configfile.tlvs.tlvsub1types.V3NOT_IPAddress;
import com.tornevia.security.configfile.tlvs.tlvsub1types.V3NOT_IPv6Address;
import com.tornevia.security.configfile.tlvs.tlvsub1types.V3NOT_Retries;
import com.tornevia.security.configfile.tlvs.tlvsub1types.V3NOT_SecurityName;
import com.tornevia.security.configfile.tlvs.tlvsub1types.V3NOT_Timeout;
import com.tornevia.security.configfile.tlvs.tlvsub1types.V3NOT_TypeOfTrap;
import com.tornevia.security.configfile.tlvs.tlvsub1types.V3NOT_UDPPort;
import com.tornevia.security.configfile.tlvs.tlvsub1types.docsis30.CACS_ReceiveChannelAssignment;
import com.tornevia.security.configfile.tlvs.tlvsub1types.docsis30.CACS_TransmitChannelAssignment;
import com.tornevia.security.configfile.tlvs.tlvsub1types.docsis30.SNMPv1v2cCOEX_AccessViewName;
import com.tornevia.security.configfile.tlvs.tlvsub1types.docsis30.SNMPv1v2cCOEX_AccessViewType;
import com.tornevia.security.configfile.tlvs.tlvsub1types.docsis30.SNMPv1v2cCOEX_CommunityName;
import com.tornevia.security.configfile.tlvs.tlvsub1types.docsis30.SNMPv1v2cCOEX_TransportAddressAccess;
import com.tornevia.security.configfile.tlvs.tlvsub1types.docsis30.SNMPv3ACCESSVIEW_Mask;
import com.tornevia.security.configfile.tlvs.tlvsub1types.docsis30.SNMPv3ACCESSVIEW_Name;
import com.tornevia.security.configfile.tlvs.tlvsub1types.docsis30.SNMPv3ACCESSVIEW_Subtree;
import com.tornevia.security.configfile.tlvs.tlvsub1types.docsis30.SNMPv3ACCESSVIEW_Type;
import com.tornevia.security.configfile.tlvs.tlvsub1types.docsis30.STATICMULTI_CMIMEncoding;
import com.tornevia.security.configfile.tlvs.tlvsub1types.docsis30.STATICMULTI_GroupEncoding;
import com.tornevia.security.configfile.tlvs.tlvsub1types.docsis30.STATICMULTI_SourceEncoding;
import java.util.Hashtable;

/**
 * Builds the lookup tables that map each sub-TLV name to its type information,
 * one table per configuration group.
 */
public class ConfigParser
{

    /**
     * Builds the table for the SNMPv3 notification receiver sub-TLVs, keyed by display name. Each
     * value holds the isSubTyped flag of the matching class, the sub-type code and a format name.
     * Every call makes a new table, so a caller may change its copy without affecting the others.
     */
    static private Hashtable<String, TypeInfo> getNotificationReceiver()
    {
	// Hashtable rejects null keys and values, so every entry must be a non-null TypeInfo. A null
	// format string inside a TypeInfo is a separate case and does occur in other tables.
	Hashtable<String, TypeInfo> v3not = new Hashtable<String, TypeInfo>();

	// Keys are exact, case-sensitive display strings. Renaming one changes the lookup key, and two
	// puts with the same string leave only the last.
	v3not.put("IP Address of trap receiver",
		new TypeInfo(V3NOT_IPAddress.isSubTyped(), Integer.valueOf(1), "inetaddress"));
	v3not.put("UDP Port number of trap receiver",
		new TypeInfo(V3NOT_UDPPort.isSubTyped(), Integer.valueOf(2), "int2"));
	v3not.put("Type of trap",
		new TypeInfo(V3NOT_TypeOfTrap.isSubTyped(), Integer.valueOf(3), "traptype"));
	v3not.put("Timeout for sending inform",
		new TypeInfo(V3NOT_Timeout.isSubTyped(), Integer.valueOf(4), "int2"));
	v3not.put("Number of retries",
		new TypeInfo(V3NOT_Retries.isSubTyped(), Integer.valueOf(5), "int2"));
	v3not.put("Filtering Parameters",
		new TypeInfo(V3NOT_Filtering.isSubTyped(), Integer.valueOf(6), "oid"));
	v3not.put("Security Name for SNMP v3 Notification",
		new TypeInfo(V3NOT_SecurityName.isSubTyped(), Integer.valueOf(7), "nonnulltermstring"));
	// Code 8 is the IPv6 counterpart of code 1 and uses its own format, "inet6address".
	v3not.put("IPv6 Address of trap receiver",
		new TypeInfo(V3NOT_IPv6Address.isSubTyped(), Integer.valueOf(8), "inet6address"));
	return v3not;
    }

    /**
     * Class-of-service sub-TLVs, codes 1 to 7 with no gaps. Rates are "int4", the burst is "int2",
     * and class ID and priority are "int1", so each value must fit the stated width.
     */
    static private Hashtable<String, TypeInfo> getClassOfService()
    {
	Hashtable<String, TypeInfo> cos = new Hashtable<String, TypeInfo>();
	cos.put("Class ID", new TypeInfo(DOCS10_ClassID.isSubTyped(), Integer.valueOf(1), "int1"));
	cos.put("Maximum Downstream Rate", new TypeInfo(DOCS10_MaxDSRate.isSubTyped(), Integer.valueOf(2), "int4"));
	cos.put("Maximum Upstream Rate", new TypeInfo(DOCS10_MaxUSRate.isSubTyped(), Integer.valueOf(3), "int4"));
	cos.put("Upstream Channel Priority", new TypeInfo(DOCS10_USChannelPriority.isSubTyped(), Integer.valueOf(4),
		"int1"));
	cos.put("Guaranteed Minimum US Channel Data Rate", new TypeInfo(DOCS10_GuaranteedMinUSRate.isSubTyped(), Integer.valueOf(5),
		"int4"));
	cos.put("Maximum Upstream Channel Transmit Burst", new TypeInfo(DOCS10_MaxUSBurst.isSubTyped(), Integer.valueOf(6), "int2"));
	cos.put("Class-of-Service Privacy Enable",
		new TypeInfo(DOCS10_COSPrivacy.isSubTyped(), Integer.valueOf(7), "boolean"));
	return cos;
    }

    /**
     * Extension field sub-TLVs. The codes are not contiguous: 8 is absent, and the table also
     * holds a "Generic SubTLV" entry under code 0.
     */
    static private Hashtable<String, TypeInfo> getExtension()
    {
	Hashtable<String, TypeInfo> extension = new Hashtable<String, TypeInfo>();
	extension.put("CM Load Balancing Policy ID",
		new TypeInfo(ExtensionField_PolicyId.isSubTyped(), Integer.valueOf(1), "int4"));
	extension.put("CM Load Balancing Priority",
		new TypeInfo(ExtensionField_Priority.isSubTyped(), Integer.valueOf(2), "int4"));
	extension.put("CM Load Balancing Group ID",
		new TypeInfo(ExtensionField_GroupId.isSubTyped(), Integer.valueOf(3), "int4"));
	extension.put("CM Ranging Class ID Extension",
		new TypeInfo(ExtensionField_CmRangingClassIdExtension.isSubTyped(), Integer.valueOf(4), "int2"));
	// Codes 5, 6, 7, 9 and 10 are given a null format instead of a named one.
	extension.put("L2VPN Encoding",
		new TypeInfo(ExtensionField_L2vpnEncoding.isSubTyped(), Integer.valueOf(5),
			null));
	// Code 7 is put before code 6. Hashtable keeps no insertion order, so the order of these puts
	// has no effect and need not follow the codes.
	extension.put("SAV Authorization Encoding",
		new TypeInfo(ExtensionField_SavAuthorization.isSubTyped(), Integer.valueOf(7),
			null));
	extension.put("Extended CMTS MIC Configuration Setting",
		new TypeInfo(ExtensionField_ExtendedCmtsMic.isSubTyped(), Integer.valueOf(6),
			null));
	extension.put("Cable Modem Attribute Masks",
		new TypeInfo(ExtensionField_CmAttributeMasks.isSubTyped(), Integer.valueOf(9),
			null));
	extension.put("IP Multicast Join Authorization Encoding",
		new TypeInfo(ExtensionField_MulticastJoin.isSubTyped(), Integer.valueOf(10),
			null));
	extension.put("Service Type Identifier",
		new TypeInfo(ExtensionField_ServiceTypeId.isSubTyped(), Integer.valueOf(11),
			"nonnulltermstring"));
	extension.put("DEMARC Auto-Configuration (DAC) Encoding",
		new TypeInfo(ExtensionField_DACEncoding.isSubTyped(), Integer.valueOf(12),
			"plainbin"));
	// Unlike every other entry, this one is built from a literal false and an empty format rather
	// than from a class. It uses code 0, which no named entry here uses. Only the extension, DUT,
	// eRouter and eSTB tables carry this entry.
	extension.put("Generic SubTLV", new TypeInfo(false, Integer.valueOf(0), ""));
	return extension;
    }

    /**
     * Two channel assignment settings: transmit is one byte wide, receive is four.
     */
    static private Hashtable<String, TypeInfo> getChannelAssignment()
    {
	Hashtable<String, TypeInfo> channelassignment = new Hashtable<String, TypeInfo>();
	channelassignment.put("Transmit Channel Assignment Configuration Setting",
		new TypeInfo(CACS_TransmitChannelAssignment.isSubTyped(), Integer.valueOf(1),
			"int1"));
	channelassignment.put("Receive Channel Assignment Configuration Setting",
		new TypeInfo(CACS_ReceiveChannelAssignment.isSubTyped(), Integer.valueOf(2),
			"int4"));
	return channelassignment;
    }

    /**
     * DUT group: a boolean control flag, a raw binary CMIM and the generic entry.
     */
    static private Hashtable<String, TypeInfo> getDut()
    {
	Hashtable<String, TypeInfo> dut = new Hashtable<String, TypeInfo>();
	dut.put("DUT Control",
		new TypeInfo(DUT_Control.isSubTyped(), Integer.valueOf(1), "boolean"));
	dut.put("DUT CMIM", new TypeInfo(DUT_CMIM.isSubTyped(), Integer.valueOf(2), "plainbin"));
	dut.put("Generic SubTLV", new TypeInfo(false, Integer.valueOf(0), ""));
	return dut;
    }

    /**
     * Codes 2 and 4 have a null format, unlike codes 1 and 3.
     */
    static private Hashtable<String, TypeInfo> getEnergyManagement()
    {
	Hashtable<String, TypeInfo> energy = new Hashtable<String, TypeInfo>();
	energy.put("Energy Management Feature Control", new TypeInfo(Energy_FeatureControl.isSubTyped(), Integer.valueOf(1),
		"energyfeature"));
	energy.put("1x1 Mode Encodings", new TypeInfo(Energy_1x1ModeEncodings.isSubTyped(), Integer.valueOf(2),
		null));
	energy.put("Energy Management Cycle Period",
		new TypeInfo(Energy_CyclePeriod.isSubTyped(), Integer.valueOf(3), "int2"));
	energy.put("DOCSIS Light Sleep Mode Encodings", new TypeInfo(Energy_DocsisLightSleep.isSubTyped(), Integer.valueOf(4),
		null));
	return energy;
    }

    /**
     * All three band edges share the "diplexer" format. The advanced table below uses the same
     * codes 1 to 3 with "int2", so the two tables must not be mixed: the same code maps to a
     * different format in each.
     */
    static private Hashtable<String, TypeInfo> getDiplexerBandEdges()
    {
	Hashtable<String, TypeInfo> diplexer = new Hashtable<String, TypeInfo>();
	diplexer.put("Diplexer Upstream Upper Band Edge", new TypeInfo(DIPLEXER_UpstreamUpperBandEdge.isSubTyped(), Integer.valueOf(1),
		"diplexer"));
	diplexer.put("Diplexer Downstream Lower Band Edge", new TypeInfo(DIPLEXER_DownstreamLowerBandEdge.isSubTyped(), Integer.valueOf(2),
		"diplexer"));
	diplexer.put("Diplexer Downstream Upper Band Edge", new TypeInfo(DIPLEXER_DownstreamUpperBandEdge.isSubTyped(), Integer.valueOf(3),
		"diplexer"));
	return diplexer;
    }

    static private Hashtable<String, TypeInfo> getAdvancedDiplexerBandEdges()
    {
	Hashtable<String, TypeInfo> advancedDiplexer = new Hashtable<String, TypeInfo>();
	advancedDiplexer.put("Advanced Diplexer Upstream Upper Band Edge", new TypeInfo(ADVANCED_DIPLEXER_UpstreamUpperBandEdge.isSubTyped(),
		Integer.valueOf(1), "int2"));
	advancedDiplexer.put("Advanced Diplexer Downstream Lower Band Edge", new TypeInfo(ADVANCED_DIPLEXER_DownstreamLowerBandEdge.isSubTyped(),
		Integer.valueOf(2), "int2"));
	advancedDiplexer.put("Advanced Diplexer Downstream Upper Band Edge", new TypeInfo(ADVANCED_DIPLEXER_DownstreamUpperBandEdge.isSubTyped(),
		Integer.valueOf(3), "int2"));
	return advancedDiplexer;
    }

    /**
     * Code 2 takes a null format. The other three use a string format or "readwrite".
     */
    static private Hashtable<String, TypeInfo> getSnmpCoexistence()
    {
	Hashtable<String, TypeInfo> coex = new Hashtable<String, TypeInfo>();
	coex.put("SNMPv1v2c Community Name", new TypeInfo(SNMPv1v2cCOEX_CommunityName.isSubTyped(), Integer.valueOf(1),
		"nonnulltermstring"));
	coex.put("SNMPv1v2c Transport Address Access", new TypeInfo(SNMPv1v2cCOEX_TransportAddressAccess.isSubTyped(),
		Integer.valueOf(2), null));
	coex.put("SNMPv1v2c Access View Type", new TypeInfo(SNMPv1v2cCOEX_AccessViewType.isSubTyped(),
		Integer.valueOf(3), "readwrite"));
	coex.put("SNMPv1v2c Access View Name", new TypeInfo(SNMPv1v2cCOEX_AccessViewName.isSubTyped(), Integer.valueOf(4),
		"nonnulltermstring"));
	return coex;
    }

    /**
     * SNMPv3 access view: a name, a subtree OID, a binary mask and an included/excluded type under
     * codes 1 to 4.
     */
    static private Hashtable<String, TypeInfo> getSnmpAccess()
    {
	Hashtable<String, TypeInfo> access = new Hashtable<String, TypeInfo>();
	access.put("SNMPv3 Access View Name",
		new TypeInfo(SNMPv3ACCESSVIEW_Name.isSubTyped(), Integer.valueOf(1),
			"nonnulltermstring"));
	access.put("SNMPv3 Access View Subtree", new TypeInfo(SNMPv3ACCESSVIEW_Subtree.isSubTyped(), Integer.valueOf(2),
		"oid"));
	access.put("SNMPv3 Access View Mask",
		new TypeInfo(SNMPv3ACCESSVIEW_Mask.isSubTyped(), Integer.valueOf(3),
			"plainbin"));
	access.put("SNMPv3 Access View Type",
		new TypeInfo(SNMPv3ACCESSVIEW_Type.isSubTyped(), Integer.valueOf(4),
			"included_excluded"));
	return access;
    }

    /**
     * Group and source both use "inetaddress"; the CMIM is raw binary.
     */
    static private Hashtable<String, TypeInfo> getStaticMulticast()
    {
	Hashtable<String, TypeInfo> staticmulti = new Hashtable<String, TypeInfo>();
	staticmulti.put("Static Multicast Group Encoding", new TypeInfo(STATICMULTI_GroupEncoding.isSubTyped(), Integer.valueOf(1),
		"inetaddress"));
	staticmulti.put("Static Multicast Source Encoding", new TypeInfo(STATICMULTI_SourceEncoding.isSubTyped(), Integer.valueOf(2),
		"inetaddress"));
	staticmulti.put("Static Multicast CMIM Encoding",
		new TypeInfo(STATICMULTI_CMIMEncoding.isSubTyped(), Integer.valueOf(3),
			"plainbin"));
	return staticmulti;
    }

    /**
     * eRouter codes are sparse: 1, 2, 3, 10, 11, 42, 43, 53, 54, plus 0 for the generic entry. The
     * MIB object (11), vendor data (43), coexistence (53) and access view (54) use the same codes
     * as the matching eSTB entries.
     */
    static private Hashtable<String, TypeInfo> getErouter()
    {
	Hashtable<String, TypeInfo> erouter = new Hashtable<String, TypeInfo>();
	erouter.put("eRouter Initialization Mode Encoding", new TypeInfo(EROUTER_InitializationMode.isSubTyped(), Integer.valueOf(1),
		"erouterinitmode"));
	erouter.put("eRouter TR-069 Management Server",
		new TypeInfo(EROUTER_TR069.isSubTyped(), Integer.valueOf(2), null));
	erouter.put("eRouter Initialization Mode Override", new TypeInfo(EROUTER_InitializationModeOverride.isSubTyped(), Integer.valueOf(3),
		"int1"));
	// The RA interval is code 10, not 4. It follows code 3 directly, with no entries in between.
	erouter.put("Router Advertisement (RA) Transmission Interval", new TypeInfo(EROUTER_RATransmissionInterval.isSubTyped(), Integer.valueOf(10),
		"int2"));
	// Code 11 takes the "mib" format here and in the eSTB table.
	erouter.put(
		"eRouter SNMP MIB Object",
		new TypeInfo(EROUTER_Mib.isSubTyped(), Integer.valueOf(11),
			"mib"));
	erouter.put("eRouter Topology Mode Encoding", new TypeInfo(EROUTER_TopologyModeEncoding.isSubTyped(), Integer.valueOf(42),
		"int1"));
	erouter.put("eRouter Vendor Specific Information", new TypeInfo(EROUTER_VendorSpecific.isSubTyped(), Integer.valueOf(43),
		"vendor_data"));
	erouter.put("eRouter SNMPv1v2c Coexistence Configuration", new TypeInfo(EROUTER_Snmpv1v2cCoexistence.isSubTyped(), Integer.valueOf(53),
		null));
	erouter.put("eRouter SNMPv3 Access View Configuration", new TypeInfo(EROUTER_Snmpv3AccessView.isSubTyped(), Integer.valueOf(54),
		null));
	erouter.put("Generic SubTLV", new TypeInfo(false, Integer.valueOf(0), ""));
	return erouter;
    }

    /**
     * Entries are not put in code order: 38, 39 and 40 come after 54. Since Hashtable keeps no
     * order, this has no effect. Codes 11, 43, 53 and 54 match the eRouter table.
     */
    static private Hashtable<String, TypeInfo> getEstb()
    {
	Hashtable<String, TypeInfo> estb = new Hashtable<String, TypeInfo>();
	estb.put("eSTB IP Mode Control",
		new TypeInfo(ESTB_IPModeControl.isSubTyped(), Integer.valueOf(1), "estbipmode"));
	// The generic entry is put second here rather than last. Because Hashtable keeps no order, its
	// position makes no difference.
	estb.put("Generic SubTLV", new TypeInfo(false, Integer.valueOf(0), ""));
	estb.put("eSTB SNMP MIB Object",
		new TypeInfo(ESTB_Mib.isSubTyped(), Integer.valueOf(11), "mib"));
	estb.put("eSTB Vendor Specific Information", new TypeInfo(ESTB_VendorSpecific.isSubTyped(), Integer.valueOf(43),
		"vendor_data"));
	estb.put("eSTB SNMPv1v2c Coexistence Configuration", new TypeInfo(ESTB_Snmpv1v2cCoexistence.isSubTyped(), Integer.valueOf(53),
		null));
	estb.put("eSTB SNMPv3 Access View Configuration", new TypeInfo(ESTB_Snmpv3AccessView.isSubTyped(), Integer.valueOf(54),
		null));
	// Codes 38 and 39 take a null format, like the coexistence and access view entries at 53 and
	// 54.
	estb.put("eSTB SNMPv3 Notification Receiver", new TypeInfo(ESTB_DocsisV3NotificationReceiver.isSubTyped(), Integer.valueOf(38),
		null));
	estb.put("eSTB Home Network Prefix Validation", new TypeInfo(ESTB_HomeNetworkPrefixValidation.isSubTyped(), Integer.valueOf(39),
		null));
	// Code 40 is the only eSTB entry that uses "plainbin".
	estb.put("eSTB SEB Server Enable TLS Cipher Suites", new TypeInfo(ESTB_SEB_TLS.isSubTyped(), Integer.valueOf(40), "plainbin"));
	return estb;
    }
}
