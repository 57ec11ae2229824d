package com.tornevia.security.configfile.gui;
import com.tornevia.security.configfile.ConfigFileGUI;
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

/**
 * Builds the label lists offered for each TLV type that has sub-types, fills combo boxes with
 * them, and tells the user when a chosen TLV is already present. Each label is the fullTypeInfo
 * string of one TLV class.
 */
public class TlvSelectionHandler {

	/**
	 * Used only as the parent component of the "already present" message box.
	 */
	private ConfigFileGUI itsGUI;
	/**
	 * This starts as null and both alreadyPresent overloads call setVisible on it. It must
	 * therefore be assigned before either overload runs.
	 */
	private NewTLVSelectionDialog selectTLVDialog = null;

	/**
	 * Every getter builds a fresh array on each call. A caller may overwrite or reorder the result
	 * without affecting later calls. Because addItemsToCombo appends in index order, the element
	 * order here is the order shown in the combo.
	 */
	private String [] getAdvancedDiplexer() {
		return new String[] { 
				ADVANCED_DIPLEXER_UpstreamUpperBandEdge.fullTypeInfo,
				ADVANCED_DIPLEXER_DownstreamLowerBandEdge.fullTypeInfo,
				ADVANCED_DIPLEXER_DownstreamUpperBandEdge.fullTypeInfo
			};
	}
	
	private String [] getEnergyOneOne() {
		return new String[] { 
				Energy1x1Mode_DownstreamDetection.fullTypeInfo,
				Energy1x1Mode_UpstreamDetection.fullTypeInfo
			};
	}
	
	private String [] getEnergyOneOneDownstream() {
		return new String[] { 
				ENERGYDS_EntryBitrate.fullTypeInfo,
				ENERGYDS_EntryTime.fullTypeInfo,
				ENERGYDS_ExitBitrate.fullTypeInfo,
				ENERGYDS_ExitTime.fullTypeInfo
			};
	}

	private String [] getEnergyOneOneUpstream() {
		return new String[] { 
				ENERGYUS_EntryBitrate.fullTypeInfo,
				ENERGYUS_EntryTime.fullTypeInfo,
				ENERGYUS_ExitBitrate.fullTypeInfo,
				ENERGYUS_ExitTime.fullTypeInfo
			};
	}
	
	private String[] getTimingProfile() {
		return new String[] { 
				TIMING_ProfileReference.fullTypeInfo,
				TIMING_ProfileName.fullTypeInfo
				};
	}

	private String [] getMESP() {
		return new String[] { 
				MESP_Reference.fullTypeInfo,
				MESP_BandwidthProfile.fullTypeInfo,
				MESP_Name.fullTypeInfo
			};
	}

	/**
	 * The comma after the last element is legal Java and adds no element. This returns 7 labels,
	 * not 8, and none of them is null.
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
	 * As in getMESP_BP, the trailing comma adds nothing, so this list and the one from
	 * getMESP_BP_CR each hold exactly 2 labels.
	 */
	private String [] getMESP_BP_CM() {
		return new String[] { 
				MESP_BP_CM_ColorIdentificationField.fullTypeInfo,
				MESP_BP_CM_ColorIdentificationFieldValue.fullTypeInfo,
			};
	}
	
	private String [] getMESP_BP_CR() {
		return new String[] { 
				MESP_BP_CR_ColorMarkingField.fullTypeInfo,
				MESP_BP_CR_ColorMarkingFieldValue.fullTypeInfo,
			};
	}
	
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
	 * The I-TCI, B-DA and B-TCI labels come before the individual I- and B- fields instead of
	 * being grouped by prefix. Reordering this array changes the order the user sees.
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

	private String [] getSoam() {
		return new String[] { 
				SOAM_MEP.fullTypeInfo,
				SOAM_RemoteMEP.fullTypeInfo,
				SOAM_FaultManagement.fullTypeInfo,
				SOAM_PerformanceManagement.fullTypeInfo
			};
	}

	private String [] getMep() {
		return new String[] { 
				MEP_MDLevel.fullTypeInfo,
				MEP_MDName.fullTypeInfo,
				MEP_MAName.fullTypeInfo,
				MEP_Id.fullTypeInfo
			};
	}

	private String [] getRemoteMep() {
		return new String[] { 
				RemoteMEP_MDLevel.fullTypeInfo,
				RemoteMEP_MDName.fullTypeInfo,
				RemoteMEP_MAName.fullTypeInfo,
				RemoteMEP_Id.fullTypeInfo
			};
	}
	
	private String [] getFaultManagement() {
		return new String[] { 
				FaultManagement_ContinuityCheck.fullTypeInfo,
				FaultManagement_LoopbackFunction.fullTypeInfo,
				FaultManagement_LinktraceFunction.fullTypeInfo
			};
	}

	private String [] getPerformanceManagement() {
		return new String[] { 
				PerformanceManagement_FrameDelay.fullTypeInfo,
				PerformanceManagement_FrameLoss.fullTypeInfo
			};
	}
	
	private String [] getDelayMeasurement() {
		return new String[] { 
				FrameDelay_Enable.fullTypeInfo,
				FrameDelay_OneWayTwoWay.fullTypeInfo,
				FrameDelay_Periodicity.fullTypeInfo
			};
	}
	
	private String [] getLossMeasurement() {
		return new String[] { 
				FrameLoss_Enable.fullTypeInfo,
				FrameLoss_Periodicity.fullTypeInfo
			};
	}
	
	private String [] getBgp() {
		return new String[] { 
				BGP_VPNID.fullTypeInfo,
				BGP_RouteDistinguisher.fullTypeInfo,
				BGP_RouteTargetImport.fullTypeInfo,
				BGP_RouteTargetExport.fullTypeInfo,
				BGP_CEID_VEID.fullTypeInfo
			};
	}
	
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
	
	private String [] getDOCSISConfigurations() {
		return new String[] { 
				DOCSIS_SYNC_CONFIG_PTPMasterClockEnable.fullTypeInfo,
				DOCSIS_SYNC_CONFIG_PTPProfileConfiguration.fullTypeInfo,
				DOCSIS_SYNC_CONFIG_PTPMaxNumberOfClockSlavesConfiguration.fullTypeInfo,
				DOCSIS_SYNC_CONFIG_SyncEClockEnable.fullTypeInfo
			};
	}
	
	private String [] getPTPAddressConfigurations() {
		return new String[] { 
				PTPAC_PTPSourceIPAddressConfiguration.fullTypeInfo,
				PTPAC_CMTSPTPIPAddressConfiguration.fullTypeInfo,
				PTPAC_PTPDestinationMulticastMACAddressConfiguration.fullTypeInfo
			};
	}
	
	/**
	 * This single-element array, like the one from getTLSBasedAuthenticationConfigurations, goes
	 * through the same combo-filling path as the longer lists.
	 */
	private String [] getSecurityConfigurationSettings() {
		return new String [] {
				SECCONF_CmSoftwareDownload.fullTypeInfo
		};
	}
	
	private String [] getCMSofwareDownloadSettings() {
		return new String [] { 
				CM_SOFT_DL_OSCPResponse.fullTypeInfo,
				CM_SOFT_DL_CodeFileAH.fullTypeInfo
		};
	}
	
	private String [] getCMSSHServerConfigurationSettings() {
		return new String [] { 
				CM_SSH_SCS_CommonSSHConfigurationFileSettings.fullTypeInfo,
				CM_SSH_SCS_TLSBasedAuthenticationConfigurationOptions.fullTypeInfo,
				CM_SSH_SCS_SNMPBasedAuthenticationConfigurationOptions.fullTypeInfo
				};
	}

	private String [] getCommonSSHConfigurationFileSettings() {
		return new String [] { 
				COMMON_SSH_CFS_SSHNewConnectionTimeout.fullTypeInfo,
				COMMON_SSH_CFS_SSHInactivityTimeout.fullTypeInfo,
				COMMON_SSH_CFS_SSHEnabledInterfaces.fullTypeInfo,
				COMMON_SSH_CFS_SSHSourceAddressRestrictions.fullTypeInfo,
				COMMON_SSH_CFS_SSHSCCACertificateRevocationCheckDisable.fullTypeInfo
				};
	}
	
	private String [] getTLSBasedAuthenticationConfigurations() {
		return new String [] { 
				TLS_BASED_AC_SSHSCCARESTAPIURL.fullTypeInfo
				};
	}
	
	private String [] getSNMPBasedAuthenticationConfigurationOptions() {
		return new String [] { 
				SNMP_BASED_ACO_SSHCMCDS.fullTypeInfo,
				SNMP_BASED_ACO_SSHCMCDSDownloadURL.fullTypeInfo
				};
	}
	
	/**
	 * The message text comes from the Messages key ConfigFileGUI.alreadypresent. The NON-NLS
	 * marker keeps the key literal itself out of string externalization.
	 */
	private void alreadyPresent() {
		alreadyPresent(Messages.getString("ConfigFileGUI.alreadypresent")); //$NON-NLS-1$
	}

	/**
	 * showMessageDialog is modal and blocks until the user dismisses the message. Only after that
	 * is the selection dialog shown again, so the user always lands back in the selection dialog
	 * rather than at the main window.
	 */
	private void alreadyPresent(String message) {
		JOptionPane.showMessageDialog(itsGUI, message);
		selectTLVDialog.setVisible(true);
	}
	/**
	 * Items are appended in index order after whatever the combo already holds; nothing is cleared
	 * first. Calling this twice with the same array lists every label twice, and an empty array
	 * leaves the combo unchanged.
	 */
	private void addItemsToCombo(JComboBox combo, String [] items) {
		for(int i=0; i<items.length; i++) {
			combo.addItem(items[i]);
		}
	}
}
