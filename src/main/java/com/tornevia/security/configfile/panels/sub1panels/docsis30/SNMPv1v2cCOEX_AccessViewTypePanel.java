/*
 * Chooses between read-only and read-write access for an SNMP coexistence view through two grouped
 * radio buttons. The constructor picks the initial button from the TLV's access type. Each
 * button's handler writes its fixed code, 1 or 2, straight to the TLV, so there is no Apply button
 * and the TLV changes on every click.
 */
package com.tornevia.security.configfile.panels.sub1panels.docsis30;

import com.tornevia.security.configfile.tlvs.tlvsub1types.docsis30.SNMPv1v2cCOEX_AccessViewType;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ButtonGroup;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

/**
 * Panel for the SNMPv1v2c coexistence access view type TLV.
 */
public class SNMPv1v2cCOEX_AccessViewTypePanel extends JPanel {
	private JRadioButton jRadioButtonRead = new JRadioButton();
	private JRadioButton jRadioButtonWrite = new JRadioButton();
	private ButtonGroup buttonGroup = new ButtonGroup();
	private SNMPv1v2cCOEX_AccessViewType itsTLV = null;
	
	/**
	 * Constructor
	 * @param tlv the TLV
	 */
	public SNMPv1v2cCOEX_AccessViewTypePanel(SNMPv1v2cCOEX_AccessViewType tlv) {
		itsTLV = tlv;

		jRadioButtonRead.setText("read-only");
		jRadioButtonRead.setBackground(Color.white);
		jRadioButtonRead.addActionListener(new ActionListener() {
					public void actionPerformed(ActionEvent e) {
						jRadioButtonRead_actionPerformed(e);
					}
				});

		jRadioButtonWrite.setText("read-write");
		jRadioButtonWrite.setBackground(Color.white);
		jRadioButtonWrite.addActionListener(new ActionListener() {
					public void actionPerformed(ActionEvent e) {
						jRadioButtonWrite_actionPerformed(e);
					}
				});

		this.add(jRadioButtonRead, null);
		this.add(jRadioButtonWrite, null);
		
		// Grouping keeps at most one button selected, so choosing one clears the other.
		buttonGroup.add(jRadioButtonRead);
		buttonGroup.add(jRadioButtonWrite);

		// Any stored value other than 1, such as 0 or 3, selects read-write. The TLV itself keeps
		// that value until a button is clicked.
		if (itsTLV.getAccessType()==1) {
			// setSelected fires no ActionEvent, so showing the initial state does not write back
			// to the TLV.
			jRadioButtonRead.setSelected(true);
		} else {
			jRadioButtonWrite.setSelected(true);
		}
		
		validate();
	}
	
	/**
	 * Sets the access type to read-only.
	 */
	void jRadioButtonRead_actionPerformed(ActionEvent e) {
		try {
			itsTLV.setAccessType(1);
		} catch(Exception ex) {
			JOptionPane.showMessageDialog(this,ex.toString(),"ERROR",JOptionPane.ERROR_MESSAGE);
		}
	}
	
	/**
	 * Sets the access type to read-write.
	 */
	void jRadioButtonWrite_actionPerformed(ActionEvent e) {
		try {
			itsTLV.setAccessType(2);
		} catch(Exception ex) {
			JOptionPane.showMessageDialog(this,ex.toString(),"ERROR",JOptionPane.ERROR_MESSAGE);
		}
	}
}
