/*
 * Mirrors three boolean flags of the TLV as check boxes and writes each flag back as soon as its
 * box is clicked. The constructor sets each box from the matching getter before wiring the
 * listeners. Each handler calls the matching setter. If the setter throws, the handler shows an
 * error dialog and resets the box from the getter, so the box again matches the TLV.
 */
package com.tornevia.security.configfile.panels.sub1panels;

import com.tornevia.security.configfile.tlvs.tlvsub1types.SF_QoSSet;

import java.awt.Color;
import java.awt.event.ActionEvent;

import javax.swing.JCheckBox;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

public class SF_QoSSetPanel extends JPanel {
	
	/**
	 * These boxes are package-private, unlike itsTLV, so other classes in this package can reach
	 * them.
	 */
	JCheckBox jCheckBoxActive = new JCheckBox();
	JCheckBox jCheckBoxAdmitted = new JCheckBox();
	JCheckBox jCheckBoxProvisioned = new JCheckBox();
	
	private SF_QoSSet itsTLV = null;

	public SF_QoSSetPanel(SF_QoSSet tlvid) {
		itsTLV = tlvid;
		
		this.setBackground(Color.white);
		
		jCheckBoxActive.setBackground(Color.white);
		jCheckBoxActive.setText("Active");
		jCheckBoxActive.setSelected(itsTLV.getActive());
		
		
		jCheckBoxAdmitted.setBackground(Color.white);
		jCheckBoxAdmitted.setText("Admitted");
		jCheckBoxAdmitted.setSelected(itsTLV.getAdmitted());
		
		
		jCheckBoxProvisioned.setBackground(Color.white);
		jCheckBoxProvisioned.setText("Provisioned");
		jCheckBoxProvisioned.setSelected(itsTLV.getProvisioned());
		
		// Listeners are added after the initial setSelected calls, and a programmatic setSelected
		// fires no ActionEvent in any case, so construction writes nothing to the TLV.
		jCheckBoxActive.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(ActionEvent e) { jCheckBoxActive_actionPerformed(e); }
		});
		jCheckBoxAdmitted.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(ActionEvent e) { jCheckBoxAdmitted_actionPerformed(e); }
		});
		jCheckBoxProvisioned.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(ActionEvent e) { jCheckBoxProvisioned_actionPerformed(e); }
		});
		
		this.add(jCheckBoxActive,null);
		this.add(jCheckBoxAdmitted,null);
		this.add(jCheckBoxProvisioned,null);
	}

	void jCheckBoxActive_actionPerformed(ActionEvent e) {
		try {
			itsTLV.setActive(jCheckBoxActive.isSelected());
		}
		catch (Exception ex) {
			JOptionPane.showMessageDialog(this, ex.toString(), "ERROR", JOptionPane.ERROR_MESSAGE);
			// Reading the getter, rather than inverting the box, restores whatever value the TLV
			// actually holds after the failed setter.
			jCheckBoxActive.setSelected(itsTLV.getActive());
		}
	}
	
	void jCheckBoxAdmitted_actionPerformed(ActionEvent e) {
		try {
			itsTLV.setAdmitted(jCheckBoxAdmitted.isSelected());
		}
		catch (Exception ex) {
			JOptionPane.showMessageDialog(this, ex.toString(), "ERROR", JOptionPane.ERROR_MESSAGE);
			jCheckBoxAdmitted.setSelected(itsTLV.getAdmitted());
		}
	}
	
	void jCheckBoxProvisioned_actionPerformed(ActionEvent e) {
		try {
			itsTLV.setProvisioned(jCheckBoxProvisioned.isSelected());
		}
		catch (Exception ex) {
			JOptionPane.showMessageDialog(this, ex.toString(), "ERROR", JOptionPane.ERROR_MESSAGE);
			jCheckBoxProvisioned.setSelected(itsTLV.getProvisioned());
		}
	}
}
