/*
 * Edits the extended MIC HMAC type of an EXTMIC_HmacType TLV as a decimal int. The text area is
 * filled from getShowValue after the listener is wired. Apply parses the text and calls
 * setHmacType.
 */
package com.tornevia.security.configfile.panels.sub2panels;

import com.tornevia.security.configfile.tlvs.tlvsub2types.EXTMIC_HmacType;

import java.awt.Dimension;
import java.awt.event.ActionEvent;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextArea;

public class EXTMIC_HmacTypePanel extends JPanel {
	private JTextArea jTextArea1 = new JTextArea();
	private JButton jButtonApply = new JButton();
	private JLabel jLabel1 = new JLabel();
	private EXTMIC_HmacType itsTLV = null;

	public EXTMIC_HmacTypePanel(EXTMIC_HmacType tlvid) {
		itsTLV = tlvid;
		jTextArea1.setMinimumSize(new Dimension(30, 21));
		jTextArea1.setBorder(BorderFactory.createEtchedBorder());
		jButtonApply.setText("Apply");
		jButtonApply.addActionListener(new java.awt.event.ActionListener() {

			public void actionPerformed(ActionEvent e) {
				jButtonApply_actionPerformed(e);
			}
		});
		jLabel1.setText("Extended MIC HMAC type:");
		jTextArea1.setText("" + itsTLV.getShowValue());
		add(jLabel1, null);
		add(jTextArea1, null);
		add(jButtonApply, null);
	}

	void jButtonApply_actionPerformed(ActionEvent e) {
		try {
			// parseInt reads base 10 only, so "0x01" fails. The HMAC type then stays as it was,
			// and the error dialog shows the NumberFormatException text.
			int hmacType = Integer.parseInt(jTextArea1.getText());
			itsTLV.setHmacType(hmacType);
		} catch (Exception ex) {
			JOptionPane.showMessageDialog(this, ex.toString(), "ERROR",
					JOptionPane.ERROR_MESSAGE);
		}
	}
}
