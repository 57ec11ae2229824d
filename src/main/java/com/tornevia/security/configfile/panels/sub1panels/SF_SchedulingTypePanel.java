/*
 * Lets the user pick the scheduling type from a combo box listing itsTLV.types, mapping one-based
 * type numbers to zero-based indices.
 */
package com.tornevia.security.configfile.panels.sub1panels;

import com.tornevia.security.configfile.tlvs.tlvsub1types.SF_SchedulingType;

import java.awt.event.ActionEvent;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

public class SF_SchedulingTypePanel extends JPanel {
	
	private JComboBox jComboBox = new JComboBox();
	private JLabel jLabel = new JLabel();
	private SF_SchedulingType itsTLV = null;
	
	public SF_SchedulingTypePanel(SF_SchedulingType tlvid) {
		itsTLV = tlvid;
		
		jLabel.setText("Scheduling Type:");
		
		String[] types = itsTLV.types;
		for (int i = 0; i < types.length; i++) {
			jComboBox.addItem(types[i]);
		}
		// Type n selects index n-1, so type 2 shows types[1]; type 0 gives index -1 and no
		// selection.
		jComboBox.setSelectedIndex(itsTLV.getSchedulingType()-1);
		
		// Attached after the initial selection because JComboBox fires an ActionEvent on
		// setSelectedIndex, which would otherwise write the value straight back.
		jComboBox.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(ActionEvent e) { jComboBox_actionPerformed(e); }
		});
		
		this.add(jLabel);		
		this.add(jComboBox);
	}

	void jComboBox_actionPerformed(ActionEvent e) {
		try {
			// Adds 1 back, so index 1 stores type 2.
			itsTLV.setSchedulingType(jComboBox.getSelectedIndex()+1);
		}
		catch (Exception ex) {
			JOptionPane.showMessageDialog(this, ex.toString(), "ERROR", JOptionPane.ERROR_MESSAGE);
		}
	}
}
