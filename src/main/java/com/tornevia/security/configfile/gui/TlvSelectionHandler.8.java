package com.tornevia.security.configfile.gui;

import com.tornevia.security.configfile.ConfigFileGUI;
import com.tornevia.security.configfile.ISubTLV;
import com.tornevia.security.configfile.Messages;
import com.tornevia.security.configfile.TLV;
import com.tornevia.security.configfile.tlvs.TLV_GenericSub;
import com.tornevia.security.configfile.tlvs.TLV_PHS;
import com.tornevia.security.configfile.tlvs.TLV_ServiceFlow;
import com.tornevia.security.configfile.tlvs.tlvsub1types.PHS_ClassifierReference;
import com.tornevia.security.configfile.tlvs.tlvsub1types.PHS_ExtensionField;
import com.tornevia.security.configfile.tlvs.tlvsub1types.PHS_Field;
import com.tornevia.security.configfile.tlvs.tlvsub1types.PHS_Mask;
import com.tornevia.security.configfile.tlvs.tlvsub1types.PHS_ServiceFlowReference;
import com.tornevia.security.configfile.tlvs.tlvsub1types.PHS_Size;
import com.tornevia.security.configfile.tlvs.tlvsub1types.PHS_VendorSpecific;
import com.tornevia.security.configfile.tlvs.tlvsub1types.PHS_Verification;
import com.tornevia.security.configfile.tlvs.tlvsub1types.SF_ASF_QosProfileName;
import com.tornevia.security.configfile.tlvs.tlvsub1types.SF_AssumedMinimumReservedRatePacketSize;
import com.tornevia.security.configfile.tlvs.tlvsub1types.SF_DSMaxSustainedTrafficRate;
import com.tornevia.security.configfile.tlvs.tlvsub1types.SF_DataRateUnitSetting;
import com.tornevia.security.configfile.tlvs.tlvsub1types.SF_DownstreamPeakTrafficRate;
import com.tornevia.security.configfile.tlvs.tlvsub1types.SF_EHQoSEncodings;
import com.tornevia.security.configfile.tlvs.tlvsub1types.SF_LLEncodings;
import com.tornevia.security.configfile.tlvs.tlvsub1types.SF_MESPReference;
import com.tornevia.security.configfile.tlvs.tlvsub1types.SF_MatchingCriteria;
import com.tornevia.security.configfile.tlvs.tlvsub1types.SF_MaxTrafficBurst;
import com.tornevia.security.configfile.tlvs.tlvsub1types.SF_MinimumReservedTrafficRate;
import com.tornevia.security.configfile.tlvs.tlvsub1types.SF_Reference;
import com.tornevia.security.configfile.tlvs.tlvsub1types.SF_TrafficPriority;
import com.tornevia.security.configfile.tlvs.tlvsub1types.SF_USMaxSustainedTrafficRate;
import com.tornevia.security.configfile.tlvs.tlvsub1types.SF_UpstreamPeakTrafficRate;
import com.tornevia.security.configfile.tlvs.tlvsub2types.EHQOS_SFPriority;
import com.tornevia.security.configfile.tlvs.tlvsub2types.EHQOS_SFReference;
import com.tornevia.security.configfile.tlvs.tlvsub2types.EHQOS_SFSCN;
import com.tornevia.security.configfile.tlvs.tlvsub2types.EHQOS_SFWeight;
import com.tornevia.security.configfile.tlvs.tlvsub2types.LL_AQMCouplingFactor;
import com.tornevia.security.configfile.tlvs.tlvsub2types.LL_ClassicSFSCN;
import com.tornevia.security.configfile.tlvs.tlvsub2types.LL_LowLatencySFSCN;
import com.tornevia.security.configfile.tlvs.tlvsub2types.LL_QPDrainRateExponent;
import com.tornevia.security.configfile.tlvs.tlvsub2types.LL_QPLatencyThreshold;
import com.tornevia.security.configfile.tlvs.tlvsub2types.LL_QPQueuingScoreThreshold;
import com.tornevia.security.configfile.tlvs.tlvsub2types.LL_QueueProtectionEnable;
import com.tornevia.security.configfile.tlvs.tlvsub2types.LL_Reference;
import com.tornevia.security.configfile.tlvs.tlvsub2types.LL_SchedulingWeight;

import java.awt.event.ActionEvent;
import java.util.ArrayList;

import javax.swing.JComboBox;
import javax.swing.JOptionPane;
import javax.swing.tree.DefaultMutableTreeNode;

/**
 * Adds the sub-TLV picked in a combo box beneath the TLV held by a tree node. Each handler allows
 * one instance per type code, unless a branch skips the check.
 */
public class TlvSelectionHandler {
	/**
	 * Parent window for every dialog shown here, and the source of the config file used for free
	 * references.
	 */
	private ConfigFileGUI itsGUI;

	/**
	 * The combo box that fired the event supplies the choice, and the node's user object must be a
	 * TLV_ServiceFlow. Any other type throws ClassCastException, which the catch below reports.
	 */
	private void addAggregateServiceFlowTLV(ActionEvent e, DefaultMutableTreeNode dmtn) {
		try {
			JComboBox box = (JComboBox) e.getSource();
			String s = (String) box.getSelectedItem();	
			
			TLV_ServiceFlow base = (TLV_ServiceFlow) dmtn.getUserObject();
			ISubTLV subtlv = null;
			
			// Each branch checks the type code before building the sub-TLV, so a duplicate pick
			// shows a message and returns without refreshing. Down- and upstream max sustained
			// rate share code 8, and both peak rates share code 27, so either one of each pair
			// blocks the other. Generic SubTLV has no check and may repeat. A reference of -1
			// means none is free: a message is shown, nothing is added, and updateUsedRef runs
			// only when one was assigned.
			if     (s.equals(SF_Reference.fullTypeInfo))						{ if (base.subTypePresent(1))  {alreadyPresent(); return;} {int ref = itsGUI.getConfigFile().getFirstFreeRef(); if (ref == -1) {alreadyPresent(Messages.getString("ConfigFileGUI.nomorerefs"));} else { subtlv = new SF_Reference(base, ref); base.addSubTLV(subtlv); base.getConfigFile().updateUsedRef(base.getReference());}}}
            else if(s.equals(SF_ASF_QosProfileName.fullTypeInfo))				{ if (base.subTypePresent(4))  {alreadyPresent(); return;} subtlv = new SF_ASF_QosProfileName(base, Messages.getString("ConfigFileGUI.textName")); base.addSubTLV(subtlv);}
            else if(s.equals("Generic SubTLV"))					{                                                                         subtlv = new TLV_GenericSub(base, 99, new byte[] {3}); base.addSubTLV(subtlv);}
            else if(s.equals(SF_TrafficPriority.fullTypeInfo))					{ if (base.subTypePresent(7))  {alreadyPresent(); return;} subtlv = new SF_TrafficPriority(base, 0); base.addSubTLV(subtlv);}
            else if(s.equals(SF_DSMaxSustainedTrafficRate.fullTypeInfo))				{ if (base.subTypePresent(8))  {alreadyPresent(); return;} subtlv = new SF_DSMaxSustainedTrafficRate(base, 0L); base.addSubTLV(subtlv);}
            else if(s.equals(SF_USMaxSustainedTrafficRate.fullTypeInfo))				{ if (base.subTypePresent(8))  {alreadyPresent(); return;} subtlv = new SF_USMaxSustainedTrafficRate(base, 0L); base.addSubTLV(subtlv);}                                                                            
            else if(s.equals(SF_MaxTrafficBurst.fullTypeInfo))					{ if (base.subTypePresent(9))  {alreadyPresent(); return;} subtlv = new SF_MaxTrafficBurst(base, 1522L); base.addSubTLV(subtlv);}
            else if(s.equals(SF_MinimumReservedTrafficRate.fullTypeInfo))		{ if (base.subTypePresent(10)) {alreadyPresent(); return;} subtlv = new SF_MinimumReservedTrafficRate(base, 0L); base.addSubTLV(subtlv);}
            else if(s.equals(SF_AssumedMinimumReservedRatePacketSize.fullTypeInfo))	{ if (base.subTypePresent(11)) {alreadyPresent(); return;} subtlv = new SF_AssumedMinimumReservedRatePacketSize(base, 40); base.addSubTLV(subtlv);}
            else if(s.equals(SF_MESPReference.fullTypeInfo))							{ if (base.subTypePresent(37)) {alreadyPresent(); return;} subtlv = new SF_MESPReference(base, 1); base.addSubTLV(subtlv);}
            else if(s.equals(SF_UpstreamPeakTrafficRate.fullTypeInfo))					{ if (base.subTypePresent(27)) {alreadyPresent(); return;} subtlv = new SF_UpstreamPeakTrafficRate(base, 0L); base.addSubTLV(subtlv);}
            else if(s.equals(SF_DownstreamPeakTrafficRate.fullTypeInfo))					{ if (base.subTypePresent(27)) {alreadyPresent(); return;} subtlv = new SF_DownstreamPeakTrafficRate(base, 0L); base.addSubTLV(subtlv);}
            else if(s.equals(SF_MatchingCriteria.fullTypeInfo))					{ if (base.subTypePresent(38)) {alreadyPresent(); return;} subtlv = new SF_MatchingCriteria(base, new ArrayList<ISubTLV>()); base.addSubTLV(subtlv);}
            else if(s.equals(SF_LLEncodings.fullTypeInfo))						{ if (base.subTypePresent(42)) {alreadyPresent(); return;} subtlv = new SF_LLEncodings(base, new ArrayList<ISubTLV>()); base.addSubTLV(subtlv);}
            else if(s.equals(SF_EHQoSEncodings.fullTypeInfo))						{ if (base.subTypePresent(47)) {alreadyPresent(); return;} subtlv = new SF_EHQoSEncodings(base, new ArrayList<ISubTLV>()); base.addSubTLV(subtlv);}
            else if(s.equals(SF_DataRateUnitSetting.fullTypeInfo))						{ if (base.subTypePresent(41)) {alreadyPresent(); return;} subtlv = new SF_DataRateUnitSetting(base, 0); base.addSubTLV(subtlv); }
		
            // subtlv is still null here when no branch matched the selection or no free reference
            // was left.
            displose_dialog_and_refresh_gui((TLV) subtlv);
        } catch (Exception ex) {
        	// Bad casts, a null selection and failures while adding all end here as an error
        	// dialog rather than propagating to the Swing event thread.
        	JOptionPane.showMessageDialog(itsGUI, ex, Messages.getString("ConfigFileGUI.error"), JOptionPane.ERROR_MESSAGE);
        }
	}
    /**
     * Same pattern for a node whose user object must be SF_LLEncodings. Each default value shown
     * is the starting value given to the new entry.
     */
    private void addLLServiceFlowTLV(ActionEvent e, DefaultMutableTreeNode dmtn) {
			try {
				JComboBox box = (JComboBox) e.getSource();
				String s = (String) box.getSelectedItem();	
				
				SF_LLEncodings base = (SF_LLEncodings) dmtn.getUserObject();
				ISubTLV subtlv = null;
				
				// Each type code from 1 and 3 through 10 may appear once. A selection matching no
				// branch leaves subtlv null.
				if     (s.equals(LL_Reference.fullTypeInfo))						{ if (base.subTypePresent(1))  {alreadyPresent(); return;} subtlv = new LL_Reference(base, 1); base.addSubTLV(subtlv);}
	            else if(s.equals(LL_ClassicSFSCN.fullTypeInfo))				{ if (base.subTypePresent(3))  {alreadyPresent(); return;} subtlv = new LL_ClassicSFSCN(base, "ClassicSCName"); base.addSubTLV(subtlv);}
	            else if(s.equals(LL_LowLatencySFSCN.fullTypeInfo))							{ if (base.subTypePresent(4)) {alreadyPresent(); return;} subtlv = new LL_LowLatencySFSCN(base, "LLSCName"); base.addSubTLV(subtlv);}
	            else if(s.equals(LL_AQMCouplingFactor.fullTypeInfo))	{ if (base.subTypePresent(5)) {alreadyPresent(); return;} subtlv = new LL_AQMCouplingFactor(base, 2); base.addSubTLV(subtlv);}
	            else if(s.equals(LL_SchedulingWeight.fullTypeInfo))	{ if (base.subTypePresent(6)) {alreadyPresent(); return;} subtlv = new LL_SchedulingWeight(base, 230); base.addSubTLV(subtlv);}
	            else if(s.equals(LL_QueueProtectionEnable.fullTypeInfo))	{ if (base.subTypePresent(7)) {alreadyPresent(); return;} subtlv = new LL_QueueProtectionEnable(base, true); base.addSubTLV(subtlv);}
	            else if(s.equals(LL_QPLatencyThreshold.fullTypeInfo))	{ if (base.subTypePresent(8)) {alreadyPresent(); return;} subtlv = new LL_QPLatencyThreshold(base, 1); base.addSubTLV(subtlv);}
	            else if(s.equals(LL_QPQueuingScoreThreshold.fullTypeInfo))	{ if (base.subTypePresent(9)) {alreadyPresent(); return;} subtlv = new LL_QPQueuingScoreThreshold(base, 4000); base.addSubTLV(subtlv);}
	            else if(s.equals(LL_QPDrainRateExponent.fullTypeInfo))	{ if (base.subTypePresent(10)) {alreadyPresent(); return;} subtlv = new LL_QPDrainRateExponent(base, 19); base.addSubTLV(subtlv);}
			
	            // Called even when nothing was added (unmatched selection), with subtlv null.
	            displose_dialog_and_refresh_gui((TLV) subtlv);
	        } catch (Exception ex) {
	        	// Cast and selection errors are shown to the user instead of being thrown.
	        	JOptionPane.showMessageDialog(itsGUI, ex, Messages.getString("ConfigFileGUI.error"), JOptionPane.ERROR_MESSAGE);
	        }
	}
    /**
     * Same pattern for a node whose user object must be SF_EHQoSEncodings.
     */
    private void addEHQoSTLV(ActionEvent e, DefaultMutableTreeNode dmtn) {
		try {
			JComboBox box = (JComboBox) e.getSource();
			String s = (String) box.getSelectedItem();	
			
			SF_EHQoSEncodings base = (SF_EHQoSEncodings) dmtn.getUserObject();
			ISubTLV subtlv = null;
			
			// Type codes 1, 3, 4 and 5 may each appear once. No reference is allocated from the
			// config file here; the reference starts at 1.
			if     (s.equals(EHQOS_SFReference.fullTypeInfo))						{ if (base.subTypePresent(1))  {alreadyPresent(); return;} subtlv = new EHQOS_SFReference(base, 1); base.addSubTLV(subtlv);}
            else if(s.equals(EHQOS_SFSCN.fullTypeInfo))							{ if (base.subTypePresent(3)) {alreadyPresent(); return;} subtlv = new EHQOS_SFSCN(base, "scn"); base.addSubTLV(subtlv);}
            else if(s.equals(EHQOS_SFPriority.fullTypeInfo))						{ if (base.subTypePresent(4)) {alreadyPresent(); return;} subtlv = new EHQOS_SFPriority(base, 0); base.addSubTLV(subtlv);}
            else if(s.equals(EHQOS_SFWeight.fullTypeInfo))							{ if (base.subTypePresent(5)) {alreadyPresent(); return;} subtlv = new EHQOS_SFWeight(base, 1); base.addSubTLV(subtlv);}
		
            // subtlv is null if the selection matched none of the four branches.
            displose_dialog_and_refresh_gui((TLV) subtlv);
        } catch (Exception ex) {
        	JOptionPane.showMessageDialog(itsGUI, ex, Messages.getString("ConfigFileGUI.error"), JOptionPane.ERROR_MESSAGE);
        }
}
    /**
     * Same pattern for a node whose user object must be TLV_PHS.
     */
    private void addPHSTLV(ActionEvent e, DefaultMutableTreeNode dmtn) {
		try {
			JComboBox box = (JComboBox) e.getSource();
			String s = (String) box.getSelectedItem();	
			
			TLV_PHS base = (TLV_PHS) dmtn.getUserObject();
			ISubTLV subtlv = null;
			
			// The classifier reference is taken from the config file's free classifier references.
			// A result of -1 shows a plain message and adds nothing, and no used-reference update
			// follows, unlike the service flow reference. Vendor specific and extension field have
			// no duplicate check and may be added more than once. The service flow reference is a
			// fixed 1, not allocated.
			if     (s.equals(PHS_ServiceFlowReference.fullTypeInfo))		{ if (base.subTypePresent(3)) {alreadyPresent(); return;} subtlv = new PHS_ServiceFlowReference(base, 1); base.addSubTLV(subtlv);}
            else if(s.equals(PHS_ClassifierReference.fullTypeInfo))		{ if (base.subTypePresent(1))  {alreadyPresent(); return;} {int ref = itsGUI.getConfigFile().getFirstFreeClassifierRef(); if (ref == -1) {JOptionPane.showMessageDialog(itsGUI, Messages.getString("ConfigFileGUI.nomorerefs"));} else { subtlv = new PHS_ClassifierReference(base, ref); base.addSubTLV(subtlv);}}}
            else if(s.equals(PHS_Field.fullTypeInfo))						{ if (base.subTypePresent(7)) {alreadyPresent(); return;} subtlv = new PHS_Field(base,new byte[]{0}); base.addSubTLV(subtlv);}
            else if(s.equals(PHS_Mask.fullTypeInfo))						{ if (base.subTypePresent(9)) {alreadyPresent(); return;} subtlv = new PHS_Mask(base, new byte[]{0}); base.addSubTLV(subtlv);}
            else if(s.equals(PHS_Size.fullTypeInfo))							{ if (base.subTypePresent(10)) {alreadyPresent(); return;} subtlv = new PHS_Size(base, 1); base.addSubTLV(subtlv);}
            else if(s.equals(PHS_Verification.fullTypeInfo))					{ if (base.subTypePresent(11)) {alreadyPresent(); return;} subtlv = new PHS_Verification(base, true); base.addSubTLV(subtlv);}
            else if(s.equals(PHS_VendorSpecific.fullTypeInfo))				{                                                                                       subtlv = new PHS_VendorSpecific(base, new byte[]{8,3,1,2,3}); base.addSubTLV(subtlv);}
            else if(s.equals(PHS_ExtensionField.fullTypeInfo))				{                                                                                       subtlv = new PHS_ExtensionField(base, new byte[]{8,3,-1,-1,-1}); base.addSubTLV(subtlv);}
		
            // subtlv stays null when no classifier reference was free or the selection matched
            // nothing.
            displose_dialog_and_refresh_gui((TLV) subtlv);
        } catch (Exception ex) {
        	// Any failure above, including the casts, is reported in an error dialog.
        	JOptionPane.showMessageDialog(itsGUI, ex, Messages.getString("ConfigFileGUI.error"), JOptionPane.ERROR_MESSAGE);
        }
	}
}
