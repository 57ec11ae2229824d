/*
 * Edits the vendor ID and vendor data of a vendor-specific TLV through two rows, each with a
 * label, a text area and its own Apply button. The two Apply handlers are independent: one passes
 * the ID text as it stands to setVendorID, the other converts the data text to bytes with
 * Plaintext2Binary before calling setVendorData. Errors from either step are shown in an error
 * dialog. A key listener keeps the data area's preferred width in step with its content.
 */
package com.tornevia.security.configfile.panels;

import com.tornevia.security.configfile.interfaces.IVendorSpecificTlv;
import com.tornevia.security.tools.Plaintext2Binary;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextArea;

public class VendorSpecificPanel extends JPanel
{
    private JTextArea jTextArea1 = new JTextArea();
    private JButton jButtonApply = new JButton();
    private JLabel jLabel1 = new JLabel();
    private JLabel jLabel2 = new JLabel();
    private JButton jButtonData = new JButton();
    private JTextArea jTextArea2 = new JTextArea();

    private IVendorSpecificTlv itsTLV = null;

    public VendorSpecificPanel(IVendorSpecificTlv tlv)
    {
        itsTLV = tlv;

        jTextArea1.setMinimumSize(new Dimension(30, 21));
        jTextArea1.setText(""+itsTLV.getVendorID());
        jTextArea1.setBorder(BorderFactory.createEtchedBorder());
        jButtonApply.setText("Apply");
        jButtonApply.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                jButtonApply_actionPerformed(e);
            }            
        });
        jLabel1.setText("Vendor ID:");
        this.add(jLabel1, null);
        this.add(jTextArea1, null);
        this.add(jButtonApply, null);
        jTextArea2.setMinimumSize(new Dimension(50, 21));
        jTextArea2.setText(""+itsTLV.getVendorData());
        jTextArea2.setBorder(BorderFactory.createEtchedBorder());
        // The data area starts 7 pixels wider than its natural preferred width, the same margin
        // the key listener gives it when empty.
        Dimension d = new Dimension();
        d.setSize(jTextArea2.getPreferredSize().width+7,jTextArea2.getPreferredSize().height);
        jTextArea2.setPreferredSize(d);
        jTextArea2.addKeyListener(new KeyListener()
        {
            public void keyTyped(KeyEvent e)
            {
                // Keep an empty area slightly wider so it stays clickable
                JTextArea jt = (JTextArea) e.getSource();
                // Setting the preferred size to null first makes getPreferredSize compute the
                // natural size again, so the 7-pixel margin is added to the current content rather
                // than to an earlier override.
                if (jt.getText().equals(""))
                {
                    jt.setPreferredSize(null);
                    Dimension d = new Dimension();
                    d.setSize(jt.getPreferredSize().width+7,jt.getPreferredSize().height);
                    jt.setPreferredSize(d);
                }
                else
                {
                    // With text present the override is dropped and the area sizes itself from its
                    // content.
                    jt.setPreferredSize(null);
                }
           }            
            public void keyPressed(KeyEvent e){}
            public void keyReleased(KeyEvent e){}
        });
        jButtonData.setText("Apply");
        jButtonData.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                jButtonData_actionPerformed(e);
            }
        });
        jLabel2.setText("Vendor Data:");
        this.add(jLabel2, null);
        this.add(jTextArea2, null);
        this.add(jButtonData, null);

    }

    void jButtonApply_actionPerformed(ActionEvent e)
    {
        try
        {
            String vendor = jTextArea1.getText();

            // The raw text is passed on unparsed, so any validation or conversion is left to
            // setVendorID, and its exceptions reach the dialog below.
            itsTLV.setVendorID(vendor);
        }
        catch (Exception ex)
        {
            JOptionPane.showMessageDialog(this, ex.toString(), "ERROR", JOptionPane.ERROR_MESSAGE);
        }
        return;
    }

    void jButtonData_actionPerformed(ActionEvent e)
    {
        try
        {
            // The data text is converted to bytes first, so a conversion error means setVendorData
            // is never called.
            byte[] vendor = new Plaintext2Binary(jTextArea2.getText()).getBytes();

            itsTLV.setVendorData(vendor);
        }
        catch (Exception ex)
        {
            JOptionPane.showMessageDialog(this, ex.toString(), "ERROR", JOptionPane.ERROR_MESSAGE);
        }
        return;
    }

}
