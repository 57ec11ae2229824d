package com.tornevia.security.configfile.gui;

import com.tornevia.security.configfile.ConfigFileGUI;
import com.tornevia.security.configfile.ISubTLV;
import com.tornevia.security.configfile.Messages;
import com.tornevia.security.configfile.SubTLV;
import com.tornevia.security.configfile.tlvs.TLV_ExtensionField;
import com.tornevia.security.configfile.tlvs.TLV_GenericSub;
import com.tornevia.security.configfile.tlvs.docsis30.TLV_ChannelAssignmentConfigurationSettings;
import com.tornevia.security.configfile.tlvs.docsis30.TLV_StaticMulticastSessionEncoding;
import com.tornevia.security.configfile.tlvs.tlvsub1types.CLAS_IPPacketClassification;
import com.tornevia.security.configfile.tlvs.tlvsub1types.CLAS_IPv6PacketClassification;
import com.tornevia.security.configfile.tlvs.tlvsub1types.DOWNCHANLIST_FrequencyRange;
import com.tornevia.security.configfile.tlvs.tlvsub1types.DOWNCHANLIST_SingleDownstreamChannel;
import com.tornevia.security.configfile.tlvs.tlvsub1types.ExtensionField_CmAttributeMasks;
import com.tornevia.security.configfile.tlvs.tlvsub1types.ExtensionField_CmRangingClassIdExtension;
import com.tornevia.security.configfile.tlvs.tlvsub1types.ExtensionField_DACEncoding;
import com.tornevia.security.configfile.tlvs.tlvsub1types.ExtensionField_ExtendedCmtsMic;
import com.tornevia.security.configfile.tlvs.tlvsub1types.ExtensionField_GroupId;
import com.tornevia.security.configfile.tlvs.tlvsub1types.ExtensionField_L2vpnEncoding;
import com.tornevia.security.configfile.tlvs.tlvsub1types.ExtensionField_MulticastJoin;
import com.tornevia.security.configfile.tlvs.tlvsub1types.ExtensionField_PolicyId;
import com.tornevia.security.configfile.tlvs.tlvsub1types.ExtensionField_Priority;
import com.tornevia.security.configfile.tlvs.tlvsub1types.ExtensionField_SavAuthorization;
import com.tornevia.security.configfile.tlvs.tlvsub1types.ExtensionField_ServiceTypeId;
import com.tornevia.security.configfile.tlvs.tlvsub1types.docsis30.CACS_ReceiveChannelAssignment;
import com.tornevia.security.configfile.tlvs.tlvsub1types.docsis30.CACS_TransmitChannelAssignment;
import com.tornevia.security.configfile.tlvs.tlvsub1types.docsis30.STATICMULTI_CMIMEncoding;
import com.tornevia.security.configfile.tlvs.tlvsub1types.docsis30.STATICMULTI_GroupEncoding;
import com.tornevia.security.configfile.tlvs.tlvsub1types.docsis30.STATICMULTI_SourceEncoding;
import com.tornevia.security.configfile.tlvs.tlvsub2types.DownFreqRange_ChannelType;
import com.tornevia.security.configfile.tlvs.tlvsub2types.DownFreqRange_End;
import com.tornevia.security.configfile.tlvs.tlvsub2types.DownFreqRange_Start;
import com.tornevia.security.configfile.tlvs.tlvsub2types.DownFreqRange_Step;
import com.tornevia.security.configfile.tlvs.tlvsub2types.DownFreqRange_Timeout;
import com.tornevia.security.configfile.tlvs.tlvsub2types.IP_DestinationAddress;
import com.tornevia.security.configfile.tlvs.tlvsub2types.IP_DestinationMask;
import com.tornevia.security.configfile.tlvs.tlvsub2types.IP_Protocol;
import com.tornevia.security.configfile.tlvs.tlvsub2types.IP_SourceAddress;
import com.tornevia.security.configfile.tlvs.tlvsub2types.IP_SourceMask;
import com.tornevia.security.configfile.tlvs.tlvsub2types.IP_TCPDestinationEnd;
import com.tornevia.security.configfile.tlvs.tlvsub2types.IP_TCPDestinationStart;
import com.tornevia.security.configfile.tlvs.tlvsub2types.IP_TCPSourceEnd;
import com.tornevia.security.configfile.tlvs.tlvsub2types.IP_TCPSourceStart;
import com.tornevia.security.configfile.tlvs.tlvsub2types.IP_ToS;
import com.tornevia.security.configfile.tlvs.tlvsub2types.IPv6_DestinationAddress;
import com.tornevia.security.configfile.tlvs.tlvsub2types.IPv6_DestinationPrefixLength;
import com.tornevia.security.configfile.tlvs.tlvsub2types.IPv6_FlowLabel;
import com.tornevia.security.configfile.tlvs.tlvsub2types.IPv6_NextHeaderType;
import com.tornevia.security.configfile.tlvs.tlvsub2types.IPv6_SourceAddress;
import com.tornevia.security.configfile.tlvs.tlvsub2types.IPv6_SourcePrefixLength;
import com.tornevia.security.configfile.tlvs.tlvsub2types.IPv6_TrafficClass;
import com.tornevia.security.configfile.tlvs.tlvsub2types.SingleDownChannel_ChannelType;
import com.tornevia.security.configfile.tlvs.tlvsub2types.SingleDownChannel_Frequency;
import com.tornevia.security.configfile.tlvs.tlvsub2types.SingleDownChannel_Timeout;

import java.awt.event.ActionEvent;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.util.ArrayList;

import javax.swing.JComboBox;
import javax.swing.JOptionPane;
import javax.swing.tree.DefaultMutableTreeNode;

/*
 * Handlers that read the chosen entry of a combo box and add the matching sub-TLV
 * to the selected TLV node, then refresh the GUI.
 */
public class TlvSelectionHandler {

    /**
     * Parent component for every error dialog raised by these handlers.
     */
    private ConfigFileGUI itsGUI;

    /**
     * Adds the extension-field sub-TLV named by the combo box selection to the TLV_ExtensionField
     * in dmtn. The selection must equal a class's fullTypeInfo text exactly.
     */
    private void addExtensionTLV(ActionEvent e, DefaultMutableTreeNode dmtn) {
        try {
            JComboBox box = (JComboBox) e.getSource();

            String s = (String) box.getSelectedItem();

            TLV_ExtensionField base = (TLV_ExtensionField) dmtn.getUserObject();
            SubTLV subtlv = null;

            // Each branch checks the sub-type code before creating anything, so a duplicate is
            // refused without touching base, and the early return also skips
            // displose_dialog_and_refresh_gui.
            if (s.equals(ExtensionField_PolicyId.fullTypeInfo)) {
                if (base.subTypePresent(1)) {
                    alreadyPresent();
                    return;
                }
                subtlv = new ExtensionField_PolicyId(base, 1);
                base.addSubTLV(subtlv);
            } else if (s.equals(ExtensionField_Priority.fullTypeInfo)) {
                if (base.subTypePresent(2)) {
                    alreadyPresent();
                    return;
                }
                subtlv = new ExtensionField_Priority(base, 1);
                base.addSubTLV(subtlv);
            } else if (s.equals(ExtensionField_GroupId.fullTypeInfo)) {
                if (base.subTypePresent(3)) {
                    alreadyPresent();
                    return;
                }
                subtlv = new ExtensionField_GroupId(base, 1);
                base.addSubTLV(subtlv);
            } else if (s.equals(ExtensionField_CmRangingClassIdExtension.fullTypeInfo)) {
                if (base.subTypePresent(4)) {
                    alreadyPresent();
                    return;
                }
                subtlv = new ExtensionField_CmRangingClassIdExtension(base, 1);
                base.addSubTLV(subtlv);
            } else if (s.equals(ExtensionField_L2vpnEncoding.fullTypeInfo)) {
                if (base.subTypePresent(5)) {
                    alreadyPresent();
                    return;
                }
                subtlv = new ExtensionField_L2vpnEncoding(base, new ArrayList<ISubTLV>());
                base.addSubTLV(subtlv);
            } else if (s.equals(ExtensionField_SavAuthorization.fullTypeInfo)) {
                subtlv = new ExtensionField_SavAuthorization(base, new ArrayList<ISubTLV>());
                base.addSubTLV(subtlv);
            } else if (s.equals(ExtensionField_ExtendedCmtsMic.fullTypeInfo)) {
                if (base.subTypePresent(6)) {
                    alreadyPresent();
                    return;
                }
                subtlv = new ExtensionField_ExtendedCmtsMic(base, new ArrayList<ISubTLV>());
                base.addSubTLV(subtlv);
            } else if (s.equals(ExtensionField_CmAttributeMasks.fullTypeInfo)) {
                subtlv = new ExtensionField_CmAttributeMasks(base, new ArrayList<ISubTLV>());
                base.addSubTLV(subtlv);
            } else if (s.equals(ExtensionField_MulticastJoin.fullTypeInfo)) {
                if (base.subTypePresent(10)) {
                    alreadyPresent();
                    return;
                }
                subtlv = new ExtensionField_MulticastJoin(base, new ArrayList<ISubTLV>());
                base.addSubTLV(subtlv);
            } else if (s.equals(ExtensionField_ServiceTypeId.fullTypeInfo)) {
                if (base.subTypePresent(11)) {
                    alreadyPresent();
                    return;
                }
                subtlv = new ExtensionField_ServiceTypeId(base, Messages.getString("ConfigFileGUI.private"));
                base.addSubTLV(subtlv);
            } else if (s.equals(ExtensionField_DACEncoding.fullTypeInfo)) {
                if (base.subTypePresent(12)) {
                    alreadyPresent();
                    return;
                }
                subtlv = new ExtensionField_DACEncoding(base, new byte[] { 1, 1, 1 });
                base.addSubTLV(subtlv);
            } else if (s.equals("Generic SubTLV")) {
                // Generic entry starts with type code 99 and a one-byte value; no duplicate check,
                // so several can coexist.
                subtlv = new TLV_GenericSub(base, 99, new byte[] { 3 });
                base.addSubTLV(subtlv);
            }

            // Reached with subtlv still null when the selected text matches no branch, so the
            // refresh call must accept null.
            displose_dialog_and_refresh_gui(subtlv);
        }
        catch (Exception ex) {
           
            // Any failure above lands here and is shown to the user instead of propagating: a
            // wrong event source or user object type (ClassCastException), a null selection
            // (NullPointerException from s.equals), or a constructor rejecting its default value.
            JOptionPane.showMessageDialog(itsGUI, ex, Messages.getString("ConfigFileGUI.error"),
                    JOptionPane.ERROR_MESSAGE);
        }
    }

    /**
     * Adds a transmit or receive channel assignment to the node's
     * TLV_ChannelAssignmentConfigurationSettings. Neither branch checks for an existing sub-type,
     * so repeated selections add duplicates.
     */
    private void addChannelAssignmentTLV(ActionEvent e, DefaultMutableTreeNode dmtn) {
        try {
            JComboBox box = (JComboBox) e.getSource();

            String s = (String) box.getSelectedItem();

            TLV_ChannelAssignmentConfigurationSettings base = (TLV_ChannelAssignmentConfigurationSettings) dmtn
                    .getUserObject();
            SubTLV subtlv = null;

            if (s.equals(CACS_TransmitChannelAssignment.fullTypeInfo)) {
                subtlv = new CACS_TransmitChannelAssignment(base, 1);
                base.addSubTLV(subtlv);
            }

            else if (s.equals(CACS_ReceiveChannelAssignment.fullTypeInfo)) {
                // Receive assignment starts at 300000000.
                subtlv = new CACS_ReceiveChannelAssignment(base, 300000000);
                base.addSubTLV(subtlv);
            }

            displose_dialog_and_refresh_gui(subtlv);
        }
        catch (Exception ex) {
           
            JOptionPane.showMessageDialog(itsGUI, ex, Messages.getString("ConfigFileGUI.error"),
                    JOptionPane.ERROR_MESSAGE);
        }
    }

    /**
     * Adds a static multicast sub-TLV to the node's TLV_StaticMulticastSessionEncoding. Group and
     * CMIM encodings are limited to one each; source encoding is not.
     */
    private void addStaticMultiTLV(ActionEvent e, DefaultMutableTreeNode dmtn) {
        try {
            JComboBox box = (JComboBox) e.getSource();

            String s = (String) box.getSelectedItem();

            TLV_StaticMulticastSessionEncoding base = (TLV_StaticMulticastSessionEncoding) dmtn
                    .getUserObject();
            SubTLV subtlv = null;

            if (s.equals(STATICMULTI_GroupEncoding.fullTypeInfo)) {
                if (base.subTypePresent(1)) {
                    alreadyPresent();
                    return;
                }
                // Group encoding starts as four zero bytes.
                subtlv = new STATICMULTI_GroupEncoding(base, new byte[] { 0, 0, 0, 0 });
                        base.addSubTLV(subtlv);
            }

            else if (s.equals(STATICMULTI_SourceEncoding.fullTypeInfo)) {
                subtlv = new STATICMULTI_SourceEncoding(base, new byte[] { 0, 0, 0, 0 });
                base.addSubTLV(subtlv);
            }

            else if (s.equals(STATICMULTI_CMIMEncoding.fullTypeInfo)) {
                if (base.subTypePresent(3)) {
                    alreadyPresent();
                    return;
                }
                // CMIM encoding starts as two zero bytes.
                subtlv = new STATICMULTI_CMIMEncoding(base, new byte[] { 0, 0 });
                base.addSubTLV(subtlv);
            }

            displose_dialog_and_refresh_gui(subtlv);
        }
        catch (Exception ex) {
           
            JOptionPane.showMessageDialog(itsGUI, ex, Messages.getString("ConfigFileGUI.error"),
                    JOptionPane.ERROR_MESSAGE);
        }
    }

    /**
     * Adds a timeout, frequency or channel-type sub-TLV to a single downstream channel; each
     * sub-type code 1 to 3 may appear only once.
     */
    private void addSingleDownChannelTLV(ActionEvent e, DefaultMutableTreeNode dmtn) {
        try {
            JComboBox box = (JComboBox) e.getSource();

            String s = (String) box.getSelectedItem();

            DOWNCHANLIST_SingleDownstreamChannel base = (DOWNCHANLIST_SingleDownstreamChannel) dmtn
                    .getUserObject();
            SubTLV subtlv = null;

            if (s.equals(SingleDownChannel_Timeout.fullTypeInfo)) {
                if (base.subTypePresent(1)) {
                    alreadyPresent();
                    return;
                }
                subtlv = new SingleDownChannel_Timeout(base, 0);
                base.addSubTLV(subtlv);
            }

            else if (s.equals(SingleDownChannel_Frequency.fullTypeInfo)) {
                if (base.subTypePresent(2)) {
                    alreadyPresent();
                    return;
                }
                // Frequency default is 112000000, the same value the frequency range uses for its
                // start and end.
                subtlv = new SingleDownChannel_Frequency(base, 112000000);
                base.addSubTLV(subtlv);
            }

            else if (s.equals(SingleDownChannel_ChannelType.fullTypeInfo)) {
                if (base.subTypePresent(3)) {
                    alreadyPresent();
                    return;
                }
                subtlv = new SingleDownChannel_ChannelType(base, true);
                base.addSubTLV(subtlv);
            }

            displose_dialog_and_refresh_gui(subtlv);
        }
        catch (Exception ex) {
            JOptionPane.showMessageDialog(itsGUI, ex, Messages.getString("ConfigFileGUI.error"),
                    JOptionPane.ERROR_MESSAGE);
        }
    }

    /**
     * Adds one of five sub-TLVs (codes 1 to 5) to a downstream frequency range; each may appear
     * only once.
     */
    private void addDownFrequencyRangeTLV(ActionEvent e, DefaultMutableTreeNode dmtn) {
        try {
            JComboBox box = (JComboBox) e.getSource();

            String s = (String) box.getSelectedItem();

            DOWNCHANLIST_FrequencyRange base = (DOWNCHANLIST_FrequencyRange) dmtn.getUserObject();
            SubTLV subtlv = null;

            if (s.equals(DownFreqRange_Timeout.fullTypeInfo)) {
                if (base.subTypePresent(1)) {
                    alreadyPresent();
                    return;
                }
                subtlv = new DownFreqRange_Timeout(base, 0);
                base.addSubTLV(subtlv);
            }

            else if (s.equals(DownFreqRange_Start.fullTypeInfo)) {
                if (base.subTypePresent(2)) {
                    alreadyPresent();
                    return;
                }
                // Start and End both default to 112000000, so a new range covers a single value
                // until one of them is edited.
                subtlv = new DownFreqRange_Start(base, 112000000);
                base.addSubTLV(subtlv);
            }

            else if (s.equals(DownFreqRange_End.fullTypeInfo)) {
                if (base.subTypePresent(3)) {
                    alreadyPresent();
                    return;
                }
                subtlv = new DownFreqRange_End(base, 112000000);
                base.addSubTLV(subtlv);
            }

            else if (s.equals(DownFreqRange_Step.fullTypeInfo)) {
                if (base.subTypePresent(4)) {
                    alreadyPresent();
                    return;
                }
                // Default step is 6000000, e.g. a range from 112000000 to 124000000 then holds
                // three values.
                subtlv = new DownFreqRange_Step(base, 6000000);
                base.addSubTLV(subtlv);
            }

            else if (s.equals(DownFreqRange_ChannelType.fullTypeInfo)) {
                if (base.subTypePresent(5)) {
                    alreadyPresent();
                    return;
                }
                subtlv = new DownFreqRange_ChannelType(base, true);
                base.addSubTLV(subtlv);
            }
            displose_dialog_and_refresh_gui(subtlv);
        }
        catch (Exception ex) {
           
            JOptionPane.showMessageDialog(itsGUI, ex, Messages.getString("ConfigFileGUI.error"),
                    JOptionPane.ERROR_MESSAGE);
        }
    }

    /**
     * Adds an IPv4 classifier sub-TLV (codes 1 to 10) to the node's CLAS_IPPacketClassification;
     * each code may appear only once.
     */
    private void addIPClassTLV(ActionEvent e, DefaultMutableTreeNode dmtn) {
        try {
            JComboBox box = (JComboBox) e.getSource();

            String s = (String) box.getSelectedItem();

            CLAS_IPPacketClassification base = (CLAS_IPPacketClassification) dmtn.getUserObject();
            SubTLV subtlv = null;

            if (s.equals(IP_ToS.fullTypeInfo)) {
                if (base.subTypePresent(1)) {
                    alreadyPresent();
                    return;
                }
                // (byte) 0xff is -1 as a signed Java byte but keeps the all-ones bit pattern
                // 11111111, which is what gets stored.
                subtlv = new IP_ToS(base, (byte) 0, (byte) 0xff, (byte) 0xff);
                base.addSubTLV(subtlv);
            }

            else if (s.equals(IP_Protocol.fullTypeInfo)) {
                if (base.subTypePresent(2)) {
                    alreadyPresent();
                    return;
                }
                // 0x100 is 256.
                subtlv = new IP_Protocol(base, 0x100);
                base.addSubTLV(subtlv);
            }

            else if (s.equals(IP_SourceAddress.fullTypeInfo)) {
                if (base.subTypePresent(3)) {
                    alreadyPresent();
                    return;
                }
                // InetAddress.getByName parses an address literal without a lookup, but a host
                // name in the message resource would trigger a name lookup and can throw
                // UnknownHostException, which the catch below reports.
                subtlv = new IP_SourceAddress(base, InetAddress.getByName(Messages.getString("ConfigFileGUI.defaultIP4Address"))); //$NON-NLS-1$
                base.addSubTLV(subtlv);
            }

            else if (s.equals(IP_SourceMask.fullTypeInfo)) {
                if (base.subTypePresent(4)) {
                    alreadyPresent();
                    return;
                }
                subtlv = new IP_SourceMask(base, InetAddress.getByName(Messages.getString("ConfigFileGUI.defaultNetmask"))); //$NON-NLS-1$
                base.addSubTLV(subtlv);
            }

            else if (s.equals(IP_DestinationAddress.fullTypeInfo)) {
                if (base.subTypePresent(5)) {
                    alreadyPresent();
                    return;
                }
                subtlv = new IP_DestinationAddress(base, InetAddress.getByName(Messages.getString("ConfigFileGUI.defaultIP4Address"))); //$NON-NLS-1$
                base.addSubTLV(subtlv);
            }

            else if (s.equals(IP_DestinationMask.fullTypeInfo)) {
                if (base.subTypePresent(6)) {
                    alreadyPresent();
                    return;
                }
                subtlv = new IP_DestinationMask(base, InetAddress.getByName(Messages.getString("ConfigFileGUI.defaultNetmask"))); //$NON-NLS-1$
                base.addSubTLV(subtlv);
            }

            else if (s.equals(IP_TCPSourceStart.fullTypeInfo)) {
                if (base.subTypePresent(7)) {
                    alreadyPresent();
                    return;
                }
                // Source port range defaults to 0 through 0xffff (65535), the whole 16-bit port
                // range.
                subtlv = new IP_TCPSourceStart(base, 0);
                base.addSubTLV(subtlv);
            }

            else if (s.equals(IP_TCPSourceEnd.fullTypeInfo)) {
                if (base.subTypePresent(8)) {
                    alreadyPresent();
                    return;
                }
                subtlv = new IP_TCPSourceEnd(base, 0xffff);
                base.addSubTLV(subtlv);
            }

            else if (s.equals(IP_TCPDestinationStart.fullTypeInfo)) {
                if (base.subTypePresent(9)) {
                    alreadyPresent();
                    return;
                }
                // Destination port range defaults to 0 through 0xffff (65535), like the source
                // range.
                subtlv = new IP_TCPDestinationStart(base, 0);
                base.addSubTLV(subtlv);
            }

            else if (s.equals(IP_TCPDestinationEnd.fullTypeInfo)) {
                if (base.subTypePresent(10)) {
                    alreadyPresent();
                    return;
                }
                subtlv = new IP_TCPDestinationEnd(base, 0xffff);
                base.addSubTLV(subtlv);
            }
            displose_dialog_and_refresh_gui(subtlv);
        }
        catch (Exception ex) {
           
            JOptionPane.showMessageDialog(itsGUI, ex, Messages.getString("ConfigFileGUI.error"),
                    JOptionPane.ERROR_MESSAGE);
        }
    }

    /**
     * Adds an IPv6 classifier sub-TLV (codes 1 to 7) to the node's CLAS_IPv6PacketClassification;
     * each code may appear only once.
     */
    private void addIPv6ClassTLV(ActionEvent e, DefaultMutableTreeNode dmtn) {
        try {
            JComboBox box = (JComboBox) e.getSource();

            String s = (String) box.getSelectedItem();

            CLAS_IPv6PacketClassification base = (CLAS_IPv6PacketClassification) dmtn.getUserObject();
            SubTLV subtlv = null;

            if (s.equals(IPv6_TrafficClass.fullTypeInfo)) {
                if (base.subTypePresent(1)) {
                    alreadyPresent();
                    return;
                }
                // Same byte encoding as the IPv4 ToS default: 0xff is stored as the all-ones byte.
                subtlv = new IPv6_TrafficClass(base, (byte) 0, (byte) 0xff, (byte) 0xff);
                base.addSubTLV(subtlv);
            }

            else if (s.equals(IPv6_FlowLabel.fullTypeInfo)) {
                if (base.subTypePresent(2)) {
                    alreadyPresent();
                    return;
                }
                // Flow label starts as four zero bytes.
                subtlv = new IPv6_FlowLabel(base, new byte[] { 0, 0, 0, 0 });
                base.addSubTLV(subtlv);
            }

            else if (s.equals(IPv6_NextHeaderType.fullTypeInfo)) {
                if (base.subTypePresent(3)) {
                    alreadyPresent();
                    return;
                }
                subtlv = new IPv6_NextHeaderType(base, 0);
                base.addSubTLV(subtlv);
            }

            else if (s.equals(IPv6_SourceAddress.fullTypeInfo)) {
                if (base.subTypePresent(4)) {
                    alreadyPresent();
                    return;
                }
                // The cast needs the configured default to be an IPv6 literal; if it resolves to
                // an IPv4 address getByName returns an Inet4Address and the cast throws
                // ClassCastException, reported by the catch below.
                subtlv = new IPv6_SourceAddress(base, (Inet6Address) Inet6Address.getByName(Messages.getString("ConfigFileGUI.defaultIP6Address"))); //$NON-NLS-1$
                base.addSubTLV(subtlv);
            }

            else if (s.equals(IPv6_SourcePrefixLength.fullTypeInfo)) {
                if (base.subTypePresent(5)) {
                    alreadyPresent();
                    return;
                }
                // Prefix length 0 as the starting value for both source and destination prefixes.
                subtlv = new IPv6_SourcePrefixLength(base, 0);
                base.addSubTLV(subtlv);
            }

            else if (s.equals(IPv6_DestinationAddress.fullTypeInfo)) {
                if (base.subTypePresent(6)) {
                    alreadyPresent();
                    return;
                }
                subtlv = new IPv6_DestinationAddress(base, (Inet6Address) Inet6Address.getByName(Messages.getString("ConfigFileGUI.defaultIP6Address"))); //$NON-NLS-1$
                base.addSubTLV(subtlv);
            }

            else if (s.equals(IPv6_DestinationPrefixLength.fullTypeInfo)) {
                if (base.subTypePresent(7)) {
                    alreadyPresent();
                    return;
                }
                subtlv = new IPv6_DestinationPrefixLength(base, 0);
                base.addSubTLV(subtlv);
            }

            displose_dialog_and_refresh_gui(subtlv);
        }
        catch (Exception ex) {
           
            JOptionPane.showMessageDialog(itsGUI, ex, Messages.getString("ConfigFileGUI.error"),
                    JOptionPane.ERROR_MESSAGE);
        }
    }

}
