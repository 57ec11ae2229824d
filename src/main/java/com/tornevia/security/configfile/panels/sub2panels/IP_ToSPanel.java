/*
 * Edits the ToS low, high and mask bytes of an IP_ToS TLV. Each byte is shown through its own
 * Binary2Plaintext object in one of three text areas. One Apply button parses all three with
 * Plaintext2Binary and writes them with setLow, setHigh and setMask, in that order.
 */
package com.tornevia.security.configfile.panels.sub2panels;

import com.tornevia.security.configfile.tlvs.tlvsub2types.IP_ToS;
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

public class IP_ToSPanel extends JPanel {
	private JTextArea jTextArea1 = new JTextArea();
	private JTextArea jTextArea2 = new JTextArea();
	private JTextArea jTextArea3 = new JTextArea();
	private JButton jButtonApply = new JButton();
	private JLabel jLabel1 = new JLabel();
	private JLabel jLabel2 = new JLabel();
	private JLabel jLabel3 = new JLabel();
	private IP_ToS itsTLV = null;

	public IP_ToSPanel(IP_ToS tlvid) {
		itsTLV = tlvid;
		jTextArea1.setMinimumSize(new Dimension(30, 21));
		// Each getter yields one byte, which is wrapped as a one-element array for
		// Binary2Plaintext.
		Binary2Plaintext b2p = new Binary2Plaintext(
				new byte[] { itsTLV.getTosLow() });
		jTextArea1.setText(b2p.getHexRepresentation());
		jTextArea2.setMinimumSize(new Dimension(30, 21));
		Binary2Plaintext b2p2 = new Binary2Plaintext(
				new byte[] { itsTLV.getTosHigh() });
		jTextArea2.setText(b2p2.getHexRepresentation());
		jTextArea3.setMinimumSize(new Dimension(30, 21));
		Binary2Plaintext b2p3 = new Binary2Plaintext(
				new byte[] { itsTLV.getMask() });
		jTextArea3.setText(b2p3.getHexRepresentation());
		jButtonApply.setText("Apply");
		jButtonApply.addActionListener(new java.awt.event.ActionListener() {

			public void actionPerformed(ActionEvent e) {
				jButtonApply_actionPerformed(e);
			}
		});
		jLabel1.setText("tos-low:");
		jLabel2.setText("tos-high:");
		jLabel3.setText("tos-mask:");

		jTextArea1.setBorder(BorderFactory.createEtchedBorder());
		jTextArea2.setBorder(BorderFactory.createEtchedBorder());
		jTextArea3.setBorder(BorderFactory.createEtchedBorder());

		add(jLabel1, null);
		add(jTextArea1, null);
		add(jLabel2, null);
		add(jTextArea2, null);
		add(jLabel3, null);
		add(jTextArea3, null);
		add(jButtonApply, null);
	}

	void jButtonApply_actionPerformed(ActionEvent e) {
		try {
			Plaintext2Binary p2b = new Plaintext2Binary(jTextArea1.getText());
			// Only the first parsed byte of each field is kept. If the high or mask field fails,
			// low is already set, so the TLV can end up partly updated. For instance, valid low
			// and high fields with an unparsable mask change low and high before the error dialog
			// appears.
			itsTLV.setLow(p2b.getBytes()[0]);
			p2b = new Plaintext2Binary(jTextArea2.getText());
			itsTLV.setHigh(p2b.getBytes()[0]);
			p2b = new Plaintext2Binary(jTextArea3.getText());
			itsTLV.setMask(p2b.getBytes()[0]);
		} catch (Exception ex) {
			JOptionPane.showMessageDialog(this, ex.toString(), "ERROR",
					JOptionPane.ERROR_MESSAGE);
		}
	}
}
