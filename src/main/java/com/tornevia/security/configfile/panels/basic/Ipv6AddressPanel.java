/*
 * Shows and edits the single IPv6 address of an IIpv6Tlv: its host form fills the text area, and
 * Apply resolves the text and passes it to setAddress.
 */
package com.tornevia.security.configfile.panels.basic;

import com.tornevia.security.configfile.interfaces.IIpv6Tlv;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.net.Inet6Address;
import java.net.InetAddress;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextArea;

public class Ipv6AddressPanel extends JPanel { 
    private JTextArea jTextArea = new JTextArea();
    private JButton jButtonApply = new JButton();
    private JLabel jLabel = new JLabel();
    private IIpv6Tlv itsTLV=null;
    
    public    Ipv6AddressPanel(IIpv6Tlv tlv) {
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
        jLabel.setText("IPv6 Address:");
        this.add(jLabel, null);
        this.add(jTextArea, null);
        this.add(jButtonApply, null);
    }
    
    void    jButtonApply_actionPerformed(ActionEvent e) {
        try {
            
            itsTLV.setAddress((Inet6Address)InetAddress.getByName(jTextArea.getText()));
        }
        catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.toString(), "ERROR", JOptionPane.ERROR_MESSAGE);
        }
    }
}
