/*
 * Shows an IOnOffTlv's enabled flag as a pair of radio buttons whose captions default to On and
 * Off. The constructor selects the button that matches isEnabled. Each later click calls
 * setEnabled with true or false and reports any exception in an error dialog.
 */
package com.tornevia.security.configfile.panels.basic;

import com.tornevia.security.configfile.interfaces.IOnOffTlv;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ButtonGroup;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

public class OnOffPanel extends JPanel{

    private JRadioButton jRadioButtonOn = new JRadioButton();
    private JRadioButton jRadioButtonOff = new JRadioButton();
    private ButtonGroup buttonGroupPriv=new ButtonGroup();

    private IOnOffTlv itsTlv=null;

    public OnOffPanel(IOnOffTlv tlv) {
    	this(tlv, "On" ,"Off");
    }

    public OnOffPanel(IOnOffTlv tlv,String text_on,String text_off) {
        super();
        itsTlv=tlv;
        
        jRadioButtonOn.setText(text_on);
        jRadioButtonOn.setBackground(Color.white);
        jRadioButtonOn.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                jRadioButtonOn_actionPerformed(e);
            }
        });

        jRadioButtonOff.setText(text_off);
        jRadioButtonOff.setBackground(Color.white);
        jRadioButtonOff.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                jRadioButtonOff_actionPerformed(e);
            }
        });

        this.add(jRadioButtonOn, null);
        this.add(jRadioButtonOff, null);
        // Grouping the two buttons keeps exactly one selected, so the panel never shows both
        // states at once.
        buttonGroupPriv.add(jRadioButtonOn);
        buttonGroupPriv.add(jRadioButtonOff);

        // setSelected fires no action event, so this initial selection only mirrors the TLV and
        // writes nothing back to it.
        if (itsTlv.isEnabled())
            jRadioButtonOn.setSelected(true);
        else
            jRadioButtonOff.setSelected(true);

        this.validate();        
    }

    /**
     * Runs on every click of the On button, even when that button is already selected, so
     * setEnabled(true) may be called with the value the TLV already holds.
     */
    void jRadioButtonOn_actionPerformed(ActionEvent e) {
        try {
            itsTlv.setEnabled(true);
        } catch (Exception ex) {
    		JOptionPane.showMessageDialog(this, ex.toString(), "ERROR",JOptionPane.ERROR_MESSAGE);
        }        
    }

    void jRadioButtonOff_actionPerformed(ActionEvent e) {
        try {
            itsTlv.setEnabled(false);
        } catch (Exception ex) {
    		JOptionPane.showMessageDialog(this, ex.toString(), "ERROR",JOptionPane.ERROR_MESSAGE);
        }
    }
}
