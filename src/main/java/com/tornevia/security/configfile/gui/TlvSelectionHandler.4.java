package com.tornevia.security.configfile.gui;

import com.tornevia.security.configfile.ConfigFileGUI;
import com.tornevia.security.configfile.ISubTypedTLV;
import com.tornevia.security.configfile.Messages;
import com.tornevia.security.configfile.TLV;
import com.tornevia.security.configfile.tlvs.TLV_AdvancedDiplexerBandEdge;
import com.tornevia.security.configfile.tlvs.TLV_BaselinePrivacy;
import com.tornevia.security.configfile.tlvs.TLV_CMSSHServerConfigurationSettings;
import com.tornevia.security.configfile.tlvs.TLV_DOCSISSyncConfigurations;
import com.tornevia.security.configfile.tlvs.TLV_DOCSIS_1_0_COS;
import com.tornevia.security.configfile.tlvs.TLV_DUTFiltering;
import com.tornevia.security.configfile.tlvs.TLV_DiplexerBandEdge;
import com.tornevia.security.configfile.tlvs.TLV_DocsisV3NotificationReceiver;
import com.tornevia.security.configfile.tlvs.TLV_DownstreamAggregateServiceFlow;
import com.tornevia.security.configfile.tlvs.TLV_DownstreamChannelList;
import com.tornevia.security.configfile.tlvs.TLV_DownstreamServiceFlow;
import com.tornevia.security.configfile.tlvs.TLV_Downstream_EHQoS_ASF;
import com.tornevia.security.configfile.tlvs.TLV_ERouter;
import com.tornevia.security.configfile.tlvs.TLV_ESTB;
import com.tornevia.security.configfile.tlvs.TLV_EnergyManagement;
import com.tornevia.security.configfile.tlvs.TLV_ExtensionField;
import com.tornevia.security.configfile.tlvs.TLV_MESP;
import com.tornevia.security.configfile.tlvs.TLV_MacAddressLearningControlEncoding;
import com.tornevia.security.configfile.tlvs.TLV_MacAging;
import com.tornevia.security.configfile.tlvs.TLV_NetworkTimingProfile;
import com.tornevia.security.configfile.tlvs.TLV_PHS;
import com.tornevia.security.configfile.tlvs.TLV_PTPAddressConfigurations;
import com.tornevia.security.configfile.tlvs.TLV_PacketClassifier;
import com.tornevia.security.configfile.tlvs.TLV_SecurityConfigurationSettings;
import com.tornevia.security.configfile.tlvs.TLV_SnmpV3KickStart;
import com.tornevia.security.configfile.tlvs.TLV_UNI_Encodings;
import com.tornevia.security.configfile.tlvs.TLV_UpstreamAggregateServiceFlow;
import com.tornevia.security.configfile.tlvs.TLV_UpstreamServiceFlow;
import com.tornevia.security.configfile.tlvs.TLV_Upstream_EHQoS_ASF;
import com.tornevia.security.configfile.tlvs.docsis30.TLV_ChannelAssignmentConfigurationSettings;
import com.tornevia.security.configfile.tlvs.docsis30.TLV_Snmpv1v2cCoexistence;
import com.tornevia.security.configfile.tlvs.docsis30.TLV_Snmpv3AccessView;
import com.tornevia.security.configfile.tlvs.docsis30.TLV_StaticMulticastSessionEncoding;
import com.tornevia.security.configfile.tlvs.tlvsub1types.CLAS_EthernetLLCPacketClassification;
import com.tornevia.security.configfile.tlvs.tlvsub1types.CLAS_ExtensionField;
import com.tornevia.security.configfile.tlvs.tlvsub1types.CLAS_IEEE;
import com.tornevia.security.configfile.tlvs.tlvsub1types.CLAS_IEEE_AH;
import com.tornevia.security.configfile.tlvs.tlvsub1types.CLAS_IEEE_STag_CTag;
import com.tornevia.security.configfile.tlvs.tlvsub1types.CLAS_IPPacketClassification;
import com.tornevia.security.configfile.tlvs.tlvsub1types.CLAS_IPv6PacketClassification;
import com.tornevia.security.configfile.tlvs.tlvsub1types.CLAS_IcmpPacketClassification;
import com.tornevia.security.configfile.tlvs.tlvsub1types.CLAS_MPLS;
import com.tornevia.security.configfile.tlvs.tlvsub1types.CM_SSH_SCS_CommonSSHConfigurationFileSettings;
import com.tornevia.security.configfile.tlvs.tlvsub1types.CM_SSH_SCS_SNMPBasedAuthenticationConfigurationOptions;
import com.tornevia.security.configfile.tlvs.tlvsub1types.CM_SSH_SCS_TLSBasedAuthenticationConfigurationOptions;
import com.tornevia.security.configfile.tlvs.tlvsub1types.DOWNCHANLIST_FrequencyRange;
import com.tornevia.security.configfile.tlvs.tlvsub1types.DOWNCHANLIST_SingleDownstreamChannel;
import com.tornevia.security.configfile.tlvs.tlvsub1types.EROUTER_TR069;
import com.tornevia.security.configfile.tlvs.tlvsub1types.ESTB_HomeNetworkPrefixValidation;
import com.tornevia.security.configfile.tlvs.tlvsub1types.Energy_1x1ModeEncodings;
import com.tornevia.security.configfile.tlvs.tlvsub1types.Energy_DocsisLightSleep;
import com.tornevia.security.configfile.tlvs.tlvsub1types.ExtensionField_CmAttributeMasks;
import com.tornevia.security.configfile.tlvs.tlvsub1types.ExtensionField_ExtendedCmtsMic;
import com.tornevia.security.configfile.tlvs.tlvsub1types.ExtensionField_L2vpnEncoding;
import com.tornevia.security.configfile.tlvs.tlvsub1types.ExtensionField_MulticastJoin;
import com.tornevia.security.configfile.tlvs.tlvsub1types.ExtensionField_SavAuthorization;
import com.tornevia.security.configfile.tlvs.tlvsub1types.PHS_ExtensionField;
import com.tornevia.security.configfile.tlvs.tlvsub1types.SECCONF_CmSoftwareDownload;
import com.tornevia.security.configfile.tlvs.tlvsub1types.SF_AQMEncodings;
import com.tornevia.security.configfile.tlvs.tlvsub1types.SF_BufferControl;
import com.tornevia.security.configfile.tlvs.tlvsub1types.SF_EHQoSEncodings;
import com.tornevia.security.configfile.tlvs.tlvsub1types.SF_ExtensionField;
import com.tornevia.security.configfile.tlvs.tlvsub1types.SF_LLEncodings;
import com.tornevia.security.configfile.tlvs.tlvsub1types.SF_MatchingCriteria;
import com.tornevia.security.configfile.tlvs.tlvsub1types.docsis30.MESP_BandwidthProfile;
import com.tornevia.security.configfile.tlvs.tlvsub1types.docsis30.SNMPv1v2cCOEX_TransportAddressAccess;
import com.tornevia.security.configfile.tlvs.tlvsub2types.Energy1x1Mode_DownstreamDetection;
import com.tornevia.security.configfile.tlvs.tlvsub2types.Energy1x1Mode_UpstreamDetection;
import com.tornevia.security.configfile.tlvs.tlvsub2types.IPMULTI_StaticSessionRule;
import com.tornevia.security.configfile.tlvs.tlvsub2types.L2VPN_BGPSubtype;
import com.tornevia.security.configfile.tlvs.tlvsub2types.L2VPN_NSIEncapsulationSubtype;
import com.tornevia.security.configfile.tlvs.tlvsub2types.L2VPN_SOAMSubtype;
import com.tornevia.security.configfile.tlvs.tlvsub2types.docsis30.MESP_BP_ColorMarking;
import com.tornevia.security.configfile.tlvs.tlvsub2types.docsis30.MESP_BP_ColorMode;
import com.tornevia.security.configfile.tlvs.tlvsub3types.L2VPN_NSI_Ieee8021ah;
import com.tornevia.security.configfile.tlvs.tlvsub3types.L2VPN_NSI_MplsPw;
import com.tornevia.security.configfile.tlvs.tlvsub3types.SOAM_FaultManagement;
import com.tornevia.security.configfile.tlvs.tlvsub3types.SOAM_MEP;
import com.tornevia.security.configfile.tlvs.tlvsub3types.SOAM_PerformanceManagement;
import com.tornevia.security.configfile.tlvs.tlvsub3types.SOAM_RemoteMEP;
import com.tornevia.security.configfile.tlvs.tlvsub4types.PerformanceManagement_FrameDelay;
import com.tornevia.security.configfile.tlvs.tlvsub4types.PerformanceManagement_FrameLoss;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JComboBox;
import javax.swing.JOptionPane;
import javax.swing.tree.DefaultMutableTreeNode;

/**
 * Opens a selection dialog listing the TLV types that can be added at a tree node, and wires the
 * dialog's combo so that picking an entry calls the add routine for that node's kind.
 */
public class TlvSelectionHandler {
	
	/**
	 * GUI that owns the tree and config file. It is the parent of the message dialogs and is
	 * refreshed after some selections.
	 */
	private ConfigFileGUI itsGUI;
	/**
	 * Replaced on every call, so it only refers to the most recently opened dialog.
	 */
	private NewTLVSelectionDialog selectTLVDialog = null;
	
	
	
	/**
	 * Chooses the candidate list and the add handler from the node the user clicked. There are
	 * three cases: the tree root, a category label node whose user object is a String, and a TLV
	 * node. A plain TLV that takes no sub-TLVs falls back to its parent's list. Any exception
	 * thrown while the dialog is being set up is shown as an error dialog, not propagated.
	 */
	public void createAndHandleDropdownSelection(ActionEvent e, DefaultMutableTreeNode dmtn) {

		try {
			// A null node opens nothing, shows no message and skips the refresh.
			if (dmtn == null)
				return;
			// One renderer instance is shared by whichever combo this call builds.
			final ComboboxRenderer renderer = new ComboboxRenderer();

			// The root offers every top-level group. The order of the calls below is the order of
			// the entries in the combo.
			if (dmtn.isRoot()) {
				selectTLVDialog = new NewTLVSelectionDialog();
				selectTLVDialog.setVisible(true);
				final JComboBox combo = selectTLVDialog.getComboBox();
				combo.setRenderer(renderer);
				// Clears any selection before filling, so the items added next start from an empty
				// selection.
				combo.setSelectedItem(null);
				addItemsToCombo(combo, getRequired());
				addItemsToCombo(combo, getRequired10());
				addItemsToCombo(combo, getRequired11());
				addItemsToCombo(combo, get10());
				addItemsToCombo(combo, getOptional11());
				addItemsToCombo(combo, get20());
				addItemsToCombo(combo, get30());
				addItemsToCombo(combo, get40());
				addItemsToCombo(combo, getOtherEncodings());

				// Cleared again after filling, because adding items to an unselected combo can
				// select the first one. With nothing preselected, any first pick, even of the top
				// entry, is a selection change that fires the listener.
				combo.setSelectedIndex(-1);

				// The listener is attached only after the combo is filled and cleared. Otherwise
				// the selection changes caused by filling would fire it and add a TLV nobody
				// chose.
				combo.addActionListener(new ActionListener() {

					@Override
					public void actionPerformed(ActionEvent e) {
						// This e is the combo's event, which shadows the method's parameter. dmtn
						// is the node captured when the dialog was built.
						addRootLevelTLV(e, dmtn);
					}
				});
				// Only this branch revalidates the dialog after filling its combo.
				selectTLVDialog.validate();
				return;
			} else if (!(dmtn.getUserObject() instanceof TLV)) {

				// Category label nodes: the label text picks which group or groups of TLV types
				// are offered.
				selectTLVDialog = new NewTLVSelectionDialog();
				selectTLVDialog.setVisible(true);

				final JComboBox combo = selectTLVDialog.getComboBox();
				combo.setRenderer(renderer);
				// Entries are fixed choices, so free text cannot be typed into the combo.
				combo.setEditable(false);
				// The user object is assumed to be a String. Any other non-TLV object raises
				// ClassCastException, which the catch below shows as an error dialog.
				if (((String) dmtn.getUserObject()).equals(Messages.getString("ConfigFileGUI.textRequiredEncodings"))) {
					// The general "required" label offers all three required groups. The ED 1.0
					// and ED 1.1 required labels below offer only their own group.
					addItemsToCombo(combo, getRequired());
					addItemsToCombo(combo, getRequired10());
					addItemsToCombo(combo, getRequired11());
				} else if (((String) dmtn.getUserObject()).equals(Messages.getString("ConfigFileGUI.textED10RequiredEncodings"))) {
					addItemsToCombo(combo, getRequired10());
				} else if (((String) dmtn.getUserObject()).equals(Messages.getString("ConfigFileGUI.textED11RequiredEncodings"))) {
					addItemsToCombo(combo, getRequired11());
				} else if (((String) dmtn.getUserObject()).equals(Messages.getString("ConfigFileGUI.textOptionalEncodings"))
						|| ((String) dmtn.getUserObject()).equals(Messages.getString("ConfigFileGUI.textUnknownEncodings"))) {
					// The optional and unknown labels share one list covering every edition group.
					// The "other encodings" group is not part of it, so it is offered only under
					// its own label or at the root.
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
				// A label that matches none of the texts above still gets the dialog, with an
				// empty combo and a listener attached.
				combo.setSelectedIndex(-1);
				combo.addActionListener(new ActionListener() {

					@Override
					public void actionPerformed(ActionEvent e) {
						addRootLevelTLV(e, dmtn);
					}
				});
				return;
			} else {
				// Sub-typed TLVs: the candidate list and the handler depend on the concrete class
				// of the node's TLV.
				if (dmtn.getUserObject() instanceof ISubTypedTLV) {
					selectTLVDialog = new NewTLVSelectionDialog();
					selectTLVDialog.setVisible(true);
					final JComboBox combo = selectTLVDialog.getComboBox();
					combo.setRenderer(renderer);
					// The first instanceof that matches wins. A subclass must be tested before any
					// superclass listed here, or the superclass branch will take it.
					if (dmtn.getUserObject() instanceof TLV_DOCSIS_1_0_COS) {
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
						// Downstream and upstream service flows each get their own list but share
						// addServiceFlowTLV.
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
						// Downstream and upstream aggregate flows and both EHQoS aggregate kinds
						// each get their own list but share addAggregateServiceFlowTLV.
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
						// Four different extension field classes, at TLV, service flow, classifier
						// and PHS level, offer the same list and use the same handler.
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
						// This branch and the SOAM, performance management and BGP branches after
						// it have no return. After wiring the combo they leave the chain and reach
						// the refresh below.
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
						// A sub-typed TLV with no branch above gets only this warning. No listener
						// is attached, and control continues to the refresh.
						JOptionPane.showMessageDialog(itsGUI, Messages.getString("ConfigFileGUI.textSubTLVNotImplemented"),
								Messages.getString("ConfigFileGUI.empty"), JOptionPane.WARNING_MESSAGE);
					}
				} else {
					// A TLV without sub-types offers the choices of the node it sits under. This
					// node is not the root, so its parent is never null here.
					TLV currentTLV = (TLV) dmtn.getUserObject();
					// The clicked TLV's index in the file's full TLV list is stored on the GUI
					// before the parent's dialog is built and its listener is wired.
					itsGUI.currentPosition = itsGUI.getConfigFile().getAllTLVs().indexOf(currentTLV);
					// The recursive call runs the whole selection again for the parent. Its own
					// root or label branch returns, and then this call goes on to the refresh
					// below.
					DefaultMutableTreeNode dmtnparent = (DefaultMutableTreeNode) dmtn.getParent();
					createAndHandleDropdownSelection(e, dmtnparent);
				}
			}
			// Reached only from paths without an early return: the branches that lack one, the
			// not-implemented warning, and the plain-TLV path after its recursive call. The root,
			// label and most sub-TLV branches return first and skip this refresh.
			itsGUI.refresh();
		} catch (Exception ex) {
			// Covers only building the dialog and wiring the listener. Exceptions thrown later
			// inside a listener's actionPerformed happen after this method has returned and are
			// not caught here.
			JOptionPane.showMessageDialog(itsGUI, ex, Messages.getString("ConfigFileGUI.error"), JOptionPane.ERROR_MESSAGE);
		}
	}

	
}
