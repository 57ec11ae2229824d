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

/**
 * Builds the lists of TLV type names offered for selection.
 */
public class TlvSelectionHandler {

	private ConfigFileGUI itsGUI;
	/**
	 * Starts as null and the constructor leaves it so.
	 */
	private NewTLVSelectionDialog selectTLVDialog = null;

	
	/**
	 * The reference is stored as given; a null GUI is not rejected here.
	 */
	public TlvSelectionHandler(ConfigFileGUI itsGUI) {
		this.itsGUI = itsGUI;
	}

	/**
	 * Each getter builds a new array on every call, since a Java array initializer allocates
	 * afresh each time. A caller may sort or change the result without affecting the next call.
	 * The elements are the shared static fullTypeInfo strings of the TLV classes.
	 */
	private String[] getRequired() {
		String[] result = { TLV_NetworkAccessControl.fullTypeInfo};
		return result;
	}
	/**
	 * A one-element list holding only the DOCSIS 1.0 Class of Service TLV; its sub-types are
	 * listed by getDOCS10_CoS.
	 */
	private String[] getRequired10() {
		String[] result = { TLV_DOCSIS_1_0_COS.fullTypeInfo};
		return result;
	}
	
	/**
	 * Two entries, upstream service flow before downstream. Callers receive them in this order.
	 */
	private String[] getRequired11() {
		String[] result = {TLV_UpstreamServiceFlow.fullTypeInfo, TLV_DownstreamServiceFlow.fullTypeInfo};
		return result;
	}

	/**
	 * The trailing comma after the last entry is legal Java and adds no empty or null element, so
	 * this array holds exactly 14 names.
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
	 * Twelve entries. As in get10, the trailing comma adds no element.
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
	 * "Generic TLV" is a literal label, not a fullTypeInfo value, so it is the one entry here not
	 * tied to a TLV class. Renaming it changes the string a caller gets back for that choice.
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
	 * Sub-types come from the tlvsub1types package, one level below the top-level TLVs. The list
	 * ends with the literal "Generic SubTLV", spelled exactly as in getESTB.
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
	 * Ends with the same "Generic SubTLV" literal as getERouter, so both nested lists offer the
	 * generic choice under one name.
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
	 * These classes come from tlvsub2types, a level deeper than the EROUTER_ entries, and
	 * EROUTER_TR069 appears in getERouter. Unlike getERouter and getESTB, this list has no generic
	 * entry.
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
	 * A single element; the trailing comma does not add a second.
	 */
	private String[] getMacAging() {
		String[] result = { MACAGING_Mode.fullTypeInfo,
				};
		return result;
	}
	/**
	 * Two elements from tlvsub1types, in array order: control first, then the holdoff timer.
	 */
	private String[] getMacAddressLearning() {
		String[] result = { MACLEARN_Control.fullTypeInfo,
				MACLEARN_HoldoffTimer.fullTypeInfo,
				};
		return result;
	}

	/**
	 * This initializer has no trailing comma, unlike the others; with or without one it yields
	 * five entries.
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
	 * The first eleven classes come from the docsis30 package and the rest from the main tlvs
	 * package. The package a class lives in does not decide which of these lists it belongs to.
	 * The array holds 32 names.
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
	 * Four entries, kept apart from get30 in their own list.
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
	 * Seven DOCS10_ sub-types from tlvsub1types, in array order.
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
		// Nine BP_ sub-types from tlvsub1types. The trailing comma after the last one adds no
		// element.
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

}
