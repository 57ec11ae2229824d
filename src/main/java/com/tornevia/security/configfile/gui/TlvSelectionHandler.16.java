package com.tornevia.security.configfile.gui;

import com.tornevia.security.configfile.ConfigFileGUI;
import com.tornevia.security.configfile.ISubTLV;
import com.tornevia.security.configfile.Messages;
import com.tornevia.security.configfile.SubTLV;
import com.tornevia.security.configfile.TLV;
import com.tornevia.security.configfile.tlvs.TLV_CMSSHServerConfigurationSettings;
import com.tornevia.security.configfile.tlvs.TLV_DOCSISSyncConfigurations;
import com.tornevia.security.configfile.tlvs.TLV_PTPAddressConfigurations;
import com.tornevia.security.configfile.tlvs.TLV_SecurityConfigurationSettings;
import com.tornevia.security.configfile.tlvs.TLV_UNI_Encodings;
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
import com.tornevia.security.configfile.tlvs.tlvsub2types.SNMP_BASED_ACO_SSHCMCDS;
import com.tornevia.security.configfile.tlvs.tlvsub2types.SNMP_BASED_ACO_SSHCMCDSDownloadURL;
import com.tornevia.security.configfile.tlvs.tlvsub2types.TLS_BASED_AC_SSHSCCARESTAPIURL;

import java.awt.event.ActionEvent;
import java.util.ArrayList;

import javax.swing.JComboBox;
import javax.swing.JOptionPane;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

/*
 * Handles the selection of sub-TLVs from dialogs and adds the chosen sub-TLV
 * to its parent TLV.
 */
public class TlvSelectionHandler {
	/**
	 * Parent window for every error dialog, and the source of the tree that is refreshed and
	 * searched after each add.
	 */
	private ConfigFileGUI itsGUI;
	/**
	 * Must be set before any add method gets past its duplicate check, since every successful add
	 * disposes it. While it is still null, the dispose call throws after the sub-TLV has already
	 * been added and the GUI refreshed. The caller's catch block then shows that exception as an
	 * error.
	 */
	private NewTLVSelectionDialog selectTLVDialog = null;

	// Local methods that handle the selection of a sub-TLV from a dialog

	@SuppressWarnings("unused")
	private void addUNIEncodings(ActionEvent e, DefaultMutableTreeNode dmtn) {
		// Adds the UNI sub-TLV chosen in the combo box to the TLV_UNI_Encodings held by dmtn. Each
		// branch first asks subTypePresent for its own number, 1 to 9 in branch order, so a parent
		// never gets a second sub-TLV of that type. On a duplicate the method returns before the
		// dialog is disposed, which leaves it open for another pick. A ClassCastException when
		// dmtn holds another type, or a NullPointerException when the combo box has no selection,
		// is caught before anything is added and shown as an error dialog.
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

	/**
	 * Same pattern as addUNIEncodings for sub-types 1 to 4 of the DOCSIS sync parent. When
	 * branches are reordered, each number passed to subTypePresent has to move with the sub-TLV
	 * class it guards.
	 */
	@SuppressWarnings("unused")
	private void addDOCSISSyncConfigurations(ActionEvent e, DefaultMutableTreeNode dmtn) {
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
				// Both IP address sub-TLVs start from the same fixed four-byte value. The
				// multicast MAC default is read from the messages bundle, so changing it means
				// editing that resource rather than this code.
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

	/**
	 * Here the branches are separate ifs rather than else-if. If two fullTypeInfo strings were
	 * ever equal, the later branch would replace the earlier one's sub-TLV. Each of these sub-TLVs
	 * starts with an empty child list, filled later by the add methods that take it as their base.
	 */
	@SuppressWarnings("unused")
	private void addCMSSHServerConfigurationSettings(ActionEvent e, DefaultMutableTreeNode dmtn) {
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

	/**
	 * The software download sub-TLV starts with an empty child list. Its children are added by
	 * addCmDownloadConfigurationSettings, which takes a SECCONF_CmSoftwareDownload as its base.
	 */
	@SuppressWarnings("unused")
	private void addSecurityConfigurationSettings(ActionEvent e, DefaultMutableTreeNode dmtn) {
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

	/**
	 * Adds child sub-types 1 and 2 of the software download sub-TLV. Each starts as a single zero
	 * byte.
	 */
	@SuppressWarnings("unused")
	private void addCmDownloadConfigurationSettings(ActionEvent e, DefaultMutableTreeNode dmtn) {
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

	/**
	 * Adds child sub-types 1 to 5 of the common SSH settings sub-TLV. The source address
	 * restriction default comes from the messages bundle entry for IP and netmask, not from this
	 * code.
	 */
	@SuppressWarnings("unused")
	private void addCommonSSHConfigurationFileSettings(ActionEvent e, DefaultMutableTreeNode dmtn) {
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

	/**
	 * Only sub-type 1 is offered, and it starts from a fixed placeholder URL string.
	 */
	@SuppressWarnings("unused")
	private void addTLSBasedAuthenticationConfigurations(ActionEvent e, DefaultMutableTreeNode dmtn) {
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

	/**
	 * Sub-type 1 starts as a single zero byte, and sub-type 2 starts from the same placeholder URL
	 * as the TLS-based options.
	 */
	@SuppressWarnings("unused")
	private void addSNMPBasedAuthenticationConfigurationOptions(ActionEvent e, DefaultMutableTreeNode dmtn) {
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
	 * Refreshes the GUI and closes the selection dialog. It then selects the tree node whose user
	 * object equals tlv and scrolls it into view.
	 */
	private void displose_dialog_and_refresh_gui(TLV tlv) {
		// The lookup below walks the tree as refresh() leaves it. Running the lookup before this
		// call would search the tree as it stood before the add.
		itsGUI.refresh();
		selectTLVDialog.dispose();

		DefaultMutableTreeNode dmtn = (DefaultMutableTreeNode) (((DefaultMutableTreeNode) itsGUI.getJTree().getModel()
				.getRoot()));
		// Preorder walk from the root through getNextNode, and the first node whose user object
		// equals tlv wins. If equals compares by value, an equal TLV placed earlier in the tree is
		// selected instead of the new one. A node with a null user object makes the equals call
		// throw.
		while (dmtn != null) {
			if (dmtn.getUserObject().equals(tlv)) {
				break;
			}
			dmtn = dmtn.getNextNode();
		}
		// dmtn is null only when the walk ran off the end without a match. In that case the
		// current tree selection is left unchanged.
		if (dmtn != null) {
			if (dmtn.getUserObject().equals(tlv)) {
				TreePath path = new TreePath(dmtn.getPath());
				itsGUI.getJTree().setSelectionPath(path);
				// scrollPathToVisible also expands the ancestors of the path, so the node shows
				// even inside a collapsed parent.
				itsGUI.getJTree().scrollPathToVisible(path);
			}
		}
	}
}
