/*
 * Edits the source MAC address of an ETH_SourceMAC TLV through one text field and an Apply button
 * placed at fixed coordinates. The field starts with getMac. Apply passes the raw text to setMac
 * and shows any exception in an error dialog.
 */
package com.tornevia.security.configfile.panels.sub2panels;

import com.tornevia.security.configfile.tlvs.tlvsub2types.ETH_SourceMAC;

import java.awt.Color;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class ETH_SourceMACPanel extends JPanel {
	JLabel jLabelMac = new JLabel();
	JTextField jTextFieldMac = new JTextField();
	JButton jButtonMacApply = new JButton();
	JLabel jLabelMask = new JLabel();
	JTextField jTextFieldMask = new JTextField();
	JButton jButtonMaskApply = new JButton();

	private ETH_SourceMAC itsTLV = null;

	public ETH_SourceMACPanel(ETH_SourceMAC tlv) {
		itsTLV = tlv;
		this.setBackground(Color.white);
		// Absolute positioning is used, so the three components added below appear in one row, at
		// the bounds set on each.
		this.setLayout(null);
		jLabelMac.setText("Source MAC Address:");
		jLabelMac.setBounds(new Rectangle(15, 10, 143, 17));
		jTextFieldMac.setText(itsTLV.getMac());
		jTextFieldMac.setBounds(new Rectangle(163, 8, 88, 21));
		jButtonMacApply.setText("Apply");
		jButtonMacApply.setBounds(new Rectangle(256, 5, 63, 27));
		jButtonMacApply.addActionListener(new java.awt.event.ActionListener() {

			public void actionPerformed(ActionEvent e) {
				jButtonMacApply_actionPerformed(e);
			}
		});
		add(jLabelMac, null);
		add(jTextFieldMac, null);
		add(jButtonMacApply, null);
	}

	void jButtonMacApply_actionPerformed(ActionEvent e) {
		try {
			// The field text goes to setMac exactly as typed, including any spaces.
			itsTLV.setMac(jTextFieldMac.getText());
		} catch (Exception ex) {
			JOptionPane.showMessageDialog(this, ex.toString(), "ERROR",
					JOptionPane.ERROR_MESSAGE);
		}
	}

}
