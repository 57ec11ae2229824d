/*
 * Shows and edits the single address held by an IIpv4Tlv. The current address fills the text area
 * in its host-address form. Apply resolves the typed text with InetAddress.getByName and passes
 * the result to setAddress, and any failure is shown in an error dialog.
 */
package com.tornevia.security.configfile.panels.basic;

import com.tornevia.security.configfile.interfaces.IIpv4Tlv;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.net.InetAddress;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextArea;

public class Ipv4AddressPanel extends JPanel {
    private JTextArea jTextArea = new JTextArea();
    private JButton jButtonApply = new JButton();
    private JLabel jLabel = new JLabel();
    private IIpv4Tlv itsTLV=null;
    
    public Ipv4AddressPanel(IIpv4Tlv tlv) {
        // Supplies a default label for callers that don't give one.
        this(tlv,"IPv4 Address:");
    }
    public Ipv4AddressPanel(IIpv4Tlv tlv, String label) {
        itsTLV=tlv;
        
        jTextArea.setMinimumSize(new Dimension(60, 21));
        jTextArea.setText(""+itsTLV.getAddress().getHostAddress());
        jTextArea.setBorder(BorderFactory.createEtchedBorder());
        jButtonApply.setText("Apply");
        jButtonApply.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent e) {
                jButtonApply_actionPerformed(e);
            }
        });
        jLabel.setText(label);
        this.add(jLabel, null);
        this.add(jTextArea, null);
        this.add(jButtonApply, null);
    }
    
    void    jButtonApply_actionPerformed(ActionEvent e) {
        try {
            // getByName also accepts host names, which trigger a lookup, and turns an empty field
            // into the loopback address rather than failing.
            itsTLV.setAddress(InetAddress.getByName(jTextArea.getText()));
        }
        catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.toString(), "ERROR", JOptionPane.ERROR_MESSAGE);
        }
    }
}
