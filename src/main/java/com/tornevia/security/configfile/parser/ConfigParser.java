package com.tornevia.security.configfile.parser;

import com.tornevia.security.configfile.TLV;
import com.tornevia.security.configfile.tlvs.TLV_20Enable;
import com.tornevia.security.configfile.tlvs.TLV_AdvancedBandPlanSupport;
import com.tornevia.security.configfile.tlvs.TLV_AdvancedDiplexerBandEdge;
import com.tornevia.security.configfile.tlvs.TLV_BaselinePrivacy;
import com.tornevia.security.configfile.tlvs.TLV_CMSSHServerConfigurationSettings;
import com.tornevia.security.configfile.tlvs.TLV_CM_Upstream_AQM_Disable;
import com.tornevia.security.configfile.tlvs.TLV_COCVC;
import com.tornevia.security.configfile.tlvs.TLV_COCVCChain;
import com.tornevia.security.configfile.tlvs.TLV_CPEEthernetMac;
import com.tornevia.security.configfile.tlvs.TLV_CVC;
import com.tornevia.security.configfile.tlvs.TLV_CVCChain;
import com.tornevia.security.configfile.tlvs.TLV_DOCSISSyncConfigurations;
import com.tornevia.security.configfile.tlvs.TLV_DOCSIS_1_0_COS;
import com.tornevia.security.configfile.tlvs.TLV_DTPMode;
import com.tornevia.security.configfile.tlvs.TLV_DUTFiltering;
import com.tornevia.security.configfile.tlvs.TLV_DefaultUpstreamTargetBufferConfiguration;
import com.tornevia.security.configfile.tlvs.TLV_DiplexerBandEdge;
import com.tornevia.security.configfile.tlvs.TLV_DistributedHQoSEnable;
import com.tornevia.security.configfile.tlvs.TLV_DocsisV3NotificationReceiver;
import com.tornevia.security.configfile.tlvs.TLV_DownstreamAggregateServiceFlow;
import com.tornevia.security.configfile.tlvs.TLV_DownstreamChannelList;
import com.tornevia.security.configfile.tlvs.TLV_DownstreamFrequencyConfiguration;
import com.tornevia.security.configfile.tlvs.TLV_DownstreamPacketClassifier;
import com.tornevia.security.configfile.tlvs.TLV_DownstreamServiceFlow;
import com.tornevia.security.configfile.tlvs.TLV_Downstream_EHQoS_ASF;
import com.tornevia.security.configfile.tlvs.TLV_ERouter;
import com.tornevia.security.configfile.tlvs.TLV_ESTB;
import com.tornevia.security.configfile.tlvs.TLV_EnergyManagement;
import com.tornevia.security.configfile.tlvs.TLV_ExtensionField;
import com.tornevia.security.configfile.tlvs.TLV_LLDDisable;
import com.tornevia.security.configfile.tlvs.TLV_MESP;
import com.tornevia.security.configfile.tlvs.TLV_MacAddressLearningControlEncoding;
import com.tornevia.security.configfile.tlvs.TLV_MacAging;
import com.tornevia.security.configfile.tlvs.TLV_ManagementEventControl;
import com.tornevia.security.configfile.tlvs.TLV_MaxCPE;
import com.tornevia.security.configfile.tlvs.TLV_MaxClassifier;
import com.tornevia.security.configfile.tlvs.TLV_Mib;
import com.tornevia.security.configfile.tlvs.TLV_MulticastMacAddress;
import com.tornevia.security.configfile.tlvs.TLV_NetworkAccessControl;
import com.tornevia.security.configfile.tlvs.TLV_NetworkTimingProfile;
import com.tornevia.security.configfile.tlvs.TLV_PHS;
import com.tornevia.security.configfile.tlvs.TLV_PTPAddressConfigurations;
import com.tornevia.security.configfile.tlvs.TLV_PrivacyEnable;
import com.tornevia.security.configfile.tlvs.TLV_SNMPWriteAccessControl;
import com.tornevia.security.configfile.tlvs.TLV_SecurityConfigurationSettings;
import com.tornevia.security.configfile.tlvs.TLV_SnmpV3KickStart;
import com.tornevia.security.configfile.tlvs.TLV_SoftwareUpgradeFilename;
import com.tornevia.security.configfile.tlvs.TLV_SoftwareUpgradeServer;
import com.tornevia.security.configfile.tlvs.TLV_SubCPEIPv6List;
import com.tornevia.security.configfile.tlvs.TLV_SubControl;
import com.tornevia.security.configfile.tlvs.TLV_SubGroups;
import com.tornevia.security.configfile.tlvs.TLV_SubTable;
import com.tornevia.security.configfile.tlvs.TLV_TFTPProvisionedModem;
import com.tornevia.security.configfile.tlvs.TLV_TFTPTimestamp;
import com.tornevia.security.configfile.tlvs.TLV_TelephoneSettings;
import com.tornevia.security.configfile.tlvs.TLV_TestEnable;
import com.tornevia.security.configfile.tlvs.TLV_UNI_Encodings;
import com.tornevia.security.configfile.tlvs.TLV_UpstreamAggregateServiceFlow;
import com.tornevia.security.configfile.tlvs.TLV_UpstreamChannelID;
import com.tornevia.security.configfile.tlvs.TLV_UpstreamPacketClassifier;
import com.tornevia.security.configfile.tlvs.TLV_UpstreamServiceFlow;
import com.tornevia.security.configfile.tlvs.TLV_Upstream_EHQoS_ASF;
import com.tornevia.security.configfile.tlvs.TLV_VendorSpecific;
import com.tornevia.security.configfile.tlvs.docsis30.TLV_ChannelAssignmentConfigurationSettings;
import com.tornevia.security.configfile.tlvs.docsis30.TLV_SnmpCpeAccessControl;
import com.tornevia.security.configfile.tlvs.docsis30.TLV_Snmpv1v2cCoexistence;
import com.tornevia.security.configfile.tlvs.docsis30.TLV_Snmpv3AccessView;
import com.tornevia.security.configfile.tlvs.docsis30.TLV_SoftwareUpgradeIPv6TftpServer;
import com.tornevia.security.configfile.tlvs.docsis30.TLV_StaticMulticastSessionEncoding;
import com.tornevia.security.configfile.tlvs.docsis30.TLV_SubscriberMgmtControlMaxCpeIpv6Addresses;
import com.tornevia.security.configfile.tlvs.docsis30.TLV_SubscriberMgmtCpeIpv6PrefixList;
import com.tornevia.security.configfile.tlvs.docsis30.TLV_TftpProvisionedModemIpv6Address;
import com.tornevia.security.configfile.tlvs.docsis30.TLV_UpstreamDropClassifier;
import com.tornevia.security.configfile.tlvs.docsis30.TLV_UpstreamDropClassifierGroupId;
import com.tornevia.security.utils.CertUtils;

import java.util.ArrayList;
import java.util.Hashtable;

/**
 * All state and methods are static. The typeinfo tables stay null until something assigns them,
 * and fillL1 returns its table without assigning the static field.
 */
public class ConfigParser {
    /**
     * Static, so one value is shared by every caller of this class in the same class loader.
     */
    private static String currentToken = null;

    // At every level, the typeinfo contains information for that level. All TLV's(and sub-TLV's) of that level
    // can be found in the this table.
    // Map of:  String (TLV desc)  ==> TypeInfo

    // The TypeInfo class contains info about the TLV (isSubtyped, type and parse method)

    /** Stores parse information on level 1 TLVs. */
    private static Hashtable<String, TypeInfo> tlv_L1_typeinfo = null;

    /** Stores parse information on level 2 TLVs. */
    private static Hashtable<String, Hashtable<String, TypeInfo>> tlv_L2_typeinfo = null;
    /**  Stores parse information on level 3 TLVs. */
    private static Hashtable<String, Hashtable<String, TypeInfo>> tlv_L3_typeinfo = null;
    /** Stores parse information on level 4 TLVs. */
    private static Hashtable<String, Hashtable<String, TypeInfo>> tlv_L4_typeinfo = null;
    /** Stores parse information on level 5 TLVs. */
    private static Hashtable<String, Hashtable<String, TypeInfo>> tlv_L5_typeinfo = null;
    /** Stores parse information on level 6 TLVs. */
    private static Hashtable<String, Hashtable<String, TypeInfo>> tlv_L6_typeinfo = null;
    /** Stores parse information on level 7 TLVs. */
    private static Hashtable<String, Hashtable<String, TypeInfo>> tlv_L7_typeinfo = null;

    /** Convenience method to encode a list of TLVs. 
     * 
     * @param TLVs the TLV's to encode.
     * @return the encoding.
     */
    public static byte[] encode(ArrayList<TLV> TLVs) {
        // Null until the first TLV is appended; callers must handle a null result.
        byte[] tlvbytes = null;

        for (TLV tlv : TLVs) {
            // Encodings are combined in list order, so reordering the list changes the output
            // bytes. Each call gets the bytes built so far; on the first pass these are still
            // null.
            tlvbytes = CertUtils.appendAt(tlvbytes, tlv.getEncoded());
        }

        // An empty list skips the loop, so the result is null, not an empty array. A null list, or
        // a null element in it, throws NullPointerException.
        return tlvbytes;
    }

    /** Fills typeinfo list for level 1.
     * 
     * @return typeinfo.
     */
    private static Hashtable<String, TypeInfo> fillL1() {
        // This local table shadows the static field of the same name, so calling this method never
        // sets the static one; the caller has to store the returned table. Every call builds a
        // fresh table.
        Hashtable<String, TypeInfo> tlv_L1_typeinfo = new Hashtable<String, TypeInfo>();
        // Keys are the human-readable descriptions, so a lookup must use the exact string,
        // including case, spacing and punctuation. Hashtable rejects a null key or value with a
        // NullPointerException, and a put with a key already present replaces the earlier value.
        tlv_L1_typeinfo.put("Downstream Frequency Configuration",                 new  TypeInfo(TLV_DownstreamFrequencyConfiguration.isSubTyped(),         1,   "int4"));
        // Hashtable does not keep insertion order, so the order of these lines has no effect on
        // iteration. Type numbers appear out of sequence here, for example 21 before 15, without
        // consequence.
        tlv_L1_typeinfo.put("Upstream Channel ID Configuration",                  new  TypeInfo(TLV_UpstreamChannelID.isSubTyped(),                        2,   "int1"));
        // Each isSubTyped() call runs once, when the table is built, not on every lookup.
        tlv_L1_typeinfo.put("Network Access Control",                             new  TypeInfo(TLV_NetworkAccessControl.isSubTyped(),                     3,   "boolean"));
        tlv_L1_typeinfo.put("Euro-DOCSIS 1.0 Class of Service Configuration",     new  TypeInfo(TLV_DOCSIS_1_0_COS.isSubTyped(),                           4,   null));
        tlv_L1_typeinfo.put("Software Upgrade Filename",                          new  TypeInfo(TLV_SoftwareUpgradeFilename.isSubTyped(),                  9,   "nonnulltermstring"));
        tlv_L1_typeinfo.put("SNMP Write-Access Control",                          new  TypeInfo(TLV_SNMPWriteAccessControl.isSubTyped(),                   10,  "snmpwac"));
        tlv_L1_typeinfo.put("SNMP MIB Object",                                    new  TypeInfo(TLV_Mib.isSubTyped(),                                      11,  "mib"));
        tlv_L1_typeinfo.put("CPE Ethernet MAC address",                           new  TypeInfo(TLV_CPEEthernetMac.isSubTyped(),                           14,  "plainbin"));
        tlv_L1_typeinfo.put("Software Upgrade TFTP server",                       new  TypeInfo(TLV_SoftwareUpgradeServer.isSubTyped(),                    21,  "inetaddress"));
        tlv_L1_typeinfo.put("Telephone Settings Option",                          new  TypeInfo(TLV_TelephoneSettings.isSubTyped(),                        15,  "plainbin"));
        tlv_L1_typeinfo.put("Baseline Privacy Configuration Settings",            new  TypeInfo(TLV_BaselinePrivacy.isSubTyped(),                          17,  null));
        tlv_L1_typeinfo.put("Maximum Number of CPEs",                             new  TypeInfo(TLV_MaxCPE.isSubTyped(),                                   18,  "int1"));
        tlv_L1_typeinfo.put("TFTP Server Timestamp",                              new  TypeInfo(TLV_TFTPTimestamp.isSubTyped(),                            19,  "timestamp"));
        tlv_L1_typeinfo.put("TFTP Server Provisioned Modem Address",              new  TypeInfo(TLV_TFTPProvisionedModem.isSubTyped(),                     20,  "inetaddress"));
        tlv_L1_typeinfo.put("Upstream Packet Classification Encoding",            new  TypeInfo(TLV_UpstreamPacketClassifier.isSubTyped(),                 22,  null));
        tlv_L1_typeinfo.put("Downstream Packet Classification Encoding",          new  TypeInfo(TLV_DownstreamPacketClassifier.isSubTyped(),               23,  null));
        tlv_L1_typeinfo.put("Upstream Service Flow Encodings",                    new  TypeInfo(TLV_UpstreamServiceFlow.isSubTyped(),                      24,  null));
        tlv_L1_typeinfo.put("Upstream Aggregate Service Flow (ASF)",              new  TypeInfo(TLV_UpstreamAggregateServiceFlow.isSubTyped(),             70,  null));
        tlv_L1_typeinfo.put("Upstream Enhanced HQoS ASF",                         new  TypeInfo(TLV_Upstream_EHQoS_ASF.isSubTyped(),                       93,  null));
        tlv_L1_typeinfo.put("Downstream Service Flow Encodings",                  new  TypeInfo(TLV_DownstreamServiceFlow.isSubTyped(),                    25,  null));
        tlv_L1_typeinfo.put("Downstream Aggregate Service Flow (ASF)",            new  TypeInfo(TLV_DownstreamAggregateServiceFlow.isSubTyped(),           71,  null));
        tlv_L1_typeinfo.put("Downstream Enhanced HQoS ASF",                       new  TypeInfo(TLV_Downstream_EHQoS_ASF.isSubTyped(),                     94,  null));
        tlv_L1_typeinfo.put("Payload Header Suppression",                         new  TypeInfo(TLV_PHS.isSubTyped(),                                      26,  null));
        tlv_L1_typeinfo.put("Maximum Number of Classifiers",                      new  TypeInfo(TLV_MaxClassifier.isSubTyped(),                            28,  "int2"));
        tlv_L1_typeinfo.put("Privacy Enable",                                     new  TypeInfo(TLV_PrivacyEnable.isSubTyped(),                            29,  "boolean"));
        tlv_L1_typeinfo.put("Manufacturer Code Verification Certificate",         new  TypeInfo(TLV_CVC.isSubTyped(),                                      32,  "plainbin"));
        tlv_L1_typeinfo.put("Co-signer Code Verification Certificate",            new  TypeInfo(TLV_COCVC.isSubTyped(),                                    33,  "plainbin"));
        tlv_L1_typeinfo.put("Snmp V3 Kickstart Value",                            new  TypeInfo(TLV_SnmpV3KickStart.isSubTyped(),                          34,  null));
        tlv_L1_typeinfo.put("Subscriber Management Control",                      new  TypeInfo(TLV_SubControl.isSubTyped(),                               35,  "subcontrol"));
        tlv_L1_typeinfo.put("Subscriber Management CPE IP Table",                 new  TypeInfo(TLV_SubTable.isSubTyped(),                                 36,  "subtable"));
        tlv_L1_typeinfo.put("Subscriber Management Filter Groups",                new  TypeInfo(TLV_SubGroups.isSubTyped(),                                37,  "subgroups"));
        tlv_L1_typeinfo.put("Docsis V3 Notification Receiver",                    new  TypeInfo(TLV_DocsisV3NotificationReceiver.isSubTyped(),             38,  null));
        tlv_L1_typeinfo.put("Enable 2.0 mode",                                    new  TypeInfo(TLV_20Enable.isSubTyped(),                                 39,  "boolean"));
        tlv_L1_typeinfo.put("Enable Test mode",                                   new  TypeInfo(TLV_TestEnable.isSubTyped(),                               40,  "boolean"));
        tlv_L1_typeinfo.put("Downstream Channel List",                            new  TypeInfo(TLV_DownstreamChannelList.isSubTyped(),                    41,  null));
        tlv_L1_typeinfo.put("Euro-DOCSIS Extension Field",                        new  TypeInfo(TLV_ExtensionField.isSubTyped(),                           43,  null));
        // Type 43 is registered under two descriptions with different parse methods. Entries are
        // keyed by description, so both survive side by side, and the type number alone does not
        // pick out one entry.
        tlv_L1_typeinfo.put("Euro-DOCSIS vendor specific Extension Field",        new  TypeInfo(TLV_VendorSpecific.isSubTyped(),                           43,  "vendor_data"));
        tlv_L1_typeinfo.put("Multicast MAC Address",                              new  TypeInfo(TLV_MulticastMacAddress.isSubTyped(),                      42,  "plainbin"));
        tlv_L1_typeinfo.put("Downstream Unencrypted Traffic Filtering",           new  TypeInfo(TLV_DUTFiltering.isSubTyped(),                             45,  null));
        tlv_L1_typeinfo.put("SNMP CPE Access Control",                            new  TypeInfo(TLV_SnmpCpeAccessControl.isSubTyped(),                     55,  "boolean"));
        tlv_L1_typeinfo.put("SNMPv1v2c Coexistence Configuration",                new  TypeInfo(TLV_Snmpv1v2cCoexistence.isSubTyped(),                     53,  null));
        tlv_L1_typeinfo.put("SNMPv3 Access View Configuration",                   new  TypeInfo(TLV_Snmpv3AccessView.isSubTyped(),                         54,  null));
        tlv_L1_typeinfo.put("Channel Assignment Configuration Settings",          new  TypeInfo(TLV_ChannelAssignmentConfigurationSettings.isSubTyped(),   56,  null));
        tlv_L1_typeinfo.put("Software Upgrade IPv6 TFTP Server",                  new  TypeInfo(TLV_SoftwareUpgradeIPv6TftpServer.isSubTyped(),            58,  "inet6address"));
        tlv_L1_typeinfo.put("TFTP Provisioned Modem IPv6 Address",                new  TypeInfo(TLV_TftpProvisionedModemIpv6Address.isSubTyped(),          59,  "inet6address"));
        tlv_L1_typeinfo.put("Upstream Drop Packet Classification Encoding",       new  TypeInfo(TLV_UpstreamDropClassifier.isSubTyped(),                   60,  null));
        tlv_L1_typeinfo.put("Subscriber Mgmt CPE IPv6 Prefix List",               new  TypeInfo(TLV_SubscriberMgmtCpeIpv6PrefixList.isSubTyped(),          61,  "inet6addressprefix_list"));
        tlv_L1_typeinfo.put("Upstream Drop Classifier Group ID",                  new  TypeInfo(TLV_UpstreamDropClassifierGroupId.isSubTyped(),            62,  "byte_list"));
        tlv_L1_typeinfo.put("Subscriber Mgmt Control Max CPE IPv6 Addresses",     new  TypeInfo(TLV_SubscriberMgmtControlMaxCpeIpv6Addresses.isSubTyped(), 63,  "int2"));
        tlv_L1_typeinfo.put("CMTS Static Multicast Session Encoding",             new  TypeInfo(TLV_StaticMulticastSessionEncoding.isSubTyped(),           64,  null));
        tlv_L1_typeinfo.put("CMTS Static Multicast Session Encoding",             new  TypeInfo(TLV_StaticMulticastSessionEncoding.isSubTyped(),           64,  null));
        tlv_L1_typeinfo.put("eRouter Configuration Encodings",                    new  TypeInfo(TLV_ERouter.isSubTyped(),                                  202, null));
        tlv_L1_typeinfo.put("eSTB Configuration",                                 new  TypeInfo(TLV_ESTB.isSubTyped(),                                     217, null));
        tlv_L1_typeinfo.put("L2VPN MAC Aging Encoding",                           new  TypeInfo(TLV_MacAging.isSubTyped(),                                 65,  null));
        tlv_L1_typeinfo.put("Management Event Control Encoding",                  new  TypeInfo(TLV_ManagementEventControl.isSubTyped(),                   66,  "long4"));
        tlv_L1_typeinfo.put("Subscriber Mgmt CPE IPv6 List",                      new  TypeInfo(TLV_SubCPEIPv6List.isSubTyped(),                           67,  "inet6address_list"));
        tlv_L1_typeinfo.put("Default Upstream Target Buffer Configuration",       new  TypeInfo(TLV_DefaultUpstreamTargetBufferConfiguration.isSubTyped(), 68,  "int2"));
        tlv_L1_typeinfo.put("MAC Address Learning Control Encoding",              new  TypeInfo(TLV_MacAddressLearningControlEncoding.isSubTyped(),        69,  null));
        tlv_L1_typeinfo.put("Network Timing Profile",                             new  TypeInfo(TLV_NetworkTimingProfile.isSubTyped(),                     73,  null));
        tlv_L1_typeinfo.put("Metro Ethernet Service Profile (MESP) Encoding",     new  TypeInfo(TLV_MESP.isSubTyped(),                                     72,  null));
        tlv_L1_typeinfo.put("Energy Management Parameter Encoding",               new  TypeInfo(TLV_EnergyManagement.isSubTyped(),                         74,  null));
        tlv_L1_typeinfo.put("CM Upstream AQM Disable",                            new  TypeInfo(TLV_CM_Upstream_AQM_Disable.isSubTyped(),                  76,  "notboolean"));
        tlv_L1_typeinfo.put("Unidirectional (UNI) Control Encodings",             new  TypeInfo(TLV_UNI_Encodings.isSubTyped(),                            79,  null));
        tlv_L1_typeinfo.put("Manufacturer CVC Chain",                             new  TypeInfo(TLV_CVCChain.isSubTyped(),                                 81,  "plainbin"));
        tlv_L1_typeinfo.put("Co-signer CVC Chain",                                new  TypeInfo(TLV_COCVCChain.isSubTyped(),                               82,  "plainbin"));
        tlv_L1_typeinfo.put("DTP Mode Configuration",                             new  TypeInfo(TLV_DTPMode.isSubTyped(),                                  83,  "included_excluded"));
        tlv_L1_typeinfo.put("Diplexer band edge",                                 new  TypeInfo(TLV_DiplexerBandEdge.isSubTyped(),                         84,  null));
        tlv_L1_typeinfo.put("Low Latency Disable",                                new  TypeInfo(TLV_LLDDisable.isSubTyped(),                               91,  "notboolean"));
        tlv_L1_typeinfo.put("Distributed HQoS Enable",                            new  TypeInfo(TLV_DistributedHQoSEnable.isSubTyped(),                    92,  "boolean"));
        tlv_L1_typeinfo.put("Advanced Band Plan Support",                         new  TypeInfo(TLV_AdvancedBandPlanSupport.isSubTyped(),                  97,  "boolean"));
        tlv_L1_typeinfo.put("Advanced Diplexer Band Edge",                        new  TypeInfo(TLV_AdvancedDiplexerBandEdge.isSubTyped(),                 96,  null));
        tlv_L1_typeinfo.put("DOCSIS Sync Configurations",                         new  TypeInfo(TLV_DOCSISSyncConfigurations.isSubTyped(),                 101, null));
        tlv_L1_typeinfo.put("PTP Address Configurations",                         new  TypeInfo(TLV_PTPAddressConfigurations.isSubTyped(),                 102, null));
        // Only this entry and the next use the four-argument TypeInfo constructor; all other
        // entries use the three-argument form.
        tlv_L1_typeinfo.put("CM SSH Server Configuration Settings",               new  TypeInfo(TLV_CMSSHServerConfigurationSettings.isSubTyped(),         103, null, true));
        tlv_L1_typeinfo.put("Security Configuration Settings",                    new  TypeInfo(TLV_SecurityConfigurationSettings.isSubTyped(),            104, null, true));

        // The caller gets the only reference to this table; nothing in this method keeps one.
        return tlv_L1_typeinfo;
    }

}
