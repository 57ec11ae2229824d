/*
 * Shows a single long value from an ILongNumberTlv in a text area. Apply parses the text as a
 * decimal long and passes it to setLongNumber.
 */
package com.tornevia.security.configfile.panels.basic;

import com.tornevia.security.configfile.interfaces.ILongNumberTlv;

import java.awt.event.ActionEvent;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextArea;

public class LongNumberPanel    extends JPanel {
    private ILongNumberTlv itsTLV=null;
    JLabel  jLabel          = new JLabel();
    JTextArea  jText        = new JTextArea();
    JButton jButtonApply    = new JButton();

    public    LongNumberPanel( ILongNumberTlv tlv, String label ) {
        itsTLV=tlv;
        
        this.add(jLabel, null);
        this.add(jText, null);
        this.add(jButtonApply, null);
        
        // show the current number in the panel
        jText.setBorder(BorderFactory.createEtchedBorder());
        jText.setText(""+itsTLV.getLongNumber());

        int h=jText.getHeight();
        // Sets a width of 100 pixels and keeps the area's current height.
        jText.setSize(100,h);
        
        jLabel.setText(label);

        jButtonApply.setText("Apply");
        jButtonApply.addActionListener(   new java.awt.event.ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    jButtonApply_actionPerformed(e);
                }
            }
        );
    }
    
    void    jButtonApply_actionPerformed(ActionEvent e) {
        try {
            // Long.parseLong does not trim, so " 42" or a value beyond the long range, such as
            // 9223372036854775808, throws and is reported in the dialog without changing the TLV.
            itsTLV.setLongNumber( Long.parseLong(jText.getText()) );
        }
        catch (Exception ex) {
           JOptionPane.showMessageDialog(   this,ex.toString(),"ERROR",JOptionPane.ERROR_MESSAGE) ; }
    }
}
