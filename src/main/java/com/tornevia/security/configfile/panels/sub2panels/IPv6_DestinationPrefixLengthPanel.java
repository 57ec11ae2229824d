/*
 * Edits the IPv6 destination prefix length of an IPv6_DestinationPrefixLength TLV as a decimal
 * int. The text starts from getShowValue, and Apply parses it and calls setPrefix.
 */
package com.tornevia.security.configfile.panels.sub2panels;

import com.tornevia.security.configfile.tlvs.tlvsub2types.IPv6_DestinationPrefixLength;

import java.awt.Dimension;
import java.awt.event.ActionEvent;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextArea;

public class IPv6_DestinationPrefixLengthPanel extends JPanel {
	private JTextArea jTextArea1 = new JTextArea();
	private JButton jButtonApply = new JButton();
	private JLabel jLabel1 = new JLabel();
	private IPv6_DestinationPrefixLength itsTLV = null;

	public IPv6_DestinationPrefixLengthPanel(IPv6_DestinationPrefixLength tlvid) {
		itsTLV = tlvid;
		jTextArea1.setMinimumSize(new Dimension(30, 21));
		jTextArea1.setBorder(BorderFactory.createEtchedBorder());
		jButtonApply.setText("Apply");
		jButtonApply.addActionListener(new java.awt.event.ActionListener() {

			public void actionPerformed(ActionEvent e) {
				jButtonApply_actionPerformed(e);
			}
		});
		jLabel1.setText("IPv6 prefix length:");
		jTextArea1.setText("" + itsTLV.getShowValue());
		add(jLabel1, null);
		add(jTextArea1, null);
		add(jButtonApply, null);
	}

	void jButtonApply_actionPerformed(ActionEvent e) {
		try {
			// Any int that parses, such as 200 or -1, is handed to setPrefix with no range check
			// in this panel. Text that is not an int, such as "64 " with a trailing space, fails
			// in parseInt, and only the error dialog appears.
			int prefix = Integer.parseInt(jTextArea1.getText());
			itsTLV.setPrefix(prefix);
		} catch (Exception ex) {
			JOptionPane.showMessageDialog(this, ex.toString(), "ERROR",
					JOptionPane.ERROR_MESSAGE);
		}
	}
}
