/*
 * Swing panel that edits a TLV_SubControl. The constructor copies the TLV's maximum CPE IP count
 * into a text field and its active and learnable flags into two check boxes, then attaches the
 * listeners. Each check box writes its new state back to the TLV as soon as it is clicked, but the
 * count is written only when Apply is pressed. Any exception from parsing or from a setter is
 * shown in an error dialog, and the components keep whatever the user entered.
 */
package com.tornevia.security.configfile.panels;

import com.tornevia.security.configfile.tlvs.TLV_SubControl;

import java.awt.Color;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class SubControlPanel extends JPanel {
	/**
	 * TLV this panel reads from and writes to; the constructor dereferences it right away, so it
	 * must be non-null.
	 */
	private TLV_SubControl itsTLV      = null;

    JLabel jLabelCPEIP = new JLabel();
    JTextField jTextField1 = new JTextField();
    JButton jButtonApply = new JButton();
    JCheckBox jCheckBoxActive = new JCheckBox();
    JCheckBox jCheckBoxLearnable = new JCheckBox();

    public SubControlPanel(TLV_SubControl _tlv) {
        itsTLV = _tlv;
		Rectangle rect;
		
		rect = new Rectangle(22, 37, 71, 25);
        jCheckBoxActive.setBounds(rect);

		rect = new Rectangle(99, 37, 96, 25);
        jCheckBoxLearnable.setBounds(rect);

		rect = new Rectangle(230, 5, 63, 27);
        jButtonApply.setBounds(rect);

		rect = new Rectangle(162, 8, 63, 21);
        jTextField1.setBounds(rect);

		rect = new Rectangle(21, 10, 151, 17);
        jLabelCPEIP.setBounds(rect);
        
        // The count is shown as decimal text; Apply parses it back, so bad input is caught there
        // rather than here.
        jTextField1.setText("" + itsTLV.getMaxCPEIP());

        this.add(jLabelCPEIP, null);
        this.add(jTextField1, null);
        this.add(jButtonApply, null);
        this.add(jCheckBoxActive, null);
        this.add(jCheckBoxLearnable, null);
        
        this.setBackground(Color.white);
        // With no layout manager, the setBounds calls above are kept as given; a layout manager
        // would reposition the components.
        this.setLayout(null);
        jLabelCPEIP.setText("number of IP addresses:");
        jButtonApply.setText("Apply");
        jCheckBoxActive.setBackground(Color.white);
        jCheckBoxActive.setText("Active");
        jCheckBoxActive.setSelected(itsTLV.getActive());
        jCheckBoxLearnable.setBackground(Color.white);
        jCheckBoxLearnable.setText("Learnable");
        jCheckBoxLearnable.setSelected(itsTLV.getLearnable());
        jButtonApply.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                jButtonApply_actionPerformed(e);
            }
        });
        jCheckBoxActive.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                jCheckBoxActive_actionPerformed(e);
            }
        });
        jCheckBoxLearnable.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                jCheckBoxLearnable_actionPerformed(e);
            }
        });
    }

    /**
     * Parses the field as a base-10 int, so "4" stores 4, while "" or "4.5" throws
     * NumberFormatException before setMaxCPEIP runs, and the TLV keeps its old count.
     */
    void jButtonApply_actionPerformed(ActionEvent e) {
        try {
            itsTLV.setMaxCPEIP(Integer.parseInt(jTextField1.getText()));
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.toString(), "ERROR", JOptionPane.ERROR_MESSAGE);
        }
    }

    /**
     * By the time the action event fires, Swing has already toggled the box, so isSelected returns
     * the new state that is pushed to the TLV.
     */
    void jCheckBoxActive_actionPerformed(ActionEvent e) {
        try {
            itsTLV.setActive(jCheckBoxActive.isSelected());
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.toString(), "ERROR", JOptionPane.ERROR_MESSAGE);
        }        
    }

    /**
     * Works like the Active handler, but for the learnable flag; no Apply is needed.
     */
    void jCheckBoxLearnable_actionPerformed(ActionEvent e) {
        try {
            itsTLV.setLearnable(jCheckBoxLearnable.isSelected());
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.toString(), "ERROR", JOptionPane.ERROR_MESSAGE);
        }        
    }
}
