/*
 * Lets the user pick a trap type for a TLV from a combo box built from the TLV's types array. Each
 * new choice is written back immediately, with no Apply step.
 */
package com.tornevia.security.configfile.panels.sub1panels;

import com.tornevia.security.configfile.tlvs.tlvsub1types.V3NOT_TypeOfTrap;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

public class V3NOT_TypeOfTrapPanel extends JPanel {
	private JComboBox jComboBox = new JComboBox();
	private JLabel jLabel = new JLabel();
	private V3NOT_TypeOfTrap itsTLV = null;

	public V3NOT_TypeOfTrapPanel(V3NOT_TypeOfTrap tlvid) {
		itsTLV = tlvid;
		
		jLabel.setText("Type of trap:");
		
		String[] types = itsTLV.types;
		int i;
		for (i=0; i < types.length; i++) {
			jComboBox.addItem(types[i]);
		}
		// trap types are 1-based, combo indices 0-based
		jComboBox.setSelectedIndex(itsTLV.getTypeOfTrap()-1);
		// The listener is registered after the initial selection, so setting that selection does
		// not fire the handler and write the same value back.
		jComboBox.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				jComboBox_actionPerformed(e);
			}
		});
		add(jLabel);
		add(jComboBox);
	}
	
	void jComboBox_actionPerformed(ActionEvent e) {
		try {
			// Maps the combo index back to the 1-based type; for example, the third entry, index
			// 2, is stored as 3.
			itsTLV.setTypeOfTrap(jComboBox.getSelectedIndex()+1);
		} catch(Exception ex) {
			JOptionPane.showMessageDialog(this,ex.toString(),"ERROR",JOptionPane.ERROR_MESSAGE);
		}
	}
}
