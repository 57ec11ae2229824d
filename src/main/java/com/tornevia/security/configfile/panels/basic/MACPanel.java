/*
 * Shows and edits the MAC address string of an IMACTlv with absolutely positioned components. The
 * field starts with getMACAddress, and Apply passes the field's text unchanged to setMACAddress.
 * refreshPanel lets a caller replace the shown text.
 */
package com.tornevia.security.configfile.panels.basic;

import com.tornevia.security.configfile.interfaces.IMACTlv;

import java.awt.Color;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class MACPanel extends JPanel {
    JLabel jLabelMac = new JLabel();
    JTextField jTextFieldMac = new JTextField();
    JButton jButtonMacApply = new JButton();
    JLabel jLabelMask = new JLabel();
    JTextField jTextFieldMask = new JTextField();
    JButton jButtonMaskApply = new JButton();
    private IMACTlv itsTLV=null;
    
    public    MACPanel(IMACTlv tlv, String addr) {
        itsTLV=tlv;
        this.setBackground(Color.white);
        // With a null layout, each added component appears only where its setBounds call places
        // it.
        this.setLayout(null);
        
        jLabelMac.setText("MAC Address:");
        jLabelMac.setBounds(new Rectangle(15, 10, 100, 17));
        jTextFieldMac.setText(itsTLV.getMACAddress());
        jTextFieldMac.setBounds(new Rectangle(125, 8, 110, 21));
        jButtonMacApply.setText("Apply");
        jButtonMacApply.setBounds(new Rectangle(270, 5, 80, 27));
        jButtonMacApply.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent e) {
                jButtonMacApply_actionPerformed(e);
            }
        });
        
        this.add(jLabelMac, null);
        this.add(jTextFieldMac, null);
        this.add(jButtonMacApply, null);
    }
    
    void    jButtonMacApply_actionPerformed(ActionEvent e) {
        try {
            // Any format check on the text is left to the TLV; an exception it throws is shown in
            // the dialog.
            itsTLV.setMACAddress(jTextFieldMac.getText());
        }
        catch (Exception ex) {
             JOptionPane.showMessageDialog(this, ex.toString(), "ERROR", JOptionPane.ERROR_MESSAGE);
        }
    }
    
    /**
     * Only the text field changes; the TLV keeps its value until the user presses Apply.
     */
    public void refreshPanel(String addr){
        jTextFieldMac.setText(addr);
    }
}
