/*
 * Turns a textual configuration file, one TLV per line, into a ConfigFile of binary TLVs, driven
 * by name tables built once on first use. parseFromString strips comment and blank lines, fills
 * the seven static tables, then matches each line by name prefix against the level-1 table. Leaf
 * values become TLV_Generic objects through ValueParser, and container names hand the following
 * lines to parseString. parseString recurses one level per nesting step and returns the first line
 * that is not a child of the current parent, so the caller retries it at its own level. Nesting is
 * thus inferred from table membership, not from indentation.
 */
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
import com.tornevia.security.configfile.tlvs.tlvsub1types.SF_EHQoSEncodings;
import com.tornevia.security.configfile.tlvs.tlvsub1types.SNMPV3_PublicNumber;
import com.tornevia.security.configfile.tlvs.tlvsub1types.SNMPV3_SecurityName;
import com.tornevia.security.configfile.tlvs.tlvsub2types.CM_SOFT_DL_CodeFileAH;
import com.tornevia.security.configfile.tlvs.tlvsub2types.CM_SOFT_DL_OSCPResponse;
import com.tornevia.security.configfile.tlvs.tlvsub2types.COMMON_SSH_CFS_SSHNewConnectionTimeout;
import com.tornevia.security.configfile.tlvs.tlvsub2types.EHQOS_SFIdentifier;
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
import com.tornevia.security.configfile.ConfigFile;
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
import com.tornevia.security.configfile.tlvs.tlvsub2types.COMMON_SSH_CFS_SSHEnabledInterfaces;
import com.tornevia.security.configfile.tlvs.tlvsub2types.COMMON_SSH_CFS_SSHInactivityTimeout;
import com.tornevia.security.configfile.tlvs.tlvsub2types.COMMON_SSH_CFS_SSHSCCACertificateRevocationCheckDisable;
import com.tornevia.security.configfile.tlvs.tlvsub2types.COMMON_SSH_CFS_SSHSourceAddressRestrictions;
import com.tornevia.security.configfile.tlvs.tlvsub2types.SNMP_BASED_ACO_SSHCMCDS;
import com.tornevia.security.configfile.tlvs.tlvsub2types.SNMP_BASED_ACO_SSHCMCDSDownloadURL;
import com.tornevia.security.configfile.tlvs.tlvsub2types.TLS_BASED_AC_SSHSCCARESTAPIURL;
import com.tornevia.security.configfile.tlvs.tlvsub3types.MESP_BP_CM_ColorIdentificationField;
import com.tornevia.security.configfile.tlvs.tlvsub3types.MESP_BP_CM_ColorIdentificationFieldValue;
import com.tornevia.security.configfile.tlvs.tlvsub3types.MESP_BP_CR_ColorMarkingField;
import com.tornevia.security.configfile.tlvs.tlvsub3types.MESP_BP_CR_ColorMarkingFieldValue;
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
import com.tornevia.security.configfile.tlvs.tlvsub5types.FrameDelay_Enable;
import com.tornevia.security.configfile.tlvs.tlvsub5types.FrameDelay_OneWayTwoWay;
import com.tornevia.security.configfile.tlvs.tlvsub5types.FrameDelay_Periodicity;
import com.tornevia.security.configfile.tlvs.tlvsub5types.FrameLoss_Enable;
import com.tornevia.security.configfile.tlvs.tlvsub5types.FrameLoss_Periodicity;
import com.tornevia.security.configfile.tlvs.TLV_Comment;
import com.tornevia.security.configfile.tlvs.TLV_Generic;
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
import com.tornevia.security.configfile.tlvs.tlvsub2types.DownFreqRange_ChannelType;
import com.tornevia.security.configfile.tlvs.tlvsub2types.DownFreqRange_End;
import com.tornevia.security.configfile.tlvs.tlvsub2types.DownFreqRange_Start;
import com.tornevia.security.configfile.tlvs.tlvsub2types.DownFreqRange_Step;
import com.tornevia.security.configfile.tlvs.tlvsub2types.DownFreqRange_Timeout;
import com.tornevia.security.configfile.tlvs.tlvsub2types.ETH_DestinationMAC;
import com.tornevia.security.configfile.tlvs.tlvsub2types.ETH_EthertypeDsapMacType;
import com.tornevia.security.configfile.tlvs.tlvsub2types.ETH_SourceMAC;
import com.tornevia.security.configfile.tlvs.tlvsub2types.EXTMIC_Bitmap;
import com.tornevia.security.configfile.tlvs.tlvsub2types.EXTMIC_Digest;
import com.tornevia.security.configfile.tlvs.tlvsub2types.EXTMIC_HmacType;
import com.tornevia.security.configfile.tlvs.tlvsub2types.Energy1x1Mode_DownstreamDetection;
import com.tornevia.security.configfile.tlvs.tlvsub2types.Energy1x1Mode_UpstreamDetection;
import com.tornevia.security.configfile.tlvs.tlvsub2types.IEEE_PUserPriority;
import com.tornevia.security.configfile.tlvs.tlvsub2types.IEEE_QVlanId;
import com.tornevia.security.configfile.tlvs.tlvsub2types.IPMULTI_MaximumMulticastSessions;
import com.tornevia.security.configfile.tlvs.tlvsub2types.IPMULTI_ProfileName;
import com.tornevia.security.configfile.tlvs.tlvsub2types.IPMULTI_StaticSessionRule;
import com.tornevia.security.configfile.tlvs.tlvsub2types.IPv6_DestinationAddress;
import com.tornevia.security.configfile.tlvs.tlvsub2types.IPv6_DestinationPrefixLength;
import com.tornevia.security.configfile.tlvs.tlvsub2types.IPv6_FlowLabel;
import com.tornevia.security.configfile.tlvs.tlvsub2types.IPv6_NextHeaderType;
import com.tornevia.security.configfile.tlvs.tlvsub2types.IPv6_SourceAddress;
import com.tornevia.security.configfile.tlvs.tlvsub2types.IPv6_SourcePrefixLength;
import com.tornevia.security.configfile.tlvs.tlvsub2types.IPv6_TrafficClass;
import com.tornevia.security.configfile.tlvs.tlvsub2types.L2VPN_AttachmentGroupId;
import com.tornevia.security.configfile.tlvs.tlvsub2types.L2VPN_BGPSubtype;
import com.tornevia.security.configfile.tlvs.tlvsub2types.L2VPN_CMIM_Subtype;
import com.tornevia.security.configfile.tlvs.tlvsub2types.L2VPN_DSID;
import com.tornevia.security.configfile.tlvs.tlvsub2types.L2VPN_ESafe_DHCP_Snooping;
import com.tornevia.security.configfile.tlvs.tlvsub2types.L2VPN_Identifier;
import com.tornevia.security.configfile.tlvs.tlvsub2types.L2VPN_IngressUserPriority;
import com.tornevia.security.configfile.tlvs.tlvsub2types.L2VPN_NSIEncapsulationSubtype;
import com.tornevia.security.configfile.tlvs.tlvsub2types.L2VPN_PseudowireSignaling;
import com.tornevia.security.configfile.tlvs.tlvsub2types.L2VPN_SOAMSubtype;
import com.tornevia.security.configfile.tlvs.tlvsub2types.L2VPN_SourceAttachmentIndividualId;
import com.tornevia.security.configfile.tlvs.tlvsub2types.L2VPN_TargetAttachmentIndividualId;
import com.tornevia.security.configfile.tlvs.tlvsub2types.L2VPN_UserPriorityRange;
import com.tornevia.security.configfile.tlvs.tlvsub2types.L2VPN_VendorSpecific;
import com.tornevia.security.configfile.tlvs.tlvsub2types.MatchingCriteria_ByApplicationId;
import com.tornevia.security.configfile.tlvs.tlvsub2types.MatchingCriteria_ByServiceClassName;
import com.tornevia.security.configfile.tlvs.tlvsub2types.MatchingCriteria_ByTrafficPriorityRange;
import com.tornevia.security.configfile.tlvs.tlvsub2types.SAV_GroupName;
import com.tornevia.security.configfile.tlvs.tlvsub2types.SAV_StaticPrefix;
import com.tornevia.security.configfile.tlvs.tlvsub2types.SingleDownChannel_ChannelType;
import com.tornevia.security.configfile.tlvs.tlvsub2types.SingleDownChannel_Frequency;
import com.tornevia.security.configfile.tlvs.tlvsub2types.SingleDownChannel_Timeout;
import com.tornevia.security.configfile.tlvs.tlvsub2types.docsis30.MESP_BP_ColorMarking;
import com.tornevia.security.configfile.tlvs.tlvsub2types.docsis30.MESP_BP_ColorMode;
import com.tornevia.security.configfile.tlvs.tlvsub2types.docsis30.MESP_BP_CommittedBurstSize;
import com.tornevia.security.configfile.tlvs.tlvsub2types.docsis30.MESP_BP_CommittedInformationRate;
import com.tornevia.security.configfile.tlvs.tlvsub2types.docsis30.MESP_BP_CouplingFlag;
import com.tornevia.security.configfile.tlvs.tlvsub2types.docsis30.MESP_BP_ExcessBurstSize;
import com.tornevia.security.configfile.tlvs.tlvsub2types.docsis30.MESP_BP_ExcessInformationRate;
import com.tornevia.security.configfile.tlvs.tlvsub2types.docsis30.TransportAddress_Address;
import com.tornevia.security.configfile.tlvs.tlvsub2types.docsis30.TransportAddress_Mask;
import java.util.Arrays;
import java.util.Iterator;

/**
 * All state and methods are static. The typeinfo tables stay null until something assigns them,
 * and fillL1 returns its table without assigning the static field.
 *
 * Name-to-type tables for the sub-TLVs of upstream and downstream service flows and aggregate
 * service flows. Each entry holds the flag from the parameter class's isSubTyped(), a numeric type
 * code and a value format tag, keyed by the display name.
 *
 * Each method here maps a sub-TLV display name to its TypeInfo: the sub-typed flag from the TLV
 * class, the sub-type code, and a value format string. Codes are unique only within one table. For
 * example, 5 is Rule Priority in the classifier table but Dynamic Service Change Action in the PHS
 * table.
 *
 * Builds the lookup tables that map each sub-TLV name to its type information,
 * one table per configuration group.
 *
 * Holds tables that map a sub-TLV name to a TypeInfo made of the subtype class's isSubTyped()
 * flag, its subtype code and a value format name. Keys are compared with String.equals, so case,
 * spacing and punctuation must match the lookup names exactly.
 */
public class ConfigParser {
    /**
     * Last trimmed line taken from the input, one value shared by every call. parseFromString
     * clears it at the start, and its catch block reports it, or '**no lines read yet**' while it
     * is null. The level-1 branches advance without setting it, so it is refreshed at the top of
     * the main loop. parseString sets it each time it reads a line.
     */
    private static String currentToken = null;

    // At every level, the typeinfo contains information for that level. All TLV's(and sub-TLV's) of that level
    // can be found in the this table.
    // Map of:  String (TLV desc)  ==> TypeInfo

    // The TypeInfo class contains info about the TLV (isSubtyped, type and parse method)

    /** Stores parse information on level 1 TLVs. */
    private static Hashtable<String, TypeInfo> tlv_L1_typeinfo = null;

    /** Stores parse information on level 2 TLVs. */
    /**
     * Maps an encoding name to that encoding's table of sub-type name to TypeInfo. It is null
     * until something assigns it.
     *
     * Levels 2 to 7 map a parent type name to the table of that parent's subtypes, so a lookup
     * needs both the parent name and the child name.
     */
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
        // Starts as null and appends each TLV's getEncoded() bytes through CertUtils.appendAt in
        // list order, so the result is the children's encodings back to back with no header of its
        // own. An empty list skips the loop and returns null. That null is what a container with
        // no recognised child lines hands to TLV_Generic in parseString and parseFromString.
        byte[] tlvbytes = null;

        for (TLV tlv : TLVs) {
            tlvbytes = CertUtils.appendAt(tlvbytes, tlv.getEncoded());
        }

        return tlvbytes;
    }

    /** Fills typeinfo list for level 1.
     * 
     * @return typeinfo.
     */
    private static Hashtable<String, TypeInfo> fillL1() {
        // Builds into a local that shadows the static field; fillTables stores the result. Each
        // key is the exact text a level-1 line must start with, and the number is the type code of
        // the TLV written for it. A name whose class reports sub-typed is parsed by parseString at
        // level 2. It needs a key with identical spelling in fillL2, or the parse fails with
        // 'Failed to find subtypes for key'.
        Hashtable<String, TypeInfo> tlv_L1_typeinfo = new Hashtable<String, TypeInfo>();
        // Example: the line 'Downstream Frequency Configuration: 603000000' matches this key, and
        // getTypeInfo returns the text after the colon. If the class reports not sub-typed,
        // ValueParser converts that text with tag int4 into the value of a TLV_Generic of type 1.
        tlv_L1_typeinfo.put("Downstream Frequency Configuration",                 new  TypeInfo(TLV_DownstreamFrequencyConfiguration.isSubTyped(),         1,   "int4"));
        tlv_L1_typeinfo.put("Upstream Channel ID Configuration",                  new  TypeInfo(TLV_UpstreamChannelID.isSubTyped(),                        2,   "int1"));
        tlv_L1_typeinfo.put("Network Access Control",                             new  TypeInfo(TLV_NetworkAccessControl.isSubTyped(),                     3,   "boolean"));
        // A null format is read only on the leaf path, which a name takes when its class does not
        // report sub-typed. Every null-format name in this table also has a same-named child table
        // in fillL2 for the container path.
        tlv_L1_typeinfo.put("Euro-DOCSIS 1.0 Class of Service Configuration",     new  TypeInfo(TLV_DOCSIS_1_0_COS.isSubTyped(),                           4,   null));
        tlv_L1_typeinfo.put("Software Upgrade Filename",                          new  TypeInfo(TLV_SoftwareUpgradeFilename.isSubTyped(),                  9,   "nonnulltermstring"));
        tlv_L1_typeinfo.put("SNMP Write-Access Control",                          new  TypeInfo(TLV_SNMPWriteAccessControl.isSubTyped(),                   10,  "snmpwac"));
        // One of three MIB names for which getTypeInfo cuts the first bracketed part out of the
        // line before splitting off the value. For example, 'SNMP MIB Object(sysName): x' is
        // handled as 'SNMP MIB Object: x'.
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
        // Position in this list has no effect, since lookup goes by name. This entry writes code
        // 70 although it sits between the service-flow entries with codes 24 and 25.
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
        // The three subscriber-management entries each use their own tag (subcontrol, subtable,
        // subgroups). The text layout they need is decided by ValueParser; this table only picks
        // the tag and the code.
        tlv_L1_typeinfo.put("Subscriber Management Control",                      new  TypeInfo(TLV_SubControl.isSubTyped(),                               35,  "subcontrol"));
        tlv_L1_typeinfo.put("Subscriber Management CPE IP Table",                 new  TypeInfo(TLV_SubTable.isSubTyped(),                                 36,  "subtable"));
        tlv_L1_typeinfo.put("Subscriber Management Filter Groups",                new  TypeInfo(TLV_SubGroups.isSubTyped(),                                37,  "subgroups"));
        tlv_L1_typeinfo.put("Docsis V3 Notification Receiver",                    new  TypeInfo(TLV_DocsisV3NotificationReceiver.isSubTyped(),             38,  null));
        tlv_L1_typeinfo.put("Enable 2.0 mode",                                    new  TypeInfo(TLV_20Enable.isSubTyped(),                                 39,  "boolean"));
        tlv_L1_typeinfo.put("Enable Test mode",                                   new  TypeInfo(TLV_TestEnable.isSubTyped(),                               40,  "boolean"));
        tlv_L1_typeinfo.put("Downstream Channel List",                            new  TypeInfo(TLV_DownstreamChannelList.isSubTyped(),                    41,  null));
        // Two names here share code 43. 'Euro-DOCSIS Extension Field' takes its children from
        // getExtension at level 2, and parseFromString opens it with a type-8 sub-TLV holding
        // three 0xFF bytes. The vendor-specific spelling carries the vendor_data format, so its
        // value is built from the line itself when its class reports not sub-typed.
        tlv_L1_typeinfo.put("Euro-DOCSIS Extension Field",                        new  TypeInfo(TLV_ExtensionField.isSubTyped(),                           43,  null));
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
        // Same key and same values as the line above. Hashtable.put replaces the earlier entry, so
        // the table still holds a single entry for this name.
        tlv_L1_typeinfo.put("CMTS Static Multicast Session Encoding",             new  TypeInfo(TLV_StaticMulticastSessionEncoding.isSubTyped(),           64,  null));
        // The eRouter and eSTB containers use codes 202 and 217, far above the other entries.
        // Their child tables in fillL2 mix plain leaves with entries that recurse again to level
        // 3.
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
        // The fourth constructor argument, true, is copied onto the built TLV through
        // setGenericTwoByteLen in both the leaf and the container branch. Besides these two
        // level-1 entries, the flag appears only in the security, software-download and SSH
        // sub-tables.
        tlv_L1_typeinfo.put("CM SSH Server Configuration Settings",               new  TypeInfo(TLV_CMSSHServerConfigurationSettings.isSubTyped(),         103, null, true));
        tlv_L1_typeinfo.put("Security Configuration Settings",                    new  TypeInfo(TLV_SecurityConfigurationSettings.isSubTyped(),            104, null, true));

        return tlv_L1_typeinfo;
    }

	/**
	 * Children of 'Upstream Service Flow Encodings', looked up by parseString at level 2 through
	 * fillL2. Codes are sub-types inside that one TLV, so 14 here is Maximum Concatenated Burst
	 * while the downstream table uses 14 for latency. Buffer Control (35) and AQM Encodings (40)
	 * have null formats and same-named tables in fillL3 for their level-3 children.
	 */
	private static Hashtable<String, TypeInfo> getUsSf() {
		Hashtable<String, TypeInfo> ussf = new Hashtable<String, TypeInfo>();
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
		ussf.put("Maximum Concatenated Burst", new TypeInfo(SF_MaxConcatenatedBurst.isSubTyped(), 14, "int2"));
		ussf.put("Service Flow Scheduling Type", new TypeInfo(SF_SchedulingType.isSubTyped(), 15, "shedtypes"));
		ussf.put("Request/Transmission Policy", new TypeInfo(SF_RequestTransmissionPolicy.isSubTyped(), 16, "plainbin"));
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
		ussf.put("Upstream Peak Traffic Rate", new TypeInfo(SF_UpstreamPeakTrafficRate.isSubTyped(), 27, "long4"));
		ussf.put("Service Flow Required Attribute Mask", new TypeInfo(SF_RequiredAttributeMask.isSubTyped(), 31, "plainbin"));
		ussf.put("Service Flow Forbidden Attribute Mask", new TypeInfo(SF_ForbiddenAttributeMask.isSubTyped(), 32, "plainbin"));
		ussf.put("Service Flow Attribute Aggregation Rule Mask", new TypeInfo(SF_AttributeAggregationRuleMask.isSubTyped(), 33, "plainbin"));
		ussf.put("Application Identifier", new TypeInfo(SF_ApplicationIdentifier.isSubTyped(), 34, "int4"));
		ussf.put("Buffer Control", new TypeInfo(SF_BufferControl.isSubTyped(), 35, null));
		ussf.put("Aggregate Service Flow Reference", new TypeInfo(SF_AggregateSFReference.isSubTyped(), 36, "int2"));
		ussf.put("MESP Reference", new TypeInfo(SF_MESPReference.isSubTyped(), 37, "int2"));
		ussf.put("Service Flow to IATC Profile Name Reference", new TypeInfo(SF_ToIATCProfileNameReference.isSubTyped(), 39, "string"));
		ussf.put("AQM Encodings", new TypeInfo(SF_AQMEncodings.isSubTyped(), 40, null));
		ussf.put("Data Rate Unit Setting", new TypeInfo(SF_DataRateUnitSetting.isSubTyped(), 41, "datarates"));
		// Three names here write code 43. The two vendor_data spellings build the same kind of
		// leaf. 'Euro-DOCSIS QoS Extension Field' takes its children from getExtension at level 3,
		// and parseString opens it with a type-8 sub-TLV of three 0xFF bytes.
		ussf.put("Euro-DOCSIS vendor specific QoS Extension Field", new TypeInfo(SF_VendorSpecific.isSubTyped(), 43, "vendor_data"));
		ussf.put("Guaranteed Grant Interval", new TypeInfo(SF_GuaranteedGrantInterval.isSubTyped(), 44, "int2"));
		ussf.put("Guaranteed Grant Rate", new TypeInfo(SF_GuaranteedGrantRate.isSubTyped(), 45, "long4"));
		ussf.put("Guaranteed Request Interval", new TypeInfo(SF_GuaranteedRequestInterval.isSubTyped(), 46, "int2"));
		ussf.put("Absolute Queue Depth Request Enable", new TypeInfo(SF_AbsoluteQueueDepthRequestEnable.isSubTyped(), 48, "boolean"));
		ussf.put("PGS Activity Detection Disable", new TypeInfo(SF_PGSActivityDetectionDisable.isSubTyped(), 49, "notboolean"));
		ussf.put("Vendor Specific QoS Parameters", new TypeInfo(SF_VendorSpecific.isSubTyped(), 43, "vendor_data"));
		ussf.put("Euro-DOCSIS QoS Extension Field", new TypeInfo(SF_ExtensionField.isSubTyped(), 43, null));
		// Serves only as a prefix key. For a line such as 'Generic SubTLV 12:0a0b', getTypeInfo
		// builds a fresh TypeInfo with the type taken from the line and the plainbin format, so
		// the 0 and the empty format here are never emitted. Tables without this key hand such a
		// line back to the enclosing level.
		ussf.put("Generic SubTLV", new TypeInfo(false, 0, ""));

		return ussf;
	}
	
	/**
	 * Downstream counterpart of getUsSf, registered under 'Downstream Service Flow Encodings'.
	 * Codes 14 and 17 mean Maximum Downstream Latency and Downstream Resequencing here, where the
	 * upstream table uses them for burst and polling. The upstream grant and polling names are
	 * absent, so such a line ends a downstream block.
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
		dssf.put("Maximum Downstream Latency", new TypeInfo(SF_MaximumDownstreamLatency.isSubTyped(), 14, "int4"));
		dssf.put("Downstream Resequencing", new TypeInfo(SF_DownstreamResequencing.isSubTyped(), 17, "int1"));
		dssf.put("IP Type of Service Overwrite", new TypeInfo(SF_IPToSOverwrite.isSubTyped(), 23, "andormask"));
		dssf.put("Downstream Peak Traffic Rate", new TypeInfo(SF_DownstreamPeakTrafficRate.isSubTyped(), 27, "long4"));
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
	 * Children of 'Upstream Aggregate Service Flow (ASF)'. Code 4 is the ASF QoS profile name, in
	 * the slot the service-flow tables use for Service Class Name. Matching Criteria (38) and the
	 * Low Latency encodings (42) have null formats and same-named tables in fillL3 for the level-3
	 * recursion.
	 */
	private static Hashtable<String, TypeInfo> getUsAggregateSf() {
		Hashtable<String, TypeInfo> asf = new Hashtable<String, TypeInfo>();
		asf.put("Service Flow Reference", new TypeInfo(SF_Reference.isSubTyped(), 1, "int2"));
		asf.put("Traffic Priority", new TypeInfo(SF_TrafficPriority.isSubTyped(), 7, "int1"));
		asf.put("Upstream Maximum Sustained Traffic Rate", new TypeInfo(SF_USMaxSustainedTrafficRate.isSubTyped(), 8, "long4"));
		asf.put("Maximum Traffic Burst", new TypeInfo(SF_MaxTrafficBurst.isSubTyped(), 9, "long4"));
		asf.put("Minimum Reserved Traffic Rate", new TypeInfo(SF_MinimumReservedTrafficRate.isSubTyped(), 10, "long4"));
		asf.put("Assumed Minimum Reserved Rate Packet Size", new TypeInfo(SF_AssumedMinimumReservedRatePacketSize.isSubTyped(), 11, "int2"));
		asf.put("ASF QoS Profile Name", new TypeInfo(SF_ASF_QosProfileName.isSubTyped(), 4, "string"));
		asf.put("MESP Reference", new TypeInfo(SF_MESPReference.isSubTyped(), 37, "int2"));
		asf.put("Upstream Peak Traffic Rate", new TypeInfo(SF_UpstreamPeakTrafficRate.isSubTyped(), 27, "long4"));
		asf.put("Service Flow Matching Criteria", new TypeInfo(SF_MatchingCriteria.isSubTyped(), 38, null));
		asf.put("Data Rate Unit Setting", new TypeInfo(SF_DataRateUnitSetting.isSubTyped(), 41, "datarates"));
		asf.put("Low Latency Aggregate Service Flow Encodings", new TypeInfo(SF_LLEncodings.isSubTyped(), 42, null));
		asf.put("Generic SubTLV", new TypeInfo(false, 0, ""));
		return asf;
	}

	/**
	 * Mirror of getUsAggregateSf for the downstream ASF; it differs only in the downstream
	 * sustained and peak rate names for codes 8 and 27. A line using an upstream rate name inside
	 * a downstream ASF block matches nothing here and ends the block.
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
		asf.put("Downstream Peak Traffic Rate", new TypeInfo(SF_DownstreamPeakTrafficRate.isSubTyped(), 27, "long4"));
		asf.put("Service Flow Matching Criteria", new TypeInfo(SF_MatchingCriteria.isSubTyped(), 38, null));
		asf.put("Data Rate Unit Setting", new TypeInfo(SF_DataRateUnitSetting.isSubTyped(), 41, "datarates"));
		asf.put("Low Latency Aggregate Service Flow Encodings", new TypeInfo(SF_LLEncodings.isSubTyped(), 42, null));
		asf.put("Generic SubTLV", new TypeInfo(false, 0, ""));
		return asf;
	}



	/**
	 * Children of 'Upstream Enhanced HQoS ASF': a subset of the aggregate-flow entries plus code
	 * 47. That code's children come from getEHQoSEncodings through fillL3.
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
		asf.put("Enhanced HQoS Intra-ASF Scheduling Encoding",			new TypeInfo(SF_EHQoSEncodings.isSubTyped(),				47, null));		
		asf.put("Generic SubTLV",										new TypeInfo(false,											0,	""));
		return asf;
	}



	/**
	 * Downstream version of getUsHQoSSf with the same codes; only the sustained-rate name differs.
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



	/**
	 * Level-3 children of 'Low Latency Aggregate Service Flow Encodings' in fillL3. Codes jump
	 * from 1 to 3, so no name here yields code 2. The three QP keys are written without spaces,
	 * and a line must use that exact spelling because matching is by prefix on the literal key.
	 */
	private static Hashtable<String,TypeInfo> getLLServiceFlowEncodings()
	{
		Hashtable<String,TypeInfo> llsf = new Hashtable<String, TypeInfo>();
		llsf.put("Low Latency Service Flow Reference",		new TypeInfo(LL_Reference.isSubTyped(),					1,	"int2"));
		llsf.put("Classic SF SCN",							new TypeInfo(LL_ClassicSFSCN.isSubTyped(),				3,	"string"));
		llsf.put("Low Latency SF SCN",						new TypeInfo(LL_LowLatencySFSCN.isSubTyped(),			4,	"string"));
		llsf.put("AQM Coupling Factor",						new TypeInfo(LL_AQMCouplingFactor.isSubTyped(),			5,	"int1"));
		llsf.put("Scheduling Weight",						new TypeInfo(LL_SchedulingWeight.isSubTyped(),			6,	"int1"));
		llsf.put("Queue Protection Enable",					new TypeInfo(LL_QueueProtectionEnable.isSubTyped(),		7,	"boolean"));
		llsf.put("QPLatencyThreshold",						new TypeInfo(LL_QPLatencyThreshold.isSubTyped(),		8,	"int2"));
		llsf.put("QPQueuingScoreThreshold",					new TypeInfo(LL_QPQueuingScoreThreshold.isSubTyped(),	9,	"int2"));
		llsf.put("QPDrainRateExponent",						new TypeInfo(LL_QPDrainRateExponent.isSubTyped(),		10,	"int1"));
		return llsf;
	}



	/**
	 * Level-3 children of 'Enhanced HQoS Intra-ASF Scheduling Encoding'. Constituent SF Identifier
	 * uses long4 while the service-flow tables write their identifier as int4. The tag chosen here
	 * decides how ValueParser turns the text into bytes.
	 */
	private static Hashtable<String,TypeInfo> getEHQoSEncodings()
	{
		Hashtable<String,TypeInfo> llsf = new Hashtable<String, TypeInfo>();
		llsf.put("Constituent SF Reference",		new TypeInfo(EHQOS_SFReference.isSubTyped(),	1,	"int2"));
		llsf.put("Constituent SF Identifier",		new TypeInfo(EHQOS_SFIdentifier.isSubTyped(),	2,	"long4"));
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



	/**
	 * Level-2 children of 'Security Configuration Settings'. Its one child carries the two-byte
	 * length flag and resolves at level 3 through getCmDownloadConfigurationSettings. Any other
	 * line ends the block and returns to level 1.
	 */
	private static Hashtable<String,TypeInfo> getSecurityConfigurationSettings()
	{
		Hashtable<String,TypeInfo> llsf = new Hashtable<String, TypeInfo>();
		llsf.put("Cable Modem Software Download Configuration Settings",	new TypeInfo(SECCONF_CmSoftwareDownload.isSubTyped(),		1,	null, true));
		return llsf;
	}



	/**
	 * Level-3 children of 'Cable Modem Software Download Configuration Settings'. Both are
	 * plainbin leaves with the two-byte length flag, as are their parent and the level-1 entry
	 * above it.
	 */
	private static Hashtable<String,TypeInfo> getCmDownloadConfigurationSettings()
	{
		Hashtable<String,TypeInfo> llsf = new Hashtable<String, TypeInfo>();
		llsf.put("Online Certificate Status Responses for CVC Validation",	new TypeInfo(CM_SOFT_DL_OSCPResponse.isSubTyped(),		1,	"plainbin", true));
		llsf.put("Code File Authentication Header",						new TypeInfo(CM_SOFT_DL_CodeFileAH.isSubTyped(),		2,	"plainbin", true));
		return llsf;
	}



	/**
	 * One table layout shared by three parents in fillL2: upstream, upstream drop and downstream
	 * classification, each getting its own fresh copy. The IP (9), Ethernet LLC (10), IEEE (11)
	 * and other encoding entries recurse to level 3 using the same-named tables in fillL3. Entries
	 * are put out of code order, which does not matter for name lookup.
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

		clas.put("IEEE 802.1ad S-Tag and C-Tag Frame Classification Encodings",	new TypeInfo(CLAS_IEEE_STag_CTag.isSubTyped(),							14,	null));
		clas.put("IEEE 802.1ah Packet Classification Encodings",				new TypeInfo(CLAS_IEEE_AH.isSubTyped(),									15,	null));
		clas.put("MPLS Classification Encodings",								new TypeInfo(CLAS_MPLS.isSubTyped(),									17,	null));
				
		
		// Three names again write code 43. 'Euro-DOCSIS Classifier Extension Field' gets the
		// type-8, three-0xFF prefix at any depth, because the level test in parseString is tied
		// only to the QoS name.
		clas.put("Euro-DOCSIS vendor specific Classifier Extension Field",		new TypeInfo(CLAS_VendorSpecific.isSubTyped(),							43,	"vendor_data"));
		clas.put("Vendor Specific Classifier Parameters",						new TypeInfo(CLAS_VendorSpecific.isSubTyped(),							43,	"vendor_data"));
		
		clas.put("Euro-DOCSIS Classifier Extension Field",						new TypeInfo(CLAS_ExtensionField.isSubTyped(),							43,	null));
		clas.put("Generic SubTLV",												new TypeInfo(false,														0,	""));
		return clas;
	}



	/**
	 * Children of 'Payload Header Suppression' at level 2. The field, mask, size and verification
	 * values use codes 7, 9, 10 and 11. There is no 'Generic SubTLV' key, so a generic line ends a
	 * PHS block. The PHS extension field nests into getExtension at level 3 like the other
	 * extension fields.
	 */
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
		phs.put("PHS Verification",											new TypeInfo(PHS_Verification.isSubTyped(),			11,	"notboolean"));
		
		phs.put("Euro-DOCSIS vendor specific PHS Extension Field",			new TypeInfo(PHS_VendorSpecific.isSubTyped(),		43,	"vendor_data"));
		phs.put("Vendor Specific PHS Parameters",							new TypeInfo(PHS_VendorSpecific.isSubTyped(),		43,	"vendor_data"));
		
		phs.put("Euro-DOCSIS PHS Extension Field",							new TypeInfo(PHS_ExtensionField.isSubTyped(),		43,	null));
		return phs;
	}



	/**
	 * Level-2 children of 'Baseline Privacy Configuration Settings'. Every entry is an int4 leaf,
	 * numbered 1 to 9 in order, so none recurses and any line that is not one of these nine names
	 * closes the block.
	 */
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



	/**
	 * Children of 'Downstream Channel List'. The first two entries have null formats and fillL3
	 * tables for their own children, while Default Scanning is an int2 leaf. Example: after the
	 * parent line come 'Single Downstream Channel', its timeout and frequency lines, then 'Default
	 * Scanning: 0'. That last line fails at level 3 and is handed back to this level.
	 */
	private static Hashtable<String,TypeInfo> getDownstreamChannelList()
	{
		Hashtable<String,TypeInfo> downchanlist = new Hashtable<String,TypeInfo>();
		downchanlist.put("Single Downstream Channel",						new TypeInfo(DOWNCHANLIST_SingleDownstreamChannel.isSubTyped(),	1,	null));
		downchanlist.put("Downstream Frequency Range",						new TypeInfo(DOWNCHANLIST_FrequencyRange.isSubTyped(),			2,	null));
		downchanlist.put("Default Scanning",								new TypeInfo(DOWNCHANLIST_DefaultScanning.isSubTyped(),			3,	"int2"));
		return downchanlist;
	}



	/**
	 * Children of 'Snmp V3 Kickstart Value': a security name string at 1 and a plainbin manager
	 * public number at 2, both leaves.
	 */
	private static Hashtable<String,TypeInfo> getSnmpKickstart()
	{
		Hashtable<String,TypeInfo> kickstart = new Hashtable<String,TypeInfo>();
		kickstart.put("Snmp V3 Kickstart Security Name",					new TypeInfo(SNMPV3_SecurityName.isSubTyped(),		1,	"nonnulltermstring"));
		kickstart.put("Snmp V3 Kickstart Manager Public Number",			new TypeInfo(SNMPV3_PublicNumber.isSubTyped(),		2,	"plainbin"));
		return kickstart;
	}

    /**
     * Children of 'Docsis V3 Notification Receiver' at level 2. fillL3 reuses this table for 'eSTB
     * SNMPv3 Notification Receiver', which sits one level deeper inside the eSTB block. The IPv4
     * receiver address is code 1 and the IPv6 one is code 8.
     */
    static private Hashtable<String, TypeInfo> getNotificationReceiver()
    {
	Hashtable<String, TypeInfo> v3not = new Hashtable<String, TypeInfo>();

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
	v3not.put("IPv6 Address of trap receiver",
		new TypeInfo(V3NOT_IPv6Address.isSubTyped(), Integer.valueOf(8), "inet6address"));
	return v3not;
    }

    /**
     * Children of 'Euro-DOCSIS 1.0 Class of Service Configuration': seven leaves with codes 1 to
     * 7, none nested.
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
     * Children of an extension-field container. fillL2 uses it for the level-1 'Euro-DOCSIS
     * Extension Field', and fillL3 uses it for the QoS, classifier and PHS extension fields, which
     * are already level-2 children. So entries such as 'L2VPN Encoding' have tables in both fillL3
     * and fillL4: their children sit at level 3 under a level-1 extension and at level 4 under a
     * nested one.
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
	extension.put("L2VPN Encoding",
		new TypeInfo(ExtensionField_L2vpnEncoding.isSubTyped(), Integer.valueOf(5),
			null));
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
	extension.put("Generic SubTLV", new TypeInfo(false, Integer.valueOf(0), ""));
	return extension;
    }

    /**
     * Children of 'Channel Assignment Configuration Settings': transmit assignment as int1 and
     * receive assignment as int4.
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
     * Children of 'Downstream Unencrypted Traffic Filtering': a boolean control, a plainbin CMIM
     * and the Generic SubTLV prefix key.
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
     * Children of 'Energy Management Parameter Encoding'. '1x1 Mode Encodings' and 'DOCSIS Light
     * Sleep Mode Encodings' both take their level-3 children from getEnergyOneOne. Those entries
     * in turn have level-4 tables in fillL4.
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
     * Children of 'Diplexer band edge', using the diplexer tag for all three edges.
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

    /**
     * Children of 'Advanced Diplexer Band Edge'. It has the same codes 1 to 3 as the plain
     * diplexer table, but the values are converted as int2 instead of the diplexer tag.
     */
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
     * Used at level 2 for the top-level coexistence container and at level 3 for the eRouter and
     * eSTB copies. 'SNMPv1v2c Transport Address Access' (2) has children in fillL3, and also in
     * fillL4 for the deeper eRouter and eSTB cases.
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
     * SNMPv3 access view children, used at level 2 and, for eRouter and eSTB, at level 3. All four
     * are leaves: the subtree uses the oid tag and the type uses included_excluded.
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
     * Children of 'CMTS Static Multicast Session Encoding': group and source addresses as
     * inetaddress and a plainbin CMIM.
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
     * Children of 'eRouter Configuration Encodings'. The TR-069 server (2) and the two SNMP
     * configuration entries (53, 54) nest into fillL3 tables. 'eRouter SNMP MIB Object' gets the
     * bracket-removal step in getTypeInfo before its value is read.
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
	erouter.put("Router Advertisement (RA) Transmission Interval", new TypeInfo(EROUTER_RATransmissionInterval.isSubTyped(), Integer.valueOf(10),
		"int2"));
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
     * Children of 'eSTB Configuration'. The MIB entry gets the same bracket handling as the other
     * MIB names. The notification receiver, SNMP configurations and Home Network Prefix Validation
     * nest into level-3 tables, and the Generic SubTLV key lets arbitrary sub-types be written.
     */
    static private Hashtable<String, TypeInfo> getEstb()
    {
	Hashtable<String, TypeInfo> estb = new Hashtable<String, TypeInfo>();
	estb.put("eSTB IP Mode Control",
		new TypeInfo(ESTB_IPModeControl.isSubTyped(), Integer.valueOf(1), "estbipmode"));
	estb.put("Generic SubTLV", new TypeInfo(false, Integer.valueOf(0), ""));
	estb.put("eSTB SNMP MIB Object",
		new TypeInfo(ESTB_Mib.isSubTyped(), Integer.valueOf(11), "mib"));
	estb.put("eSTB Vendor Specific Information", new TypeInfo(ESTB_VendorSpecific.isSubTyped(), Integer.valueOf(43),
		"vendor_data"));
	estb.put("eSTB SNMPv1v2c Coexistence Configuration", new TypeInfo(ESTB_Snmpv1v2cCoexistence.isSubTyped(), Integer.valueOf(53),
		null));
	estb.put("eSTB SNMPv3 Access View Configuration", new TypeInfo(ESTB_Snmpv3AccessView.isSubTyped(), Integer.valueOf(54),
		null));
	estb.put("eSTB SNMPv3 Notification Receiver", new TypeInfo(ESTB_DocsisV3NotificationReceiver.isSubTyped(), Integer.valueOf(38),
		null));
	estb.put("eSTB Home Network Prefix Validation", new TypeInfo(ESTB_HomeNetworkPrefixValidation.isSubTyped(), Integer.valueOf(39),
		null));
	estb.put("eSTB SEB Server Enable TLS Cipher Suites", new TypeInfo(ESTB_SEB_TLS.isSubTyped(), Integer.valueOf(40), "plainbin"));
	return estb;
    }

	/**
	 * MACaging TLV handler
	 * 
	 * @return A hashtable with the MACaging TLVTYPE handlers
	 */
	private static Hashtable<String, TypeInfo> getMacAging() {
		// Children of 'L2VPN MAC Aging Encoding': a single boolean mode leaf with code 1.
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
		// Children of 'MAC Address Learning Control Encoding': a boolean control at 1 and an int1
		// hold-off timer at 2.
		Hashtable<String, TypeInfo> maclearn = new Hashtable<String, TypeInfo>();
		maclearn.put("MAC Address Learning Control", new TypeInfo(MACLEARN_Control.isSubTyped(), 1, "boolean"));
		maclearn.put("MAC Address Learning Holdoff Timer", new TypeInfo(MACLEARN_HoldoffTimer.isSubTyped(), 2, "int1"));
		return maclearn;
	}

	/**
	 * Networktiming TLV handler
	 * 
	 * @return A hashtable with the Networktiming TLVTYPE handlers
	 */
	private static Hashtable<String, TypeInfo> getNetworkTimingProfile() {
		// Children of 'Network Timing Profile': an int2 reference at 1 and a string name at 2.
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
		// Children of the MESP encoding. The bandwidth profile (2) nests at level 3 through
		// getMESP_BP, whose Color Mode and Color Marking entries nest again at level 4.
		Hashtable<String, TypeInfo> mesp = new Hashtable<String, TypeInfo>();
		mesp.put("MESP Reference", new TypeInfo(MESP_Reference.isSubTyped(), 1, "int2"));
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
		// Nine UNI leaves with codes 1 to 9, none nested. 'EEE Status', 'Maximum Frame Size' and
		// 'Media Type' lack the 'UNI' prefix that the other names carry, so lines must spell them
		// exactly as here.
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
	 * Keyed by the level-1 container name; parseString at level 2 uses that key to pick the child
	 * table. Each value is a fresh table from its builder, so the three classifier parents hold
	 * equal but separate tables. Every key must match the fillL1 spelling character for character.
	 */
	private static Hashtable<String, Hashtable<String, TypeInfo>> fillL2() {
		Hashtable<String, Hashtable<String, TypeInfo>> tlv_L2_typeinfo = new Hashtable<String, Hashtable<String, TypeInfo>>();

		tlv_L2_typeinfo.put("Upstream Service Flow Encodings", getUsSf());
		tlv_L2_typeinfo.put("Upstream Aggregate Service Flow (ASF)", getUsAggregateSf());
		tlv_L2_typeinfo.put("Upstream Enhanced HQoS ASF", getUsHQoSSf());
		tlv_L2_typeinfo.put("Downstream Service Flow Encodings", getDsSf());
		tlv_L2_typeinfo.put("Downstream Aggregate Service Flow (ASF)", getDsAggregateSf());
		tlv_L2_typeinfo.put("Downstream Enhanced HQoS ASF", getDsHQoSSf());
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
		// Level-3 children of 'eRouter TR-069 Management Server'. Keys are written without spaces,
		// for example 'EnableCWMP' and 'ACSOverride'. The string entries use nonnulltermstring and
		// the flags use boolean.
		Hashtable<String, TypeInfo> tr069 = new Hashtable<String, TypeInfo>();
		tr069.put("EnableCWMP", new TypeInfo(TR069_EnableCWMP.isSubTyped(), 1, "boolean"));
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
		// Level-3 children of 'IP Packet Classification Encodings'. Addresses and masks use
		// inetaddress, the ToS range uses its own tos tag, and the protocol and the four port
		// bounds are int2 leaves.
		Hashtable<String, TypeInfo> v4clas = new Hashtable<String, TypeInfo>();
		v4clas.put("IP Type of Service Range and Mask", new TypeInfo(IP_ToS.isSubTyped(), 1, "tos"));
		v4clas.put("IP Protocol", new TypeInfo(IP_Protocol.isSubTyped(), 2, "int2"));
		v4clas.put("IP Source Address", new TypeInfo(IP_SourceAddress.isSubTyped(), 3, "inetaddress"));
		v4clas.put("IP Source Mask", new TypeInfo(IP_SourceMask.isSubTyped(), 4, "inetaddress"));
		v4clas.put("IP Destination Address", new TypeInfo(IP_DestinationAddress.isSubTyped(), 5, "inetaddress"));
		v4clas.put("IP Destination Mask", new TypeInfo(IP_DestinationMask.isSubTyped(), 6, "inetaddress"));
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
		// Children of 'ICMPv4/ICMPv6 Packet Classification Encodings': the start and end of the
		// type range as int1.
		Hashtable<String, TypeInfo> icmpclas = new Hashtable<String, TypeInfo>();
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
		// Children of 'MPLS Classification Encodings'. The TC bits are int1, and the label is
		// taken as plainbin rather than as a number.
		Hashtable<String, TypeInfo> mplsclas = new Hashtable<String, TypeInfo>();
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
		// Children of the 802.1ad S-Tag/C-Tag classifier. All ten are plainbin leaves, so the
		// value text goes to ValueParser as raw bytes and this table sets no width.
		Hashtable<String, TypeInfo> stagclas = new Hashtable<String, TypeInfo>();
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
		// Children of 'IEEE 802.1ah Packet Classification Encodings', codes 1 to 13, all plainbin.
		// getL2VPNAH names similar fields with different codes, so the two tables are not
		// interchangeable.
		Hashtable<String, TypeInfo> ahclas = new Hashtable<String, TypeInfo>();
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

	/**
	 * IPv6 classifier TLV handler
	 * 
	 * @return A hashtable with the IPv6 classifier TLVTYPE handlers
	 */
	private static Hashtable<String, TypeInfo> getIpv6Classifier() {
		// Level-3 children of 'IPv6 Packet Classification Encodings'. The traffic class uses the
		// tc tag, prefix lengths are int1 and addresses are inet6address.
		Hashtable<String, TypeInfo> v6clas = new Hashtable<String, TypeInfo>();
		v6clas.put("IPv6 Traffic Class Range and Mask", new TypeInfo(IPv6_TrafficClass.isSubTyped(), 1, "tc"));
		v6clas.put("IPv6 Flow Label", new TypeInfo(IPv6_FlowLabel.isSubTyped(), 2, "plainbin"));
		v6clas.put("IPv6 Next Header Type", new TypeInfo(IPv6_NextHeaderType.isSubTyped(), 3, "int2"));
		v6clas.put("IPv6 Source Address", new TypeInfo(IPv6_SourceAddress.isSubTyped(), 4, "inet6address"));
		v6clas.put("IPv6 Source Prefix Length", new TypeInfo(IPv6_SourcePrefixLength.isSubTyped(), 5, "int1"));
		v6clas.put("IPv6 Destination Address", new TypeInfo(IPv6_DestinationAddress.isSubTyped(), 6, "inet6address"));
		v6clas.put("IPv6 Destination Prefix Length", new TypeInfo(IPv6_DestinationPrefixLength.isSubTyped(), 7, "int1"));
		return v6clas;
	}

	/**
	 * Ethernet LLC classifier TLV handler
	 * 
	 * @return A hashtable with the Ethernet LLC classifier TLVTYPE handlers
	 */
	private static Hashtable<String, TypeInfo> getEthernetClassifier() {
		// Ethernet LLC classifier children. The destination MAC is converted under macmask and the
		// source MAC under mac, so the two are handled differently by ValueParser.
		Hashtable<String, TypeInfo> ethclas = new Hashtable<String, TypeInfo>();
		ethclas.put("Destination MAC Address", new TypeInfo(ETH_DestinationMAC.isSubTyped(), 1, "macmask"));
		ethclas.put("Source MAC Address", new TypeInfo(ETH_SourceMAC.isSubTyped(), 2, "mac"));
		ethclas.put("Ethertype/DSAP/MacType", new TypeInfo(ETH_EthertypeDsapMacType.isSubTyped(), 3, "ethertype"));
		return ethclas;
	}

	/**
	 * IEEE 802.1P/Q classifier TLV handler
	 * 
	 * @return A hashtable with the IEEE 802.1P/Q classifier TLVTYPE handlers
	 */
	private static Hashtable<String, TypeInfo> getIEEEClassifier() {
		// Children of the 802.1P/Q classifier. User priority uses the ieeelowhigh tag, also used
		// for priority ranges elsewhere, and the VLAN ID is plainbin.
		Hashtable<String, TypeInfo> ieeeclas = new Hashtable<String, TypeInfo>();
		ieeeclas.put("IEEE 802.1P User_Priority", new TypeInfo(IEEE_PUserPriority.isSubTyped(), 1, "ieeelowhigh"));
		ieeeclas.put("IEEE 802.1Q VLAN_ID", new TypeInfo(IEEE_QVlanId.isSubTyped(), 2, "plainbin"));
		return ieeeclas;
	}

	/**
	 * Level-3 children of 'eSTB Home Network Prefix Validation'. The IPv4 and IPv6 addresses use
	 * different tags, inetaddress and inet6address, and the remaining fields are int1.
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
	 * Single downstream channel TLV handler
	 * 
	 * @return A hashtable with the Single downstream channel TLVTYPE handlers
	 */
	private static Hashtable<String, TypeInfo> getSingleDownchannelConfig() {
		// Level-3 children of 'Single Downstream Channel': timeout as int2, frequency as int4 and
		// channel type as boolean.
		Hashtable<String, TypeInfo> single = new Hashtable<String, TypeInfo>();
		single.put("Single Downstream Channel Timeout", new TypeInfo(SingleDownChannel_Timeout.isSubTyped(), 1, "int2"));
		single.put("Single Downstream Channel Frequency", new TypeInfo(SingleDownChannel_Frequency.isSubTyped(), 2, "int4"));
		single.put("Single Downstream Channel Type", new TypeInfo(SingleDownChannel_ChannelType.isSubTyped(), 3, "boolean"));
		return single;
	}

	/**
	 * Downstream frequency range TLV handler
	 * 
	 * @return A hashtable with the Downstream frequency range TLVTYPE handlers
	 */
	private static Hashtable<String, TypeInfo> getDownstreamFrequencyRange() {
		// Level-3 children of 'Downstream Frequency Range'. The timeout is int2, start, end and
		// step are int4, and channel type is boolean.
		Hashtable<String, TypeInfo> range = new Hashtable<String, TypeInfo>();
		range.put("Downstream Frequency Range Timeout", new TypeInfo(DownFreqRange_Timeout.isSubTyped(), 1, "int2"));
		range.put("Downstream Frequency Range Start", new TypeInfo(DownFreqRange_Start.isSubTyped(), 2, "int4"));
		range.put("Downstream Frequency Range End", new TypeInfo(DownFreqRange_End.isSubTyped(), 3, "int4"));
		range.put("Downstream Frequency Range Step Size", new TypeInfo(DownFreqRange_Step.isSubTyped(), 4, "int4"));
		range.put("Downstream Frequency Range Channel Type", new TypeInfo(DownFreqRange_ChannelType.isSubTyped(), 5, "boolean"));
		return range;
	}

	/**
	 * SNMPv1v2c transport address access TLV handler
	 * 
	 * @return A hashtable with the transport address access TLVTYPE handlers
	 */
	private static Hashtable<String, TypeInfo> getCoexistenceAddress() {
		// Address and mask both use ipport_or_hex. The table is registered in fillL3 and fillL4
		// because the coexistence entry that contains it sits at level 2 on its own, or at level 3
		// inside eRouter or eSTB.
		Hashtable<String, TypeInfo> address = new Hashtable<String, TypeInfo>();
		address.put("SNMPv1v2c Transport Address", new TypeInfo(TransportAddress_Address.isSubTyped(), 1, "ipport_or_hex"));
		address.put("SNMPv1v2c Transport Address Mask", new TypeInfo(TransportAddress_Mask.isSubTyped(), 2, "ipport_or_hex"));
		return address;
	}

	/**
	 * SAV authorization TLV handler
	 * 
	 * @return A hashtable with the SAV authorization TLVTYPE handlers
	 */
	private static Hashtable<String, TypeInfo> getSav() {
		// Children of 'SAV Authorization Encoding', registered at level 3 and level 4 to match the
		// two depths of getExtension. The static prefix rule uses the ipprefix tag.
		Hashtable<String, TypeInfo> sav = new Hashtable<String, TypeInfo>();
		sav.put("SAV Group Name", new TypeInfo(SAV_GroupName.isSubTyped(), 1, "nonnulltermstring"));
		sav.put("SAV Static Prefix Rule", new TypeInfo(SAV_StaticPrefix.isSubTyped(), 2, "ipprefix"));
		return sav;
	}

	/**
	 * Extended CMTS MIC TLV handler
	 * 
	 * @return A hashtable with the Extended CMTS MIC TLVTYPE handlers
	 */
	private static Hashtable<String, TypeInfo> getExtMic() {
		// Children of the Extended CMTS MIC setting: an int1 HMAC type, a plainbin bitmap and a
		// plainbin digest.
		Hashtable<String, TypeInfo> extmic = new Hashtable<String, TypeInfo>();
		extmic.put("Extended CMTS MIC HMAC type", new TypeInfo(EXTMIC_HmacType.isSubTyped(), 1, "int1"));
		extmic.put("Extended CMTS MIC Bitmap", new TypeInfo(EXTMIC_Bitmap.isSubTyped(), 2, "plainbin"));
		extmic.put("Explicit Extended CMTS MIC Digest", new TypeInfo(EXTMIC_Digest.isSubTyped(), 3, "plainbin"));
		return extmic;
	}

	/**
	 * Cable modem attribute masks TLV handler
	 * 
	 * @return A hashtable with the CM attribute mask TLVTYPE handlers
	 */
	private static Hashtable<String, TypeInfo> getCmAttr() {
		// Children of 'Cable Modem Attribute Masks': four plainbin masks with codes 1 to 4.
		Hashtable<String, TypeInfo> cmattr = new Hashtable<String, TypeInfo>();
		cmattr.put("CM Downstream Required Attribute Mask", new TypeInfo(CMATTR_DownstreamRequired.isSubTyped(), 1, "plainbin"));
		cmattr.put("CM Downstream Forbidden Attribute Mask", new TypeInfo(CMATTR_DownstreamForbidden.isSubTyped(), 2, "plainbin"));
		cmattr.put("CM Upstream Required Attribute Mask", new TypeInfo(CMATTR_UpstreamRequired.isSubTyped(), 3, "plainbin"));
		cmattr.put("CM Upstream Forbidden Attribute Mask", new TypeInfo(CMATTR_UpstreamForbidden.isSubTyped(), 4, "plainbin"));
		return cmattr;
	}

	/**
	 * IP multicast join authorization TLV handler
	 * 
	 * @return A hashtable with the IP multicast join authorization TLVTYPE handlers
	 */
	private static Hashtable<String, TypeInfo> getJoinAuth() {
		// Children of the IP multicast join authorization encoding. The static session rule (2)
		// has children in getSessionRule, which is kept in fillL4 and fillL5 for the two depths at
		// which this encoding can appear.
		Hashtable<String, TypeInfo> join = new Hashtable<String, TypeInfo>();
		join.put("IP Multicast Profile Name", new TypeInfo(IPMULTI_ProfileName.isSubTyped(), 1, "nonnulltermstring"));
		join.put("IP Multicast Join Authorization Static Session Rule", new TypeInfo(IPMULTI_StaticSessionRule.isSubTyped(), 2, null));
		join.put("Maximum Multicast Sessions", new TypeInfo(IPMULTI_MaximumMulticastSessions.isSubTyped(), 3, "int2"));
		return join;
	}

	/**
	 * L2VPN TLV handler
	 * 
	 * @return A hashtable with the L2VPN TLVTYPE handlers
	 */
	private static Hashtable<String, TypeInfo> getL2VPN() {
		// Children of 'L2VPN Encoding', at level 3 under a level-1 extension field or level 4
		// under a nested one. NSI Encapsulation (2), BGP (21) and SOAM (24) have child tables one
		// level deeper. Codes not named here can still be written through the Generic SubTLV key,
		// and the DSID uses the int3 tag.
		Hashtable<String, TypeInfo> l2vpn = new Hashtable<String, TypeInfo>();
		l2vpn.put("VPN Identifier", new TypeInfo(L2VPN_Identifier.isSubTyped(), 1, "plainbin"));
		l2vpn.put("NSI Encapsulation Subtype", new TypeInfo(L2VPN_NSIEncapsulationSubtype.isSubTyped(), 2, null));
		l2vpn.put("eSAFE DHCP Snooping", new TypeInfo(L2VPN_ESafe_DHCP_Snooping.isSubTyped(), 3, "plainbin"));
		l2vpn.put("CM Interface Mask (CMIM) Subtype", new TypeInfo(L2VPN_CMIM_Subtype.isSubTyped(), 4, "plainbin"));
		l2vpn.put("Attachment Group ID", new TypeInfo(L2VPN_AttachmentGroupId.isSubTyped(), 5, "plainbin"));
		l2vpn.put("Source Attachment Individual ID", new TypeInfo(L2VPN_SourceAttachmentIndividualId.isSubTyped(), 6, "plainbin"));
		l2vpn.put("Target Attachment Individual ID", new TypeInfo(L2VPN_TargetAttachmentIndividualId.isSubTyped(), 7, "plainbin"));
		l2vpn.put("Ingress User Priority", new TypeInfo(L2VPN_IngressUserPriority.isSubTyped(), 8, "int1"));
		l2vpn.put("User Priority Range", new TypeInfo(L2VPN_UserPriorityRange.isSubTyped(), 9, "ieeelowhigh"));
		l2vpn.put("BGP Attribute sub TLV", new TypeInfo(L2VPN_BGPSubtype.isSubTyped(), 21, null));
		l2vpn.put("Pseudowire Signaling", new TypeInfo(L2VPN_PseudowireSignaling.isSubTyped(), 23, "int1"));
		l2vpn.put("SOAM Subtype", new TypeInfo(L2VPN_SOAMSubtype.isSubTyped(), 24, null));
		l2vpn.put("L2VPN DSID", new TypeInfo(L2VPN_DSID.isSubTyped(), 26, "int3"));
		l2vpn.put("Vendor Specific L2VPN Subtype", new TypeInfo(L2VPN_VendorSpecific.isSubTyped(), 43, "vendor_data"));
		l2vpn.put("Generic SubTLV", new TypeInfo(false, 0, ""));
		return l2vpn;
	}

	/**
	 * Buffer control TLV handler
	 * 
	 * @return A hashtable with the Buffer control TLVTYPE handlers
	 */
	private static Hashtable<String, TypeInfo> getBufferControl() {
		// Level-3 children of 'Buffer Control': three long4 leaves. Example inside an upstream
		// service flow: 'Buffer Control', 'Minimum Buffer: 1000', 'Maximum Buffer: 5000', then
		// 'Traffic Priority: 3'. That last line is not found here and returns to the service-flow
		// level.
		Hashtable<String, TypeInfo> buffer = new Hashtable<String, TypeInfo>();
		buffer.put("Minimum Buffer", new TypeInfo(BufferControl_MinimumBuffer.isSubTyped(), 1, "long4"));
		buffer.put("Target Buffer", new TypeInfo(BufferControl_TargetBuffer.isSubTyped(), 2, "long4"));
		buffer.put("Maximum Buffer", new TypeInfo(BufferControl_MaximumBuffer.isSubTyped(), 3, "long4"));
		return buffer;
	}

	/**
	 * AQM encodings TLV handler
	 * 
	 * @return A hashtable with the AQM encodings TLVTYPE handlers
	 */
	private static Hashtable<String, TypeInfo> getAQMEncodings() {
		// Children of 'AQM Encodings'. The algorithm uses its own aqm_algorithm tag, the histogram
		// encodings are raw plainbin, and the thresholds are plain integers.
		Hashtable<String, TypeInfo> aqm = new Hashtable<String, TypeInfo>();
		aqm.put("SF AQM Disable", new TypeInfo(AQM_Disable.isSubTyped(), 1, "notboolean"));
		aqm.put("Classic AQM Latency Target", new TypeInfo(AQM_LatencyTarget.isSubTyped(), 2, "int1"));
		aqm.put("AQM Algorithm", new TypeInfo(AQM_Algorithm.isSubTyped(), 3, "aqm_algorithm"));
		aqm.put("Immediate AQM Max Threshold", new TypeInfo(AQM_ImmediateAQMMaxThreshold.isSubTyped(), 4, "int2"));
		aqm.put("Immediate AQM Range Exponent of Ramp Function", new TypeInfo(AQM_ImmediateAQMRangeExponent.isSubTyped(), 5, "int1"));
		aqm.put("Latency Histogram Encodings", new TypeInfo(AQM_LatencyHistogramEncodings.isSubTyped(), 6, "plainbin"));
		return aqm;
	}

	/**
	 * Service flow matching criteria TLV handler
	 * 
	 * @return A hashtable with the matching criteria TLVTYPE handlers
	 */
	private static Hashtable<String, TypeInfo> getMatchingCriteria() {
		// Children of 'Service Flow Matching Criteria'. An application id is long4, a service
		// class name is a string, and a traffic priority range uses ieeelowhigh.
		Hashtable<String, TypeInfo> matching = new Hashtable<String, TypeInfo>();
		matching.put("Service Flow to ASF Matching by Application Id", new TypeInfo(MatchingCriteria_ByApplicationId.isSubTyped(), 1, "long4"));
		matching.put("Service Flow to ASF Matching by Service Class Name", new TypeInfo(MatchingCriteria_ByServiceClassName.isSubTyped(), 2, "string"));
		matching.put("Service Flow to ASF Matching by Traffic Priority Range", new TypeInfo(MatchingCriteria_ByTrafficPriorityRange.isSubTyped(), 3, "ieeelowhigh"));
		return matching;
	}

	/**
	 * Energy 1x1 mode and DOCSIS light sleep TLV handler
	 * 
	 * @return A hashtable with the activity detection TLVTYPE handlers
	 */
	private static Hashtable<String, TypeInfo> getEnergyOneOne() {
		// Shared by '1x1 Mode Encodings' and 'DOCSIS Light Sleep Mode Encodings', so both carry
		// the same child names and codes. The two detection entries have level-4 tables in fillL4
		// under exactly these names.
		Hashtable<String, TypeInfo> e11 = new Hashtable<String, TypeInfo>();
		e11.put("Downstream Activity Detection Parameters", new TypeInfo(Energy1x1Mode_DownstreamDetection.isSubTyped(), 1, null));
		e11.put("Upstream Activity Detection Parameters", new TypeInfo(Energy1x1Mode_UpstreamDetection.isSubTyped(), 2, null));
		return e11;
	}

	/**
	 * MESP bandwidth profile TLV handler
	 * 
	 * @return A hashtable with the MESP-BP TLVTYPE handlers
	 */
	private static Hashtable<String, TypeInfo> getMESP_BP() {
		// Children of the MESP bandwidth profile. Rates and burst sizes are long4 and the coupling
		// flag is boolean. Color Mode (6) and Color Marking (7) have level-4 tables from
		// getMESP_BP_CM and getMESP_BP_CR.
		Hashtable<String, TypeInfo> bp = new Hashtable<String, TypeInfo>();
		bp.put("MESP-BP Committed Information Rate", new TypeInfo(MESP_BP_CommittedInformationRate.isSubTyped(), 1, "long4"));
		bp.put("MESP-BP Committed Burst Size", new TypeInfo(MESP_BP_CommittedBurstSize.isSubTyped(), 2, "long4"));
		bp.put("MESP-BP Excess Information Rate", new TypeInfo(MESP_BP_ExcessInformationRate.isSubTyped(), 3, "long4"));
		bp.put("MESP-BP Excess Burst Size", new TypeInfo(MESP_BP_ExcessBurstSize.isSubTyped(), 4, "long4"));
		bp.put("MESP-BP Coupling Flag", new TypeInfo(MESP_BP_CouplingFlag.isSubTyped(), 5, "boolean"));
		bp.put("MESP-BP Color Mode", new TypeInfo(MESP_BP_ColorMode.isSubTyped(), 6, null));
		bp.put("MESP-BP Color Marking", new TypeInfo(MESP_BP_ColorMarking.isSubTyped(), 7, null));
		return bp;
	}

	/**
	 * Level-3 tables, keyed by the name of a level-2 container. The same builder appears under
	 * several keys when different parents share a child layout. Examples are getExtension for the
	 * three extension fields and getEnergyOneOne for the two energy encodings.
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
		tlv_L3_typeinfo.put("1x1 Mode Encodings", getEnergyOneOne());
		tlv_L3_typeinfo.put("DOCSIS Light Sleep Mode Encodings", getEnergyOneOne());
		tlv_L3_typeinfo.put("MESP Bandwidth Profile (MESP-BP)", getMESP_BP());
		tlv_L3_typeinfo.put("Low Latency Aggregate Service Flow Encodings", getLLServiceFlowEncodings());
		tlv_L3_typeinfo.put("Enhanced HQoS Intra-ASF Scheduling Encoding", getEHQoSEncodings());
		tlv_L3_typeinfo.put("Common SSH Configuration File Settings", getCommonSSHConfigurations());
		tlv_L3_typeinfo.put("Cable Modem Software Download Configuration Settings", getCmDownloadConfigurationSettings());
		// This key was put two lines above; the second put replaces that entry. Lines under
		// 'Common SSH Configuration File Settings' are therefore matched against the five entries
		// of getCommonSSHConfigurationFileSettings.
		tlv_L3_typeinfo.put("Common SSH Configuration File Settings", getCommonSSHConfigurationFileSettings());
		tlv_L3_typeinfo.put("TLS-based Authentication Configuration Options", getTLSBasedAuthenticationConfigurations());
		tlv_L3_typeinfo.put("SNMP-based Authentication Configuration Options", getSNMPBasedAuthenticationConfigurationOptions());
		return tlv_L3_typeinfo;
	}

	/**
	 * Children of 'IP Multicast Join Authorization Static Session Rule', registered in fillL4 and
	 * fillL5. 'RulePriority' is written without a space, and prefix addresses and lengths come in
	 * separate source and group pairs.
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
	 * Children of 'NSI Encapsulation Subtype'. 'Service Multiplexing Value IEEE 802.1ad' is a
	 * prefix of the S-TPID name, but getTypeInfo still tells them apart. Example: 'Service
	 * Multiplexing Value IEEE 802.1ad S-TPID: 88a8' does not contain the shorter key followed by a
	 * colon, so it fails that key and matches code 8. The MPLS PW and 802.1ah entries nest one
	 * level deeper.
	 */
	private static Hashtable<String, TypeInfo> getVpnNsi() {
		Hashtable<String, TypeInfo> nsi = new Hashtable<String, TypeInfo>();
		nsi.put("Service Multiplexing Value Other", new TypeInfo(L2VPN_NSI_Other.isSubTyped(), Integer.valueOf(1), "nothing"));
		nsi.put("Service Multiplexing Value IEEE 802.1Q", new TypeInfo(L2VPN_NSI_Ieee8021q.isSubTyped(), Integer.valueOf(2), "plainbin"));
		nsi.put("Service Multiplexing Value IEEE 802.1ad", new TypeInfo(L2VPN_NSI_Ieee8021ad.isSubTyped(), Integer.valueOf(3), "plainbin"));
		nsi.put("Service Multiplexing Value MPLS PW", new TypeInfo(L2VPN_NSI_MplsPw.isSubTyped(), Integer.valueOf(4), null));
		nsi.put("Service Multiplexing Value L2TPv3 Peer", new TypeInfo(L2VPN_NSI_L2TPv3Peer.isSubTyped(), Integer.valueOf(5), "type_inetaddress_with_typefield"));
		nsi.put("Service Multiplexing Value IEEE 802.1ah Encapsulation", new TypeInfo(L2VPN_NSI_Ieee8021ah.isSubTyped(), Integer.valueOf(6), null));
		nsi.put("Service Multiplexing Value IEEE 802.1ad S-TPID", new TypeInfo(L2VPN_NSI_Ieee8021ad_Stpid.isSubTyped(), Integer.valueOf(8), "plainbin"));
		return nsi;
	}

	/**
	 * Level-4 children of 'Downstream Activity Detection Parameters': bitrate thresholds as long4
	 * and time thresholds as int2.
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
	 * Upstream counterpart of getEnergyOneOneDownstream, with the same codes and tags.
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
	 * Children of 'Service Multiplexing Value MPLS PW', kept in fillL5 and fillL6. Pseudowire IDs
	 * are long4, and peer addresses use type_inetaddress_with_typefield.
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
	 * Children of 'SOAM Subtype'. All four have null formats and child tables one level deeper, in
	 * fillL5 and fillL6.
	 */
	private static Hashtable<String, TypeInfo> getSoam() {
		Hashtable<String, TypeInfo> soam = new Hashtable<String, TypeInfo>();
		soam.put("MEP Configuration", new TypeInfo(SOAM_MEP.isSubTyped(), Integer.valueOf(1), null));
		soam.put("Remote MEP Configuration", new TypeInfo(SOAM_RemoteMEP.isSubTyped(), Integer.valueOf(2), null));
		soam.put("Fault Management Configuration", new TypeInfo(SOAM_FaultManagement.isSubTyped(), Integer.valueOf(3), null));
		soam.put("Performance Management Configuration", new TypeInfo(SOAM_PerformanceManagement.isSubTyped(), Integer.valueOf(4), null));
		return soam;
	}

	/**
	 * Children of 'BGP Attribute sub TLV': VPN id as int4, route distinguisher and targets as
	 * plainbin, and CE-ID/VE-ID as int2.
	 */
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
	 * Children of 'MEP Configuration': level int1, names as strings and MEP id as int2.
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
	 * Same codes 1 to 4 as getMep, with every name prefixed 'Remote', so a local MEP line ends a
	 * remote MEP block.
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
	 * Children of 'Fault Management Configuration': continuity check as int1, loopback and
	 * linktrace as boolean.
	 */
	private static Hashtable<String, TypeInfo> getFaultManagement() {
		Hashtable<String, TypeInfo> mgmt = new Hashtable<String, TypeInfo>();
		mgmt.put("Continuity Check Messages", new TypeInfo(FaultManagement_ContinuityCheck.isSubTyped(), Integer.valueOf(1), "int1"));
		mgmt.put("Loopback Function", new TypeInfo(FaultManagement_LoopbackFunction.isSubTyped(), Integer.valueOf(2), "boolean"));
		mgmt.put("Linktrace Function", new TypeInfo(FaultManagement_LinktraceFunction.isSubTyped(), Integer.valueOf(3), "boolean"));
		return mgmt;
	}

	/**
	 * Children of 'Performance Management Configuration'. Both entries have null formats and
	 * tables under the same names in fillL6 and fillL7.
	 */
	private static Hashtable<String, TypeInfo> getPerformanceManagement() {
		Hashtable<String, TypeInfo> mgmt = new Hashtable<String, TypeInfo>();
		mgmt.put("Frame Delay Measurement", new TypeInfo(PerformanceManagement_FrameDelay.isSubTyped(), Integer.valueOf(1), null));
		mgmt.put("Frame Loss Measurement", new TypeInfo(PerformanceManagement_FrameLoss.isSubTyped(), Integer.valueOf(2), null));
		return mgmt;
	}

	/**
	 * Leaves at the deepest level reached, such as level 7 under a service-flow extension field.
	 * They are converted with boolean and int2 tags.
	 */
	private static Hashtable<String,TypeInfo> getFrameDelay(){
		Hashtable<String,TypeInfo> fr = new Hashtable<String,TypeInfo>();
		fr.put("Frame Delay Measurement Enable", new TypeInfo(FrameDelay_Enable.isSubTyped(), 1, "boolean"));
		fr.put("Frame Delay Measurement One-way-Two-way", new TypeInfo(FrameDelay_OneWayTwoWay.isSubTyped(), 2, "boolean"));
		fr.put("Frame Delay Measurement Transmission Periodicity", new TypeInfo(FrameDelay_Periodicity.isSubTyped(), 3, "int2" ));
		return fr;
	}
	/**
	 * Frame loss leaves: an enable flag and an int2 transmission periodicity.
	 */
	private static Hashtable<String,TypeInfo> getFrameLoss(){
		Hashtable<String,TypeInfo> fr = new Hashtable<String,TypeInfo>();
		fr.put("Frame Loss Measurement Enable", new TypeInfo(FrameLoss_Enable.isSubTyped(), 1, "boolean"));
		fr.put("Frame Loss Measurement Transmission Periodicity", new TypeInfo(FrameLoss_Periodicity.isSubTyped(), 2, "int2" ));
		return fr;
	}
	/**
	 * Children of 'Service Multiplexing Value IEEE 802.1ah Encapsulation': twelve plainbin leaves.
	 * Their codes differ from getAHClassifier; for example I-TCI is 1 here but 3 there.
	 */
	private static Hashtable<String,TypeInfo> getL2VPNAH(){
		Hashtable<String,TypeInfo> ah = new Hashtable<String,TypeInfo>();
		ah.put("IEEE 802.1ah I-TCI", new TypeInfo(IEEE_8021_AH_I_TCI.isSubTyped(), 1, "plainbin" ));
		ah.put("IEEE 802.1ah B-DA", new TypeInfo(IEEE_8021_AH_B_DA.isSubTyped(), 2, "plainbin" ));
		ah.put("IEEE 802.1ah B-TCI", new TypeInfo(IEEE_8021_AH_B_TCI.isSubTyped(), 3, "plainbin" ));
		ah.put("IEEE 802.1ah I-TPID", new TypeInfo(IEEE_8021_AH_I_TPID.isSubTyped(), 4, "plainbin" ));
		ah.put("IEEE 802.1ah I-PCP", new TypeInfo(IEEE_8021_AH_I_PCP.isSubTyped(), 5, "plainbin" ));
		ah.put("IEEE 802.1ah I-DEI", new TypeInfo(IEEE_8021_AH_I_DEI.isSubTyped(), 6, "plainbin" ));
		ah.put("IEEE 802.1ah I-UCA", new TypeInfo(IEEE_8021_AH_I_UCA.isSubTyped(), 7, "plainbin" ));
		ah.put("IEEE 802.1ah I-SID", new TypeInfo(IEEE_8021_AH_I_SID.isSubTyped(), 8, "plainbin" ));
		ah.put("IEEE 802.1ah B-TPID", new TypeInfo(IEEE_8021_AH_B_TPID.isSubTyped(), 9, "plainbin" ));
		ah.put("IEEE 802.1ah B-PCP", new TypeInfo(IEEE_8021_AH_B_PCP.isSubTyped(), 10, "plainbin" ));
		ah.put("IEEE 802.1ah B-DEI", new TypeInfo(IEEE_8021_AH_B_DEI.isSubTyped(), 11, "plainbin" ));
		ah.put("IEEE 802.1ah B-VID", new TypeInfo(IEEE_8021_AH_B_VID.isSubTyped(), 12, "plainbin" ));
		return ah;
	}
	
	/**
	 * Level-4 children of 'MESP-BP Color Mode': an int1 field selector and its plainbin value.
	 */
	private static Hashtable<String,TypeInfo> getMESP_BP_CM(){
		Hashtable<String,TypeInfo> cm = new Hashtable<String,TypeInfo>();
		cm.put("MESP-BP-CM Color Identification Field", new TypeInfo(MESP_BP_CM_ColorIdentificationField.isSubTyped(), 1, "int1"));
		cm.put("MESP-BP-CM Color Identification Field Value", new TypeInfo(MESP_BP_CM_ColorIdentificationFieldValue.isSubTyped(), 2, "plainbin" ));
		return cm;
	}
	/**
	 * Level-4 children of 'MESP-BP Color Marking', laid out like the color mode table.
	 */
	private static Hashtable<String,TypeInfo> getMESP_BP_CR(){
		Hashtable<String,TypeInfo> cm = new Hashtable<String,TypeInfo>();
		cm.put("MESP-BP-CR Color Marking Field", new TypeInfo(MESP_BP_CR_ColorMarkingField.isSubTyped(), 1, "int1"));
		cm.put("MESP-BP-CR Color Marking Field Value", new TypeInfo(MESP_BP_CR_ColorMarkingFieldValue.isSubTyped(), 2, "plainbin" ));
		return cm;
	}

	/**
	 * Level-4 tables. The first six keys repeat fillL3 entries because their parents occur at two
	 * depths. The rest are containers that can first be reached at level 3, such as the NSI, SOAM
	 * and BGP entries of getL2VPN and the energy detection parameters.
	 */
	private static Hashtable<String,Hashtable<String,TypeInfo>> fillL4(){
		Hashtable<String,Hashtable<String,TypeInfo>> tlv_L4_typeinfo = new Hashtable<String,Hashtable<String,TypeInfo>>();
		tlv_L4_typeinfo.put("SNMPv1v2c Transport Address Access", getCoexistenceAddress());
		tlv_L4_typeinfo.put("SAV Authorization Encoding", getSav());
		tlv_L4_typeinfo.put("Extended CMTS MIC Configuration Setting", getExtMic());
		tlv_L4_typeinfo.put("Cable Modem Attribute Masks", getCmAttr());
		tlv_L4_typeinfo.put("IP Multicast Join Authorization Encoding", getJoinAuth());
		tlv_L4_typeinfo.put("L2VPN Encoding", getL2VPN());
		tlv_L4_typeinfo.put("IP Multicast Join Authorization Static Session Rule", getSessionRule());
		tlv_L4_typeinfo.put("NSI Encapsulation Subtype", getVpnNsi());
		tlv_L4_typeinfo.put("SOAM Subtype", getSoam());
		tlv_L4_typeinfo.put("BGP Attribute sub TLV", getBGP());
		tlv_L4_typeinfo.put("Downstream Activity Detection Parameters", getEnergyOneOneDownstream());
		tlv_L4_typeinfo.put("Upstream Activity Detection Parameters", getEnergyOneOneUpstream());
		tlv_L4_typeinfo.put("MESP-BP Color Mode", getMESP_BP_CM());
		tlv_L4_typeinfo.put("MESP-BP Color Marking", getMESP_BP_CR());		
		return tlv_L4_typeinfo;
	}

	/**
	 * Level-5 tables: the deeper copies of the session rule, NSI, SOAM and BGP tables, plus the
	 * MEP, management and pseudowire tables that those containers open when reached at level 4.
	 */
	private static Hashtable<String,Hashtable<String,TypeInfo>> fillL5(){
		Hashtable<String,Hashtable<String,TypeInfo>> tlv_L5_typeinfo = new Hashtable<String,Hashtable<String,TypeInfo>>();
		tlv_L5_typeinfo.put("IP Multicast Join Authorization Static Session Rule", getSessionRule());
		tlv_L5_typeinfo.put("NSI Encapsulation Subtype", getVpnNsi());
		tlv_L5_typeinfo.put("SOAM Subtype", getSoam());
		tlv_L5_typeinfo.put("BGP Attribute sub TLV", getBGP());
		tlv_L5_typeinfo.put("MEP Configuration", getMep());
		tlv_L5_typeinfo.put("Remote MEP Configuration", getRemoteMep());
		tlv_L5_typeinfo.put("Fault Management Configuration", getFaultManagement());
		tlv_L5_typeinfo.put("Performance Management Configuration", getPerformanceManagement());
		tlv_L5_typeinfo.put("Service Multiplexing Value MPLS PW", getL2VPNMpls());
		tlv_L5_typeinfo.put("Service Multiplexing Value IEEE 802.1ah Encapsulation", getL2VPNAH());
		return tlv_L5_typeinfo;
	}

	/**
	 * Level-6 tables for the SOAM and NSI children when the L2VPN encoding sits at level 4. Frame
	 * Delay and Frame Loss appear here for the case where SOAM is at level 4.
	 */
	private static Hashtable<String,Hashtable<String,TypeInfo>> fillL6(){
		Hashtable<String,Hashtable<String,TypeInfo>> tlv_L6_typeinfo = new Hashtable<String,Hashtable<String,TypeInfo>>();
		tlv_L6_typeinfo.put("Service Multiplexing Value MPLS PW", getL2VPNMpls());
		tlv_L6_typeinfo.put("Service Multiplexing Value IEEE 802.1ah Encapsulation", getL2VPNAH());
		tlv_L6_typeinfo.put("MEP Configuration", getMep());
		tlv_L6_typeinfo.put("Remote MEP Configuration", getRemoteMep());		
		tlv_L6_typeinfo.put("Fault Management Configuration", getFaultManagement());		
		tlv_L6_typeinfo.put("Performance Management Configuration", getPerformanceManagement());		
		tlv_L6_typeinfo.put("Frame Delay Measurement", getFrameDelay());		
		tlv_L6_typeinfo.put("Frame Loss Measurement", getFrameLoss());		
		return tlv_L6_typeinfo;
	}
	/**
	 * Deepest tables. Trace: 'Upstream Service Flow Encodings' (level 1), 'Euro-DOCSIS QoS
	 * Extension Field' (2), 'L2VPN Encoding' (3), 'SOAM Subtype' (4), 'Performance Management
	 * Configuration' (5), 'Frame Delay Measurement' (6). Its children are looked up here at level
	 * 7. getSubTypeInfo accepts nothing deeper.
	 */
	private static Hashtable<String,Hashtable<String,TypeInfo>> fillL7(){
		Hashtable<String,Hashtable<String,TypeInfo>> tlv_L7_typeinfo = new Hashtable<String,Hashtable<String,TypeInfo>>();
		tlv_L7_typeinfo.put("Frame Delay Measurement", getFrameDelay());		
		tlv_L7_typeinfo.put("Frame Loss Measurement", getFrameLoss());		
		return tlv_L7_typeinfo;
	}	
	
	/**
	 * Level-2 children of 'DOCSIS Sync Configurations'. Each entry uses a dedicated tag,
	 * ptp_enable, ptp_profile, ptp_max_number_of_clock_slaves or synce_enable, interpreted by
	 * ValueParser.
	 */
	private static Hashtable<String,TypeInfo> getDOCSISSyncConfigurations(){
		Hashtable<String,TypeInfo> docsisSyncConfigurations = new Hashtable<String,TypeInfo>();
		docsisSyncConfigurations.put("PTP Master Clock Enable", new TypeInfo(DOCSIS_SYNC_CONFIG_PTPMasterClockEnable.isSubTyped(), 1, "ptp_enable"));
		docsisSyncConfigurations.put("PTP Profile Configuration", new TypeInfo(DOCSIS_SYNC_CONFIG_PTPProfileConfiguration.isSubTyped(), 2, "ptp_profile"));
		docsisSyncConfigurations.put("PTP Max Number of Clock Slaves Configuration", new TypeInfo(DOCSIS_SYNC_CONFIG_PTPMaxNumberOfClockSlavesConfiguration.isSubTyped(), 3, "ptp_max_number_of_clock_slaves"));
		docsisSyncConfigurations.put("SyncE Clock Enable", new TypeInfo(DOCSIS_SYNC_CONFIG_SyncEClockEnable.isSubTyped(), 4, "synce_enable" ));
		return docsisSyncConfigurations;
	}
	
	/**
	 * Level-2 children of 'PTP Address Configurations': two inetaddress leaves and a multicast MAC
	 * under the mac tag.
	 */
	private static Hashtable<String,TypeInfo> getPTPAddressConfigurations(){
		Hashtable<String,TypeInfo> PTPAddressConfigurations = new Hashtable<String,TypeInfo>();
		PTPAddressConfigurations.put("PTP Source IP Address Configuration", new TypeInfo(PTPAC_PTPSourceIPAddressConfiguration.isSubTyped(), 1, "inetaddress"));
		PTPAddressConfigurations.put("CMTS PTP IP Address Configuration", new TypeInfo(PTPAC_CMTSPTPIPAddressConfiguration.isSubTyped(), 2, "inetaddress"));
		PTPAddressConfigurations.put("PTP Destination Multicast MAC Address Configuration", new TypeInfo(PTPAC_PTPDestinationMulticastMACAddressConfiguration.isSubTyped(), 3, "mac"));
		return PTPAddressConfigurations;
	}
	
	/**
	 * Level-2 children of 'CM SSH Server Configuration Settings'. Within this table only the
	 * SNMP-based entry carries the two-byte flag. All three resolve their children through
	 * same-named fillL3 tables.
	 */
	private static Hashtable<String,TypeInfo> getCMSSHServerConfigurationSettings() {
		Hashtable<String,TypeInfo> CMSSHServerConfigurationSettings = new Hashtable<String,TypeInfo>();
		CMSSHServerConfigurationSettings.put("Common SSH Configuration File Settings", new TypeInfo(CM_SSH_SCS_CommonSSHConfigurationFileSettings.isSubTyped(), 1, null));
		CMSSHServerConfigurationSettings.put("TLS-based Authentication Configuration Options", new TypeInfo(CM_SSH_SCS_TLSBasedAuthenticationConfigurationOptions.isSubTyped(), 2, null));
		CMSSHServerConfigurationSettings.put("SNMP-based Authentication Configuration Options", new TypeInfo(CM_SSH_SCS_SNMPBasedAuthenticationConfigurationOptions.isSubTyped(), 3, null, true));
		return CMSSHServerConfigurationSettings;
	}
	
	/**
	 * The table fillL3 keeps under 'Common SSH Configuration File Settings'. It holds two int4
	 * timeouts, plainbin enabled interfaces, a string of source address restrictions and an int1
	 * revocation-check setting.
	 */
	private static Hashtable<String,TypeInfo> getCommonSSHConfigurationFileSettings(){
		Hashtable<String,TypeInfo> commonSSHConfigurationFileSettings = new Hashtable<String,TypeInfo>();
		commonSSHConfigurationFileSettings.put("SSH New Connection Timeout", new TypeInfo(COMMON_SSH_CFS_SSHNewConnectionTimeout.isSubTyped(), 1, "int4"));
		commonSSHConfigurationFileSettings.put("SSH Inactivity Timeout", new TypeInfo(COMMON_SSH_CFS_SSHInactivityTimeout.isSubTyped(), 2, "int4"));
		commonSSHConfigurationFileSettings.put("SSH Enabled Interfaces", new TypeInfo(COMMON_SSH_CFS_SSHEnabledInterfaces.isSubTyped(), 3, "plainbin"));
		commonSSHConfigurationFileSettings.put("SSH Source Address Restrictions", new TypeInfo(COMMON_SSH_CFS_SSHSourceAddressRestrictions.isSubTyped(), 4, "nonnulltermstring"));
		commonSSHConfigurationFileSettings.put("SSH SCCA Certificate Revocation Check Disable", new TypeInfo(COMMON_SSH_CFS_SSHSCCACertificateRevocationCheckDisable.isSubTyped(), 5, "int1"));
		return commonSSHConfigurationFileSettings;
	}
	
	/**
	 * Level-3 child of the TLS-based options: a single URL string leaf.
	 */
	private static Hashtable<String,TypeInfo> getTLSBasedAuthenticationConfigurations(){
		Hashtable<String,TypeInfo> TLSBasedAuthenticationConfigurations = new Hashtable<String,TypeInfo>();
		TLSBasedAuthenticationConfigurations.put("SSH SCCA REST API URL", new TypeInfo(TLS_BASED_AC_SSHSCCARESTAPIURL.isSubTyped(), 1, "nonnulltermstring"));
		return TLSBasedAuthenticationConfigurations;
	}

	/**
	 * Level-3 children of the SNMP-based options. The CDS entry is plainbin with the two-byte
	 * length flag, and the download URL is a string leaf without it.
	 */
	private static Hashtable<String,TypeInfo> getSNMPBasedAuthenticationConfigurationOptions(){
		Hashtable<String,TypeInfo> SNMPBasedAuthenticationConfigurationOptions = new Hashtable<String,TypeInfo>();
		SNMPBasedAuthenticationConfigurationOptions.put("SSH CM CDS", new TypeInfo(SNMP_BASED_ACO_SSHCMCDS.isSubTyped(), 1, "plainbin", true));
		SNMPBasedAuthenticationConfigurationOptions.put("SSH CM CDS Download URL", new TypeInfo(SNMP_BASED_ACO_SSHCMCDSDownloadURL.isSubTyped(), 2, "nonnulltermstring"));
		return SNMPBasedAuthenticationConfigurationOptions;
	}
	
	/**
	 * Builds all seven tables on the first call and returns at once afterwards, using a non-null
	 * level-1 table as the marker. The tables persist for the rest of the process, so a change to
	 * a builder takes effect only in a fresh process. The first parse also loads every TLV class
	 * whose isSubTyped() the builders call.
	 */
	private static void fillTables(){
		if (tlv_L1_typeinfo != null)
			return;
		tlv_L1_typeinfo = fillL1();
		tlv_L2_typeinfo = fillL2();
		tlv_L3_typeinfo = fillL3();
		tlv_L4_typeinfo = fillL4();
		tlv_L5_typeinfo = fillL5();
		tlv_L6_typeinfo = fillL6();
		tlv_L7_typeinfo = fillL7();
	}
		
	public static void main(String[] s) {
		try{
			System.out.println("starting");
			String x = new String("#whoopie\nwhoopie2=5\ndumbo=@hoeba\n#bambi=27.3");
			String y = removeComments(x);
			System.out.println("new string:"+y);
			System.out.println("finished");
		}catch(Exception e){
			System.out.println("got exception: "+e);
		}
	} 

	/**
	 * Passes './' as the location handed to TLV_Mib.initializeKnownOIDs.
	 */
	public static ConfigFile parseFromString(String s) throws Exception {
		return parseFromString(s,"./");
	}
	
	/*
	 * Remove #, // and /* * / comment lines, and empty lines
	 */
	public static String removeComments(String s) throws Exception {
		try{
			String [] sList = s.split("\n");
			String retval="";
			for (int i=0;i<sList.length;i++){
				String line = sList[i];
				if ((line.trim().startsWith("#")) || (line.trim().startsWith("//")) || (line.trim().startsWith("/*")) || line.trim().equals(""))
					continue;
				retval = retval.concat(line+"\n");
			}
			return retval;
		}
		catch (Exception e){
			throw new Exception("Error removing comments from textual configfile, got exception: "+e.getMessage());
		}
	}

	/* return a reference to the Hashtable that contains the subtype information for the given tlv-level */
	private static Hashtable<String,Hashtable<String,TypeInfo>> getSubTypeInfo(int level) throws Exception {
		// Only levels 2 to 7 have tables here; level 1 has its own flat table used directly by
		// parseFromString. A level-7 child whose class reported sub-typed would recurse with 8 and
		// end the parse with this exception.
		if (level == 2)			return tlv_L2_typeinfo;
		else if (level == 3)	return tlv_L3_typeinfo;
		else if (level == 4)	return tlv_L4_typeinfo;
		else if (level == 5)	return tlv_L5_typeinfo;
		else if (level == 6)	return tlv_L6_typeinfo;
		else if (level == 7)	return tlv_L7_typeinfo;
		else 					throw new Exception("Unable to find parsing info for TLV depth "+level);
	}

	/**
	 * Parses the children of container 'key' starting with line 'subtlv', appending each built TLV
	 * to subtlvs. It loops while the current line names a child in this level's table under 'key'.
	 * Leaves are converted and the next line read; containers recurse with level+1 and continue
	 * with whatever line that call returns. The return value is the first line that is not a child
	 * here, or null at end of input.
	 */
	private static String parseString(ArrayList<TLV> subtlvs, Iterator<String> lineit, String key, String subtlv, int level) throws Exception {
		Hashtable<String, Hashtable<String, TypeInfo>> typeInfo = getSubTypeInfo(level);
		String lasttlv = subtlv;

		// Fails when the parent has no table at this level, for example a sub-typed name in fillL1
		// with no key in fillL2. The message names the parent.
		if (typeInfo.get(key) == null) {
			throw new Exception("Failed to find subtypes for key: " + key);
		}
		// A null subtlv, meaning the container line was the last line, gives a null match. The
		// loop below then never runs and subtlvs stays empty.
		ParsePart parsePartL2 = getTypeInfo(subtlv, typeInfo.get(key));
		String L2typeKey = null;
		TypeInfo L2typeInfo = null;
		if (parsePartL2 != null) {
			L2typeKey = parsePartL2.getTypeKey();
			L2typeInfo = parsePartL2.getTypeInfo();
		}

		// The loop runs only while getTypeInfo finds a child; its first failure marks the end of
		// this container's lines.
		while (L2typeKey != null) {

			boolean L2subtyped = L2typeInfo.isSubtyped();

			if (!L2subtyped) {

				// Leaf child: ValueParser turns the text after 'key:' into bytes under the format
				// tag; a line that equals the key gives the empty string. The TLV keeps the
				// child's type code and two-byte-length flag. For a Generic SubTLV line the type
				// comes from the line and the tag is plainbin.
				byte[] bvalue = ValueParser.getValueFromString(L2typeInfo.getValuetype(), parsePartL2.getValue());
				TLV tlv = new TLV_Generic(L2typeInfo.getType(), bvalue);
				tlv.setGenericTwoByteLen(L2typeInfo.getTwoByteLen());
				subtlvs.add(tlv);

				// Reads the following line as the next candidate. At end of input subtlv and
				// lasttlv both become null, which stops the loop because getTypeInfo returns null
				// for null.
				if (lineit.hasNext()) {
					subtlv = lineit.next().trim();
					lasttlv = subtlv;
					currentToken = subtlv;
				} else {
					subtlv = null;
					lasttlv = null;
				}
			} else {

				// Container child: its own children are collected in a separate list and wrapped
				// into one TLV only after the recursive call returns.
				ArrayList<TLV> sub2tlvs = new ArrayList<TLV>();

				// handle special values in Euro-DOCSIS Extension Fields
				if ((level == 2 && L2typeKey.equals("Euro-DOCSIS QoS Extension Field")) || L2typeKey.equals("Euro-DOCSIS Classifier Extension Field")
						|| L2typeKey.equals("Euro-DOCSIS PHS Extension Field")) {
					// Added before any parsed child, so it is the first sub-TLV inside the
					// extension container: type 8 with a value of three 0xFF bytes.
					sub2tlvs.add(new TLV_Generic(8, new byte[] { -1, -1, -1 }));
				}

				// read next line
				String sub2tlv;
				// The container line carries no children itself, so the next line is the first
				// candidate child. Any value text on the container line is not used.
				if (lineit.hasNext()) {
					sub2tlv = lineit.next().trim();
					lasttlv = sub2tlv;
					currentToken = sub2tlv;
				} else {
					lasttlv = null;
					sub2tlv = null;
				}

				// The recursive call consumes every following line that belongs to the child and
				// returns the first one that does not; that line becomes this level's next
				// candidate. Example: under an upstream service flow, 'Buffer Control' recurses to
				// level 3, and the buffer lines are taken there. 'Traffic Priority: 3' then comes
				// back here.
				subtlv = parseString(sub2tlvs, lineit, L2typeKey, sub2tlv, level + 1);

				lasttlv = subtlv;

				// Children are encoded only after the recursion ends, so the container's value
				// holds all of them. With no recognised child and no extension prefix, encode
				// returns null.
				byte[] subdata = encode(sub2tlvs);
				TLV tlv = new TLV_Generic(L2typeInfo.getType(), subdata);
				tlv.setGenericTwoByteLen(L2typeInfo.getTwoByteLen());
				subtlvs.add(tlv);
			}

			// Tries the line now in hand, left in subtlv by the leaf or recursive step, against
			// this level's table again.
			parsePartL2 = getTypeInfo(subtlv, typeInfo.get(key));
			if (parsePartL2 != null) {
				L2typeKey = parsePartL2.getTypeKey();
				L2typeInfo = parsePartL2.getTypeInfo();
			} else {
				L2typeKey = null;
				L2typeInfo = null;
			}

		}

		// lasttlv equals subtlv here: the first line not claimed at this level, or null at end of
		// input.
		return lasttlv;
	}

	/**
	 * The path is passed unchanged to TLV_Mib.initializeKnownOIDs. Any exception inside the parse
	 * is caught at the end and rethrown with the last line read.
	 */
	public static ConfigFile parseFromString(String s, String path) throws Exception {
		String stlv;
		ConfigFile config;

		// Cleared per call so that an error raised before any line is taken reports '**no lines
		// read yet**'.
		currentToken = null;
		try {

			// Builds the name tables on the first parse only; later calls reuse them.
			fillTables();

			// initialize known oids for use in OID parsing
			try {
				// Any exception from loading the known OIDs is swallowed and parsing continues.
				TLV_Mib.initializeKnownOIDs(path);
			} catch (Exception e) {
			}

			s = removeComments(s);

			config = new ConfigFile();

			// split drops trailing empty strings, so the newline removeComments puts after the
			// last kept line adds no entry. Input with no kept lines becomes a one-element list
			// holding an empty string.
			ArrayList<String> lines = new ArrayList<String>(Arrays.asList(s.split("\n")));

			Iterator<String> lineit = lines.iterator();

			String lasttlv = null;

			// The first line is read before the loop. Each branch below reads the next one itself,
			// except the container branch, which gets it back from parseString.
			if (lineit.hasNext()) {
				lasttlv = lineit.next().trim();
			}

			// Runs until no line is pending; lasttlv always holds the next line to process.
			while (lasttlv != null) {
				stlv = lasttlv;
				currentToken = stlv;

				// Matches against the flat level-1 table using the prefix and colon rules of
				// getTypeInfo.
				ParsePart parsePart = getTypeInfo(stlv, tlv_L1_typeinfo);
				String L1typeKey = null;
				TypeInfo L1typeInfo = null;
				if (parsePart != null) {
					L1typeKey = parsePart.getTypeKey();
					L1typeInfo = parsePart.getTypeInfo();
				}
				// No level-1 name fits. The line is kept only if it is a raw TLV line; otherwise
				// the parse fails.
				if (L1typeKey == null) {
					// unknown type
					if (stlv.startsWith("Unknown/Unsupported TLV") || stlv.startsWith("Generic TLV")) {
						// we will get lines in the save in binary parameter section
						// in the form Unknown/Unsupported TLV <type> <length>: data
						// these we will store as generic TLV's!!!
						int pos = stlv.lastIndexOf(' ');
						// The type is the text between the last space and the first colon, and the
						// value is everything after that colon, parsed as plainbin. Example:
						// 'Generic TLV 200:0a0b' gives type 200 and value text '0a0b'. A space
						// after the colon moves the last space past the colon and makes substring
						// throw, so the value part must contain no spaces.
						int colonpos = stlv.indexOf(':');
						String typestring = stlv.substring(pos + 1, colonpos);
						// Non-numeric type text makes parseInt throw NumberFormatException, which
						// reaches the catch below with this line as currentToken.
						int type = Integer.parseInt(typestring);
						boolean L1subtyped = false;

						String valuestring = stlv.substring(colonpos + 1, stlv.length());
						byte[] bvalue = ValueParser.getValueFromString("plainbin", valuestring);
						TLV tlv = new TLV_Generic(type, bvalue);
						// These TLVs are appended without a setGenericTwoByteLen call, unlike the
						// table-driven ones.
						config.appendTLV(tlv);
						if (lineit.hasNext()) {
							lasttlv = lineit.next().trim();
						} else {
							lasttlv = null;
						}
					} else if (stlv.startsWith("#") || stlv.startsWith("//")) {
						TLV comment = new TLV_Comment(stlv);
						config.appendTLV(comment);
						if (lineit.hasNext()) {
							lasttlv = lineit.next().trim();
						} else {
							lasttlv = null;
						}
					} else if (stlv.equals("")) {
						if (lineit.hasNext()) {
							lasttlv = lineit.next().trim();
						} else {
							lasttlv = null;
						}
					} else {
						// Any other unmatched line aborts the whole parse; the catch block adds
						// currentToken, which holds this line.
						throw new Exception("unknown TLV type: " + stlv);
					}

				} else {
					// known L1 type
					// get L1 type and value

					boolean L1subtyped = parsePart.getTypeInfo().isSubtyped();

					// Level-1 leaf: the value text after the colon, or the empty string for a bare
					// name, is converted under the entry's tag. The TLV carries the entry's type
					// code and two-byte flag.
					if (!L1subtyped) {
						byte[] bvalue = ValueParser.getValueFromString(L1typeInfo.getValuetype(), parsePart.getValue());
						TLV tlv = new TLV_Generic(L1typeInfo.getType(), bvalue);
						tlv.setGenericTwoByteLen(L1typeInfo.getTwoByteLen());
						config.appendTLV(tlv);
						if (lineit.hasNext()) {
							lasttlv = lineit.next().trim();
						} else {
							lasttlv = null;
						}
					} else {

						// Level-1 container: its children are gathered by parseString starting at
						// level 2 and wrapped into one TLV afterwards.
						ArrayList<TLV> sub1tlvs = new ArrayList<TLV>();

						// create the Euro-DOCSIS extension TLV
						if (L1typeKey.equals("Euro-DOCSIS Extension Field")) {
							// The level-1 extension container always starts with the type-8
							// sub-TLV of three 0xFF bytes, placed before any parsed child.
							sub1tlvs.add(new TLV_Generic(8, new byte[] { -1, -1, -1 }));
						}

						String sub1tlv = null;

						// get next line
						if (lineit.hasNext()) {
							// If the container line is the last line, sub1tlv stays null.
							// parseString then returns null at once, ending the loop with an empty
							// container.
							sub1tlv = lineit.next().trim();
							currentToken = sub1tlv;
						}

						// parseString returns the first line that is not a level-2 child of this
						// container, or null, and it becomes the next level-1 candidate without a
						// new read. Example: after 'Baseline Privacy Configuration Settings' and
						// its timeout lines, 'Maximum Number of CPEs: 4' is returned. It is
						// handled on the next pass as a level-1 leaf.
						lasttlv = parseString(sub1tlvs, lineit, L1typeKey, sub1tlv, 2);

						// Encoded after all nested levels have returned, so every child and
						// grandchild is inside this TLV's value.
						byte[] data = encode(sub1tlvs);
						TLV tlv = new TLV_Generic(L1typeInfo.getType(), data);
						tlv.setGenericTwoByteLen(L1typeInfo.getTwoByteLen());
						config.appendTLV(tlv);
					}// end L1subtyped
				}// end if known L1 type
			}// end parsing loop
		}
		catch (Exception e) {

			// The original exception is kept only as text in the message, not attached as a cause.
			// currentToken identifies the last line taken, which may be the line after the one at
			// fault when a container was being closed.
			String message = "Error parsing text to configfile, last line read was:\n" + (currentToken == null ? "**no lines read yet**" : currentToken);
			message += "\nException:\n" + e;
			throw new Exception(message);
		}
		return config;
	}

	/**
	 * Returns the first table key that the line starts with and that passes the value checks, or
	 * null when no key fits; callers treat null as the end of a block. Keys are tried in Hashtable
	 * iteration order. The colon and equality checks keep a shorter key from claiming a line meant
	 * for a longer one, so in the usual case the order does not change the result.
	 */
	private static ParsePart getTypeInfo(String stlv, Hashtable<String, TypeInfo> typetable) {
		// check whether the key string for this type is at the start of the stlv string,
		// if one of those is found, try to extract the value, after that return parsePart
		ParsePart parsePart = null;

		// A null line stands for end of input and never matches.
		if (stlv == null)
			return null;

		// Computed once on the original line, before the MIB rewrite below changes stlv.
		boolean colon = stlv.contains(":");

		Iterator<String> it = typetable.keySet().iterator();
		while (it.hasNext()) {
			String typeKey = it.next();

			// A plain prefix test; the checks that follow decide whether the key really ends where
			// the value begins.
			if (stlv.startsWith(typeKey)) {
				// we found it, now get the value string and the TypeInfo

				if (stlv.startsWith("Generic SubTLV")) {
					// Same layout rule as raw level-1 lines: the type sits between the last space
					// and the first colon, so the value after the colon must contain no spaces.
					int pos = stlv.lastIndexOf(' ');
					int colonpos = stlv.indexOf(':');
					String typestring = stlv.substring(pos + 1, colonpos);
					int type = Integer.parseInt(typestring);
					String valuestring = stlv.substring(colonpos + 1, stlv.length());
					// The table's own entry for 'Generic SubTLV' is not used. The type comes from
					// the line and the result is always a plainbin leaf.
					parsePart = new ParsePart("Generic SubTLV", valuestring, new TypeInfo(false, type, "plainbin"));
				} else {

					String value = "";
					// The three MIB names carry a bracketed part between the name and the colon
					// that is not part of the key.
					if (typeKey.equals("SNMP MIB Object") || typeKey.equals("eRouter SNMP MIB Object") || typeKey.equals("eSTB SNMP MIB Object")) {
						// Keeps the text before the first '(' and after the first ')'. Example:
						// 'SNMP MIB Object(sysName): x' becomes 'SNMP MIB Object: x'. The line
						// must contain both brackets in that order, or substring throws.
						stlv = stlv.substring(0, stlv.indexOf('(')).concat(stlv.substring(stlv.indexOf(')') + 1, stlv.length()));
					}

					// With a colon, the value is the line with every 'key:' occurrence removed.
					// Example: 'Traffic Priority: 5' yields ' 5', leading space included, and that
					// text goes to ValueParser.
					if (colon) {
						value = stlv.replace(typeKey + ":", "");
						// The line did not contain 'key:', so the key only prefixed a longer name
						// or was followed by other text; the search moves on to the next key.
						if (value.equals(stlv))
							continue;// not removed!?
					} else {
						// Without a colon the line must equal the key exactly, and the value stays
						// empty. This is the usual form of a container line.
						if (stlv.equals(typeKey)) {
							// if there is no value, fill in the empty string as the default
						} else
							continue;// not equal
					}
					// Looked up again by key because the entry was not kept during iteration over
					// the key set.
					TypeInfo typeInfo = typetable.get(typeKey);
					parsePart = new ParsePart(typeKey, value, typeInfo);

				}
				return parsePart;
			}
		}
		// Still null when no key matched, which ends the caller's loop or, at level 1, sends the
		// line to the unknown-type handling.
		return parsePart;
	}
}
// class ConfigParser
