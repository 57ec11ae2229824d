package com.tornevia.security.configfile.gui;

import com.tornevia.security.configfile.ConfigFileGUI;
import com.tornevia.security.configfile.Messages;
import com.tornevia.security.configfile.SubTLV;
import com.tornevia.security.configfile.tlvs.TLV_BaselinePrivacy;
import com.tornevia.security.configfile.tlvs.TLV_DOCSIS_1_0_COS;
import com.tornevia.security.configfile.tlvs.tlvsub1types.BP_AuthGraceTime;
import com.tornevia.security.configfile.tlvs.tlvsub1types.BP_AuthRejectWaitTimeout;
import com.tornevia.security.configfile.tlvs.tlvsub1types.BP_AuthWaitTimeout;
import com.tornevia.security.configfile.tlvs.tlvsub1types.BP_OperationalWaitTimeout;
import com.tornevia.security.configfile.tlvs.tlvsub1types.BP_ReAuthWaitTimeout;
import com.tornevia.security.configfile.tlvs.tlvsub1types.BP_RekeyWaitTimeout;
import com.tornevia.security.configfile.tlvs.tlvsub1types.BP_SAMapMaxRetries;
import com.tornevia.security.configfile.tlvs.tlvsub1types.BP_SAMapWaitTimeout;
import com.tornevia.security.configfile.tlvs.tlvsub1types.BP_TEKGraceTime;
import com.tornevia.security.configfile.tlvs.tlvsub1types.DOCS10_COSPrivacy;
import com.tornevia.security.configfile.tlvs.tlvsub1types.DOCS10_ClassID;
import com.tornevia.security.configfile.tlvs.tlvsub1types.DOCS10_GuaranteedMinUSRate;
import com.tornevia.security.configfile.tlvs.tlvsub1types.DOCS10_MaxDSRate;
import com.tornevia.security.configfile.tlvs.tlvsub1types.DOCS10_MaxUSBurst;
import com.tornevia.security.configfile.tlvs.tlvsub1types.DOCS10_MaxUSRate;
import com.tornevia.security.configfile.tlvs.tlvsub1types.DOCS10_USChannelPriority;

import java.awt.event.ActionEvent;

import javax.swing.JComboBox;
import javax.swing.JOptionPane;
import javax.swing.tree.DefaultMutableTreeNode;

/**
 * Adds a sub-TLV chosen in a combo box to the TLV held by a tree node. Each sub-type may appear at
 * most once under one parent.
 */
public class TlvSelectionHandler {
    private ConfigFileGUI itsGUI;

    /**
     * Adds one Baseline Privacy sub-TLV, sub-types 1 to 9, each with its own starting value.
     */
    private void addBaselinePrivacyTLV(ActionEvent e, DefaultMutableTreeNode dmtn) {
        try {
            JComboBox mbcombo = (JComboBox) e.getSource();
            String selItem = (String) mbcombo.getSelectedItem();

            TLV_BaselinePrivacy spTLV = (TLV_BaselinePrivacy) dmtn.getUserObject();
            SubTLV subTLV = null;

            // The number given to subTypePresent in each branch must match the sub-type of the
            // class built in that branch, or duplicates slip through. A null selection throws here
            // and ends in the error dialog below.
            if (selItem.equals(BP_AuthWaitTimeout.fullTypeInfo)) {
                // A duplicate returns before anything is added or refreshed.
                if (spTLV.subTypePresent(1)) {
                    alreadyPresent();
                    return;
                }
                // The second argument is the starting value of the new sub-TLV.
                subTLV = new BP_AuthWaitTimeout(spTLV, 10);
                spTLV.addSubTLV(subTLV);
            } else if (selItem.equals(BP_ReAuthWaitTimeout.fullTypeInfo)) {
                if (spTLV.subTypePresent(2)) {
                    alreadyPresent();
                    return;
                }
                subTLV = new BP_ReAuthWaitTimeout(spTLV, 10);
                spTLV.addSubTLV(subTLV);
            } else if (selItem.equals(BP_AuthGraceTime.fullTypeInfo)) {
                if (spTLV.subTypePresent(3)) {
                    alreadyPresent();
                    return;
                }
                subTLV = new BP_AuthGraceTime(spTLV, 600);
                spTLV.addSubTLV(subTLV);
            } else if (selItem.equals(BP_OperationalWaitTimeout.fullTypeInfo)) {
                if (spTLV.subTypePresent(4)) {
                    alreadyPresent();
                    return;
                }
                subTLV = new BP_OperationalWaitTimeout(spTLV, 10);
                spTLV.addSubTLV(subTLV);
            } else if (selItem.equals(BP_RekeyWaitTimeout.fullTypeInfo)) {
                if (spTLV.subTypePresent(5)) {
                    alreadyPresent();
                    return;
                }
                subTLV = new BP_RekeyWaitTimeout(spTLV, 10);
                spTLV.addSubTLV(subTLV);
            } else if (selItem.equals(BP_TEKGraceTime.fullTypeInfo)) {
                if (spTLV.subTypePresent(6)) {
                    alreadyPresent();
                    return;
                }
                subTLV = new BP_TEKGraceTime(spTLV, 3600);
                spTLV.addSubTLV(subTLV);
            } else if (selItem.equals(BP_AuthRejectWaitTimeout.fullTypeInfo)) {
                if (spTLV.subTypePresent(7)) {
                    alreadyPresent();
                    return;
                }
                subTLV = new BP_AuthRejectWaitTimeout(spTLV, 60);
                spTLV.addSubTLV(subTLV);
            } else if (selItem.equals(BP_SAMapWaitTimeout.fullTypeInfo)) {
                if (spTLV.subTypePresent(8)) {
                    alreadyPresent();
                    return;
                }
                subTLV = new BP_SAMapWaitTimeout(spTLV, 1);
                spTLV.addSubTLV(subTLV);
            } else if (selItem.equals(BP_SAMapMaxRetries.fullTypeInfo)) {
                if (spTLV.subTypePresent(9)) {
                    alreadyPresent();
                    return;
                }
                subTLV = new BP_SAMapMaxRetries(spTLV, 4);
                spTLV.addSubTLV(subTLV);
            }
            // subTLV is still null when the selection matched no branch, and it is passed on as
            // null.
            displose_dialog_and_refresh_gui(subTLV);
        } catch (Exception e1) {
            // Any failure ends here as an error dialog instead of leaving the event handler. This
            // includes a source that is not a JComboBox or a node whose user object is not a
            // TLV_BaselinePrivacy.
            JOptionPane.showMessageDialog(itsGUI, e1, Messages.getString("ConfigFileGUI.error"), JOptionPane.ERROR_MESSAGE);
        }
    }

    /**
     * Adds one DOCSIS 1.0 Class of Service sub-TLV, sub-types 1 to 7. The class ID starts from a
     * free ID and not from a fixed value.
     */
    private void addDOCS10_CoSTLV(ActionEvent e, DefaultMutableTreeNode dmtn) {
        try {
            JComboBox mbcombo = (JComboBox) e.getSource();
            String selItem = (String) mbcombo.getSelectedItem();

            TLV_DOCSIS_1_0_COS spTLV = (TLV_DOCSIS_1_0_COS) dmtn.getUserObject();
            SubTLV subTLV = null;

            if (selItem.equals(DOCS10_ClassID.fullTypeInfo)) {
                if (spTLV.subTypePresent(1)) {
                    alreadyPresent();
                    return;
                }
                // getFirstFreeID returns -1 once every ID is taken, and then no class ID is added.
                if (spTLV.getFirstFreeID() == -1) {
                    alreadyPresent(Messages.getString("ConfigFileGUI.allIdsInUse"));
                    return;
                }
                int id = spTLV.getFirstFreeID();
                if (id == -1) {
                    JOptionPane.showMessageDialog(itsGUI, Messages.getString("ConfigFileGUI.noIdsAvailabe"));
                } else {
                    // The new class ID takes the lowest free ID as its value.
                    subTLV = new DOCS10_ClassID(spTLV, spTLV.getFirstFreeID());
                    spTLV.addSubTLV(subTLV);
                }
            } else if (selItem.equals(DOCS10_MaxDSRate.fullTypeInfo)) {
                if (spTLV.subTypePresent(2)) {
                    alreadyPresent();
                    return;
                }
                // The starting maximum downstream rate is 1000000.
                subTLV = new DOCS10_MaxDSRate(spTLV, 1000000);
                spTLV.addSubTLV(subTLV);
            } else if (selItem.equals(DOCS10_MaxUSRate.fullTypeInfo)) {
                if (spTLV.subTypePresent(3)) {
                    alreadyPresent();
                    return;
                }
                // The starting maximum upstream rate is 128000.
                subTLV = new DOCS10_MaxUSRate(spTLV, 128000);
                spTLV.addSubTLV(subTLV);
            } else if (selItem.equals(DOCS10_USChannelPriority.fullTypeInfo)) {
                if (spTLV.subTypePresent(4)) {
                    alreadyPresent();
                    return;
                }
                subTLV = new DOCS10_USChannelPriority(spTLV, 0);
                spTLV.addSubTLV(subTLV);
            } else if (selItem.equals(DOCS10_GuaranteedMinUSRate.fullTypeInfo)) {
                if (spTLV.subTypePresent(5)) {
                    alreadyPresent();
                    return;
                }
                subTLV = new DOCS10_GuaranteedMinUSRate(spTLV, 0);
                spTLV.addSubTLV(subTLV);
            } else if (selItem.equals(DOCS10_MaxUSBurst.fullTypeInfo)) {
                if (spTLV.subTypePresent(6)) {
                    alreadyPresent();
                    return;
                }
                subTLV = new DOCS10_MaxUSBurst(spTLV, 0);
                spTLV.addSubTLV(subTLV);
            } else if (selItem.equals(DOCS10_COSPrivacy.fullTypeInfo)) {
                if (spTLV.subTypePresent(7)) {
                    alreadyPresent();
                    return;
                }
                // Class of service privacy takes a boolean and starts as false.
                subTLV = new DOCS10_COSPrivacy(spTLV, false);
                spTLV.addSubTLV(subTLV);
            }
            displose_dialog_and_refresh_gui(subTLV);
        } catch (Exception e1) {
            // A failure shows the same error dialog as the Baseline Privacy handler, including a
            // cast failure when the node does not hold a TLV_DOCSIS_1_0_COS.
            JOptionPane.showMessageDialog(itsGUI, e1, Messages.getString("ConfigFileGUI.error"), JOptionPane.ERROR_MESSAGE);
        }
    }

}
