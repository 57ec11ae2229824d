package com.tornevia.security.configfile.gui;
import com.tornevia.security.configfile.ConfigFileGUI;
import com.tornevia.security.configfile.ISubTLV;
import com.tornevia.security.configfile.Messages;
import com.tornevia.security.configfile.SubTLV;
import com.tornevia.security.configfile.TLV;
import com.tornevia.security.configfile.tlvs.TLV_DUTFiltering;
import com.tornevia.security.configfile.tlvs.TLV_DocsisV3NotificationReceiver;
import com.tornevia.security.configfile.tlvs.TLV_DownstreamChannelList;
import com.tornevia.security.configfile.tlvs.TLV_GenericSub;
import com.tornevia.security.configfile.tlvs.TLV_PacketClassifier;
import com.tornevia.security.configfile.tlvs.TLV_SnmpV3KickStart;
import com.tornevia.security.configfile.tlvs.docsis30.TLV_Snmpv1v2cCoexistence;
import com.tornevia.security.configfile.tlvs.docsis30.TLV_Snmpv3AccessView;
import com.tornevia.security.configfile.tlvs.tlvsub1types.CLAS_CMInterfaceMask;
import com.tornevia.security.configfile.tlvs.tlvsub1types.CLAS_ClassifierActivationState;
import com.tornevia.security.configfile.tlvs.tlvsub1types.CLAS_ClassifierReference;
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
import com.tornevia.security.configfile.tlvs.tlvsub1types.CLAS_ServiceFlowReference;
import com.tornevia.security.configfile.tlvs.tlvsub1types.CLAS_VendorSpecific;
import com.tornevia.security.configfile.tlvs.tlvsub1types.DOWNCHANLIST_DefaultScanning;
import com.tornevia.security.configfile.tlvs.tlvsub1types.DOWNCHANLIST_FrequencyRange;
import com.tornevia.security.configfile.tlvs.tlvsub1types.DOWNCHANLIST_SingleDownstreamChannel;
import com.tornevia.security.configfile.tlvs.tlvsub1types.DUT_CMIM;
import com.tornevia.security.configfile.tlvs.tlvsub1types.DUT_Control;
import com.tornevia.security.configfile.tlvs.tlvsub1types.SNMPV3_PublicNumber;
import com.tornevia.security.configfile.tlvs.tlvsub1types.SNMPV3_SecurityName;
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
import com.tornevia.security.configfile.tlvs.tlvsub1types.docsis30.SNMPv1v2cCOEX_TransportAddressAccess;
import com.tornevia.security.configfile.tlvs.tlvsub1types.docsis30.SNMPv3ACCESSVIEW_Mask;
import com.tornevia.security.configfile.tlvs.tlvsub1types.docsis30.SNMPv3ACCESSVIEW_Name;
import com.tornevia.security.configfile.tlvs.tlvsub1types.docsis30.SNMPv3ACCESSVIEW_Subtree;
import com.tornevia.security.configfile.tlvs.tlvsub1types.docsis30.SNMPv3ACCESSVIEW_Type;

import java.awt.event.ActionEvent;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.util.ArrayList;

import javax.swing.JComboBox;
import javax.swing.JOptionPane;
import javax.swing.tree.DefaultMutableTreeNode;
import org.mozilla.jss.asn1.OBJECT_IDENTIFIER;

/**
 * Turns a choice from an "add sub-TLV" combo box into a new sub-TLV for the parent TLV held in a
 * tree node. Each method matches the selected label against the sub-TLV classes' fullTypeInfo,
 * builds the sub-TLV with default values, attaches it to the parent, then passes it to
 * displose_dialog_and_refresh_gui. Any exception ends in an error dialog; none is rethrown.
 */
public class TlvSelectionHandler {

	/**
	 * Used only as the parent component of the error dialogs.
	 */
	private ConfigFileGUI itsGUI;

	/////////////////////////////////////////////////////////////////////////////////////////////
	//// Determine and act on what addtlv option was chosen
	/////////////////////////////////////////////////////////////////////////////////////////////

	private void addClassifierTLV(ActionEvent e, DefaultMutableTreeNode dmtn) {
		try {
			// The event source must be a JComboBox of Strings. A null selection makes s.equals
			// throw, which the catch below reports as an error.
			JComboBox box = (JComboBox) e.getSource();
			String s = (String) box.getSelectedItem();

			// The tree node's user object must be a TLV_PacketClassifier, or the cast throws into
			// the catch.
			TLV_PacketClassifier base = (TLV_PacketClassifier)dmtn.getUserObject();
			ISubTLV subtlv = null;

			// Where a subtype may appear only once, its branch checks the parent first and returns
			// before building anything. Such an early return also skips the dispose-and-refresh
			// call at the end.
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
				// The reference number comes from the parent via getFirstFreeRef, not from a fixed
				// constant like the other defaults.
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
				// The default mask is one byte, 0x80, which is binary 10000000: only the top bit
				// set.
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
			// If the selection matches no branch, this is reached with subtlv still null. Every
			// sub-TLV built above must also be a TLV, or this cast throws after addSubTLV has
			// already run.
			displose_dialog_and_refresh_gui((TLV)subtlv);
		} catch (Exception ex) {
			JOptionPane.showMessageDialog(itsGUI, ex, Messages.getString("ConfigFileGUI.error"), JOptionPane.ERROR_MESSAGE);
		}
	}


	private void addSnmpV3TLV(ActionEvent e, DefaultMutableTreeNode dmtn) {
		try {
			JComboBox box = (JComboBox) e.getSource();
			String s = (String) box.getSelectedItem();

			TLV_SnmpV3KickStart base = (TLV_SnmpV3KickStart)dmtn.getUserObject();
			// Declared as SubTLV, so no cast is needed at the refresh call, unlike
			// addClassifierTLV.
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
				// The default public number is a single zero byte.
				subtlv = new SNMPV3_PublicNumber(base, new byte[] { 0x00 });
				base.addSubTLV(subtlv); 
			}

			displose_dialog_and_refresh_gui(subtlv);
		} catch (Exception ex) {
			JOptionPane.showMessageDialog(itsGUI, ex, Messages.getString("ConfigFileGUI.error"), JOptionPane.ERROR_MESSAGE);
		}
	}


	private void addDownChanListTLV(ActionEvent e, DefaultMutableTreeNode dmtn) {
		try {
			JComboBox box = (JComboBox) e.getSource();
			String s = (String) box.getSelectedItem();

			TLV_DownstreamChannelList base = (TLV_DownstreamChannelList)dmtn.getUserObject();
			SubTLV subtlv = null;

			// There are no presence checks in this method, so each channel-list entry can be added
			// repeatedly.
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
				// InetAddress.getByName resolves the configured default. A string that is not a
				// literal address triggers a name lookup, and an UnknownHostException lands in the
				// catch.
				subtlv = new V3NOT_IPAddress(base, InetAddress.getByName(Messages.getString("ConfigFileGUI.defaultIP4Address")));
				base.addSubTLV(subtlv);
			}
			else if (s.equals(V3NOT_UDPPort.fullTypeInfo)) {
				if(base.subTypePresent(2)){
					alreadyPresent();
					return;					
				}
				// 162 is the well-known SNMP trap port.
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
				// The same message key feeds SNMPv3ACCESSVIEW_Subtree below. Here it is parsed
				// into an OBJECT_IDENTIFIER, while there it is passed on as a plain String.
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
				// The configured default must resolve to an IPv6 address. An IPv4 result fails
				// this cast and ends in the error dialog.
				subtlv = new V3NOT_IPv6Address(base, (Inet6Address) Inet6Address.getByName(Messages.getString("ConfigFileGUI.defaultIP6Address")));
				base.addSubTLV(subtlv); 
			}

			displose_dialog_and_refresh_gui(subtlv);
		} catch (Exception ex) {
			JOptionPane.showMessageDialog(itsGUI, ex, Messages.getString("ConfigFileGUI.error"), JOptionPane.ERROR_MESSAGE);
		}
	}

	private void addDutTLV(ActionEvent e, DefaultMutableTreeNode dmtn) {
		try {
			JComboBox box = (JComboBox) e.getSource();
			String s = (String) box.getSelectedItem();

			TLV_DUTFiltering base = (TLV_DUTFiltering)dmtn.getUserObject();
			SubTLV subtlv = null;

			// DUT sub-TLVs have no presence checks and may be added more than once.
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



	private void addSnmpv1v2coexTLV(ActionEvent e, DefaultMutableTreeNode dmtn) {
		try {
			JComboBox box = (JComboBox) e.getSource();
			String s = (String) box.getSelectedItem();

			TLV_Snmpv1v2cCoexistence base = (TLV_Snmpv1v2cCoexistence)dmtn.getUserObject();
			SubTLV subtlv = null;

			// None of the coexistence sub-TLVs are checked for presence, so duplicates are
			// accepted. The community name and the access view name share the same default text.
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
				// Passed as the raw message string, unlike the OBJECT_IDENTIFIER built for
				// V3NOT_Filtering from the same key.
				subtlv = new SNMPv3ACCESSVIEW_Subtree(base, Messages.getString("ConfigFileGUI.1.3.6"));
				base.addSubTLV(subtlv); 
			}
			else if (s.equals(SNMPv3ACCESSVIEW_Mask.fullTypeInfo)) {
				if(base.subTypePresent(3)){
					alreadyPresent();
					return;					
				}
				// A one-byte mask. Java initialises it to zero.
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

}
