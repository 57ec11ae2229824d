/*
 * Chooses whether an SNMPv3 view is included or excluded through two grouped radio buttons. The
 * constructor reads getIncluded to select the matching button. Each button's handler calls
 * setIncluded with its fixed flag, so every click updates the TLV at once and there is no Apply
 * step. Errors from the setter are shown in an error dialog.
 */
package com.tornevia.security.configfile.panels.sub1panels.docsis30;

import com.tornevia.security.configfile.tlvs.tlvsub1types.docsis30.SNMPv3ACCESSVIEW_Type;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ButtonGroup;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

/**
 * Panel for the SNMPv3 access view type TLV.
 */
public class SNMPv3ACCESSVIEW_TypePanel extends JPanel {
	private JRadioButton jRadioButtonIncluded = new JRadioButton();
	private JRadioButton jRadioButtonExcluded = new JRadioButton();
	private ButtonGroup buttonGroup = new ButtonGroup();
	private SNMPv3ACCESSVIEW_Type itsTLV = null;
	
	/**
	 * Constructor
	 * @param tlv the TLV
	 */
	public SNMPv3ACCESSVIEW_TypePanel(SNMPv3ACCESSVIEW_Type tlv) {
		itsTLV = tlv;

		jRadioButtonIncluded.setText("included");
		jRadioButtonIncluded.setBackground(Color.white);
		jRadioButtonIncluded.addActionListener(new ActionListener() {
					public void actionPerformed(ActionEvent e) {
						jRadioButtonInclude_actionPerformed(e);
					}
				});

		jRadioButtonExcluded.setText("excluded");
		jRadioButtonExcluded.setBackground(Color.white);
		jRadioButtonExcluded.addActionListener(new ActionListener() {
					public void actionPerformed(ActionEvent e) {
						jRadioButtonExclude_actionPerformed(e);
					}
				});

		this.add(jRadioButtonIncluded, null);
		this.add(jRadioButtonExcluded, null);
		
		// The group keeps at most one of the two selected. Clicking the already selected button
		// still fires its handler and sets the same flag again.
		buttonGroup.add(jRadioButtonIncluded);
		buttonGroup.add(jRadioButtonExcluded);

		// The button is selected through setSelected, which raises no ActionEvent, so building the
		// panel does not call setIncluded.
		if (itsTLV.getIncluded()) {
			jRadioButtonIncluded.setSelected(true);
		} else {
			jRadioButtonExcluded.setSelected(true);
		}
		
		validate();
	}
	
	/**
	 * Marks the view as included.
	 */
	void jRadioButtonInclude_actionPerformed(ActionEvent e) {
		try {
			itsTLV.setIncluded(true);
		} catch(Exception ex) {
			JOptionPane.showMessageDialog(this,ex.toString(),"ERROR",JOptionPane.ERROR_MESSAGE);
		}
	}
	
	/**
	 * Marks the view as excluded.
	 */
	void jRadioButtonExclude_actionPerformed(ActionEvent e) {
		try {
			itsTLV.setIncluded(false);
		} catch(Exception ex) {
			JOptionPane.showMessageDialog(this,ex.toString(),"ERROR",JOptionPane.ERROR_MESSAGE);
		}
	}
}
