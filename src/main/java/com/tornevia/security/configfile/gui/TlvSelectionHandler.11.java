package com.tornevia.security.configfile.gui;

import com.tornevia.security.configfile.ConfigFileGUI;
import com.tornevia.security.configfile.Messages;
import com.tornevia.security.configfile.SubTLV;
import com.tornevia.security.configfile.tlvs.tlvsub1types.CLAS_EthernetLLCPacketClassification;
import com.tornevia.security.configfile.tlvs.tlvsub1types.CLAS_IEEE;
import com.tornevia.security.configfile.tlvs.tlvsub1types.CLAS_IEEE_AH;
import com.tornevia.security.configfile.tlvs.tlvsub1types.CLAS_IEEE_STag_CTag;
import com.tornevia.security.configfile.tlvs.tlvsub1types.CLAS_IcmpPacketClassification;
import com.tornevia.security.configfile.tlvs.tlvsub1types.CLAS_MPLS;
import com.tornevia.security.configfile.tlvs.tlvsub1types.ExtensionField_ExtendedCmtsMic;
import com.tornevia.security.configfile.tlvs.tlvsub1types.ExtensionField_SavAuthorization;
import com.tornevia.security.configfile.tlvs.tlvsub1types.docsis30.SNMPv1v2cCOEX_TransportAddressAccess;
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
import com.tornevia.security.configfile.tlvs.tlvsub2types.ICMP_End;
import com.tornevia.security.configfile.tlvs.tlvsub2types.ICMP_Start;
import com.tornevia.security.configfile.tlvs.tlvsub2types.IEEE_PUserPriority;
import com.tornevia.security.configfile.tlvs.tlvsub2types.IEEE_QVlanId;
import com.tornevia.security.configfile.tlvs.tlvsub2types.MPLS_Label;
import com.tornevia.security.configfile.tlvs.tlvsub2types.MPLS_TC;
import com.tornevia.security.configfile.tlvs.tlvsub2types.SAV_GroupName;
import com.tornevia.security.configfile.tlvs.tlvsub2types.SAV_StaticPrefix;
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
import com.tornevia.security.configfile.tlvs.tlvsub2types.docsis30.TransportAddress_Address;
import com.tornevia.security.configfile.tlvs.tlvsub2types.docsis30.TransportAddress_Mask;

import java.awt.event.ActionEvent;

import javax.swing.JComboBox;
import javax.swing.JOptionPane;
import javax.swing.tree.DefaultMutableTreeNode;

/**
 * Handles a selection in a sub-TLV combo box. Each handler takes the parent TLV from the tree
 * node's user object, adds one sub-TLV with placeholder values, and refreshes the view.
 */
public class TlvSelectionHandler {
	/**
	 * Parent component for the error dialogs raised by every handler.
	 */
	private ConfigFileGUI itsGUI;
	
	/**
	 * Adds an ICMP start or end sub-TLV. Start 0 and end 255 together cover every value of one
	 * unsigned byte.
	 */
	private void addIcmpClassTLV(ActionEvent e, DefaultMutableTreeNode dmtn) {
		try {
			// The event source must be the JComboBox and its items must be Strings. Any other
			// source or item type throws ClassCastException, which the catch below reports.
			JComboBox box = (JComboBox)e.getSource();
			String s = (String)box.getSelectedItem();
			// If the node holds a different TLV type, the cast throws and is reported as an error;
			// nothing is added.
			CLAS_IcmpPacketClassification base = (CLAS_IcmpPacketClassification)dmtn.getUserObject();
			SubTLV subtlv = null;
			
			// A null selection makes s.equals throw NullPointerException, which goes to the catch
			// instead of being ignored.
			if (s.equals(ICMP_Start.fullTypeInfo)) {
				// Each branch checks its own sub-type number before constructing anything, so the
				// same sub-type can't be added twice. Returning skips the refresh and leaves the
				// tree unchanged. The number must stay paired with the class in its branch, or
				// duplicates would get through or a different sub-type would be blocked.
				if (base.subTypePresent(1)) { alreadyPresent(); return; }
				subtlv = new ICMP_Start(base, 0);
				base.addSubTLV(subtlv);
			} else if (s.equals(ICMP_End.fullTypeInfo)) {
				if (base.subTypePresent(2)) { alreadyPresent(); return; }
				subtlv = new ICMP_End(base, 255);
				base.addSubTLV(subtlv);
			}
			// When the selection matches no branch, subtlv is still null here. This call runs only
			// after addSubTLV, so the refreshed view already holds the new sub-TLV.
			displose_dialog_and_refresh_gui(subtlv);
		} catch (Exception ex) { JOptionPane.showMessageDialog(itsGUI, ex, Messages.getString("ConfigFileGUI.error"), JOptionPane.ERROR_MESSAGE); }
	}

	/**
	 * Adds an MPLS sub-TLV. The placeholder byte arrays are one byte for TC and three bytes for
	 * the label.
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
	 * Adds one of ten S-Tag/C-Tag sub-TLVs, numbered 1 to 10 in branch order.
	 */
	private void addStagCtagTLV(ActionEvent e, DefaultMutableTreeNode dmtn) {
		try {
			JComboBox box = (JComboBox)e.getSource();
			String s = (String)box.getSelectedItem();
			CLAS_IEEE_STag_CTag base = (CLAS_IEEE_STag_CTag)dmtn.getUserObject();
			SubTLV subtlv = null;
			
			if (s.equals(STAGCTAG_Stpid.fullTypeInfo)) {
				if (base.subTypePresent(1)) { alreadyPresent(); return; }
				// Java bytes are signed, so -120 and -88 encode 0x88 and 0xA8. AH_Btpid uses the
				// same two bytes.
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
				// The cast is needed because 129 exceeds the signed byte range. (byte)129 is -127,
				// which is 0x81, so the array is 0x81 0x00.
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
	 * Adds one of thirteen AH sub-TLVs, numbered 1 to 13 in branch order. The placeholder lengths
	 * differ per field, for example 3 bytes for I-SID, 5 for I-TCI and 6 for B-DA and B-SA.
	 */
	private void addAHTLV(ActionEvent e, DefaultMutableTreeNode dmtn) {
		try {
			JComboBox box = (JComboBox)e.getSource();
			String s = (String)box.getSelectedItem();
			CLAS_IEEE_AH base = (CLAS_IEEE_AH)dmtn.getUserObject();
			SubTLV subtlv = null;
			
			if (s.equals(AH_Itpid.fullTypeInfo)) {
				if (base.subTypePresent(1)) { alreadyPresent(); return; }
				// -120 and -25 as signed bytes encode 0x88 and 0xE7.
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
	 * Adds an Ethernet/LLC classification sub-TLV. The MAC defaults come from the message bundle,
	 * so editing those entries changes what new sub-TLVs start with.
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
				// Three single-byte arguments, 0x00, 0xFF and 0xFF. The (byte) casts are required
				// because 0xff is an int literal above 127.
				subtlv = new ETH_EthertypeDsapMacType(base, (byte)0x00, (byte)0xff, (byte)0xff);
				base.addSubTLV(subtlv);
			}
			displose_dialog_and_refresh_gui(subtlv);
		} catch (Exception ex) { JOptionPane.showMessageDialog(itsGUI, ex, Messages.getString("ConfigFileGUI.error"), JOptionPane.ERROR_MESSAGE); }
	}
	
	/**
	 * Adds an IEEE user-priority or VLAN-id sub-TLV, both starting at zero.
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
	 * Unlike the other handlers, this one has no subTypePresent check. Each matching selection
	 * appends another address or mask sub-TLV, even when one already exists.
	 */
	private void addv1v2coex_transportTLV(ActionEvent e, DefaultMutableTreeNode dmtn) {
		try {
			JComboBox box = (JComboBox)e.getSource();
			String s = (String)box.getSelectedItem();
			SNMPv1v2cCOEX_TransportAddressAccess base = (SNMPv1v2cCOEX_TransportAddressAccess)dmtn.getUserObject();
			SubTLV subtlv = null;
			
			if (s.equals(TransportAddress_Address.fullTypeInfo)) {
				// Six zero bytes as the placeholder for both address and mask.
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
	 * Adds a SAV group name or static prefix. Both defaults are strings from the message bundle,
	 * not fixed values.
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
	 * Adds an extended CMTS MIC sub-TLV. The HMAC type starts at 1, and the bitmap and digest each
	 * start as a single zero byte.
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
}
