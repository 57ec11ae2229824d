/*
 * Edits a CMIM value typed as hexadecimal bytes. The constructor shows the TLV's show value. Apply
 * converts the text with Plaintext2Binary, rejects results longer than 255 bytes, and otherwise
 * stores the bytes in the TLV.
 */
package com.tornevia.security.configfile.panels.sub1panels.docsis30;

import com.tornevia.security.configfile.tlvs.tlvsub1types.docsis30.STATICMULTI_CMIMEncoding;
import com.tornevia.security.tools.Plaintext2Binary;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextArea;

public class STATICMULTI_CMIMEncodingPanel extends JPanel {
JPanel jPanel1 = new JPanel();
JTextArea jTextArea1 = new JTextArea();
JLabel jLabel1 = new JLabel();
JButton jButtonApply = new JButton();
private STATICMULTI_CMIMEncoding itsTLV = null;

	public STATICMULTI_CMIMEncodingPanel(STATICMULTI_CMIMEncoding tlv) {
		itsTLV = tlv;
		jTextArea1.setMinimumSize(new Dimension(30,21));
		jTextArea1.setText(""+itsTLV.getShowValue());
		jTextArea1.setBorder(BorderFactory.createEtchedBorder());
		jButtonApply.setText("Apply");
		jButtonApply.addActionListener(new ActionListener() {
		public void actionPerformed(ActionEvent e) {
			jButtonApply_actionPerformed(e);
			}
		});
		jLabel1.setText("CMIM (bytes in hex, no 0x):");
		this.add(jLabel1, null);
		this.add(jTextArea1, null);
		this.add(jButtonApply, null);
	}
	
	void jButtonApply_actionPerformed(ActionEvent e) {
		try {
			Plaintext2Binary p2b = new Plaintext2Binary(jTextArea1.getText());
			// The limit applies to the converted byte count, not the text length. A result of 256
			// bytes is refused with a message naming 256, and the return leaves the TLV untouched.
			if (p2b.getBytes().length>255) {
				JOptionPane.showMessageDialog(this,"Maximum length is 255 bytes!\n Your data is " + p2b.getBytes().length + " long","ERROR",JOptionPane.ERROR_MESSAGE);
				return;
			}
			else {
				itsTLV.setData(p2b.getBytes());
			}
		} catch(Exception ex) {
			// Any exception from the conversion or from setData ends up here. If conversion fails,
			// setData is not reached.
			JOptionPane.showMessageDialog(this,ex.toString(),"ERROR",JOptionPane.ERROR_MESSAGE);
		}
    }
}
