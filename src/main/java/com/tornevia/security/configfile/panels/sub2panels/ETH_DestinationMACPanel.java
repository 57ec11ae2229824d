/*
 * Edits the destination MAC address and MAC mask of an ETH_DestinationMAC TLV. The panel uses
 * absolute positioning, so each component gets fixed bounds: the address row sits at about y 5 to
 * 32 and the mask row at about y 40 to 67. Each row has its own Apply button. Address and mask go
 * separately, as raw text, to setMac and setMask, so applying one leaves the other untouched.
 */
package com.tornevia.security.configfile.panels.sub2panels;

import com.tornevia.security.configfile.tlvs.tlvsub2types.ETH_DestinationMAC;

import java.awt.Color;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class ETH_DestinationMACPanel extends JPanel {
	JLabel jLabelMac = new JLabel();
	JTextField jTextFieldMac = new JTextField();
	JButton jButtonMacApply = new JButton();
	JLabel jLabelMask = new JLabel();
	JTextField jTextFieldMask = new JTextField();
	JButton jButtonMaskApply = new JButton();

	private ETH_DestinationMAC itsTLV = null;

	public ETH_DestinationMACPanel(ETH_DestinationMAC tlv) {
		itsTLV = tlv;
		this.setBackground(Color.white);
		// With a null layout, a component added without setBounds would keep a zero size and not
		// show, so every component added below gets bounds here first.
		this.setLayout(null);
		jLabelMac.setText("Destination MAC Address:");
		jLabelMac.setBounds(new Rectangle(15, 10, 143, 17));
		jTextFieldMac.setText(itsTLV.getMac());
		jTextFieldMac.setBounds(new Rectangle(163, 8, 88, 21));
		jButtonMacApply.setText("Apply");
		jButtonMacApply.setBounds(new Rectangle(256, 5, 63, 27));
		jLabelMask.setBounds(new Rectangle(15, 45, 143, 17));
		jLabelMask.setText("Destination MAC Mask:");
		jTextFieldMask.setBounds(new Rectangle(163, 43, 88, 21));
		jTextFieldMask.setText(itsTLV.getMask());
		jButtonMaskApply.setBounds(new Rectangle(256, 40, 63, 27));
		jButtonMaskApply.setText("Apply");
		jButtonMacApply.addActionListener(new java.awt.event.ActionListener() {

			public void actionPerformed(ActionEvent e) {
				jButtonMacApply_actionPerformed(e);
			}
		});
		jButtonMaskApply.addActionListener(new java.awt.event.ActionListener() {

			public void actionPerformed(ActionEvent e) {
				jButtonMaskApply_actionPerformed(e);
			}
		});
		add(jLabelMac, null);
		add(jTextFieldMac, null);
		add(jButtonMacApply, null);
		add(jTextFieldMask, null);
		add(jButtonMaskApply, null);
		add(jLabelMask, null);
	}

	void jButtonMacApply_actionPerformed(ActionEvent e) {
		try {
			// The text is passed unparsed, so any format checking happens inside setMac. Whatever
			// it throws is reported in an error dialog.
			itsTLV.setMac(jTextFieldMac.getText());
		} catch (Exception ex) {
			JOptionPane.showMessageDialog(this, ex.toString(), "ERROR",
					JOptionPane.ERROR_MESSAGE);
		}
	}

	void jButtonMaskApply_actionPerformed(ActionEvent e) {
		try {
			// The mask is sent the same way, on its own. A failure here does not undo an address
			// applied earlier.
			itsTLV.setMask(jTextFieldMask.getText());
		} catch (Exception ex) {
			JOptionPane.showMessageDialog(this, ex.toString(), "ERROR",
					JOptionPane.ERROR_MESSAGE);
		}
	}
}
