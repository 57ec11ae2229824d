/*
 * Edits the VLAN id bytes of an IEEE_QVlanId TLV. The whole value from getValue is rendered to
 * text with Binary2Plaintext. Apply converts the text back with Plaintext2Binary and passes the
 * full byte array to setData, so the byte count follows what was typed.
 */
package com.tornevia.security.configfile.panels.sub2panels;

import com.tornevia.security.configfile.tlvs.tlvsub2types.IEEE_QVlanId;
import com.tornevia.security.tools.Binary2Plaintext;
import com.tornevia.security.tools.Plaintext2Binary;

import java.awt.Dimension;
import java.awt.event.ActionEvent;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextArea;

public class IEEE_QVlanIdPanel extends JPanel {
	private JTextArea jTextArea1 = new JTextArea();
	private JButton jButtonApply = new JButton();
	private JLabel jLabel1 = new JLabel();
	private IEEE_QVlanId itsTLV = null;

	public IEEE_QVlanIdPanel(IEEE_QVlanId tlvid) {
		itsTLV = tlvid;
		jTextArea1.setMinimumSize(new Dimension(30, 21));
		jTextArea1.setBorder(BorderFactory.createEtchedBorder());
		Binary2Plaintext b2p = new Binary2Plaintext(itsTLV.getValue());
		jTextArea1.setText(b2p.getHexRepresentation());
		jButtonApply.setText("Apply");
		jButtonApply.addActionListener(new java.awt.event.ActionListener() {

			public void actionPerformed(ActionEvent e) {
				jButtonApply_actionPerformed(e);
			}
		});
		jLabel1.setText("vlan_id:");
		add(jLabel1, null);
		add(jTextArea1, null);
		add(jButtonApply, null);
	}

	void jButtonApply_actionPerformed(ActionEvent e) {
		try {
			Plaintext2Binary p2b = new Plaintext2Binary(jTextArea1.getText());
			// Unlike the single-byte panels, no element is picked out: every parsed byte goes to
			// setData. Any exception from parsing or storing is shown in a dialog.
			itsTLV.setData(p2b.getBytes());
		} catch (Exception ex) {
			JOptionPane.showMessageDialog(this, ex.toString(), "ERROR",
					JOptionPane.ERROR_MESSAGE);
		}
	}
}
