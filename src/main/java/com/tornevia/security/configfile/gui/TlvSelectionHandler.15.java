package com.tornevia.security.configfile.gui;
import com.tornevia.security.configfile.ConfigFileGUI;
import com.tornevia.security.configfile.ISubTLV;
import com.tornevia.security.configfile.Messages;
import com.tornevia.security.configfile.SubTLV;
import com.tornevia.security.configfile.tlvs.tlvsub2types.L2VPN_BGPSubtype;
import com.tornevia.security.configfile.tlvs.tlvsub2types.L2VPN_SOAMSubtype;
import com.tornevia.security.configfile.tlvs.tlvsub3types.BGP_CEID_VEID;
import com.tornevia.security.configfile.tlvs.tlvsub3types.BGP_RouteDistinguisher;
import com.tornevia.security.configfile.tlvs.tlvsub3types.BGP_RouteTargetExport;
import com.tornevia.security.configfile.tlvs.tlvsub3types.BGP_RouteTargetImport;
import com.tornevia.security.configfile.tlvs.tlvsub3types.BGP_VPNID;
import com.tornevia.security.configfile.tlvs.tlvsub3types.L2VPN_NSI_Ieee8021ah;
import com.tornevia.security.configfile.tlvs.tlvsub3types.L2VPN_NSI_MplsPw;
import com.tornevia.security.configfile.tlvs.tlvsub3types.SOAM_FaultManagement;
import com.tornevia.security.configfile.tlvs.tlvsub3types.SOAM_MEP;
import com.tornevia.security.configfile.tlvs.tlvsub3types.SOAM_PerformanceManagement;
import com.tornevia.security.configfile.tlvs.tlvsub3types.SOAM_RemoteMEP;
import com.tornevia.security.configfile.tlvs.tlvsub4types.FaultManagement_ContinuityCheck;
import com.tornevia.security.configfile.tlvs.tlvsub4types.FaultManagement_LinktraceFunction;
import com.tornevia.security.configfile.tlvs.tlvsub4types.FaultManagement_LoopbackFunction;
import com.tornevia.security.configfile.tlvs.tlvsub4types.IEEE_8021_AH_B_DA;
import com.tornevia.security.configfile.tlvs.tlvsub4types.IEEE_8021_AH_B_DEI;
import com.tornevia.security.configfile.tlvs.tlvsub4types.IEEE_8021_AH_B_PCP;
import com.tornevia.security.configfile.tlvs.tlvsub4types.IEEE_8021_AH_B_TCI;
import com.tornevia.security.configfile.tlvs.tlvsub4types.IEEE_8021_AH_B_TPID;
import com.tornevia.security.configfile.tlvs.tlvsub4types.IEEE_8021_AH_B_VID;
import com.tornevia.security.configfile.tlvs.tlvsub4types.IEEE_8021_AH_I_DEI;
import com.tornevia.security.configfile.tlvs.tlvsub4types.IEEE_8021_AH_I_PCP;
import com.tornevia.security.configfile.tlvs.tlvsub4types.IEEE_8021_AH_I_SID;
import com.tornevia.security.configfile.tlvs.tlvsub4types.IEEE_8021_AH_I_TCI;
import com.tornevia.security.configfile.tlvs.tlvsub4types.IEEE_8021_AH_I_TPID;
import com.tornevia.security.configfile.tlvs.tlvsub4types.IEEE_8021_AH_I_UCA;
import com.tornevia.security.configfile.tlvs.tlvsub4types.MEP_Id;
import com.tornevia.security.configfile.tlvs.tlvsub4types.MEP_MAName;
import com.tornevia.security.configfile.tlvs.tlvsub4types.MEP_MDLevel;
import com.tornevia.security.configfile.tlvs.tlvsub4types.MEP_MDName;
import com.tornevia.security.configfile.tlvs.tlvsub4types.MPLS_BackupPeerIp;
import com.tornevia.security.configfile.tlvs.tlvsub4types.MPLS_BackupPwId;
import com.tornevia.security.configfile.tlvs.tlvsub4types.MPLS_PeerIp;
import com.tornevia.security.configfile.tlvs.tlvsub4types.MPLS_PwId;
import com.tornevia.security.configfile.tlvs.tlvsub4types.MPLS_PwType;
import com.tornevia.security.configfile.tlvs.tlvsub4types.PerformanceManagement_FrameDelay;
import com.tornevia.security.configfile.tlvs.tlvsub4types.PerformanceManagement_FrameLoss;
import com.tornevia.security.configfile.tlvs.tlvsub4types.RemoteMEP_Id;
import com.tornevia.security.configfile.tlvs.tlvsub4types.RemoteMEP_MAName;
import com.tornevia.security.configfile.tlvs.tlvsub4types.RemoteMEP_MDLevel;
import com.tornevia.security.configfile.tlvs.tlvsub4types.RemoteMEP_MDName;
import com.tornevia.security.configfile.tlvs.tlvsub5types.FrameDelay_Enable;
import com.tornevia.security.configfile.tlvs.tlvsub5types.FrameDelay_OneWayTwoWay;
import com.tornevia.security.configfile.tlvs.tlvsub5types.FrameDelay_Periodicity;
import com.tornevia.security.configfile.tlvs.tlvsub5types.FrameLoss_Enable;
import com.tornevia.security.configfile.tlvs.tlvsub5types.FrameLoss_Periodicity;

import java.awt.event.ActionEvent;
import java.util.ArrayList;

import javax.swing.JComboBox;
import javax.swing.JOptionPane;
import javax.swing.tree.DefaultMutableTreeNode;

/**
 * Adds one sub-TLV, picked by name in a combo box, under the tree node the user has selected.
 * There is one method per parent type. Each one matches the selected string against the
 * fullTypeInfo of the child classes that parent allows, and a child type may appear only once per
 * parent.
 */
public class TlvSelectionHandler {
    /**
     * Parent component for the error dialogs shown when adding a sub-TLV fails.
     */
    private ConfigFileGUI itsGUI;

    /**
     * Adds a child to an L2VPN_NSI_MplsPw node; types 1 to 5 are each allowed once.
     */
    private void addMplsPw(ActionEvent e, DefaultMutableTreeNode dmtn) {
        try {
            // The choice is read from the combo box that fired the event, so the cast fails for
            // any other source.
            JComboBox box = (JComboBox) e.getSource();
            String s = (String) box.getSelectedItem();

            // The user is expecting a MplsPw: the new object can be added immediately
            L2VPN_NSI_MplsPw base = (L2VPN_NSI_MplsPw) dmtn.getUserObject();
            SubTLV subtlv = null;

            if (s.equals(MPLS_PwId.fullTypeInfo)) {
                // Each number passed to subTypePresent must stay paired with the class created in
                // the same branch. If they drift apart, a second copy of a type gets through or a
                // first copy is refused.
                if (base.subTypePresent(1)) {
                    // On a duplicate nothing is created or attached, and
                    // displose_dialog_and_refresh_gui is not called.
                    alreadyPresent();
                    return;
                }

                subtlv = new MPLS_PwId(base, 1L);
            } else if (s.equals(MPLS_PeerIp.fullTypeInfo)) {
                if (base.subTypePresent(2)) {
                    alreadyPresent();
                    return;
                }

                // The starting value is a four-byte array, the same as the backup peer below.
                subtlv = new MPLS_PeerIp(base, new byte[]{1, 1, 1, 1});
            } else if (s.equals(MPLS_PwType.fullTypeInfo)) {
                if (base.subTypePresent(3)) {
                    alreadyPresent();
                    return;
                }

                subtlv = new MPLS_PwType(base, 5);
            } else if (s.equals(MPLS_BackupPwId.fullTypeInfo)) {
                if (base.subTypePresent(4)) {
                    alreadyPresent();
                    return;
                }

                // The backup id starts at 1L, like the primary id.
                subtlv = new MPLS_BackupPwId(base, 1L);
            } else if (s.equals(MPLS_BackupPeerIp.fullTypeInfo)) {
                if (base.subTypePresent(5)) {
                    alreadyPresent();
                    return;
                }

                subtlv = new MPLS_BackupPeerIp(base, new byte[]{1, 1, 1, 1});
            }

            // The child is attached before displose_dialog_and_refresh_gui runs, so the refreshed
            // tree already holds it. If the refresh throws, the sub-TLV stays attached and the
            // error dialog is shown anyway.
            base.addSubTLV(subtlv);
            displose_dialog_and_refresh_gui(subtlv);
        }
        /* Catch and show ALL exceptions */ catch (Exception ex) {
            // Every failure lands here. That includes a null selection (thrown by s.equals), an
            // event source that is not a JComboBox, and a node whose user object is not the
            // expected parent class. A failure before addSubTLV leaves the parent unchanged.
            JOptionPane.showMessageDialog(itsGUI, ex, Messages.getString("ConfigFileGUI.error"),
                    JOptionPane.ERROR_MESSAGE);
        }
    }

    /**
     * Adds a child to an L2VPN_NSI_Ieee8021ah node; types 1 to 12 are each allowed once and are
     * checked in numeric order.
     */
    private void addL2VPN_AH(ActionEvent e, DefaultMutableTreeNode dmtn) {
        try {
            JComboBox box = (JComboBox) e.getSource();
            String s = (String) box.getSelectedItem();

            // The user is expecting a L2VPN_AH: the new object can be added immediately
            L2VPN_NSI_Ieee8021ah base = (L2VPN_NSI_Ieee8021ah) dmtn.getUserObject();
            SubTLV subtlv = null;

            if (s.equals(IEEE_8021_AH_I_TCI.fullTypeInfo)) {
                if (base.subTypePresent(1)) {
                    alreadyPresent();
                    return;
                }

                // Starting values are fixed-size byte arrays: 4 bytes for I_TCI, 6 for B_DA, 3 for
                // I_SID, 2 for both TCI/TPID fields and B_VID, and 1 for each PCP, DEI and UCA
                // field.
                subtlv = new IEEE_8021_AH_I_TCI(base, new byte[]{0, 0, 0, 1});
            } else if (s.equals(IEEE_8021_AH_B_DA.fullTypeInfo)) {
                if (base.subTypePresent(2)) {
                    alreadyPresent();
                    return;
                }

                subtlv = new IEEE_8021_AH_B_DA(base, new byte[]{10, 11, 12, 13, 14, 15});
            } else if (s.equals(IEEE_8021_AH_B_TCI.fullTypeInfo)) {
                if (base.subTypePresent(3)) {
                    alreadyPresent();
                    return;
                }

                subtlv = new IEEE_8021_AH_B_TCI(base, new byte[]{0, 1});
            } else if (s.equals(IEEE_8021_AH_I_TPID.fullTypeInfo)) {
                if (base.subTypePresent(4)) {
                    alreadyPresent();
                    return;
                }

                subtlv = new IEEE_8021_AH_I_TPID(base, new byte[]{0, 1});
            } else if (s.equals(IEEE_8021_AH_I_PCP.fullTypeInfo)) {
                if (base.subTypePresent(5)) {
                    alreadyPresent();
                    return;
                }

                subtlv = new IEEE_8021_AH_I_PCP(base, new byte[]{1});
            } else if (s.equals(IEEE_8021_AH_I_DEI.fullTypeInfo)) {
                if (base.subTypePresent(6)) {
                    alreadyPresent();
                    return;
                }

                subtlv = new IEEE_8021_AH_I_DEI(base, new byte[]{1});
            } else if (s.equals(IEEE_8021_AH_I_UCA.fullTypeInfo)) {
                if (base.subTypePresent(7)) {
                    alreadyPresent();
                    return;
                }

                subtlv = new IEEE_8021_AH_I_UCA(base, new byte[]{1});
            } else if (s.equals(IEEE_8021_AH_I_SID.fullTypeInfo)) {
                if (base.subTypePresent(8)) {
                    alreadyPresent();
                    return;
                }

                subtlv = new IEEE_8021_AH_I_SID(base, new byte[]{0, 0, 1});
            } else if (s.equals(IEEE_8021_AH_B_TPID.fullTypeInfo)) {
                if (base.subTypePresent(9)) {
                    alreadyPresent();
                    return;
                }

                subtlv = new IEEE_8021_AH_B_TPID(base, new byte[]{0, 1});
            } else if (s.equals(IEEE_8021_AH_B_PCP.fullTypeInfo)) {
                if (base.subTypePresent(10)) {
                    alreadyPresent();
                    return;
                }

                subtlv = new IEEE_8021_AH_B_PCP(base, new byte[]{1});
            } else if (s.equals(IEEE_8021_AH_B_DEI.fullTypeInfo)) {
                if (base.subTypePresent(11)) {
                    alreadyPresent();
                    return;
                }

                subtlv = new IEEE_8021_AH_B_DEI(base, new byte[]{1});
            } else if (s.equals(IEEE_8021_AH_B_VID.fullTypeInfo)) {
                if (base.subTypePresent(12)) {
                    alreadyPresent();
                    return;
                }

                subtlv = new IEEE_8021_AH_B_VID(base, new byte[]{0, 1});
            }

            base.addSubTLV(subtlv);
            displose_dialog_and_refresh_gui(subtlv);
        }
        /* Catch and show ALL exceptions */ catch (Exception ex) {
            JOptionPane.showMessageDialog(itsGUI, ex, Messages.getString("ConfigFileGUI.error"),
                    JOptionPane.ERROR_MESSAGE);
        }
    }

    /**
     * Adds one of the four container children to an L2VPN_SOAMSubtype node.
     */
    private void addSoam(ActionEvent e, DefaultMutableTreeNode dmtn) {
        try {
            JComboBox box = (JComboBox) e.getSource();
            String s = (String) box.getSelectedItem();

            // The user is expecting a soam: the new object can be added immediately
            L2VPN_SOAMSubtype base = (L2VPN_SOAMSubtype) dmtn.getUserObject();
            SubTLV subtlv = null;

            if (s.equals(SOAM_MEP.fullTypeInfo)) {
                if (base.subTypePresent(1)) {
                    alreadyPresent();
                    return;
                }

                // Each container starts with a new empty list of children. Its own children are
                // added later by addMep, addRemoteMep, addFaultManagement or
                // addPerformanceManagement, once that container's node is selected.
                subtlv = new SOAM_MEP(base, new ArrayList<ISubTLV>());
            } else if (s.equals(SOAM_RemoteMEP.fullTypeInfo)) {
                if (base.subTypePresent(2)) {
                    alreadyPresent();
                    return;
                }

                subtlv = new SOAM_RemoteMEP(base, new ArrayList<ISubTLV>());
            } else if (s.equals(SOAM_FaultManagement.fullTypeInfo)) {
                if (base.subTypePresent(3)) {
                    alreadyPresent();
                    return;
                }

                subtlv = new SOAM_FaultManagement(base, new ArrayList<ISubTLV>());
            } else if (s.equals(SOAM_PerformanceManagement.fullTypeInfo)) {
                if (base.subTypePresent(4)) {
                    alreadyPresent();
                    return;
                }

                subtlv = new SOAM_PerformanceManagement(base, new ArrayList<ISubTLV>());
            }

            base.addSubTLV(subtlv);
            displose_dialog_and_refresh_gui(subtlv);
        }
        /* Catch and show ALL exceptions */ catch (Exception ex) {
            JOptionPane.showMessageDialog(itsGUI, ex, Messages.getString("ConfigFileGUI.error"),
                    JOptionPane.ERROR_MESSAGE);
        }
    }

    /**
     * Adds a child to a SOAM_MEP node; types 1 to 4 are each allowed once.
     */
    private void addMep(ActionEvent e, DefaultMutableTreeNode dmtn) {
        try {
            JComboBox box = (JComboBox) e.getSource();
            String s = (String) box.getSelectedItem();

            // The user is expecting a soam_mep: the new object can be added immediately
            SOAM_MEP base = (SOAM_MEP) dmtn.getUserObject();
            SubTLV subtlv = null;

            if (s.equals(MEP_MDLevel.fullTypeInfo)) {
                if (base.subTypePresent(1)) {
                    alreadyPresent();
                    return;
                }

                // The level starts at 0, the two names start as fixed text, and the id starts at
                // 1. addRemoteMep uses the same starting values.
                subtlv = new MEP_MDLevel(base, 0);
            } else if (s.equals(MEP_MDName.fullTypeInfo)) {
                if (base.subTypePresent(2)) {
                    alreadyPresent();
                    return;
                }

                subtlv = new MEP_MDName(base, "MD Name");
            } else if (s.equals(MEP_MAName.fullTypeInfo)) {
                if (base.subTypePresent(3)) {
                    alreadyPresent();
                    return;
                }

                subtlv = new MEP_MAName(base, "MA Name");
            } else if (s.equals(MEP_Id.fullTypeInfo)) {
                if (base.subTypePresent(4)) {
                    alreadyPresent();
                    return;
                }

                subtlv = new MEP_Id(base, 1);
            }

            base.addSubTLV(subtlv);
            displose_dialog_and_refresh_gui(subtlv);
        }
        /* Catch and show ALL exceptions */ catch (Exception ex) {
            JOptionPane.showMessageDialog(itsGUI, ex, Messages.getString("ConfigFileGUI.error"),
                    JOptionPane.ERROR_MESSAGE);
        }
    }

    /**
     * Adds a child to a SOAM_RemoteMEP node. It mirrors addMep, with the same type numbers and
     * starting values.
     */
    private void addRemoteMep(ActionEvent e, DefaultMutableTreeNode dmtn) {
        try {
            JComboBox box = (JComboBox) e.getSource();
            String s = (String) box.getSelectedItem();

            // The user is expecting a soam_remote_mep: the new object can be added immediately
            SOAM_RemoteMEP base = (SOAM_RemoteMEP) dmtn.getUserObject();
            SubTLV subtlv = null;

            if (s.equals(RemoteMEP_MDLevel.fullTypeInfo)) {
                if (base.subTypePresent(1)) {
                    alreadyPresent();
                    return;
                }

                subtlv = new RemoteMEP_MDLevel(base, 0);
            } else if (s.equals(RemoteMEP_MDName.fullTypeInfo)) {
                if (base.subTypePresent(2)) {
                    alreadyPresent();
                    return;
                }

                subtlv = new RemoteMEP_MDName(base, "MD Name");
            } else if (s.equals(RemoteMEP_MAName.fullTypeInfo)) {
                if (base.subTypePresent(3)) {
                    alreadyPresent();
                    return;
                }

                subtlv = new RemoteMEP_MAName(base, "MA Name");
            } else if (s.equals(RemoteMEP_Id.fullTypeInfo)) {
                if (base.subTypePresent(4)) {
                    alreadyPresent();
                    return;
                }

                subtlv = new RemoteMEP_Id(base, 1);
            }

            base.addSubTLV(subtlv);
            displose_dialog_and_refresh_gui(subtlv);
        }
        /* Catch and show ALL exceptions */ catch (Exception ex) {
            JOptionPane.showMessageDialog(itsGUI, ex, Messages.getString("ConfigFileGUI.error"),
                    JOptionPane.ERROR_MESSAGE);
        }
    }

    /**
     * Adds a child to a SOAM_FaultManagement node; types 1 to 3 are each allowed once.
     */
    private void addFaultManagement(ActionEvent e, DefaultMutableTreeNode dmtn) {
        try {
            JComboBox box = (JComboBox) e.getSource();
            String s = (String) box.getSelectedItem();

            // The user is expecting a faultmanagement: the new object can be added immediately
            SOAM_FaultManagement base = (SOAM_FaultManagement) dmtn.getUserObject();
            SubTLV subtlv = null;

            if (s.equals(FaultManagement_ContinuityCheck.fullTypeInfo)) {
                if (base.subTypePresent(1)) {
                    alreadyPresent();
                    return;
                }

                // Continuity check starts at 0, and both loopback and linktrace start as false.
                subtlv = new FaultManagement_ContinuityCheck(base, 0);
            } else if (s.equals(FaultManagement_LoopbackFunction.fullTypeInfo)) {
                if (base.subTypePresent(2)) {
                    alreadyPresent();
                    return;
                }

                subtlv = new FaultManagement_LoopbackFunction(base, false);
            } else if (s.equals(FaultManagement_LinktraceFunction.fullTypeInfo)) {
                if (base.subTypePresent(3)) {
                    alreadyPresent();
                    return;
                }

                subtlv = new FaultManagement_LinktraceFunction(base, false);
            }

            base.addSubTLV(subtlv);
            displose_dialog_and_refresh_gui(subtlv);
        }
        /* Catch and show ALL exceptions */ catch (Exception ex) {
            JOptionPane.showMessageDialog(itsGUI, ex, Messages.getString("ConfigFileGUI.error"),
                    JOptionPane.ERROR_MESSAGE);
        }
    }

    /**
     * Adds one of the two container children to a SOAM_PerformanceManagement node.
     */
    private void addPerformanceManagement(ActionEvent e, DefaultMutableTreeNode dmtn) {
        try {
            JComboBox box = (JComboBox) e.getSource();
            String s = (String) box.getSelectedItem();

            // The user is expecting a performancemanagement: the new object can be added immediately
            SOAM_PerformanceManagement base = (SOAM_PerformanceManagement) dmtn.getUserObject();
            SubTLV subtlv = null;

            if (s.equals(PerformanceManagement_FrameDelay.fullTypeInfo)) {
                if (base.subTypePresent(1)) {
                    alreadyPresent();
                    return;
                }

                // Both containers start empty. addDelayMeasurement and addLossMeasurement fill
                // them later from their own nodes.
                subtlv = new PerformanceManagement_FrameDelay(base, new ArrayList<ISubTLV>());
            } else if (s.equals(PerformanceManagement_FrameLoss.fullTypeInfo)) {
                if (base.subTypePresent(2)) {
                    alreadyPresent();
                    return;
                }

                subtlv = new PerformanceManagement_FrameLoss(base, new ArrayList<ISubTLV>());
            }

            base.addSubTLV(subtlv);
            displose_dialog_and_refresh_gui(subtlv);
        }
        /* Catch and show ALL exceptions */ catch (Exception ex) {
            JOptionPane.showMessageDialog(itsGUI, ex, Messages.getString("ConfigFileGUI.error"),
                    JOptionPane.ERROR_MESSAGE);
        }
    }

    /**
     * Adds a child to a PerformanceManagement_FrameDelay node; types 1 to 3 are each allowed once.
     */
    private void addDelayMeasurement(ActionEvent e, DefaultMutableTreeNode dmtn) {
        try {
            JComboBox box = (JComboBox) e.getSource();
            String s = (String) box.getSelectedItem();

            // The user is expecting a DelayMeasurement: the new object can be added immediately
            PerformanceManagement_FrameDelay base = (PerformanceManagement_FrameDelay) dmtn.getUserObject();
            SubTLV subtlv = null;

            if (s.equals(FrameDelay_Enable.fullTypeInfo)) {
                if (base.subTypePresent(1)) {
                    alreadyPresent();
                    return;
                }

                // Enable starts false while one-way/two-way starts true, so the two flags do not
                // share a default.
                subtlv = new FrameDelay_Enable(base, false);
            } else if (s.equals(FrameDelay_OneWayTwoWay.fullTypeInfo)) {
                if (base.subTypePresent(2)) {
                    alreadyPresent();
                    return;
                }

                subtlv = new FrameDelay_OneWayTwoWay(base, true);
            } else if (s.equals(FrameDelay_Periodicity.fullTypeInfo)) {
                if (base.subTypePresent(3)) {
                    alreadyPresent();
                    return;
                }

                // Periodicity starts at 0 here and in addLossMeasurement.
                subtlv = new FrameDelay_Periodicity(base, 0);
            }

            base.addSubTLV(subtlv);
            displose_dialog_and_refresh_gui(subtlv);
        }
        /* Catch and show ALL exceptions */ catch (Exception ex) {
            JOptionPane.showMessageDialog(itsGUI, ex, Messages.getString("ConfigFileGUI.error"),
                    JOptionPane.ERROR_MESSAGE);
        }
    }

    /**
     * Adds a child to a PerformanceManagement_FrameLoss node; types 1 and 2 are each allowed once.
     */
    private void addLossMeasurement(ActionEvent e, DefaultMutableTreeNode dmtn) {
        try {
            JComboBox box = (JComboBox) e.getSource();
            String s = (String) box.getSelectedItem();

            // The user is expecting a LossMeasurement: the new object can be added immediately
            PerformanceManagement_FrameLoss base = (PerformanceManagement_FrameLoss) dmtn.getUserObject();
            SubTLV subtlv = null;

            if (s.equals(FrameLoss_Enable.fullTypeInfo)) {
                if (base.subTypePresent(1)) {
                    alreadyPresent();
                    return;
                }

                subtlv = new FrameLoss_Enable(base, false);
            } else if (s.equals(FrameLoss_Periodicity.fullTypeInfo)) {
                if (base.subTypePresent(2)) {
                    alreadyPresent();
                    return;
                }

                subtlv = new FrameLoss_Periodicity(base, 0);
            }

            base.addSubTLV(subtlv);
            displose_dialog_and_refresh_gui(subtlv);
        }
        /* Catch and show ALL exceptions */ catch (Exception ex) {
            JOptionPane.showMessageDialog(itsGUI, ex, Messages.getString("ConfigFileGUI.error"),
                    JOptionPane.ERROR_MESSAGE);
        }
    }

    /**
     * Adds a child to an L2VPN_BGPSubtype node; types 1 to 5 are each allowed once.
     */
    private void addBgp(ActionEvent e, DefaultMutableTreeNode dmtn) {
        try {
            JComboBox box = (JComboBox) e.getSource();
            String s = (String) box.getSelectedItem();

            // The user is expecting a L2VPN_BGP type: the new object can be added immediately
            L2VPN_BGPSubtype base = (L2VPN_BGPSubtype) dmtn.getUserObject();
            SubTLV subtlv = null;

            if (s.equals(BGP_VPNID.fullTypeInfo)) {
                if (base.subTypePresent(1)) {
                    alreadyPresent();
                    return;
                }

                // The VPN id is passed as a long, like the pseudowire ids in addMplsPw.
                subtlv = new BGP_VPNID(base, 1L);
            } else if (s.equals(BGP_RouteDistinguisher.fullTypeInfo)) {
                if (base.subTypePresent(2)) {
                    alreadyPresent();
                    return;
                }

                // The route distinguisher and both route targets start as eight-byte arrays.
                subtlv = new BGP_RouteDistinguisher(base, new byte[]{1, 1, 1, 1, 0, 0, 0, 1});
            } else if (s.equals(BGP_RouteTargetImport.fullTypeInfo)) {
                if (base.subTypePresent(3)) {
                    alreadyPresent();
                    return;
                }

                // Import and export start with identical bytes, so a freshly added pair matches
                // until one of them is edited.
                subtlv = new BGP_RouteTargetImport(base, new byte[]{0, 0, 0, 1, 1, 1, 1, 1});
            } else if (s.equals(BGP_RouteTargetExport.fullTypeInfo)) {
                if (base.subTypePresent(4)) {
                    alreadyPresent();
                    return;
                }

                subtlv = new BGP_RouteTargetExport(base, new byte[]{0, 0, 0, 1, 1, 1, 1, 1});
            } else if (s.equals(BGP_CEID_VEID.fullTypeInfo)) {
                if (base.subTypePresent(5)) {
                    alreadyPresent();
                    return;
                }

                // BGP_CEID_VEID starts at 5.
                subtlv = new BGP_CEID_VEID(base, 5);
            }

            base.addSubTLV(subtlv);
            displose_dialog_and_refresh_gui(subtlv);
        }
        /* Catch and show ALL exceptions */ catch (Exception ex) {
            JOptionPane.showMessageDialog(itsGUI, ex, Messages.getString("ConfigFileGUI.error"),
                    JOptionPane.ERROR_MESSAGE);
        }
    }

}
