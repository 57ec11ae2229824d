/*
 * Runs the GUI's "add TLV" flow. createAndHandleDropdownSelection inspects the selected tree node,
 * opens a NewTLVSelectionDialog and fills its combo from one of the get* label builders. It then
 * binds a listener that remembers the node. When the user picks a label, the matching add* method
 * builds a TLV or sub-TLV with default values and attaches it to the config file or to the node's
 * TLV. It then calls displose_dialog_and_refresh_gui, which refreshes the tree and selects the new
 * node. The dialog field is shared state: each opening replaces it, and each add method closes
 * whichever dialog it holds.
 */
package com.tornevia.security.configfile.gui;
import com.tornevia.security.configfile.ConfigFileGUI;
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
import com.tornevia.security.configfile.tlvs.tlvsub1types.BP_AuthGraceTime;
import com.tornevia.security.configfile.tlvs.tlvsub1types.BP_AuthRejectWaitTimeout;
import com.tornevia.security.configfile.tlvs.tlvsub1types.BP_AuthWaitTimeout;
import com.tornevia.security.configfile.tlvs.tlvsub1types.BP_OperationalWaitTimeout;
import com.tornevia.security.configfile.tlvs.tlvsub1types.BP_ReAuthWaitTimeout;
import com.tornevia.security.configfile.tlvs.tlvsub1types.BP_RekeyWaitTimeout;
import com.tornevia.security.configfile.tlvs.tlvsub1types.BP_SAMapMaxRetries;
import com.tornevia.security.configfile.tlvs.tlvsub1types.BP_SAMapWaitTimeout;
import com.tornevia.security.configfile.tlvs.tlvsub1types.BP_TEKGraceTime;
import com.tornevia.security.configfile.tlvs.tlvsub1types.DOCS10_COSPrivacy;
import com.tornevia.security.configfile.tlvs.tlvsub1types.DOCS10_ClassID;
import com.tornevia.security.configfile.tlvs.tlvsub1types.DOCS10_GuaranteedMinUSRate;
import com.tornevia.security.configfile.tlvs.tlvsub1types.DOCS10_MaxDSRate;
import com.tornevia.security.configfile.tlvs.tlvsub1types.DOCS10_MaxUSBurst;
import com.tornevia.security.configfile.tlvs.tlvsub1types.DOCS10_MaxUSRate;
import com.tornevia.security.configfile.tlvs.tlvsub1types.DOCS10_USChannelPriority;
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
import com.tornevia.security.configfile.tlvs.tlvsub1types.MACAGING_Mode;
import com.tornevia.security.configfile.tlvs.tlvsub1types.MACLEARN_Control;
import com.tornevia.security.configfile.tlvs.tlvsub1types.MACLEARN_HoldoffTimer;
import com.tornevia.security.configfile.tlvs.tlvsub2types.TR069_ACSOverride;
import com.tornevia.security.configfile.tlvs.tlvsub2types.TR069_ConnectionRequestPassword;
import com.tornevia.security.configfile.tlvs.tlvsub2types.TR069_ConnectionRequestUsername;
import com.tornevia.security.configfile.tlvs.tlvsub2types.TR069_EnableCWMP;
import com.tornevia.security.configfile.tlvs.tlvsub2types.TR069_Password;
import com.tornevia.security.configfile.tlvs.tlvsub2types.TR069_Url;
import com.tornevia.security.configfile.tlvs.tlvsub2types.TR069_Username;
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
import com.tornevia.security.configfile.Messages;
import com.tornevia.security.configfile.tlvs.tlvsub1types.ADVANCED_DIPLEXER_DownstreamLowerBandEdge;
import com.tornevia.security.configfile.tlvs.tlvsub1types.ADVANCED_DIPLEXER_DownstreamUpperBandEdge;
import com.tornevia.security.configfile.tlvs.tlvsub1types.ADVANCED_DIPLEXER_UpstreamUpperBandEdge;
import com.tornevia.security.configfile.tlvs.tlvsub1types.CM_SSH_SCS_CommonSSHConfigurationFileSettings;
import com.tornevia.security.configfile.tlvs.tlvsub1types.CM_SSH_SCS_SNMPBasedAuthenticationConfigurationOptions;
import com.tornevia.security.configfile.tlvs.tlvsub1types.CM_SSH_SCS_TLSBasedAuthenticationConfigurationOptions;
import com.tornevia.security.configfile.tlvs.tlvsub1types.DOCSIS_SYNC_CONFIG_PTPMasterClockEnable;
import com.tornevia.security.configfile.tlvs.tlvsub1types.DOCSIS_SYNC_CONFIG_PTPMaxNumberOfClockSlavesConfiguration;
import com.tornevia.security.configfile.tlvs.tlvsub1types.DOCSIS_SYNC_CONFIG_PTPProfileConfiguration;
import com.tornevia.security.configfile.tlvs.tlvsub1types.DOCSIS_SYNC_CONFIG_SyncEClockEnable;
import com.tornevia.security.configfile.tlvs.tlvsub1types.PTPAC_CMTSPTPIPAddressConfiguration;
import com.tornevia.security.configfile.tlvs.tlvsub1types.PTPAC_PTPDestinationMulticastMACAddressConfiguration;
import com.tornevia.security.configfile.tlvs.tlvsub1types.PTPAC_PTPSourceIPAddressConfiguration;
import com.tornevia.security.configfile.tlvs.tlvsub1types.SECCONF_CmSoftwareDownload;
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
import com.tornevia.security.configfile.tlvs.tlvsub2types.CM_SOFT_DL_CodeFileAH;
import com.tornevia.security.configfile.tlvs.tlvsub2types.CM_SOFT_DL_OSCPResponse;
import com.tornevia.security.configfile.tlvs.tlvsub2types.COMMON_SSH_CFS_SSHEnabledInterfaces;
import com.tornevia.security.configfile.tlvs.tlvsub2types.COMMON_SSH_CFS_SSHInactivityTimeout;
import com.tornevia.security.configfile.tlvs.tlvsub2types.COMMON_SSH_CFS_SSHNewConnectionTimeout;
import com.tornevia.security.configfile.tlvs.tlvsub2types.COMMON_SSH_CFS_SSHSCCACertificateRevocationCheckDisable;
import com.tornevia.security.configfile.tlvs.tlvsub2types.COMMON_SSH_CFS_SSHSourceAddressRestrictions;
import com.tornevia.security.configfile.tlvs.tlvsub2types.Energy1x1Mode_DownstreamDetection;
import com.tornevia.security.configfile.tlvs.tlvsub2types.Energy1x1Mode_UpstreamDetection;
import com.tornevia.security.configfile.tlvs.tlvsub2types.SNMP_BASED_ACO_SSHCMCDS;
import com.tornevia.security.configfile.tlvs.tlvsub2types.SNMP_BASED_ACO_SSHCMCDSDownloadURL;
import com.tornevia.security.configfile.tlvs.tlvsub2types.TLS_BASED_AC_SSHSCCARESTAPIURL;
import com.tornevia.security.configfile.tlvs.tlvsub2types.docsis30.ESTB_HOMENETWORK_IPAddressVersion;
import com.tornevia.security.configfile.tlvs.tlvsub2types.docsis30.ESTB_HOMENETWORK_IPv4PrefixLength;
import com.tornevia.security.configfile.tlvs.tlvsub2types.docsis30.ESTB_HOMENETWORK_IPv4SubnetAddress;
import com.tornevia.security.configfile.tlvs.tlvsub2types.docsis30.ESTB_HOMENETWORK_IPv6NetworkAddress;
import com.tornevia.security.configfile.tlvs.tlvsub2types.docsis30.ESTB_HOMENETWORK_IPv6PrefixLength;
import com.tornevia.security.configfile.tlvs.tlvsub2types.docsis30.ESTB_HOMENETWORK_InstanceNumber;
import com.tornevia.security.configfile.tlvs.tlvsub2types.docsis30.ESTB_HOMENETWORK_PrefixUsage;
import com.tornevia.security.configfile.tlvs.tlvsub2types.docsis30.MESP_BP_ColorMarking;
import com.tornevia.security.configfile.tlvs.tlvsub2types.docsis30.MESP_BP_ColorMode;
import com.tornevia.security.configfile.tlvs.tlvsub2types.docsis30.MESP_BP_CommittedBurstSize;
import com.tornevia.security.configfile.tlvs.tlvsub2types.docsis30.MESP_BP_CommittedInformationRate;
import com.tornevia.security.configfile.tlvs.tlvsub2types.docsis30.MESP_BP_CouplingFlag;
import com.tornevia.security.configfile.tlvs.tlvsub2types.docsis30.MESP_BP_ExcessBurstSize;
import com.tornevia.security.configfile.tlvs.tlvsub2types.docsis30.MESP_BP_ExcessInformationRate;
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
import com.tornevia.security.configfile.tlvs.tlvsub3types.MESP_BP_CM_ColorIdentificationField;
import com.tornevia.security.configfile.tlvs.tlvsub3types.MESP_BP_CM_ColorIdentificationFieldValue;
import com.tornevia.security.configfile.tlvs.tlvsub3types.MESP_BP_CR_ColorMarkingField;
import com.tornevia.security.configfile.tlvs.tlvsub3types.MESP_BP_CR_ColorMarkingFieldValue;
import com.tornevia.security.configfile.tlvs.tlvsub3types.SOAM_FaultManagement;
import com.tornevia.security.configfile.tlvs.tlvsub3types.SOAM_MEP;
import com.tornevia.security.configfile.tlvs.tlvsub3types.SOAM_PerformanceManagement;
import com.tornevia.security.configfile.tlvs.tlvsub3types.SOAM_RemoteMEP;
import com.tornevia.security.configfile.tlvs.tlvsub4types.FaultManagement_ContinuityCheck;
import com.tornevia.security.configfile.tlvs.tlvsub4types.FaultManagement_LinktraceFunction;
import com.tornevia.security.configfile.tlvs.tlvsub4types.FaultManagement_LoopbackFunction;
import com.tornevia.security.configfile.tlvs.tlvsub4types.IEEE_8021_AH_B_DA;
import com.tornevia.security.configfile.tlvs.tlvsub4types.IEEE_8021_AH_B_DEI;
import com.tornevia.security.configfile.tlvs.tlvsub4types.IEEE_8021_AH_B_PCP;
import com.tornevia.security.configfile.tlvs.tlvsub4types.IEEE_8021_AH_B_TCI;
import com.tornevia.security.configfile.tlvs.tlvsub4types.IEEE_8021_AH_B_TPID;
import com.tornevia.security.configfile.tlvs.tlvsub4types.IEEE_8021_AH_B_VID;
import com.tornevia.security.configfile.tlvs.tlvsub4types.IEEE_8021_AH_I_DEI;
import com.tornevia.security.configfile.tlvs.tlvsub4types.IEEE_8021_AH_I_PCP;
import com.tornevia.security.configfile.tlvs.tlvsub4types.IEEE_8021_AH_I_SID;
import com.tornevia.security.configfile.tlvs.tlvsub4types.IEEE_8021_AH_I_TCI;
import com.tornevia.security.configfile.tlvs.tlvsub4types.IEEE_8021_AH_I_TPID;
import com.tornevia.security.configfile.tlvs.tlvsub4types.IEEE_8021_AH_I_UCA;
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
import com.tornevia.security.configfile.tlvs.tlvsub5types.FrameDelay_Enable;
import com.tornevia.security.configfile.tlvs.tlvsub5types.FrameDelay_OneWayTwoWay;
import com.tornevia.security.configfile.tlvs.tlvsub5types.FrameDelay_Periodicity;
import com.tornevia.security.configfile.tlvs.tlvsub5types.FrameLoss_Enable;
import com.tornevia.security.configfile.tlvs.tlvsub5types.FrameLoss_Periodicity;
import javax.swing.JComboBox;
import javax.swing.JOptionPane;
import com.tornevia.security.configfile.ISubTypedTLV;
import com.tornevia.security.configfile.TLV;
import com.tornevia.security.configfile.tlvs.TLV_PacketClassifier;
import com.tornevia.security.configfile.tlvs.tlvsub1types.CLAS_EthernetLLCPacketClassification;
import com.tornevia.security.configfile.tlvs.tlvsub1types.CLAS_ExtensionField;
import com.tornevia.security.configfile.tlvs.tlvsub1types.CLAS_IEEE;
import com.tornevia.security.configfile.tlvs.tlvsub1types.CLAS_IEEE_AH;
import com.tornevia.security.configfile.tlvs.tlvsub1types.CLAS_IEEE_STag_CTag;
import com.tornevia.security.configfile.tlvs.tlvsub1types.CLAS_IPPacketClassification;
import com.tornevia.security.configfile.tlvs.tlvsub1types.CLAS_IPv6PacketClassification;
import com.tornevia.security.configfile.tlvs.tlvsub1types.CLAS_IcmpPacketClassification;
import com.tornevia.security.configfile.tlvs.tlvsub1types.CLAS_MPLS;
import com.tornevia.security.configfile.tlvs.tlvsub1types.Energy_1x1ModeEncodings;
import com.tornevia.security.configfile.tlvs.tlvsub1types.Energy_DocsisLightSleep;
import com.tornevia.security.configfile.tlvs.tlvsub1types.ExtensionField_CmAttributeMasks;
import com.tornevia.security.configfile.tlvs.tlvsub1types.ExtensionField_ExtendedCmtsMic;
import com.tornevia.security.configfile.tlvs.tlvsub1types.ExtensionField_L2vpnEncoding;
import com.tornevia.security.configfile.tlvs.tlvsub1types.ExtensionField_MulticastJoin;
import com.tornevia.security.configfile.tlvs.tlvsub1types.ExtensionField_SavAuthorization;
import com.tornevia.security.configfile.tlvs.tlvsub1types.docsis30.SNMPv1v2cCOEX_TransportAddressAccess;
import com.tornevia.security.configfile.tlvs.tlvsub2types.IPMULTI_StaticSessionRule;
import com.tornevia.security.configfile.tlvs.tlvsub2types.L2VPN_BGPSubtype;
import com.tornevia.security.configfile.tlvs.tlvsub2types.L2VPN_NSIEncapsulationSubtype;
import com.tornevia.security.configfile.tlvs.tlvsub2types.L2VPN_SOAMSubtype;
import com.tornevia.security.configfile.tlvs.tlvsub3types.L2VPN_NSI_Ieee8021ah;
import com.tornevia.security.configfile.tlvs.tlvsub3types.L2VPN_NSI_MplsPw;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import javax.swing.tree.DefaultMutableTreeNode;
import com.tornevia.security.configfile.ConfigFile;
import com.tornevia.security.configfile.ISubTLV;
import com.tornevia.security.configfile.SubTypedTLV;
import com.tornevia.security.configfile.tlvs.TLV_Generic;
import com.tornevia.security.configfile.tlvs.docsis30.basic.Inet6WithPrefix;
import com.tornevia.security.configfile.tlvs.tlvsub1types.CLAS_ClassifierReference;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.GregorianCalendar;
import org.mozilla.jss.asn1.INTEGER;
import org.mozilla.jss.asn1.OBJECT_IDENTIFIER;
import com.tornevia.security.configfile.SubTLV;
import com.tornevia.security.configfile.tlvs.TLV_GenericSub;
import com.tornevia.security.configfile.tlvs.TLV_ServiceFlow;
import com.tornevia.security.configfile.tlvs.tlvsub1types.CLAS_CMInterfaceMask;
import com.tornevia.security.configfile.tlvs.tlvsub1types.CLAS_ClassifierActivationState;
import com.tornevia.security.configfile.tlvs.tlvsub1types.CLAS_RulePriority;
import com.tornevia.security.configfile.tlvs.tlvsub1types.CLAS_ServiceFlowReference;
import com.tornevia.security.configfile.tlvs.tlvsub1types.CLAS_VendorSpecific;
import com.tornevia.security.configfile.tlvs.tlvsub1types.DUT_CMIM;
import com.tornevia.security.configfile.tlvs.tlvsub1types.DUT_Control;
import com.tornevia.security.configfile.tlvs.tlvsub1types.V3NOT_Filtering;
import com.tornevia.security.configfile.tlvs.tlvsub1types.V3NOT_IPAddress;
import com.tornevia.security.configfile.tlvs.tlvsub1types.V3NOT_IPv6Address;
import com.tornevia.security.configfile.tlvs.tlvsub1types.V3NOT_Retries;
import com.tornevia.security.configfile.tlvs.tlvsub1types.V3NOT_SecurityName;
import com.tornevia.security.configfile.tlvs.tlvsub1types.V3NOT_Timeout;
import com.tornevia.security.configfile.tlvs.tlvsub1types.V3NOT_TypeOfTrap;
import com.tornevia.security.configfile.tlvs.tlvsub1types.V3NOT_UDPPort;
import com.tornevia.security.configfile.tlvs.tlvsub1types.docsis30.SNMPv1v2cCOEX_AccessViewName;
import com.tornevia.security.configfile.tlvs.tlvsub1types.docsis30.SNMPv1v2cCOEX_AccessViewType;
import com.tornevia.security.configfile.tlvs.tlvsub1types.docsis30.SNMPv1v2cCOEX_CommunityName;
import com.tornevia.security.configfile.tlvs.tlvsub1types.docsis30.SNMPv3ACCESSVIEW_Mask;
import com.tornevia.security.configfile.tlvs.tlvsub1types.docsis30.SNMPv3ACCESSVIEW_Name;
import com.tornevia.security.configfile.tlvs.tlvsub1types.docsis30.SNMPv3ACCESSVIEW_Subtree;
import com.tornevia.security.configfile.tlvs.tlvsub1types.docsis30.SNMPv3ACCESSVIEW_Type;
import com.tornevia.security.configfile.tlvs.tlvsub1types.ExtensionField_CmRangingClassIdExtension;
import com.tornevia.security.configfile.tlvs.tlvsub1types.ExtensionField_DACEncoding;
import com.tornevia.security.configfile.tlvs.tlvsub1types.ExtensionField_GroupId;
import com.tornevia.security.configfile.tlvs.tlvsub1types.ExtensionField_PolicyId;
import com.tornevia.security.configfile.tlvs.tlvsub1types.ExtensionField_Priority;
import com.tornevia.security.configfile.tlvs.tlvsub1types.ExtensionField_ServiceTypeId;
import com.tornevia.security.configfile.tlvs.tlvsub1types.docsis30.CACS_ReceiveChannelAssignment;
import com.tornevia.security.configfile.tlvs.tlvsub1types.docsis30.CACS_TransmitChannelAssignment;
import com.tornevia.security.configfile.tlvs.tlvsub1types.docsis30.STATICMULTI_CMIMEncoding;
import com.tornevia.security.configfile.tlvs.tlvsub1types.docsis30.STATICMULTI_GroupEncoding;
import com.tornevia.security.configfile.tlvs.tlvsub1types.docsis30.STATICMULTI_SourceEncoding;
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
import com.tornevia.security.configfile.tlvs.tlvsub2types.ETH_DestinationMAC;
import com.tornevia.security.configfile.tlvs.tlvsub2types.ETH_EthertypeDsapMacType;
import com.tornevia.security.configfile.tlvs.tlvsub2types.ETH_SourceMAC;
import com.tornevia.security.configfile.tlvs.tlvsub2types.EXTMIC_Bitmap;
import com.tornevia.security.configfile.tlvs.tlvsub2types.EXTMIC_Digest;
import com.tornevia.security.configfile.tlvs.tlvsub2types.EXTMIC_HmacType;
import com.tornevia.security.configfile.tlvs.tlvsub2types.IEEE_PUserPriority;
import com.tornevia.security.configfile.tlvs.tlvsub2types.IEEE_QVlanId;
import com.tornevia.security.configfile.tlvs.tlvsub2types.SAV_GroupName;
import com.tornevia.security.configfile.tlvs.tlvsub2types.SAV_StaticPrefix;
import com.tornevia.security.configfile.tlvs.tlvsub2types.docsis30.TransportAddress_Address;
import com.tornevia.security.configfile.tlvs.tlvsub2types.docsis30.TransportAddress_Mask;
import com.tornevia.security.configfile.tlvs.tlvsub2types.AQM_Algorithm;
import com.tornevia.security.configfile.tlvs.tlvsub2types.AQM_Disable;
import com.tornevia.security.configfile.tlvs.tlvsub2types.AQM_ImmediateAQMMaxThreshold;
import com.tornevia.security.configfile.tlvs.tlvsub2types.AQM_ImmediateAQMRangeExponent;
import com.tornevia.security.configfile.tlvs.tlvsub2types.AQM_LatencyHistogramEncodings;
import com.tornevia.security.configfile.tlvs.tlvsub2types.AQM_LatencyTarget;
import com.tornevia.security.configfile.tlvs.tlvsub2types.BufferControl_MaximumBuffer;
import com.tornevia.security.configfile.tlvs.tlvsub2types.BufferControl_MinimumBuffer;
import com.tornevia.security.configfile.tlvs.tlvsub2types.BufferControl_TargetBuffer;
import com.tornevia.security.configfile.tlvs.tlvsub2types.CMATTR_DownstreamForbidden;
import com.tornevia.security.configfile.tlvs.tlvsub2types.CMATTR_DownstreamRequired;
import com.tornevia.security.configfile.tlvs.tlvsub2types.CMATTR_UpstreamForbidden;
import com.tornevia.security.configfile.tlvs.tlvsub2types.CMATTR_UpstreamRequired;
import com.tornevia.security.configfile.tlvs.tlvsub2types.IPMULTI_MaximumMulticastSessions;
import com.tornevia.security.configfile.tlvs.tlvsub2types.IPMULTI_ProfileName;
import com.tornevia.security.configfile.tlvs.tlvsub2types.L2VPN_AttachmentGroupId;
import com.tornevia.security.configfile.tlvs.tlvsub2types.L2VPN_CMIM_Subtype;
import com.tornevia.security.configfile.tlvs.tlvsub2types.L2VPN_DSID;
import com.tornevia.security.configfile.tlvs.tlvsub2types.L2VPN_ESafe_DHCP_Snooping;
import com.tornevia.security.configfile.tlvs.tlvsub2types.L2VPN_Identifier;
import com.tornevia.security.configfile.tlvs.tlvsub2types.L2VPN_IngressUserPriority;
import com.tornevia.security.configfile.tlvs.tlvsub2types.L2VPN_PseudowireSignaling;
import com.tornevia.security.configfile.tlvs.tlvsub2types.L2VPN_SourceAttachmentIndividualId;
import com.tornevia.security.configfile.tlvs.tlvsub2types.L2VPN_TargetAttachmentIndividualId;
import com.tornevia.security.configfile.tlvs.tlvsub2types.L2VPN_UserPriorityRange;
import com.tornevia.security.configfile.tlvs.tlvsub2types.L2VPN_VendorSpecific;
import com.tornevia.security.configfile.tlvs.tlvsub2types.MatchingCriteria_ByApplicationId;
import com.tornevia.security.configfile.tlvs.tlvsub2types.MatchingCriteria_ByServiceClassName;
import com.tornevia.security.configfile.tlvs.tlvsub2types.MatchingCriteria_ByTrafficPriorityRange;
import com.tornevia.security.configfile.tlvs.tlvsub3types.MJSR_AuthorizationAction;
import com.tornevia.security.configfile.tlvs.tlvsub3types.MJSR_GroupPrefixAddress;
import com.tornevia.security.configfile.tlvs.tlvsub3types.MJSR_GroupPrefixLength;
import com.tornevia.security.configfile.tlvs.tlvsub3types.MJSR_RulePriority;
import com.tornevia.security.configfile.tlvs.tlvsub3types.MJSR_SourcePrefixAddress;
import com.tornevia.security.configfile.tlvs.tlvsub3types.MJSR_SourcePrefixLength;
import com.tornevia.security.configfile.tlvs.tlvsub1types.DIPLEXER_DownstreamLowerBandEdge;
import com.tornevia.security.configfile.tlvs.tlvsub1types.DIPLEXER_DownstreamUpperBandEdge;
import com.tornevia.security.configfile.tlvs.tlvsub1types.DIPLEXER_UpstreamUpperBandEdge;
import com.tornevia.security.configfile.tlvs.tlvsub1types.Energy_CyclePeriod;
import com.tornevia.security.configfile.tlvs.tlvsub1types.Energy_FeatureControl;
import com.tornevia.security.configfile.tlvs.tlvsub3types.L2VPN_NSI_Ieee8021ad;
import com.tornevia.security.configfile.tlvs.tlvsub3types.L2VPN_NSI_Ieee8021ad_Stpid;
import com.tornevia.security.configfile.tlvs.tlvsub3types.L2VPN_NSI_Ieee8021q;
import com.tornevia.security.configfile.tlvs.tlvsub3types.L2VPN_NSI_L2TPv3Peer;
import com.tornevia.security.configfile.tlvs.tlvsub3types.L2VPN_NSI_Other;
import javax.swing.tree.TreePath;

/*
 * Handlers that read the chosen entry of a combo box and add the matching sub-TLV
 * to the selected TLV node, then refresh the GUI.
 *
 * Handles the selection of sub-TLVs from dialogs and adds the chosen sub-TLV
 * to its parent TLV.
 */
/**
 * Builds the lists of TLV type names offered for selection.
 *
 * Each getter returns the type labels of the sub-TLVs allowed inside one parent TLV, taken from
 * each type class's fullTypeInfo field. Every call builds a new array, so a caller may reorder or
 * overwrite entries without changing what later calls return. Entries keep the order written here.
 *
 * Builds the label lists offered for each TLV type that has sub-types, fills combo boxes with
 * them, and tells the user when a chosen TLV is already present. Each label is the fullTypeInfo
 * string of one TLV class.
 *
 * Opens a selection dialog listing the TLV types that can be added at a tree node, and wires the
 * dialog's combo so that picking an entry calls the add routine for that node's kind.
 *
 * The GUI form contains a number of popup selectors to add certain TLVs on
 * specific places in configfiles. <br>
 * This class is used to handle the resulting actions.
 *
 * Adds a sub-TLV chosen in a combo box to the TLV held by a tree node. Each sub-type may appear at
 * most once under one parent.
 *
 * Handles choices from the sub-TLV combo box and attaches the chosen service flow sub-TLV to the
 * flow shown in the tree.
 *
 * Adds the sub-TLV picked in a combo box beneath the TLV held by a tree node. Each handler allows
 * one instance per type code, unless a branch skips the check.
 *
 * Turns a choice from an "add sub-TLV" combo box into a new sub-TLV for the parent TLV held in a
 * tree node. Each method matches the selected label against the sub-TLV classes' fullTypeInfo,
 * builds the sub-TLV with default values, attaches it to the parent, then passes it to
 * displose_dialog_and_refresh_gui. Any exception ends in an error dialog; none is rethrown.
 *
 * Handles a selection in a sub-TLV combo box. Each handler takes the parent TLV from the tree
 * node's user object, adds one sub-TLV with placeholder values, and refreshes the view.
 *
 * Event handlers that add one default sub-TLV under the selected tree node. The node's user object
 * must be the handler's parent type, and the combo text picks the child.
 *
 * Handlers that add sub-TLVs of the L2VPN, eRouter, eSTB, TR-069, MAC aging, MAC learning,
 * energy management and diplexer types to the selected tree node, then refresh the GUI.
 *
 * Each handler reacts to a combo box selection by adding one new sub-TLV, with a default value,
 * under the TLV held by the selected tree node. Subtypes guarded by subTypePresent() are refused a
 * second time through alreadyPresent(). The others may be added repeatedly.
 *
 * Adds one sub-TLV, picked by name in a combo box, under the tree node the user has selected.
 * There is one method per parent type. Each one matches the selected string against the
 * fullTypeInfo of the child classes that parent allows, and a child type may appear only once per
 * parent.
 */
public class TlvSelectionHandler {

	/**
	 * Used only as the parent component of the "already present" message box.
	 *
	 * GUI that owns the tree and config file. It is the parent of the message dialogs and is
	 * refreshed after some selections.
	 *
	 * The GUI whose config file receives new TLVs and whose currentPosition sets where they are
	 * inserted.
	 *
	 * Source of the config file that hands out references, and parent window for every dialog
	 * shown here.
	 *
	 * Parent window for every dialog shown here, and the source of the config file used for free
	 * references.
	 *
	 * Used only as the parent component of the error dialogs.
	 *
	 * Parent component for every error dialog raised by these handlers.
	 *
	 * Parent component for the error dialogs raised by every handler.
	 *
	 * Owner of every error dialog these handlers show.
	 *
	 * Parent component for the error dialogs; each handler reports failures against it instead of
	 * throwing.
	 *
	 * Parent component for the error dialogs shown when adding a sub-TLV fails.
	 *
	 * Parent window for every error dialog, and the source of the tree that is refreshed and
	 * searched after each add.
	 */
	private ConfigFileGUI itsGUI;
	/**
	 * Starts as null and the constructor leaves it so.
	 *
	 * This starts as null and both alreadyPresent overloads call setVisible on it. It must
	 * therefore be assigned before either overload runs.
	 *
	 * Replaced on every call, so it only refers to the most recently opened dialog.
	 *
	 * Must be set before any add method gets past its duplicate check, since every successful add
	 * disposes it. While it is still null, the dispose call throws after the sub-TLV has already
	 * been added and the GUI refreshed. The caller's catch block then shows that exception as an
	 * error.
	 */
	private NewTLVSelectionDialog selectTLVDialog = null;

	
	/**
	 * Stores the GUI and nothing else. No dialog exists until createAndHandleDropdownSelection has
	 * run at least once, so the add methods and alreadyPresent are only safe to reach through a
	 * listener registered there.
	 */
	public TlvSelectionHandler(ConfigFileGUI itsGUI) {
		this.itsGUI = itsGUI;
	}

	/**
	 * Offered to the root node and to the required-encodings group node. addRootLevelTLV allows
	 * only one copy, testing typePresent(3), and refuses a second with a fixed English message
	 * instead of the localized default.
	 */
	private String[] getRequired() {
		String[] result = { TLV_NetworkAccessControl.fullTypeInfo};
		return result;
	}
	/**
	 * Offered to the root, the required group and the 1.0-required group. addRootLevelTLV refuses
	 * it when the config file reports is11(), and appends it with an empty child list whose
	 * parameters come later through addDOCS10_CoSTLV.
	 */
	private String[] getRequired10() {
		String[] result = { TLV_DOCSIS_1_0_COS.fullTypeInfo};
		return result;
	}
	
	/**
	 * Offered to the root, the required group and the 1.1-required group. addRootLevelTLV refuses
	 * both flows when is10() is true, and otherwise creates each one with a reference and a QoS
	 * parameter set already attached.
	 */
	private String[] getRequired11() {
		String[] result = {TLV_UpstreamServiceFlow.fullTypeInfo, TLV_DownstreamServiceFlow.fullTypeInfo};
		return result;
	}

	/**
	 * Labels for the 1.0 group, also offered under the optional and unknown groups and at the
	 * root. Most carry a fixed type code that addRootLevelTLV checks with typePresent. The
	 * extension field, vendor specific, MIB object and CPE Ethernet MAC entries have no such check
	 * and may be added repeatedly.
	 */
	private String[] get10() {
		String[] result = {
				TLV_DownstreamFrequencyConfiguration.fullTypeInfo,
				TLV_UpstreamChannelID.fullTypeInfo, 
				TLV_SoftwareUpgradeFilename.fullTypeInfo,
				TLV_SNMPWriteAccessControl.fullTypeInfo, TLV_Mib.fullTypeInfo,
				TLV_CPEEthernetMac.fullTypeInfo,
				TLV_TelephoneSettings.fullTypeInfo,
				TLV_BaselinePrivacy.fullTypeInfo,
				TLV_MaxCPE.fullTypeInfo,
				TLV_TFTPTimestamp.fullTypeInfo,
				TLV_TFTPProvisionedModem.fullTypeInfo,
				TLV_SoftwareUpgradeServer.fullTypeInfo, 
				TLV_ExtensionField.fullTypeInfo,
				TLV_VendorSpecific.fullTypeInfo,
				};
		return result;
	}
	/**
	 * Labels for the 1.1 group. Classifiers, PHS, maximum classifiers and the three subscriber
	 * management entries are refused under a 1.0 file by is10(). Privacy enable is too, unless
	 * cheat mode is on. The kickstart and notification receiver entries are limited by counters
	 * instead of a type-code check.
	 */
	private String[] getOptional11() {
		String[] result = {
				TLV_UpstreamPacketClassifier.fullTypeInfo, 
				TLV_DownstreamPacketClassifier.fullTypeInfo, 
				TLV_PHS.fullTypeInfo,
				TLV_MaxClassifier.fullTypeInfo, 
				TLV_PrivacyEnable.fullTypeInfo,
				TLV_CVC.fullTypeInfo,
				TLV_COCVC.fullTypeInfo,
				TLV_SnmpV3KickStart.fullTypeInfo, 
				TLV_SubControl.fullTypeInfo, 
				TLV_SubTable.fullTypeInfo, 
				TLV_SubGroups.fullTypeInfo,
				TLV_DocsisV3NotificationReceiver.fullTypeInfo,
				};
		return result;
	}
	/**
	 * Labels for the "other" group and the end of the root list. The last entry is a plain
	 * literal, not a fullTypeInfo, and addRootLevelTLV matches it by text. None of these four has
	 * a presence check, so each may be appended any number of times.
	 */
	private String[] getOtherEncodings() {
		String[] result = {
				TLV_MacAging.fullTypeInfo,
				TLV_ERouter.fullTypeInfo,
				TLV_ESTB.fullTypeInfo,
				"Generic TLV",
				};
		return result;
	}

	/**
	 * Offered for a TLV_ERouter node and handled by addERouterTLV. Only the initialization mode,
	 * its override, the RA transmission interval and the topology mode encoding are limited to one
	 * per parent. The TR-069 entry opens its own list once its node is selected.
	 */
	private String[] getERouter() {
		String[] result = {
				EROUTER_InitializationMode.fullTypeInfo, 
				EROUTER_TR069.fullTypeInfo,
				EROUTER_InitializationModeOverride.fullTypeInfo,
				EROUTER_RATransmissionInterval.fullTypeInfo,
				EROUTER_Mib.fullTypeInfo,
				EROUTER_TopologyModeEncoding.fullTypeInfo,
				EROUTER_VendorSpecific.fullTypeInfo,
				EROUTER_Snmpv1v2cCoexistence.fullTypeInfo,
				EROUTER_Snmpv3AccessView.fullTypeInfo,
				"Generic SubTLV",
				};
		return result;
	}
	/**
	 * Offered for a TLV_ESTB node. addESTBTLV makes no presence check for any of these labels, so
	 * each may be added several times under one parent. The home network prefix validation entry
	 * opens its own list when selected.
	 */
	private String[] getESTB() {
		String[] result = {
				ESTB_IPModeControl.fullTypeInfo, 
				ESTB_Mib.fullTypeInfo,
				ESTB_DocsisV3NotificationReceiver.fullTypeInfo,
				ESTB_HomeNetworkPrefixValidation.fullTypeInfo,
				ESTB_SEB_TLS.fullTypeInfo,
				ESTB_VendorSpecific.fullTypeInfo,
				ESTB_Snmpv1v2cCoexistence.fullTypeInfo,
				ESTB_Snmpv3AccessView.fullTypeInfo,
				"Generic SubTLV",
				};
		return result;
	}
	/**
	 * Offered for an EROUTER_TR069 node. addTR069 allows each entry once and checks codes 1 to 7
	 * in the same order as this list.
	 */
	private String[] getTR069() {
		String[] result = {
				TR069_EnableCWMP.fullTypeInfo, 
				TR069_Url.fullTypeInfo,
				TR069_Username.fullTypeInfo,
				TR069_Password.fullTypeInfo,
				TR069_ConnectionRequestUsername.fullTypeInfo,
				TR069_ConnectionRequestPassword.fullTypeInfo,
				TR069_ACSOverride.fullTypeInfo,
				};
		return result;
	}	
	/**
	 * Single label for a TLV_MacAging node. addMacAgingTLV allows it once, checking code 1.
	 */
	private String[] getMacAging() {
		String[] result = { MACAGING_Mode.fullTypeInfo,
				};
		return result;
	}
	/**
	 * Offered for a TLV_MacAddressLearningControlEncoding node. addMacAddressTLV allows the
	 * control flag and the hold-off timer once each, with codes 1 and 2.
	 */
	private String[] getMacAddressLearning() {
		String[] result = { MACLEARN_Control.fullTypeInfo,
				MACLEARN_HoldoffTimer.fullTypeInfo,
				};
		return result;
	}

	/**
	 * The same list serves the TLV, service flow, classifier and PHS extension fields. It ends
	 * with the literal "Generic SubTLV", as getERouter does.
	 */
	private String[] getExtensions() {
		// addExtensionTLV casts the node object to TLV_ExtensionField for all four parent kinds
		// that show this list. There, SAV authorization, CM attribute masks and the generic entry
		// have no presence check and may repeat; the others are refused a second time.
		String[] result = {
				ExtensionField_PolicyId.fullTypeInfo,
				ExtensionField_Priority.fullTypeInfo,
				ExtensionField_GroupId.fullTypeInfo,
				ExtensionField_CmRangingClassIdExtension.fullTypeInfo,
				ExtensionField_L2vpnEncoding.fullTypeInfo,
				ExtensionField_ExtendedCmtsMic.fullTypeInfo,
				ExtensionField_SavAuthorization.fullTypeInfo,
				ExtensionField_CmAttributeMasks.fullTypeInfo,
				ExtensionField_MulticastJoin.fullTypeInfo,
				ExtensionField_ServiceTypeId.fullTypeInfo,
				ExtensionField_DACEncoding.fullTypeInfo,
				"Generic SubTLV",
				};
		return result;
	}
	/**
	 * Two SAV_ sub-types from tlvsub2types: the group name, then the static prefix rule.
	 */
	private String[] getSav() {
		// addSavTLV allows each once, checking codes 1 and 2. The defaults come from the message
		// bundle.
		String[] result = { SAV_GroupName.fullTypeInfo,
				SAV_StaticPrefix.fullTypeInfo,
				};
		return result;
	}
	/**
	 * HMAC type, bitmap and digest of the extended CMTS MIC, codes 1 to 3.
	 */
	private String[] getExtMic() {
		// addExtMicTLV allows each once. The bitmap and digest both start as a single zero byte.
		String[] result = { EXTMIC_HmacType.fullTypeInfo,
				EXTMIC_Bitmap.fullTypeInfo,
				EXTMIC_Digest.fullTypeInfo,
				};
		return result;
	}
	/**
	 * The four attribute masks: downstream required and forbidden, then upstream.
	 */
	private String[] getCmAttr() {
		// addCmAttrTLV allows each once, checking codes 1 to 4 in this order. The first three
		// start as four zero bytes; the upstream forbidden mask gets a fixed non-zero default.
		String[] result = { CMATTR_DownstreamRequired.fullTypeInfo,
				CMATTR_DownstreamForbidden.fullTypeInfo,
				CMATTR_UpstreamRequired.fullTypeInfo,
				CMATTR_UpstreamForbidden.fullTypeInfo,
				};
		return result;
	}
	/**
	 * Profile name, static session rule and maximum sessions of a multicast join authorization.
	 */
	private String[] getMulticastJoin() {
		// In addMulticastJoinTLV only the maximum sessions entry is limited to one. Profile names
		// and static session rules may repeat, and a static session rule opens its own list when
		// selected.
		String[] result = { IPMULTI_ProfileName.fullTypeInfo,
				IPMULTI_StaticSessionRule.fullTypeInfo,
				IPMULTI_MaximumMulticastSessions.fullTypeInfo,
				};
		return result;
	}
	/**
	 * The six MJSR_ sub-types of a static session rule, codes 1 to 6.
	 */
	private String[] getJoinAuthorization() {
		// In addJoinAuthorizationTLV the source and group prefix addresses may repeat. Rule
		// priority, authorization action and both prefix lengths are allowed once each.
		String[] result = { MJSR_RulePriority.fullTypeInfo,
				MJSR_AuthorizationAction.fullTypeInfo,
				MJSR_SourcePrefixAddress.fullTypeInfo,
				MJSR_SourcePrefixLength.fullTypeInfo,
				MJSR_GroupPrefixAddress.fullTypeInfo,
				MJSR_GroupPrefixLength.fullTypeInfo,
				};
		return result;
	}
	/**
	 * Transmit before receive channel assignment.
	 */
	private String[] getChannelAssignments() {
		// addChannelAssignmentTLV adds either entry with no presence check, so each click adds
		// another assignment.
		String[] result = { CACS_TransmitChannelAssignment.fullTypeInfo,
				CACS_ReceiveChannelAssignment.fullTypeInfo,
				};
		return result;
	}
	/**
	 * DUT control and CMIM, then the same "Generic SubTLV" literal as getERouter.
	 */
	private String[] getDuts() {
		// addDutTLV makes no presence check, so the control flag, the CMIM and the generic entry
		// may each repeat.
		String[] result = { DUT_Control.fullTypeInfo,
				DUT_CMIM.fullTypeInfo,
				"Generic SubTLV",
				};
		return result;
	}
	/**
	 * Group, source and CMIM encodings of a static multicast session, codes 1 to 3.
	 */
	private String[] getStaticMulti() {
		// addStaticMultiTLV lets the source encoding repeat but refuses a second group or CMIM
		// encoding.
		String[] result = { STATICMULTI_GroupEncoding.fullTypeInfo,
				STATICMULTI_SourceEncoding.fullTypeInfo,
				STATICMULTI_CMIMEncoding.fullTypeInfo,
				};
		return result;
	}

	/**
	 * Labels for the 2.0 group. Every entry except the multicast MAC address has a type-code
	 * presence check in addRootLevelTLV.
	 */
	private String[] get20() {
		String[] result = { 
				TLV_20Enable.fullTypeInfo, 
				TLV_TestEnable.fullTypeInfo,
				TLV_DownstreamChannelList.fullTypeInfo, 
				TLV_MulticastMacAddress.fullTypeInfo,
				TLV_DUTFiltering.fullTypeInfo
				};
		return result;
	}

	/**
	 * Labels for the 3.0 group. addRootLevelTLV appends some of them with no presence or version
	 * check: the coexistence and access view TLVs, the upstream drop classifier, static multicast,
	 * management event control, MAC learning, MESP, timing profile, energy, AQM disable and UNI.
	 * The aggregate and HQoS flows are refused under 1.0. The rest carry a type-code check.
	 */
	private String[] get30() {
		String[] result = { 
				TLV_Snmpv1v2cCoexistence.fullTypeInfo,
				TLV_Snmpv3AccessView.fullTypeInfo,
				TLV_SnmpCpeAccessControl.fullTypeInfo,
				TLV_ChannelAssignmentConfigurationSettings.fullTypeInfo,
				TLV_SoftwareUpgradeIPv6TftpServer.fullTypeInfo,
				TLV_TftpProvisionedModemIpv6Address.fullTypeInfo,
				TLV_UpstreamDropClassifier.fullTypeInfo,
				TLV_SubscriberMgmtCpeIpv6PrefixList.fullTypeInfo,
				TLV_UpstreamDropClassifierGroupId.fullTypeInfo,
				TLV_SubscriberMgmtControlMaxCpeIpv6Addresses.fullTypeInfo,
				TLV_StaticMulticastSessionEncoding.fullTypeInfo,
				TLV_ManagementEventControl.fullTypeInfo,
				TLV_SubCPEIPv6List.fullTypeInfo,
				TLV_DefaultUpstreamTargetBufferConfiguration.fullTypeInfo,
				TLV_MacAddressLearningControlEncoding.fullTypeInfo,
				TLV_UpstreamAggregateServiceFlow.fullTypeInfo,
				TLV_DownstreamAggregateServiceFlow.fullTypeInfo,
				TLV_MESP.fullTypeInfo,
				TLV_NetworkTimingProfile.fullTypeInfo,
				TLV_EnergyManagement.fullTypeInfo,
				TLV_CM_Upstream_AQM_Disable.fullTypeInfo,
				TLV_UNI_Encodings.fullTypeInfo,
				TLV_CVCChain.fullTypeInfo,
				TLV_COCVCChain.fullTypeInfo,
				TLV_DTPMode.fullTypeInfo,
				TLV_DiplexerBandEdge.fullTypeInfo,
				TLV_LLDDisable.fullTypeInfo,
				TLV_DistributedHQoSEnable.fullTypeInfo,
				TLV_Upstream_EHQoS_ASF.fullTypeInfo,
				TLV_Downstream_EHQoS_ASF.fullTypeInfo,
				TLV_DOCSISSyncConfigurations.fullTypeInfo,
				TLV_PTPAddressConfigurations.fullTypeInfo
				};
		return result;
	}

	/**
	 * Labels for the 4.0 group. Each of the four is limited to one copy by a typePresent check in
	 * addRootLevelTLV.
	 */
	private String[] get40() {
		String[] result = { 
				TLV_AdvancedDiplexerBandEdge.fullTypeInfo,
				TLV_AdvancedBandPlanSupport.fullTypeInfo,
				TLV_CMSSHServerConfigurationSettings.fullTypeInfo,
				TLV_SecurityConfigurationSettings.fullTypeInfo
				};
		return result;
	}


	/**
	 * Offered for a TLV_DOCSIS_1_0_COS node. addDOCS10_CoSTLV allows each parameter once, checking
	 * codes 1 to 7 in list order. The class ID takes its value from the parent's first free ID
	 * instead of a constant.
	 */
	private String[] getDOCS10_CoS() {
		String[] result = {
				DOCS10_ClassID.fullTypeInfo, 
				DOCS10_MaxDSRate.fullTypeInfo,
				DOCS10_MaxUSRate.fullTypeInfo, 
				DOCS10_USChannelPriority.fullTypeInfo,
				DOCS10_GuaranteedMinUSRate.fullTypeInfo,
				DOCS10_MaxUSBurst.fullTypeInfo, 
				DOCS10_COSPrivacy.fullTypeInfo, 
				};
		return result;
	}

	// //////////////////////////////////////////////////////////////////
	// /// Baseline Sub-Type Related Stuff
	// //////////////////////////////////////////////////////////////////

	private String[] getBaselinePrivacy() {
		// Offered for a TLV_BaselinePrivacy node. addBaselinePrivacyTLV allows each timer once,
		// checking codes 1 to 9 in the order listed here.
		String[] result = {BP_AuthWaitTimeout.fullTypeInfo, 
				BP_ReAuthWaitTimeout.fullTypeInfo,
				BP_AuthGraceTime.fullTypeInfo, 
				BP_OperationalWaitTimeout.fullTypeInfo,
				BP_RekeyWaitTimeout.fullTypeInfo,
				BP_TEKGraceTime.fullTypeInfo, 
				BP_AuthRejectWaitTimeout.fullTypeInfo, 
				BP_SAMapWaitTimeout.fullTypeInfo,  
				BP_SAMapMaxRetries.fullTypeInfo,
			};
		return result;
	}

	/**
	 * Labels for a downstream service flow. They are handled by addServiceFlowTLV, which serves
	 * upstream flows too and so has a branch for every label of both lists. Entries only here are
	 * the downstream maximum sustained and peak rates, maximum downstream latency and downstream
	 * resequencing.
	 */
	private String[] getSF_DS()
	{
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

	/**
	 * Labels for an upstream service flow, for the same addServiceFlowTLV as the downstream list.
	 * Only this list has the scheduling, polling, grant and request entries, and the upstream
	 * sustained and peak rates.
	 */
	private String[] getSF_US()
	{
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
	 * Shown for an upstream aggregate flow and handled by addAggregateServiceFlowTLV. The QoS
	 * profile name takes the place of a plain flow's class name. Matching criteria and low latency
	 * encodings open their own lists when selected.
	 */
	private String[] getSF_USAggregate()
	{
		String[] classes= {SF_Reference.fullTypeInfo, SF_ASF_QosProfileName.fullTypeInfo, SF_TrafficPriority.fullTypeInfo, SF_USMaxSustainedTrafficRate.fullTypeInfo,
				SF_MaxTrafficBurst.fullTypeInfo, SF_MinimumReservedTrafficRate.fullTypeInfo, SF_AssumedMinimumReservedRatePacketSize.fullTypeInfo, SF_UpstreamPeakTrafficRate.fullTypeInfo,
				SF_MESPReference.fullTypeInfo, SF_MatchingCriteria.fullTypeInfo, SF_DataRateUnitSetting.fullTypeInfo, SF_LLEncodings.fullTypeInfo, "Generic SubTLV"};
		return classes;
	}

	/**
	 * Same set as the upstream aggregate list, but with the downstream sustained and peak rates.
	 * The order differs slightly, which only changes how the combo displays the entries.
	 */
	private String[] getSF_DSAggregate()
	{
		String[] classes= {SF_Reference.fullTypeInfo, SF_ASF_QosProfileName.fullTypeInfo, SF_TrafficPriority.fullTypeInfo, SF_DSMaxSustainedTrafficRate.fullTypeInfo,
				SF_MaxTrafficBurst.fullTypeInfo, SF_MinimumReservedTrafficRate.fullTypeInfo, SF_AssumedMinimumReservedRatePacketSize.fullTypeInfo, SF_DownstreamPeakTrafficRate.fullTypeInfo,
				SF_DataRateUnitSetting.fullTypeInfo, SF_MESPReference.fullTypeInfo, SF_MatchingCriteria.fullTypeInfo, SF_LLEncodings.fullTypeInfo, "Generic SubTLV"};
		return classes;
	}
	
	/**
	 * Used for TLV_Upstream_EHQoS_ASF nodes and handled by addAggregateServiceFlowTLV, which
	 * allows the EHQoS encodings entry once, checking code 47.
	 */
	private String[] getSF_US_HQoS()
	{
		// possible sub-TLVs for an upstream HQoS service flow
		String[] classes = {	SF_Reference.fullTypeInfo, SF_TrafficPriority.fullTypeInfo, SF_USMaxSustainedTrafficRate.fullTypeInfo,
								SF_MaxTrafficBurst.fullTypeInfo, SF_MinimumReservedTrafficRate.fullTypeInfo, SF_AssumedMinimumReservedRatePacketSize.fullTypeInfo,
								SF_DataRateUnitSetting.fullTypeInfo, SF_EHQoSEncodings.fullTypeInfo, "Generic SubTLV"};
		return classes;
	}
	
	/**
	 * Used for TLV_Downstream_EHQoS_ASF nodes. It differs from the upstream HQoS list only in the
	 * sustained rate entry, and goes to the same handler.
	 */
	private String[] getSF_DS_HQoS()
	{
		// possible sub-TLVs for a downstream HQoS service flow
		String[] classes= {	SF_Reference.fullTypeInfo, SF_TrafficPriority.fullTypeInfo, SF_DSMaxSustainedTrafficRate.fullTypeInfo,
				SF_MaxTrafficBurst.fullTypeInfo, SF_MinimumReservedTrafficRate.fullTypeInfo, SF_AssumedMinimumReservedRatePacketSize.fullTypeInfo,
				SF_DataRateUnitSetting.fullTypeInfo, SF_EHQoSEncodings.fullTypeInfo, "Generic SubTLV"};
		return classes;
	}
	
	/**
	 * Offered for an SF_EHQoSEncodings node. addEHQoSTLV allows each entry once, checking codes 1,
	 * 3, 4 and 5.
	 */
	private String[] get_EHQoS()
	{
		// possible sub-TLVs for SF_EHQoSEncodings
		String[] classes = {EHQOS_SFReference.fullTypeInfo, EHQOS_SFSCN.fullTypeInfo, EHQOS_SFPriority.fullTypeInfo, EHQOS_SFWeight.fullTypeInfo};
		return classes;
	}
	
	/**
	 * Offered for an SF_LLEncodings node. addLLServiceFlowTLV allows each entry once; the
	 * reference is code 1 and the others are codes 3 to 10 in list order.
	 */
	private String[] getLLEncodings()
	{
		// possible sub-TLVs for SF_LowLatencyEncodings
		String[] classes = {LL_Reference.fullTypeInfo, LL_ClassicSFSCN.fullTypeInfo, LL_LowLatencySFSCN.fullTypeInfo, LL_AQMCouplingFactor.fullTypeInfo,
							LL_SchedulingWeight.fullTypeInfo, LL_QueueProtectionEnable.fullTypeInfo, LL_QPLatencyThreshold.fullTypeInfo, LL_QPQueuingScoreThreshold.fullTypeInfo,
							LL_QPDrainRateExponent.fullTypeInfo};
		return classes;
	}

	/**
	 * Offered for an SF_BufferControl node. addBufferControlTLV allows each size once, checking
	 * codes 1 to 3, and starts all three at 0.
	 */
	private String[] getBufferControl()
	{
		// possible sub-TLVs for SF_BufferControl
		String[] classes = {BufferControl_MinimumBuffer.fullTypeInfo, BufferControl_TargetBuffer.fullTypeInfo, BufferControl_MaximumBuffer.fullTypeInfo};
		return classes;
	}

	/**
	 * Offered for an SF_AQMEncodings node. addAQMTLV refuses a second copy of any of these
	 * entries.
	 */
	private String[] getAQMEncodings()
	{
		// possible sub-TLVs for SF_AQMEncodings, codes 1 to 6
		String[] classes = {AQM_Disable.fullTypeInfo, AQM_LatencyTarget.fullTypeInfo, AQM_Algorithm.fullTypeInfo, AQM_ImmediateAQMMaxThreshold.fullTypeInfo,
							AQM_ImmediateAQMRangeExponent.fullTypeInfo, AQM_LatencyHistogramEncodings.fullTypeInfo};
		return classes;
	}

	/**
	 * Offered for an SF_MatchingCriteria node. addMatchingCriteriaTLV adds any of the three with
	 * no presence check.
	 */
	private String[] getMatchingCriteria()
	{
		// possible sub-TLVs for SF_MatchingCriteria
		String[] classes = {MatchingCriteria_ByApplicationId.fullTypeInfo, MatchingCriteria_ByServiceClassName.fullTypeInfo,
							MatchingCriteria_ByTrafficPriorityRange.fullTypeInfo};
		return classes;
	}
	
	/**
	 * Offered for each SNMPv3 kickstart node. addSnmpV3TLV allows the security name and the public
	 * number once each.
	 */
	private String[] getSNMPV3()
	{
		String[] classes = { SNMPV3_SecurityName.fullTypeInfo, SNMPV3_PublicNumber.fullTypeInfo};
		return classes;
	}

	/**
	 * The eight V3NOT_ sub-types of a notification receiver, in type-code order 1 to 8.
	 */
	private String[] getNotifs()
	{
		// addNotificationReceiverTLV refuses a second copy of any of these entries.
		String[] classes = {V3NOT_IPAddress.fullTypeInfo, V3NOT_UDPPort.fullTypeInfo, V3NOT_TypeOfTrap.fullTypeInfo, V3NOT_Timeout.fullTypeInfo,
							V3NOT_Retries.fullTypeInfo, V3NOT_Filtering.fullTypeInfo, V3NOT_SecurityName.fullTypeInfo, V3NOT_IPv6Address.fullTypeInfo};
		return classes;
	}

	/**
	 * SNMPv1v2c coexistence: community name, transport address access, view type and view name.
	 */
	private String[] getv1v2coex()
	{
		// addSnmpv1v2coexTLV makes no presence check, so all four may repeat. The transport
		// address access entry opens getv1v2coex_transport when its node is selected.
		String[] classes = {SNMPv1v2cCOEX_CommunityName.fullTypeInfo, SNMPv1v2cCOEX_TransportAddressAccess.fullTypeInfo,
							SNMPv1v2cCOEX_AccessViewType.fullTypeInfo, SNMPv1v2cCOEX_AccessViewName.fullTypeInfo};
		return classes;
	}

	/**
	 * A transport address access holds only an address and its mask.
	 */
	private String[] getv1v2coex_transport()
	{
		// addv1v2coex_transportTLV adds either entry repeatedly; both start as six zero bytes.
		String[] classes = {TransportAddress_Address.fullTypeInfo, TransportAddress_Mask.fullTypeInfo};
		return classes;
	}

	/**
	 * SNMPv3 access view: name, subtree, mask and type, codes 1 to 4.
	 */
	private String[] getv3accessview()
	{
		// addSnmpv3accessviewTLV allows each of the four once.
		String[] classes = {SNMPv3ACCESSVIEW_Name.fullTypeInfo, SNMPv3ACCESSVIEW_Subtree.fullTypeInfo, SNMPv3ACCESSVIEW_Mask.fullTypeInfo,
							SNMPv3ACCESSVIEW_Type.fullTypeInfo};
		return classes;
	}
	
	private String[] getPHS()
	{
		// addPHSTLV allows the two references, field, mask, size and verification once each. The
		// extension and vendor-specific entries may repeat.
		String[] classes = { PHS_ClassifierReference.fullTypeInfo, PHS_ServiceFlowReference.fullTypeInfo, PHS_Field.fullTypeInfo, 
							 PHS_Mask.fullTypeInfo, PHS_Size.fullTypeInfo, PHS_Verification.fullTypeInfo, PHS_ExtensionField.fullTypeInfo,
							 PHS_VendorSpecific.fullTypeInfo};
		return classes;
	}
	private String[] getDownChanList()
	{
		// addDownChanListTLV makes no presence check, so one channel list can hold several single
		// channels, several frequency ranges and several default scanning entries.
		String[] classes = {DOWNCHANLIST_SingleDownstreamChannel.fullTypeInfo, DOWNCHANLIST_FrequencyRange.fullTypeInfo, DOWNCHANLIST_DefaultScanning.fullTypeInfo};
		return classes;
	}
	
	private String[] getSingleDownChannel()
	{
		// addSingleDownChannelTLV allows each of the three once, checking codes 1 to 3.
		String[] classes = {SingleDownChannel_Timeout.fullTypeInfo, SingleDownChannel_Frequency.fullTypeInfo, SingleDownChannel_ChannelType.fullTypeInfo};
		return classes;
	}
	
	private String[] getDownFrequencyRange()
	{
		// addDownFrequencyRangeTLV allows each of the five once, checking codes 1 to 5 in list
		// order.
		String[] classes = {DownFreqRange_Timeout.fullTypeInfo, DownFreqRange_Start.fullTypeInfo, DownFreqRange_End.fullTypeInfo,
							DownFreqRange_Step.fullTypeInfo, DownFreqRange_ChannelType.fullTypeInfo};
		return classes;
	}
	
	private String[] getIPClass()
	{
		// addIPClassTLV allows each entry once, checking codes 1 to 10 in the same order as this
		// list.
		String[] classes = {IP_ToS.fullTypeInfo, IP_Protocol.fullTypeInfo, IP_SourceAddress.fullTypeInfo, IP_SourceMask.fullTypeInfo, 
							IP_DestinationAddress.fullTypeInfo, IP_DestinationMask.fullTypeInfo, IP_TCPSourceStart.fullTypeInfo, 
							IP_TCPSourceEnd.fullTypeInfo, IP_TCPDestinationStart.fullTypeInfo, IP_TCPDestinationEnd.fullTypeInfo};
		return classes;
	}
	
	private String[] getIPv6Class()
	{
		// addIPv6ClassTLV allows each entry once, checking codes 1 to 7 in list order.
		String[] classes = {IPv6_TrafficClass.fullTypeInfo, IPv6_FlowLabel.fullTypeInfo, IPv6_NextHeaderType.fullTypeInfo,
							IPv6_SourceAddress.fullTypeInfo, IPv6_SourcePrefixLength.fullTypeInfo,IPv6_DestinationAddress.fullTypeInfo,
							IPv6_DestinationPrefixLength.fullTypeInfo};
		return classes;
	}
	
	private String[] getIcmpClass()
	{
		// addIcmpClassTLV allows the start and end once each.
		String[] classes = {ICMP_Start.fullTypeInfo, ICMP_End.fullTypeInfo};
		return classes;
	}

	private String[] getMplsClass()
	{
		// addMplsTLV checks code 1 for the traffic class and code 2 for the label, one of each.
		String[] classes = {MPLS_TC.fullTypeInfo, MPLS_Label.fullTypeInfo};
		return classes;
	}
	
	private String[] getStagCtag()
	{
		// addStagCtagTLV allows each entry once, checking codes 1 to 10 in the order listed here.
		String[] classes = {STAGCTAG_Stpid.fullTypeInfo, STAGCTAG_Svid.fullTypeInfo, STAGCTAG_Spcp.fullTypeInfo, STAGCTAG_Sdei.fullTypeInfo,
							STAGCTAG_Ctpid.fullTypeInfo, STAGCTAG_Cvid.fullTypeInfo, STAGCTAG_Cpcp.fullTypeInfo, STAGCTAG_Ccfi.fullTypeInfo,
							STAGCTAG_Stci.fullTypeInfo, STAGCTAG_Ctci.fullTypeInfo};
		return classes;
	}

	/**
	 * Handled by addAHTLV, which allows one of each field.
	 */
	private String[] getAH()
	{
		// I-fields take codes 1 to 6 and B-fields 7 to 13, listed in code order.
		String[] classes = {AH_Itpid.fullTypeInfo, AH_Isid.fullTypeInfo, AH_Itci.fullTypeInfo, AH_Ipcp.fullTypeInfo, AH_Idei.fullTypeInfo,
							AH_Iuca.fullTypeInfo, AH_Btpid.fullTypeInfo, AH_Btci.fullTypeInfo, AH_Bpcp.fullTypeInfo, AH_Bdei.fullTypeInfo,
							AH_Bvid.fullTypeInfo, AH_Bda.fullTypeInfo, AH_Bsa.fullTypeInfo};
		return classes;
	}

	/**
	 * Handled by addEtherClassTLV, which allows one of each, checking codes 1 to 3.
	 */
	private String[] getEtherClass()
	{
		// Destination MAC (with mask), source MAC, then the Ethertype/DSAP/MacType triple.
		String[] classes = {ETH_DestinationMAC.fullTypeInfo, ETH_SourceMAC.fullTypeInfo, ETH_EthertypeDsapMacType.fullTypeInfo};
		return classes;
	}

	/**
	 * Handled by addIEEEClassTLV, which allows one of each, codes 1 and 2.
	 */
	private String[] getIEEEClass()
	{
		// User priority range first, then the VLAN id.
		String[] classes = {IEEE_PUserPriority.fullTypeInfo, IEEE_QVlanId.fullTypeInfo};
		return classes;
	}

	/**
	 * Offered for any node whose object is a TLV_PacketClassifier or a subclass of it. The IP,
	 * Ethernet, IEEE, IPv6, STag/CTag, AH, ICMP and MPLS entries each open a further list once
	 * their own node is selected.
	 */
	private String[] getClassifiers()
	{
		// Only the types addClassifierTLV can build are listed: the identifiers and the dynamic
		// service change action are not offered. Extension and vendor-specific entries come last,
		// before the generic entry.
		String[] classes = {CLAS_ClassifierReference.fullTypeInfo, CLAS_ServiceFlowReference.fullTypeInfo, CLAS_RulePriority.fullTypeInfo,
							CLAS_ClassifierActivationState.fullTypeInfo, CLAS_IPPacketClassification.fullTypeInfo, CLAS_EthernetLLCPacketClassification.fullTypeInfo,
							CLAS_IEEE.fullTypeInfo, CLAS_IPv6PacketClassification.fullTypeInfo, CLAS_CMInterfaceMask.fullTypeInfo,
							CLAS_IEEE_STag_CTag.fullTypeInfo, CLAS_IEEE_AH.fullTypeInfo, CLAS_IcmpPacketClassification.fullTypeInfo, CLAS_MPLS.fullTypeInfo,
							CLAS_ExtensionField.fullTypeInfo, CLAS_VendorSpecific.fullTypeInfo, "Generic SubTLV"};
		return classes;
	}

	/**
	 * Offered for a TLV_AdvancedDiplexerBandEdge node. addAdvancedDiplexer allows each band edge
	 * once and starts it at 0.
	 */
	private String [] getAdvancedDiplexer() {
		return new String[] { 
				ADVANCED_DIPLEXER_UpstreamUpperBandEdge.fullTypeInfo,
				ADVANCED_DIPLEXER_DownstreamLowerBandEdge.fullTypeInfo,
				ADVANCED_DIPLEXER_DownstreamUpperBandEdge.fullTypeInfo
			};
	}

	/**
	 * Offered for a TLV_DiplexerBandEdge node. addDiplexer allows each band edge once and starts
	 * it at 0.
	 */
	private String [] getDiplexer() {
		return new String[] { 
				DIPLEXER_UpstreamUpperBandEdge.fullTypeInfo,
				DIPLEXER_DownstreamLowerBandEdge.fullTypeInfo,
				DIPLEXER_DownstreamUpperBandEdge.fullTypeInfo
			};
	}

	/**
	 * Offered for a TLV_EnergyManagement node. addEnergy allows each entry once; the 1x1 mode and
	 * light sleep entries open their own lists when selected.
	 */
	private String [] getEnergy() {
		return new String[] { 
				Energy_FeatureControl.fullTypeInfo,
				Energy_1x1ModeEncodings.fullTypeInfo,
				Energy_CyclePeriod.fullTypeInfo,
				Energy_DocsisLightSleep.fullTypeInfo
			};
	}
	
	/**
	 * Offered for both Energy_1x1ModeEncodings and Energy_DocsisLightSleep nodes. addEnergyOneOne
	 * and addEnergyDLS accept the same two labels.
	 */
	private String [] getEnergyOneOne() {
		return new String[] { 
				Energy1x1Mode_DownstreamDetection.fullTypeInfo,
				Energy1x1Mode_UpstreamDetection.fullTypeInfo
			};
	}
	
	/**
	 * addEnergyOneOneDownstream allows each entry once, checking codes 1 to 4.
	 */
	private String [] getEnergyOneOneDownstream() {
		return new String[] { 
				ENERGYDS_EntryBitrate.fullTypeInfo,
				ENERGYDS_EntryTime.fullTypeInfo,
				ENERGYDS_ExitBitrate.fullTypeInfo,
				ENERGYDS_ExitTime.fullTypeInfo
			};
	}

	/**
	 * addEnergyOneOneUpstream allows each entry once, checking codes 1 to 4.
	 */
	private String [] getEnergyOneOneUpstream() {
		return new String[] { 
				ENERGYUS_EntryBitrate.fullTypeInfo,
				ENERGYUS_EntryTime.fullTypeInfo,
				ENERGYUS_ExitBitrate.fullTypeInfo,
				ENERGYUS_ExitTime.fullTypeInfo
			};
	}
	
	/**
	 * addTimingProfile allows the reference and the name once each.
	 */
	private String[] getTimingProfile() {
		return new String[] { 
				TIMING_ProfileReference.fullTypeInfo,
				TIMING_ProfileName.fullTypeInfo
				};
	}

	/**
	 * In addMESP only the reference is limited to one; bandwidth profiles and names may repeat. A
	 * new reference takes the file's first free reference.
	 */
	private String [] getMESP() {
		return new String[] { 
				MESP_Reference.fullTypeInfo,
				MESP_BandwidthProfile.fullTypeInfo,
				MESP_Name.fullTypeInfo
			};
	}

	/**
	 * addMESP_BP allows the rates, burst sizes and coupling flag once each. Color mode and color
	 * marking may repeat, and each opens its own list when selected.
	 */
	private String [] getMESP_BP() {
		return new String[] { 
				MESP_BP_CommittedInformationRate.fullTypeInfo,
				MESP_BP_CommittedBurstSize.fullTypeInfo,
				MESP_BP_ExcessInformationRate.fullTypeInfo,
				MESP_BP_ExcessBurstSize.fullTypeInfo,
				MESP_BP_CouplingFlag.fullTypeInfo,
				MESP_BP_ColorMode.fullTypeInfo,
				MESP_BP_ColorMarking.fullTypeInfo,
			};
	}
	
	/**
	 * addMESP_BP_CM allows each of the two once.
	 */
	private String [] getMESP_BP_CM() {
		return new String[] { 
				MESP_BP_CM_ColorIdentificationField.fullTypeInfo,
				MESP_BP_CM_ColorIdentificationFieldValue.fullTypeInfo,
			};
	}
	
	/**
	 * addMESP_BP_CR allows each of the two once.
	 */
	private String [] getMESP_BP_CR() {
		return new String[] { 
				MESP_BP_CR_ColorMarkingField.fullTypeInfo,
				MESP_BP_CR_ColorMarkingFieldValue.fullTypeInfo,
			};
	}

	/**
	 * L2VPN sub-types in type-code order (1 to 9, 21, 23, 24, 26, 43), then the generic entry.
	 */
	private String [] getL2VPN() {
		// In addL2VPNTLV the SOAM, BGP and generic entries have no presence check; the others are
		// refused a second time. NSI encapsulation, SOAM and BGP open their own lists when
		// selected.
		return new String[] { 
				L2VPN_Identifier.fullTypeInfo,
				L2VPN_NSIEncapsulationSubtype.fullTypeInfo,
				L2VPN_ESafe_DHCP_Snooping.fullTypeInfo,
				L2VPN_CMIM_Subtype.fullTypeInfo,
				L2VPN_AttachmentGroupId.fullTypeInfo,
				L2VPN_SourceAttachmentIndividualId.fullTypeInfo,
				L2VPN_TargetAttachmentIndividualId.fullTypeInfo,
				L2VPN_IngressUserPriority.fullTypeInfo,
				L2VPN_UserPriorityRange.fullTypeInfo,
				L2VPN_BGPSubtype.fullTypeInfo,
				L2VPN_PseudowireSignaling.fullTypeInfo,
				L2VPN_SOAMSubtype.fullTypeInfo,
				L2VPN_DSID.fullTypeInfo,
				L2VPN_VendorSpecific.fullTypeInfo,
				"Generic SubTLV"
			};
	}

	/**
	 * NSI encapsulation sub-types 1 to 6 and 8; there is no code 7.
	 */
	private String [] getL2VPN_NSI() {
		// addL2VPN_NSITLV allows each encapsulation once. The MPLS pseudowire and 802.1ah entries
		// open their own lists when selected.
		return new String[] { 
				L2VPN_NSI_Other.fullTypeInfo,
				L2VPN_NSI_Ieee8021q.fullTypeInfo,
				L2VPN_NSI_Ieee8021ad.fullTypeInfo,
				L2VPN_NSI_MplsPw.fullTypeInfo,
				L2VPN_NSI_L2TPv3Peer.fullTypeInfo,
				L2VPN_NSI_Ieee8021ah.fullTypeInfo,
				L2VPN_NSI_Ieee8021ad_Stpid.fullTypeInfo
			};
	}
	
	/**
	 * addMplsPw allows each entry once, checking codes 1 to 5 in list order.
	 */
	private String [] getMPLSPw() {
		return new String[] { 
				MPLS_PwId.fullTypeInfo,
				MPLS_PeerIp.fullTypeInfo,
				MPLS_PwType.fullTypeInfo,
				MPLS_BackupPwId.fullTypeInfo,
				MPLS_BackupPeerIp.fullTypeInfo
			};
	}

	/**
	 * addL2VPN_AH allows each entry once and checks codes 1 to 12 in the same order as this list.
	 */
	private String [] getL2VPN_AH() {
		return new String[] { 
				IEEE_8021_AH_I_TCI.fullTypeInfo,
				IEEE_8021_AH_B_DA.fullTypeInfo,
				IEEE_8021_AH_B_TCI.fullTypeInfo,
				IEEE_8021_AH_I_TPID.fullTypeInfo,
				IEEE_8021_AH_I_PCP.fullTypeInfo,
				IEEE_8021_AH_I_DEI.fullTypeInfo,
				IEEE_8021_AH_I_UCA.fullTypeInfo,
				IEEE_8021_AH_I_SID.fullTypeInfo,
				IEEE_8021_AH_B_TPID.fullTypeInfo,
				IEEE_8021_AH_B_PCP.fullTypeInfo,
				IEEE_8021_AH_B_DEI.fullTypeInfo,
				IEEE_8021_AH_B_VID.fullTypeInfo
			};
	}

	/**
	 * addSoam allows each entry once. Each of the four opens its own list once its node is
	 * selected.
	 */
	private String [] getSoam() {
		return new String[] { 
				SOAM_MEP.fullTypeInfo,
				SOAM_RemoteMEP.fullTypeInfo,
				SOAM_FaultManagement.fullTypeInfo,
				SOAM_PerformanceManagement.fullTypeInfo
			};
	}

	/**
	 * addMep allows each entry once, checking codes 1 to 4 in list order.
	 */
	private String [] getMep() {
		return new String[] { 
				MEP_MDLevel.fullTypeInfo,
				MEP_MDName.fullTypeInfo,
				MEP_MAName.fullTypeInfo,
				MEP_Id.fullTypeInfo
			};
	}

	/**
	 * addRemoteMep allows each entry once, checking codes 1 to 4 in list order.
	 */
	private String [] getRemoteMep() {
		return new String[] { 
				RemoteMEP_MDLevel.fullTypeInfo,
				RemoteMEP_MDName.fullTypeInfo,
				RemoteMEP_MAName.fullTypeInfo,
				RemoteMEP_Id.fullTypeInfo
			};
	}
	
	/**
	 * addFaultManagement allows each of the three once.
	 */
	private String [] getFaultManagement() {
		return new String[] { 
				FaultManagement_ContinuityCheck.fullTypeInfo,
				FaultManagement_LoopbackFunction.fullTypeInfo,
				FaultManagement_LinktraceFunction.fullTypeInfo
			};
	}

	/**
	 * addPerformanceManagement allows each once; frame delay and frame loss then open their own
	 * lists.
	 */
	private String [] getPerformanceManagement() {
		return new String[] { 
				PerformanceManagement_FrameDelay.fullTypeInfo,
				PerformanceManagement_FrameLoss.fullTypeInfo
			};
	}
	
	/**
	 * addDelayMeasurement allows each of the three once.
	 */
	private String [] getDelayMeasurement() {
		return new String[] { 
				FrameDelay_Enable.fullTypeInfo,
				FrameDelay_OneWayTwoWay.fullTypeInfo,
				FrameDelay_Periodicity.fullTypeInfo
			};
	}
	
	/**
	 * addLossMeasurement allows each of the two once.
	 */
	private String [] getLossMeasurement() {
		return new String[] { 
				FrameLoss_Enable.fullTypeInfo,
				FrameLoss_Periodicity.fullTypeInfo
			};
	}
	
	/**
	 * addBgp allows each entry once, checking codes 1 to 5 in list order.
	 */
	private String [] getBgp() {
		return new String[] { 
				BGP_VPNID.fullTypeInfo,
				BGP_RouteDistinguisher.fullTypeInfo,
				BGP_RouteTargetImport.fullTypeInfo,
				BGP_RouteTargetExport.fullTypeInfo,
				BGP_CEID_VEID.fullTypeInfo
			};
	}
	
	/**
	 * addUNIEncodings allows each entry once, checking codes 1 to 9 in the same order as this
	 * list.
	 */
	private String [] getUNIEncodings() {
		return new String[] { 
				UNI_ContextCMIM.fullTypeInfo,
				UNI_AdminStatus.fullTypeInfo,
				UNI_AutoNegotiationStatus.fullTypeInfo,
				UNI_OperatingSpeed.fullTypeInfo,
				UNI_Duplex.fullTypeInfo,
				UNI_EEEStatus.fullTypeInfo,
				UNI_MaximumFrameSize.fullTypeInfo,
				UNI_POEStatus.fullTypeInfo,
				UNI_MediaType.fullTypeInfo
			};
	}
	
	/**
	 * addHomeNetworkPrefixValidation makes no presence check, so any entry may be added again.
	 */
	private String [] getHomeNetworkPrefixValidation() {
		return new String[] { 
				ESTB_HOMENETWORK_InstanceNumber.fullTypeInfo,
				ESTB_HOMENETWORK_PrefixUsage.fullTypeInfo,
				ESTB_HOMENETWORK_IPAddressVersion.fullTypeInfo,
				ESTB_HOMENETWORK_IPv4PrefixLength.fullTypeInfo,
				ESTB_HOMENETWORK_IPv4SubnetAddress.fullTypeInfo,
				ESTB_HOMENETWORK_IPv6PrefixLength.fullTypeInfo,
				ESTB_HOMENETWORK_IPv6NetworkAddress.fullTypeInfo
			};
	}
	
	/**
	 * addDOCSISSyncConfigurations allows each entry once, checking codes 1 to 4.
	 */
	private String [] getDOCSISConfigurations() {
		return new String[] { 
				DOCSIS_SYNC_CONFIG_PTPMasterClockEnable.fullTypeInfo,
				DOCSIS_SYNC_CONFIG_PTPProfileConfiguration.fullTypeInfo,
				DOCSIS_SYNC_CONFIG_PTPMaxNumberOfClockSlavesConfiguration.fullTypeInfo,
				DOCSIS_SYNC_CONFIG_SyncEClockEnable.fullTypeInfo
			};
	}
	
	/**
	 * addPTPAddressConfigurations allows each entry once, checking codes 1 to 3.
	 */
	private String [] getPTPAddressConfigurations() {
		return new String[] { 
				PTPAC_PTPSourceIPAddressConfiguration.fullTypeInfo,
				PTPAC_CMTSPTPIPAddressConfiguration.fullTypeInfo,
				PTPAC_PTPDestinationMulticastMACAddressConfiguration.fullTypeInfo
			};
	}
	
	/**
	 * addSecurityConfigurationSettings allows its single entry once. Selecting the added node
	 * later offers getCMSofwareDownloadSettings.
	 */
	private String [] getSecurityConfigurationSettings() {
		return new String [] {
				SECCONF_CmSoftwareDownload.fullTypeInfo
		};
	}
	
	/**
	 * addCmDownloadConfigurationSettings allows each of the two once.
	 */
	private String [] getCMSofwareDownloadSettings() {
		return new String [] { 
				CM_SOFT_DL_OSCPResponse.fullTypeInfo,
				CM_SOFT_DL_CodeFileAH.fullTypeInfo
		};
	}
	
	/**
	 * addCMSSHServerConfigurationSettings allows each entry once. Each of the three opens its own
	 * list when selected.
	 */
	private String [] getCMSSHServerConfigurationSettings() {
		return new String [] { 
				CM_SSH_SCS_CommonSSHConfigurationFileSettings.fullTypeInfo,
				CM_SSH_SCS_TLSBasedAuthenticationConfigurationOptions.fullTypeInfo,
				CM_SSH_SCS_SNMPBasedAuthenticationConfigurationOptions.fullTypeInfo
				};
	}

	/**
	 * addCommonSSHConfigurationFileSettings allows each entry once, checking codes 1 to 5 in list
	 * order.
	 */
	private String [] getCommonSSHConfigurationFileSettings() {
		return new String [] { 
				COMMON_SSH_CFS_SSHNewConnectionTimeout.fullTypeInfo,
				COMMON_SSH_CFS_SSHInactivityTimeout.fullTypeInfo,
				COMMON_SSH_CFS_SSHEnabledInterfaces.fullTypeInfo,
				COMMON_SSH_CFS_SSHSourceAddressRestrictions.fullTypeInfo,
				COMMON_SSH_CFS_SSHSCCACertificateRevocationCheckDisable.fullTypeInfo
				};
	}
	
	/**
	 * addTLSBasedAuthenticationConfigurations allows the single entry once.
	 */
	private String [] getTLSBasedAuthenticationConfigurations() {
		return new String [] { 
				TLS_BASED_AC_SSHSCCARESTAPIURL.fullTypeInfo
				};
	}
	
	/**
	 * addSNMPBasedAuthenticationConfigurationOptions allows each of the two once.
	 */
	private String [] getSNMPBasedAuthenticationConfigurationOptions() {
		return new String [] { 
				SNMP_BASED_ACO_SSHCMCDS.fullTypeInfo,
				SNMP_BASED_ACO_SSHCMCDSDownloadURL.fullTypeInfo
				};
	}
	
	/**
	 * Default refusal with the localized "already present" text. The overload below is used
	 * directly when the refusal has a more specific reason, such as a version mismatch, a count
	 * limit or no free reference.
	 */
	private void alreadyPresent() {
		alreadyPresent(Messages.getString("ConfigFileGUI.alreadypresent")); //$NON-NLS-1$
	}

	private void alreadyPresent(String message) {
		// showMessageDialog is modal, so the selection dialog is made visible again only after the
		// user dismisses the message. This lets them pick another entry without reopening the
		// dialog from the tree.
		JOptionPane.showMessageDialog(itsGUI, message);
		selectTLVDialog.setVisible(true);
	}
	private void addItemsToCombo(JComboBox combo, String [] items) {
		// Appends in array order. On an empty combo, the first addItem can make entry 0 the
		// selected item; this is why callers clear the selection afterwards and attach their
		// listener last.
		for(int i=0; i<items.length; i++) {
			combo.addItem(items[i]);
		}
	}
	
	
	
	/**
	 * Entry point for the "add" action on tree node dmtn. The root or a group label node gets a
	 * list of root-level TLVs. A node holding a sub-typed TLV gets that TLV's list of sub-types. A
	 * node holding a plain TLV records its index as the insert position and then repeats the
	 * dispatch for the parent node. The event is only passed on to that recursive call.
	 */
	public void createAndHandleDropdownSelection(ActionEvent e, DefaultMutableTreeNode dmtn) {

		try {
			// Nothing selected in the tree: return silently, without a dialog or a refresh.
			if (dmtn == null)
				return;
			// One renderer serves whichever combo is opened below.
			final ComboboxRenderer renderer = new ComboboxRenderer();

			if (dmtn.isRoot()) {
				// Replaces any earlier dialog in the shared field; alreadyPresent and
				// displose_dialog_and_refresh_gui act on whichever dialog this field holds when
				// they run.
				selectTLVDialog = new NewTLVSelectionDialog();
				// The combo is filled after setVisible(true) returns, so its entries reach the
				// user only if this call does not block until the dialog closes.
				selectTLVDialog.setVisible(true);
				final JComboBox combo = selectTLVDialog.getComboBox();
				combo.setRenderer(renderer);
				// Cleared before filling; the first addItem below may then select entry 0, which
				// setSelectedIndex(-1) undoes afterwards.
				combo.setSelectedItem(null);
				// The root offers every group in a fixed order: the required lists, the 1.0 to 4.0
				// lists, then the other encodings.
				addItemsToCombo(combo, getRequired());
				addItemsToCombo(combo, getRequired10());
				addItemsToCombo(combo, getRequired11());
				addItemsToCombo(combo, get10());
				addItemsToCombo(combo, getOptional11());
				addItemsToCombo(combo, get20());
				addItemsToCombo(combo, get30());
				addItemsToCombo(combo, get40());
				addItemsToCombo(combo, getOtherEncodings());

				// Nothing is preselected, so choosing any entry, even the first, is a change and
				// fires the listener.
				combo.setSelectedIndex(-1);

				// Registered only after the combo is filled and cleared, so the selection changes
				// caused by addItem and setSelectedIndex do not trigger an add. The listener keeps
				// dmtn, which stays the position for the whole lifetime of this dialog.
				combo.addActionListener(new ActionListener() {

					@Override
					public void actionPerformed(ActionEvent e) {
						addRootLevelTLV(e, dmtn);
					}
				});
				// Lays the dialog out again now that its combo has gained items; the group-node
				// branch below does not make this call.
				selectTLVDialog.validate();
				return;
			} else if (!(dmtn.getUserObject() instanceof TLV)) {

				// Non-root nodes whose object is not a TLV are the group label nodes. Their object
				// is cast to String and compared with the localized group labels, so each group
				// offers only its own lists.
				selectTLVDialog = new NewTLVSelectionDialog();
				selectTLVDialog.setVisible(true);

				final JComboBox combo = selectTLVDialog.getComboBox();
				combo.setRenderer(renderer);
				// Not editable, so only the listed labels can be chosen and addRootLevelTLV always
				// receives one of them.
				combo.setEditable(false);
				// Each test reads the user object again. A label that matches none of the groups
				// leaves the combo empty, but the listener is still attached.
				if (((String) dmtn.getUserObject()).equals(Messages.getString("ConfigFileGUI.textRequiredEncodings"))) {
					addItemsToCombo(combo, getRequired());
					addItemsToCombo(combo, getRequired10());
					addItemsToCombo(combo, getRequired11());
				} else if (((String) dmtn.getUserObject()).equals(Messages.getString("ConfigFileGUI.textED10RequiredEncodings"))) {
					addItemsToCombo(combo, getRequired10());
				} else if (((String) dmtn.getUserObject()).equals(Messages.getString("ConfigFileGUI.textED11RequiredEncodings"))) {
					addItemsToCombo(combo, getRequired11());
				} else if (((String) dmtn.getUserObject()).equals(Messages.getString("ConfigFileGUI.textOptionalEncodings"))
						|| ((String) dmtn.getUserObject()).equals(Messages.getString("ConfigFileGUI.textUnknownEncodings"))) {
					// The optional and unknown groups both offer every version list from 1.0 to
					// 4.0, but not the other encodings, which have their own group.
					addItemsToCombo(combo, get10());
					addItemsToCombo(combo, getOptional11());
					addItemsToCombo(combo, get20());
					addItemsToCombo(combo, get30());
					addItemsToCombo(combo, get40());
				} else if (((String) dmtn.getUserObject()).equals(Messages.getString("ConfigFileGUI.textED10Encodings"))) {
					addItemsToCombo(combo, get10());
				} else if (((String) dmtn.getUserObject()).equals(Messages.getString("ConfigFileGUI.textED11Encodings"))) {
					addItemsToCombo(combo, getOptional11());
				} else if (((String) dmtn.getUserObject()).equals(Messages.getString("ConfigFileGUI.textED20Encodings"))) {
					addItemsToCombo(combo, get20());
				} else if (((String) dmtn.getUserObject()).equals(Messages.getString("ConfigFileGUI.textED30Encodings"))) {
					addItemsToCombo(combo, get30());
				} else if (((String) dmtn.getUserObject()).equals(Messages.getString("ConfigFileGUI.textED40Encodings"))) {
					addItemsToCombo(combo, get40());
				} else if (((String) dmtn.getUserObject()).equals(Messages.getString("ConfigFileGUI.textOtherEncodings"))) {
					addItemsToCombo(combo, getOtherEncodings());
				}
				// Same clear-then-listen order as the root branch, for the same reason.
				combo.setSelectedIndex(-1);
				combo.addActionListener(new ActionListener() {

					@Override
					public void actionPerformed(ActionEvent e) {
						// Group nodes add root-level TLVs too. The insert position is
						// itsGUI.currentPosition, which the plain-TLV case below sets when a TLV
						// node led here.
						addRootLevelTLV(e, dmtn);
					}
				});
				return;
			} else {
				// Sub-typed TLVs open their own list of children. The instanceof chain takes the
				// first class that matches, so a subclass must be tested before its superclass if
				// both have branches.
				if (dmtn.getUserObject() instanceof ISubTypedTLV) {
					// The dialog is created and shown before the type is tested. Each branch below
					// only fills the combo, clears its selection and binds the right handler.
					selectTLVDialog = new NewTLVSelectionDialog();
					selectTLVDialog.setVisible(true);
					final JComboBox combo = selectTLVDialog.getComboBox();
					combo.setRenderer(renderer);
					if (dmtn.getUserObject() instanceof TLV_DOCSIS_1_0_COS) {
						// A 1.0 class-of-service TLV offers its parameters; each handler call
						// reads the node object again at the time of selection.
						addItemsToCombo(combo, getDOCS10_CoS());
						combo.setSelectedIndex(-1);
						combo.addActionListener(new ActionListener() {

							@Override
							public void actionPerformed(ActionEvent e) {
								addDOCS10_CoSTLV(e, dmtn);
							}
						});
						return;
					} else if (dmtn.getUserObject() instanceof TLV_DownstreamChannelList) {
						// A downstream channel list offers single channels, ranges and default
						// scanning; the first two open their own lists once added and selected.
						addItemsToCombo(combo, getDownChanList());
						combo.setSelectedIndex(-1);
						combo.addActionListener(new ActionListener() {

							@Override
							public void actionPerformed(ActionEvent e) {
								addDownChanListTLV(e, dmtn);
							}
						});
						return;
					} else if (dmtn.getUserObject() instanceof DOWNCHANLIST_SingleDownstreamChannel) {
						addItemsToCombo(combo, getSingleDownChannel());
						combo.setSelectedIndex(-1);
						combo.addActionListener(new ActionListener() {

							@Override
							public void actionPerformed(ActionEvent e) {
								addSingleDownChannelTLV(e, dmtn);
							}
						});
						return;
					} else if (dmtn.getUserObject() instanceof DOWNCHANLIST_FrequencyRange) {
						addItemsToCombo(combo, getDownFrequencyRange());
						combo.setSelectedIndex(-1);
						combo.addActionListener(new ActionListener() {

							@Override
							public void actionPerformed(ActionEvent e) {
								addDownFrequencyRangeTLV(e, dmtn);
							}
						});
						return;
					} else if (dmtn.getUserObject() instanceof TLV_BaselinePrivacy) {
						// Baseline privacy offers its timers, each allowed once by
						// addBaselinePrivacyTLV.
						addItemsToCombo(combo, getBaselinePrivacy());
						combo.setSelectedIndex(-1);
						combo.addActionListener(new ActionListener() {

							@Override
							public void actionPerformed(ActionEvent e) {
								addBaselinePrivacyTLV(e, dmtn);
							}
						});
						return;
					} else if (dmtn.getUserObject() instanceof TLV_SnmpV3KickStart) {
						// Every kickstart node gets the same two-entry list, whichever of the up
						// to five kickstarts it is.
						addItemsToCombo(combo, getSNMPV3());
						combo.setSelectedIndex(-1);
						combo.addActionListener(new ActionListener() {

							@Override
							public void actionPerformed(ActionEvent e) {
								addSnmpV3TLV(e, dmtn);
							}
						});
						return;
					} else if (dmtn.getUserObject() instanceof TLV_DownstreamServiceFlow) {
						// Upstream and downstream flows both bind addServiceFlowTLV; only the
						// offered list differs between the two branches.
						addItemsToCombo(combo, getSF_DS());
						combo.setSelectedIndex(-1);
						combo.addActionListener(new ActionListener() {

							@Override
							public void actionPerformed(ActionEvent e) {
								addServiceFlowTLV(e, dmtn);
							}
						});
						return;
					} else if (dmtn.getUserObject() instanceof TLV_DownstreamAggregateServiceFlow) {
						// Both aggregate flow kinds and both HQoS kinds bind
						// addAggregateServiceFlowTLV, which casts the node object to
						// TLV_ServiceFlow.
						addItemsToCombo(combo, getSF_DSAggregate());
						combo.setSelectedIndex(-1);
						combo.addActionListener(new ActionListener() {

							@Override
							public void actionPerformed(ActionEvent e) {
								addAggregateServiceFlowTLV(e, dmtn);
							}
						});
						return;
					} else if (dmtn.getUserObject() instanceof TLV_UpstreamAggregateServiceFlow) {
						addItemsToCombo(combo, getSF_USAggregate());
						combo.setSelectedIndex(-1);
						combo.addActionListener(new ActionListener() {

							@Override
							public void actionPerformed(ActionEvent e) {
								addAggregateServiceFlowTLV(e, dmtn);
							}
						});
						return;
					} else if (dmtn.getUserObject() instanceof TLV_Downstream_EHQoS_ASF) {
						addItemsToCombo(combo, getSF_DS_HQoS());
						combo.setSelectedIndex(-1);
						combo.addActionListener(new ActionListener() {

							@Override
							public void actionPerformed(ActionEvent e) {
								addAggregateServiceFlowTLV(e, dmtn);
							}
						});
						return;
					} else if (dmtn.getUserObject() instanceof TLV_Upstream_EHQoS_ASF) {
						addItemsToCombo(combo, getSF_US_HQoS());
						combo.setSelectedIndex(-1);
						combo.addActionListener(new ActionListener() {

							@Override
							public void actionPerformed(ActionEvent e) {
								addAggregateServiceFlowTLV(e, dmtn);
							}
						});
						return;
					} else if (dmtn.getUserObject() instanceof TLV_MESP) {
						// A MESP node offers its reference, bandwidth profile and name; the
						// profile opens getMESP_BP when selected.
						addItemsToCombo(combo, getMESP());
						combo.setSelectedIndex(-1);
						combo.addActionListener(new ActionListener() {

							@Override
							public void actionPerformed(ActionEvent e) {
								addMESP(e, dmtn);
							}
						});
						return;
					} else if (dmtn.getUserObject() instanceof TLV_UNI_Encodings) {
						addItemsToCombo(combo, getUNIEncodings());
						combo.setSelectedIndex(-1);
						combo.addActionListener(new ActionListener() {

							@Override
							public void actionPerformed(ActionEvent e) {
								addUNIEncodings(e, dmtn);
							}
						});
						return;
					} else if (dmtn.getUserObject() instanceof TLV_NetworkTimingProfile) {
						addItemsToCombo(combo, getTimingProfile());
						combo.setSelectedIndex(-1);
						combo.addActionListener(new ActionListener() {

							@Override
							public void actionPerformed(ActionEvent e) {
								addTimingProfile(e, dmtn);
							}
						});
						return;
					} else if (dmtn.getUserObject() instanceof TLV_UpstreamServiceFlow) {
						addItemsToCombo(combo, getSF_US());
						combo.setSelectedIndex(-1);
						combo.addActionListener(new ActionListener() {

							@Override
							public void actionPerformed(ActionEvent e) {
								addServiceFlowTLV(e, dmtn);
							}
						});
						return;
					} else if (dmtn.getUserObject() instanceof TLV_PHS) {
						addItemsToCombo(combo, getPHS());
						combo.setSelectedIndex(-1);
						combo.addActionListener(new ActionListener() {

							@Override
							public void actionPerformed(ActionEvent e) {
								addPHSTLV(e, dmtn);
							}
						});
						return;
					} else if (dmtn.getUserObject() instanceof CLAS_IPPacketClassification) {
						// The classifier's nested encodings each get their own branch and handler,
						// keyed on the sub-TLV class held by the node.
						addItemsToCombo(combo, getIPClass());
						combo.setSelectedIndex(-1);
						combo.addActionListener(new ActionListener() {

							@Override
							public void actionPerformed(ActionEvent e) {
								addIPClassTLV(e, dmtn);
							}
						});
						return;
					} else if (dmtn.getUserObject() instanceof CLAS_IPv6PacketClassification) {
						addItemsToCombo(combo, getIPv6Class());
						combo.setSelectedIndex(-1);
						combo.addActionListener(new ActionListener() {

							@Override
							public void actionPerformed(ActionEvent e) {
								addIPv6ClassTLV(e, dmtn);
							}
						});
						return;
					} else if (dmtn.getUserObject() instanceof CLAS_EthernetLLCPacketClassification) {
						addItemsToCombo(combo, getEtherClass());
						combo.setSelectedIndex(-1);
						combo.addActionListener(new ActionListener() {

							@Override
							public void actionPerformed(ActionEvent e) {
								addEtherClassTLV(e, dmtn);
							}
						});
						return;
					} else if (dmtn.getUserObject() instanceof CLAS_IEEE) {
						addItemsToCombo(combo, getIEEEClass());
						combo.setSelectedIndex(-1);
						combo.addActionListener(new ActionListener() {

							@Override
							public void actionPerformed(ActionEvent e) {
								addIEEEClassTLV(e, dmtn);
							}
						});
						return;
					} else if (dmtn.getUserObject() instanceof CLAS_IcmpPacketClassification) {
						addItemsToCombo(combo, getIcmpClass());
						combo.setSelectedIndex(-1);
						combo.addActionListener(new ActionListener() {

							@Override
							public void actionPerformed(ActionEvent e) {
								addIcmpClassTLV(e, dmtn);
							}
						});
						return;
					} else if (dmtn.getUserObject() instanceof CLAS_MPLS) {
						addItemsToCombo(combo, getMplsClass());
						combo.setSelectedIndex(-1);
						combo.addActionListener(new ActionListener() {

							@Override
							public void actionPerformed(ActionEvent e) {
								addMplsTLV(e, dmtn);
							}
						});
						return;
					} else if (dmtn.getUserObject() instanceof CLAS_IEEE_STag_CTag) {
						addItemsToCombo(combo, getStagCtag());
						combo.setSelectedIndex(-1);
						combo.addActionListener(new ActionListener() {

							@Override
							public void actionPerformed(ActionEvent e) {
								addStagCtagTLV(e, dmtn);
							}
						});
						return;
					} else if (dmtn.getUserObject() instanceof CLAS_IEEE_AH) {
						addItemsToCombo(combo, getAH());
						combo.setSelectedIndex(-1);
						combo.addActionListener(new ActionListener() {

							@Override
							public void actionPerformed(ActionEvent e) {
								addAHTLV(e, dmtn);
							}
						});
						return;
					} else if (dmtn.getUserObject() instanceof TLV_PacketClassifier) {
						// The instanceof test accepts every subclass of TLV_PacketClassifier, so
						// all classifier kinds share this list and handler.
						addItemsToCombo(combo, getClassifiers());
						combo.setSelectedIndex(-1);
						combo.addActionListener(new ActionListener() {

							@Override
							public void actionPerformed(ActionEvent e) {
								addClassifierTLV(e, dmtn);
							}
						});
						return;
					} else if (dmtn.getUserObject() instanceof TLV_DocsisV3NotificationReceiver) {
						addItemsToCombo(combo, getNotifs());
						combo.setSelectedIndex(-1);
						combo.addActionListener(new ActionListener() {

							@Override
							public void actionPerformed(ActionEvent e) {
								addNotificationReceiverTLV(e, dmtn);
							}
						});
						return;
					} //BEGIN Extensions
					else if (dmtn.getUserObject() instanceof TLV_ExtensionField
							|| dmtn.getUserObject() instanceof SF_ExtensionField
							|| dmtn.getUserObject() instanceof CLAS_ExtensionField
							|| dmtn.getUserObject() instanceof PHS_ExtensionField) {
						// The four extension field kinds share one list and one handler,
						// addExtensionTLV.
						addItemsToCombo(combo, getExtensions());
						combo.setSelectedIndex(-1);
						combo.addActionListener(new ActionListener() {

							@Override
							public void actionPerformed(ActionEvent e) {
								addExtensionTLV(e, dmtn);
							}
						});
						return;
					} else if (dmtn.getUserObject() instanceof TLV_ChannelAssignmentConfigurationSettings) {
						addItemsToCombo(combo, getChannelAssignments());
						combo.setSelectedIndex(-1);
						combo.addActionListener(new ActionListener() {

							@Override
							public void actionPerformed(ActionEvent e) {
								addChannelAssignmentTLV(e, dmtn);
							}
						});
						return;
					} else if (dmtn.getUserObject() instanceof TLV_DUTFiltering) {
						addItemsToCombo(combo, getDuts());
						combo.setSelectedIndex(-1);
						combo.addActionListener(new ActionListener() {

							@Override
							public void actionPerformed(ActionEvent e) {
								addDutTLV(e, dmtn);
							}
						});
						return;
					} else if (dmtn.getUserObject() instanceof TLV_Snmpv1v2cCoexistence) {
						addItemsToCombo(combo, getv1v2coex());
						combo.setSelectedIndex(-1);
						combo.addActionListener(new ActionListener() {

							@Override
							public void actionPerformed(ActionEvent e) {
								addSnmpv1v2coexTLV(e, dmtn);
							}
						});
						return;
					} else if (dmtn.getUserObject() instanceof TLV_Snmpv3AccessView) {
						addItemsToCombo(combo, getv3accessview());
						combo.setSelectedIndex(-1);
						combo.addActionListener(new ActionListener() {

							@Override
							public void actionPerformed(ActionEvent e) {
								addSnmpv3accessviewTLV(e, dmtn);
							}
						});
						return;
					} else if (dmtn.getUserObject() instanceof SNMPv1v2cCOEX_TransportAddressAccess) {
						// A transport address access node is itself a sub-TLV of a coexistence
						// TLV, so this branch handles the second level of nesting.
						addItemsToCombo(combo, getv1v2coex_transport());
						combo.setSelectedIndex(-1);
						combo.addActionListener(new ActionListener() {

							@Override
							public void actionPerformed(ActionEvent e) {
								addv1v2coex_transportTLV(e, dmtn);
							}
						});
						return;
					} else if (dmtn.getUserObject() instanceof ExtensionField_SavAuthorization) {
						addItemsToCombo(combo, getSav());
						combo.setSelectedIndex(-1);
						combo.addActionListener(new ActionListener() {

							@Override
							public void actionPerformed(ActionEvent e) {
								addSavTLV(e, dmtn);
							}
						});
						return;
					} else if (dmtn.getUserObject() instanceof ExtensionField_ExtendedCmtsMic) {
						addItemsToCombo(combo, getExtMic());
						combo.setSelectedIndex(-1);
						combo.addActionListener(new ActionListener() {

							@Override
							public void actionPerformed(ActionEvent e) {
								addExtMicTLV(e, dmtn);
							}
						});
						return;
					} else if (dmtn.getUserObject() instanceof ExtensionField_CmAttributeMasks) {
						addItemsToCombo(combo, getCmAttr());
						combo.setSelectedIndex(-1);
						combo.addActionListener(new ActionListener() {

							@Override
							public void actionPerformed(ActionEvent e) {
								addCmAttrTLV(e,  dmtn);
							}
						});
						return;
					} else if (dmtn.getUserObject() instanceof ExtensionField_MulticastJoin) {
						addItemsToCombo(combo, getMulticastJoin());
						combo.setSelectedIndex(-1);
						combo.addActionListener(new ActionListener() {

							@Override
							public void actionPerformed(ActionEvent e) {
								addMulticastJoinTLV(e, dmtn);
							}
						});
						return;
					} else if (dmtn.getUserObject() instanceof IPMULTI_StaticSessionRule) {
						addItemsToCombo(combo, getJoinAuthorization());
						combo.setSelectedIndex(-1);
						combo.addActionListener(new ActionListener() {

							@Override
							public void actionPerformed(ActionEvent e) {
								addJoinAuthorizationTLV(e, dmtn);
							}
						});
						return;
					} else if (dmtn.getUserObject() instanceof TLV_StaticMulticastSessionEncoding) {
						addItemsToCombo(combo, getStaticMulti());
						combo.setSelectedIndex(-1);
						combo.addActionListener(new ActionListener() {

							@Override
							public void actionPerformed(ActionEvent e) {
								addStaticMultiTLV(e, dmtn);
							}
						});
						return;
					} else if (dmtn.getUserObject() instanceof SF_BufferControl) {
						addItemsToCombo(combo, getBufferControl());
						combo.setSelectedIndex(-1);
						combo.addActionListener(new ActionListener() {

							@Override
							public void actionPerformed(ActionEvent e) {
								addBufferControlTLV(e, dmtn);
							}
						});
						return;
					} else if (dmtn.getUserObject() instanceof SF_AQMEncodings) {
						addItemsToCombo(combo, getAQMEncodings());
						combo.setSelectedIndex(-1);
						combo.addActionListener(new ActionListener() {

							@Override
							public void actionPerformed(ActionEvent e) {
								addAQMTLV(e, dmtn);
							}
						});
						return;
					} else if (dmtn.getUserObject() instanceof SF_MatchingCriteria) {
						addItemsToCombo(combo, getMatchingCriteria());
						combo.setSelectedIndex(-1);
						combo.addActionListener(new ActionListener() {

							@Override
							public void actionPerformed(ActionEvent e) {
								addMatchingCriteriaTLV(e, dmtn);
							}
						});
						return;
					} else if (dmtn.getUserObject() instanceof SF_LLEncodings) {
						// Low latency encodings sit inside an aggregate flow, one level below the
						// flows handled above.
						addItemsToCombo(combo, getLLEncodings());
						combo.setSelectedIndex(-1);
						combo.addActionListener(new ActionListener() {

							@Override
							public void actionPerformed(ActionEvent e) {
								addLLServiceFlowTLV(e, dmtn);
							}
						});
						return;
					} else if (dmtn.getUserObject() instanceof SF_EHQoSEncodings) {
						addItemsToCombo(combo, get_EHQoS());
						combo.setSelectedIndex(-1);
						combo.addActionListener(new ActionListener() {

							@Override
							public void actionPerformed(ActionEvent e) {
								addEHQoSTLV(e, dmtn);
							}
						});
						return;
					} else if (dmtn.getUserObject() instanceof ExtensionField_L2vpnEncoding) {
						// An L2VPN encoding inside an extension field opens the L2VPN list; its
						// NSI, SOAM and BGP children nest deeper still.
						addItemsToCombo(combo, getL2VPN());
						combo.setSelectedIndex(-1);
						combo.addActionListener(new ActionListener() {

							@Override
							public void actionPerformed(ActionEvent e) {
								addL2VPNTLV(e, dmtn);
							}
						});
						return;
					} else if (dmtn.getUserObject() instanceof L2VPN_NSIEncapsulationSubtype) {
						addItemsToCombo(combo, getL2VPN_NSI());
						combo.setSelectedIndex(-1);
						combo.addActionListener(new ActionListener() {

							@Override
							public void actionPerformed(ActionEvent e) {
								addL2VPN_NSITLV(e, dmtn);
							}
						});
						return;
					} else if (dmtn.getUserObject() instanceof TLV_ERouter) {
						addItemsToCombo(combo, getERouter());
						combo.setSelectedIndex(-1);
						combo.addActionListener(new ActionListener() {

							@Override
							public void actionPerformed(ActionEvent e) {
								addERouterTLV(e, dmtn);
							}
						});
						return;
					} else if (dmtn.getUserObject() instanceof TLV_ESTB) {
						addItemsToCombo(combo, getESTB());
						combo.setSelectedIndex(-1);
						combo.addActionListener(new ActionListener() {

							@Override
							public void actionPerformed(ActionEvent e) {
								addESTBTLV(e, dmtn);
							}
						});
						return;
					} else if (dmtn.getUserObject() instanceof TLV_MacAging) {
						addItemsToCombo(combo, getMacAging());
						combo.setSelectedIndex(-1);
						combo.addActionListener(new ActionListener() {

							@Override
							public void actionPerformed(ActionEvent e) {
								addMacAgingTLV(e, dmtn);
							}
						});
						return;
					} else if (dmtn.getUserObject() instanceof TLV_MacAddressLearningControlEncoding) {
						addItemsToCombo(combo, getMacAddressLearning());
						combo.setSelectedIndex(-1);
						combo.addActionListener(new ActionListener() {

							@Override
							public void actionPerformed(ActionEvent e) {
								addMacAddressTLV(e, dmtn);
							}
						});
						return;
					} else if (dmtn.getUserObject() instanceof EROUTER_TR069) {
						addItemsToCombo(combo, getTR069());
						combo.setSelectedIndex(-1);
						combo.addActionListener(new ActionListener() {

							@Override
							public void actionPerformed(ActionEvent e) {
								addTR069(e, dmtn);
							}
						});
						return;
					} else if (dmtn.getUserObject() instanceof TLV_EnergyManagement) {
						addItemsToCombo(combo, getEnergy());
						combo.setSelectedIndex(-1);
						combo.addActionListener(new ActionListener() {

							@Override
							public void actionPerformed(ActionEvent e) {
								addEnergy(e, dmtn);
							}
						});
						return;
					} else if (dmtn.getUserObject() instanceof TLV_DiplexerBandEdge) {
						addItemsToCombo(combo, getDiplexer());
						combo.setSelectedIndex(-1);
						combo.addActionListener(new ActionListener() {

							@Override
							public void actionPerformed(ActionEvent e) {
								addDiplexer(e, dmtn);
							}
						});
						return;
					} else if (dmtn.getUserObject() instanceof TLV_AdvancedDiplexerBandEdge) {
						addItemsToCombo(combo, getAdvancedDiplexer());
						combo.setSelectedIndex(-1);
						combo.addActionListener(new ActionListener() {

							@Override
							public void actionPerformed(ActionEvent e) {
								addAdvancedDiplexer(e, dmtn);
							}
						});
						return;
					} else if (dmtn.getUserObject() instanceof Energy_1x1ModeEncodings) {
						// 1x1 mode and DOCSIS light sleep show the same two-entry list. They bind
						// different handlers, each casting the node to its own class.
						addItemsToCombo(combo, getEnergyOneOne());
						combo.setSelectedIndex(-1);
						combo.addActionListener(new ActionListener() {

							@Override
							public void actionPerformed(ActionEvent e) {
								addEnergyOneOne(e, dmtn);
							}
						});
						return;
					} else if (dmtn.getUserObject() instanceof Energy_DocsisLightSleep) {
						addItemsToCombo(combo, getEnergyOneOne());
						combo.setSelectedIndex(-1);
						combo.addActionListener(new ActionListener() {

							@Override
							public void actionPerformed(ActionEvent e) {
								addEnergyDLS(e, dmtn);
							}
						});
						return;
					} else if (dmtn.getUserObject() instanceof Energy1x1Mode_DownstreamDetection) {
						addItemsToCombo(combo, getEnergyOneOneDownstream());
						combo.setSelectedIndex(-1);
						combo.addActionListener(new ActionListener() {

							@Override
							public void actionPerformed(ActionEvent e) {
								addEnergyOneOneDownstream(e, dmtn);
							}
						});
						return;
					} else if (dmtn.getUserObject() instanceof Energy1x1Mode_UpstreamDetection) {
						addItemsToCombo(combo, getEnergyOneOneUpstream());
						combo.setSelectedIndex(-1);
						combo.addActionListener(new ActionListener() {

							@Override
							public void actionPerformed(ActionEvent e) {
								addEnergyOneOneUpstream(e, dmtn);
							}
						});
						return;
					} else if (dmtn.getUserObject() instanceof L2VPN_NSI_MplsPw) {
						// This branch and the SOAM, MEP, remote MEP, fault, performance, delay,
						// loss and BGP branches have no return. After binding, they fall through
						// to itsGUI.refresh() at the end of the try block.
						addItemsToCombo(combo, getMPLSPw());
						combo.setSelectedIndex(-1);
						combo.addActionListener(new ActionListener() {

							@Override
							public void actionPerformed(ActionEvent e) {
								addMplsPw(e, dmtn);
							}
						});
					} else if (dmtn.getUserObject() instanceof SOAM_MEP) {
						addItemsToCombo(combo, getMep());
						combo.setSelectedIndex(-1);
						combo.addActionListener(new ActionListener() {

							@Override
							public void actionPerformed(ActionEvent e) {
								addMep(e, dmtn);
							}
						});
					} else if (dmtn.getUserObject() instanceof SOAM_RemoteMEP) {
						addItemsToCombo(combo, getRemoteMep());
						combo.setSelectedIndex(-1);
						combo.addActionListener(new ActionListener() {

							@Override
							public void actionPerformed(ActionEvent e) {
								addRemoteMep(e, dmtn);
							}
						});
					} else if (dmtn.getUserObject() instanceof SOAM_FaultManagement) {
						addItemsToCombo(combo, getFaultManagement());
						combo.setSelectedIndex(-1);
						combo.addActionListener(new ActionListener() {

							@Override
							public void actionPerformed(ActionEvent e) {
								addFaultManagement(e, dmtn);
							}
						});
					} else if (dmtn.getUserObject() instanceof SOAM_PerformanceManagement) {
						addItemsToCombo(combo, getPerformanceManagement());
						combo.setSelectedIndex(-1);
						combo.addActionListener(new ActionListener() {

							@Override
							public void actionPerformed(ActionEvent e) {
								addPerformanceManagement(e, dmtn);
							}
						});
					} else if (dmtn.getUserObject() instanceof PerformanceManagement_FrameDelay) {
						addItemsToCombo(combo, getDelayMeasurement());
						combo.setSelectedIndex(-1);
						combo.addActionListener(new ActionListener() {

							@Override
							public void actionPerformed(ActionEvent e) {
								addDelayMeasurement(e, dmtn);
							}
						});
					} else if (dmtn.getUserObject() instanceof PerformanceManagement_FrameLoss) {
						addItemsToCombo(combo, getLossMeasurement());
						combo.setSelectedIndex(-1);
						combo.addActionListener(new ActionListener() {

							@Override
							public void actionPerformed(ActionEvent e) {
								addLossMeasurement(e, dmtn);
							}
						});
					} else if (dmtn.getUserObject() instanceof L2VPN_SOAMSubtype) {
						addItemsToCombo(combo, getSoam());
						combo.setSelectedIndex(-1);
						combo.addActionListener(new ActionListener() {

							@Override
							public void actionPerformed(ActionEvent e) {
								addSoam(e, dmtn);
							}
						});
					} else if (dmtn.getUserObject() instanceof L2VPN_BGPSubtype) {
						addItemsToCombo(combo, getBgp());
						combo.setSelectedIndex(-1);
						combo.addActionListener(new ActionListener() {

							@Override
							public void actionPerformed(ActionEvent e) {
								addBgp(e, dmtn);
							}
						});
					} else if (dmtn.getUserObject() instanceof L2VPN_NSI_Ieee8021ah) {
						addItemsToCombo(combo, getL2VPN_AH());
						combo.setSelectedIndex(-1);
						combo.addActionListener(new ActionListener() {

							@Override
							public void actionPerformed(ActionEvent e) {
								addL2VPN_AH(e, dmtn);
							}
						});
						return;
					} else if (dmtn.getUserObject() instanceof MESP_BandwidthProfile) {
						addItemsToCombo(combo, getMESP_BP());
						combo.setSelectedIndex(-1);
						combo.addActionListener(new ActionListener() {

							@Override
							public void actionPerformed(ActionEvent e) {
								addMESP_BP(e, dmtn);
							}
						});
						return;
					} else if (dmtn.getUserObject() instanceof MESP_BP_ColorMode) {
						addItemsToCombo(combo, getMESP_BP_CM());
						combo.setSelectedIndex(-1);
						combo.addActionListener(new ActionListener() {

							@Override
							public void actionPerformed(ActionEvent e) {
								addMESP_BP_CM(e, dmtn);
							}
						});
						return;
					} else if (dmtn.getUserObject() instanceof MESP_BP_ColorMarking) {
						addItemsToCombo(combo, getMESP_BP_CR());
						combo.setSelectedIndex(-1);
						combo.addActionListener(new ActionListener() {

							@Override
							public void actionPerformed(ActionEvent e) {
								addMESP_BP_CR(e, dmtn);
							}
						});
						return;
					} else if (dmtn.getUserObject() instanceof ESTB_HomeNetworkPrefixValidation) {
						addItemsToCombo(combo, getHomeNetworkPrefixValidation());
						combo.setSelectedIndex(-1);
						combo.addActionListener(new ActionListener() {

							@Override
							public void actionPerformed(ActionEvent e) {
								addHomeNetworkPrefixValidation(e, dmtn);
							}
						});
						return;
					} else if (dmtn.getUserObject() instanceof TLV_DOCSISSyncConfigurations) {
						addItemsToCombo(combo, getDOCSISConfigurations());
						combo.setSelectedIndex(-1);
						combo.addActionListener(new ActionListener() {

							@Override
							public void actionPerformed(ActionEvent e) {
								addDOCSISSyncConfigurations(e, dmtn);
							}
						});
						return;
					} else if (dmtn.getUserObject() instanceof TLV_PTPAddressConfigurations) {
						addItemsToCombo(combo, getPTPAddressConfigurations());
						combo.setSelectedIndex(-1);
						combo.addActionListener(new ActionListener() {

							@Override
							public void actionPerformed(ActionEvent e) {
								addPTPAddressConfigurations(e, dmtn);
							}
						});
						return;
					} else if (dmtn.getUserObject() instanceof TLV_CMSSHServerConfigurationSettings) {
						addItemsToCombo(combo, getCMSSHServerConfigurationSettings());
						combo.setSelectedIndex(-1);
						combo.addActionListener(new ActionListener() {

							@Override
							public void actionPerformed(ActionEvent e) {
								addCMSSHServerConfigurationSettings(e, dmtn);
							}
						});
						return;
					} else if (dmtn.getUserObject() instanceof CM_SSH_SCS_CommonSSHConfigurationFileSettings) {
						addItemsToCombo(combo, getCommonSSHConfigurationFileSettings());
						combo.setSelectedIndex(-1);
						combo.addActionListener(new ActionListener() {

							@Override
							public void actionPerformed(ActionEvent e) {
								addCommonSSHConfigurationFileSettings(e, dmtn);
							}
						});
						return;
					} else if (dmtn.getUserObject() instanceof CM_SSH_SCS_TLSBasedAuthenticationConfigurationOptions) {
						addItemsToCombo(combo, getTLSBasedAuthenticationConfigurations());
						combo.setSelectedIndex(-1);
						combo.addActionListener(new ActionListener() {

							@Override
							public void actionPerformed(ActionEvent e) {
								addTLSBasedAuthenticationConfigurations(e, dmtn);
							}
						});
						return;
					} else if (dmtn.getUserObject() instanceof CM_SSH_SCS_SNMPBasedAuthenticationConfigurationOptions) {
						addItemsToCombo(combo, getSNMPBasedAuthenticationConfigurationOptions());
						combo.setSelectedIndex(-1);
						combo.addActionListener(new ActionListener() {

							@Override
							public void actionPerformed(ActionEvent e) {
								addSNMPBasedAuthenticationConfigurationOptions(e, dmtn);
							}
						});
						return;
					} else if (dmtn.getUserObject() instanceof TLV_SecurityConfigurationSettings) {
						addItemsToCombo(combo, getSecurityConfigurationSettings());
						combo.setSelectedIndex(-1);
						combo.addActionListener(new ActionListener() {

							@Override
							public void actionPerformed(ActionEvent e) {
								addSecurityConfigurationSettings(e, dmtn);
							}
						});
						return;
					} else if (dmtn.getUserObject() instanceof SECCONF_CmSoftwareDownload) {
						addItemsToCombo(combo, getCMSofwareDownloadSettings());
						combo.setSelectedIndex(-1);
						combo.addActionListener(new ActionListener() {

							@Override
							public void actionPerformed(ActionEvent e) {
								addCmDownloadConfigurationSettings(e, dmtn);
							}
						});
						return;
					} else {
						// A sub-typed TLV with no branch above gets the "not implemented" warning;
						// control then falls through to the refresh.
						JOptionPane.showMessageDialog(itsGUI, Messages.getString("ConfigFileGUI.textSubTLVNotImplemented"),
								Messages.getString("ConfigFileGUI.empty"), JOptionPane.WARNING_MESSAGE);
					}
				} else {
					// A plain TLV has no sub-types, so a new TLV is added beside it instead of
					// under it.
					TLV currentTLV = (TLV) dmtn.getUserObject();
					// Remembers where the clicked TLV sits in the file. For example, index 4 makes
					// addRootLevelTLV insert at 4 + 1 = 5, right after it. indexOf gives -1 when
					// the object is not a top-level TLV, which makes the insert index 0.
					itsGUI.currentPosition = itsGUI.getConfigFile().getAllTLVs().indexOf(currentTLV);
					DefaultMutableTreeNode dmtnparent = (DefaultMutableTreeNode) dmtn.getParent();
					// Repeats the dispatch for the parent. A group or root parent gives the
					// root-level list. A sub-typed TLV parent gives its own list, so selecting a
					// leaf sub-TLV adds a sibling of it.
					createAndHandleDropdownSelection(e, dmtnparent);
				}
			}
			// Reached only by paths without an earlier return: the unhandled sub-type warning, the
			// plain-TLV case after its recursive call, and the sub-typed branches that do not
			// return.
			itsGUI.refresh();
		} catch (Exception ex) {
			// Any failure is shown as an error dialog instead of being thrown, for example a
			// ClassCastException when a group node's object is not a String.
			JOptionPane.showMessageDialog(itsGUI, ex, Messages.getString("ConfigFileGUI.error"), JOptionPane.ERROR_MESSAGE);
		}
	}

	/**
	 * Turns the chosen label into a new root-level TLV inserted at currentPosition + 1. Labels are
	 * compared with equals against each class's fullTypeInfo, so if two classes shared a label
	 * only the first branch would run. A refusal has one of three causes: the type code is already
	 * present, the version does not fit (is10 or is11), or a counter limit is reached. Each
	 * refusal reopens the dialog through alreadyPresent and returns before the position is reset.
	 */
	private void addRootLevelTLV(ActionEvent event, DefaultMutableTreeNode position) {
		try {
			TLV tlv = null;
			JComboBox selector = (JComboBox) event.getSource();
			// Null if nothing is selected; the first equals below would then throw, and the catch
			// reports it.
			String selection = (String) selector.getSelectedItem();
			if (selection.equals(TLV_NetworkAccessControl.fullTypeInfo)) {
				// Type code 3 is refused with a fixed English message, unlike the other presence
				// checks, which use the localized default.
				if (itsGUI.getConfigFile().typePresent(3)) {
					alreadyPresent("Network Access Control is already present");
					return;
				} else {
					tlv = new TLV_NetworkAccessControl(true);
					itsGUI.getConfigFile().appendTLV(tlv, itsGUI.currentPosition + 1);
				}
			} else if (selection.equals(TLV_DOCSIS_1_0_COS.fullTypeInfo)) {
				// A 1.0 class of service is refused in a file that is11() reports. The service
				// flows, classifiers and PHS below are refused when is10() is true.
				if (itsGUI.getConfigFile().is11()) {
					alreadyPresent(Messages.getString("ConfigFileGUI.configis11"));
					return;
				} else {
					// Created with an empty child list, so its class ID and rates are added
					// afterwards through addDOCS10_CoSTLV.
					tlv = new TLV_DOCSIS_1_0_COS(new ArrayList<ISubTLV>(), itsGUI.getConfigFile());
					itsGUI.getConfigFile().appendTLV(tlv, itsGUI.currentPosition + 1);
				}
			} else if (selection.equals(TLV_UpstreamServiceFlow.fullTypeInfo)) {
				if (itsGUI.getConfigFile().is10()) {
					alreadyPresent(Messages.getString("ConfigFileGUI.configis10"));
					return;
				} else {
					// A new flow starts with two children: a reference from the config file's
					// getFirstFreeRef, and a QoS parameter set with its three flags true.
					tlv = new TLV_UpstreamServiceFlow(new ArrayList<ISubTLV>(), itsGUI.getConfigFile());
					((TLV_UpstreamServiceFlow)tlv).addSubTLV(new SF_Reference(tlv, itsGUI.getConfigFile().getFirstFreeRef()));
					((TLV_UpstreamServiceFlow)tlv).addSubTLV(new SF_QoSSet(tlv, true, true, true));
					itsGUI.getConfigFile().appendTLV(tlv, itsGUI.currentPosition + 1);
				}
			} else if (selection.equals(TLV_UpstreamAggregateServiceFlow.fullTypeInfo)) {
				if (itsGUI.getConfigFile().is10()) {
					alreadyPresent(Messages.getString("ConfigFileGUI.configis10"));
					return;
				} else {
					// Aggregate flows get only a reference; no QoS parameter set is attached.
					tlv = new TLV_UpstreamAggregateServiceFlow(new ArrayList<ISubTLV>(), itsGUI.getConfigFile());
					((TLV_UpstreamAggregateServiceFlow)tlv).addSubTLV(new SF_Reference(tlv, itsGUI.getConfigFile().getFirstFreeRef()));
					itsGUI.getConfigFile().appendTLV(tlv, itsGUI.currentPosition + 1);
				}
			} else if (selection.equals(TLV_DownstreamServiceFlow.fullTypeInfo)) {
				if (itsGUI.getConfigFile().is10()) {
					alreadyPresent(Messages.getString("ConfigFileGUI.configis10"));
					return;
				} else {
					tlv = new TLV_DownstreamServiceFlow(new ArrayList<ISubTLV>(), itsGUI.getConfigFile());
					((TLV_DownstreamServiceFlow)tlv).addSubTLV(new SF_Reference(tlv, itsGUI.getConfigFile().getFirstFreeRef()));
					((TLV_DownstreamServiceFlow)tlv).addSubTLV(new SF_QoSSet(tlv, true, true, true));
					itsGUI.getConfigFile().appendTLV(tlv, itsGUI.currentPosition + 1);
				}
			} else if (selection.equals(TLV_DownstreamAggregateServiceFlow.fullTypeInfo)) {
				if (itsGUI.getConfigFile().is10()) {
					alreadyPresent(Messages.getString("ConfigFileGUI.configis10"));
					return;
				} else {
					tlv = new TLV_DownstreamAggregateServiceFlow(new ArrayList<ISubTLV>(), itsGUI.getConfigFile());
					((TLV_DownstreamAggregateServiceFlow)tlv).addSubTLV(new SF_Reference(tlv, itsGUI.getConfigFile().getFirstFreeRef()));
					itsGUI.getConfigFile().appendTLV(tlv, itsGUI.currentPosition + 1);
				}
			} else if (selection.equals(TLV_Upstream_EHQoS_ASF.fullTypeInfo)) {
				if (itsGUI.getConfigFile().is10()) {
					alreadyPresent(Messages.getString("ConfigFileGUI.configis10"));
					return;
				} else {
					// HQoS aggregate flows start with no children at all, not even a reference.
					tlv = new TLV_Upstream_EHQoS_ASF(new ArrayList<ISubTLV>(), itsGUI.getConfigFile());
					itsGUI.getConfigFile().appendTLV(tlv, itsGUI.currentPosition + 1);
				}
			} else if (selection.equals(TLV_Downstream_EHQoS_ASF.fullTypeInfo)) {
				if (itsGUI.getConfigFile().is10()) {
					alreadyPresent(Messages.getString("ConfigFileGUI.configis10"));
					return;
				} else {
					tlv = new TLV_Downstream_EHQoS_ASF(new ArrayList<ISubTLV>(), itsGUI.getConfigFile());
					itsGUI.getConfigFile().appendTLV(tlv, itsGUI.currentPosition + 1);
				}
			} else if (selection.equals(TLV_NetworkTimingProfile.fullTypeInfo)) {
				// Timing profiles have no presence or version check and start empty.
				tlv = new TLV_NetworkTimingProfile(new ArrayList<ISubTLV>());
				itsGUI.getConfigFile().appendTLV(tlv, itsGUI.currentPosition + 1);
			} else if (selection.equals(TLV_DownstreamFrequencyConfiguration.fullTypeInfo)) {
				// Most single-instance TLVs from here on follow one pattern. A typePresent test on
				// the TLV's type code refuses with the default text and returns. Otherwise a TLV
				// with default values is appended after currentPosition.
				if (itsGUI.getConfigFile().typePresent(1)) {
					alreadyPresent();
					return;
				} else {
					tlv = new TLV_DownstreamFrequencyConfiguration(300000000);
					itsGUI.getConfigFile().appendTLV(tlv, itsGUI.currentPosition + 1);
				}
			} else if (selection.equals(TLV_UpstreamChannelID.fullTypeInfo)) {
				if (itsGUI.getConfigFile().typePresent(2)) {
					alreadyPresent();
					return;
				} else {
					tlv = new TLV_UpstreamChannelID(1);
					itsGUI.getConfigFile().appendTLV(tlv, itsGUI.currentPosition + 1);
				}
			} else if (selection.equals(TLV_MaxCPE.fullTypeInfo)) {
				if (itsGUI.getConfigFile().typePresent(18)) {
					alreadyPresent();
					return;
				} else {
					tlv = new TLV_MaxCPE(16);
					itsGUI.getConfigFile().appendTLV(tlv, itsGUI.currentPosition + 1);
				}
			} else if (selection.equals(TLV_TFTPTimestamp.fullTypeInfo)) {
				if (itsGUI.getConfigFile().typePresent(19)) {
					alreadyPresent();
					return;
				} else {
					// Stamped with the current date and time at the moment the entry is chosen,
					// taken from the default calendar instance.
					tlv = new TLV_TFTPTimestamp((GregorianCalendar) GregorianCalendar.getInstance());
					itsGUI.getConfigFile().appendTLV(tlv, itsGUI.currentPosition + 1);
				}
			} else if (selection.equals(TLV_TFTPProvisionedModem.fullTypeInfo)) {
				if (itsGUI.getConfigFile().typePresent(20)) {
					alreadyPresent();
					return;
				} else {
					// The default address text comes from the message bundle.
					// InetAddress.getByName parses an address literal directly; any
					// UnknownHostException ends in the catch.
					tlv = new TLV_TFTPProvisionedModem(InetAddress.getByName(Messages.getString("ConfigFileGUI.defaultIP4Address")));
					itsGUI.getConfigFile().appendTLV(tlv, itsGUI.currentPosition + 1);
				}
			} else if (selection.equals(TLV_ExtensionField.fullTypeInfo)) {
				// Extension and vendor-specific TLVs may repeat, so no presence check is made for
				// them.
				tlv = new TLV_ExtensionField(new byte[] {0x08, 0x03, 0x01, 0x02, 0x03});
				itsGUI.getConfigFile().appendTLV(tlv, itsGUI.currentPosition + 1);
			} else if (selection.equals(TLV_VendorSpecific.fullTypeInfo)) {
				tlv = new TLV_VendorSpecific(new byte[] {0x08, 0x03, 0x01, 0x02, 0x03});
				itsGUI.getConfigFile().appendTLV(tlv, itsGUI.currentPosition + 1);
			} else if (selection.equals(TLV_SoftwareUpgradeFilename.fullTypeInfo)) {
				if (itsGUI.getConfigFile().typePresent(9)) {
					alreadyPresent();
					return;
				} else {
					tlv = new TLV_SoftwareUpgradeFilename(Messages.getString("ConfigFileGUI.sw_filename"));
					itsGUI.getConfigFile().appendTLV(tlv, itsGUI.currentPosition + 1);
				}
			} else if (selection.equals(TLV_SNMPWriteAccessControl.fullTypeInfo)) {
				if (itsGUI.getConfigFile().typePresent(10)) {
					alreadyPresent();
					return;
				} else {
					tlv = new TLV_SNMPWriteAccessControl(new OBJECT_IDENTIFIER(Messages.getString("ConfigFileGUI.write_access_oid")),
							true);
					itsGUI.getConfigFile().appendTLV(tlv, itsGUI.currentPosition + 1);
				}
			} else if (selection.equals(TLV_Mib.fullTypeInfo)) {
				// MIB objects may repeat. Each new one gets the bundle's default OID and an
				// INTEGER value of 1.
				tlv = new TLV_Mib(new OBJECT_IDENTIFIER(Messages.getString("ConfigFileGUI.mib_oid")), new INTEGER(1L));
				itsGUI.getConfigFile().appendTLV(tlv, itsGUI.currentPosition + 1);
			} else if (selection.equals(TLV_CPEEthernetMac.fullTypeInfo)) {
				// CPE Ethernet MAC entries may repeat; each starts with the bundle's default MAC
				// address text.
				tlv = new TLV_CPEEthernetMac(Messages.getString("ConfigFileGUI.defaultMacAddress"));
				itsGUI.getConfigFile().appendTLV(tlv, itsGUI.currentPosition + 1);
			} else if (selection.equals(TLV_SoftwareUpgradeServer.fullTypeInfo)) {
				if (itsGUI.getConfigFile().typePresent(21)) {
					alreadyPresent();
					return;
				} else {
					tlv = new TLV_SoftwareUpgradeServer(InetAddress.getByName(Messages.getString("ConfigFileGUI.defaultIP4Address")));
					itsGUI.getConfigFile().appendTLV(tlv, itsGUI.currentPosition + 1);
				}
			} else if (selection.equals(TLV_TelephoneSettings.fullTypeInfo)) {
				if (itsGUI.getConfigFile().typePresent(15)) {
					alreadyPresent();
					return;
				} else {
					tlv = new TLV_TelephoneSettings(new byte[] {0x01, 0x01, 0x01});
					itsGUI.getConfigFile().appendTLV(tlv, itsGUI.currentPosition + 1);
				}
			} else if (selection.equals(TLV_BaselinePrivacy.fullTypeInfo)) {
				if (itsGUI.getConfigFile().typePresent(17)) {
					alreadyPresent();
					return;
				} else {
					// Created empty; its timers are added one by one through
					// addBaselinePrivacyTLV.
					tlv = new TLV_BaselinePrivacy(new ArrayList<ISubTLV>());
					itsGUI.getConfigFile().appendTLV(tlv, itsGUI.currentPosition + 1);
				}
			} else if (selection.equals(TLV_UpstreamPacketClassifier.fullTypeInfo)) {
				if (itsGUI.getConfigFile().is10()) {
					alreadyPresent(Messages.getString("ConfigFileGUI.configis10"));
					return;
				} else {
					tlv = new TLV_UpstreamPacketClassifier(new ArrayList<ISubTLV>(), itsGUI.getConfigFile());
					ISubTLV subtlv;
					// Classifiers get their reference from getFirstFreeClassifierRef, a different
					// call from the getFirstFreeRef used for service flows.
					int ref = itsGUI.getConfigFile().getFirstFreeClassifierRef();
					// -1 means no classifier reference is free. The user is told, but the
					// classifier is still appended, without a reference.
					if (ref == -1) {
						JOptionPane.showMessageDialog(itsGUI, Messages.getString("ConfigFileGUI.nomorerefs"));
					} else {
						subtlv = new CLAS_ClassifierReference((TLV_UpstreamPacketClassifier) tlv, ref);
						((SubTypedTLV) tlv).addSubTLV(subtlv);
					}
					itsGUI.getConfigFile().appendTLV(tlv, itsGUI.currentPosition + 1);
				}
			} else if (selection.equals(TLV_DownstreamPacketClassifier.fullTypeInfo)) {
				if (itsGUI.getConfigFile().is10()) {
					alreadyPresent(Messages.getString("ConfigFileGUI.configis10"));
					return;
				} else {
					tlv = new TLV_DownstreamPacketClassifier(new ArrayList<ISubTLV>(), itsGUI.getConfigFile());
					ISubTLV subtlv;
					int ref = itsGUI.getConfigFile().getFirstFreeClassifierRef();
					if (ref == -1) {
						JOptionPane.showMessageDialog(itsGUI, Messages.getString("ConfigFileGUI.nomorerefs"));
					} else {
						subtlv = new CLAS_ClassifierReference((TLV_DownstreamPacketClassifier) tlv, ref);
						((SubTypedTLV) tlv).addSubTLV(subtlv);
					}
					itsGUI.getConfigFile().appendTLV(tlv, itsGUI.currentPosition + 1);
				}
			} else if (selection.equals(TLV_SnmpV3KickStart.fullTypeInfo)) {
				// COUNT is read through the class, so it is a static counter of kickstart TLVs.
				// With five counted, 5 >= 5 refuses the sixth.
				if (TLV_SnmpV3KickStart.COUNT >= 5) {
					alreadyPresent(Messages.getString("ConfigFileGUI.maxv3kickstart"));
					return;
				} else {
					tlv = new TLV_SnmpV3KickStart(new ArrayList<ISubTLV>());
					itsGUI.getConfigFile().appendTLV(tlv, itsGUI.currentPosition + 1);
				}
			} else if (selection.equals(TLV_DocsisV3NotificationReceiver.fullTypeInfo)) {
				// V3COUNT belongs to the config file; with ten receivers counted, the eleventh is
				// refused.
				if (itsGUI.getConfigFile().V3COUNT >= 10) {
					alreadyPresent(Messages.getString("ConfigFileGUI.maxv3notifs"));
					return;
				} else {
					tlv = new TLV_DocsisV3NotificationReceiver(new ArrayList<ISubTLV>(), itsGUI.getConfigFile());
					itsGUI.getConfigFile().appendTLV(tlv, itsGUI.currentPosition + 1);
				}
			} else if (selection.equals(TLV_PHS.fullTypeInfo)) {
				if (itsGUI.getConfigFile().is10()) {
					alreadyPresent(Messages.getString("ConfigFileGUI.configis10"));
					return;
				} else {
					tlv = new TLV_PHS(new ArrayList<ISubTLV>(), itsGUI.getConfigFile());
					itsGUI.getConfigFile().appendTLV(tlv, itsGUI.currentPosition + 1);
				}
			} else if (selection.equals(TLV_MaxClassifier.fullTypeInfo)) {
				if (itsGUI.getConfigFile().is10()) {
					alreadyPresent(Messages.getString("ConfigFileGUI.configis10"));
					return;
				} else {
					// The check on type 28 runs only after the version test has passed, so under
					// 1.0 the version message wins.
					if (itsGUI.getConfigFile().typePresent(28)) {
						alreadyPresent();
						return;
					}
					tlv = new TLV_MaxClassifier(0);
					itsGUI.getConfigFile().appendTLV(tlv, itsGUI.currentPosition + 1);
				}
			} else if (selection.equals(TLV_PrivacyEnable.fullTypeInfo)) {
				// Cheat mode skips the version test for privacy enable only; the presence check on
				// type 29 still applies.
				if (!ConfigFile.getCheatMode() && itsGUI.getConfigFile().is10()) {
					alreadyPresent(Messages.getString("ConfigFileGUI.configis10"));
					return;
				} else {
					if (itsGUI.getConfigFile().typePresent(29)) {
						alreadyPresent();
						return;
					}
					tlv = new TLV_PrivacyEnable(true);
					itsGUI.getConfigFile().appendTLV(tlv, itsGUI.currentPosition + 1);
				}
			} else if (selection.equals(TLV_SubControl.fullTypeInfo)) {
				if (itsGUI.getConfigFile().is10()) {
					alreadyPresent(Messages.getString("ConfigFileGUI.configis10"));
					return;
				} else {
					if (itsGUI.getConfigFile().typePresent(35)) {
						alreadyPresent();
						return;
					}
					tlv = new TLV_SubControl(0x14, false, true);
					itsGUI.getConfigFile().appendTLV(tlv, itsGUI.currentPosition + 1);
				}
			} else if (selection.equals(TLV_SubTable.fullTypeInfo)) {
				if (itsGUI.getConfigFile().is10()) {
					alreadyPresent(Messages.getString("ConfigFileGUI.configis10"));
					return;
				} else {
					if (itsGUI.getConfigFile().typePresent(36)) {
						alreadyPresent();
						return;
					}
					// The subscriber management table starts with one entry, the bundle's default
					// IPv4 address.
					ArrayList<InetAddress> l = new ArrayList<InetAddress>();
					l.add(InetAddress.getByName(Messages.getString("ConfigFileGUI.defaultIP4Address")));
					tlv = new TLV_SubTable(l);
					itsGUI.getConfigFile().appendTLV(tlv, itsGUI.currentPosition + 1);
				}
			} else if (selection.equals(TLV_SubGroups.fullTypeInfo)) {
				if (itsGUI.getConfigFile().is10()) {
					alreadyPresent(Messages.getString("ConfigFileGUI.configis10"));
					return;
				} else {
					if (itsGUI.getConfigFile().typePresent(37)) {
						alreadyPresent();
						return;
					}
					tlv = new TLV_SubGroups(0, 0, 0, 0);
					itsGUI.getConfigFile().appendTLV(tlv, itsGUI.currentPosition + 1);
				}
			} else if (selection.equals(TLV_CVC.fullTypeInfo)) {
				if (itsGUI.getConfigFile().typePresent(32)) {
					alreadyPresent();
					return;
				} else {
					// The certificate TLV gets the config file and a null second argument, as does
					// its sibling below and the chain variants further down.
					tlv = new TLV_CVC(itsGUI.getConfigFile(), null);
					itsGUI.getConfigFile().appendTLV(tlv, itsGUI.currentPosition + 1);
				}
			} else if (selection.equals(TLV_COCVC.fullTypeInfo)) {
				if (itsGUI.getConfigFile().typePresent(33)) {
					alreadyPresent();
					return;
				} else {
					tlv = new TLV_COCVC(itsGUI.getConfigFile(), null);
					itsGUI.getConfigFile().appendTLV(tlv, itsGUI.currentPosition + 1);
				}
			} else if (selection.equals(TLV_20Enable.fullTypeInfo)) {
				if (itsGUI.getConfigFile().typePresent(39)) {
					alreadyPresent();
					return;
				} else {
					TLV_20Enable tlv20 = new TLV_20Enable(true);
					tlv = tlv20;
					itsGUI.getConfigFile().appendTLV(tlv, itsGUI.currentPosition + 1);
				}
			} else if (selection.equals(TLV_TestEnable.fullTypeInfo)) {
				if (itsGUI.getConfigFile().typePresent(40)) {
					alreadyPresent();
					return;
				} else {
					tlv = new TLV_TestEnable(false);
					itsGUI.getConfigFile().appendTLV(tlv, itsGUI.currentPosition + 1);
				}
			} else if (selection.equals(TLV_DownstreamChannelList.fullTypeInfo)) {
				if (itsGUI.getConfigFile().typePresent(41)) {
					alreadyPresent();
					return;
				} else {
					// The type code 41 is passed to the constructor as well as checked with
					// typePresent.
					tlv = new TLV_DownstreamChannelList(41, new ArrayList<ISubTLV>(), itsGUI.getConfigFile());
					itsGUI.getConfigFile().appendTLV(tlv, itsGUI.currentPosition + 1);
				}
			} else if (selection.equals(TLV_MulticastMacAddress.fullTypeInfo)) {
				// Multicast MAC addresses may repeat; each starts with the bundle's default MAC
				// text.
				tlv = new TLV_MulticastMacAddress(Messages.getString("ConfigFileGUI.defaultMacAddress"));
				itsGUI.getConfigFile().appendTLV(tlv, itsGUI.currentPosition + 1);
			} else if (selection.equals(TLV_DUTFiltering.fullTypeInfo)) {
				if (itsGUI.getConfigFile().typePresent(45)) {
					alreadyPresent();
					return;
				} else {
					tlv = new TLV_DUTFiltering(new ArrayList<ISubTLV>());
					itsGUI.getConfigFile().appendTLV(tlv, itsGUI.currentPosition + 1);
				}
			} else if (selection.equals(TLV_SnmpCpeAccessControl.fullTypeInfo)) {
				if (itsGUI.getConfigFile().typePresent(55)) {
					alreadyPresent();
					return;
				} else {
					tlv = new TLV_SnmpCpeAccessControl(true);
					itsGUI.getConfigFile().appendTLV(tlv, itsGUI.currentPosition + 1);
				}
			} else if (selection.equals(TLV_Snmpv1v2cCoexistence.fullTypeInfo)) {
				// Coexistence and access view TLVs may repeat and start empty; their fields come
				// from their own lists.
				tlv = new TLV_Snmpv1v2cCoexistence(new ArrayList<ISubTLV>());
				itsGUI.getConfigFile().appendTLV(tlv, itsGUI.currentPosition + 1);
			} else if (selection.equals(TLV_Snmpv3AccessView.fullTypeInfo)) {
				tlv = new TLV_Snmpv3AccessView(new ArrayList<ISubTLV>());
				itsGUI.getConfigFile().appendTLV(tlv, itsGUI.currentPosition + 1);
			} else if (selection.equals(TLV_ChannelAssignmentConfigurationSettings.fullTypeInfo)) {
				if (itsGUI.getConfigFile().typePresent(56)) {
					alreadyPresent();
					return;
				} else {
					tlv = new TLV_ChannelAssignmentConfigurationSettings(new ArrayList<ISubTLV>());
					itsGUI.getConfigFile().appendTLV(tlv, itsGUI.currentPosition + 1);
				}
			} else if (selection.equals(TLV_SoftwareUpgradeIPv6TftpServer.fullTypeInfo)) {
				if (itsGUI.getConfigFile().typePresent(58)) {
					alreadyPresent();
					return;
				} else {
					// The bundle value must parse to an IPv6 address for the Inet6Address cast to
					// succeed; a ClassCastException would be reported by the catch.
					Inet6Address defaultAddress = (Inet6Address) InetAddress.getByName(Messages.getString("ConfigFileGUI.defaultIP6Address"));
					tlv = new TLV_SoftwareUpgradeIPv6TftpServer(defaultAddress);
					itsGUI.getConfigFile().appendTLV(tlv, itsGUI.currentPosition + 1);
				}
			} else if (selection.equals(TLV_TftpProvisionedModemIpv6Address.fullTypeInfo)) {
				if (itsGUI.getConfigFile().typePresent(59)) {
					alreadyPresent();
					return;
				} else {
					Inet6Address defaultAddress = (Inet6Address) InetAddress.getByName(Messages.getString("ConfigFileGUI.defaultIP6Address"));
					tlv = new TLV_TftpProvisionedModemIpv6Address(defaultAddress);
					itsGUI.getConfigFile().appendTLV(tlv, itsGUI.currentPosition + 1);
				}
			} else if (selection.equals(TLV_UpstreamDropClassifier.fullTypeInfo)) {
				// The upstream drop classifier has no version or presence check, but otherwise
				// gets a classifier reference exactly like the packet classifiers above.
				tlv = new TLV_UpstreamDropClassifier(new ArrayList<ISubTLV>(), itsGUI.getConfigFile());
				ISubTLV subtlv;
				int ref = itsGUI.getConfigFile().getFirstFreeClassifierRef();
				if (ref == -1) {
					JOptionPane.showMessageDialog(itsGUI, Messages.getString("ConfigFileGUI.nomorerefs"));
				} else {
					subtlv = new CLAS_ClassifierReference((TLV_UpstreamDropClassifier) tlv, ref);
					((SubTypedTLV) tlv).addSubTLV(subtlv);
				}
				itsGUI.getConfigFile().appendTLV(tlv, itsGUI.currentPosition + 1);
			} else if (selection.equals(TLV_SubscriberMgmtCpeIpv6PrefixList.fullTypeInfo)) {
				if (itsGUI.getConfigFile().typePresent(61)) {
					alreadyPresent();
					return;
				} else {
					ArrayList<Inet6WithPrefix> list = new ArrayList<Inet6WithPrefix>();
					// Integer.decode accepts decimal, hex or octal text for the bundle's prefix
					// length; anything else throws NumberFormatException, which the catch reports.
					list.add(new Inet6WithPrefix(Integer.decode(Messages.getString("ConfigFileGUI.defaultIP6PrefixLength")),
							(Inet6Address) InetAddress.getByName(Messages.getString("ConfigFileGUI.defaultIP6Address"))));
					tlv = new TLV_SubscriberMgmtCpeIpv6PrefixList(list);
					itsGUI.getConfigFile().appendTLV(tlv, itsGUI.currentPosition + 1);
				}
			} else if (selection.equals(TLV_UpstreamDropClassifierGroupId.fullTypeInfo)) {
				if (itsGUI.getConfigFile().typePresent(62)) {
					alreadyPresent();
					return;
				} else {
					ArrayList<Byte> list = new ArrayList<Byte>();
					list.add(new Byte((byte) 1));
					tlv = new TLV_UpstreamDropClassifierGroupId(list);
					itsGUI.getConfigFile().appendTLV(tlv, itsGUI.currentPosition + 1);
				}
			} else if (selection.equals(TLV_SubscriberMgmtControlMaxCpeIpv6Addresses.fullTypeInfo)) {
				if (itsGUI.getConfigFile().typePresent(63)) {
					alreadyPresent();
					return;
				} else {
					tlv = new TLV_SubscriberMgmtControlMaxCpeIpv6Addresses(20);
					itsGUI.getConfigFile().appendTLV(tlv, itsGUI.currentPosition + 1);
				}
			} else if (selection.equals(TLV_StaticMulticastSessionEncoding.fullTypeInfo)) {
				// Static multicast sessions and management event control TLVs may repeat.
				tlv = new TLV_StaticMulticastSessionEncoding(new ArrayList<ISubTLV>());
				itsGUI.getConfigFile().appendTLV(tlv, itsGUI.currentPosition + 1);
			} else if (selection.equals(TLV_ManagementEventControl.fullTypeInfo)) {
				tlv = new TLV_ManagementEventControl(0L);
				itsGUI.getConfigFile().appendTLV(tlv, itsGUI.currentPosition + 1);
			} else if (selection.equals(TLV_SubCPEIPv6List.fullTypeInfo)) {
				if (itsGUI.getConfigFile().typePresent(67)) {
					alreadyPresent();
					return;
				} else {
					ArrayList<Inet6Address> list = new ArrayList<Inet6Address>();
					list.add((Inet6Address) InetAddress.getByName(Messages.getString("ConfigFileGUI.defaultIP6Address")));
					tlv = new TLV_SubCPEIPv6List(list);
					itsGUI.getConfigFile().appendTLV(tlv, itsGUI.currentPosition + 1);
				}
			} else if (selection.equals(TLV_DefaultUpstreamTargetBufferConfiguration.fullTypeInfo)) {
				if (itsGUI.getConfigFile().typePresent(68)) {
					alreadyPresent();
					return;
				} else {
					tlv = new TLV_DefaultUpstreamTargetBufferConfiguration(0);
					itsGUI.getConfigFile().appendTLV(tlv, itsGUI.currentPosition + 1);
				}
			} else if (selection.equals(TLV_ERouter.fullTypeInfo)) {
				// eRouter, eSTB, MAC aging, MAC learning and energy TLVs are appended empty with
				// no presence check; their children come from their own lists.
				tlv = new TLV_ERouter(new ArrayList<ISubTLV>());
				itsGUI.getConfigFile().appendTLV(tlv, itsGUI.currentPosition + 1);
			} else if (selection.equals(TLV_ESTB.fullTypeInfo)) {
				tlv = new TLV_ESTB(new ArrayList<ISubTLV>());
				itsGUI.getConfigFile().appendTLV(tlv, itsGUI.currentPosition + 1);
			} else if (selection.equals(TLV_MacAging.fullTypeInfo)) {
				tlv = new TLV_MacAging(new ArrayList<ISubTLV>());
				itsGUI.getConfigFile().appendTLV(tlv, itsGUI.currentPosition + 1);
			} else if (selection.equals(TLV_MacAddressLearningControlEncoding.fullTypeInfo)) {
				tlv = new TLV_MacAddressLearningControlEncoding(new ArrayList<ISubTLV>());
				itsGUI.getConfigFile().appendTLV(tlv, itsGUI.currentPosition + 1);
			} else if (selection.equals(TLV_EnergyManagement.fullTypeInfo)) {
				tlv = new TLV_EnergyManagement(new ArrayList<ISubTLV>());
				itsGUI.getConfigFile().appendTLV(tlv, itsGUI.currentPosition + 1);
			} else if (selection.equals(TLV_MESP.fullTypeInfo)) {
				// A new MESP gets a reference from getFirstFreeRef and an empty bandwidth profile,
				// the same way a service flow gets its reference.
				tlv = new TLV_MESP(new ArrayList<ISubTLV>(), itsGUI.getConfigFile());
				((TLV_MESP)tlv).addSubTLV(new MESP_Reference(tlv, itsGUI.getConfigFile().getFirstFreeRef()));
				((TLV_MESP)tlv).addSubTLV(new MESP_BandwidthProfile(tlv, new ArrayList<ISubTLV>()));
				itsGUI.getConfigFile().appendTLV(tlv, itsGUI.currentPosition + 1);
			} else if (selection.equals(TLV_CM_Upstream_AQM_Disable.fullTypeInfo)) {
				tlv =  new TLV_CM_Upstream_AQM_Disable(true);
				itsGUI.getConfigFile().appendTLV(tlv, itsGUI.currentPosition + 1);
			} else if (selection.equals("Generic TLV")) {
				// The generic entry is matched by its literal text and becomes type 99 with no
				// value bytes.
				tlv =  new TLV_Generic(99, new byte[0]);
				itsGUI.getConfigFile().appendTLV(tlv, itsGUI.currentPosition + 1);
			} else if (selection.equals(TLV_UNI_Encodings.fullTypeInfo)) {
				tlv =  new TLV_UNI_Encodings(new ArrayList<ISubTLV>());
				itsGUI.getConfigFile().appendTLV(tlv, itsGUI.currentPosition + 1);
			} else if (selection.equals(TLV_CVCChain.fullTypeInfo)) {
				if (itsGUI.getConfigFile().typePresent(81)) {
					alreadyPresent();
					return;
				} else {
					// The chain variants use the same presence check as the single certificate
					// TLVs, on their own type codes.
					tlv = new TLV_CVCChain(itsGUI.getConfigFile(), null);
					itsGUI.getConfigFile().appendTLV(tlv, itsGUI.currentPosition + 1);
				}
			} else if (selection.equals(TLV_COCVCChain.fullTypeInfo)) {
				if (itsGUI.getConfigFile().typePresent(82)) {
					alreadyPresent();
					return;
				} else {
					tlv = new TLV_COCVCChain(itsGUI.getConfigFile(), null);
					itsGUI.getConfigFile().appendTLV(tlv, itsGUI.currentPosition + 1);
				}
			} else if (selection.equals(TLV_DTPMode.fullTypeInfo)) {
				if (itsGUI.getConfigFile().typePresent(83)) {
					alreadyPresent();
					return;
				} else {
					tlv = new TLV_DTPMode(true);
					itsGUI.getConfigFile().appendTLV(tlv, itsGUI.currentPosition + 1);
				}
			} else if (selection.equals(TLV_DiplexerBandEdge.fullTypeInfo)) {
				if (itsGUI.getConfigFile().typePresent(84)) {
					alreadyPresent();
					return;
				} else {
					tlv = new TLV_DiplexerBandEdge(new ArrayList<ISubTLV>());
					itsGUI.getConfigFile().appendTLV(tlv, itsGUI.currentPosition + 1);
				}
			} else if (selection.equals(TLV_AdvancedDiplexerBandEdge.fullTypeInfo)) {
				if (itsGUI.getConfigFile().typePresent(96)) {
					alreadyPresent();
					return;
				} else {
					tlv = new TLV_AdvancedDiplexerBandEdge(new ArrayList<ISubTLV>());
					itsGUI.getConfigFile().appendTLV(tlv, itsGUI.currentPosition + 1);
				}
			} else if (selection.equals(TLV_LLDDisable.fullTypeInfo)) {
				if (itsGUI.getConfigFile().typePresent(91)) {
					alreadyPresent();
					return;
				} else {
					tlv = new TLV_LLDDisable(false);
					itsGUI.getConfigFile().appendTLV(tlv, itsGUI.currentPosition + 1);
				}
			} else if (selection.equals(TLV_DistributedHQoSEnable.fullTypeInfo)) {
				if (itsGUI.getConfigFile().typePresent(92)) {
					alreadyPresent();
					return;
				} else {
					tlv = new TLV_DistributedHQoSEnable(false);
					itsGUI.getConfigFile().appendTLV(tlv, itsGUI.currentPosition + 1);
				}
			} else if (selection.equals(TLV_AdvancedBandPlanSupport.fullTypeInfo)) {
				if (itsGUI.getConfigFile().typePresent(97)) {
					alreadyPresent();
					return;
				} else {
					tlv = new TLV_AdvancedBandPlanSupport(false);
					itsGUI.getConfigFile().appendTLV(tlv, itsGUI.currentPosition + 1);
				}
			} else if (selection.equals(TLV_DOCSISSyncConfigurations.fullTypeInfo)) {
				if (itsGUI.getConfigFile().typePresent(101)) {
					alreadyPresent();
					return;
				} else {
					tlv = new TLV_DOCSISSyncConfigurations(new ArrayList<ISubTLV>());
					itsGUI.getConfigFile().appendTLV(tlv, itsGUI.currentPosition + 1);
				}
			} else if (selection.equals(TLV_PTPAddressConfigurations.fullTypeInfo)) {
				if (itsGUI.getConfigFile().typePresent(102)) {
					alreadyPresent();
					return;
				} else {
					tlv = new TLV_PTPAddressConfigurations(new ArrayList<ISubTLV>());
					itsGUI.getConfigFile().appendTLV(tlv, itsGUI.currentPosition + 1);
				}
			} else if (selection.equals(TLV_CMSSHServerConfigurationSettings.fullTypeInfo)) {
				if (itsGUI.getConfigFile().typePresent(103)) {
					alreadyPresent();
					return;
				} else {
					tlv = new TLV_CMSSHServerConfigurationSettings(new ArrayList<ISubTLV>());
					itsGUI.getConfigFile().appendTLV(tlv, itsGUI.currentPosition + 1);
				}
			} else if (selection.equals(TLV_SecurityConfigurationSettings.fullTypeInfo)) {
				if (itsGUI.getConfigFile().typePresent(104)) {
					alreadyPresent();
					return;
				} else {
					tlv = new TLV_SecurityConfigurationSettings(new ArrayList<ISubTLV>());
					itsGUI.getConfigFile().appendTLV(tlv, itsGUI.currentPosition + 1);
				}
			}
			// Reached after a successful append or when no label matched; every refusal returned
			// earlier. Resetting means the next add started from a group node does not reuse the
			// index of a TLV clicked earlier; -2 + 1 = -1 is then passed to appendTLV.
			itsGUI.currentPosition = -2;
			// tlv is null when no label matched. The tree search then selects nothing, but the
			// dialog is still closed and the GUI refreshed.
			displose_dialog_and_refresh_gui(tlv);

		} catch (Exception ex) {
			JOptionPane.showMessageDialog(itsGUI, ex, Messages.getString("ConfigFileGUI.error"), JOptionPane.ERROR_MESSAGE);
		}
	}

    /**
     * Adds one baseline privacy timer under the TLV_BaselinePrivacy held by dmtn. Each label maps
     * to one sub-type code; subTypePresent refuses a second copy and reopens the dialog. Defaults
     * are fixed per timer, for example 600 for the authorization grace time and 3600 for the TEK
     * grace time.
     */
    private void addBaselinePrivacyTLV(ActionEvent e, DefaultMutableTreeNode dmtn) {
        try {
            JComboBox mbcombo = (JComboBox) e.getSource();
            String selItem = (String) mbcombo.getSelectedItem();

            // A ClassCastException here, if the node holds another type, is shown by the catch.
            TLV_BaselinePrivacy spTLV = (TLV_BaselinePrivacy) dmtn.getUserObject();
            SubTLV subTLV = null;

            // Each branch builds the sub-TLV with the parent and attaches it at once with
            // addSubTLV.
            if (selItem.equals(BP_AuthWaitTimeout.fullTypeInfo)) {
                if (spTLV.subTypePresent(1)) {
                    alreadyPresent();
                    return;
                }
                subTLV = new BP_AuthWaitTimeout(spTLV, 10);
                spTLV.addSubTLV(subTLV);
            } else if (selItem.equals(BP_ReAuthWaitTimeout.fullTypeInfo)) {
                if (spTLV.subTypePresent(2)) {
                    alreadyPresent();
                    return;
                }
                subTLV = new BP_ReAuthWaitTimeout(spTLV, 10);
                spTLV.addSubTLV(subTLV);
            } else if (selItem.equals(BP_AuthGraceTime.fullTypeInfo)) {
                if (spTLV.subTypePresent(3)) {
                    alreadyPresent();
                    return;
                }
                subTLV = new BP_AuthGraceTime(spTLV, 600);
                spTLV.addSubTLV(subTLV);
            } else if (selItem.equals(BP_OperationalWaitTimeout.fullTypeInfo)) {
                if (spTLV.subTypePresent(4)) {
                    alreadyPresent();
                    return;
                }
                subTLV = new BP_OperationalWaitTimeout(spTLV, 10);
                spTLV.addSubTLV(subTLV);
            } else if (selItem.equals(BP_RekeyWaitTimeout.fullTypeInfo)) {
                if (spTLV.subTypePresent(5)) {
                    alreadyPresent();
                    return;
                }
                subTLV = new BP_RekeyWaitTimeout(spTLV, 10);
                spTLV.addSubTLV(subTLV);
            } else if (selItem.equals(BP_TEKGraceTime.fullTypeInfo)) {
                if (spTLV.subTypePresent(6)) {
                    alreadyPresent();
                    return;
                }
                subTLV = new BP_TEKGraceTime(spTLV, 3600);
                spTLV.addSubTLV(subTLV);
            } else if (selItem.equals(BP_AuthRejectWaitTimeout.fullTypeInfo)) {
                if (spTLV.subTypePresent(7)) {
                    alreadyPresent();
                    return;
                }
                subTLV = new BP_AuthRejectWaitTimeout(spTLV, 60);
                spTLV.addSubTLV(subTLV);
            } else if (selItem.equals(BP_SAMapWaitTimeout.fullTypeInfo)) {
                if (spTLV.subTypePresent(8)) {
                    alreadyPresent();
                    return;
                }
                subTLV = new BP_SAMapWaitTimeout(spTLV, 1);
                spTLV.addSubTLV(subTLV);
            } else if (selItem.equals(BP_SAMapMaxRetries.fullTypeInfo)) {
                if (spTLV.subTypePresent(9)) {
                    alreadyPresent();
                    return;
                }
                subTLV = new BP_SAMapMaxRetries(spTLV, 4);
                spTLV.addSubTLV(subTLV);
            }
            // Runs whether or not a branch matched, closing the dialog and refreshing the tree.
            displose_dialog_and_refresh_gui(subTLV);
        } catch (Exception e1) {
            JOptionPane.showMessageDialog(itsGUI, e1, Messages.getString("ConfigFileGUI.error"), JOptionPane.ERROR_MESSAGE);
        }
    }

    /**
     * Adds one 1.0 class-of-service parameter. The class ID is the only entry whose value depends
     * on the parent, via getFirstFreeID; the rates and flags start at fixed defaults.
     */
    private void addDOCS10_CoSTLV(ActionEvent e, DefaultMutableTreeNode dmtn) {
        try {
            JComboBox mbcombo = (JComboBox) e.getSource();
            String selItem = (String) mbcombo.getSelectedItem();

            TLV_DOCSIS_1_0_COS spTLV = (TLV_DOCSIS_1_0_COS) dmtn.getUserObject();
            SubTLV subTLV = null;

            if (selItem.equals(DOCS10_ClassID.fullTypeInfo)) {
                if (spTLV.subTypePresent(1)) {
                    alreadyPresent();
                    return;
                }
                // When every class ID is taken, getFirstFreeID reports -1; the user gets a
                // specific message and the dialog reopens.
                if (spTLV.getFirstFreeID() == -1) {
                    alreadyPresent(Messages.getString("ConfigFileGUI.allIdsInUse"));
                    return;
                }
                int id = spTLV.getFirstFreeID();
                if (id == -1) {
                    JOptionPane.showMessageDialog(itsGUI, Messages.getString("ConfigFileGUI.noIdsAvailabe"));
                } else {
                    subTLV = new DOCS10_ClassID(spTLV, spTLV.getFirstFreeID());
                    spTLV.addSubTLV(subTLV);
                }
            } else if (selItem.equals(DOCS10_MaxDSRate.fullTypeInfo)) {
                if (spTLV.subTypePresent(2)) {
                    alreadyPresent();
                    return;
                }
                subTLV = new DOCS10_MaxDSRate(spTLV, 1000000);
                spTLV.addSubTLV(subTLV);
            } else if (selItem.equals(DOCS10_MaxUSRate.fullTypeInfo)) {
                if (spTLV.subTypePresent(3)) {
                    alreadyPresent();
                    return;
                }
                subTLV = new DOCS10_MaxUSRate(spTLV, 128000);
                spTLV.addSubTLV(subTLV);
            } else if (selItem.equals(DOCS10_USChannelPriority.fullTypeInfo)) {
                if (spTLV.subTypePresent(4)) {
                    alreadyPresent();
                    return;
                }
                subTLV = new DOCS10_USChannelPriority(spTLV, 0);
                spTLV.addSubTLV(subTLV);
            } else if (selItem.equals(DOCS10_GuaranteedMinUSRate.fullTypeInfo)) {
                if (spTLV.subTypePresent(5)) {
                    alreadyPresent();
                    return;
                }
                subTLV = new DOCS10_GuaranteedMinUSRate(spTLV, 0);
                spTLV.addSubTLV(subTLV);
            } else if (selItem.equals(DOCS10_MaxUSBurst.fullTypeInfo)) {
                if (spTLV.subTypePresent(6)) {
                    alreadyPresent();
                    return;
                }
                subTLV = new DOCS10_MaxUSBurst(spTLV, 0);
                spTLV.addSubTLV(subTLV);
            } else if (selItem.equals(DOCS10_COSPrivacy.fullTypeInfo)) {
                if (spTLV.subTypePresent(7)) {
                    alreadyPresent();
                    return;
                }
                subTLV = new DOCS10_COSPrivacy(spTLV, false);
                spTLV.addSubTLV(subTLV);
            }
            // Passes the new sub-TLV, or null when nothing was built, so the tree can select it.
            displose_dialog_and_refresh_gui(subTLV);
        } catch (Exception e1) {
            JOptionPane.showMessageDialog(itsGUI, e1, Messages.getString("ConfigFileGUI.error"), JOptionPane.ERROR_MESSAGE);
        }
    }

	/**
	 * Adds the service flow sub-TLV chosen in the combo box to the service flow
	 * held by the given node, reporting duplicates and errors.
	 */
	private void addServiceFlowTLV(ActionEvent e, DefaultMutableTreeNode dmtn)
	{
		try {
			JComboBox box = (JComboBox) e.getSource();
			String s = (String) box.getSelectedItem();
			// Both upstream and downstream flows arrive here, so the node object must be a
			// TLV_ServiceFlow and the chain holds a branch for every label of both lists.
			TLV_ServiceFlow base = (TLV_ServiceFlow) dmtn.getUserObject();
			ISubTLV subtlv = null;

			if (s.equals(SF_Reference.fullTypeInfo)) {
				// The reference is code 1; a flow keeps at most one.
				if (base.subTypePresent(1))
				{
					alreadyPresent();
					return;
				}
				// The reference number comes from the config file, not from this flow.
				int ref = itsGUI.getConfigFile().getFirstFreeRef();

				if (ref == -1) {
					alreadyPresent(Messages.getString("ConfigFileGUI.nomorerefs"));
				} else {
					subtlv = new SF_Reference(base, ref);
					base.addSubTLV(subtlv);
					// Passes the flow's reference, read after the new SF_Reference is attached, to
					// updateUsedRef on the flow's own config file.
					base.getConfigFile().updateUsedRef(base.getReference());
				}

			} else if (s.equals(SF_ClassName.fullTypeInfo)) {
				if (base.subTypePresent(4))
				{
					alreadyPresent();
					return;
				}

				subtlv = new SF_ClassName(base, Messages.getString("ConfigFileGUI.textName"));

				base.addSubTLV(subtlv);
			} else if (s.equals(SF_QoSSet.fullTypeInfo)) {
				if (base.subTypePresent(6))
				{
					alreadyPresent();
					return;
				}

				subtlv = new SF_QoSSet(base, true, true, true);

				base.addSubTLV(subtlv);
				// The QoS set branch also passes the flow's reference to updateUsedRef, although
				// it adds no reference itself.
				base.getConfigFile().updateUsedRef(base.getReference());
			} else if (s.equals(SF_TrafficPriority.fullTypeInfo)) {
				if (base.subTypePresent(7))
				{
					alreadyPresent();
					return;
				}

				subtlv = new SF_TrafficPriority(base, 0);
				base.addSubTLV(subtlv);
			} else if (s.equals(SF_DSMaxSustainedTrafficRate.fullTypeInfo)) {
				if (base.subTypePresent(8))
				{
					alreadyPresent();
					return;
				}

				subtlv = new SF_DSMaxSustainedTrafficRate(base, 0L);
				base.addSubTLV(subtlv);
			} else if (s.equals(SF_USMaxSustainedTrafficRate.fullTypeInfo)) {
				// The upstream and downstream sustained rates both check code 8, so a flow of
				// either direction holds only one of them.
				if (base.subTypePresent(8))
				{
					alreadyPresent();
					return;
				}

				subtlv = new SF_USMaxSustainedTrafficRate(base, 0L);
				base.addSubTLV(subtlv);
			} else if (s.equals(SF_MaxTrafficBurst.fullTypeInfo)) {
				if (base.subTypePresent(9))
				{
					alreadyPresent();
					return;
				}

				subtlv = new SF_MaxTrafficBurst(base, 1522L);
				base.addSubTLV(subtlv);
			} else if (s.equals(SF_MinimumReservedTrafficRate.fullTypeInfo)) {
				if (base.subTypePresent(10))
				{
					alreadyPresent();
					return;
				}

				subtlv = new SF_MinimumReservedTrafficRate(base, 0L);
				base.addSubTLV(subtlv);
			} else if (s.equals(SF_AssumedMinimumReservedRatePacketSize.fullTypeInfo)) {
				if (base.subTypePresent(11))
				{
					alreadyPresent();
					return;
				}

				subtlv = new SF_AssumedMinimumReservedRatePacketSize(base, 40);
				base.addSubTLV(subtlv);
			} else if (s.equals(SF_TimeoutForActiveQoS.fullTypeInfo)) {
				if (base.subTypePresent(12))
				{
					alreadyPresent();
					return;
				}

				subtlv = new SF_TimeoutForActiveQoS(base, 0);
				base.addSubTLV(subtlv);
			} else if (s.equals(SF_TimeoutForAdmittedQoS.fullTypeInfo)) {
				if (base.subTypePresent(13))
				{
					alreadyPresent();
					return;
				}

				subtlv = new SF_TimeoutForAdmittedQoS(base, 0);
				base.addSubTLV(subtlv);
			} else if (s.equals(SF_MaximumDownstreamLatency.fullTypeInfo)) {
				if (base.subTypePresent(14))
				{
					alreadyPresent();
					return;
				}

				subtlv = new SF_MaximumDownstreamLatency(base, 0L);
				base.addSubTLV(subtlv);
			} else if (s.equals(SF_VendorSpecific.fullTypeInfo)) {
				if (base.subTypePresent(43))
				{
					alreadyPresent();
					return;
				}

				subtlv = new SF_VendorSpecific(base, new byte[] { 8, (byte) 0x03, (byte) 0xff, (byte) 0xff, (byte) 0xfe });
				base.addSubTLV(subtlv);
			} else if (s.equals(SF_ExtensionField.fullTypeInfo)) {
				// Extension fields may repeat, so this branch has no presence check.
				subtlv = new SF_ExtensionField(base, new byte[] { 8, (byte) 0x03, (byte) 0xff, (byte) 0xff, (byte) 0xff });
				base.addSubTLV(subtlv);
			} else if (s.equals(SF_MaxConcatenatedBurst.fullTypeInfo)) {
				if (base.subTypePresent(14))
				{
					alreadyPresent();
					return;
				}

				subtlv = new SF_MaxConcatenatedBurst(base, 0);
				base.addSubTLV(subtlv);
			} else if (s.equals(SF_SchedulingType.fullTypeInfo)) {
				if (base.subTypePresent(15))
				{
					alreadyPresent();
					return;
				}

				subtlv = new SF_SchedulingType(base, 2);

				base.addSubTLV(subtlv);
			} else if (s.equals(SF_RequestTransmissionPolicy.fullTypeInfo)) {
				if (base.subTypePresent(16))
				{
					alreadyPresent();
					return;
				}

				// All eleven policy flags start false; the user sets them afterwards in the tree.
				subtlv = new SF_RequestTransmissionPolicy(base, false, false, false, false, false, false, false, false, false, false, false);

				base.addSubTLV(subtlv);
			} else if (s.equals(SF_NominalPollingInterval.fullTypeInfo)) {
				if (base.subTypePresent(17))
				{
					alreadyPresent();
					return;
				}

				subtlv = new SF_NominalPollingInterval(base, 50000L);

				base.addSubTLV(subtlv);
			} else if (s.equals(SF_ToleratedPollJitter.fullTypeInfo)) {
				if (base.subTypePresent(18))
				{
					alreadyPresent();
					return;
				}

				subtlv = new SF_ToleratedPollJitter(base, 5000L);

				base.addSubTLV(subtlv);
			} else if (s.equals(SF_UnsolicitedGrantSize.fullTypeInfo)) {
				if (base.subTypePresent(19))
				{
					alreadyPresent();
					return;
				}

				subtlv = new SF_UnsolicitedGrantSize(base, 100);

				base.addSubTLV(subtlv);
			} else if (s.equals(SF_NominalGrantInterval.fullTypeInfo)) {
				if (base.subTypePresent(20))
				{
					alreadyPresent();
					return;
				}

				subtlv = new SF_NominalGrantInterval(base, 10000L);

				base.addSubTLV(subtlv);
			} else if (s.equals(SF_ToleratedGrantJitter.fullTypeInfo)) {
				if (base.subTypePresent(21))
				{
					alreadyPresent();
					return;
				}

				subtlv = new SF_ToleratedGrantJitter(base, 2000L);

				base.addSubTLV(subtlv);
			} else if (s.equals(SF_GrantsPerInterval.fullTypeInfo)) {
				if (base.subTypePresent(22))
				{
					alreadyPresent();
					return;
				}

				subtlv = new SF_GrantsPerInterval(base, 1);

				base.addSubTLV(subtlv);
			} else if (s.equals(SF_IPToSOverwrite.fullTypeInfo)) {
				if (base.subTypePresent(23))
				{
					alreadyPresent();
					return;
				}

				subtlv = new SF_IPToSOverwrite(base, (byte) 0xFF, (byte) 0);

				base.addSubTLV(subtlv);
			} else if (s.equals(SF_UnsolicitedGrantTimeReference.fullTypeInfo)) {
				if (base.subTypePresent(24))
				{
					alreadyPresent();
					return;
				}

				subtlv = new SF_UnsolicitedGrantTimeReference(base, 0L);

				base.addSubTLV(subtlv);
			} else if (s.equals(SF_MultiplierToContentionRequestBackoffWindow.fullTypeInfo)) {
				if (base.subTypePresent(25))
				{
					alreadyPresent();
					return;
				}

				subtlv = new SF_MultiplierToContentionRequestBackoffWindow(base, 4);

				base.addSubTLV(subtlv);
			} else if (s.equals(SF_MultiplierToNumberOfBytesRequested.fullTypeInfo)) {
				if (base.subTypePresent(26))
				{
					alreadyPresent();
					return;
				}

				subtlv = new SF_MultiplierToNumberOfBytesRequested(base, 1);

				base.addSubTLV(subtlv);
			} else if (s.equals(SF_RequiredAttributeMask.fullTypeInfo)) {
				if (base.subTypePresent(31))
				{
					alreadyPresent();
					return;
				}

				// The three attribute masks each start as four zero bytes.
				subtlv = new SF_RequiredAttributeMask(base, new byte[4]);

				base.addSubTLV(subtlv);
			} else if (s.equals(SF_ForbiddenAttributeMask.fullTypeInfo)) {
				if (base.subTypePresent(32))
				{
					alreadyPresent();
					return;
				}

				subtlv = new SF_ForbiddenAttributeMask(base, new byte[4]);

				base.addSubTLV(subtlv);
			} else if (s.equals(SF_AttributeAggregationRuleMask.fullTypeInfo)) {
				if (base.subTypePresent(33))
				{
					alreadyPresent();
					return;
				}

				subtlv = new SF_AttributeAggregationRuleMask(base, new byte[4]);

				base.addSubTLV(subtlv);
			} else if (s.equals(SF_ApplicationIdentifier.fullTypeInfo)) {
				if (base.subTypePresent(34))
				{
					alreadyPresent();
					return;
				}

				subtlv = new SF_ApplicationIdentifier(base, 1L);

				base.addSubTLV(subtlv);
			} else if (s.equals(SF_UpstreamPeakTrafficRate.fullTypeInfo)) {
				// Upstream and downstream peak rates both check code 27, so a flow holds only one
				// of them.
				if (base.subTypePresent(27))
				{
					alreadyPresent();
					return;
				}

				subtlv = new SF_UpstreamPeakTrafficRate(base, 0L);

				base.addSubTLV(subtlv);
			} else if (s.equals(SF_DownstreamPeakTrafficRate.fullTypeInfo)) {
				if (base.subTypePresent(27))
				{
					alreadyPresent();
					return;
				}

				subtlv = new SF_DownstreamPeakTrafficRate(base, 0L);

				base.addSubTLV(subtlv);
			} else if (s.equals(SF_DownstreamResequencing.fullTypeInfo)) {
				if (base.subTypePresent(17))
				{
					alreadyPresent();
					return;
				}

				subtlv = new SF_DownstreamResequencing(base, 0);

				base.addSubTLV(subtlv);
			} else if (s.equals(SF_BufferControl.fullTypeInfo)) {
				if (base.subTypePresent(35))
				{
					alreadyPresent();
					return;
				}

				// Buffer control and AQM encodings start with an empty child list; selecting the
				// new node later offers their own entries.
				subtlv = new SF_BufferControl(base, new ArrayList<ISubTLV>());

				base.addSubTLV(subtlv);
			} else if (s.equals("Generic SubTLV")) {
				// The generic sub-TLV has no presence check; it gets type 99 and one value byte,
				// 3.
				subtlv = new TLV_GenericSub(base, 99, new byte[] { 0x03 });

				base.addSubTLV(subtlv);
			} else if (s.equals(SF_AggregateSFReference.fullTypeInfo)) {
				if (base.subTypePresent(36))
				{
					alreadyPresent();
					return;
				}

				subtlv = new SF_AggregateSFReference(base, 1);

				base.addSubTLV(subtlv);
			} else if (s.equals(SF_MESPReference.fullTypeInfo)) {
				if (base.subTypePresent(37))
				{
					alreadyPresent();
					return;
				}

				subtlv = new SF_MESPReference(base, 1);

				base.addSubTLV(subtlv);
			} else if (s.equals(SF_ToIATCProfileNameReference.fullTypeInfo)) {
				if (base.subTypePresent(39))
				{
					alreadyPresent();
					return;
				}

				subtlv = new SF_ToIATCProfileNameReference(base, "IATC profile");

				base.addSubTLV(subtlv);
			} else if (s.equals(SF_DataRateUnitSetting.fullTypeInfo)) {
				if (base.subTypePresent(41))
				{
					alreadyPresent();
					return;
				}

				subtlv = new SF_DataRateUnitSetting(base, 0);

				base.addSubTLV(subtlv);
			} else if (s.equals(SF_AQMEncodings.fullTypeInfo)) {
				if (base.subTypePresent(40))
				{
					alreadyPresent();
					return;
				}

				subtlv = new SF_AQMEncodings(base, new ArrayList<ISubTLV>());

				base.addSubTLV(subtlv);
			} else if (s.equals(SF_GuaranteedGrantInterval.fullTypeInfo)) {
				if (base.subTypePresent(44))
				{
					alreadyPresent();
					return;
				}

				subtlv = new SF_GuaranteedGrantInterval(base, 0);

				base.addSubTLV(subtlv);
			} else if (s.equals(SF_GuaranteedGrantRate.fullTypeInfo)) {
				if (base.subTypePresent(45))
				{
					alreadyPresent();
					return;
				}

				subtlv = new SF_GuaranteedGrantRate(base, 0L);

				base.addSubTLV(subtlv);
			} else if (s.equals(SF_GuaranteedRequestInterval.fullTypeInfo)) {
				if (base.subTypePresent(46))
				{
					alreadyPresent();
					return;
				}

				subtlv = new SF_GuaranteedRequestInterval(base, 0);

				base.addSubTLV(subtlv);
			} else if (s.equals(SF_PGSActivityDetectionDisable.fullTypeInfo)) {
				if (base.subTypePresent(49))
				{
					alreadyPresent();
					return;
				}

				subtlv = new SF_PGSActivityDetectionDisable(base, false);

				base.addSubTLV(subtlv);
			} else if (s.equals(SF_AbsoluteQueueDepthRequestEnable.fullTypeInfo)) {
				if (base.subTypePresent(48))
				{
					alreadyPresent();
					return;
				}

				subtlv = new SF_AbsoluteQueueDepthRequestEnable(base, false);

				base.addSubTLV(subtlv);
			}

			// The cast lets the ISubTLV variable reach the TLV parameter; it throws only if a
			// non-null sub-TLV were not a TLV.
			displose_dialog_and_refresh_gui((TLV) subtlv);

		} catch (Exception ex) {
			JOptionPane.showMessageDialog(itsGUI, ex, Messages.getString("ConfigFileGUI.error"), JOptionPane.ERROR_MESSAGE); //$NON-NLS-1$
		}

	}

	/**
	 * Adds one parameter to an aggregate or HQoS flow, with one branch per line. Codes overlap
	 * with plain flows (reference 1, traffic priority 7, sustained rate 8). Matching criteria 38,
	 * low latency 42 and EHQoS 47 appear only here. The generic entry is the only label without a
	 * presence check.
	 */
	private void addAggregateServiceFlowTLV(ActionEvent e, DefaultMutableTreeNode dmtn) {
		try {
			JComboBox box = (JComboBox) e.getSource();
			String s = (String) box.getSelectedItem();	
			
			// All four aggregate and HQoS node kinds share this cast, so each must be a
			// TLV_ServiceFlow.
			TLV_ServiceFlow base = (TLV_ServiceFlow) dmtn.getUserObject();
			ISubTLV subtlv = null;
			
			// The reference comes from the file-wide pool and is passed to updateUsedRef, as in
			// addServiceFlowTLV.
			if     (s.equals(SF_Reference.fullTypeInfo))						{ if (base.subTypePresent(1))  {alreadyPresent(); return;} {int ref = itsGUI.getConfigFile().getFirstFreeRef(); if (ref == -1) {alreadyPresent(Messages.getString("ConfigFileGUI.nomorerefs"));} else { subtlv = new SF_Reference(base, ref); base.addSubTLV(subtlv); base.getConfigFile().updateUsedRef(base.getReference());}}}
            else if(s.equals(SF_ASF_QosProfileName.fullTypeInfo))				{ if (base.subTypePresent(4))  {alreadyPresent(); return;} subtlv = new SF_ASF_QosProfileName(base, Messages.getString("ConfigFileGUI.textName")); base.addSubTLV(subtlv);}
            else if(s.equals("Generic SubTLV"))					{                                                                         subtlv = new TLV_GenericSub(base, 99, new byte[] {3}); base.addSubTLV(subtlv);}
            else if(s.equals(SF_TrafficPriority.fullTypeInfo))					{ if (base.subTypePresent(7))  {alreadyPresent(); return;} subtlv = new SF_TrafficPriority(base, 0); base.addSubTLV(subtlv);}
            else if(s.equals(SF_DSMaxSustainedTrafficRate.fullTypeInfo))				{ if (base.subTypePresent(8))  {alreadyPresent(); return;} subtlv = new SF_DSMaxSustainedTrafficRate(base, 0L); base.addSubTLV(subtlv);}
            else if(s.equals(SF_USMaxSustainedTrafficRate.fullTypeInfo))				{ if (base.subTypePresent(8))  {alreadyPresent(); return;} subtlv = new SF_USMaxSustainedTrafficRate(base, 0L); base.addSubTLV(subtlv);}                                                                            
            else if(s.equals(SF_MaxTrafficBurst.fullTypeInfo))					{ if (base.subTypePresent(9))  {alreadyPresent(); return;} subtlv = new SF_MaxTrafficBurst(base, 1522L); base.addSubTLV(subtlv);}
            else if(s.equals(SF_MinimumReservedTrafficRate.fullTypeInfo))		{ if (base.subTypePresent(10)) {alreadyPresent(); return;} subtlv = new SF_MinimumReservedTrafficRate(base, 0L); base.addSubTLV(subtlv);}
            else if(s.equals(SF_AssumedMinimumReservedRatePacketSize.fullTypeInfo))	{ if (base.subTypePresent(11)) {alreadyPresent(); return;} subtlv = new SF_AssumedMinimumReservedRatePacketSize(base, 40); base.addSubTLV(subtlv);}
            else if(s.equals(SF_MESPReference.fullTypeInfo))							{ if (base.subTypePresent(37)) {alreadyPresent(); return;} subtlv = new SF_MESPReference(base, 1); base.addSubTLV(subtlv);}
            else if(s.equals(SF_UpstreamPeakTrafficRate.fullTypeInfo))					{ if (base.subTypePresent(27)) {alreadyPresent(); return;} subtlv = new SF_UpstreamPeakTrafficRate(base, 0L); base.addSubTLV(subtlv);}
            else if(s.equals(SF_DownstreamPeakTrafficRate.fullTypeInfo))					{ if (base.subTypePresent(27)) {alreadyPresent(); return;} subtlv = new SF_DownstreamPeakTrafficRate(base, 0L); base.addSubTLV(subtlv);}
            else if(s.equals(SF_MatchingCriteria.fullTypeInfo))					{ if (base.subTypePresent(38)) {alreadyPresent(); return;} subtlv = new SF_MatchingCriteria(base, new ArrayList<ISubTLV>()); base.addSubTLV(subtlv);}
            else if(s.equals(SF_LLEncodings.fullTypeInfo))						{ if (base.subTypePresent(42)) {alreadyPresent(); return;} subtlv = new SF_LLEncodings(base, new ArrayList<ISubTLV>()); base.addSubTLV(subtlv);}
            else if(s.equals(SF_EHQoSEncodings.fullTypeInfo))						{ if (base.subTypePresent(47)) {alreadyPresent(); return;} subtlv = new SF_EHQoSEncodings(base, new ArrayList<ISubTLV>()); base.addSubTLV(subtlv);}
            else if(s.equals(SF_DataRateUnitSetting.fullTypeInfo))						{ if (base.subTypePresent(41)) {alreadyPresent(); return;} subtlv = new SF_DataRateUnitSetting(base, 0); base.addSubTLV(subtlv); }
		
            displose_dialog_and_refresh_gui((TLV) subtlv);
        } catch (Exception ex) {
        	JOptionPane.showMessageDialog(itsGUI, ex, Messages.getString("ConfigFileGUI.error"), JOptionPane.ERROR_MESSAGE);
        }
	}
    /**
     * Adds one low latency parameter under an SF_LLEncodings node. Every label is single-instance,
     * and each default is a fixed constant or name.
     */
    private void addLLServiceFlowTLV(ActionEvent e, DefaultMutableTreeNode dmtn) {
			try {
				JComboBox box = (JComboBox) e.getSource();
				String s = (String) box.getSelectedItem();	
				
				// Reached only through the SF_LLEncodings branch of the dispatcher, so this cast
				// matches that branch's type test.
				SF_LLEncodings base = (SF_LLEncodings) dmtn.getUserObject();
				ISubTLV subtlv = null;
				
				if     (s.equals(LL_Reference.fullTypeInfo))						{ if (base.subTypePresent(1))  {alreadyPresent(); return;} subtlv = new LL_Reference(base, 1); base.addSubTLV(subtlv);}
	            else if(s.equals(LL_ClassicSFSCN.fullTypeInfo))				{ if (base.subTypePresent(3))  {alreadyPresent(); return;} subtlv = new LL_ClassicSFSCN(base, "ClassicSCName"); base.addSubTLV(subtlv);}
	            else if(s.equals(LL_LowLatencySFSCN.fullTypeInfo))							{ if (base.subTypePresent(4)) {alreadyPresent(); return;} subtlv = new LL_LowLatencySFSCN(base, "LLSCName"); base.addSubTLV(subtlv);}
	            else if(s.equals(LL_AQMCouplingFactor.fullTypeInfo))	{ if (base.subTypePresent(5)) {alreadyPresent(); return;} subtlv = new LL_AQMCouplingFactor(base, 2); base.addSubTLV(subtlv);}
	            else if(s.equals(LL_SchedulingWeight.fullTypeInfo))	{ if (base.subTypePresent(6)) {alreadyPresent(); return;} subtlv = new LL_SchedulingWeight(base, 230); base.addSubTLV(subtlv);}
	            else if(s.equals(LL_QueueProtectionEnable.fullTypeInfo))	{ if (base.subTypePresent(7)) {alreadyPresent(); return;} subtlv = new LL_QueueProtectionEnable(base, true); base.addSubTLV(subtlv);}
	            else if(s.equals(LL_QPLatencyThreshold.fullTypeInfo))	{ if (base.subTypePresent(8)) {alreadyPresent(); return;} subtlv = new LL_QPLatencyThreshold(base, 1); base.addSubTLV(subtlv);}
	            else if(s.equals(LL_QPQueuingScoreThreshold.fullTypeInfo))	{ if (base.subTypePresent(9)) {alreadyPresent(); return;} subtlv = new LL_QPQueuingScoreThreshold(base, 4000); base.addSubTLV(subtlv);}
	            else if(s.equals(LL_QPDrainRateExponent.fullTypeInfo))	{ if (base.subTypePresent(10)) {alreadyPresent(); return;} subtlv = new LL_QPDrainRateExponent(base, 19); base.addSubTLV(subtlv);}
			
	            displose_dialog_and_refresh_gui((TLV) subtlv);
	        } catch (Exception ex) {
	        	JOptionPane.showMessageDialog(itsGUI, ex, Messages.getString("ConfigFileGUI.error"), JOptionPane.ERROR_MESSAGE);
	        }
	}
    /**
     * Adds one EHQoS parameter under an SF_EHQoSEncodings node. Code 2 is never offered, so the
     * checks go 1, 3, 4, 5.
     */
    private void addEHQoSTLV(ActionEvent e, DefaultMutableTreeNode dmtn) {
		try {
			JComboBox box = (JComboBox) e.getSource();
			String s = (String) box.getSelectedItem();	
			
			SF_EHQoSEncodings base = (SF_EHQoSEncodings) dmtn.getUserObject();
			ISubTLV subtlv = null;
			
			if     (s.equals(EHQOS_SFReference.fullTypeInfo))						{ if (base.subTypePresent(1))  {alreadyPresent(); return;} subtlv = new EHQOS_SFReference(base, 1); base.addSubTLV(subtlv);}
            else if(s.equals(EHQOS_SFSCN.fullTypeInfo))							{ if (base.subTypePresent(3)) {alreadyPresent(); return;} subtlv = new EHQOS_SFSCN(base, "scn"); base.addSubTLV(subtlv);}
            else if(s.equals(EHQOS_SFPriority.fullTypeInfo))						{ if (base.subTypePresent(4)) {alreadyPresent(); return;} subtlv = new EHQOS_SFPriority(base, 0); base.addSubTLV(subtlv);}
            else if(s.equals(EHQOS_SFWeight.fullTypeInfo))							{ if (base.subTypePresent(5)) {alreadyPresent(); return;} subtlv = new EHQOS_SFWeight(base, 1); base.addSubTLV(subtlv);}
		
            displose_dialog_and_refresh_gui((TLV) subtlv);
        } catch (Exception ex) {
        	JOptionPane.showMessageDialog(itsGUI, ex, Messages.getString("ConfigFileGUI.error"), JOptionPane.ERROR_MESSAGE);
        }
}
    /**
     * Adds one header suppression parameter. The classifier reference draws from the file's
     * classifier pool; the service flow reference is fixed at 1.
     */
    private void addPHSTLV(ActionEvent e, DefaultMutableTreeNode dmtn) {
		try {
			JComboBox box = (JComboBox) e.getSource();
			String s = (String) box.getSelectedItem();	
			
			TLV_PHS base = (TLV_PHS) dmtn.getUserObject();
			ISubTLV subtlv = null;
			
			// The branches run in a different order from the list, but matching is by label, so
			// order matters only if two labels were equal.
			if     (s.equals(PHS_ServiceFlowReference.fullTypeInfo))		{ if (base.subTypePresent(3)) {alreadyPresent(); return;} subtlv = new PHS_ServiceFlowReference(base, 1); base.addSubTLV(subtlv);}
            else if(s.equals(PHS_ClassifierReference.fullTypeInfo))		{ if (base.subTypePresent(1))  {alreadyPresent(); return;} {int ref = itsGUI.getConfigFile().getFirstFreeClassifierRef(); if (ref == -1) {JOptionPane.showMessageDialog(itsGUI, Messages.getString("ConfigFileGUI.nomorerefs"));} else { subtlv = new PHS_ClassifierReference(base, ref); base.addSubTLV(subtlv);}}}
            else if(s.equals(PHS_Field.fullTypeInfo))						{ if (base.subTypePresent(7)) {alreadyPresent(); return;} subtlv = new PHS_Field(base,new byte[]{0}); base.addSubTLV(subtlv);}
            else if(s.equals(PHS_Mask.fullTypeInfo))						{ if (base.subTypePresent(9)) {alreadyPresent(); return;} subtlv = new PHS_Mask(base, new byte[]{0}); base.addSubTLV(subtlv);}
            else if(s.equals(PHS_Size.fullTypeInfo))							{ if (base.subTypePresent(10)) {alreadyPresent(); return;} subtlv = new PHS_Size(base, 1); base.addSubTLV(subtlv);}
            else if(s.equals(PHS_Verification.fullTypeInfo))					{ if (base.subTypePresent(11)) {alreadyPresent(); return;} subtlv = new PHS_Verification(base, true); base.addSubTLV(subtlv);}
            else if(s.equals(PHS_VendorSpecific.fullTypeInfo))				{                                                                                       subtlv = new PHS_VendorSpecific(base, new byte[]{8,3,1,2,3}); base.addSubTLV(subtlv);}
            else if(s.equals(PHS_ExtensionField.fullTypeInfo))				{                                                                                       subtlv = new PHS_ExtensionField(base, new byte[]{8,3,-1,-1,-1}); base.addSubTLV(subtlv);}
		
            displose_dialog_and_refresh_gui((TLV) subtlv);
        } catch (Exception ex) {
        	JOptionPane.showMessageDialog(itsGUI, ex, Messages.getString("ConfigFileGUI.error"), JOptionPane.ERROR_MESSAGE);
        }
	}

	/////////////////////////////////////////////////////////////////////////////////////////////
	//// Determine and act on what addtlv option was chosen
	/////////////////////////////////////////////////////////////////////////////////////////////

	private void addClassifierTLV(ActionEvent e, DefaultMutableTreeNode dmtn) {
		try {
			JComboBox box = (JComboBox) e.getSource();
			String s = (String) box.getSelectedItem();

			// Adds one classifier parameter. Here the classifier reference comes from
			// base.getFirstFreeRef(), the classifier's own method, not from the config file's
			// classifier pool used by PHS.
			TLV_PacketClassifier base = (TLV_PacketClassifier)dmtn.getUserObject();
			ISubTLV subtlv = null;

			if (s.equals(CLAS_ServiceFlowReference.fullTypeInfo)) {
				if(base.subTypePresent(3)){
					alreadyPresent();
					return;					
				}
				subtlv = new CLAS_ServiceFlowReference(base, 1);
				base.addSubTLV(subtlv); 
			}
			else if (s.equals(CLAS_ClassifierReference.fullTypeInfo)) {
				if(base.subTypePresent(1)){
					alreadyPresent();
					return;					
				}
				subtlv = new CLAS_ClassifierReference(base, base.getFirstFreeRef());
				base.addSubTLV(subtlv); 
			}
			else if (s.equals(CLAS_RulePriority.fullTypeInfo)) {
				if(base.subTypePresent(5)){
					alreadyPresent();
					return;					
				}
				subtlv = new CLAS_RulePriority(base, 0);
				base.addSubTLV(subtlv);
			}
			else if (s.equals(CLAS_ClassifierActivationState.fullTypeInfo)) {
				if(base.subTypePresent(6)){
					alreadyPresent();
					return;					
				}
				subtlv = new CLAS_ClassifierActivationState(base, true);
				base.addSubTLV(subtlv);
			}
			else if (s.equals(CLAS_IPPacketClassification.fullTypeInfo)) {
				if(base.subTypePresent(9)){
					alreadyPresent();
					return;					
				}
				// Each nested encoding starts with an empty child list; selecting its node opens
				// the matching field list.
				subtlv = new CLAS_IPPacketClassification(base, new ArrayList<ISubTLV>());
				base.addSubTLV(subtlv);
			}
			else if (s.equals(CLAS_EthernetLLCPacketClassification.fullTypeInfo)) {
				if(base.subTypePresent(10)){
					alreadyPresent();
					return;					
				}
				subtlv = new CLAS_EthernetLLCPacketClassification(base, new ArrayList<ISubTLV>());
				base.addSubTLV(subtlv);
			}
			else if (s.equals(CLAS_IEEE.fullTypeInfo)) {
				if(base.subTypePresent(11)){
					alreadyPresent();
					return;					
				}
				subtlv = new CLAS_IEEE(base, new ArrayList<ISubTLV>());
				base.addSubTLV(subtlv);
			}
			else if (s.equals(CLAS_IPv6PacketClassification.fullTypeInfo)) {
				if(base.subTypePresent(12)){
					alreadyPresent();
					return;					
				}
				subtlv = new CLAS_IPv6PacketClassification(base, new ArrayList<ISubTLV>());
				base.addSubTLV(subtlv);
			}
			else if (s.equals(CLAS_CMInterfaceMask.fullTypeInfo)) {
				if(base.subTypePresent(13)){
					alreadyPresent();
					return;					
				}
				subtlv = new CLAS_CMInterfaceMask(base, new byte[] { (byte) 0x80});
				base.addSubTLV(subtlv);
			}
			else if (s.equals(CLAS_IcmpPacketClassification.fullTypeInfo)) {
				if(base.subTypePresent(16)){
					alreadyPresent();
					return;					
				}
				subtlv = new CLAS_IcmpPacketClassification(base, new ArrayList<ISubTLV>());
				base.addSubTLV(subtlv);			
			}
			else if (s.equals(CLAS_IEEE_STag_CTag.fullTypeInfo)) {
				if(base.subTypePresent(14)){
					alreadyPresent();
					return;					
				}
				subtlv = new CLAS_IEEE_STag_CTag(base, new ArrayList<ISubTLV>());
				base.addSubTLV(subtlv);
			}
			else if (s.equals(CLAS_IEEE_AH.fullTypeInfo)) {
				if(base.subTypePresent(15)){
					alreadyPresent();
					return;					
				}
				subtlv = new CLAS_IEEE_AH(base, new ArrayList<ISubTLV>());
				base.addSubTLV(subtlv);				
			}
			else if (s.equals(CLAS_MPLS.fullTypeInfo)) {
				if(base.subTypePresent(17)){
					alreadyPresent();
					return;					
				}
				subtlv = new CLAS_MPLS(base, new ArrayList<ISubTLV>());
				base.addSubTLV(subtlv);				
			}
			else if (s.equals(CLAS_VendorSpecific.fullTypeInfo)) {
				
				// Vendor-specific entries, extension entries and the generic sub-TLV may repeat.
				subtlv = new CLAS_VendorSpecific(base, new byte[] {8, 3, 01, 02, 03});
				base.addSubTLV(subtlv);				
			}
			else if (s.equals(CLAS_ExtensionField.fullTypeInfo)) {
				
				subtlv = new CLAS_ExtensionField(base, new byte[] {8, 3, -1, -1, -1});
				base.addSubTLV(subtlv);				
			}
			else if (s.equals("Generic SubTLV")) {
				subtlv = new TLV_GenericSub(base, 99, new byte[] {03});
				base.addSubTLV(subtlv);
			}
			// The cast lets the ISubTLV variable reach the TLV parameter of the refresh helper.
			displose_dialog_and_refresh_gui((TLV)subtlv);
		} catch (Exception ex) {
			JOptionPane.showMessageDialog(itsGUI, ex, Messages.getString("ConfigFileGUI.error"), JOptionPane.ERROR_MESSAGE);
		}
	}


	/**
	 * Adds one of the two kickstart fields, each once. The name comes from the bundle; the public
	 * number starts as a single zero byte.
	 */
	private void addSnmpV3TLV(ActionEvent e, DefaultMutableTreeNode dmtn) {
		try {
			JComboBox box = (JComboBox) e.getSource();
			String s = (String) box.getSelectedItem();

			TLV_SnmpV3KickStart base = (TLV_SnmpV3KickStart)dmtn.getUserObject();
			SubTLV subtlv = null;

			if (s.equals(SNMPV3_SecurityName.fullTypeInfo)) {
				if(base.subTypePresent(1)){
					alreadyPresent();
					return;					
				}
				subtlv = new SNMPV3_SecurityName(base, Messages.getString("ConfigFileGUI.textName"));
				base.addSubTLV(subtlv); 
			}
			else if (s.equals(SNMPV3_PublicNumber.fullTypeInfo)) {
				if(base.subTypePresent(2)){
					alreadyPresent();
					return;										
				}
				subtlv = new SNMPV3_PublicNumber(base, new byte[] { 0x00 });
				base.addSubTLV(subtlv); 
			}

			// SubTLV is passed without a cast, since it is already a TLV.
			displose_dialog_and_refresh_gui(subtlv);
		} catch (Exception ex) {
			JOptionPane.showMessageDialog(itsGUI, ex, Messages.getString("ConfigFileGUI.error"), JOptionPane.ERROR_MESSAGE);
		}
	}


	/**
	 * No presence checks: any number of single channels, ranges and default scanning entries may
	 * be added to one list.
	 */
	private void addDownChanListTLV(ActionEvent e, DefaultMutableTreeNode dmtn) {
		try {
			JComboBox box = (JComboBox) e.getSource();
			String s = (String) box.getSelectedItem();

			TLV_DownstreamChannelList base = (TLV_DownstreamChannelList)dmtn.getUserObject();
			SubTLV subtlv = null;

			if (s.equals(DOWNCHANLIST_SingleDownstreamChannel.fullTypeInfo)) {
				subtlv = new DOWNCHANLIST_SingleDownstreamChannel(base, new ArrayList<ISubTLV>());
				base.addSubTLV(subtlv);
			}
			else if (s.equals(DOWNCHANLIST_FrequencyRange.fullTypeInfo)) {
				subtlv = new DOWNCHANLIST_FrequencyRange(base, new ArrayList<ISubTLV>());
				base.addSubTLV(subtlv);
			}
			else if (s.equals(DOWNCHANLIST_DefaultScanning.fullTypeInfo)) {
				subtlv = new DOWNCHANLIST_DefaultScanning(base, 0);
				base.addSubTLV(subtlv);
			}

			displose_dialog_and_refresh_gui(subtlv);
		} catch (Exception ex) {
			JOptionPane.showMessageDialog(itsGUI, ex, Messages.getString("ConfigFileGUI.error"), JOptionPane.ERROR_MESSAGE);
		}
	}


	/**
	 * Adds one notification receiver field; each is allowed once, codes 1 to 8 as in getNotifs.
	 * Addresses, the filter OID and the security name come from the message bundle. Port, trap
	 * type, timeout and retries are fixed numbers.
	 */
	private void addNotificationReceiverTLV(ActionEvent e, DefaultMutableTreeNode dmtn) {
		try {
			JComboBox box = (JComboBox) e.getSource();
			String s = (String) box.getSelectedItem();

			TLV_DocsisV3NotificationReceiver base = (TLV_DocsisV3NotificationReceiver)dmtn.getUserObject();
			SubTLV subtlv = null;

			if (s.equals(V3NOT_IPAddress.fullTypeInfo)) {
				if(base.subTypePresent(1)){
					alreadyPresent();
					return;					
				}
				subtlv = new V3NOT_IPAddress(base, InetAddress.getByName(Messages.getString("ConfigFileGUI.defaultIP4Address")));
				base.addSubTLV(subtlv);
			}
			else if (s.equals(V3NOT_UDPPort.fullTypeInfo)) {
				if(base.subTypePresent(2)){
					alreadyPresent();
					return;					
				}
				subtlv = new V3NOT_UDPPort(base, 162);
				base.addSubTLV(subtlv); 
			}
			else if (s.equals(V3NOT_TypeOfTrap.fullTypeInfo)) {
				if(base.subTypePresent(3)){
					alreadyPresent();
					return;					
				}
				subtlv = new V3NOT_TypeOfTrap(base, 2);
				base.addSubTLV(subtlv); 
			}
			else if (s.equals(V3NOT_Timeout.fullTypeInfo)) {
				if(base.subTypePresent(4)){
					alreadyPresent();
					return;					
				}
				subtlv = new V3NOT_Timeout(base, 15000);
				base.addSubTLV(subtlv); 
			}
			else if (s.equals(V3NOT_Retries.fullTypeInfo)) {
				if(base.subTypePresent(5)){
					alreadyPresent();
					return;					
				}
				subtlv = new V3NOT_Retries(base, 3);
				base.addSubTLV(subtlv); 
			}
			else if (s.equals(V3NOT_Filtering.fullTypeInfo)) {
				if(base.subTypePresent(6)){
					alreadyPresent();
					return;					
				}
				// The filter OID text is read from the bundle and parsed by OBJECT_IDENTIFIER.
				subtlv = new V3NOT_Filtering(base, new OBJECT_IDENTIFIER(Messages.getString("ConfigFileGUI.1.3.6")));
				base.addSubTLV(subtlv); 
			}
			else if (s.equals(V3NOT_SecurityName.fullTypeInfo)) {
				if(base.subTypePresent(7)){
					alreadyPresent();
					return;					
				}
				subtlv = new V3NOT_SecurityName(base, Messages.getString("ConfigFileGUI.atconfig"));
				base.addSubTLV(subtlv); 
			}
			else if (s.equals(V3NOT_IPv6Address.fullTypeInfo)) {
				if(base.subTypePresent(8)){
					alreadyPresent();
					return;					
				}
				// Inet6Address.getByName is the static InetAddress method, so the result still
				// needs the cast and must be an IPv6 address.
				subtlv = new V3NOT_IPv6Address(base, (Inet6Address) Inet6Address.getByName(Messages.getString("ConfigFileGUI.defaultIP6Address")));
				base.addSubTLV(subtlv); 
			}

			displose_dialog_and_refresh_gui(subtlv);
		} catch (Exception ex) {
			JOptionPane.showMessageDialog(itsGUI, ex, Messages.getString("ConfigFileGUI.error"), JOptionPane.ERROR_MESSAGE);
		}
	}

	/**
	 * Adds a DUT field or a generic sub-TLV with no presence check.
	 */
	private void addDutTLV(ActionEvent e, DefaultMutableTreeNode dmtn) {
		try {
			JComboBox box = (JComboBox) e.getSource();
			String s = (String) box.getSelectedItem();

			TLV_DUTFiltering base = (TLV_DUTFiltering)dmtn.getUserObject();
			SubTLV subtlv = null;

			if (s.equals(DUT_Control.fullTypeInfo)) {
				subtlv = new DUT_Control(base, false);
				base.addSubTLV(subtlv); 
			}
			else if (s.equals(DUT_CMIM.fullTypeInfo)) {
				subtlv = new DUT_CMIM(base, new byte[]{(byte)0x80});
				base.addSubTLV(subtlv); 
			}
			else if (s.equals("Generic SubTLV")) {
				subtlv = new TLV_GenericSub(base, 99, new byte[] {03});
				base.addSubTLV(subtlv);
			}

			displose_dialog_and_refresh_gui(subtlv);
		} catch (Exception ex) {
			JOptionPane.showMessageDialog(itsGUI, ex, Messages.getString("ConfigFileGUI.error"), JOptionPane.ERROR_MESSAGE);
		}
	}



	/**
	 * All four coexistence entries may repeat; both names default to the bundle's public text.
	 */
	private void addSnmpv1v2coexTLV(ActionEvent e, DefaultMutableTreeNode dmtn) {
		try {
			JComboBox box = (JComboBox) e.getSource();
			String s = (String) box.getSelectedItem();

			TLV_Snmpv1v2cCoexistence base = (TLV_Snmpv1v2cCoexistence)dmtn.getUserObject();
			SubTLV subtlv = null;

			if (s.equals(SNMPv1v2cCOEX_CommunityName.fullTypeInfo)) {
				subtlv = new SNMPv1v2cCOEX_CommunityName(base, Messages.getString("ConfigFileGUI.public"));
				base.addSubTLV(subtlv);
			}
			else if (s.equals(SNMPv1v2cCOEX_TransportAddressAccess.fullTypeInfo)) {
				subtlv = new SNMPv1v2cCOEX_TransportAddressAccess(base, new ArrayList<ISubTLV>());
				base.addSubTLV(subtlv); 
			}
			else if (s.equals(SNMPv1v2cCOEX_AccessViewType.fullTypeInfo)) {
				subtlv = new SNMPv1v2cCOEX_AccessViewType(base, 1);
				base.addSubTLV(subtlv); 
			}
			else if (s.equals(SNMPv1v2cCOEX_AccessViewName.fullTypeInfo)) {
				subtlv = new SNMPv1v2cCOEX_AccessViewName(base, Messages.getString("ConfigFileGUI.public"));
				base.addSubTLV(subtlv); 
			}
			displose_dialog_and_refresh_gui(subtlv);
		} catch (Exception ex) {
			JOptionPane.showMessageDialog(itsGUI, ex, Messages.getString("ConfigFileGUI.error"), JOptionPane.ERROR_MESSAGE);
		}
	}

	/**
	 * Each access view field is allowed once. The subtree reuses the same bundle OID text as the
	 * notification filter default.
	 */
	private void addSnmpv3accessviewTLV(ActionEvent e, DefaultMutableTreeNode dmtn) {
		try {
			JComboBox box = (JComboBox) e.getSource();
			String s = (String) box.getSelectedItem();

			TLV_Snmpv3AccessView base = (TLV_Snmpv3AccessView)dmtn.getUserObject();
			SubTLV subtlv = null;

			if (s.equals(SNMPv3ACCESSVIEW_Name.fullTypeInfo)) {
				if(base.subTypePresent(1)){
					alreadyPresent();
					return;					
				}
				subtlv = new SNMPv3ACCESSVIEW_Name(base, Messages.getString("ConfigFileGUI.accessviewname"));
				base.addSubTLV(subtlv); 
			}
			else if (s.equals(SNMPv3ACCESSVIEW_Subtree.fullTypeInfo)) {
				if(base.subTypePresent(2)){
					alreadyPresent();
					return;					
				}
				subtlv = new SNMPv3ACCESSVIEW_Subtree(base, Messages.getString("ConfigFileGUI.1.3.6"));
				base.addSubTLV(subtlv); 
			}
			else if (s.equals(SNMPv3ACCESSVIEW_Mask.fullTypeInfo)) {
				if(base.subTypePresent(3)){
					alreadyPresent();
					return;					
				}
				// The mask starts as one zero byte.
				subtlv = new SNMPv3ACCESSVIEW_Mask(base, new byte[1]);
				base.addSubTLV(subtlv); 
			}
			else if (s.equals(SNMPv3ACCESSVIEW_Type.fullTypeInfo)) {
				if(base.subTypePresent(4)){
					alreadyPresent();
					return;					
				}
				subtlv = new SNMPv3ACCESSVIEW_Type(base, true);
				base.addSubTLV(subtlv); 
			}
			displose_dialog_and_refresh_gui(subtlv);
		} catch (Exception ex) {
			JOptionPane.showMessageDialog(itsGUI, ex, Messages.getString("ConfigFileGUI.error"), JOptionPane.ERROR_MESSAGE);
		}
	}

    /**
     * Adds one extension sub-TLV. The dispatcher also sends SF, classifier and PHS extension nodes
     * here, and this method casts each of them to TLV_ExtensionField.
     */
    private void addExtensionTLV(ActionEvent e, DefaultMutableTreeNode dmtn) {
        try {
            JComboBox box = (JComboBox) e.getSource();

            String s = (String) box.getSelectedItem();

            TLV_ExtensionField base = (TLV_ExtensionField) dmtn.getUserObject();
            SubTLV subtlv = null;

            if (s.equals(ExtensionField_PolicyId.fullTypeInfo)) {
                if (base.subTypePresent(1)) {
                    alreadyPresent();
                    return;
                }
                subtlv = new ExtensionField_PolicyId(base, 1);
                base.addSubTLV(subtlv);
            } else if (s.equals(ExtensionField_Priority.fullTypeInfo)) {
                if (base.subTypePresent(2)) {
                    alreadyPresent();
                    return;
                }
                subtlv = new ExtensionField_Priority(base, 1);
                base.addSubTLV(subtlv);
            } else if (s.equals(ExtensionField_GroupId.fullTypeInfo)) {
                if (base.subTypePresent(3)) {
                    alreadyPresent();
                    return;
                }
                subtlv = new ExtensionField_GroupId(base, 1);
                base.addSubTLV(subtlv);
            } else if (s.equals(ExtensionField_CmRangingClassIdExtension.fullTypeInfo)) {
                if (base.subTypePresent(4)) {
                    alreadyPresent();
                    return;
                }
                subtlv = new ExtensionField_CmRangingClassIdExtension(base, 1);
                base.addSubTLV(subtlv);
            } else if (s.equals(ExtensionField_L2vpnEncoding.fullTypeInfo)) {
                if (base.subTypePresent(5)) {
                    alreadyPresent();
                    return;
                }
                subtlv = new ExtensionField_L2vpnEncoding(base, new ArrayList<ISubTLV>());
                base.addSubTLV(subtlv);
            } else if (s.equals(ExtensionField_SavAuthorization.fullTypeInfo)) {
                // SAV authorizations and CM attribute masks may repeat; their content is added by
                // selecting the new node.
                subtlv = new ExtensionField_SavAuthorization(base, new ArrayList<ISubTLV>());
                base.addSubTLV(subtlv);
            } else if (s.equals(ExtensionField_ExtendedCmtsMic.fullTypeInfo)) {
                if (base.subTypePresent(6)) {
                    alreadyPresent();
                    return;
                }
                subtlv = new ExtensionField_ExtendedCmtsMic(base, new ArrayList<ISubTLV>());
                base.addSubTLV(subtlv);
            } else if (s.equals(ExtensionField_CmAttributeMasks.fullTypeInfo)) {
                subtlv = new ExtensionField_CmAttributeMasks(base, new ArrayList<ISubTLV>());
                base.addSubTLV(subtlv);
            } else if (s.equals(ExtensionField_MulticastJoin.fullTypeInfo)) {
                if (base.subTypePresent(10)) {
                    alreadyPresent();
                    return;
                }
                subtlv = new ExtensionField_MulticastJoin(base, new ArrayList<ISubTLV>());
                base.addSubTLV(subtlv);
            } else if (s.equals(ExtensionField_ServiceTypeId.fullTypeInfo)) {
                if (base.subTypePresent(11)) {
                    alreadyPresent();
                    return;
                }
                // The service type ID defaults to the bundle's private text.
                subtlv = new ExtensionField_ServiceTypeId(base, Messages.getString("ConfigFileGUI.private"));
                base.addSubTLV(subtlv);
            } else if (s.equals(ExtensionField_DACEncoding.fullTypeInfo)) {
                if (base.subTypePresent(12)) {
                    alreadyPresent();
                    return;
                }
                // The DAC encoding starts as three fixed bytes.
                subtlv = new ExtensionField_DACEncoding(base, new byte[] { 1, 1, 1 });
                base.addSubTLV(subtlv);
            } else if (s.equals("Generic SubTLV")) {
                subtlv = new TLV_GenericSub(base, 99, new byte[] { 3 });
                base.addSubTLV(subtlv);
            }

            displose_dialog_and_refresh_gui(subtlv);
        }
        catch (Exception ex) {
           
            JOptionPane.showMessageDialog(itsGUI, ex, Messages.getString("ConfigFileGUI.error"),
                    JOptionPane.ERROR_MESSAGE);
        }
    }

    /**
     * Adds a transmit or receive assignment with no presence check, so each choice adds another.
     */
    private void addChannelAssignmentTLV(ActionEvent e, DefaultMutableTreeNode dmtn) {
        try {
            JComboBox box = (JComboBox) e.getSource();

            String s = (String) box.getSelectedItem();

            TLV_ChannelAssignmentConfigurationSettings base = (TLV_ChannelAssignmentConfigurationSettings) dmtn
                    .getUserObject();
            SubTLV subtlv = null;

            if (s.equals(CACS_TransmitChannelAssignment.fullTypeInfo)) {
                subtlv = new CACS_TransmitChannelAssignment(base, 1);
                base.addSubTLV(subtlv);
            }

            else if (s.equals(CACS_ReceiveChannelAssignment.fullTypeInfo)) {
                subtlv = new CACS_ReceiveChannelAssignment(base, 300000000);
                base.addSubTLV(subtlv);
            }

            displose_dialog_and_refresh_gui(subtlv);
        }
        catch (Exception ex) {
           
            JOptionPane.showMessageDialog(itsGUI, ex, Messages.getString("ConfigFileGUI.error"),
                    JOptionPane.ERROR_MESSAGE);
        }
    }

    /**
     * Group and CMIM encodings are limited to one each; source encodings may repeat. All start as
     * zero bytes.
     */
    private void addStaticMultiTLV(ActionEvent e, DefaultMutableTreeNode dmtn) {
        try {
            JComboBox box = (JComboBox) e.getSource();

            String s = (String) box.getSelectedItem();

            TLV_StaticMulticastSessionEncoding base = (TLV_StaticMulticastSessionEncoding) dmtn
                    .getUserObject();
            SubTLV subtlv = null;

            if (s.equals(STATICMULTI_GroupEncoding.fullTypeInfo)) {
                if (base.subTypePresent(1)) {
                    alreadyPresent();
                    return;
                }
                subtlv = new STATICMULTI_GroupEncoding(base, new byte[] { 0, 0, 0, 0 });
                        base.addSubTLV(subtlv);
            }

            else if (s.equals(STATICMULTI_SourceEncoding.fullTypeInfo)) {
                subtlv = new STATICMULTI_SourceEncoding(base, new byte[] { 0, 0, 0, 0 });
                base.addSubTLV(subtlv);
            }

            else if (s.equals(STATICMULTI_CMIMEncoding.fullTypeInfo)) {
                if (base.subTypePresent(3)) {
                    alreadyPresent();
                    return;
                }
                subtlv = new STATICMULTI_CMIMEncoding(base, new byte[] { 0, 0 });
                base.addSubTLV(subtlv);
            }

            displose_dialog_and_refresh_gui(subtlv);
        }
        catch (Exception ex) {
           
            JOptionPane.showMessageDialog(itsGUI, ex, Messages.getString("ConfigFileGUI.error"),
                    JOptionPane.ERROR_MESSAGE);
        }
    }

    /**
     * Adds timeout, frequency or channel type to a single downstream channel, each once.
     */
    private void addSingleDownChannelTLV(ActionEvent e, DefaultMutableTreeNode dmtn) {
        try {
            JComboBox box = (JComboBox) e.getSource();

            String s = (String) box.getSelectedItem();

            DOWNCHANLIST_SingleDownstreamChannel base = (DOWNCHANLIST_SingleDownstreamChannel) dmtn
                    .getUserObject();
            SubTLV subtlv = null;

            if (s.equals(SingleDownChannel_Timeout.fullTypeInfo)) {
                if (base.subTypePresent(1)) {
                    alreadyPresent();
                    return;
                }
                subtlv = new SingleDownChannel_Timeout(base, 0);
                base.addSubTLV(subtlv);
            }

            else if (s.equals(SingleDownChannel_Frequency.fullTypeInfo)) {
                if (base.subTypePresent(2)) {
                    alreadyPresent();
                    return;
                }
                // Same start frequency as the defaults for a range's start and end.
                subtlv = new SingleDownChannel_Frequency(base, 112000000);
                base.addSubTLV(subtlv);
            }

            else if (s.equals(SingleDownChannel_ChannelType.fullTypeInfo)) {
                if (base.subTypePresent(3)) {
                    alreadyPresent();
                    return;
                }
                subtlv = new SingleDownChannel_ChannelType(base, true);
                base.addSubTLV(subtlv);
            }

            displose_dialog_and_refresh_gui(subtlv);
        }
        catch (Exception ex) {
            JOptionPane.showMessageDialog(itsGUI, ex, Messages.getString("ConfigFileGUI.error"),
                    JOptionPane.ERROR_MESSAGE);
        }
    }

    /**
     * Adds one field to a frequency range, each once. Start and end are given the same default
     * value.
     */
    private void addDownFrequencyRangeTLV(ActionEvent e, DefaultMutableTreeNode dmtn) {
        try {
            JComboBox box = (JComboBox) e.getSource();

            String s = (String) box.getSelectedItem();

            DOWNCHANLIST_FrequencyRange base = (DOWNCHANLIST_FrequencyRange) dmtn.getUserObject();
            SubTLV subtlv = null;

            if (s.equals(DownFreqRange_Timeout.fullTypeInfo)) {
                if (base.subTypePresent(1)) {
                    alreadyPresent();
                    return;
                }
                subtlv = new DownFreqRange_Timeout(base, 0);
                base.addSubTLV(subtlv);
            }

            else if (s.equals(DownFreqRange_Start.fullTypeInfo)) {
                if (base.subTypePresent(2)) {
                    alreadyPresent();
                    return;
                }
                subtlv = new DownFreqRange_Start(base, 112000000);
                base.addSubTLV(subtlv);
            }

            else if (s.equals(DownFreqRange_End.fullTypeInfo)) {
                if (base.subTypePresent(3)) {
                    alreadyPresent();
                    return;
                }
                subtlv = new DownFreqRange_End(base, 112000000);
                base.addSubTLV(subtlv);
            }

            else if (s.equals(DownFreqRange_Step.fullTypeInfo)) {
                if (base.subTypePresent(4)) {
                    alreadyPresent();
                    return;
                }
                subtlv = new DownFreqRange_Step(base, 6000000);
                base.addSubTLV(subtlv);
            }

            else if (s.equals(DownFreqRange_ChannelType.fullTypeInfo)) {
                if (base.subTypePresent(5)) {
                    alreadyPresent();
                    return;
                }
                subtlv = new DownFreqRange_ChannelType(base, true);
                base.addSubTLV(subtlv);
            }
            displose_dialog_and_refresh_gui(subtlv);
        }
        catch (Exception ex) {
           
            JOptionPane.showMessageDialog(itsGUI, ex, Messages.getString("ConfigFileGUI.error"),
                    JOptionPane.ERROR_MESSAGE);
        }
    }

    /**
     * Adds one of the ten IP classifier fields, each once. Addresses and masks come from the
     * bundle's default IPv4 address and netmask; the port ranges use fixed numbers.
     */
    private void addIPClassTLV(ActionEvent e, DefaultMutableTreeNode dmtn) {
        try {
            JComboBox box = (JComboBox) e.getSource();

            String s = (String) box.getSelectedItem();

            CLAS_IPPacketClassification base = (CLAS_IPPacketClassification) dmtn.getUserObject();
            SubTLV subtlv = null;

            if (s.equals(IP_ToS.fullTypeInfo)) {
                if (base.subTypePresent(1)) {
                    alreadyPresent();
                    return;
                }
                subtlv = new IP_ToS(base, (byte) 0, (byte) 0xff, (byte) 0xff);
                base.addSubTLV(subtlv);
            }

            else if (s.equals(IP_Protocol.fullTypeInfo)) {
                if (base.subTypePresent(2)) {
                    alreadyPresent();
                    return;
                }
                subtlv = new IP_Protocol(base, 0x100);
                base.addSubTLV(subtlv);
            }

            else if (s.equals(IP_SourceAddress.fullTypeInfo)) {
                if (base.subTypePresent(3)) {
                    alreadyPresent();
                    return;
                }
                // InetAddress.getByName parses the bundle text; any failure ends in the catch.
                subtlv = new IP_SourceAddress(base, InetAddress.getByName(Messages.getString("ConfigFileGUI.defaultIP4Address"))); //$NON-NLS-1$
                base.addSubTLV(subtlv);
            }

            else if (s.equals(IP_SourceMask.fullTypeInfo)) {
                if (base.subTypePresent(4)) {
                    alreadyPresent();
                    return;
                }
                subtlv = new IP_SourceMask(base, InetAddress.getByName(Messages.getString("ConfigFileGUI.defaultNetmask"))); //$NON-NLS-1$
                base.addSubTLV(subtlv);
            }

            else if (s.equals(IP_DestinationAddress.fullTypeInfo)) {
                if (base.subTypePresent(5)) {
                    alreadyPresent();
                    return;
                }
                subtlv = new IP_DestinationAddress(base, InetAddress.getByName(Messages.getString("ConfigFileGUI.defaultIP4Address"))); //$NON-NLS-1$
                base.addSubTLV(subtlv);
            }

            else if (s.equals(IP_DestinationMask.fullTypeInfo)) {
                if (base.subTypePresent(6)) {
                    alreadyPresent();
                    return;
                }
                subtlv = new IP_DestinationMask(base, InetAddress.getByName(Messages.getString("ConfigFileGUI.defaultNetmask"))); //$NON-NLS-1$
                base.addSubTLV(subtlv);
            }

            else if (s.equals(IP_TCPSourceStart.fullTypeInfo)) {
                if (base.subTypePresent(7)) {
                    alreadyPresent();
                    return;
                }
                subtlv = new IP_TCPSourceStart(base, 0);
                base.addSubTLV(subtlv);
            }

            else if (s.equals(IP_TCPSourceEnd.fullTypeInfo)) {
                if (base.subTypePresent(8)) {
                    alreadyPresent();
                    return;
                }
                subtlv = new IP_TCPSourceEnd(base, 0xffff);
                base.addSubTLV(subtlv);
            }

            else if (s.equals(IP_TCPDestinationStart.fullTypeInfo)) {
                if (base.subTypePresent(9)) {
                    alreadyPresent();
                    return;
                }
                subtlv = new IP_TCPDestinationStart(base, 0);
                base.addSubTLV(subtlv);
            }

            else if (s.equals(IP_TCPDestinationEnd.fullTypeInfo)) {
                if (base.subTypePresent(10)) {
                    alreadyPresent();
                    return;
                }
                subtlv = new IP_TCPDestinationEnd(base, 0xffff);
                base.addSubTLV(subtlv);
            }
            displose_dialog_and_refresh_gui(subtlv);
        }
        catch (Exception ex) {
           
            JOptionPane.showMessageDialog(itsGUI, ex, Messages.getString("ConfigFileGUI.error"),
                    JOptionPane.ERROR_MESSAGE);
        }
    }

    /**
     * Adds one of the seven IPv6 classifier fields, each once. Both addresses use the bundle's
     * default IPv6 address, and both prefix lengths start at 0.
     */
    private void addIPv6ClassTLV(ActionEvent e, DefaultMutableTreeNode dmtn) {
        try {
            JComboBox box = (JComboBox) e.getSource();

            String s = (String) box.getSelectedItem();

            CLAS_IPv6PacketClassification base = (CLAS_IPv6PacketClassification) dmtn.getUserObject();
            SubTLV subtlv = null;

            if (s.equals(IPv6_TrafficClass.fullTypeInfo)) {
                if (base.subTypePresent(1)) {
                    alreadyPresent();
                    return;
                }
                subtlv = new IPv6_TrafficClass(base, (byte) 0, (byte) 0xff, (byte) 0xff);
                base.addSubTLV(subtlv);
            }

            else if (s.equals(IPv6_FlowLabel.fullTypeInfo)) {
                if (base.subTypePresent(2)) {
                    alreadyPresent();
                    return;
                }
                subtlv = new IPv6_FlowLabel(base, new byte[] { 0, 0, 0, 0 });
                base.addSubTLV(subtlv);
            }

            else if (s.equals(IPv6_NextHeaderType.fullTypeInfo)) {
                if (base.subTypePresent(3)) {
                    alreadyPresent();
                    return;
                }
                subtlv = new IPv6_NextHeaderType(base, 0);
                base.addSubTLV(subtlv);
            }

            else if (s.equals(IPv6_SourceAddress.fullTypeInfo)) {
                if (base.subTypePresent(4)) {
                    alreadyPresent();
                    return;
                }
                subtlv = new IPv6_SourceAddress(base, (Inet6Address) Inet6Address.getByName(Messages.getString("ConfigFileGUI.defaultIP6Address"))); //$NON-NLS-1$
                base.addSubTLV(subtlv);
            }

            else if (s.equals(IPv6_SourcePrefixLength.fullTypeInfo)) {
                if (base.subTypePresent(5)) {
                    alreadyPresent();
                    return;
                }
                subtlv = new IPv6_SourcePrefixLength(base, 0);
                base.addSubTLV(subtlv);
            }

            else if (s.equals(IPv6_DestinationAddress.fullTypeInfo)) {
                if (base.subTypePresent(6)) {
                    alreadyPresent();
                    return;
                }
                subtlv = new IPv6_DestinationAddress(base, (Inet6Address) Inet6Address.getByName(Messages.getString("ConfigFileGUI.defaultIP6Address"))); //$NON-NLS-1$
                base.addSubTLV(subtlv);
            }

            else if (s.equals(IPv6_DestinationPrefixLength.fullTypeInfo)) {
                if (base.subTypePresent(7)) {
                    alreadyPresent();
                    return;
                }
                subtlv = new IPv6_DestinationPrefixLength(base, 0);
                base.addSubTLV(subtlv);
            }

            displose_dialog_and_refresh_gui(subtlv);
        }
        catch (Exception ex) {
           
            JOptionPane.showMessageDialog(itsGUI, ex, Messages.getString("ConfigFileGUI.error"),
                    JOptionPane.ERROR_MESSAGE);
        }
    }
	
	/**
	 * Adds the ICMP start or end, each once; together the defaults span 0 to 255.
	 */
	private void addIcmpClassTLV(ActionEvent e, DefaultMutableTreeNode dmtn) {
		try {
			JComboBox box = (JComboBox)e.getSource();
			String s = (String)box.getSelectedItem();
			CLAS_IcmpPacketClassification base = (CLAS_IcmpPacketClassification)dmtn.getUserObject();
			SubTLV subtlv = null;
			
			if (s.equals(ICMP_Start.fullTypeInfo)) {
				if (base.subTypePresent(1)) { alreadyPresent(); return; }
				subtlv = new ICMP_Start(base, 0);
				base.addSubTLV(subtlv);
			} else if (s.equals(ICMP_End.fullTypeInfo)) {
				if (base.subTypePresent(2)) { alreadyPresent(); return; }
				subtlv = new ICMP_End(base, 255);
				base.addSubTLV(subtlv);
			}
			displose_dialog_and_refresh_gui(subtlv);
		} catch (Exception ex) { JOptionPane.showMessageDialog(itsGUI, ex, Messages.getString("ConfigFileGUI.error"), JOptionPane.ERROR_MESSAGE); }
	}

	/**
	 * Adds the MPLS traffic class or label, each once, with fixed byte defaults.
	 */
	private void addMplsTLV(ActionEvent e, DefaultMutableTreeNode dmtn) {
		try {
			JComboBox box = (JComboBox)e.getSource();
			String s = (String)box.getSelectedItem();
			CLAS_MPLS base = (CLAS_MPLS)dmtn.getUserObject();
			SubTLV subtlv = null;
			
			if (s.equals(MPLS_TC.fullTypeInfo)) {
				if (base.subTypePresent(1)) { alreadyPresent(); return; }
				subtlv = new MPLS_TC(base, new byte[]{0x01});
				base.addSubTLV(subtlv);
			} else if (s.equals(MPLS_Label.fullTypeInfo)) {
				if (base.subTypePresent(2)) { alreadyPresent(); return; }
				subtlv = new MPLS_Label(base, new byte[]{0x01, 0x02, 0x03});
				base.addSubTLV(subtlv);
			}
			displose_dialog_and_refresh_gui(subtlv);
		} catch (Exception ex) { JOptionPane.showMessageDialog(itsGUI, ex, Messages.getString("ConfigFileGUI.error"), JOptionPane.ERROR_MESSAGE); }
	}

	/**
	 * Adds one S-tag or C-tag field, each once. The values are fixed byte arrays of one or two
	 * bytes.
	 */
	private void addStagCtagTLV(ActionEvent e, DefaultMutableTreeNode dmtn) {
		try {
			JComboBox box = (JComboBox)e.getSource();
			String s = (String)box.getSelectedItem();
			CLAS_IEEE_STag_CTag base = (CLAS_IEEE_STag_CTag)dmtn.getUserObject();
			SubTLV subtlv = null;
			
			if (s.equals(STAGCTAG_Stpid.fullTypeInfo)) {
				if (base.subTypePresent(1)) { alreadyPresent(); return; }
				subtlv = new STAGCTAG_Stpid(base, new byte[]{-120, -88});
				base.addSubTLV(subtlv);
			} else if (s.equals(STAGCTAG_Svid.fullTypeInfo)) {
				if (base.subTypePresent(2)) { alreadyPresent(); return; }
				subtlv = new STAGCTAG_Svid(base, new byte[]{1, 2});
				base.addSubTLV(subtlv);
			} else if (s.equals(STAGCTAG_Spcp.fullTypeInfo)) {
				if (base.subTypePresent(3)) { alreadyPresent(); return; }
				subtlv = new STAGCTAG_Spcp(base, new byte[]{1});
				base.addSubTLV(subtlv);
			} else if (s.equals(STAGCTAG_Sdei.fullTypeInfo)) {
				if (base.subTypePresent(4)) { alreadyPresent(); return; }
				subtlv = new STAGCTAG_Sdei(base, new byte[]{1});
				base.addSubTLV(subtlv);
			} else if (s.equals(STAGCTAG_Ctpid.fullTypeInfo)) {
				if (base.subTypePresent(5)) { alreadyPresent(); return; }
				subtlv = new STAGCTAG_Ctpid(base, new byte[]{(byte)129, 0});
				base.addSubTLV(subtlv);
			} else if (s.equals(STAGCTAG_Cvid.fullTypeInfo)) {
				if (base.subTypePresent(6)) { alreadyPresent(); return; }
				subtlv = new STAGCTAG_Cvid(base, new byte[]{0, 1});
				base.addSubTLV(subtlv);
			} else if (s.equals(STAGCTAG_Cpcp.fullTypeInfo)) {
				if (base.subTypePresent(7)) { alreadyPresent(); return; }
				subtlv = new STAGCTAG_Cpcp(base, new byte[]{1});
				base.addSubTLV(subtlv);
			} else if (s.equals(STAGCTAG_Ccfi.fullTypeInfo)) {
				if (base.subTypePresent(8)) { alreadyPresent(); return; }
				subtlv = new STAGCTAG_Ccfi(base, new byte[]{1});
				base.addSubTLV(subtlv);
			} else if (s.equals(STAGCTAG_Stci.fullTypeInfo)) {
				if (base.subTypePresent(9)) { alreadyPresent(); return; }
				subtlv = new STAGCTAG_Stci(base, new byte[]{1, 2});
				base.addSubTLV(subtlv);
			} else if (s.equals(STAGCTAG_Ctci.fullTypeInfo)) {	
				if (base.subTypePresent(10)) { alreadyPresent(); return; }
				subtlv = new STAGCTAG_Ctci(base, new byte[]{1, 2});
				base.addSubTLV(subtlv);
			}
			displose_dialog_and_refresh_gui(subtlv);
		} catch (Exception ex) { JOptionPane.showMessageDialog(itsGUI, ex, Messages.getString("ConfigFileGUI.error"), JOptionPane.ERROR_MESSAGE); }
	}

	/**
	 * Adds one 802.1ah classifier field, each once. The two address fields get six bytes and the
	 * I-TCI five.
	 */
	private void addAHTLV(ActionEvent e, DefaultMutableTreeNode dmtn) {
		try {
			JComboBox box = (JComboBox)e.getSource();
			String s = (String)box.getSelectedItem();
			CLAS_IEEE_AH base = (CLAS_IEEE_AH)dmtn.getUserObject();
			SubTLV subtlv = null;
			
			if (s.equals(AH_Itpid.fullTypeInfo)) {
				if (base.subTypePresent(1)) { alreadyPresent(); return; }
				subtlv = new AH_Itpid(base, new byte[]{-120, -25});
				base.addSubTLV(subtlv);
			} else if (s.equals(AH_Isid.fullTypeInfo)) {
				if (base.subTypePresent(2)) { alreadyPresent(); return; }
				subtlv = new AH_Isid(base, new byte[]{1, 2, 3});
				base.addSubTLV(subtlv);
			} else if (s.equals(AH_Itci.fullTypeInfo)) {	
				if (base.subTypePresent(3)) { alreadyPresent(); return; }
				subtlv = new AH_Itci(base, new byte[]{1, 2, 3, 4, 5});
				base.addSubTLV(subtlv);
			} else if (s.equals(AH_Ipcp.fullTypeInfo)) {
				if (base.subTypePresent(4)) { alreadyPresent(); return; }
				subtlv = new AH_Ipcp(base, new byte[]{1});
				base.addSubTLV(subtlv);
			} else if (s.equals(AH_Idei.fullTypeInfo)) {
				if (base.subTypePresent(5)) { alreadyPresent(); return; }
				subtlv = new AH_Idei(base, new byte[]{1});
				base.addSubTLV(subtlv);
			} else if (s.equals(AH_Iuca.fullTypeInfo)) {	
				if (base.subTypePresent(6)) { alreadyPresent(); return; }
				subtlv = new AH_Iuca(base, new byte[]{1});
				base.addSubTLV(subtlv);
			} else if (s.equals(AH_Btpid.fullTypeInfo)) {
				if (base.subTypePresent(7)) { alreadyPresent(); return; }
				subtlv = new AH_Btpid(base, new byte[]{-120, -88});
				base.addSubTLV(subtlv);
			} else if (s.equals(AH_Btci.fullTypeInfo)) {
				if (base.subTypePresent(8)) { alreadyPresent(); return; }
				subtlv = new AH_Btci(base, new byte[]{1, 2});
				base.addSubTLV(subtlv);
			} else if (s.equals(AH_Bpcp.fullTypeInfo)) {	
				if (base.subTypePresent(9)) { alreadyPresent(); return; }
				subtlv = new AH_Bpcp(base, new byte[]{1});
				base.addSubTLV(subtlv);
			} else if (s.equals(AH_Bdei.fullTypeInfo)) {	
				if (base.subTypePresent(10)) { alreadyPresent(); return; }
				subtlv = new AH_Bdei(base, new byte[]{1});
				base.addSubTLV(subtlv);
			} else if (s.equals(AH_Bvid.fullTypeInfo)) {
				if (base.subTypePresent(11)) { alreadyPresent(); return; }
				subtlv = new AH_Bvid(base, new byte[]{1, 2});
				base.addSubTLV(subtlv);
			} else if (s.equals(AH_Bda.fullTypeInfo)) {
				if (base.subTypePresent(12)) { alreadyPresent(); return; }
				subtlv = new AH_Bda(base, new byte[]{1, 2, 3, 4, 5, 6});
				base.addSubTLV(subtlv);
			} else if (s.equals(AH_Bsa.fullTypeInfo)) {
				if (base.subTypePresent(13)) { alreadyPresent(); return; }
				subtlv = new AH_Bsa(base, new byte[]{1, 2, 3, 4, 5, 6});
				base.addSubTLV(subtlv);
			}
			displose_dialog_and_refresh_gui(subtlv);
		} catch (Exception ex) { JOptionPane.showMessageDialog(itsGUI, ex, Messages.getString("ConfigFileGUI.error"), JOptionPane.ERROR_MESSAGE); }
	}

	/**
	 * The destination MAC takes the bundle's default address and mask; the source MAC takes only
	 * the address.
	 */
	private void addEtherClassTLV(ActionEvent e, DefaultMutableTreeNode dmtn) {
		try {
			JComboBox box = (JComboBox)e.getSource();
			String s = (String)box.getSelectedItem();
			CLAS_EthernetLLCPacketClassification base = (CLAS_EthernetLLCPacketClassification)dmtn.getUserObject();
			SubTLV subtlv = null;
			
			if (s.equals(ETH_DestinationMAC.fullTypeInfo)) {
				if (base.subTypePresent(1)) { alreadyPresent(); return; }
				subtlv = new ETH_DestinationMAC(base, Messages.getString("ConfigFileGUI.defaultMacAddress"), Messages.getString("ConfigFileGUI.defaultMacMask"));
				base.addSubTLV(subtlv);
			} else if (s.equals(ETH_SourceMAC.fullTypeInfo)) {
				if (base.subTypePresent(2)) { alreadyPresent(); return; }
				subtlv = new ETH_SourceMAC(base, Messages.getString("ConfigFileGUI.defaultMacAddress"));
				base.addSubTLV(subtlv);
			} else if (s.equals(ETH_EthertypeDsapMacType.fullTypeInfo)) {	
				if (base.subTypePresent(3)) { alreadyPresent(); return; }
				subtlv = new ETH_EthertypeDsapMacType(base, (byte)0x00, (byte)0xff, (byte)0xff);
				base.addSubTLV(subtlv);
			}
			displose_dialog_and_refresh_gui(subtlv);
		} catch (Exception ex) { JOptionPane.showMessageDialog(itsGUI, ex, Messages.getString("ConfigFileGUI.error"), JOptionPane.ERROR_MESSAGE); }
	}
	
	/**
	 * Adds the user priority range or the VLAN ID, each once.
	 */
	private void addIEEEClassTLV(ActionEvent e, DefaultMutableTreeNode dmtn) {
		try {
			JComboBox box = (JComboBox)e.getSource();
			String s = (String)box.getSelectedItem();
			CLAS_IEEE base = (CLAS_IEEE)dmtn.getUserObject();
			SubTLV subtlv = null;
			
			if (s.equals(IEEE_PUserPriority.fullTypeInfo)) {
				if (base.subTypePresent(1)) { alreadyPresent(); return; }
				subtlv = new IEEE_PUserPriority(base, 0, 0);
				base.addSubTLV(subtlv);
			} else if (s.equals(IEEE_QVlanId.fullTypeInfo)) {
				if (base.subTypePresent(2)) { alreadyPresent(); return; }
				subtlv = new IEEE_QVlanId(base, new byte[]{0,0});
				base.addSubTLV(subtlv);
			}
			displose_dialog_and_refresh_gui(subtlv);
		} catch (Exception ex) { JOptionPane.showMessageDialog(itsGUI, ex, Messages.getString("ConfigFileGUI.error"), JOptionPane.ERROR_MESSAGE); }
	}

	/**
	 * Adds an address or a mask to a transport address access; both may repeat and start as six
	 * zero bytes.
	 */
	private void addv1v2coex_transportTLV(ActionEvent e, DefaultMutableTreeNode dmtn) {
		try {
			JComboBox box = (JComboBox)e.getSource();
			String s = (String)box.getSelectedItem();
			SNMPv1v2cCOEX_TransportAddressAccess base = (SNMPv1v2cCOEX_TransportAddressAccess)dmtn.getUserObject();
			SubTLV subtlv = null;
			
			if (s.equals(TransportAddress_Address.fullTypeInfo)) {
				subtlv = new TransportAddress_Address(base, new byte[]{0,0,0,0,0,0});
				base.addSubTLV(subtlv);
			} else if (s.equals(TransportAddress_Mask.fullTypeInfo)) {
				subtlv = new TransportAddress_Mask(base, new byte[]{0,0,0,0,0,0});
				base.addSubTLV(subtlv);
			}
			displose_dialog_and_refresh_gui(subtlv);
		} catch (Exception ex) { JOptionPane.showMessageDialog(itsGUI, ex, Messages.getString("ConfigFileGUI.error"), JOptionPane.ERROR_MESSAGE); }
	}

	/**
	 * Adds the SAV group name or static prefix, each once, both from the message bundle.
	 */
	private void addSavTLV(ActionEvent e, DefaultMutableTreeNode dmtn) {
		try {
			JComboBox box = (JComboBox)e.getSource();
			String s = (String)box.getSelectedItem();
			ExtensionField_SavAuthorization base = (ExtensionField_SavAuthorization)dmtn.getUserObject();
			SubTLV subtlv = null;
			
			if (s.equals(SAV_GroupName.fullTypeInfo)) {
				if (base.subTypePresent(1)) { alreadyPresent(); return; }
				subtlv = new SAV_GroupName(base, Messages.getString("ConfigFileGUI.savgroupname"));
				base.addSubTLV(subtlv);
			} else if (s.equals(SAV_StaticPrefix.fullTypeInfo)) {
				if (base.subTypePresent(2)) { alreadyPresent(); return; }
				subtlv = new SAV_StaticPrefix(base, Messages.getString("ConfigFileGUI.defaultIPandNetmask"));
				base.addSubTLV(subtlv);
			}
			displose_dialog_and_refresh_gui(subtlv);
		} catch (Exception ex) { JOptionPane.showMessageDialog(itsGUI, ex, Messages.getString("ConfigFileGUI.error"), JOptionPane.ERROR_MESSAGE); }
	}
	
	/**
	 * Adds the HMAC type, bitmap or digest of the extended MIC, each once.
	 */
	private void addExtMicTLV(ActionEvent e, DefaultMutableTreeNode dmtn) {
		try {
			JComboBox box = (JComboBox)e.getSource();
			String s = (String)box.getSelectedItem();
			ExtensionField_ExtendedCmtsMic base = (ExtensionField_ExtendedCmtsMic)dmtn.getUserObject();
			SubTLV subtlv = null;
			
			if (s.equals(EXTMIC_HmacType.fullTypeInfo)) {
				if (base.subTypePresent(1)) { alreadyPresent(); return; }
				subtlv = new EXTMIC_HmacType(base, 1);
				base.addSubTLV(subtlv);
			} else if (s.equals(EXTMIC_Bitmap.fullTypeInfo)) {
				if (base.subTypePresent(2)) { alreadyPresent(); return; }
				subtlv = new EXTMIC_Bitmap(base, new byte[]{0});
				base.addSubTLV(subtlv);
			} else if (s.equals(EXTMIC_Digest.fullTypeInfo)) {
				if (base.subTypePresent(3)) { alreadyPresent(); return; }
				subtlv = new EXTMIC_Digest(base, new byte[]{0});
				base.addSubTLV(subtlv);
			}
			displose_dialog_and_refresh_gui(subtlv);
		} catch (Exception ex) { JOptionPane.showMessageDialog(itsGUI, ex, Messages.getString("ConfigFileGUI.error"), JOptionPane.ERROR_MESSAGE); }
	}

	/**
	 * Adds one CM attribute mask, each once.
	 */
	private void addCmAttrTLV(ActionEvent e, DefaultMutableTreeNode dmtn) {
		try {
			JComboBox cb = (JComboBox) e.getSource();
			String type = (String) cb.getSelectedItem();

			ExtensionField_CmAttributeMasks base = (ExtensionField_CmAttributeMasks) dmtn
					.getUserObject();
			SubTLV subtlv = null;

			if (type.equals(CMATTR_DownstreamRequired.fullTypeInfo)) {
				if (base.subTypePresent(1)) {
					alreadyPresent();
					return;
				}
				subtlv = new CMATTR_DownstreamRequired(base, new byte[4]);
				base.addSubTLV(subtlv);
			} else if (type.equals(CMATTR_DownstreamForbidden.fullTypeInfo)) {
				if (base.subTypePresent(2)) {
					alreadyPresent();
					return;
				}
				subtlv = new CMATTR_DownstreamForbidden(base, new byte[4]);
				base.addSubTLV(subtlv);
			} else if (type.equals(CMATTR_UpstreamRequired.fullTypeInfo)) {
				if (base.subTypePresent(3)) {
					alreadyPresent();
					return;
				}
				subtlv = new CMATTR_UpstreamRequired(base, new byte[4]);
				base.addSubTLV(subtlv);
			} else if (type.equals(CMATTR_UpstreamForbidden.fullTypeInfo)) {
				if (base.subTypePresent(4)) {
					alreadyPresent();
					return;
				}
				subtlv = new CMATTR_UpstreamForbidden(base, new byte[] {(byte)0xe0,0,0,1});
				base.addSubTLV(subtlv);
			}
			displose_dialog_and_refresh_gui(subtlv);
		} catch (Exception ex) {
			JOptionPane.showMessageDialog(itsGUI, ex, Messages
					.getString("ConfigFileGUI.error"),
					JOptionPane.ERROR_MESSAGE);
		}

	}

	/**
	 * Adds a multicast join entry. Only the maximum sessions entry is limited to one.
	 */
	private void addMulticastJoinTLV(ActionEvent e, DefaultMutableTreeNode dmtn) {
		try {
			JComboBox cb = (JComboBox) e.getSource();
			String type = (String) cb.getSelectedItem();
			
			ExtensionField_MulticastJoin base = (ExtensionField_MulticastJoin)dmtn.getUserObject();
			SubTLV subtlv = null;
			
			if(type.equals(IPMULTI_ProfileName.fullTypeInfo)) {
				// The profile name comes from a message bundle key.
				subtlv = new IPMULTI_ProfileName(base,Messages.getString("ConfigFileGUI.328"));
				base.addSubTLV(subtlv);
			}
			else if(type.equals(IPMULTI_StaticSessionRule.fullTypeInfo)) {
				subtlv = new IPMULTI_StaticSessionRule(base,new ArrayList<ISubTLV>());
				base.addSubTLV(subtlv);
			}
			else if(type.equals(IPMULTI_MaximumMulticastSessions.fullTypeInfo)) {
				if(base.subTypePresent(3)) {
					alreadyPresent();
					return;
				}
				subtlv = new IPMULTI_MaximumMulticastSessions(base,0);
				base.addSubTLV(subtlv);
			}
			displose_dialog_and_refresh_gui(subtlv);
		}
		catch(Exception ex) {
			JOptionPane.showMessageDialog(itsGUI, ex, Messages.getString("ConfigFileGUI.error"),JOptionPane.ERROR_MESSAGE);
		}
	}	
	
	/**
	 * Adds one static session rule field. The two prefix addresses may repeat; priority, action
	 * and both prefix lengths may not.
	 */
	private void addJoinAuthorizationTLV(ActionEvent e, DefaultMutableTreeNode dmtn) {
		try {
			JComboBox cb = (JComboBox) e.getSource();
			String type = (String) cb.getSelectedItem();
			
			IPMULTI_StaticSessionRule base = (IPMULTI_StaticSessionRule)dmtn.getUserObject();
			SubTLV subtlv = null;
			
			if(type.equals(MJSR_RulePriority.fullTypeInfo)) {
				if(base.subTypePresent(1)) {
					alreadyPresent();
					return;
				}
				subtlv = new MJSR_RulePriority(base,0);
				base.addSubTLV(subtlv);
			}
			else if(type.equals(MJSR_AuthorizationAction.fullTypeInfo)) {
				if(base.subTypePresent(2)) {
					alreadyPresent();
					return;
				}
				subtlv = new MJSR_AuthorizationAction(base,0);
				base.addSubTLV(subtlv);
			}
			else if(type.equals(MJSR_SourcePrefixAddress.fullTypeInfo)) {
				subtlv = new MJSR_SourcePrefixAddress(base,new byte[4]);
				base.addSubTLV(subtlv);
			}
			else if(type.equals(MJSR_SourcePrefixLength.fullTypeInfo)) {
				if(base.subTypePresent(4)) {
					alreadyPresent();
					return;
				}
				subtlv = new MJSR_SourcePrefixLength(base,32);
				base.addSubTLV(subtlv);
			}
			else if(type.equals(MJSR_GroupPrefixAddress.fullTypeInfo)) {
				subtlv = new MJSR_GroupPrefixAddress(base,new byte[4]);
				base.addSubTLV(subtlv);
			}
			else if(type.equals(MJSR_GroupPrefixLength.fullTypeInfo)) {
				if(base.subTypePresent(6)) {
					alreadyPresent();
					return;
				}
				subtlv = new MJSR_GroupPrefixLength(base,32);
				base.addSubTLV(subtlv);
			}
			displose_dialog_and_refresh_gui(subtlv);
		}
		catch(Exception ex) {
			JOptionPane.showMessageDialog(itsGUI, ex, Messages.getString("ConfigFileGUI.error"),JOptionPane.ERROR_MESSAGE);
		}
	}
	
	/**
	 * Adds one buffer size, each once, starting at 0.
	 */
	private void addBufferControlTLV(ActionEvent e,	DefaultMutableTreeNode dmtn) {
		try {
			JComboBox cb = (JComboBox) e.getSource();
			String type = (String) cb.getSelectedItem();
			
			SF_BufferControl base = (SF_BufferControl)dmtn.getUserObject();
			SubTLV subtlv = null;
			
			if(type.equals(BufferControl_MinimumBuffer.fullTypeInfo)) {
				if(base.subTypePresent(1)) {
					alreadyPresent();
					return;						
				}
				subtlv = new BufferControl_MinimumBuffer(base,0L);
				base.addSubTLV(subtlv);
			}
			else if(type.equals(BufferControl_TargetBuffer.fullTypeInfo)) {
				if(base.subTypePresent(2)) {
					alreadyPresent();
					return;						
				}
				subtlv = new BufferControl_TargetBuffer(base,0L);
				base.addSubTLV(subtlv);
			}
			else if(type.equals(BufferControl_MaximumBuffer.fullTypeInfo)) {
				if(base.subTypePresent(3)) {
					alreadyPresent();
					return;						
				}
				subtlv = new BufferControl_MaximumBuffer(base,0L);
				base.addSubTLV(subtlv);
			}
			displose_dialog_and_refresh_gui(subtlv);
		}
		catch(Exception ex) {
			JOptionPane.showMessageDialog(itsGUI, ex, Messages.getString("ConfigFileGUI.error"), JOptionPane.ERROR_MESSAGE);
		}		
	}

	/**
	 * Adds one AQM field, each once. Defaults are fixed constants, and the latency histogram
	 * starts as two fixed bytes.
	 */
	private void addAQMTLV(ActionEvent e, DefaultMutableTreeNode dmtn) {
		try {
			JComboBox cb = (JComboBox)e.getSource();
			String type = (String)cb.getSelectedItem();
			
			SF_AQMEncodings base = (SF_AQMEncodings)dmtn.getUserObject();
			SubTLV subtlv = null;
			
			if(type.equals(AQM_Disable.fullTypeInfo)) {
				if(base.subTypePresent(1)) {
					alreadyPresent();
					return;						
				}
				subtlv = new AQM_Disable(base,false);
				base.addSubTLV(subtlv);
			}
			else if(type.equals(AQM_LatencyTarget.fullTypeInfo)) {
				if(base.subTypePresent(2)) {
					alreadyPresent();
					return;						
				}
				subtlv = new AQM_LatencyTarget(base,10);
				base.addSubTLV(subtlv);
			}
			else if(type.equals(AQM_Algorithm.fullTypeInfo)) {
				if(base.subTypePresent(3)) {
					alreadyPresent();
					return;						
				}
				subtlv = new AQM_Algorithm(base,0);
				base.addSubTLV(subtlv);
			}
			else if(type.equals(AQM_ImmediateAQMMaxThreshold.fullTypeInfo)) {
				if(base.subTypePresent(4)) {
					alreadyPresent();
					return;
				}
				subtlv = new AQM_ImmediateAQMMaxThreshold(base,1000);
				base.addSubTLV(subtlv);
			}
			else if(type.equals(AQM_ImmediateAQMRangeExponent.fullTypeInfo)) {
				if(base.subTypePresent(5)) {
					alreadyPresent();
					return;						
				}
				subtlv = new AQM_ImmediateAQMRangeExponent(base,19);
				base.addSubTLV(subtlv);
			}
			else if(type.equals(AQM_LatencyHistogramEncodings.fullTypeInfo)) {
				if(base.subTypePresent(6)) {
					alreadyPresent();
					return;
				}
				subtlv = new AQM_LatencyHistogramEncodings(base,new byte[] {0,1});
				base.addSubTLV(subtlv);
			}			
			displose_dialog_and_refresh_gui(subtlv);
		}
		catch(Exception ex) {
			JOptionPane.showMessageDialog(itsGUI,ex,Messages.getString("ConfigFileGUI.error"),JOptionPane.ERROR_MESSAGE);
		}
		
	}

	/**
	 * Adds a matching criterion with no presence check; the priority range starts at 1 to 7.
	 */
	private void addMatchingCriteriaTLV(ActionEvent e, DefaultMutableTreeNode dmtn) {
		try {
			JComboBox cb = (JComboBox)e.getSource();
			String type = (String)cb.getSelectedItem();
			
			SF_MatchingCriteria base = (SF_MatchingCriteria)dmtn.getUserObject();
			SubTLV subtlv = null;
			
			if(type.equals(MatchingCriteria_ByApplicationId.fullTypeInfo)) {
				subtlv = new MatchingCriteria_ByApplicationId(base,1L);
				base.addSubTLV(subtlv);
			}
			else if(type.equals(MatchingCriteria_ByServiceClassName.fullTypeInfo)) {
				subtlv = new MatchingCriteria_ByServiceClassName(base,"classname");
				base.addSubTLV(subtlv);
			}
			else if(type.equals(MatchingCriteria_ByTrafficPriorityRange.fullTypeInfo)) {
				subtlv = new MatchingCriteria_ByTrafficPriorityRange(base,1,7);
				base.addSubTLV(subtlv);
			}
			displose_dialog_and_refresh_gui(subtlv);
		}
		catch(Exception ex) {
			JOptionPane.showMessageDialog(itsGUI,ex,Messages.getString("ConfigFileGUI.error"),JOptionPane.ERROR_MESSAGE);
		}		
	}

	/**
	 * Adds one L2VPN sub-TLV. The SOAM, BGP and generic entries may repeat; the others are refused
	 * a second time.
	 */
	private void addL2VPNTLV(ActionEvent e, DefaultMutableTreeNode dmtn) {
		try {	
			JComboBox cb = (JComboBox)e.getSource();
			String type = (String)cb.getSelectedItem();
			
			ExtensionField_L2vpnEncoding base = (ExtensionField_L2vpnEncoding)dmtn.getUserObject();
			ISubTLV subtlv = null;
			if(type.equals(L2VPN_Identifier.fullTypeInfo)) {
				if(base.subTypePresent(1)) {
					alreadyPresent();
					return;
				}
				subtlv = new L2VPN_Identifier(base,"01020304");
				base.addSubTLV(subtlv);				
			}
			else if(type.equals(L2VPN_NSIEncapsulationSubtype.fullTypeInfo)) {
				if(base.subTypePresent(2)) {
					alreadyPresent();
					return;
				}
				// The NSI encapsulation starts empty; its concrete encapsulation is chosen through
				// addL2VPN_NSITLV.
				subtlv = new L2VPN_NSIEncapsulationSubtype(base,new ArrayList<ISubTLV>());
				base.addSubTLV(subtlv);				
			}
			else if(type.equals(L2VPN_ESafe_DHCP_Snooping.fullTypeInfo)) {
				if(base.subTypePresent(3)) {
					alreadyPresent();
					return;
				}
				subtlv = new L2VPN_ESafe_DHCP_Snooping(base,new byte[] {0,0,0});
				base.addSubTLV(subtlv);				
			}
			else if(type.equals(L2VPN_CMIM_Subtype.fullTypeInfo)) {
				if(base.subTypePresent(4)) {
					alreadyPresent();
					return;
				}
				subtlv = new L2VPN_CMIM_Subtype(base,new byte[] {0,0,(byte)0x80});
				base.addSubTLV(subtlv);				
			}
			else if(type.equals(L2VPN_AttachmentGroupId.fullTypeInfo)) {
				if(base.subTypePresent(5)) {
					alreadyPresent();
					return;
				}				
				subtlv = new L2VPN_AttachmentGroupId(base,new byte[] {1,2});
				base.addSubTLV(subtlv);				
			}
			else if(type.equals(L2VPN_SourceAttachmentIndividualId.fullTypeInfo)) {
				if(base.subTypePresent(6)) {
					alreadyPresent();
					return;
				}				
				subtlv = new L2VPN_SourceAttachmentIndividualId(base,new byte[] {1,2});
				base.addSubTLV(subtlv);				
			}
			else if(type.equals(L2VPN_TargetAttachmentIndividualId.fullTypeInfo)) {
				if(base.subTypePresent(7)) {
					alreadyPresent();
					return;
				}				
				subtlv = new L2VPN_TargetAttachmentIndividualId(base,new byte[] {1,2});
				base.addSubTLV(subtlv);				
			}
			else if(type.equals(L2VPN_IngressUserPriority.fullTypeInfo)) {
				if(base.subTypePresent(8)) {
					alreadyPresent();
					return;
				}
				subtlv = new L2VPN_IngressUserPriority(base,1);
				base.addSubTLV(subtlv);				
			}
			else if(type.equals(L2VPN_UserPriorityRange.fullTypeInfo)) {
				if(base.subTypePresent(9)) {
					alreadyPresent();
					return;
				}
				subtlv = new L2VPN_UserPriorityRange(base,1,2);
				base.addSubTLV(subtlv);				
			}
			else if(type.equals(L2VPN_PseudowireSignaling.fullTypeInfo)) {
				if(base.subTypePresent(23)) {
					alreadyPresent();
					return;
				}
				subtlv = new L2VPN_PseudowireSignaling(base,0);
				base.addSubTLV(subtlv);				
			}
			else if(type.equals(L2VPN_DSID.fullTypeInfo)) {
				if(base.subTypePresent(26)) {
					alreadyPresent();
					return;
				}
				subtlv = new L2VPN_DSID(base,1);
				base.addSubTLV(subtlv);				
			}
			else if(type.equals(L2VPN_VendorSpecific.fullTypeInfo)) {
				if(base.subTypePresent(43)) {
					alreadyPresent();
					return;
				}
				subtlv = new L2VPN_VendorSpecific(base,new byte[] {0x08,0x03,0x01,0x02,0x03});
				base.addSubTLV(subtlv);				
			}
			else if(type.equals(L2VPN_SOAMSubtype.fullTypeInfo)) {
				subtlv = new L2VPN_SOAMSubtype(base,new ArrayList<ISubTLV>());
				base.addSubTLV(subtlv);				
			}
			else if(type.equals(L2VPN_BGPSubtype.fullTypeInfo)) {
				subtlv = new L2VPN_BGPSubtype(base,new ArrayList<ISubTLV>());
				base.addSubTLV(subtlv);				
			}
			else if(type.equals("Generic SubTLV")) {
				subtlv = new TLV_GenericSub(base,99,new byte[] {3});
				base.addSubTLV(subtlv);				
			}
			displose_dialog_and_refresh_gui((TLV)subtlv);
		}
		catch(Exception ex) {
			JOptionPane.showMessageDialog(itsGUI, ex, Messages.getString("ConfigFileGUI.error"),JOptionPane.ERROR_MESSAGE);
		}		
	}


	/**
	 * Adds one NSI encapsulation, each kind once. Code 7 is never checked.
	 */
	private void addL2VPN_NSITLV(ActionEvent e, DefaultMutableTreeNode dmtn)
	{
		try
		{
			JComboBox box = (JComboBox)e.getSource();
			String s = (String )box.getSelectedItem();
			
			L2VPN_NSIEncapsulationSubtype base = (L2VPN_NSIEncapsulationSubtype)dmtn.getUserObject();
			SubTLV subtlv = null;

			if (s.equals(L2VPN_NSI_Other.fullTypeInfo))
			{
				if (base.subTypePresent(1))
				{					
					alreadyPresent();
					return;
				}
				
				// The "other" encapsulation is built with its parent only.
				subtlv = new L2VPN_NSI_Other(base);
				base.addSubTLV(subtlv);
			}
			else if (s.equals(L2VPN_NSI_Ieee8021q.fullTypeInfo))
			{
				if (base.subTypePresent(2))
				{					
					alreadyPresent();
					return;
				}
				
				byte[] data = {1,2};
				subtlv = new L2VPN_NSI_Ieee8021q(base,data);
				base.addSubTLV(subtlv);
			}
			else if (s.equals(L2VPN_NSI_Ieee8021ad.fullTypeInfo))
			{
				if (base.subTypePresent(3))
				{					
					alreadyPresent();
					return;
				}
				
				byte[] data = {1,2,3,4};
				subtlv = new L2VPN_NSI_Ieee8021ad(base,data);
				base.addSubTLV(subtlv);
			}
			else if (s.equals(L2VPN_NSI_MplsPw.fullTypeInfo))
			{
				if (base.subTypePresent(4))
				{					
					alreadyPresent();
					return;
				}
				
				// MPLS pseudowire and 802.1ah encapsulations start with empty child lists filled
				// through addMplsPw and addL2VPN_AH.
				subtlv = new L2VPN_NSI_MplsPw(base, new ArrayList<ISubTLV>());
				base.addSubTLV(subtlv);
			}
			else if (s.equals(L2VPN_NSI_L2TPv3Peer.fullTypeInfo))
			{
				if (base.subTypePresent(5))
				{					
					alreadyPresent();
					return;
				}
				
				byte[] data = {1,2,3,4};
				subtlv = new L2VPN_NSI_L2TPv3Peer(base,data);
				base.addSubTLV(subtlv);
			}
			else if (s.equals(L2VPN_NSI_Ieee8021ah.fullTypeInfo))
			{
				if (base.subTypePresent(6))
				{					
					alreadyPresent();
					return;
				}
				
				subtlv = new L2VPN_NSI_Ieee8021ah(base,new ArrayList<ISubTLV>());
				base.addSubTLV(subtlv);
			}
			else if (s.equals(L2VPN_NSI_Ieee8021ad_Stpid.fullTypeInfo))
			{
				if (base.subTypePresent(8))
				{					
					alreadyPresent();
					return;
				}
				
				byte[] data = {(byte) 0x88, (byte) 0xa8};
				subtlv = new L2VPN_NSI_Ieee8021ad_Stpid(base,data);
				base.addSubTLV(subtlv);
			}
			
			displose_dialog_and_refresh_gui(subtlv);
		}
		catch (Exception ex)
		{
			JOptionPane.showMessageDialog(itsGUI, ex, Messages.getString("ConfigFileGUI.error"), JOptionPane.ERROR_MESSAGE);
		}
	}

	/**
	 * Adds one eRouter sub-TLV. Only four entries are limited to one per parent; MIB objects,
	 * TR-069, coexistence, access views, vendor-specific and generic entries may repeat.
	 */
	private void addERouterTLV(ActionEvent e, DefaultMutableTreeNode dmtn)
	{
		try
		{
			JComboBox box = (JComboBox)e.getSource();
			String s = (String )box.getSelectedItem();
			
			TLV_ERouter base = (TLV_ERouter)dmtn.getUserObject();
			ISubTLV subtlv = null;
			if (s.equals(EROUTER_InitializationMode.fullTypeInfo))
			{
				// Cheat mode allows a second initialization mode; every other check in this method
				// applies in all cases.
				if (! ConfigFile.getCheatMode() && base.subTypePresent(1))
				{
					alreadyPresent();
					return;
				}
				
				subtlv = new EROUTER_InitializationMode(base, 0);
				base.addSubTLV(subtlv);
			}
			else if (s.equals(EROUTER_TR069.fullTypeInfo))
			{
				subtlv = new EROUTER_TR069(base, new ArrayList<ISubTLV>());
				base.addSubTLV(subtlv);
			}
			else if (s.equals(EROUTER_InitializationModeOverride.fullTypeInfo))
			{
				if (base.subTypePresent(3))
				{
					alreadyPresent();
					return;
				}
				
				subtlv = new EROUTER_InitializationModeOverride(base, 0);
				base.addSubTLV(subtlv);
			}
			else if (s.equals(EROUTER_RATransmissionInterval.fullTypeInfo))
			{
				if (base.subTypePresent(10))
				{
					alreadyPresent();
					return;
				}
				
				subtlv = new EROUTER_RATransmissionInterval(base, 30);
				base.addSubTLV(subtlv);
			}
			else if (s.equals(EROUTER_Mib.fullTypeInfo))
			{
				// eRouter MIB objects get the same bundle OID and INTEGER value of 1 as root-level
				// MIB objects.
				subtlv = new EROUTER_Mib(base, new OBJECT_IDENTIFIER(Messages.getString("ConfigFileGUI.mib_oid")), new INTEGER(1L));
				base.addSubTLV(subtlv);
			}
			else if (s.equals(EROUTER_TopologyModeEncoding.fullTypeInfo))
			{
				if (base.subTypePresent(42))
				{
					alreadyPresent();
					return;
				}
				
				subtlv = new EROUTER_TopologyModeEncoding(base, 1);
				base.addSubTLV(subtlv);
			}
			else if (s.equals(EROUTER_Snmpv1v2cCoexistence.fullTypeInfo))
			{
				subtlv = new EROUTER_Snmpv1v2cCoexistence(base, new ArrayList<ISubTLV>());
				base.addSubTLV(subtlv);
			}
			else if (s.equals(EROUTER_Snmpv3AccessView.fullTypeInfo))
			{
				subtlv = new EROUTER_Snmpv3AccessView(base, new ArrayList<ISubTLV>());
				base.addSubTLV(subtlv);
			}
			else if (s.equals(EROUTER_VendorSpecific.fullTypeInfo))
			{
				byte[] data = {8, 3, 1, 2, 3};
				subtlv = new EROUTER_VendorSpecific(base,data);
				base.addSubTLV(subtlv);
			}
			else if (s.equals("Generic SubTLV"))
			{
				subtlv = new TLV_GenericSub(base, 99, new byte[] {(byte)0x3});
				base.addSubTLV(subtlv);
			}
			displose_dialog_and_refresh_gui((TLV)subtlv);
		}
		catch (Exception ex)
		{
			JOptionPane.showMessageDialog(itsGUI, ex, Messages.getString("ConfigFileGUI.error"), JOptionPane.ERROR_MESSAGE);
		}		
	}

	/**
	 * Adds one eSTB sub-TLV with no presence check for any label.
	 */
	private void addESTBTLV(ActionEvent e, DefaultMutableTreeNode dmtn)
	{
		try
		{
			JComboBox box = (JComboBox)e.getSource();
			String s = (String )box.getSelectedItem();
			
			TLV_ESTB base = (TLV_ESTB)dmtn.getUserObject();
			ISubTLV subtlv = null;
			if (s.equals(ESTB_IPModeControl.fullTypeInfo))
			{
				subtlv = new ESTB_IPModeControl(base, 0);
				base.addSubTLV(subtlv);
			}
			else if (s.equals(ESTB_Mib.fullTypeInfo))
			{
				subtlv = new ESTB_Mib(base, new OBJECT_IDENTIFIER(Messages.getString("ConfigFileGUI.mib_oid")), new INTEGER(1L));
				base.addSubTLV(subtlv);
			}
			else if (s.equals(ESTB_DocsisV3NotificationReceiver.fullTypeInfo))
			{
				subtlv = new ESTB_DocsisV3NotificationReceiver(base, new ArrayList<ISubTLV>());
				base.addSubTLV(subtlv);
			}
			else if (s.equals(ESTB_HomeNetworkPrefixValidation.fullTypeInfo))
			{
				subtlv = new ESTB_HomeNetworkPrefixValidation(base, new ArrayList<ISubTLV>());
				base.addSubTLV(subtlv);
			}
			else if (s.equals(ESTB_SEB_TLS.fullTypeInfo))
			{
				subtlv = new ESTB_SEB_TLS(base, new byte[]{(byte) 0xE0});
				base.addSubTLV(subtlv);
			}
			else if (s.equals(ESTB_Snmpv1v2cCoexistence.fullTypeInfo))
			{
				subtlv = new ESTB_Snmpv1v2cCoexistence(base, new ArrayList<ISubTLV>());
				base.addSubTLV(subtlv);
			}
			else if (s.equals(ESTB_Snmpv3AccessView.fullTypeInfo))
			{
				subtlv = new ESTB_Snmpv3AccessView(base, new ArrayList<ISubTLV>());
				base.addSubTLV(subtlv);
			}
			else if (s.equals(ESTB_VendorSpecific.fullTypeInfo))
			{
				byte[] data = {8, 3, 1, 2, 3};
				subtlv = new ESTB_VendorSpecific(base, data);
				base.addSubTLV(subtlv);
			}
			else if (s.equals("Generic SubTLV"))
			{
				subtlv = new TLV_GenericSub(base, 99, new byte[] {(byte)0x3});
				base.addSubTLV(subtlv);
			}
			displose_dialog_and_refresh_gui((TLV)subtlv);
		}
		catch (Exception ex)
		{
			JOptionPane.showMessageDialog(itsGUI, ex, Messages.getString("ConfigFileGUI.error"), JOptionPane.ERROR_MESSAGE);
		}
	}

	/**
	 * Adds one TR-069 field, each once. The text fields start with their own field names as
	 * values.
	 */
	private void addTR069(ActionEvent e, DefaultMutableTreeNode dmtn)
	{
		try
		{
			JComboBox box = (JComboBox)e.getSource();
			String s = (String )box.getSelectedItem();
			
			EROUTER_TR069 base = (EROUTER_TR069)dmtn.getUserObject();
			SubTLV subtlv = null;
			if (s.equals(TR069_EnableCWMP.fullTypeInfo))
			{
				if (base.subTypePresent(1))
				{	
					alreadyPresent();
					return;
				}
				
				subtlv = new TR069_EnableCWMP(base, true);
				base.addSubTLV(subtlv);
			}
			else if (s.equals(TR069_Url.fullTypeInfo))
			{
				if (base.subTypePresent(2))
				{	
					alreadyPresent();
					return;
				}
				
				subtlv = new TR069_Url(base, "Url");
				base.addSubTLV(subtlv);
			}
			else if (s.equals(TR069_Username.fullTypeInfo))
			{
				if (base.subTypePresent(3))
				{	
					alreadyPresent();
					return;
				}
				
				subtlv = new TR069_Username(base, "Username");
				base.addSubTLV(subtlv);
			}
			else if (s.equals(TR069_Password.fullTypeInfo))
			{
				if (base.subTypePresent(4))
				{	
					alreadyPresent();
					return;
				}
				
				subtlv = new TR069_Password(base, "Password");
				base.addSubTLV(subtlv);
			}
			else if (s.equals(TR069_ConnectionRequestUsername.fullTypeInfo))
			{
				if (base.subTypePresent(5))
				{	
					alreadyPresent();
					return;
				}
				
				subtlv = new TR069_ConnectionRequestUsername(base, "ConnectionRequestUsername");
				base.addSubTLV(subtlv);
			}
			else if (s.equals(TR069_ConnectionRequestPassword.fullTypeInfo))
			{
				if (base.subTypePresent(6))
				{	
					alreadyPresent();
					return;
				}
				
				subtlv = new TR069_ConnectionRequestPassword(base, "ConnectionRequestPassword");
				base.addSubTLV(subtlv);
			}
			else if (s.equals(TR069_ACSOverride.fullTypeInfo))
			{
				if (base.subTypePresent(7))
				{	
					alreadyPresent();
					return;
				}
				
				subtlv = new TR069_ACSOverride(base, true);
				base.addSubTLV(subtlv);
			}
			displose_dialog_and_refresh_gui(subtlv);
		}
		catch (Exception ex)
		{
			JOptionPane.showMessageDialog(itsGUI, ex, Messages.getString("ConfigFileGUI.error"), JOptionPane.ERROR_MESSAGE);
		}
	}

	/**
	 * Adds the MAC aging mode, once per parent. The single branch only builds the sub-TLV; the
	 * addSubTLV call after the if attaches it.
	 */
	private void addMacAgingTLV(ActionEvent e, DefaultMutableTreeNode dmtn)
	{
		try
		{
			JComboBox box = (JComboBox)e.getSource();
			String s = (String )box.getSelectedItem();
			
			TLV_MacAging base = (TLV_MacAging)dmtn.getUserObject();
			SubTLV subtlv = null;
			if (s.equals(MACAGING_Mode.fullTypeInfo))
			{
				if (base.subTypePresent(1))
				{	
					alreadyPresent();
					return;
				}
				
				subtlv = new MACAGING_Mode(base, false);
			}
			
			base.addSubTLV(subtlv);
			displose_dialog_and_refresh_gui(subtlv);
		}
		catch (Exception ex)
		{
			JOptionPane.showMessageDialog(itsGUI, ex, Messages.getString("ConfigFileGUI.error"), JOptionPane.ERROR_MESSAGE);
		}
	}

	/**
	 * Adds the learning control flag or hold-off timer, each once. As in the methods below, the
	 * branches only build the sub-TLV and a single addSubTLV after the chain attaches it.
	 */
	private void addMacAddressTLV(ActionEvent e, DefaultMutableTreeNode dmtn)
	{
		try
		{
			JComboBox box = (JComboBox)e.getSource();
			String s = (String )box.getSelectedItem();
			
			TLV_MacAddressLearningControlEncoding base = (TLV_MacAddressLearningControlEncoding)dmtn.getUserObject();
			SubTLV subtlv = null;
			if (s.equals(MACLEARN_Control.fullTypeInfo))
			{
				if (base.subTypePresent(1))
				{	
					alreadyPresent();
					return;
				}
				
				subtlv = new MACLEARN_Control(base, false);
			}
			else if (s.equals(MACLEARN_HoldoffTimer.fullTypeInfo))
			{
				if (base.subTypePresent(2))
				{	
					alreadyPresent();
					return;
				}
				
				subtlv = new MACLEARN_HoldoffTimer(base, 2);
			}
			base.addSubTLV(subtlv);
			displose_dialog_and_refresh_gui(subtlv);
		}
		catch (Exception ex)
		{
			JOptionPane.showMessageDialog(itsGUI, ex, Messages.getString("ConfigFileGUI.error"), JOptionPane.ERROR_MESSAGE);
		}
	}

	/**
	 * Adds one energy management entry, each once; the nested encodings start empty.
	 */
	private void addEnergy(ActionEvent e, DefaultMutableTreeNode dmtn)
	{
		try
		{
			JComboBox box = (JComboBox)e.getSource();
			String s = (String )box.getSelectedItem();
			
			TLV_EnergyManagement base = (TLV_EnergyManagement)dmtn.getUserObject();
			SubTLV subtlv = null;
			if (s.equals(Energy_FeatureControl.fullTypeInfo))
			{
				if (base.subTypePresent(1))
				{	
					alreadyPresent();
					return;
				}
				
				subtlv = new Energy_FeatureControl(base, 0);
			}
			else if (s.equals(Energy_1x1ModeEncodings.fullTypeInfo))
			{
				if (base.subTypePresent(2))
				{	
					alreadyPresent();
					return;
				}
				
				subtlv = new Energy_1x1ModeEncodings(base, new ArrayList<ISubTLV>());
			}
			else if (s.equals(Energy_CyclePeriod.fullTypeInfo))
			{
				if (base.subTypePresent(3))
				{	
					alreadyPresent();
					return;
				}
				
				subtlv = new Energy_CyclePeriod(base, 900);
			}
			else if (s.equals(Energy_DocsisLightSleep.fullTypeInfo))
			{
				if (base.subTypePresent(4))
				{	
					alreadyPresent();
					return;
				}
				
				subtlv = new Energy_DocsisLightSleep(base, new ArrayList<ISubTLV>());
			}
			base.addSubTLV(subtlv);
			displose_dialog_and_refresh_gui(subtlv);
		}
		catch (Exception ex)
		{
			JOptionPane.showMessageDialog(itsGUI, ex, Messages.getString("ConfigFileGUI.error"), JOptionPane.ERROR_MESSAGE);
		}
	}

	/**
	 * Adds one diplexer band edge, each once, starting at 0.
	 */
	private void addDiplexer(ActionEvent e, DefaultMutableTreeNode dmtn)
	{
		try
		{
			JComboBox box = (JComboBox)e.getSource();
			String s = (String )box.getSelectedItem();
			
			TLV_DiplexerBandEdge base = (TLV_DiplexerBandEdge)dmtn.getUserObject();
			SubTLV subtlv = null;
			if (s.equals(DIPLEXER_UpstreamUpperBandEdge.fullTypeInfo))
			{
				if (base.subTypePresent(1))
				{	
					alreadyPresent();
					return;
				}
				
				subtlv = new DIPLEXER_UpstreamUpperBandEdge(base, 0);
			}
			else if (s.equals(DIPLEXER_DownstreamLowerBandEdge.fullTypeInfo))
			{
				if (base.subTypePresent(2))
				{	
					alreadyPresent();
					return;
				}
				
				subtlv = new DIPLEXER_DownstreamLowerBandEdge(base, 0);
			}
			else if (s.equals(DIPLEXER_DownstreamUpperBandEdge.fullTypeInfo))
			{
				if (base.subTypePresent(3))
				{	
					alreadyPresent();
					return;
				}
				
				subtlv = new DIPLEXER_DownstreamUpperBandEdge(base, 0);
			}
			base.addSubTLV(subtlv);
			displose_dialog_and_refresh_gui(subtlv);
		}
		catch (Exception ex)
		{
			JOptionPane.showMessageDialog(itsGUI, ex, Messages.getString("ConfigFileGUI.error"), JOptionPane.ERROR_MESSAGE);
		}
	}
	
	/**
	 * Adds one advanced diplexer band edge, each once, starting at 0.
	 */
	private void addAdvancedDiplexer(ActionEvent e, DefaultMutableTreeNode dmtn) {
		try {
			JComboBox box = (JComboBox) e.getSource();
			String s = (String) box.getSelectedItem();
			TLV_AdvancedDiplexerBandEdge base = (TLV_AdvancedDiplexerBandEdge) dmtn.getUserObject();
			SubTLV subtlv = null;
			if (s.equals(ADVANCED_DIPLEXER_UpstreamUpperBandEdge.fullTypeInfo)) {
				if (base.subTypePresent(1)) {
					alreadyPresent();
					return;
				}
				subtlv = new ADVANCED_DIPLEXER_UpstreamUpperBandEdge(base,0);
			}
			else if (s.equals(ADVANCED_DIPLEXER_DownstreamLowerBandEdge.fullTypeInfo)) {
				if (base.subTypePresent(2)) {
					alreadyPresent();
					return;
				}
				subtlv = new ADVANCED_DIPLEXER_DownstreamLowerBandEdge(base,0);
			}
			else if (s.equals(ADVANCED_DIPLEXER_DownstreamUpperBandEdge.fullTypeInfo)) {
				if (base.subTypePresent(3)) {
					alreadyPresent();
					return;
				}
				subtlv = new ADVANCED_DIPLEXER_DownstreamUpperBandEdge(base,0);
			}
			
			base.addSubTLV(subtlv);
			displose_dialog_and_refresh_gui(subtlv);
		} catch (Exception ex) {
			JOptionPane.showMessageDialog(itsGUI, ex, Messages.getString("ConfigFileGUI.error"), JOptionPane.ERROR_MESSAGE);
		}
			
	}
	/**
	 * Adds a detection entry under DOCSIS light sleep, using the same detection classes as 1x1
	 * mode, each once.
	 */
	private void addEnergyDLS(ActionEvent e, DefaultMutableTreeNode dmtn) {
		try {
			JComboBox box = (JComboBox) e.getSource();
			String s = (String) box.getSelectedItem();
			Energy_DocsisLightSleep base = (Energy_DocsisLightSleep) dmtn.getUserObject();
			SubTLV subtlv = null;
			if (s.equals(Energy1x1Mode_DownstreamDetection.fullTypeInfo)) {
				if (base.subTypePresent(1)) {
					alreadyPresent();
					return;
				}
				subtlv = new Energy1x1Mode_DownstreamDetection(base, new ArrayList<ISubTLV>());
			}
			else if (s.equals(Energy1x1Mode_UpstreamDetection.fullTypeInfo)) {
				if (base.subTypePresent(2)) {
					alreadyPresent();
					return;
				}
				subtlv = new Energy1x1Mode_UpstreamDetection(base, new ArrayList<ISubTLV>());
			}
			
			base.addSubTLV(subtlv);
			displose_dialog_and_refresh_gui(subtlv);
		} catch (Exception ex) {
			JOptionPane.showMessageDialog(itsGUI, ex, Messages.getString("ConfigFileGUI.error"), JOptionPane.ERROR_MESSAGE);
		}
			
	}
	/**
	 * Adds a downstream or upstream detection entry under 1x1 mode, each once; both start empty.
	 */
	private void addEnergyOneOne(ActionEvent e, DefaultMutableTreeNode dmtn) {
		try {
			JComboBox box = (JComboBox) e.getSource();
			String s = (String) box.getSelectedItem();
			Energy_1x1ModeEncodings base = (Energy_1x1ModeEncodings) dmtn.getUserObject();
			SubTLV subtlv = null;
			if (s.equals(Energy1x1Mode_DownstreamDetection.fullTypeInfo)) {
				if (base.subTypePresent(1)) {
					alreadyPresent();
					return;
				}
				subtlv = new Energy1x1Mode_DownstreamDetection(base, new ArrayList<ISubTLV>());
			}
			else if (s.equals(Energy1x1Mode_UpstreamDetection.fullTypeInfo)) {
				if (base.subTypePresent(2)) {
					alreadyPresent();
					return;
				}
				subtlv = new Energy1x1Mode_UpstreamDetection(base, new ArrayList<ISubTLV>());
			}
			
			base.addSubTLV(subtlv);
			displose_dialog_and_refresh_gui(subtlv);
		} catch (Exception ex) {
			JOptionPane.showMessageDialog(itsGUI, ex, Messages.getString("ConfigFileGUI.error"), JOptionPane.ERROR_MESSAGE);
		}
			
	}
	
	/**
	 * Adds one downstream detection field, each once; the bitrates start at 0 and the times at 1.
	 */
	private void addEnergyOneOneDownstream(ActionEvent e, DefaultMutableTreeNode dmtn) {
		try {
			JComboBox box = (JComboBox) e.getSource();
			String s = (String) box.getSelectedItem();
			Energy1x1Mode_DownstreamDetection base = (Energy1x1Mode_DownstreamDetection) dmtn.getUserObject();
			SubTLV subtlv = null;
			if (s.equals(ENERGYDS_EntryBitrate.fullTypeInfo)) {
				if (base.subTypePresent(1)) {
					alreadyPresent();
					return;
				}
				subtlv = new ENERGYDS_EntryBitrate(base,0);
			}
			else if (s.equals(ENERGYDS_EntryTime.fullTypeInfo)) {
				if (base.subTypePresent(2)) {
					alreadyPresent();
					return;
				}
				subtlv = new ENERGYDS_EntryTime(base,(byte) 1);
			}
			else if (s.equals(ENERGYDS_ExitBitrate.fullTypeInfo)) {
				if (base.subTypePresent(3)) {
					alreadyPresent();
					return;
				}
				subtlv = new ENERGYDS_ExitBitrate(base,0);
			}
			else if (s.equals(ENERGYDS_ExitTime.fullTypeInfo)) {
				if (base.subTypePresent(4)) {
					alreadyPresent();
					return;
				}
				subtlv = new ENERGYDS_ExitTime(base,(byte)1);
			}
			
			base.addSubTLV(subtlv);
			displose_dialog_and_refresh_gui(subtlv);
		} catch (Exception ex) {
			JOptionPane.showMessageDialog(itsGUI, ex, Messages.getString("ConfigFileGUI.error"), JOptionPane.ERROR_MESSAGE);
		}
			
	}
	
	/**
	 * Adds one upstream detection field, each once, with the same defaults as the downstream case.
	 */
	private void addEnergyOneOneUpstream(ActionEvent e, DefaultMutableTreeNode dmtn) {
		try {
			JComboBox box = (JComboBox) e.getSource();
			String s = (String) box.getSelectedItem();
			Energy1x1Mode_UpstreamDetection base = (Energy1x1Mode_UpstreamDetection) dmtn.getUserObject();
			SubTLV subtlv = null;
			if (s.equals(ENERGYUS_EntryBitrate.fullTypeInfo)) {
				if (base.subTypePresent(1)) {
					alreadyPresent();
					return;
				}
				subtlv = new ENERGYUS_EntryBitrate(base,0);
			}
			else if (s.equals(ENERGYUS_EntryTime.fullTypeInfo)) {
				if (base.subTypePresent(2)) {
					alreadyPresent();
					return;
				}
				subtlv = new ENERGYUS_EntryTime(base,(byte) 1);
			}
			else if (s.equals(ENERGYUS_ExitBitrate.fullTypeInfo)) {
				if (base.subTypePresent(3)) {
					alreadyPresent();
					return;
				}
				subtlv = new ENERGYUS_ExitBitrate(base,0);
			}
			else if (s.equals(ENERGYUS_ExitTime.fullTypeInfo)) {
				if (base.subTypePresent(4)) {
					alreadyPresent();
					return;
				}
				subtlv = new ENERGYUS_ExitTime(base,(byte)1);
			}
			
			base.addSubTLV(subtlv);
			displose_dialog_and_refresh_gui(subtlv);
		} catch (Exception ex) {
			JOptionPane.showMessageDialog(itsGUI, ex, Messages.getString("ConfigFileGUI.error"), JOptionPane.ERROR_MESSAGE);
		}
			
	}
	
	/**
	 * Adds the timing profile reference or name, each once.
	 */
	private void addTimingProfile(ActionEvent e, DefaultMutableTreeNode dmtn) {
		try {
			JComboBox box = (JComboBox) e.getSource();
			String s = (String) box.getSelectedItem();
			TLV_NetworkTimingProfile base = (TLV_NetworkTimingProfile) dmtn.getUserObject();
			SubTLV subtlv = null;
			if (s.equals(TIMING_ProfileReference.fullTypeInfo)) {
				if (base.subTypePresent(1)) {
					alreadyPresent();
					return;
				}
				subtlv = new TIMING_ProfileReference(base,(byte) 1);
			}
			else if (s.equals(TIMING_ProfileName.fullTypeInfo)) {
				if (base.subTypePresent(2)) {
					alreadyPresent();
					return;
				}
				subtlv = new TIMING_ProfileName(base,"profilename");
			}
			
			base.addSubTLV(subtlv);
			displose_dialog_and_refresh_gui(subtlv);
		} catch (Exception ex) {
			JOptionPane.showMessageDialog(itsGUI, ex, Messages.getString("ConfigFileGUI.error"), JOptionPane.ERROR_MESSAGE);
		}
		
	}

	/**
	 * Adds a MESP sub-TLV; only the reference is limited to one.
	 */
	private void addMESP(ActionEvent e, DefaultMutableTreeNode dmtn) {
		try {
			JComboBox box = (JComboBox) e.getSource();
			String s = (String) box.getSelectedItem();
			TLV_MESP base = (TLV_MESP) dmtn.getUserObject();
			SubTLV subtlv = null;
			if (s.equals(MESP_Reference.fullTypeInfo)) {
				if (base.subTypePresent(1)) {
					alreadyPresent();
					return;
				}
				// The reference comes from the config file of the MESP, as for a root-level MESP.
				subtlv = new MESP_Reference(base, base.getConfigFile().getFirstFreeRef());
			}
			else if (s.equals(MESP_BandwidthProfile.fullTypeInfo)) {
				subtlv = new MESP_BandwidthProfile(base, new ArrayList<ISubTLV>());
			}
			else if (s.equals(MESP_Name.fullTypeInfo)) {
				subtlv = new MESP_Name(base, "MESPname");
			}
			
			base.addSubTLV(subtlv);
			displose_dialog_and_refresh_gui(subtlv);
		} catch (Exception ex) {
			JOptionPane.showMessageDialog(itsGUI, ex, Messages.getString("ConfigFileGUI.error"), JOptionPane.ERROR_MESSAGE);
		}
			
	
	}
	
	/**
	 * Adds one bandwidth profile field. Rates, burst sizes and coupling flag are allowed once;
	 * color mode and color marking may repeat.
	 */
	private void addMESP_BP(ActionEvent e, DefaultMutableTreeNode dmtn) {
		try {
			JComboBox box = (JComboBox) e.getSource();
			String s = (String) box.getSelectedItem();
			MESP_BandwidthProfile base = (MESP_BandwidthProfile) dmtn.getUserObject();
			SubTLV subtlv = null;
			if (s.equals(MESP_BP_CommittedInformationRate.fullTypeInfo)) {
				if (base.subTypePresent(1)) {
					alreadyPresent();
					return;
				}
				subtlv = new MESP_BP_CommittedInformationRate(base, 0);
			}
			else if (s.equals(MESP_BP_CommittedBurstSize.fullTypeInfo)) {
				if (base.subTypePresent(2)) {
					alreadyPresent();
					return;
				}
				subtlv = new MESP_BP_CommittedBurstSize(base, 0);
			}
			else if (s.equals(MESP_BP_ExcessInformationRate.fullTypeInfo)) {
				if (base.subTypePresent(3)) {
					alreadyPresent();
					return;
				}
				subtlv = new MESP_BP_ExcessInformationRate(base, 0);
			}
			else if (s.equals(MESP_BP_ExcessBurstSize.fullTypeInfo)) {
				if (base.subTypePresent(4)) {
					alreadyPresent();
					return;
				}
				subtlv = new MESP_BP_ExcessBurstSize(base, 0);
			}
			else if (s.equals(MESP_BP_CouplingFlag.fullTypeInfo)) {
				if (base.subTypePresent(5)) {
					alreadyPresent();
					return;
				}
				subtlv = new MESP_BP_CouplingFlag(base, false);
			}
			else if (s.equals(MESP_BP_ColorMode.fullTypeInfo)) {
				subtlv = new MESP_BP_ColorMode(base, new ArrayList<ISubTLV>());
			}
			else if (s.equals(MESP_BP_ColorMarking.fullTypeInfo)) {
				subtlv = new MESP_BP_ColorMarking(base, new ArrayList<ISubTLV>());
			}
			
			base.addSubTLV(subtlv);
			displose_dialog_and_refresh_gui(subtlv);
		} catch (Exception ex) {
			JOptionPane.showMessageDialog(itsGUI, ex, Messages.getString("ConfigFileGUI.error"), JOptionPane.ERROR_MESSAGE);
		}
			
	
	}
	
	/**
	 * Adds the color identification field or its value, each once.
	 */
	private void addMESP_BP_CM(ActionEvent e, DefaultMutableTreeNode dmtn) {
		try {
			JComboBox box = (JComboBox) e.getSource();
			String s = (String) box.getSelectedItem();
			MESP_BP_ColorMode base = (MESP_BP_ColorMode) dmtn.getUserObject();
			SubTLV subtlv = null;
			if (s.equals(MESP_BP_CM_ColorIdentificationField.fullTypeInfo)) {
				if (base.subTypePresent(1)) {
					alreadyPresent();
					return;
				}
				subtlv = new MESP_BP_CM_ColorIdentificationField(base, 0);
			}
			else if (s.equals(MESP_BP_CM_ColorIdentificationFieldValue.fullTypeInfo)) {
				if (base.subTypePresent(2)) {
					alreadyPresent();
					return;
				}
				subtlv = new MESP_BP_CM_ColorIdentificationFieldValue(base, new byte[]{0});
			}
			
			base.addSubTLV(subtlv);
			displose_dialog_and_refresh_gui(subtlv);
		} catch (Exception ex) {
			JOptionPane.showMessageDialog(itsGUI, ex, Messages.getString("ConfigFileGUI.error"), JOptionPane.ERROR_MESSAGE);
		}
			
	
	}
	
	/**
	 * Adds the color marking field or its value, each once.
	 */
	private void addMESP_BP_CR(ActionEvent e, DefaultMutableTreeNode dmtn) {
		try {
			JComboBox box = (JComboBox) e.getSource();
			String s = (String) box.getSelectedItem();
			MESP_BP_ColorMarking base = (MESP_BP_ColorMarking) dmtn.getUserObject();
			SubTLV subtlv = null;
			if (s.equals(MESP_BP_CR_ColorMarkingField.fullTypeInfo)) {
				if (base.subTypePresent(1)) {
					alreadyPresent();
					return;
				}
				subtlv = new MESP_BP_CR_ColorMarkingField(base, 0);
			}
			else if (s.equals(MESP_BP_CR_ColorMarkingFieldValue.fullTypeInfo)) {
				if (base.subTypePresent(2)) {
					alreadyPresent();
					return;
				}
				subtlv = new MESP_BP_CR_ColorMarkingFieldValue(base, new byte[]{0});
			}
			
			base.addSubTLV(subtlv);
			displose_dialog_and_refresh_gui(subtlv);
		} catch (Exception ex) {
			JOptionPane.showMessageDialog(itsGUI, ex, Messages.getString("ConfigFileGUI.error"), JOptionPane.ERROR_MESSAGE);
		}
			
	
	}
	
	/**
	 * Adds one home network prefix validation field, with no presence check for any label.
	 */
	private void addHomeNetworkPrefixValidation(ActionEvent e, DefaultMutableTreeNode dmtn) {
		try {
			JComboBox box = (JComboBox) e.getSource();
			String s = (String) box.getSelectedItem();
			ESTB_HomeNetworkPrefixValidation base = (ESTB_HomeNetworkPrefixValidation) dmtn.getUserObject();
			SubTLV subtlv = null;
			if (s.equals(ESTB_HOMENETWORK_InstanceNumber.fullTypeInfo)) {
				// Can be present multiple times
				subtlv = new ESTB_HOMENETWORK_InstanceNumber(base, 1);
			}
			else if (s.equals(ESTB_HOMENETWORK_PrefixUsage.fullTypeInfo)) {
				// Can be present multiple times
				subtlv = new ESTB_HOMENETWORK_PrefixUsage(base, 1);
			}
			else if (s.equals(ESTB_HOMENETWORK_IPAddressVersion.fullTypeInfo)) {
				// Can be present multiple times
				subtlv = new ESTB_HOMENETWORK_IPAddressVersion(base, 1);
			}
			else if (s.equals(ESTB_HOMENETWORK_IPv4PrefixLength.fullTypeInfo)) {
				// Can be present multiple times
				subtlv = new ESTB_HOMENETWORK_IPv4PrefixLength(base, 24);
			}
			else if (s.equals(ESTB_HOMENETWORK_IPv4SubnetAddress.fullTypeInfo)) {
				// Can be present multiple times
				subtlv = new ESTB_HOMENETWORK_IPv4SubnetAddress(base, 
						InetAddress.getByName(Messages.getString("ConfigFileGUI.defaultIP4Address")));
			}
			else if (s.equals(ESTB_HOMENETWORK_IPv6PrefixLength.fullTypeInfo)) {
				// Can be present multiple times
				subtlv = new ESTB_HOMENETWORK_IPv6PrefixLength(base, 64);
			}
			else if (s.equals(ESTB_HOMENETWORK_IPv6NetworkAddress.fullTypeInfo)) {
				// Can be present multiple times
				subtlv = new ESTB_HOMENETWORK_IPv6NetworkAddress(base, 
						(Inet6Address) InetAddress.getByName(Messages.getString("ConfigFileGUI.defaultIP6Address")));
			}
			
			base.addSubTLV(subtlv);
			displose_dialog_and_refresh_gui(subtlv);
		} catch (Exception ex) {
			JOptionPane.showMessageDialog(itsGUI, ex, Messages.getString("ConfigFileGUI.error"), JOptionPane.ERROR_MESSAGE);
		}
			
	}

    private void addMplsPw(ActionEvent e, DefaultMutableTreeNode dmtn) {
        try {
            JComboBox box = (JComboBox) e.getSource();
            String s = (String) box.getSelectedItem();

            // The user is expecting a MplsPw: the new object can be added immediately
            L2VPN_NSI_MplsPw base = (L2VPN_NSI_MplsPw) dmtn.getUserObject();
            SubTLV subtlv = null;

            // Each pseudowire field is allowed once, codes 1 to 5. The IDs start at 1 and the peer
            // addresses as four fixed bytes.
            if (s.equals(MPLS_PwId.fullTypeInfo)) {
                if (base.subTypePresent(1)) {
                    alreadyPresent();
                    return;
                }

                subtlv = new MPLS_PwId(base, 1L);
            } else if (s.equals(MPLS_PeerIp.fullTypeInfo)) {
                if (base.subTypePresent(2)) {
                    alreadyPresent();
                    return;
                }

                subtlv = new MPLS_PeerIp(base, new byte[]{1, 1, 1, 1});
            } else if (s.equals(MPLS_PwType.fullTypeInfo)) {
                if (base.subTypePresent(3)) {
                    alreadyPresent();
                    return;
                }

                subtlv = new MPLS_PwType(base, 5);
            } else if (s.equals(MPLS_BackupPwId.fullTypeInfo)) {
                if (base.subTypePresent(4)) {
                    alreadyPresent();
                    return;
                }

                subtlv = new MPLS_BackupPwId(base, 1L);
            } else if (s.equals(MPLS_BackupPeerIp.fullTypeInfo)) {
                if (base.subTypePresent(5)) {
                    alreadyPresent();
                    return;
                }

                subtlv = new MPLS_BackupPeerIp(base, new byte[]{1, 1, 1, 1});
            }

            base.addSubTLV(subtlv);
            displose_dialog_and_refresh_gui(subtlv);
        }
        /* Catch and show ALL exceptions */ catch (Exception ex) {
            JOptionPane.showMessageDialog(itsGUI, ex, Messages.getString("ConfigFileGUI.error"),
                    JOptionPane.ERROR_MESSAGE);
        }
    }

    private void addL2VPN_AH(ActionEvent e, DefaultMutableTreeNode dmtn) {
        try {
            JComboBox box = (JComboBox) e.getSource();
            String s = (String) box.getSelectedItem();

            // The user is expecting a L2VPN_AH: the new object can be added immediately
            L2VPN_NSI_Ieee8021ah base = (L2VPN_NSI_Ieee8021ah) dmtn.getUserObject();
            SubTLV subtlv = null;

            // Each 802.1ah field is allowed once, codes 1 to 12 in list order, with fixed byte
            // defaults.
            if (s.equals(IEEE_8021_AH_I_TCI.fullTypeInfo)) {
                if (base.subTypePresent(1)) {
                    alreadyPresent();
                    return;
                }

                subtlv = new IEEE_8021_AH_I_TCI(base, new byte[]{0, 0, 0, 1});
            } else if (s.equals(IEEE_8021_AH_B_DA.fullTypeInfo)) {
                if (base.subTypePresent(2)) {
                    alreadyPresent();
                    return;
                }

                subtlv = new IEEE_8021_AH_B_DA(base, new byte[]{10, 11, 12, 13, 14, 15});
            } else if (s.equals(IEEE_8021_AH_B_TCI.fullTypeInfo)) {
                if (base.subTypePresent(3)) {
                    alreadyPresent();
                    return;
                }

                subtlv = new IEEE_8021_AH_B_TCI(base, new byte[]{0, 1});
            } else if (s.equals(IEEE_8021_AH_I_TPID.fullTypeInfo)) {
                if (base.subTypePresent(4)) {
                    alreadyPresent();
                    return;
                }

                subtlv = new IEEE_8021_AH_I_TPID(base, new byte[]{0, 1});
            } else if (s.equals(IEEE_8021_AH_I_PCP.fullTypeInfo)) {
                if (base.subTypePresent(5)) {
                    alreadyPresent();
                    return;
                }

                subtlv = new IEEE_8021_AH_I_PCP(base, new byte[]{1});
            } else if (s.equals(IEEE_8021_AH_I_DEI.fullTypeInfo)) {
                if (base.subTypePresent(6)) {
                    alreadyPresent();
                    return;
                }

                subtlv = new IEEE_8021_AH_I_DEI(base, new byte[]{1});
            } else if (s.equals(IEEE_8021_AH_I_UCA.fullTypeInfo)) {
                if (base.subTypePresent(7)) {
                    alreadyPresent();
                    return;
                }

                subtlv = new IEEE_8021_AH_I_UCA(base, new byte[]{1});
            } else if (s.equals(IEEE_8021_AH_I_SID.fullTypeInfo)) {
                if (base.subTypePresent(8)) {
                    alreadyPresent();
                    return;
                }

                subtlv = new IEEE_8021_AH_I_SID(base, new byte[]{0, 0, 1});
            } else if (s.equals(IEEE_8021_AH_B_TPID.fullTypeInfo)) {
                if (base.subTypePresent(9)) {
                    alreadyPresent();
                    return;
                }

                subtlv = new IEEE_8021_AH_B_TPID(base, new byte[]{0, 1});
            } else if (s.equals(IEEE_8021_AH_B_PCP.fullTypeInfo)) {
                if (base.subTypePresent(10)) {
                    alreadyPresent();
                    return;
                }

                subtlv = new IEEE_8021_AH_B_PCP(base, new byte[]{1});
            } else if (s.equals(IEEE_8021_AH_B_DEI.fullTypeInfo)) {
                if (base.subTypePresent(11)) {
                    alreadyPresent();
                    return;
                }

                subtlv = new IEEE_8021_AH_B_DEI(base, new byte[]{1});
            } else if (s.equals(IEEE_8021_AH_B_VID.fullTypeInfo)) {
                if (base.subTypePresent(12)) {
                    alreadyPresent();
                    return;
                }

                subtlv = new IEEE_8021_AH_B_VID(base, new byte[]{0, 1});
            }

            base.addSubTLV(subtlv);
            displose_dialog_and_refresh_gui(subtlv);
        }
        /* Catch and show ALL exceptions */ catch (Exception ex) {
            JOptionPane.showMessageDialog(itsGUI, ex, Messages.getString("ConfigFileGUI.error"),
                    JOptionPane.ERROR_MESSAGE);
        }
    }

    private void addSoam(ActionEvent e, DefaultMutableTreeNode dmtn) {
        try {
            JComboBox box = (JComboBox) e.getSource();
            String s = (String) box.getSelectedItem();

            // The user is expecting a soam: the new object can be added immediately
            L2VPN_SOAMSubtype base = (L2VPN_SOAMSubtype) dmtn.getUserObject();
            SubTLV subtlv = null;

            // Each SOAM entry is allowed once and starts with an empty child list.
            if (s.equals(SOAM_MEP.fullTypeInfo)) {
                if (base.subTypePresent(1)) {
                    alreadyPresent();
                    return;
                }

                subtlv = new SOAM_MEP(base, new ArrayList<ISubTLV>());
            } else if (s.equals(SOAM_RemoteMEP.fullTypeInfo)) {
                if (base.subTypePresent(2)) {
                    alreadyPresent();
                    return;
                }

                subtlv = new SOAM_RemoteMEP(base, new ArrayList<ISubTLV>());
            } else if (s.equals(SOAM_FaultManagement.fullTypeInfo)) {
                if (base.subTypePresent(3)) {
                    alreadyPresent();
                    return;
                }

                subtlv = new SOAM_FaultManagement(base, new ArrayList<ISubTLV>());
            } else if (s.equals(SOAM_PerformanceManagement.fullTypeInfo)) {
                if (base.subTypePresent(4)) {
                    alreadyPresent();
                    return;
                }

                subtlv = new SOAM_PerformanceManagement(base, new ArrayList<ISubTLV>());
            }

            base.addSubTLV(subtlv);
            displose_dialog_and_refresh_gui(subtlv);
        }
        /* Catch and show ALL exceptions */ catch (Exception ex) {
            JOptionPane.showMessageDialog(itsGUI, ex, Messages.getString("ConfigFileGUI.error"),
                    JOptionPane.ERROR_MESSAGE);
        }
    }

    private void addMep(ActionEvent e, DefaultMutableTreeNode dmtn) {
        try {
            JComboBox box = (JComboBox) e.getSource();
            String s = (String) box.getSelectedItem();

            // The user is expecting a soam_mep: the new object can be added immediately
            SOAM_MEP base = (SOAM_MEP) dmtn.getUserObject();
            SubTLV subtlv = null;

            // Each MEP field is allowed once; the names start as fixed text.
            if (s.equals(MEP_MDLevel.fullTypeInfo)) {
                if (base.subTypePresent(1)) {
                    alreadyPresent();
                    return;
                }

                subtlv = new MEP_MDLevel(base, 0);
            } else if (s.equals(MEP_MDName.fullTypeInfo)) {
                if (base.subTypePresent(2)) {
                    alreadyPresent();
                    return;
                }

                subtlv = new MEP_MDName(base, "MD Name");
            } else if (s.equals(MEP_MAName.fullTypeInfo)) {
                if (base.subTypePresent(3)) {
                    alreadyPresent();
                    return;
                }

                subtlv = new MEP_MAName(base, "MA Name");
            } else if (s.equals(MEP_Id.fullTypeInfo)) {
                if (base.subTypePresent(4)) {
                    alreadyPresent();
                    return;
                }

                subtlv = new MEP_Id(base, 1);
            }

            base.addSubTLV(subtlv);
            displose_dialog_and_refresh_gui(subtlv);
        }
        /* Catch and show ALL exceptions */ catch (Exception ex) {
            JOptionPane.showMessageDialog(itsGUI, ex, Messages.getString("ConfigFileGUI.error"),
                    JOptionPane.ERROR_MESSAGE);
        }
    }

    private void addRemoteMep(ActionEvent e, DefaultMutableTreeNode dmtn) {
        try {
            JComboBox box = (JComboBox) e.getSource();
            String s = (String) box.getSelectedItem();

            // The user is expecting a soam_remote_mep: the new object can be added immediately
            SOAM_RemoteMEP base = (SOAM_RemoteMEP) dmtn.getUserObject();
            SubTLV subtlv = null;

            // Each remote MEP field is allowed once, with the same defaults as a local MEP.
            if (s.equals(RemoteMEP_MDLevel.fullTypeInfo)) {
                if (base.subTypePresent(1)) {
                    alreadyPresent();
                    return;
                }

                subtlv = new RemoteMEP_MDLevel(base, 0);
            } else if (s.equals(RemoteMEP_MDName.fullTypeInfo)) {
                if (base.subTypePresent(2)) {
                    alreadyPresent();
                    return;
                }

                subtlv = new RemoteMEP_MDName(base, "MD Name");
            } else if (s.equals(RemoteMEP_MAName.fullTypeInfo)) {
                if (base.subTypePresent(3)) {
                    alreadyPresent();
                    return;
                }

                subtlv = new RemoteMEP_MAName(base, "MA Name");
            } else if (s.equals(RemoteMEP_Id.fullTypeInfo)) {
                if (base.subTypePresent(4)) {
                    alreadyPresent();
                    return;
                }

                subtlv = new RemoteMEP_Id(base, 1);
            }

            base.addSubTLV(subtlv);
            displose_dialog_and_refresh_gui(subtlv);
        }
        /* Catch and show ALL exceptions */ catch (Exception ex) {
            JOptionPane.showMessageDialog(itsGUI, ex, Messages.getString("ConfigFileGUI.error"),
                    JOptionPane.ERROR_MESSAGE);
        }
    }

    private void addFaultManagement(ActionEvent e, DefaultMutableTreeNode dmtn) {
        try {
            JComboBox box = (JComboBox) e.getSource();
            String s = (String) box.getSelectedItem();

            // The user is expecting a faultmanagement: the new object can be added immediately
            SOAM_FaultManagement base = (SOAM_FaultManagement) dmtn.getUserObject();
            SubTLV subtlv = null;

            // Each fault management function is allowed once; continuity check starts at 0 and the
            // two flags start false.
            if (s.equals(FaultManagement_ContinuityCheck.fullTypeInfo)) {
                if (base.subTypePresent(1)) {
                    alreadyPresent();
                    return;
                }

                subtlv = new FaultManagement_ContinuityCheck(base, 0);
            } else if (s.equals(FaultManagement_LoopbackFunction.fullTypeInfo)) {
                if (base.subTypePresent(2)) {
                    alreadyPresent();
                    return;
                }

                subtlv = new FaultManagement_LoopbackFunction(base, false);
            } else if (s.equals(FaultManagement_LinktraceFunction.fullTypeInfo)) {
                if (base.subTypePresent(3)) {
                    alreadyPresent();
                    return;
                }

                subtlv = new FaultManagement_LinktraceFunction(base, false);
            }

            base.addSubTLV(subtlv);
            displose_dialog_and_refresh_gui(subtlv);
        }
        /* Catch and show ALL exceptions */ catch (Exception ex) {
            JOptionPane.showMessageDialog(itsGUI, ex, Messages.getString("ConfigFileGUI.error"),
                    JOptionPane.ERROR_MESSAGE);
        }
    }

    private void addPerformanceManagement(ActionEvent e, DefaultMutableTreeNode dmtn) {
        try {
            JComboBox box = (JComboBox) e.getSource();
            String s = (String) box.getSelectedItem();

            // The user is expecting a performancemanagement: the new object can be added immediately
            SOAM_PerformanceManagement base = (SOAM_PerformanceManagement) dmtn.getUserObject();
            SubTLV subtlv = null;

            // Frame delay and frame loss are allowed once each and start empty.
            if (s.equals(PerformanceManagement_FrameDelay.fullTypeInfo)) {
                if (base.subTypePresent(1)) {
                    alreadyPresent();
                    return;
                }

                subtlv = new PerformanceManagement_FrameDelay(base, new ArrayList<ISubTLV>());
            } else if (s.equals(PerformanceManagement_FrameLoss.fullTypeInfo)) {
                if (base.subTypePresent(2)) {
                    alreadyPresent();
                    return;
                }

                subtlv = new PerformanceManagement_FrameLoss(base, new ArrayList<ISubTLV>());
            }

            base.addSubTLV(subtlv);
            displose_dialog_and_refresh_gui(subtlv);
        }
        /* Catch and show ALL exceptions */ catch (Exception ex) {
            JOptionPane.showMessageDialog(itsGUI, ex, Messages.getString("ConfigFileGUI.error"),
                    JOptionPane.ERROR_MESSAGE);
        }
    }

    private void addDelayMeasurement(ActionEvent e, DefaultMutableTreeNode dmtn) {
        try {
            JComboBox box = (JComboBox) e.getSource();
            String s = (String) box.getSelectedItem();

            // The user is expecting a DelayMeasurement: the new object can be added immediately
            PerformanceManagement_FrameDelay base = (PerformanceManagement_FrameDelay) dmtn.getUserObject();
            SubTLV subtlv = null;

            // Each delay field is allowed once; measurement starts disabled.
            if (s.equals(FrameDelay_Enable.fullTypeInfo)) {
                if (base.subTypePresent(1)) {
                    alreadyPresent();
                    return;
                }

                subtlv = new FrameDelay_Enable(base, false);
            } else if (s.equals(FrameDelay_OneWayTwoWay.fullTypeInfo)) {
                if (base.subTypePresent(2)) {
                    alreadyPresent();
                    return;
                }

                subtlv = new FrameDelay_OneWayTwoWay(base, true);
            } else if (s.equals(FrameDelay_Periodicity.fullTypeInfo)) {
                if (base.subTypePresent(3)) {
                    alreadyPresent();
                    return;
                }

                subtlv = new FrameDelay_Periodicity(base, 0);
            }

            base.addSubTLV(subtlv);
            displose_dialog_and_refresh_gui(subtlv);
        }
        /* Catch and show ALL exceptions */ catch (Exception ex) {
            JOptionPane.showMessageDialog(itsGUI, ex, Messages.getString("ConfigFileGUI.error"),
                    JOptionPane.ERROR_MESSAGE);
        }
    }

    private void addLossMeasurement(ActionEvent e, DefaultMutableTreeNode dmtn) {
        try {
            JComboBox box = (JComboBox) e.getSource();
            String s = (String) box.getSelectedItem();

            // The user is expecting a LossMeasurement: the new object can be added immediately
            PerformanceManagement_FrameLoss base = (PerformanceManagement_FrameLoss) dmtn.getUserObject();
            SubTLV subtlv = null;

            // Each loss field is allowed once; measurement starts disabled with periodicity 0.
            if (s.equals(FrameLoss_Enable.fullTypeInfo)) {
                if (base.subTypePresent(1)) {
                    alreadyPresent();
                    return;
                }

                subtlv = new FrameLoss_Enable(base, false);
            } else if (s.equals(FrameLoss_Periodicity.fullTypeInfo)) {
                if (base.subTypePresent(2)) {
                    alreadyPresent();
                    return;
                }

                subtlv = new FrameLoss_Periodicity(base, 0);
            }

            base.addSubTLV(subtlv);
            displose_dialog_and_refresh_gui(subtlv);
        }
        /* Catch and show ALL exceptions */ catch (Exception ex) {
            JOptionPane.showMessageDialog(itsGUI, ex, Messages.getString("ConfigFileGUI.error"),
                    JOptionPane.ERROR_MESSAGE);
        }
    }

    private void addBgp(ActionEvent e, DefaultMutableTreeNode dmtn) {
        try {
            JComboBox box = (JComboBox) e.getSource();
            String s = (String) box.getSelectedItem();

            // The user is expecting a L2VPN_BGP type: the new object can be added immediately
            L2VPN_BGPSubtype base = (L2VPN_BGPSubtype) dmtn.getUserObject();
            SubTLV subtlv = null;

            // Each BGP field is allowed once. The route distinguisher and the route targets take
            // eight fixed bytes.
            if (s.equals(BGP_VPNID.fullTypeInfo)) {
                if (base.subTypePresent(1)) {
                    alreadyPresent();
                    return;
                }

                subtlv = new BGP_VPNID(base, 1L);
            } else if (s.equals(BGP_RouteDistinguisher.fullTypeInfo)) {
                if (base.subTypePresent(2)) {
                    alreadyPresent();
                    return;
                }

                subtlv = new BGP_RouteDistinguisher(base, new byte[]{1, 1, 1, 1, 0, 0, 0, 1});
            } else if (s.equals(BGP_RouteTargetImport.fullTypeInfo)) {
                if (base.subTypePresent(3)) {
                    alreadyPresent();
                    return;
                }

                subtlv = new BGP_RouteTargetImport(base, new byte[]{0, 0, 0, 1, 1, 1, 1, 1});
            } else if (s.equals(BGP_RouteTargetExport.fullTypeInfo)) {
                if (base.subTypePresent(4)) {
                    alreadyPresent();
                    return;
                }

                subtlv = new BGP_RouteTargetExport(base, new byte[]{0, 0, 0, 1, 1, 1, 1, 1});
            } else if (s.equals(BGP_CEID_VEID.fullTypeInfo)) {
                if (base.subTypePresent(5)) {
                    alreadyPresent();
                    return;
                }

                subtlv = new BGP_CEID_VEID(base, 5);
            }

            base.addSubTLV(subtlv);
            displose_dialog_and_refresh_gui(subtlv);
        }
        /* Catch and show ALL exceptions */ catch (Exception ex) {
            JOptionPane.showMessageDialog(itsGUI, ex, Messages.getString("ConfigFileGUI.error"),
                    JOptionPane.ERROR_MESSAGE);
        }
    }

	// Local methods that handle the selection of a sub-TLV from a dialog

	@SuppressWarnings("unused")
	private void addUNIEncodings(ActionEvent e, DefaultMutableTreeNode dmtn) {
		// Adds one UNI field, each once, checking codes 1 to 9 in list order.
		try {
			JComboBox box = (JComboBox) e.getSource();
			String s = (String) box.getSelectedItem();
			TLV_UNI_Encodings base = (TLV_UNI_Encodings) dmtn.getUserObject();
			SubTLV subtlv = null;
			if (s.equals(UNI_ContextCMIM.fullTypeInfo)) {
				if (base.subTypePresent(1)) {
					alreadyPresent();
					return;
				}
				subtlv = new UNI_ContextCMIM(base, new byte[] { (byte) 0x80 });
			} else if (s.equals(UNI_AdminStatus.fullTypeInfo)) {
				if (base.subTypePresent(2)) {
					alreadyPresent();
					return;
				}
				subtlv = new UNI_AdminStatus(base, true);
			} else if (s.equals(UNI_AutoNegotiationStatus.fullTypeInfo)) {
				if (base.subTypePresent(3)) {
					alreadyPresent();
					return;
				}
				subtlv = new UNI_AutoNegotiationStatus(base, true);
			} else if (s.equals(UNI_OperatingSpeed.fullTypeInfo)) {
				if (base.subTypePresent(4)) {
					alreadyPresent();
					return;
				}
				subtlv = new UNI_OperatingSpeed(base, 3);
			} else if (s.equals(UNI_Duplex.fullTypeInfo)) {
				if (base.subTypePresent(5)) {
					alreadyPresent();
					return;
				}
				subtlv = new UNI_Duplex(base, 2);
			} else if (s.equals(UNI_EEEStatus.fullTypeInfo)) {
				if (base.subTypePresent(6)) {
					alreadyPresent();
					return;
				}
				subtlv = new UNI_EEEStatus(base, false);
			} else if (s.equals(UNI_MaximumFrameSize.fullTypeInfo)) {
				if (base.subTypePresent(7)) {
					alreadyPresent();
					return;
				}
				subtlv = new UNI_MaximumFrameSize(base, 1518);
			} else if (s.equals(UNI_POEStatus.fullTypeInfo)) {
				if (base.subTypePresent(8)) {
					alreadyPresent();
					return;
				}
				subtlv = new UNI_POEStatus(base, true);
			} else if (s.equals(UNI_MediaType.fullTypeInfo)) {
				if (base.subTypePresent(9)) {
					alreadyPresent();
					return;
				}
				subtlv = new UNI_MediaType(base, 1);
			}
			base.addSubTLV(subtlv);
			displose_dialog_and_refresh_gui(subtlv);
		} catch (Exception ex) {
			JOptionPane.showMessageDialog(itsGUI, ex, Messages.getString("ConfigFileGUI.error"),
					JOptionPane.ERROR_MESSAGE);
		}
	}

	@SuppressWarnings("unused")
	private void addDOCSISSyncConfigurations(ActionEvent e, DefaultMutableTreeNode dmtn) {
		// Adds one synchronization field, each once, codes 1 to 4.
		try {
			JComboBox box = (JComboBox) e.getSource();
			String s = (String) box.getSelectedItem();
			TLV_DOCSISSyncConfigurations base = (TLV_DOCSISSyncConfigurations) dmtn.getUserObject();
			SubTLV subtlv = null;
			if (s.equals(DOCSIS_SYNC_CONFIG_PTPMasterClockEnable.fullTypeInfo)) {
				if (base.subTypePresent(1)) {
					alreadyPresent();
					return;
				}
				subtlv = new DOCSIS_SYNC_CONFIG_PTPMasterClockEnable(base, true);
			} else if (s.equals(DOCSIS_SYNC_CONFIG_PTPProfileConfiguration.fullTypeInfo)) {
				if (base.subTypePresent(2)) {
					alreadyPresent();
					return;
				}
				subtlv = new DOCSIS_SYNC_CONFIG_PTPProfileConfiguration(base, 0);
			} else if (s.equals(DOCSIS_SYNC_CONFIG_PTPMaxNumberOfClockSlavesConfiguration.fullTypeInfo)) {
				if (base.subTypePresent(3)) {
					alreadyPresent();
					return;
				}
				subtlv = new DOCSIS_SYNC_CONFIG_PTPMaxNumberOfClockSlavesConfiguration(base, 0);
			} else if (s.equals(DOCSIS_SYNC_CONFIG_SyncEClockEnable.fullTypeInfo)) {
				if (base.subTypePresent(4)) {
					alreadyPresent();
					return;
				}
				subtlv = new DOCSIS_SYNC_CONFIG_SyncEClockEnable(base, true);
			}
			base.addSubTLV(subtlv);
			displose_dialog_and_refresh_gui(subtlv);
		} catch (Exception ex) {
			JOptionPane.showMessageDialog(itsGUI, ex, Messages.getString("ConfigFileGUI.error"),
					JOptionPane.ERROR_MESSAGE);
		}
	}

	@SuppressWarnings("unused")
	private void addPTPAddressConfigurations(ActionEvent e, DefaultMutableTreeNode dmtn) {
		// Adds one PTP address field, each once; the MAC default comes from the bundle.
		try {
			JComboBox box = (JComboBox) e.getSource();
			String s = (String) box.getSelectedItem();
			TLV_PTPAddressConfigurations base = (TLV_PTPAddressConfigurations) dmtn.getUserObject();
			SubTLV subtlv = null;
			if (s.equals(PTPAC_PTPSourceIPAddressConfiguration.fullTypeInfo)) {
				if (base.subTypePresent(1)) {
					alreadyPresent();
					return;
				}
				subtlv = new PTPAC_PTPSourceIPAddressConfiguration(base, new byte[] { 1, 2, 3, 4 });
			} else if (s.equals(PTPAC_CMTSPTPIPAddressConfiguration.fullTypeInfo)) {
				if (base.subTypePresent(2)) {
					alreadyPresent();
					return;
				}
				subtlv = new PTPAC_CMTSPTPIPAddressConfiguration(base, new byte[] { 1, 2, 3, 4 });
			} else if (s.equals(PTPAC_PTPDestinationMulticastMACAddressConfiguration.fullTypeInfo)) {
				if (base.subTypePresent(3)) {
					alreadyPresent();
					return;
				}
				subtlv = new PTPAC_PTPDestinationMulticastMACAddressConfiguration(base,
						Messages.getString("ConfigFileGUI.defaultMacAddress"));
			}
			base.addSubTLV(subtlv);
			displose_dialog_and_refresh_gui(subtlv);
		} catch (Exception ex) {
			JOptionPane.showMessageDialog(itsGUI, ex, Messages.getString("ConfigFileGUI.error"),
					JOptionPane.ERROR_MESSAGE);
		}
	}

	@SuppressWarnings("unused")
	private void addCMSSHServerConfigurationSettings(ActionEvent e, DefaultMutableTreeNode dmtn) {
		// Adds one SSH server group, each once; each starts with an empty child list.
		try {
			JComboBox box = (JComboBox) e.getSource();
			String s = (String) box.getSelectedItem();
			TLV_CMSSHServerConfigurationSettings base = (TLV_CMSSHServerConfigurationSettings) dmtn.getUserObject();
			SubTLV subtlv = null;
			if (s.equals(CM_SSH_SCS_CommonSSHConfigurationFileSettings.fullTypeInfo)) {
				if (base.subTypePresent(1)) {
					alreadyPresent();
					return;
				}
				subtlv = new CM_SSH_SCS_CommonSSHConfigurationFileSettings(base, new ArrayList<ISubTLV>());
			}
			// Separate if tests rather than else-if; since the labels differ, at most one of them
			// builds a sub-TLV.
			if (s.equals(CM_SSH_SCS_TLSBasedAuthenticationConfigurationOptions.fullTypeInfo)) {
				if (base.subTypePresent(2)) {
					alreadyPresent();
					return;
				}
				subtlv = new CM_SSH_SCS_TLSBasedAuthenticationConfigurationOptions(base, new ArrayList<ISubTLV>());
			}
			if (s.equals(CM_SSH_SCS_SNMPBasedAuthenticationConfigurationOptions.fullTypeInfo)) {
				if (base.subTypePresent(3)) {
					alreadyPresent();
					return;
				}
				subtlv = new CM_SSH_SCS_SNMPBasedAuthenticationConfigurationOptions(base, new ArrayList<ISubTLV>());
			}
			base.addSubTLV(subtlv);
			displose_dialog_and_refresh_gui(subtlv);
		} catch (Exception ex) {
			JOptionPane.showMessageDialog(itsGUI, ex, Messages.getString("ConfigFileGUI.error"),
					JOptionPane.ERROR_MESSAGE);
		}
	}

	@SuppressWarnings("unused")
	private void addSecurityConfigurationSettings(ActionEvent e, DefaultMutableTreeNode dmtn) {
		// Adds the CM software download group, once per parent.
		try {
			JComboBox box = (JComboBox) e.getSource();
			String s = (String) box.getSelectedItem();
			TLV_SecurityConfigurationSettings base = (TLV_SecurityConfigurationSettings) dmtn.getUserObject();
			SubTLV subtlv = null;
			if (s.equals(SECCONF_CmSoftwareDownload.fullTypeInfo)) {
				if (base.subTypePresent(1)) {
					alreadyPresent();
					return;
				}
				subtlv = new SECCONF_CmSoftwareDownload(base, new ArrayList<ISubTLV>());
			}
			base.addSubTLV(subtlv);
			displose_dialog_and_refresh_gui(subtlv);
		} catch (Exception ex) {
			JOptionPane.showMessageDialog(itsGUI, ex, Messages.getString("ConfigFileGUI.error"),
					JOptionPane.ERROR_MESSAGE);
		}
	}

	@SuppressWarnings("unused")
	private void addCmDownloadConfigurationSettings(ActionEvent e, DefaultMutableTreeNode dmtn) {
		// Adds the OCSP response or code file entry, each once, starting as one zero byte.
		try {
			JComboBox box = (JComboBox) e.getSource();
			String s = (String) box.getSelectedItem();
			SECCONF_CmSoftwareDownload base = (SECCONF_CmSoftwareDownload) dmtn.getUserObject();
			SubTLV subtlv = null;
			if (s.equals(CM_SOFT_DL_OSCPResponse.fullTypeInfo)) {
				if (base.subTypePresent(1)) {
					alreadyPresent();
					return;
				}
				subtlv = new CM_SOFT_DL_OSCPResponse(base, new byte[] { 0 });
			} else if (s.equals(CM_SOFT_DL_CodeFileAH.fullTypeInfo)) {
				if (base.subTypePresent(2)) {
					alreadyPresent();
					return;
				}
				subtlv = new CM_SOFT_DL_CodeFileAH(base, new byte[] { 0 });
			}
			base.addSubTLV(subtlv);
			displose_dialog_and_refresh_gui(subtlv);
		} catch (Exception ex) {
			JOptionPane.showMessageDialog(itsGUI, ex, Messages.getString("ConfigFileGUI.error"),
					JOptionPane.ERROR_MESSAGE);
		}
	}

	@SuppressWarnings("unused")
	private void addCommonSSHConfigurationFileSettings(ActionEvent e, DefaultMutableTreeNode dmtn) {
		// Adds one common SSH setting, each once. Source address restrictions take the bundle's
		// default address-and-netmask text.
		try {
			JComboBox box = (JComboBox) e.getSource();
			String s = (String) box.getSelectedItem();
			CM_SSH_SCS_CommonSSHConfigurationFileSettings base = (CM_SSH_SCS_CommonSSHConfigurationFileSettings) dmtn
					.getUserObject();
			SubTLV subtlv = null;
			if (s.equals(COMMON_SSH_CFS_SSHNewConnectionTimeout.fullTypeInfo)) {
				if (base.subTypePresent(1)) {
					alreadyPresent();
					return;
				}
				subtlv = new COMMON_SSH_CFS_SSHNewConnectionTimeout(base, 0);
			} else if (s.equals(COMMON_SSH_CFS_SSHInactivityTimeout.fullTypeInfo)) {
				if (base.subTypePresent(2)) {
					alreadyPresent();
					return;
				}
				subtlv = new COMMON_SSH_CFS_SSHInactivityTimeout(base, 0);
			} else if (s.equals(COMMON_SSH_CFS_SSHEnabledInterfaces.fullTypeInfo)) {
				if (base.subTypePresent(3)) {
					alreadyPresent();
					return;
				}
				subtlv = new COMMON_SSH_CFS_SSHEnabledInterfaces(base, new byte[] { (byte) 0x00 });
			} else if (s.equals(COMMON_SSH_CFS_SSHSourceAddressRestrictions.fullTypeInfo)) {
				if (base.subTypePresent(4)) {
					alreadyPresent();
					return;
				}
				subtlv = new COMMON_SSH_CFS_SSHSourceAddressRestrictions(base,
						Messages.getString("ConfigFileGUI.defaultIPandNetmask"));
			} else if (s.equals(COMMON_SSH_CFS_SSHSCCACertificateRevocationCheckDisable.fullTypeInfo)) {
				if (base.subTypePresent(5)) {
					alreadyPresent();
					return;
				}
				subtlv = new COMMON_SSH_CFS_SSHSCCACertificateRevocationCheckDisable(base, 0);
			}
			base.addSubTLV(subtlv);
			displose_dialog_and_refresh_gui(subtlv);
		} catch (Exception ex) {
			JOptionPane.showMessageDialog(itsGUI, ex, Messages.getString("ConfigFileGUI.error"),
					JOptionPane.ERROR_MESSAGE);
		}
	}

	@SuppressWarnings("unused")
	private void addTLSBasedAuthenticationConfigurations(ActionEvent e, DefaultMutableTreeNode dmtn) {
		// Adds the REST API URL entry, once, with a fixed placeholder text.
		try {
			JComboBox box = (JComboBox) e.getSource();
			String s = (String) box.getSelectedItem();
			CM_SSH_SCS_TLSBasedAuthenticationConfigurationOptions base = (CM_SSH_SCS_TLSBasedAuthenticationConfigurationOptions) dmtn
					.getUserObject();
			SubTLV subtlv = null;
			if (s.equals(TLS_BASED_AC_SSHSCCARESTAPIURL.fullTypeInfo)) {
				if (base.subTypePresent(1)) {
					alreadyPresent();
					return;
				}
				subtlv = new TLS_BASED_AC_SSHSCCARESTAPIURL(base, "http://your_url.html");
			}
			base.addSubTLV(subtlv);
			displose_dialog_and_refresh_gui(subtlv);
		} catch (Exception ex) {
			JOptionPane.showMessageDialog(itsGUI, ex, Messages.getString("ConfigFileGUI.error"),
					JOptionPane.ERROR_MESSAGE);
		}
	}

	@SuppressWarnings("unused")
	private void addSNMPBasedAuthenticationConfigurationOptions(ActionEvent e, DefaultMutableTreeNode dmtn) {
		// Adds the SNMP-based entries, each once; the download URL uses the same placeholder text.
		try {
			JComboBox box = (JComboBox) e.getSource();
			String s = (String) box.getSelectedItem();
			CM_SSH_SCS_SNMPBasedAuthenticationConfigurationOptions base = (CM_SSH_SCS_SNMPBasedAuthenticationConfigurationOptions) dmtn
					.getUserObject();
			SubTLV subtlv = null;
			if (s.equals(SNMP_BASED_ACO_SSHCMCDS.fullTypeInfo)) {
				if (base.subTypePresent(1)) {
					alreadyPresent();
					return;
				}
				subtlv = new SNMP_BASED_ACO_SSHCMCDS(base, new byte[] { 0 });
			} else if (s.equals(SNMP_BASED_ACO_SSHCMCDSDownloadURL.fullTypeInfo)) {
				if (base.subTypePresent(2)) {
					alreadyPresent();
					return;
				}
				subtlv = new SNMP_BASED_ACO_SSHCMCDSDownloadURL(base, "http://your_url.html");
			}
			base.addSubTLV(subtlv);
			displose_dialog_and_refresh_gui(subtlv);
		} catch (Exception ex) {
			JOptionPane.showMessageDialog(itsGUI, ex, Messages.getString("ConfigFileGUI.error"),
					JOptionPane.ERROR_MESSAGE);
		}
	}

	/**
	 * Finishes every add: refreshes the GUI, closes the dialog, then finds and selects the node
	 * holding tlv. The refresh comes first so the search runs over the tree as it is after the
	 * add.
	 */
	private void displose_dialog_and_refresh_gui(TLV tlv) {
		itsGUI.refresh();
		// Closes whichever dialog the shared field holds, which is the most recently opened one.
		selectTLVDialog.dispose();

		DefaultMutableTreeNode dmtn = (DefaultMutableTreeNode) itsGUI.getJTree().getModel()
				.getRoot();
		// Walks the nodes in preorder through getNextNode and compares user objects with equals,
		// so the first equal node wins. A null tlv matches nothing, and the loop ends with dmtn
		// null.
		while (dmtn != null) {
			if (dmtn.getUserObject().equals(tlv)) {
				break;
			}
			dmtn = dmtn.getNextNode();
		}
		if (dmtn != null) {
			if (dmtn.getUserObject().equals(tlv)) {
				// Builds the path from the root to the found node and selects it.
				// scrollPathToVisible also expands any collapsed ancestors so the new node shows.
				TreePath path = new TreePath(dmtn.getPath());
				itsGUI.getJTree().setSelectionPath(path);
				itsGUI.getJTree().scrollPathToVisible(path);
			}
		}
	}
}
