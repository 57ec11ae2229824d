/*
 * Edits three single-byte fields of an ETH_EthertypeDsapMacType TLV: type, eprot1 and eprot2. Each
 * byte is wrapped in a one-element array so Binary2Plaintext can render it for its text area.
 * Apply reverses this for each field with Plaintext2Binary. The fields are written in the order
 * type, eprot1, eprot2, with one setter call each.
 */
package com.tornevia.security.configfile.panels.sub2panels;

import com.tornevia.security.configfile.tlvs.tlvsub2types.ETH_EthertypeDsapMacType;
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

public class ETH_EthertypeDsapMacTypePanel extends JPanel {
	private JTextArea jTextArea1 = new JTextArea();
	private JTextArea jTextArea2 = new JTextArea();
	private JTextArea jTextArea3 = new JTextArea();
	private JButton jButtonApply = new JButton();
	private JLabel jLabel1 = new JLabel();
	private JLabel jLabel2 = new JLabel();
	private JLabel jLabel3 = new JLabel();
	private ETH_EthertypeDsapMacType itsTLV = null;

	public ETH_EthertypeDsapMacTypePanel(ETH_EthertypeDsapMacType tlvid) {
		itsTLV = tlvid;
		jTextArea1.setMinimumSize(new Dimension(30, 21));
		// Binary2Plaintext takes an array, so the single byte from getPType is wrapped in a
		// one-element array. The same pattern repeats for the two protocol bytes.
		Binary2Plaintext b2p = new Binary2Plaintext(new byte[] { itsTLV
				.getPType() });
		jTextArea1.setText(b2p.getHexRepresentation());
		jTextArea2.setMinimumSize(new Dimension(30, 21));
		b2p = new Binary2Plaintext(new byte[] { itsTLV.getProt1() });
		jTextArea2.setText(b2p.getHexRepresentation());
		jTextArea3.setMinimumSize(new Dimension(30, 21));
		b2p = new Binary2Plaintext(new byte[] { itsTLV.getProt2() });
		jTextArea3.setText(b2p.getHexRepresentation());

		jTextArea1.setBorder(BorderFactory.createEtchedBorder());
		jTextArea2.setBorder(BorderFactory.createEtchedBorder());
		jTextArea3.setBorder(BorderFactory.createEtchedBorder());

		jButtonApply.setText("Apply");
		jButtonApply.addActionListener(new java.awt.event.ActionListener() {

			public void actionPerformed(ActionEvent e) {
				jButtonApply_actionPerformed(e);
			}
		});
		jLabel1.setText("type:");
		jLabel2.setText("eprot1:");
		jLabel3.setText("eprot2:");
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
			// Only element 0 of each parsed array is used, so extra bytes typed into a field are
			// dropped, and an empty array makes the index throw. A failure on a later field leaves
			// the earlier setters already applied. For example, a bad eprot2 after a good type and
			// eprot1 still changes those two before the dialog appears.
			Plaintext2Binary p2b = new Plaintext2Binary(jTextArea1.getText());
			itsTLV.setPType(p2b.getBytes()[0]);
			p2b = new Plaintext2Binary(jTextArea2.getText());
			itsTLV.setProt1(p2b.getBytes()[0]);
			p2b = new Plaintext2Binary(jTextArea3.getText());
			itsTLV.setProt2(p2b.getBytes()[0]);
		} catch (Exception ex) {
			JOptionPane.showMessageDialog(this, ex.toString(), "ERROR",
					JOptionPane.ERROR_MESSAGE);
		}
	}
}
