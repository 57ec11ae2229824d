/*
 * Edits an IAddressTlv whose address is read as a string and written as raw bytes. Apply parses
 * the typed text with InetAddress.getByName and hands its byte form to setAddress. A parse or
 * lookup failure shows an error dialog and leaves the TLV as it was.
 */
package com.tornevia.security.configfile.panels.basic;

import com.tornevia.security.configfile.interfaces.IAddressTlv;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.net.InetAddress;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextArea;

public class Ipv4OrIpv6AddressPanel extends JPanel {
    private JTextArea jTextArea1 = new JTextArea();
    private JButton jButtonApply = new JButton();
    private JLabel jLabel1=new JLabel();
    
    private IAddressTlv itsTLV=null;
    
    public    Ipv4OrIpv6AddressPanel(IAddressTlv tlv) {
        itsTLV=tlv;
        
        jTextArea1.setMinimumSize(new Dimension(30, 21));
        jTextArea1.setBorder(BorderFactory.createEtchedBorder());
        jTextArea1.setText(itsTLV.getAddress());
        jButtonApply.setText("Apply");
        jButtonApply.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent e) {
                jButtonApply_actionPerformed(e);
            }
        });
        
        jLabel1.setText("address (ipv4 or ipv6):");
        
        
        this.add(jLabel1, null);
        this.add(jTextArea1, null);
        this.add(jButtonApply, null);
    }
    
    void    jButtonApply_actionPerformed(ActionEvent e) {
        try {
            String addrtext=jTextArea1.getText();
            itsTLV.setAddress((InetAddress.getByName(addrtext)).getAddress());
        }
        catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.toString(), "ERROR, usage: ipv4/port or ipv6/port or asciibytes", JOptionPane.ERROR_MESSAGE);
        }
    }
}
