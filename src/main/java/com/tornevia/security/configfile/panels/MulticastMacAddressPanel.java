/*
 * Swing panel that shows the MAC address held by a multicast MAC address TLV in a text area and,
 * on Apply, passes the edited text straight to the TLV's setter.
 */
package com.tornevia.security.configfile.panels;

import com.tornevia.security.configfile.tlvs.TLV_MulticastMacAddress;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextArea;

public class MulticastMacAddressPanel
    extends JPanel
{
    private JTextArea jTextArea1 = new JTextArea();
    private JButton jButtonApply = new JButton();
    private JLabel jLabel1 = new JLabel();
    private TLV_MulticastMacAddress itsTLV = null;

    public MulticastMacAddressPanel(TLV_MulticastMacAddress tlv)
    {
        itsTLV = tlv;
        jTextArea1.setMinimumSize(new Dimension(60, 21));
        // Concatenating with the empty string turns whatever getMac returns into text, and shows
        // "null" when it returns null.
        jTextArea1.setText("" + itsTLV.getMac());
        jTextArea1.setBorder(BorderFactory.createEtchedBorder());
        jButtonApply.setText("Apply");
        jButtonApply.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                jButtonApply_actionPerformed(e);
            }
        });
        jLabel1.setText("MAC address (no separator):");
        this.add(jLabel1, null);
        this.add(jTextArea1, null);
        this.add(jButtonApply, null);
    }

    /**
     * Checking the text is left to setMac; anything it throws is shown in an error dialog and not
     * passed on to the caller.
     */
    void jButtonApply_actionPerformed(ActionEvent e) {
        try {
            itsTLV.setMac(jTextArea1.getText());
        }
        catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.toString(), "ERROR", JOptionPane.ERROR_MESSAGE);
        }
    }
}
