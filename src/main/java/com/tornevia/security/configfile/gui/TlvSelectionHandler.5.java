package com.tornevia.security.configfile.gui;

import com.tornevia.security.configfile.ConfigFile;
import com.tornevia.security.configfile.ConfigFileGUI;
import com.tornevia.security.configfile.ISubTLV;
import com.tornevia.security.configfile.Messages;
import com.tornevia.security.configfile.SubTypedTLV;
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
import com.tornevia.security.configfile.tlvs.TLV_Generic;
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
import com.tornevia.security.configfile.tlvs.docsis30.basic.Inet6WithPrefix;
import com.tornevia.security.configfile.tlvs.tlvsub1types.CLAS_ClassifierReference;
import com.tornevia.security.configfile.tlvs.tlvsub1types.SF_QoSSet;
import com.tornevia.security.configfile.tlvs.tlvsub1types.SF_Reference;
import com.tornevia.security.configfile.tlvs.tlvsub1types.docsis30.MESP_BandwidthProfile;
import com.tornevia.security.configfile.tlvs.tlvsub1types.docsis30.MESP_Reference;

import java.awt.event.ActionEvent;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.GregorianCalendar;

import javax.swing.JComboBox;
import javax.swing.JOptionPane;
import javax.swing.tree.DefaultMutableTreeNode;

import org.mozilla.jss.asn1.INTEGER;
import org.mozilla.jss.asn1.OBJECT_IDENTIFIER;

/**
 * The GUI form contains a number of popup selectors to add certain TLVs on
 * specific places in configfiles. <br>
 * This class is used to handle the resulting actions.
 */

public class TlvSelectionHandler {
	/**
	 * The GUI whose config file receives new TLVs and whose currentPosition sets where they are
	 * inserted.
	 */
	private ConfigFileGUI itsGUI;

	/**
	 * Adds the root-level TLV named by the selected combo box entry, inserting it right after
	 * itsGUI.currentPosition. Each selection is matched against a TLV class's fullTypeInfo, so the
	 * combo box entries must carry exactly those strings. A refused addition shows a message and
	 * returns early. In that case currentPosition is not reset and the dialog is not disposed or
	 * refreshed.
	 */
	private void addRootLevelTLV(ActionEvent event, DefaultMutableTreeNode position) {
		// Any exception below, including parse and cast failures from the default values, ends in
		// the error dialog at the bottom. Constructors run before appendTLV, so a throwing
		// constructor leaves the config file unchanged.
		try {
			TLV tlv = null;
			// The cast means this handler may only be attached to JComboBox sources.
			JComboBox selector = (JComboBox) event.getSource();
			// A null selection throws at the first equals call and is reported through the error
			// dialog.
			String selection = (String) selector.getSelectedItem();
			// Branches that check typePresent allow at most one instance of that type. Branches
			// without such a check, like MIB, CPE MAC, vendor-specific or extension fields, may be
			// added any number of times. The number passed to typePresent is hard-coded per
			// branch, so it must be kept in step with the TLV built in that branch.
			if (selection.equals(TLV_NetworkAccessControl.fullTypeInfo)) {
				if (itsGUI.getConfigFile().typePresent(3)) {
					alreadyPresent("Network Access Control is already present");
					return;
				} else {
					tlv = new TLV_NetworkAccessControl(true);
					itsGUI.getConfigFile().appendTLV(tlv, itsGUI.currentPosition + 1);
				}
			} else if (selection.equals(TLV_DOCSIS_1_0_COS.fullTypeInfo)) {
				// The DOCSIS 1.0 class of service is refused for a 1.1 config, while the service
				// flow, classifier and PHS branches below are refused for a 1.0 config. Both reuse
				// alreadyPresent only to show the message.
				if (itsGUI.getConfigFile().is11()) {
					alreadyPresent(Messages.getString("ConfigFileGUI.configis11"));
					return;
				} else {
					tlv = new TLV_DOCSIS_1_0_COS(new ArrayList<ISubTLV>(), itsGUI.getConfigFile());
					itsGUI.getConfigFile().appendTLV(tlv, itsGUI.currentPosition + 1);
				}
			} else if (selection.equals(TLV_UpstreamServiceFlow.fullTypeInfo)) {
				if (itsGUI.getConfigFile().is10()) {
					alreadyPresent(Messages.getString("ConfigFileGUI.configis10"));
					return;
				} else {
					// A new flow gets the first free reference from the config file plus a QoS set
					// sub-TLV with all three flags true. The reference is taken before appendTLV,
					// so the new TLV is not yet part of the file when the free reference is looked
					// up.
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
					// Aggregate service flows get only a reference sub-TLV, with no QoS set.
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
				// Network timing profiles have neither a version check nor a presence check.
				tlv = new TLV_NetworkTimingProfile(new ArrayList<ISubTLV>());
				itsGUI.getConfigFile().appendTLV(tlv, itsGUI.currentPosition + 1);
			} else if (selection.equals(TLV_DownstreamFrequencyConfiguration.fullTypeInfo)) {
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
					// The cast holds only when the default locale yields a GregorianCalendar. Any
					// other calendar throws ClassCastException, which ends in the error dialog.
					tlv = new TLV_TFTPTimestamp((GregorianCalendar) GregorianCalendar.getInstance());
					itsGUI.getConfigFile().appendTLV(tlv, itsGUI.currentPosition + 1);
				}
			} else if (selection.equals(TLV_TFTPProvisionedModem.fullTypeInfo)) {
				if (itsGUI.getConfigFile().typePresent(20)) {
					alreadyPresent();
					return;
				} else {
					// getByName parses the address from the message resource. If it is not a
					// literal it may trigger a name lookup, and an UnknownHostException ends in
					// the error dialog.
					tlv = new TLV_TFTPProvisionedModem(InetAddress.getByName(Messages.getString("ConfigFileGUI.defaultIP4Address")));
					itsGUI.getConfigFile().appendTLV(tlv, itsGUI.currentPosition + 1);
				}
			} else if (selection.equals(TLV_ExtensionField.fullTypeInfo)) {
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
					// The OID string comes from the message resource, so a malformed value there
					// makes this constructor throw before anything is appended.
					tlv = new TLV_SNMPWriteAccessControl(new OBJECT_IDENTIFIER(Messages.getString("ConfigFileGUI.write_access_oid")),
							true);
					itsGUI.getConfigFile().appendTLV(tlv, itsGUI.currentPosition + 1);
				}
			} else if (selection.equals(TLV_Mib.fullTypeInfo)) {
				tlv = new TLV_Mib(new OBJECT_IDENTIFIER(Messages.getString("ConfigFileGUI.mib_oid")), new INTEGER(1L));
				itsGUI.getConfigFile().appendTLV(tlv, itsGUI.currentPosition + 1);
			} else if (selection.equals(TLV_CPEEthernetMac.fullTypeInfo)) {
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
					// The classifier reference comes from a separate pool than the service flow
					// references, and -1 means the pool is exhausted.
					int ref = itsGUI.getConfigFile().getFirstFreeClassifierRef();
					// When no reference is free the user is told, yet the classifier is still
					// appended below, without a reference sub-TLV.
					if (ref == -1) {
						JOptionPane.showMessageDialog(itsGUI, Messages.getString("ConfigFileGUI.nomorerefs"));
					} else {
						subtlv = new CLAS_ClassifierReference((TLV_UpstreamPacketClassifier) tlv, ref);
						((SubTypedTLV) tlv).addSubTLV(subtlv);
					}
					// This append runs on both paths of the reference check above.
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
				// The limit of 5 is read from a static counter on the TLV class, not from the
				// current config file, so it spans every file open in this process.
				if (TLV_SnmpV3KickStart.COUNT >= 5) {
					alreadyPresent(Messages.getString("ConfigFileGUI.maxv3kickstart"));
					return;
				} else {
					tlv = new TLV_SnmpV3KickStart(new ArrayList<ISubTLV>());
					itsGUI.getConfigFile().appendTLV(tlv, itsGUI.currentPosition + 1);
				}
			} else if (selection.equals(TLV_DocsisV3NotificationReceiver.fullTypeInfo)) {
				// Unlike the kickstart limit, the notification receiver limit of 10 is counted on
				// the config file.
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
					// The version check runs first, so a 1.0 config gets the version message even
					// if the type is also present.
					if (itsGUI.getConfigFile().typePresent(28)) {
						alreadyPresent();
						return;
					}
					tlv = new TLV_MaxClassifier(0);
					itsGUI.getConfigFile().appendTLV(tlv, itsGUI.currentPosition + 1);
				}
			} else if (selection.equals(TLV_PrivacyEnable.fullTypeInfo)) {
				// Cheat mode lifts only the 1.0 restriction; the single-instance check below still
				// applies.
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
					// The constructor receives the same number that typePresent checks just above.
					tlv = new TLV_DownstreamChannelList(41, new ArrayList<ISubTLV>(), itsGUI.getConfigFile());
					itsGUI.getConfigFile().appendTLV(tlv, itsGUI.currentPosition + 1);
				}
			} else if (selection.equals(TLV_MulticastMacAddress.fullTypeInfo)) {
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
					// The resource must resolve to an IPv6 address. An IPv4 result makes this cast
					// throw ClassCastException, which goes to the error dialog.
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
				// Unlike the upstream and downstream classifiers, drop classifiers get no version
				// check. They share the same classifier reference pool and the same exhausted-pool
				// behaviour.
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
					// Integer.decode also accepts hex with a 0x or # prefix and octal with a
					// leading zero. A non-numeric resource value throws NumberFormatException.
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
				// MESP takes its reference from the same getFirstFreeRef pool as the service
				// flows, and gets an empty bandwidth profile sub-TLV.
				tlv = new TLV_MESP(new ArrayList<ISubTLV>(), itsGUI.getConfigFile());
				((TLV_MESP)tlv).addSubTLV(new MESP_Reference(tlv, itsGUI.getConfigFile().getFirstFreeRef()));
				((TLV_MESP)tlv).addSubTLV(new MESP_BandwidthProfile(tlv, new ArrayList<ISubTLV>()));
				itsGUI.getConfigFile().appendTLV(tlv, itsGUI.currentPosition + 1);
			} else if (selection.equals(TLV_CM_Upstream_AQM_Disable.fullTypeInfo)) {
				tlv =  new TLV_CM_Upstream_AQM_Disable(true);
				itsGUI.getConfigFile().appendTLV(tlv, itsGUI.currentPosition + 1);
			} else if (selection.equals("Generic TLV")) {
				// This branch matches the literal text "Generic TLV" rather than a fullTypeInfo
				// field, so the combo box entry must read exactly that. The TLV is created with an
				// empty value.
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
			// Reached only when no branch returned early. If no branch matched the selection, tlv
			// is still null here and is passed on as null.
			itsGUI.currentPosition = -2;
			// Runs after the insert so the refreshed view already contains the new TLV.
			displose_dialog_and_refresh_gui(tlv);

		} catch (Exception ex) {
			// The exception itself is the dialog message, so the user sees its toString text.
			JOptionPane.showMessageDialog(itsGUI, ex, Messages.getString("ConfigFileGUI.error"), JOptionPane.ERROR_MESSAGE);
		}
	}
}
