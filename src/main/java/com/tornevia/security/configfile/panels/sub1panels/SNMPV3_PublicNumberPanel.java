/*
 * Shows the TLV's raw value as hex text and lets the user replace it, either from a file or by
 * editing the text and pressing Apply. Both paths reject data over 255 bytes with an error dialog
 * before calling itsTLV.setData. Any exception from reading, converting or setting the data is
 * shown in a dialog instead of propagating.
 */
package com.tornevia.security.configfile.panels.sub1panels;

import com.tornevia.security.configfile.TLV;
import com.tornevia.security.tools.Binary2Plaintext;
import com.tornevia.security.tools.Plaintext2Binary;
import com.tornevia.security.utils.CertUtils;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.io.File;

import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextArea;

public class SNMPV3_PublicNumberPanel extends JPanel {
	
	JPanel jPanel1 = new JPanel();
	JPanel jPanel2 = new JPanel();
	JTextArea jTextArea1 = new JTextArea();
	JLabel jLabel1 = new JLabel();
	JLabel jLabel2 = new JLabel();
	JButton jButtonSelect = new JButton();
	JButton jButtonApply = new JButton();
	
	private TLV itsTLV = null;

	public SNMPV3_PublicNumberPanel(TLV tlv) {
		itsTLV = tlv;
		
		byte[] data = tlv.getValue();
		Binary2Plaintext b2p = new Binary2Plaintext(data);
		// Binary2Plaintext turns the stored bytes into the text that the Apply handler later
		// converts back with Plaintext2Binary.
		jTextArea1.setText(""+b2p.getHexRepresentation());
		
		jLabel1.setText("Select data file:");
		jLabel1.setBackground(Color.white);
		jLabel2.setText("Public Number:");
		jLabel2.setBackground(Color.white);
		
		jButtonSelect.setText("Select");
		jButtonSelect.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(ActionEvent e) { jButtonSelect_actionPerformed(e); }
		});
		jButtonApply.setText("Apply");
		jButtonApply.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(ActionEvent e) { jButtonApply_actionPerformed(e); }
		});
		
		this.add(jPanel1, java.awt.BorderLayout.CENTER);
		jPanel1.setBackground(Color.white);
		jPanel1.add(jLabel2, null);
		jPanel1.add(jTextArea1, null);
		jPanel1.add(jButtonApply, null);
		
		this.add(jPanel2, java.awt.BorderLayout.SOUTH);
		jPanel2.setBackground(Color.white);
		jPanel2.add(jLabel1, null);
		jPanel2.add(jButtonSelect, null);
	}
	
	void jButtonSelect_actionPerformed(ActionEvent e) {
		try {
			JFileChooser jfc = new JFileChooser(".\\");
			// Cancelling or closing the chooser returns without touching the TLV.
			if (jfc.showOpenDialog(this) != JFileChooser.APPROVE_OPTION) return;
			File f = jfc.getSelectedFile();
			if (f == null) return;
			byte[] data = CertUtils.readFile(f);
			// A 300-byte file, for example, produces "Your data is 300 long" and leaves both the
			// TLV and the text area unchanged.
			if (data.length > 255) {
				JOptionPane.showMessageDialog(this, "Maximum length is 255 bytes!\n"+
						" Your data is "+data.length+" long", "ERROR", JOptionPane.ERROR_MESSAGE);
				return;
			}
			// The text area is refreshed only after setData succeeds, so if setData throws, the
			// area still shows the previous value.
			itsTLV.setData(data);
			Binary2Plaintext b2p = new Binary2Plaintext(data);
			jTextArea1.setText(""+b2p.getHexRepresentation());
		}
		catch (Exception ex) {
			JOptionPane.showMessageDialog(this, ex.toString(), "ERROR", JOptionPane.ERROR_MESSAGE);
		}
	}
	
	void jButtonApply_actionPerformed(ActionEvent e) {
		try {
			Plaintext2Binary p2b = new Plaintext2Binary(jTextArea1.getText());
			// The length check comes before setData, so oversized text never reaches the TLV; the
			// same Plaintext2Binary instance supplies getBytes() for both the check and the write.
			if (p2b.getBytes().length > 255) {
				JOptionPane.showMessageDialog(this, "Maximum length is 255 bytes!\n"+
						" Your data is "+p2b.getBytes().length+" long", "ERROR", JOptionPane.ERROR_MESSAGE);
				return;
			}
			itsTLV.setData(p2b.getBytes());
			
		}
		catch (Exception ex) {
			// On a conversion or setter failure, the typed text stays in the area so it can be
			// corrected.
			JOptionPane.showMessageDialog(this, ex.toString(), "ERROR", JOptionPane.ERROR_MESSAGE);
		}
	}
}
