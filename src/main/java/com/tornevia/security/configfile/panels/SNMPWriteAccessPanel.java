/*
 * Swing panel that edits an SNMP write access control TLV: a text area holds the OID, and a
 * grouped Allow/Disallow pair holds the access flag. The flag is written to the TLV as soon as
 * either box is clicked, while edits to the OID text reach the TLV only when Apply is pressed.
 * Components are laid out left to right by a FlowLayout in the order they are added.
 */
package com.tornevia.security.configfile.panels;

import com.tornevia.security.configfile.tlvs.TLV_SNMPWriteAccessControl;

import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextArea;

import org.mozilla.jss.asn1.OBJECT_IDENTIFIER;

public class SNMPWriteAccessPanel
    extends JPanel
{
    JLabel jLabelOID = new JLabel();
    JTextArea jTextAreaOID = new JTextArea();
    JCheckBox jCheckBoxAllow = new JCheckBox();
    JCheckBox jCheckBoxDisallow = new JCheckBox();
    ButtonGroup buttonGroup1 = new ButtonGroup();
    FlowLayout flowLayout1 = new FlowLayout();
    JButton jButtonApply = new JButton();

    private TLV_SNMPWriteAccessControl itsTLV = null;

    public SNMPWriteAccessPanel(TLV_SNMPWriteAccessControl tlv)
    {
        itsTLV = tlv;
        this.setBackground(Color.white);
        this.setLayout(flowLayout1);
        jButtonApply.setText("Apply");
        jButtonApply.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                jButtonApply_actionPerformed(e);
            }
        });
        jLabelOID.setText("OID:");
        jTextAreaOID.setText(itsTLV.getOID().toString());
        jTextAreaOID.setBorder(BorderFactory.createEtchedBorder());
        jCheckBoxAllow.setBackground(Color.white);
        jCheckBoxAllow.setText("Allow");
        // Both boxes take their state from disallowedAccess, so exactly one of them is selected
        // from the start.
        jCheckBoxAllow.setSelected(!itsTLV.disallowedAccess());
        jCheckBoxAllow.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                jCheckBoxAllow_actionPerformed(e);
            }
        });
        jCheckBoxDisallow.setBackground(Color.white);
        jCheckBoxDisallow.setSelected(itsTLV.disallowedAccess());
        jCheckBoxDisallow.setText("Disallow");
        jCheckBoxDisallow.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                jCheckBoxDisallow_actionPerformed(e);
            }
        });
        this.add(jLabelOID, null);
        this.add(jTextAreaOID, null);
        this.add(jButtonApply, null);
        this.add(jCheckBoxAllow, null);
        this.add(jCheckBoxDisallow, null);
        // The button group keeps the two boxes mutually exclusive. Each click still runs its own
        // handler, which sets the flag directly.
        buttonGroup1.add(jCheckBoxAllow);
        buttonGroup1.add(jCheckBoxDisallow);
        this.validate();
    }

    /**
     * Clears the disallow flag at once, without waiting for Apply; any exception from the TLV is
     * shown in a dialog.
     */
    void jCheckBoxAllow_actionPerformed(ActionEvent e) {
        try {
            itsTLV.setDisallowed(false);
        }
        catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex, "ERROR", JOptionPane.ERROR_MESSAGE);
        }
    }

    /**
     * Sets the disallow flag at once, the mirror of the Allow handler.
     */
    void jCheckBoxDisallow_actionPerformed(ActionEvent e) {
        try {
            itsTLV.setDisallowed(true);
        }
        catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex, "ERROR", JOptionPane.ERROR_MESSAGE);
        }
    }

    /**
     * Apply writes only the OID. If parsing the text into an OBJECT_IDENTIFIER throws, setOID is
     * never reached, so the TLV keeps its old OID and the error is shown in the dialog.
     */
    void jButtonApply_actionPerformed(ActionEvent e) {
        try {
            itsTLV.setOID(new OBJECT_IDENTIFIER(jTextAreaOID.getText()));
        }
        catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex, "ERROR", JOptionPane.ERROR_MESSAGE);
        }
    }
}
