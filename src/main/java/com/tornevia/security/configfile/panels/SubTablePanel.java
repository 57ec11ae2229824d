/*
 * Swing panel that shows a TLV_SubTable's address list as text, one address per line, and on Apply
 * replaces the list with the addresses parsed back from that text. No layout is set, so the JPanel
 * default flow layout places the label, text area and button in the order they are added.
 */
package com.tornevia.security.configfile.panels;

import com.tornevia.security.configfile.tlvs.TLV_SubTable;
import com.tornevia.security.utils.CertUtils;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Iterator;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextArea;

public class SubTablePanel extends JPanel {
	private TLV_SubTable itsTLV      = null;

    JLabel jLabelCPEIP = new JLabel();
    JTextArea jTextArea1 = new JTextArea();
    JButton jButtonApply = new JButton();

    public SubTablePanel(TLV_SubTable _tlv) {
        itsTLV = _tlv;
        
        jTextArea1.setBorder(BorderFactory.createEtchedBorder());
        jTextArea1.setText("");
        ArrayList l = itsTLV.getAddresses();
        Iterator it = l.iterator();
        while (it.hasNext())
        	jTextArea1.setText(jTextArea1.getText() + "" + ((InetAddress)it.next()).getHostAddress() + "\n");

        this.add(jLabelCPEIP, null);
        this.add(jTextArea1, null);
        this.setBackground(Color.white);
        jLabelCPEIP.setText("IP addresses:");
        jButtonApply.setText("Apply");
        jButtonApply.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                jButtonApply_actionPerformed(e);
            }
        });
        this.add(jButtonApply, null);
    }

    void jButtonApply_actionPerformed(ActionEvent e) {
        try {
            // InetAddress.getByName accepts literals or host names, and a name causes a lookup. An
            // unresolvable entry throws UnknownHostException before setAddresses runs, so the TLV
            // keeps its previous list.
            String[] strings = CertUtils.convertStringToStrings(jTextArea1.getText());
            ArrayList l = new ArrayList();
            for (int i = 0; i < strings.length;i++)
                l.add(InetAddress.getByName(strings[i]));
            itsTLV.setAddresses(l);
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.toString(), "ERROR", JOptionPane.ERROR_MESSAGE);
        }
    }
}
