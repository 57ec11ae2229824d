/*
 * Edits one integer of the TLV through a text area and an Apply button. The area starts with
 * getShowValue(). Apply parses the text with Integer.parseInt and calls setReference only when the
 * number differs from getReference(), so re-applying an unchanged value writes nothing.
 */
package com.tornevia.security.configfile.panels.sub1panels;

import com.tornevia.security.configfile.tlvs.tlvsub1types.SF_Reference;

import java.awt.Dimension;
import java.awt.event.ActionEvent;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextArea;

public class SF_ReferencePanel extends JPanel {
	
	private JTextArea jTextArea1 = new JTextArea();
	private JButton jButtonApply = new JButton();
	private JLabel jLabel1 = new JLabel();
	private SF_Reference itsTLV = null;
	
	public SF_ReferencePanel(SF_Reference tlvid) {
		itsTLV = tlvid;
		
		jTextArea1.setMinimumSize(new Dimension (30,21));
		jTextArea1.setText(""+itsTLV.getShowValue());
		jTextArea1.setBorder(BorderFactory.createEtchedBorder());
		
		jButtonApply.setText("Apply");
		jButtonApply.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(ActionEvent e) { jButtonApply_actionPerformed(e); }
		});
		
		jLabel1.setText("Reference:");
		
		this.add(jLabel1,null);		
		this.add(jTextArea1,null);
		this.add(jButtonApply,null);
	}

	void jButtonApply_actionPerformed(ActionEvent e) {
		try {
			int i = Integer.parseInt(jTextArea1.getText());
			if (i != itsTLV.getReference()) {
				itsTLV.setReference(i);
			}
		}
		catch (Exception ex) {
			// Any failure, whether unparsable text such as "12a" or an exception from
			// setReference, is shown in a dialog, and the area is refilled from getShowValue(),
			// discarding the typed text.
			JOptionPane.showMessageDialog(this, ex.toString(), "ERROR", JOptionPane.ERROR_MESSAGE);
			jTextArea1.setText(""+itsTLV.getShowValue());
		}
	}
}
