/*
 * Swing panel that edits the address of a software upgrade server TLV. It shows the stored address
 * as a literal, and Apply resolves the typed text and stores the resulting address in the TLV.
 */
package com.tornevia.security.configfile.panels;

import com.tornevia.security.configfile.tlvs.TLV_SoftwareUpgradeServer;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.net.InetAddress;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextArea;

public class SoftwareUpgradeServerPanel
    extends JPanel
{
    private JTextArea jTextArea1 = new JTextArea();
    private JButton jButtonApply = new JButton();
    private JLabel jLabel1 = new JLabel();
    private TLV_SoftwareUpgradeServer itsTLV = null;

    public SoftwareUpgradeServerPanel(TLV_SoftwareUpgradeServer tlv)
    {
        itsTLV = tlv;
        jTextArea1.setMinimumSize(new Dimension(60, 21));
        jTextArea1.setText(itsTLV.getAddress().getHostAddress());
        jTextArea1.setBorder(BorderFactory.createEtchedBorder());
        jButtonApply.setText("Apply");
        jButtonApply.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                jButtonApply_actionPerformed(e);
            }
        });
        jLabel1.setText("IP Address:");
        this.add(jLabel1, null);
        this.add(jTextArea1, null);
        this.add(jButtonApply, null);
    }

    void jButtonApply_actionPerformed(ActionEvent e) {
        try {
            // getByName takes a literal address or a host name, which needs a lookup. An empty
            // field yields the loopback address, and a failed lookup is shown in an error dialog
            // while the TLV keeps its previous address.
            itsTLV.setAddress(InetAddress.getByName(jTextArea1.getText()));
        }
        catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.toString(), "ERROR", JOptionPane.ERROR_MESSAGE);
        }
    }
}
