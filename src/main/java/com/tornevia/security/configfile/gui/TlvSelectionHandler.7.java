package com.tornevia.security.configfile.gui;

import com.tornevia.security.configfile.ConfigFileGUI;
import com.tornevia.security.configfile.ISubTLV;
import com.tornevia.security.configfile.Messages;
import com.tornevia.security.configfile.TLV;
import com.tornevia.security.configfile.tlvs.TLV_GenericSub;
import com.tornevia.security.configfile.tlvs.TLV_ServiceFlow;
import com.tornevia.security.configfile.tlvs.tlvsub1types.SF_AQMEncodings;
import com.tornevia.security.configfile.tlvs.tlvsub1types.SF_AbsoluteQueueDepthRequestEnable;
import com.tornevia.security.configfile.tlvs.tlvsub1types.SF_AggregateSFReference;
import com.tornevia.security.configfile.tlvs.tlvsub1types.SF_ApplicationIdentifier;
import com.tornevia.security.configfile.tlvs.tlvsub1types.SF_AssumedMinimumReservedRatePacketSize;
import com.tornevia.security.configfile.tlvs.tlvsub1types.SF_AttributeAggregationRuleMask;
import com.tornevia.security.configfile.tlvs.tlvsub1types.SF_BufferControl;
import com.tornevia.security.configfile.tlvs.tlvsub1types.SF_ClassName;
import com.tornevia.security.configfile.tlvs.tlvsub1types.SF_DSMaxSustainedTrafficRate;
import com.tornevia.security.configfile.tlvs.tlvsub1types.SF_DataRateUnitSetting;
import com.tornevia.security.configfile.tlvs.tlvsub1types.SF_DownstreamPeakTrafficRate;
import com.tornevia.security.configfile.tlvs.tlvsub1types.SF_DownstreamResequencing;
import com.tornevia.security.configfile.tlvs.tlvsub1types.SF_ExtensionField;
import com.tornevia.security.configfile.tlvs.tlvsub1types.SF_ForbiddenAttributeMask;
import com.tornevia.security.configfile.tlvs.tlvsub1types.SF_GrantsPerInterval;
import com.tornevia.security.configfile.tlvs.tlvsub1types.SF_GuaranteedGrantInterval;
import com.tornevia.security.configfile.tlvs.tlvsub1types.SF_GuaranteedGrantRate;
import com.tornevia.security.configfile.tlvs.tlvsub1types.SF_GuaranteedRequestInterval;
import com.tornevia.security.configfile.tlvs.tlvsub1types.SF_IPToSOverwrite;
import com.tornevia.security.configfile.tlvs.tlvsub1types.SF_MESPReference;
import com.tornevia.security.configfile.tlvs.tlvsub1types.SF_MaxConcatenatedBurst;
import com.tornevia.security.configfile.tlvs.tlvsub1types.SF_MaxTrafficBurst;
import com.tornevia.security.configfile.tlvs.tlvsub1types.SF_MaximumDownstreamLatency;
import com.tornevia.security.configfile.tlvs.tlvsub1types.SF_MinimumReservedTrafficRate;
import com.tornevia.security.configfile.tlvs.tlvsub1types.SF_MultiplierToContentionRequestBackoffWindow;
import com.tornevia.security.configfile.tlvs.tlvsub1types.SF_MultiplierToNumberOfBytesRequested;
import com.tornevia.security.configfile.tlvs.tlvsub1types.SF_NominalGrantInterval;
import com.tornevia.security.configfile.tlvs.tlvsub1types.SF_NominalPollingInterval;
import com.tornevia.security.configfile.tlvs.tlvsub1types.SF_PGSActivityDetectionDisable;
import com.tornevia.security.configfile.tlvs.tlvsub1types.SF_QoSSet;
import com.tornevia.security.configfile.tlvs.tlvsub1types.SF_Reference;
import com.tornevia.security.configfile.tlvs.tlvsub1types.SF_RequestTransmissionPolicy;
import com.tornevia.security.configfile.tlvs.tlvsub1types.SF_RequiredAttributeMask;
import com.tornevia.security.configfile.tlvs.tlvsub1types.SF_SchedulingType;
import com.tornevia.security.configfile.tlvs.tlvsub1types.SF_TimeoutForActiveQoS;
import com.tornevia.security.configfile.tlvs.tlvsub1types.SF_TimeoutForAdmittedQoS;
import com.tornevia.security.configfile.tlvs.tlvsub1types.SF_ToIATCProfileNameReference;
import com.tornevia.security.configfile.tlvs.tlvsub1types.SF_ToleratedGrantJitter;
import com.tornevia.security.configfile.tlvs.tlvsub1types.SF_ToleratedPollJitter;
import com.tornevia.security.configfile.tlvs.tlvsub1types.SF_TrafficPriority;
import com.tornevia.security.configfile.tlvs.tlvsub1types.SF_USMaxSustainedTrafficRate;
import com.tornevia.security.configfile.tlvs.tlvsub1types.SF_UnsolicitedGrantSize;
import com.tornevia.security.configfile.tlvs.tlvsub1types.SF_UnsolicitedGrantTimeReference;
import com.tornevia.security.configfile.tlvs.tlvsub1types.SF_UpstreamPeakTrafficRate;
import com.tornevia.security.configfile.tlvs.tlvsub1types.SF_VendorSpecific;

import java.awt.event.ActionEvent;
import java.util.ArrayList;

import javax.swing.JComboBox;
import javax.swing.JOptionPane;
import javax.swing.tree.DefaultMutableTreeNode;

/**
 * Handles choices from the sub-TLV combo box and attaches the chosen service flow sub-TLV to the
 * flow shown in the tree.
 */
public class TlvSelectionHandler {
    /**
     * Source of the config file that hands out references, and parent window for every dialog
     * shown here.
     */
    private ConfigFileGUI itsGUI;

	/**
	 * Adds the service flow sub-TLV chosen in the combo box to the service flow
	 * held by the given node, reporting duplicates and errors.
	 */
	private void addServiceFlowTLV(ActionEvent e, DefaultMutableTreeNode dmtn)
	{
		// Any exception becomes an error dialog. A non-combo event source, a node whose user
		// object is not a TLV_ServiceFlow, or a null selection (s.equals) all end up here.
		try {
			JComboBox box = (JComboBox) e.getSource();
			String s = (String) box.getSelectedItem();
			TLV_ServiceFlow base = (TLV_ServiceFlow) dmtn.getUserObject();
			ISubTLV subtlv = null;

			// Branches match the selected text against each class's fullTypeInfo, so combo items
			// must equal those strings exactly. An item that matches no branch leaves subtlv null.
			if (s.equals(SF_Reference.fullTypeInfo)) {
				// Each guard stops a second instance of a single-occurrence sub-type. The early
				// return also skips the refresh at the end of the method.
				if (base.subTypePresent(1))
				{
					alreadyPresent();
					return;
				}
				// -1 means no reference is free. That branch adds nothing and falls through with
				// subtlv still null.
				int ref = itsGUI.getConfigFile().getFirstFreeRef();

				if (ref == -1) {
					// Only the message is reused here; the cause is running out of references, not
					// a duplicate.
					alreadyPresent(Messages.getString("ConfigFileGUI.nomorerefs"));
				} else {
					subtlv = new SF_Reference(base, ref);
					base.addSubTLV(subtlv);
					// Runs after addSubTLV, so it sees the service flow with the new reference
					// sub-TLV already attached.
					base.getConfigFile().updateUsedRef(base.getReference());
				}

			} else if (s.equals(SF_ClassName.fullTypeInfo)) {
				if (base.subTypePresent(4))
				{
					alreadyPresent();
					return;
				}

				subtlv = new SF_ClassName(base, Messages.getString("ConfigFileGUI.textName"));

				base.addSubTLV(subtlv);
			} else if (s.equals(SF_QoSSet.fullTypeInfo)) {
				if (base.subTypePresent(6))
				{
					alreadyPresent();
					return;
				}

				// A QoS set is also followed by updateUsedRef, the same as a new reference.
				subtlv = new SF_QoSSet(base, true, true, true);

				base.addSubTLV(subtlv);
				base.getConfigFile().updateUsedRef(base.getReference());
			} else if (s.equals(SF_TrafficPriority.fullTypeInfo)) {
				if (base.subTypePresent(7))
				{
					alreadyPresent();
					return;
				}

				subtlv = new SF_TrafficPriority(base, 0);
				base.addSubTLV(subtlv);
			} else if (s.equals(SF_DSMaxSustainedTrafficRate.fullTypeInfo)) {
				if (base.subTypePresent(8))
				{
					alreadyPresent();
					return;
				}

				subtlv = new SF_DSMaxSustainedTrafficRate(base, 0L);
				base.addSubTLV(subtlv);
			} else if (s.equals(SF_USMaxSustainedTrafficRate.fullTypeInfo)) {
				if (base.subTypePresent(8))
				{
					alreadyPresent();
					return;
				}

				subtlv = new SF_USMaxSustainedTrafficRate(base, 0L);
				base.addSubTLV(subtlv);
			} else if (s.equals(SF_MaxTrafficBurst.fullTypeInfo)) {
				if (base.subTypePresent(9))
				{
					alreadyPresent();
					return;
				}

				subtlv = new SF_MaxTrafficBurst(base, 1522L);
				base.addSubTLV(subtlv);
			} else if (s.equals(SF_MinimumReservedTrafficRate.fullTypeInfo)) {
				if (base.subTypePresent(10))
				{
					alreadyPresent();
					return;
				}

				subtlv = new SF_MinimumReservedTrafficRate(base, 0L);
				base.addSubTLV(subtlv);
			} else if (s.equals(SF_AssumedMinimumReservedRatePacketSize.fullTypeInfo)) {
				if (base.subTypePresent(11))
				{
					alreadyPresent();
					return;
				}

				subtlv = new SF_AssumedMinimumReservedRatePacketSize(base, 40);
				base.addSubTLV(subtlv);
			} else if (s.equals(SF_TimeoutForActiveQoS.fullTypeInfo)) {
				if (base.subTypePresent(12))
				{
					alreadyPresent();
					return;
				}

				subtlv = new SF_TimeoutForActiveQoS(base, 0);
				base.addSubTLV(subtlv);
			} else if (s.equals(SF_TimeoutForAdmittedQoS.fullTypeInfo)) {
				if (base.subTypePresent(13))
				{
					alreadyPresent();
					return;
				}

				subtlv = new SF_TimeoutForAdmittedQoS(base, 0);
				base.addSubTLV(subtlv);
			} else if (s.equals(SF_MaximumDownstreamLatency.fullTypeInfo)) {
				if (base.subTypePresent(14))
				{
					alreadyPresent();
					return;
				}

				subtlv = new SF_MaximumDownstreamLatency(base, 0L);
				base.addSubTLV(subtlv);
			} else if (s.equals(SF_VendorSpecific.fullTypeInfo)) {
				if (base.subTypePresent(43))
				{
					alreadyPresent();
					return;
				}

				// Sub-type 43 is guarded, so at most one of these is added here.
				subtlv = new SF_VendorSpecific(base, new byte[] { 8, (byte) 0x03, (byte) 0xff, (byte) 0xff, (byte) 0xfe });
				base.addSubTLV(subtlv);
			} else if (s.equals(SF_ExtensionField.fullTypeInfo)) {
				// No presence check here, so repeated selections add more extension fields, each
				// with this same default payload.
				subtlv = new SF_ExtensionField(base, new byte[] { 8, (byte) 0x03, (byte) 0xff, (byte) 0xff, (byte) 0xff });
				base.addSubTLV(subtlv);
			} else if (s.equals(SF_MaxConcatenatedBurst.fullTypeInfo)) {
				if (base.subTypePresent(14))
				{
					alreadyPresent();
					return;
				}

				subtlv = new SF_MaxConcatenatedBurst(base, 0);
				base.addSubTLV(subtlv);
			} else if (s.equals(SF_SchedulingType.fullTypeInfo)) {
				if (base.subTypePresent(15))
				{
					alreadyPresent();
					return;
				}

				subtlv = new SF_SchedulingType(base, 2);

				base.addSubTLV(subtlv);
			} else if (s.equals(SF_RequestTransmissionPolicy.fullTypeInfo)) {
				if (base.subTypePresent(16))
				{
					alreadyPresent();
					return;
				}

				subtlv = new SF_RequestTransmissionPolicy(base, false, false, false, false, false, false, false, false, false, false, false);

				base.addSubTLV(subtlv);
			} else if (s.equals(SF_NominalPollingInterval.fullTypeInfo)) {
				if (base.subTypePresent(17))
				{
					alreadyPresent();
					return;
				}

				subtlv = new SF_NominalPollingInterval(base, 50000L);

				base.addSubTLV(subtlv);
			} else if (s.equals(SF_ToleratedPollJitter.fullTypeInfo)) {
				if (base.subTypePresent(18))
				{
					alreadyPresent();
					return;
				}

				subtlv = new SF_ToleratedPollJitter(base, 5000L);

				base.addSubTLV(subtlv);
			} else if (s.equals(SF_UnsolicitedGrantSize.fullTypeInfo)) {
				if (base.subTypePresent(19))
				{
					alreadyPresent();
					return;
				}

				subtlv = new SF_UnsolicitedGrantSize(base, 100);

				base.addSubTLV(subtlv);
			} else if (s.equals(SF_NominalGrantInterval.fullTypeInfo)) {
				if (base.subTypePresent(20))
				{
					alreadyPresent();
					return;
				}

				subtlv = new SF_NominalGrantInterval(base, 10000L);

				base.addSubTLV(subtlv);
			} else if (s.equals(SF_ToleratedGrantJitter.fullTypeInfo)) {
				if (base.subTypePresent(21))
				{
					alreadyPresent();
					return;
				}

				subtlv = new SF_ToleratedGrantJitter(base, 2000L);

				base.addSubTLV(subtlv);
			} else if (s.equals(SF_GrantsPerInterval.fullTypeInfo)) {
				if (base.subTypePresent(22))
				{
					alreadyPresent();
					return;
				}

				subtlv = new SF_GrantsPerInterval(base, 1);

				base.addSubTLV(subtlv);
			} else if (s.equals(SF_IPToSOverwrite.fullTypeInfo)) {
				if (base.subTypePresent(23))
				{
					alreadyPresent();
					return;
				}

				subtlv = new SF_IPToSOverwrite(base, (byte) 0xFF, (byte) 0);

				base.addSubTLV(subtlv);
			} else if (s.equals(SF_UnsolicitedGrantTimeReference.fullTypeInfo)) {
				if (base.subTypePresent(24))
				{
					alreadyPresent();
					return;
				}

				subtlv = new SF_UnsolicitedGrantTimeReference(base, 0L);

				base.addSubTLV(subtlv);
			} else if (s.equals(SF_MultiplierToContentionRequestBackoffWindow.fullTypeInfo)) {
				if (base.subTypePresent(25))
				{
					alreadyPresent();
					return;
				}

				subtlv = new SF_MultiplierToContentionRequestBackoffWindow(base, 4);

				base.addSubTLV(subtlv);
			} else if (s.equals(SF_MultiplierToNumberOfBytesRequested.fullTypeInfo)) {
				if (base.subTypePresent(26))
				{
					alreadyPresent();
					return;
				}

				subtlv = new SF_MultiplierToNumberOfBytesRequested(base, 1);

				base.addSubTLV(subtlv);
			} else if (s.equals(SF_RequiredAttributeMask.fullTypeInfo)) {
				if (base.subTypePresent(31))
				{
					alreadyPresent();
					return;
				}

				// The mask starts as four bytes with no bits set. The user edits it after it is
				// added.
				subtlv = new SF_RequiredAttributeMask(base, new byte[4]);

				base.addSubTLV(subtlv);
			} else if (s.equals(SF_ForbiddenAttributeMask.fullTypeInfo)) {
				if (base.subTypePresent(32))
				{
					alreadyPresent();
					return;
				}

				subtlv = new SF_ForbiddenAttributeMask(base, new byte[4]);

				base.addSubTLV(subtlv);
			} else if (s.equals(SF_AttributeAggregationRuleMask.fullTypeInfo)) {
				if (base.subTypePresent(33))
				{
					alreadyPresent();
					return;
				}

				subtlv = new SF_AttributeAggregationRuleMask(base, new byte[4]);

				base.addSubTLV(subtlv);
			} else if (s.equals(SF_ApplicationIdentifier.fullTypeInfo)) {
				if (base.subTypePresent(34))
				{
					alreadyPresent();
					return;
				}

				subtlv = new SF_ApplicationIdentifier(base, 1L);

				base.addSubTLV(subtlv);
			} else if (s.equals(SF_UpstreamPeakTrafficRate.fullTypeInfo)) {
				if (base.subTypePresent(27))
				{
					alreadyPresent();
					return;
				}

				subtlv = new SF_UpstreamPeakTrafficRate(base, 0L);

				base.addSubTLV(subtlv);
			} else if (s.equals(SF_DownstreamPeakTrafficRate.fullTypeInfo)) {
				if (base.subTypePresent(27))
				{
					alreadyPresent();
					return;
				}

				subtlv = new SF_DownstreamPeakTrafficRate(base, 0L);

				base.addSubTLV(subtlv);
			} else if (s.equals(SF_DownstreamResequencing.fullTypeInfo)) {
				if (base.subTypePresent(17))
				{
					alreadyPresent();
					return;
				}

				subtlv = new SF_DownstreamResequencing(base, 0);

				base.addSubTLV(subtlv);
			} else if (s.equals(SF_BufferControl.fullTypeInfo)) {
				if (base.subTypePresent(35))
				{
					alreadyPresent();
					return;
				}

				// Starts with no nested sub-TLVs; they are added to this container later.
				subtlv = new SF_BufferControl(base, new ArrayList<ISubTLV>());

				base.addSubTLV(subtlv);
			} else if (s.equals("Generic SubTLV")) {
				// Matched by a literal string rather than a fullTypeInfo constant. There is no
				// presence check, so each selection adds another generic sub-TLV of type 99 with a
				// one-byte payload.
				subtlv = new TLV_GenericSub(base, 99, new byte[] { 0x03 });

				base.addSubTLV(subtlv);
			} else if (s.equals(SF_AggregateSFReference.fullTypeInfo)) {
				if (base.subTypePresent(36))
				{
					alreadyPresent();
					return;
				}

				subtlv = new SF_AggregateSFReference(base, 1);

				base.addSubTLV(subtlv);
			} else if (s.equals(SF_MESPReference.fullTypeInfo)) {
				if (base.subTypePresent(37))
				{
					alreadyPresent();
					return;
				}

				subtlv = new SF_MESPReference(base, 1);

				base.addSubTLV(subtlv);
			} else if (s.equals(SF_ToIATCProfileNameReference.fullTypeInfo)) {
				if (base.subTypePresent(39))
				{
					alreadyPresent();
					return;
				}

				subtlv = new SF_ToIATCProfileNameReference(base, "IATC profile");

				base.addSubTLV(subtlv);
			} else if (s.equals(SF_DataRateUnitSetting.fullTypeInfo)) {
				if (base.subTypePresent(41))
				{
					alreadyPresent();
					return;
				}

				subtlv = new SF_DataRateUnitSetting(base, 0);

				base.addSubTLV(subtlv);
			} else if (s.equals(SF_AQMEncodings.fullTypeInfo)) {
				if (base.subTypePresent(40))
				{
					alreadyPresent();
					return;
				}

				// Starts with no nested sub-TLVs, like buffer control.
				subtlv = new SF_AQMEncodings(base, new ArrayList<ISubTLV>());

				base.addSubTLV(subtlv);
			} else if (s.equals(SF_GuaranteedGrantInterval.fullTypeInfo)) {
				if (base.subTypePresent(44))
				{
					alreadyPresent();
					return;
				}

				subtlv = new SF_GuaranteedGrantInterval(base, 0);

				base.addSubTLV(subtlv);
			} else if (s.equals(SF_GuaranteedGrantRate.fullTypeInfo)) {
				if (base.subTypePresent(45))
				{
					alreadyPresent();
					return;
				}

				subtlv = new SF_GuaranteedGrantRate(base, 0L);

				base.addSubTLV(subtlv);
			} else if (s.equals(SF_GuaranteedRequestInterval.fullTypeInfo)) {
				if (base.subTypePresent(46))
				{
					alreadyPresent();
					return;
				}

				subtlv = new SF_GuaranteedRequestInterval(base, 0);

				base.addSubTLV(subtlv);
			} else if (s.equals(SF_PGSActivityDetectionDisable.fullTypeInfo)) {
				if (base.subTypePresent(49))
				{
					alreadyPresent();
					return;
				}

				subtlv = new SF_PGSActivityDetectionDisable(base, false);

				base.addSubTLV(subtlv);
			} else if (s.equals(SF_AbsoluteQueueDepthRequestEnable.fullTypeInfo)) {
				if (base.subTypePresent(48))
				{
					alreadyPresent();
					return;
				}

				subtlv = new SF_AbsoluteQueueDepthRequestEnable(base, false);

				base.addSubTLV(subtlv);
			}

			// Reached after every branch that did not return early. That includes the case where
			// no reference was free and the case where nothing matched; both pass a null subtlv.
			displose_dialog_and_refresh_gui((TLV) subtlv);

		} catch (Exception ex) {
			// The exception itself is passed as the message, so the dialog shows its text rather
			// than a translated description.
			JOptionPane.showMessageDialog(itsGUI, ex, Messages.getString("ConfigFileGUI.error"), JOptionPane.ERROR_MESSAGE); //$NON-NLS-1$
		}

	}

}
