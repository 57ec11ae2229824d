/*
 * Lets the user pick one value for an IDropdownTlv from a fixed list of option strings. The
 * constructor preselects the option whose position equals the TLV's current number, and Apply
 * passes the chosen option's text, not its index, to setSelectedValue.
 */
package com.tornevia.security.configfile.panels.basic;

import com.tornevia.security.configfile.interfaces.IDropdownTlv;

import java.awt.event.ActionEvent;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

public class    DropdownPanel extends JPanel {
    private static final long   serialVersionUID    = 1L ;

    private IDropdownTlv itsTLV=null;
    JLabel  jLabel          = new JLabel();
    JComboBox<String>  jCombobox       = new JComboBox<String>();
    JButton jButtonApply    = new JButton();
    
    public    DropdownPanel(IDropdownTlv tlv, String label, String[] dropdowns) {
        itsTLV=tlv;
        
        this.add(jLabel, null);
        
        for (String dd: dropdowns) {
            jCombobox.addItem(dd);
        }
        // A number at or past the end of the option list keeps whatever the combo selected while
        // items were added, instead of failing in setSelectedIndex.
        if (itsTLV.getNumber()<dropdowns.length) {
            jCombobox.setSelectedIndex(itsTLV.getNumber());
        }
        this.add(jCombobox, null);
        this.add(jButtonApply, null);
        
        jLabel.setText(label);
        
        jButtonApply.setText("Apply");
        jButtonApply.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent e) {
                jButtonApply_actionPerformed(e);
            }
        });
    }
    
    void    jButtonApply_actionPerformed(ActionEvent e) {
        try {
            // Any exception from the TLV is shown in the dialog and the selection stays as it is.
            itsTLV.setSelectedValue((String)jCombobox.getSelectedItem());
        }
        catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.toString(), "ERROR", JOptionPane.ERROR_MESSAGE);
        }
    }
}
