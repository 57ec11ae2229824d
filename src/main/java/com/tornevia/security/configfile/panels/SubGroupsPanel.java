/*
 * Swing panel that edits a TLV_SubGroups through ten numeric fields, laid out as five
 * downstream/upstream pairs with labels, plus an "extended" check box and an Apply button. The
 * constructor fills each field from the matching TLV getter and sets the box from isExtended. When
 * the box is not set, it then disables the last three pairs (Ps, Mta, Stb). Toggling the box
 * enables or disables those twelve widgets and writes the flag to the TLV at once. Apply parses
 * and sends either all ten values or only the first four, depending on the box. Errors from
 * parsing or from the TLV are shown in a dialog.
 */
package com.tornevia.security.configfile.panels;

import com.tornevia.security.configfile.tlvs.TLV_SubGroups;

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

public class SubGroupsPanel extends JPanel {
	/**
	 * TLV being edited; the constructor calls its getters immediately, so it must be non-null.
	 */
	private TLV_SubGroups itsTLV = null;
	
    JTextField jTextFieldSubDown = new JTextField();
    JLabel jLabelSubDown = new JLabel();
    JTextField jTextFieldSubUp = new JTextField();
    JLabel jLabelSubUp = new JLabel();
    JTextField jTextFieldCmDown = new JTextField();
    JLabel jLabelCmDown = new JLabel();
    JTextField jTextFieldCmUp = new JTextField();
    JLabel jLabelCmUp = new JLabel();
    JButton jButtonApply = new JButton();
    JCheckBox jCheckBox = new JCheckBox();
    JTextField jTextFieldPsDown = new JTextField();
    JLabel jLabelPsDown = new JLabel();
    JTextField jTextFieldPsUp = new JTextField();
    JLabel jLabelPsUp = new JLabel();
    JTextField jTextFieldMtaDown = new JTextField();
    JLabel jLabelMtaDown = new JLabel();
    JTextField jTextFieldMtaUp = new JTextField();
    JLabel jLabelMtaUp = new JLabel();
    JTextField jTextFieldStbDown = new JTextField();
    JLabel jLabelStbDown = new JLabel();
    JTextField jTextFieldStbUp = new JTextField();
    JLabel jLabelStbUp = new JLabel();

    public SubGroupsPanel(TLV_SubGroups _tlv) {
    	// One Rectangle variable is reused for every component. Each setBounds must run after its
    	// own rectangle is assigned and before the next assignment. This still holds in the CmUp,
    	// MtaUp and StbDown blocks, where a setText call sits between the two.
    	Rectangle rect;
        itsTLV = _tlv;
        this.setBackground(Color.white);
        // Null layout keeps the absolute bounds. Rows are 27 px apart: fields start at y=5 (x=245,
        // width 63) and labels at y=7 (x=21, width 209). So row nine, the tenth row, sits at y=248
        // and ends at 269, just above the button row at y=277.
        this.setLayout(null);

		rect = new Rectangle(245, 5, 63, 21);
        jTextFieldSubDown.setBounds(rect);
        jTextFieldSubDown.setText("" + itsTLV.getSubDown());

		rect = new Rectangle(21, 7, 209, 17);
        jLabelSubDown.setText("docsSubMgtSubFilterDownstream:");
        jLabelSubDown.setBounds(rect);

		rect = new Rectangle(245, 32, 63, 21);
        jTextFieldSubUp.setBounds(rect);
		rect = new Rectangle(21, 34, 209, 17);
        jLabelSubUp.setBounds(rect);
        jTextFieldSubUp.setText("" + itsTLV.getSubUp());
        jLabelSubUp.setText("docsSubMgtSubFilterUpstream:");

		rect = new Rectangle(245, 59, 63, 21);
        jTextFieldCmDown.setBounds(rect);
        jTextFieldCmDown.setText("" + itsTLV.getCmDown());

		rect = new Rectangle(21, 61, 209, 17);
        jLabelCmDown.setBounds(rect);
        jLabelCmDown.setText("docsSubMgtCmFilterDownstream:");

		rect = new Rectangle(245, 86, 63, 21);
        jTextFieldCmUp.setBounds(rect);
		rect = new Rectangle(21, 88, 209, 17);
        jTextFieldCmUp.setText("" + itsTLV.getCmUp());
        jLabelCmUp.setBounds(rect);
        jLabelCmUp.setText("docsSubMgtCmFilterUpstream:");

		rect = new Rectangle(245, 113, 63, 21);
        jTextFieldPsDown.setBounds(rect);
        jTextFieldPsDown.setText("" + itsTLV.getPsDown());
        jLabelPsDown.setText("docsSubMgtPsFilterDownstream:");

		rect = new Rectangle(21, 115, 209, 17);
        jLabelPsDown.setBounds(rect);

		rect = new Rectangle(245, 140, 63, 21);
        jTextFieldPsUp.setBounds(rect);

		rect = new Rectangle(21, 142, 209, 17);
        jLabelPsUp.setBounds(rect);
        jTextFieldPsUp.setText("" + itsTLV.getPsUp());
        jLabelPsUp.setText("docsSubMgtPsFilterUpstream:");

		rect = new Rectangle(245, 167, 63, 21);
        jTextFieldMtaDown.setBounds(rect);
        jTextFieldMtaDown.setText("" + itsTLV.getMtaDown());

		rect = new Rectangle(21, 169, 209, 17);
        jLabelMtaDown.setBounds(rect);
        jLabelMtaDown.setText("docsSubMgtMtaFilterDownstream:");

		rect = new Rectangle(245, 194, 63, 21);
        jTextFieldMtaUp.setBounds(rect);
		rect = new Rectangle(21, 196, 209, 17);
        jTextFieldMtaUp.setText("" + itsTLV.getMtaUp());
        jLabelMtaUp.setBounds(rect);
        jLabelMtaUp.setText("docsSubMgtMtaFilterUpstream:");

		rect = new Rectangle(245, 221, 63, 21);
        jTextFieldStbDown.setBounds(rect);

		rect = new Rectangle(21, 223, 209, 17);
        jTextFieldStbDown.setText("" + itsTLV.getStbDown());
        jLabelStbDown.setText("docsSubMgtStbFilterDownstream:");
        jLabelStbDown.setBounds(rect);

		rect = new Rectangle(245, 248, 63, 21);
        jTextFieldStbUp.setBounds(rect);

		rect = new Rectangle(21, 250, 209, 17);
        jLabelStbUp.setBounds(rect);
        jTextFieldStbUp.setText("" + itsTLV.getStbUp());
        jLabelStbUp.setText("docsSubMgtStbFilterUpstream:");

        jButtonApply.setText("Apply");

		rect = new Rectangle(127, 277, 64, 28);
        jButtonApply.setBounds(rect);

        jCheckBox.setText("extended");

		rect = new Rectangle(21, 277, 96, 28);
        jCheckBox.setBounds(rect);
        jCheckBox.setBackground(Color.white);
        // setSelected does not fire action events, and the listener is only added below, so
        // loading the initial state does not call setExtended.
        jCheckBox.setSelected(itsTLV.isExtended());
        
        this.add(jLabelSubDown, null);
        this.add(jTextFieldSubDown, null);
        this.add(jTextFieldSubUp, null);
        this.add(jLabelSubUp, null);
        this.add(jTextFieldCmDown, null);
        this.add(jLabelCmDown, null);
        this.add(jLabelCmUp, null);
        this.add(jTextFieldCmUp, null);
        this.add(jLabelPsDown, null);
        this.add(jTextFieldPsDown, null);
        this.add(jTextFieldPsUp, null);
        this.add(jLabelPsUp, null);
        this.add(jTextFieldMtaDown, null);
        this.add(jLabelMtaDown, null);
        this.add(jLabelMtaUp, null);
        this.add(jTextFieldMtaUp, null);
        this.add(jLabelStbDown, null);
        this.add(jTextFieldStbDown, null);
        this.add(jTextFieldStbUp, null);
        this.add(jLabelStbUp, null);
        
        jButtonApply.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                jButtonApply_actionPerformed(e);
            }
        });
        jCheckBox.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                jCheckBox_actionPerformed(e);
            }
        });
        this.add(jCheckBox, null);
        this.add(jButtonApply, null);

        // Components start enabled, so only the non-extended case needs handling here. This block
        // matches the else branch of jCheckBox_actionPerformed; it reads the box rather than the
        // TLV, so the box must be set first.
        if (! jCheckBox.isSelected()) {
            jLabelPsDown.setEnabled(false);
            jTextFieldPsDown.setEnabled(false);
            jTextFieldPsUp.setEnabled(false);
            jLabelPsUp.setEnabled(false);
            jTextFieldMtaDown.setEnabled(false);
            jLabelMtaDown.setEnabled(false);
            jLabelMtaUp.setEnabled(false);
            jTextFieldMtaUp.setEnabled(false);
            jLabelStbDown.setEnabled(false);
            jTextFieldStbDown.setEnabled(false);
            jTextFieldStbUp.setEnabled(false);
            jLabelStbUp.setEnabled(false);
        }

    }

    /**
     * All Integer.parseInt arguments are evaluated before setValues is called. So one blank or
     * non-numeric field throws, and the TLV keeps every old value. The order is SubDown, SubUp,
     * CmDown, CmUp, then the Ps, Mta and Stb pairs, each down before up.
     */
    void jButtonApply_actionPerformed(ActionEvent e) {
        try {
            // The branch follows the box's current state, which jCheckBox_actionPerformed has
            // already sent to the TLV through setExtended.
            if (jCheckBox.isSelected()) {
                itsTLV.setValues(Integer.parseInt(jTextFieldSubDown.getText()), 
                			     Integer.parseInt(jTextFieldSubUp.getText()), 
						   	     Integer.parseInt(jTextFieldCmDown.getText()), 
                			     Integer.parseInt(jTextFieldCmUp.getText()), 
						   	     Integer.parseInt(jTextFieldPsDown.getText()), 
                			     Integer.parseInt(jTextFieldPsUp.getText()), 
						   	     Integer.parseInt(jTextFieldMtaDown.getText()), 
                			     Integer.parseInt(jTextFieldMtaUp.getText()), 
						   	     Integer.parseInt(jTextFieldStbDown.getText()), 
                			     Integer.parseInt(jTextFieldStbUp.getText()));
            } else {
                // In the four-value case, the disabled Ps, Mta and Stb fields are never read, so
                // their text may be anything, even non-numeric.
                itsTLV.setValues(Integer.parseInt(jTextFieldSubDown.getText()), 
		         			     Integer.parseInt(jTextFieldSubUp.getText()), 
						         Integer.parseInt(jTextFieldCmDown.getText()), 
                			     Integer.parseInt(jTextFieldCmUp.getText()));
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.toString(), "ERROR", JOptionPane.ERROR_MESSAGE);
        }

    }

    /**
     * The widgets are enabled or disabled before setExtended is called, so the form changes even
     * if setExtended throws. The flag is stored right away, but the field values are only stored
     * by Apply.
     */
    void jCheckBox_actionPerformed(ActionEvent e) {
    	if (jCheckBox.isSelected()) {
	        jLabelPsDown.setEnabled(true);
	        jTextFieldPsDown.setEnabled(true);
	        jTextFieldPsUp.setEnabled(true);
	        jLabelPsUp.setEnabled(true);
	        jTextFieldMtaDown.setEnabled(true);
	        jLabelMtaDown.setEnabled(true);
	        jLabelMtaUp.setEnabled(true);
	        jTextFieldMtaUp.setEnabled(true);
	        jLabelStbDown.setEnabled(true);
	        jTextFieldStbDown.setEnabled(true);
	        jTextFieldStbUp.setEnabled(true);
	        jLabelStbUp.setEnabled(true);
	    } else {
            jLabelPsDown.setEnabled(false);
            jTextFieldPsDown.setEnabled(false);
            jTextFieldPsUp.setEnabled(false);
            jLabelPsUp.setEnabled(false);
            jTextFieldMtaDown.setEnabled(false);
            jLabelMtaDown.setEnabled(false);
            jLabelMtaUp.setEnabled(false);
            jTextFieldMtaUp.setEnabled(false);
            jLabelStbDown.setEnabled(false);
            jTextFieldStbDown.setEnabled(false);
            jTextFieldStbUp.setEnabled(false);
            jLabelStbUp.setEnabled(false);
	    }
    	try {
    		itsTLV.setExtended(jCheckBox.isSelected());
    	} catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.toString(), "ERROR", JOptionPane.ERROR_MESSAGE);
    	}
    }
}
