/*
 * Edits the address/prefix pairs held by an IIPv6PrefixListTlv, one pair per line. The constructor
 * writes each Inet6WithPrefix using its toString form. Apply splits the text with
 * CertUtils.convertStringToStrings and parses every line into a new Inet6WithPrefix, and only then
 * replaces the TLV's list with setAddressPrefixes. Because the whole list is built first, any bad
 * line leaves the TLV unchanged.
 */
package com.tornevia.security.configfile.panels.basic;

import com.tornevia.security.configfile.interfaces.IIPv6PrefixListTlv;
import com.tornevia.security.configfile.tlvs.docsis30.basic.Inet6WithPrefix;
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

public class Ipv6AddressPrefixListPanel extends JPanel {
    private IIPv6PrefixListTlv itsTLV=null;
    
    private JLabel jLabelCPEIP = new JLabel();
    private JTextArea jTextArea1 = new JTextArea();
    private JButton jButtonApply = new JButton();
    
    public    Ipv6AddressPrefixListPanel(IIPv6PrefixListTlv tlv) {
        itsTLV=tlv;
        
        jTextArea1.setBorder(BorderFactory.createEtchedBorder());
        // The area is cleared first because the loop below appends to its current text.
        jTextArea1.setText("");
        
        ArrayList addrList=itsTLV.getAddressPrefixes();
        Iterator iter=addrList.iterator();
        while (iter.hasNext()) {
        	Inet6WithPrefix addrWithPrefix=(Inet6WithPrefix)iter.next();
        	// Each entry is shown through its toString form; lines read back on Apply must have
        	// the form address/length.
        	jTextArea1.setText(jTextArea1.getText()+addrWithPrefix+"\n");
        }
        
        this.add(jLabelCPEIP, null);
        this.add(jTextArea1, null);
        jLabelCPEIP.setText("IPv6 address/prefixes:");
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
            ArrayList<Inet6WithPrefix> addrList=new ArrayList<Inet6WithPrefix>();
            for(int i=0;i<addrArr.length;i++) {
                // For "2001:db8::/32", split gives {"2001:db8::", "32"}, so the address part is
                // resolved and 32 becomes the prefix length.
                String[] addp=addrArr[i].split("/");
                // Blank lines are skipped; other lines without exactly one "/" abort the update
                // with an error.
                if (addp.length==2) {
                	// The prefix length is read as decimal. A bad line aborts the whole update.
                	Inet6WithPrefix iwp=new Inet6WithPrefix(Integer.parseInt(addp[1]), (Inet6Address)InetAddress.getByName(addp[0]));
                    addrList.add(iwp);
                } else if (addrArr[i].trim().length()>0) {
                    // The exception is caught below, so the offending line appears in the error
                    // dialog.
                    throw new IllegalArgumentException("Invalid address/prefix: "+addrArr[i]);
                }
            }
            itsTLV.setAddressPrefixes(addrList);
        }
        catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.toString(), "ERROR", JOptionPane.ERROR_MESSAGE);
        }
    }
}
