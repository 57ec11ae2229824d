package com.tornevia.security.configfile.gui;
import com.tornevia.security.configfile.ConfigFileGUI;
import com.tornevia.security.configfile.ISubTLV;
import com.tornevia.security.configfile.Messages;
import com.tornevia.security.configfile.SubTLV;
import com.tornevia.security.configfile.tlvs.TLV_AdvancedDiplexerBandEdge;
import com.tornevia.security.configfile.tlvs.TLV_MESP;
import com.tornevia.security.configfile.tlvs.TLV_NetworkTimingProfile;
import com.tornevia.security.configfile.tlvs.tlvsub1types.ADVANCED_DIPLEXER_DownstreamLowerBandEdge;
import com.tornevia.security.configfile.tlvs.tlvsub1types.ADVANCED_DIPLEXER_DownstreamUpperBandEdge;
import com.tornevia.security.configfile.tlvs.tlvsub1types.ADVANCED_DIPLEXER_UpstreamUpperBandEdge;
import com.tornevia.security.configfile.tlvs.tlvsub1types.ESTB_HomeNetworkPrefixValidation;
import com.tornevia.security.configfile.tlvs.tlvsub1types.Energy_1x1ModeEncodings;
import com.tornevia.security.configfile.tlvs.tlvsub1types.Energy_DocsisLightSleep;
import com.tornevia.security.configfile.tlvs.tlvsub1types.TIMING_ProfileName;
import com.tornevia.security.configfile.tlvs.tlvsub1types.TIMING_ProfileReference;
import com.tornevia.security.configfile.tlvs.tlvsub1types.docsis30.MESP_BandwidthProfile;
import com.tornevia.security.configfile.tlvs.tlvsub1types.docsis30.MESP_Name;
import com.tornevia.security.configfile.tlvs.tlvsub1types.docsis30.MESP_Reference;
import com.tornevia.security.configfile.tlvs.tlvsub2types.Energy1x1Mode_DownstreamDetection;
import com.tornevia.security.configfile.tlvs.tlvsub2types.Energy1x1Mode_UpstreamDetection;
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

import java.awt.event.ActionEvent;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.util.ArrayList;

import javax.swing.JComboBox;
import javax.swing.JOptionPane;
import javax.swing.tree.DefaultMutableTreeNode;

/**
 * Each handler reacts to a combo box selection by adding one new sub-TLV, with a default value,
 * under the TLV held by the selected tree node. Subtypes guarded by subTypePresent() are refused a
 * second time through alreadyPresent(). The others may be added repeatedly.
 */
public class TlvSelectionHandler {
	/**
	 * Parent component for every error dialog raised by these handlers.
	 */
	private ConfigFileGUI itsGUI;
	
	/**
	 * The numbers passed to subTypePresent() here and in the other handlers must stay paired with
	 * the class built in the same branch. Otherwise the duplicate check tests a different subtype
	 * than the one being added.
	 */
	private void addAdvancedDiplexer(ActionEvent e, DefaultMutableTreeNode dmtn) {
		try {
			// The event source must be the combo box listing the child types. Any other source
			// throws ClassCastException, which the catch below reports.
			JComboBox box = (JComboBox) e.getSource();
			String s = (String) box.getSelectedItem();
			// The node's user object must be the parent TLV type this handler serves. A mismatched
			// node fails the cast and ends in the error dialog, so nothing is added.
			TLV_AdvancedDiplexerBandEdge base = (TLV_AdvancedDiplexerBandEdge) dmtn.getUserObject();
			SubTLV subtlv = null;
			// Matching is on the exact fullTypeInfo string, so combo entries must be built from
			// the same constants. A null selection throws here and is reported by the catch.
			if (s.equals(ADVANCED_DIPLEXER_UpstreamUpperBandEdge.fullTypeInfo)) {
				if (base.subTypePresent(1)) {
					alreadyPresent();
					return;
				}
				// Band edges start at 0 and are edited afterwards in the GUI.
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
			
			// The child is attached before the dialog is disposed, so the refreshed tree already
			// shows it.
			base.addSubTLV(subtlv);
			displose_dialog_and_refresh_gui(subtlv);
		} catch (Exception ex) {
			// Every failure is shown to the user instead of rethrown, so the action listener never
			// propagates an exception.
			JOptionPane.showMessageDialog(itsGUI, ex, Messages.getString("ConfigFileGUI.error"), JOptionPane.ERROR_MESSAGE);
		}
			
	}
	/**
	 * The children offered under this TLV are the same detection classes used for the 1x1 mode
	 * encodings.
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
				// Detection entries start with an empty child list. Their entry and exit values
				// are added later through addEnergyOneOneDownstream and addEnergyOneOneUpstream.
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
	 * Bitrates start at 0 and times at 1. The time default is passed as a byte, so the time
	 * constructors take a one-byte value.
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
	 * The profile reference defaults to 1 and the name to a placeholder. Each may appear only
	 * once.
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
	 * Only the reference is single-occurrence here. Bandwidth profiles and names pass no presence
	 * check, so each selection adds another one.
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
				// The reference is taken from the config file's getFirstFreeRef(), not a fixed
				// constant.
				subtlv = new MESP_Reference(base, base.getConfigFile().getFirstFreeRef());
			}
			else if (s.equals(MESP_BandwidthProfile.fullTypeInfo)) {
				// An empty child list is passed. Its rates, burst sizes and color settings are
				// added afterwards through addMESP_BP.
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
	 * The five scalar subtypes (1 to 5) are checked for duplicates. Color mode and color marking
	 * containers are not, so several of each can exist.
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
				// The coupling flag starts cleared.
				subtlv = new MESP_BP_CouplingFlag(base, false);
			}
			else if (s.equals(MESP_BP_ColorMode.fullTypeInfo)) {
				// Color mode and color marking start empty. Their field and value children are
				// added through addMESP_BP_CM and addMESP_BP_CR.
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
				// The field value starts as a single zero byte, so the encoded value is never
				// zero-length.
				subtlv = new MESP_BP_CM_ColorIdentificationFieldValue(base, new byte[]{0});
			}
			
			base.addSubTLV(subtlv);
			displose_dialog_and_refresh_gui(subtlv);
		} catch (Exception ex) {
			JOptionPane.showMessageDialog(itsGUI, ex, Messages.getString("ConfigFileGUI.error"), JOptionPane.ERROR_MESSAGE);
		}
			
	
	}
	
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
				// Same single zero byte default as the color identification field value.
				subtlv = new MESP_BP_CR_ColorMarkingFieldValue(base, new byte[]{0});
			}
			
			base.addSubTLV(subtlv);
			displose_dialog_and_refresh_gui(subtlv);
		} catch (Exception ex) {
			JOptionPane.showMessageDialog(itsGUI, ex, Messages.getString("ConfigFileGUI.error"), JOptionPane.ERROR_MESSAGE);
		}
			
	
	}
	
	/**
	 * Every subtype here is repeatable, so no branch calls subTypePresent(). Defaults are 1 for
	 * instance number, prefix usage and IP version, 24 for the IPv4 prefix length and 64 for the
	 * IPv6 prefix length. Both addresses come from message resources through
	 * InetAddress.getByName. The IPv6 branch casts the result, so the resource must hold an IPv6
	 * literal. An IPv4 value throws ClassCastException, and an unresolvable one throws
	 * UnknownHostException, both reported by the catch.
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
			
			// The child is attached before the refresh, matching the other handlers.
			base.addSubTLV(subtlv);
			displose_dialog_and_refresh_gui(subtlv);
		} catch (Exception ex) {
			JOptionPane.showMessageDialog(itsGUI, ex, Messages.getString("ConfigFileGUI.error"), JOptionPane.ERROR_MESSAGE);
		}
			
	}

}
