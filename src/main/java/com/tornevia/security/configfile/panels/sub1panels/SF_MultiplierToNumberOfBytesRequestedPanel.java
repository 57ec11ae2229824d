/*
 * Shows one integer from the TLV in an editable text area and writes it back when Apply is
 * pressed. The constructor fills the area from getShowValue(). The Apply handler parses the text
 * and calls setMultiplier only when the number differs from getMultiplier(). On any exception it
 * shows an error dialog and refills the area from getShowValue().
 */
package com.tornevia.security.configfile.panels.sub1panels;

import com.tornevia.security.configfile.tlvs.tlvsub1types.SF_MultiplierToNumberOfBytesRequested;

import java.awt.Dimension;
import java.awt.event.ActionEvent;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextArea;

public class SF_MultiplierToNumberOfBytesRequestedPanel extends JPanel {
	
	private JTextArea jTextArea1 = new JTextArea();
	private JButton jButtonApply = new JButton();
	private JLabel jLabel1 = new JLabel();
	private SF_MultiplierToNumberOfBytesRequested itsTLV = null;
	
	public SF_MultiplierToNumberOfBytesRequestedPanel(SF_MultiplierToNumberOfBytesRequested tlvid) {
		itsTLV = tlvid;
		
		jTextArea1.setMinimumSize(new Dimension (30,21));
		jTextArea1.setText(""+itsTLV.getShowValue());
		jTextArea1.setBorder(BorderFactory.createEtchedBorder());
		
		jButtonApply.setText("Apply");
		jButtonApply.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(ActionEvent e) { jButtonApply_actionPerformed(e); }
		});
		
		jLabel1.setText("Multiplier:");
		
		this.add(jLabel1,null);		
		this.add(jTextArea1,null);
		this.add(jButtonApply,null);
	}

	void jButtonApply_actionPerformed(ActionEvent e) {
		try {
			// Integer.parseInt accepts only an optional sign and digits, so empty text,
			// surrounding spaces or "2.5" throw NumberFormatException and land in the catch block.
			int i = Integer.parseInt(jTextArea1.getText());
			if (i != itsTLV.getMultiplier()) {
				itsTLV.setMultiplier(i);
			}
		}
		catch (Exception ex) {
			JOptionPane.showMessageDialog(this, ex.toString(), "ERROR", JOptionPane.ERROR_MESSAGE);
			jTextArea1.setText(""+itsTLV.getShowValue());
		}
	}
}
