/*
 * Edits a receive channel's frequency as a whole number. The constructor shows the TLV's current
 * frequency. Apply parses the text and stores it only when it differs from the stored value.
 */
package com.tornevia.security.configfile.panels.sub1panels.docsis30;

import com.tornevia.security.configfile.tlvs.tlvsub1types.docsis30.CACS_ReceiveChannelAssignment;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextArea;

public class CACS_ReceiveChannelAssignmentPanel extends JPanel {
	private JTextArea jTextArea1 = new JTextArea();
	private JButton jButtonApply = new JButton();
	private JLabel jLabel1 = new JLabel();
	private CACS_ReceiveChannelAssignment itsTLV = null;
	
	public CACS_ReceiveChannelAssignmentPanel(CACS_ReceiveChannelAssignment tlvid) {
		itsTLV = tlvid;
		 
		jTextArea1.setMinimumSize(new Dimension(30,21));
		jTextArea1.setText(""+itsTLV.getFrequency());
		jTextArea1.setBorder(BorderFactory.createEtchedBorder());
		jButtonApply.setText("Apply");
		jButtonApply.addActionListener(new ActionListener() {
		public void actionPerformed(ActionEvent e) {
			jButtonApply_actionPerformed(e);
			}
		});
		jLabel1.setText("Receive Channel Frequency:");
		this.add(jLabel1, null);
		this.add(jTextArea1, null);
		this.add(jButtonApply, null);
	}
	
	void jButtonApply_actionPerformed(ActionEvent e) {
		try {
			// The text is not trimmed, so a trailing space or newline, or a value above
			// 2147483647, makes parseInt throw. The error dialog then appears and the TLV is
			// untouched.
			int i = Integer.parseInt(jTextArea1.getText());
			// Skipping equal values means pressing Apply on unedited text does not call
			// setFrequency.
			if (i != itsTLV.getFrequency()) {
				itsTLV.setFrequency(i);
			}
		} catch(Exception ex) {
			JOptionPane.showMessageDialog(this,ex.toString(),"ERROR",JOptionPane.ERROR_MESSAGE);
		}
    }
}
