package com.tornevia.security.configfile.gui;

import com.tornevia.security.configfile.ConfigFileGUI;
import com.tornevia.security.configfile.ISubTLV;
import com.tornevia.security.configfile.Messages;
import com.tornevia.security.configfile.SubTLV;
import com.tornevia.security.configfile.TLV;
import com.tornevia.security.configfile.tlvs.TLV_GenericSub;
import com.tornevia.security.configfile.tlvs.tlvsub1types.ExtensionField_CmAttributeMasks;
import com.tornevia.security.configfile.tlvs.tlvsub1types.ExtensionField_L2vpnEncoding;
import com.tornevia.security.configfile.tlvs.tlvsub1types.ExtensionField_MulticastJoin;
import com.tornevia.security.configfile.tlvs.tlvsub1types.SF_AQMEncodings;
import com.tornevia.security.configfile.tlvs.tlvsub1types.SF_BufferControl;
import com.tornevia.security.configfile.tlvs.tlvsub1types.SF_MatchingCriteria;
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
import com.tornevia.security.configfile.tlvs.tlvsub2types.IPMULTI_MaximumMulticastSessions;
import com.tornevia.security.configfile.tlvs.tlvsub2types.IPMULTI_ProfileName;
import com.tornevia.security.configfile.tlvs.tlvsub2types.IPMULTI_StaticSessionRule;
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
import com.tornevia.security.configfile.tlvs.tlvsub3types.MJSR_AuthorizationAction;
import com.tornevia.security.configfile.tlvs.tlvsub3types.MJSR_GroupPrefixAddress;
import com.tornevia.security.configfile.tlvs.tlvsub3types.MJSR_GroupPrefixLength;
import com.tornevia.security.configfile.tlvs.tlvsub3types.MJSR_RulePriority;
import com.tornevia.security.configfile.tlvs.tlvsub3types.MJSR_SourcePrefixAddress;
import com.tornevia.security.configfile.tlvs.tlvsub3types.MJSR_SourcePrefixLength;

import java.awt.event.ActionEvent;
import java.util.ArrayList;

import javax.swing.JComboBox;
import javax.swing.JOptionPane;
import javax.swing.tree.DefaultMutableTreeNode;

/**
 * Event handlers that add one default sub-TLV under the selected tree node. The node's user object
 * must be the handler's parent type, and the combo text picks the child.
 */
public class TlvSelectionHandler
{

	/**
	 * Each of the four mask subtypes may appear only once. A duplicate shows the notice and
	 * returns before the GUI refresh.
	 */
	private void addCmAttrTLV(ActionEvent e, DefaultMutableTreeNode dmtn) {
		try {
			JComboBox cb = (JComboBox) e.getSource();
			String type = (String) cb.getSelectedItem();

			ExtensionField_CmAttributeMasks base = (ExtensionField_CmAttributeMasks) dmtn
					.getUserObject();
			SubTLV subtlv = null;

			// The combo text must equal a class's fullTypeInfo exactly. Text that matches no
			// branch leaves subtlv null, and that null is still passed to the refresh call.
			if (type.equals(CMATTR_DownstreamRequired.fullTypeInfo)) {
				// The number checked must be the subtype that this branch creates. If the two
				// drift apart, duplicates slip through or valid adds are refused.
				if (base.subTypePresent(1)) {
					alreadyPresent();
					return;
				}
				subtlv = new CMATTR_DownstreamRequired(base, new byte[4]);
				base.addSubTLV(subtlv);
			} else if (type.equals(CMATTR_DownstreamForbidden.fullTypeInfo)) {
				if (base.subTypePresent(2)) {
					alreadyPresent();
					return;
				}
				subtlv = new CMATTR_DownstreamForbidden(base, new byte[4]);
				base.addSubTLV(subtlv);
			} else if (type.equals(CMATTR_UpstreamRequired.fullTypeInfo)) {
				if (base.subTypePresent(3)) {
					alreadyPresent();
					return;
				}
				subtlv = new CMATTR_UpstreamRequired(base, new byte[4]);
				base.addSubTLV(subtlv);
			} else if (type.equals(CMATTR_UpstreamForbidden.fullTypeInfo)) {
				if (base.subTypePresent(4)) {
					alreadyPresent();
					return;
				}
				// Unlike the other three masks, this default is not all zeros. It keeps the same
				// four-byte width.
				subtlv = new CMATTR_UpstreamForbidden(base, new byte[] {(byte)0xe0,0,0,1});
				base.addSubTLV(subtlv);
			}
			// Only reached after a successful add or an unmatched selection. A duplicate returns
			// earlier and leaves the tree unrefreshed.
			displose_dialog_and_refresh_gui(subtlv);
		} catch (Exception ex) {
			// Any failure is shown in a dialog and not rethrown, whether from a cast, a null
			// selection or a constructor. If the refresh itself throws, the sub-TLV has already
			// been added to the parent.
			JOptionPane.showMessageDialog(itsGUI, ex, Messages
					.getString("ConfigFileGUI.error"),
					JOptionPane.ERROR_MESSAGE);
		}

	}

	/**
	 * Only the maximum-sessions subtype is limited to one. Profile names and static session rules
	 * can be added repeatedly.
	 */
	private void addMulticastJoinTLV(ActionEvent e, DefaultMutableTreeNode dmtn) {
		try {
			JComboBox cb = (JComboBox) e.getSource();
			String type = (String) cb.getSelectedItem();
			
			ExtensionField_MulticastJoin base = (ExtensionField_MulticastJoin)dmtn.getUserObject();
			SubTLV subtlv = null;
			
			if(type.equals(IPMULTI_ProfileName.fullTypeInfo)) {
				subtlv = new IPMULTI_ProfileName(base,Messages.getString("ConfigFileGUI.328"));
				base.addSubTLV(subtlv);
			}
			else if(type.equals(IPMULTI_StaticSessionRule.fullTypeInfo)) {
				// Starts with no children. Its children are added later by
				// addJoinAuthorizationTLV, which takes this rule as its base.
				subtlv = new IPMULTI_StaticSessionRule(base,new ArrayList<ISubTLV>());
				base.addSubTLV(subtlv);
			}
			else if(type.equals(IPMULTI_MaximumMulticastSessions.fullTypeInfo)) {
				if(base.subTypePresent(3)) {
					alreadyPresent();
					return;
				}
				subtlv = new IPMULTI_MaximumMulticastSessions(base,0);
				base.addSubTLV(subtlv);
			}
			displose_dialog_and_refresh_gui(subtlv);
		}
		catch(Exception ex) {
			JOptionPane.showMessageDialog(itsGUI, ex, Messages.getString("ConfigFileGUI.error"),JOptionPane.ERROR_MESSAGE);
		}
	}	
	
	/**
	 * Priority, action and both prefix lengths are single. Source and group prefix addresses have
	 * no presence check and may repeat.
	 */
	private void addJoinAuthorizationTLV(ActionEvent e, DefaultMutableTreeNode dmtn) {
		try {
			JComboBox cb = (JComboBox) e.getSource();
			String type = (String) cb.getSelectedItem();
			
			IPMULTI_StaticSessionRule base = (IPMULTI_StaticSessionRule)dmtn.getUserObject();
			SubTLV subtlv = null;
			
			if(type.equals(MJSR_RulePriority.fullTypeInfo)) {
				if(base.subTypePresent(1)) {
					alreadyPresent();
					return;
				}
				subtlv = new MJSR_RulePriority(base,0);
				base.addSubTLV(subtlv);
			}
			else if(type.equals(MJSR_AuthorizationAction.fullTypeInfo)) {
				if(base.subTypePresent(2)) {
					alreadyPresent();
					return;
				}
				subtlv = new MJSR_AuthorizationAction(base,0);
				base.addSubTLV(subtlv);
			}
			else if(type.equals(MJSR_SourcePrefixAddress.fullTypeInfo)) {
				// Defaults to a four-byte, all-zero address.
				subtlv = new MJSR_SourcePrefixAddress(base,new byte[4]);
				base.addSubTLV(subtlv);
			}
			else if(type.equals(MJSR_SourcePrefixLength.fullTypeInfo)) {
				if(base.subTypePresent(4)) {
					alreadyPresent();
					return;
				}
				// 32 is the full bit length of the four-byte address above (4 × 8 = 32), so the
				// default prefix spans the whole address.
				subtlv = new MJSR_SourcePrefixLength(base,32);
				base.addSubTLV(subtlv);
			}
			else if(type.equals(MJSR_GroupPrefixAddress.fullTypeInfo)) {
				subtlv = new MJSR_GroupPrefixAddress(base,new byte[4]);
				base.addSubTLV(subtlv);
			}
			else if(type.equals(MJSR_GroupPrefixLength.fullTypeInfo)) {
				if(base.subTypePresent(6)) {
					alreadyPresent();
					return;
				}
				subtlv = new MJSR_GroupPrefixLength(base,32);
				base.addSubTLV(subtlv);
			}
			displose_dialog_and_refresh_gui(subtlv);
		}
		catch(Exception ex) {
			JOptionPane.showMessageDialog(itsGUI, ex, Messages.getString("ConfigFileGUI.error"),JOptionPane.ERROR_MESSAGE);
		}
	}
	
	/**
	 * All three buffer subtypes are single and start at zero, passed as long values.
	 */
	private void addBufferControlTLV(ActionEvent e,	DefaultMutableTreeNode dmtn) {
		try {
			JComboBox cb = (JComboBox) e.getSource();
			String type = (String) cb.getSelectedItem();
			
			SF_BufferControl base = (SF_BufferControl)dmtn.getUserObject();
			SubTLV subtlv = null;
			
			if(type.equals(BufferControl_MinimumBuffer.fullTypeInfo)) {
				if(base.subTypePresent(1)) {
					alreadyPresent();
					return;						
				}
				subtlv = new BufferControl_MinimumBuffer(base,0L);
				base.addSubTLV(subtlv);
			}
			else if(type.equals(BufferControl_TargetBuffer.fullTypeInfo)) {
				if(base.subTypePresent(2)) {
					alreadyPresent();
					return;						
				}
				subtlv = new BufferControl_TargetBuffer(base,0L);
				base.addSubTLV(subtlv);
			}
			else if(type.equals(BufferControl_MaximumBuffer.fullTypeInfo)) {
				if(base.subTypePresent(3)) {
					alreadyPresent();
					return;						
				}
				subtlv = new BufferControl_MaximumBuffer(base,0L);
				base.addSubTLV(subtlv);
			}
			displose_dialog_and_refresh_gui(subtlv);
		}
		catch(Exception ex) {
			JOptionPane.showMessageDialog(itsGUI, ex, Messages.getString("ConfigFileGUI.error"), JOptionPane.ERROR_MESSAGE);
		}		
	}

	/**
	 * All six AQM subtypes are single. Each starts from the fixed default given in its branch.
	 */
	private void addAQMTLV(ActionEvent e, DefaultMutableTreeNode dmtn) {
		try {
			JComboBox cb = (JComboBox)e.getSource();
			String type = (String)cb.getSelectedItem();
			
			SF_AQMEncodings base = (SF_AQMEncodings)dmtn.getUserObject();
			SubTLV subtlv = null;
			
			if(type.equals(AQM_Disable.fullTypeInfo)) {
				if(base.subTypePresent(1)) {
					alreadyPresent();
					return;						
				}
				subtlv = new AQM_Disable(base,false);
				base.addSubTLV(subtlv);
			}
			else if(type.equals(AQM_LatencyTarget.fullTypeInfo)) {
				if(base.subTypePresent(2)) {
					alreadyPresent();
					return;						
				}
				subtlv = new AQM_LatencyTarget(base,10);
				base.addSubTLV(subtlv);
			}
			else if(type.equals(AQM_Algorithm.fullTypeInfo)) {
				if(base.subTypePresent(3)) {
					alreadyPresent();
					return;						
				}
				subtlv = new AQM_Algorithm(base,0);
				base.addSubTLV(subtlv);
			}
			else if(type.equals(AQM_ImmediateAQMMaxThreshold.fullTypeInfo)) {
				if(base.subTypePresent(4)) {
					alreadyPresent();
					return;
				}
				subtlv = new AQM_ImmediateAQMMaxThreshold(base,1000);
				base.addSubTLV(subtlv);
			}
			else if(type.equals(AQM_ImmediateAQMRangeExponent.fullTypeInfo)) {
				if(base.subTypePresent(5)) {
					alreadyPresent();
					return;						
				}
				subtlv = new AQM_ImmediateAQMRangeExponent(base,19);
				base.addSubTLV(subtlv);
			}
			else if(type.equals(AQM_LatencyHistogramEncodings.fullTypeInfo)) {
				if(base.subTypePresent(6)) {
					alreadyPresent();
					return;
				}
				subtlv = new AQM_LatencyHistogramEncodings(base,new byte[] {0,1});
				base.addSubTLV(subtlv);
			}			
			displose_dialog_and_refresh_gui(subtlv);
		}
		catch(Exception ex) {
			JOptionPane.showMessageDialog(itsGUI,ex,Messages.getString("ConfigFileGUI.error"),JOptionPane.ERROR_MESSAGE);
		}
		
	}

	/**
	 * No presence checks here, so every matching criterion can be added any number of times.
	 */
	private void addMatchingCriteriaTLV(ActionEvent e, DefaultMutableTreeNode dmtn) {
		try {
			JComboBox cb = (JComboBox)e.getSource();
			String type = (String)cb.getSelectedItem();
			
			SF_MatchingCriteria base = (SF_MatchingCriteria)dmtn.getUserObject();
			SubTLV subtlv = null;
			
			if(type.equals(MatchingCriteria_ByApplicationId.fullTypeInfo)) {
				subtlv = new MatchingCriteria_ByApplicationId(base,1L);
				base.addSubTLV(subtlv);
			}
			else if(type.equals(MatchingCriteria_ByServiceClassName.fullTypeInfo)) {
				subtlv = new MatchingCriteria_ByServiceClassName(base,"classname");
				base.addSubTLV(subtlv);
			}
			else if(type.equals(MatchingCriteria_ByTrafficPriorityRange.fullTypeInfo)) {
				// The range is given by its two ends, low then high.
				subtlv = new MatchingCriteria_ByTrafficPriorityRange(base,1,7);
				base.addSubTLV(subtlv);
			}
			displose_dialog_and_refresh_gui(subtlv);
		}
		catch(Exception ex) {
			JOptionPane.showMessageDialog(itsGUI,ex,Messages.getString("ConfigFileGUI.error"),JOptionPane.ERROR_MESSAGE);
		}		
	}

	/**
	 * Subtypes 1 to 9, 23, 26 and 43 are single, while SOAM, BGP and generic entries may repeat.
	 * subtlv is declared as ISubTLV so every branch fits. It is cast back to TLV for the refresh.
	 */
	private void addL2VPNTLV(ActionEvent e, DefaultMutableTreeNode dmtn) {
		try {	
			JComboBox cb = (JComboBox)e.getSource();
			String type = (String)cb.getSelectedItem();
			
			ExtensionField_L2vpnEncoding base = (ExtensionField_L2vpnEncoding)dmtn.getUserObject();
			ISubTLV subtlv = null;
			if(type.equals(L2VPN_Identifier.fullTypeInfo)) {
				if(base.subTypePresent(1)) {
					alreadyPresent();
					return;
				}
				subtlv = new L2VPN_Identifier(base,"01020304");
				base.addSubTLV(subtlv);				
			}
			else if(type.equals(L2VPN_NSIEncapsulationSubtype.fullTypeInfo)) {
				if(base.subTypePresent(2)) {
					alreadyPresent();
					return;
				}
				// Container subtypes start with an empty child list. The same holds for the SOAM
				// and BGP branches below.
				subtlv = new L2VPN_NSIEncapsulationSubtype(base,new ArrayList<ISubTLV>());
				base.addSubTLV(subtlv);				
			}
			else if(type.equals(L2VPN_ESafe_DHCP_Snooping.fullTypeInfo)) {
				if(base.subTypePresent(3)) {
					alreadyPresent();
					return;
				}
				subtlv = new L2VPN_ESafe_DHCP_Snooping(base,new byte[] {0,0,0});
				base.addSubTLV(subtlv);				
			}
			else if(type.equals(L2VPN_CMIM_Subtype.fullTypeInfo)) {
				if(base.subTypePresent(4)) {
					alreadyPresent();
					return;
				}
				subtlv = new L2VPN_CMIM_Subtype(base,new byte[] {0,0,(byte)0x80});
				base.addSubTLV(subtlv);				
			}
			else if(type.equals(L2VPN_AttachmentGroupId.fullTypeInfo)) {
				if(base.subTypePresent(5)) {
					alreadyPresent();
					return;
				}				
				subtlv = new L2VPN_AttachmentGroupId(base,new byte[] {1,2});
				base.addSubTLV(subtlv);				
			}
			else if(type.equals(L2VPN_SourceAttachmentIndividualId.fullTypeInfo)) {
				if(base.subTypePresent(6)) {
					alreadyPresent();
					return;
				}				
				subtlv = new L2VPN_SourceAttachmentIndividualId(base,new byte[] {1,2});
				base.addSubTLV(subtlv);				
			}
			else if(type.equals(L2VPN_TargetAttachmentIndividualId.fullTypeInfo)) {
				if(base.subTypePresent(7)) {
					alreadyPresent();
					return;
				}				
				subtlv = new L2VPN_TargetAttachmentIndividualId(base,new byte[] {1,2});
				base.addSubTLV(subtlv);				
			}
			else if(type.equals(L2VPN_IngressUserPriority.fullTypeInfo)) {
				if(base.subTypePresent(8)) {
					alreadyPresent();
					return;
				}
				subtlv = new L2VPN_IngressUserPriority(base,1);
				base.addSubTLV(subtlv);				
			}
			else if(type.equals(L2VPN_UserPriorityRange.fullTypeInfo)) {
				if(base.subTypePresent(9)) {
					alreadyPresent();
					return;
				}
				subtlv = new L2VPN_UserPriorityRange(base,1,2);
				base.addSubTLV(subtlv);				
			}
			else if(type.equals(L2VPN_PseudowireSignaling.fullTypeInfo)) {
				if(base.subTypePresent(23)) {
					alreadyPresent();
					return;
				}
				subtlv = new L2VPN_PseudowireSignaling(base,0);
				base.addSubTLV(subtlv);				
			}
			else if(type.equals(L2VPN_DSID.fullTypeInfo)) {
				if(base.subTypePresent(26)) {
					alreadyPresent();
					return;
				}
				subtlv = new L2VPN_DSID(base,1);
				base.addSubTLV(subtlv);				
			}
			else if(type.equals(L2VPN_VendorSpecific.fullTypeInfo)) {
				if(base.subTypePresent(43)) {
					alreadyPresent();
					return;
				}
				subtlv = new L2VPN_VendorSpecific(base,new byte[] {0x08,0x03,0x01,0x02,0x03});
				base.addSubTLV(subtlv);				
			}
			else if(type.equals(L2VPN_SOAMSubtype.fullTypeInfo)) {
				subtlv = new L2VPN_SOAMSubtype(base,new ArrayList<ISubTLV>());
				base.addSubTLV(subtlv);				
			}
			else if(type.equals(L2VPN_BGPSubtype.fullTypeInfo)) {
				subtlv = new L2VPN_BGPSubtype(base,new ArrayList<ISubTLV>());
				base.addSubTLV(subtlv);				
			}
			else if(type.equals("Generic SubTLV")) {
				// Generic entry with subtype 99 and a single data byte. It has no presence check,
				// so several can coexist.
				subtlv = new TLV_GenericSub(base,99,new byte[] {3});
				base.addSubTLV(subtlv);				
			}
			// Casting null succeeds, so an unmatched selection still reaches the refresh. A
			// sub-TLV that is not a TLV would throw here after it was already added, and the catch
			// below reports it.
			displose_dialog_and_refresh_gui((TLV)subtlv);
		}
		catch(Exception ex) {
			JOptionPane.showMessageDialog(itsGUI, ex, Messages.getString("ConfigFileGUI.error"),JOptionPane.ERROR_MESSAGE);
		}		
	}

	/**
	 * Owner of every error dialog these handlers show.
	 */
	private ConfigFileGUI itsGUI;

}
