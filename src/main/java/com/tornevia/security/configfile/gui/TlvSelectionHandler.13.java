package com.tornevia.security.configfile.gui;

import com.tornevia.security.configfile.ConfigFile;
import com.tornevia.security.configfile.ConfigFileGUI;
import com.tornevia.security.configfile.ISubTLV;
import com.tornevia.security.configfile.Messages;
import com.tornevia.security.configfile.SubTLV;
import com.tornevia.security.configfile.TLV;
import com.tornevia.security.configfile.tlvs.TLV_DiplexerBandEdge;
import com.tornevia.security.configfile.tlvs.TLV_ERouter;
import com.tornevia.security.configfile.tlvs.TLV_ESTB;
import com.tornevia.security.configfile.tlvs.TLV_EnergyManagement;
import com.tornevia.security.configfile.tlvs.TLV_GenericSub;
import com.tornevia.security.configfile.tlvs.TLV_MacAddressLearningControlEncoding;
import com.tornevia.security.configfile.tlvs.TLV_MacAging;
import com.tornevia.security.configfile.tlvs.tlvsub1types.DIPLEXER_DownstreamLowerBandEdge;
import com.tornevia.security.configfile.tlvs.tlvsub1types.DIPLEXER_DownstreamUpperBandEdge;
import com.tornevia.security.configfile.tlvs.tlvsub1types.DIPLEXER_UpstreamUpperBandEdge;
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
import com.tornevia.security.configfile.tlvs.tlvsub1types.MACAGING_Mode;
import com.tornevia.security.configfile.tlvs.tlvsub1types.MACLEARN_Control;
import com.tornevia.security.configfile.tlvs.tlvsub1types.MACLEARN_HoldoffTimer;
import com.tornevia.security.configfile.tlvs.tlvsub2types.L2VPN_NSIEncapsulationSubtype;
import com.tornevia.security.configfile.tlvs.tlvsub2types.TR069_ACSOverride;
import com.tornevia.security.configfile.tlvs.tlvsub2types.TR069_ConnectionRequestPassword;
import com.tornevia.security.configfile.tlvs.tlvsub2types.TR069_ConnectionRequestUsername;
import com.tornevia.security.configfile.tlvs.tlvsub2types.TR069_EnableCWMP;
import com.tornevia.security.configfile.tlvs.tlvsub2types.TR069_Password;
import com.tornevia.security.configfile.tlvs.tlvsub2types.TR069_Url;
import com.tornevia.security.configfile.tlvs.tlvsub2types.TR069_Username;
import com.tornevia.security.configfile.tlvs.tlvsub3types.L2VPN_NSI_Ieee8021ad;
import com.tornevia.security.configfile.tlvs.tlvsub3types.L2VPN_NSI_Ieee8021ad_Stpid;
import com.tornevia.security.configfile.tlvs.tlvsub3types.L2VPN_NSI_Ieee8021ah;
import com.tornevia.security.configfile.tlvs.tlvsub3types.L2VPN_NSI_Ieee8021q;
import com.tornevia.security.configfile.tlvs.tlvsub3types.L2VPN_NSI_L2TPv3Peer;
import com.tornevia.security.configfile.tlvs.tlvsub3types.L2VPN_NSI_MplsPw;
import com.tornevia.security.configfile.tlvs.tlvsub3types.L2VPN_NSI_Other;

import java.awt.event.ActionEvent;
import java.util.ArrayList;

import javax.swing.JComboBox;
import javax.swing.JOptionPane;
import javax.swing.tree.DefaultMutableTreeNode;

import org.mozilla.jss.asn1.INTEGER;
import org.mozilla.jss.asn1.OBJECT_IDENTIFIER;

/**
 * Handlers that add sub-TLVs of the L2VPN, eRouter, eSTB, TR-069, MAC aging, MAC learning,
 * energy management and diplexer types to the selected tree node, then refresh the GUI.
 */
public class TlvSelectionHandler
{

	/**
	 * Parent component for the error dialogs; each handler reports failures against it instead of
	 * throwing.
	 */
	private ConfigFileGUI itsGUI;


	/**
	 * Adds the L2VPN NSI encapsulation sub-TLV chosen in the combo box that fired the event under
	 * the node's encapsulation object. Each of sub-types 1 to 6 and 8 may appear only once; a
	 * repeat shows the already-present notice and leaves the tree unchanged.
	 */
	private void addL2VPN_NSITLV(ActionEvent e, DefaultMutableTreeNode dmtn)
	{
		try
		{
			// The event source must be a JComboBox of strings and the node's user object must
			// match the cast below; a mismatch raises ClassCastException, which ends in the error
			// dialog.
			JComboBox box = (JComboBox)e.getSource();
			String s = (String )box.getSelectedItem();
			
			L2VPN_NSIEncapsulationSubtype base = (L2VPN_NSIEncapsulationSubtype)dmtn.getUserObject();
			SubTLV subtlv = null;

			// Selection is matched on each class's fullTypeInfo text, so the combo entries must
			// use exactly those strings.
			if (s.equals(L2VPN_NSI_Other.fullTypeInfo))
			{
				// The presence check runs before anything is built, so an early return adds
				// nothing and skips the refresh.
				if (base.subTypePresent(1))
				{					
					alreadyPresent();
					return;
				}
				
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
				
				// Fixed starting payloads: two bytes here, four for 802.1ad and the L2TPv3 peer,
				// and two for the S-TPID below.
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
				
				// Container sub-types start with an empty child list.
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
			
			// Reached only when no duplicate was found.
			displose_dialog_and_refresh_gui(subtlv);
		}
		catch (Exception ex)
		{
			JOptionPane.showMessageDialog(itsGUI, ex, Messages.getString("ConfigFileGUI.error"), JOptionPane.ERROR_MESSAGE);
		}
	}

	/**
	 * Adds an eRouter sub-TLV. Only InitializationMode, InitializationModeOverride,
	 * RATransmissionInterval and TopologyModeEncoding are limited to one instance; TR-069, MIB,
	 * SNMP, vendor-specific and generic entries can be added repeatedly.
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
				// In cheat mode a second InitializationMode is allowed; every other duplicate
				// check here applies regardless of mode.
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
				
				// New RA transmission interval entries start at 30.
				subtlv = new EROUTER_RATransmissionInterval(base, 30);
				base.addSubTLV(subtlv);
			}
			else if (s.equals(EROUTER_Mib.fullTypeInfo))
			{
				// The default OID is read from the message bundle under ConfigFileGUI.mib_oid,
				// paired with the integer value 1; an OID string that does not parse ends in the
				// error dialog.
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
				
				// Topology mode starts at 1, unlike the initialization modes, which start at 0.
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
				// Fixed five-byte starting payload, the same one the eSTB handler uses.
				byte[] data = {8, 3, 1, 2, 3};
				subtlv = new EROUTER_VendorSpecific(base,data);
				base.addSubTLV(subtlv);
			}
			else if (s.equals("Generic SubTLV"))
			{
				// Generic entry of sub-type 99 with the one-byte payload 0x03.
				subtlv = new TLV_GenericSub(base, 99, new byte[] {(byte)0x3});
				base.addSubTLV(subtlv);
			}
			// subtlv is held as ISubTLV here, so it is cast to TLV for the refresh call; a value
			// that is not a TLV throws and ends in the error dialog.
			displose_dialog_and_refresh_gui((TLV)subtlv);
		}
		catch (Exception ex)
		{
			JOptionPane.showMessageDialog(itsGUI, ex, Messages.getString("ConfigFileGUI.error"), JOptionPane.ERROR_MESSAGE);
		}		
	}

	/**
	 * Adds an eSTB sub-TLV. None of these branches checks for an existing instance, so every eSTB
	 * sub-type can be added more than once.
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
				// Single-byte starting payload 0xE0.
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
	 * Adds a TR-069 sub-TLV under an eRouter TR-069 container. Sub-types 1 to 7 are each allowed
	 * only once.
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
				
				// String sub-types start with their own field name as the value.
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
	 * Adds a MAC aging sub-TLV; sub-type 1 is allowed once.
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
			
			// Unlike the L2VPN, eRouter, eSTB and TR-069 handlers, the add happens once after the
			// selection chain. The duplicate check must keep returning before this line, or a
			// repeated entry would still be added.
			base.addSubTLV(subtlv);
			displose_dialog_and_refresh_gui(subtlv);
		}
		catch (Exception ex)
		{
			JOptionPane.showMessageDialog(itsGUI, ex, Messages.getString("ConfigFileGUI.error"), JOptionPane.ERROR_MESSAGE);
		}
	}

	/**
	 * Adds a MAC address learning control sub-TLV; sub-types 1 and 2 are each allowed once.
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
				
				// The holdoff timer starts at 2.
				subtlv = new MACLEARN_HoldoffTimer(base, 2);
			}
			// Shared add after the chain; each duplicate check returns before reaching it.
			base.addSubTLV(subtlv);
			displose_dialog_and_refresh_gui(subtlv);
		}
		catch (Exception ex)
		{
			JOptionPane.showMessageDialog(itsGUI, ex, Messages.getString("ConfigFileGUI.error"), JOptionPane.ERROR_MESSAGE);
		}
	}

	/**
	 * Adds an energy management sub-TLV; sub-types 1 to 4 are each allowed once. The 1x1 mode and
	 * light sleep entries are containers that start empty.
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
				
				// The cycle period starts at 900.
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
			// Shared add after the chain; each duplicate check returns before reaching it.
			base.addSubTLV(subtlv);
			displose_dialog_and_refresh_gui(subtlv);
		}
		catch (Exception ex)
		{
			JOptionPane.showMessageDialog(itsGUI, ex, Messages.getString("ConfigFileGUI.error"), JOptionPane.ERROR_MESSAGE);
		}
	}

	/**
	 * Adds a diplexer band edge sub-TLV; sub-types 1 to 3 are each allowed once and every band
	 * edge starts at 0.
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
			// Shared add after the chain; each duplicate check returns before reaching it.
			base.addSubTLV(subtlv);
			displose_dialog_and_refresh_gui(subtlv);
		}
		catch (Exception ex)
		{
			JOptionPane.showMessageDialog(itsGUI, ex, Messages.getString("ConfigFileGUI.error"), JOptionPane.ERROR_MESSAGE);
		}
	}

}
