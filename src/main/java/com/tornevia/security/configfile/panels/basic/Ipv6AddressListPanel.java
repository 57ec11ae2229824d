/*
 * Edits the list of IPv6 addresses held by an IIpv6ListTlv, one address per line. The constructor
 * appends each address's host form followed by a newline. Apply splits the text with
 * CertUtils.convertStringToStrings, resolves each piece and replaces the TLV's list through
 * setAddresses. The TLV is read only when the panel is built.
 */
package com.tornevia.security.configfile.panels.basic;

import com.tornevia.security.configfile.interfaces.IIpv6ListTlv;
import com.tornevia.security.utils.CertUtils;

import java.awt.event.ActionEvent;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Iterator;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextArea;

public class Ipv6AddressListPanel extends JPanel {
    private IIpv6ListTlv itsTLV=null;
    
    private JLabel jLabelCPEIP = new JLabel();
    private JTextArea jTextArea1 = new JTextArea();
    private JButton jButtonApply = new JButton();
    
    public    Ipv6AddressListPanel(IIpv6ListTlv tlv) {
        itsTLV=tlv;
        
        jTextArea1.setBorder(BorderFactory.createEtchedBorder());
        jTextArea1.setText("");
        
        ArrayList addrList=itsTLV.getAddresses();
        Iterator iter=addrList.iterator();
        while (iter.hasNext()) {
            jTextArea1.setText(jTextArea1.getText()+
                ((InetAddress)iter.next()).getHostAddress()+"\n");
        }
        
        this.add(jLabelCPEIP, null);
        this.add(jTextArea1, null);
        jLabelCPEIP.setText("IPv6 addresses:");
        jButtonApply.setText("Apply");
        jButtonApply.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent e) {
                jButtonApply_actionPerformed(e);
            }
        });
        this.add(jButtonApply, null);
    }
    
    void    jButtonApply_actionPerformed(ActionEvent e) {
        try {
            String[] addrArr=CertUtils.convertStringToStrings(jTextArea1.getText());
            ArrayList<Inet6Address> addrList=new ArrayList<Inet6Address>();
            for(int i=0;i<addrArr.length;i++) {
                String address=addrArr[i];
                // An empty piece becomes "::", the all-zero address, because getByName would turn
                // an empty string into the loopback address instead.
                if (address.length()==0) address="::";
                addrList.add((Inet6Address)InetAddress.getByName(address));
            }
            itsTLV.setAddresses(addrList);
        }
        catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.toString(), "ERROR", JOptionPane.ERROR_MESSAGE);
        }
    }
}
