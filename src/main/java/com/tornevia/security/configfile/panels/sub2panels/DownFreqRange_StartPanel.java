/*
 * Edits the DownFreqRange_Start value. The text area starts with getShowValue, and Apply sends the
 * parsed int to setFrequency. No other state is kept, so edits reach the TLV only when Apply is
 * pressed.
 */
package com.tornevia.security.configfile.panels.sub2panels;

import com.tornevia.security.configfile.tlvs.tlvsub2types.DownFreqRange_Start;

import java.awt.Dimension;
import java.awt.event.ActionEvent;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextArea;

public class DownFreqRange_StartPanel extends JPanel {

	private JTextArea jTextArea1 = new JTextArea();
	private JButton jButtonApply = new JButton();
	private JLabel jLabel1 = new JLabel();
	private DownFreqRange_Start itsTLV = null;

	public DownFreqRange_StartPanel(DownFreqRange_Start tlvid) {
		itsTLV = tlvid;
		jTextArea1.setMinimumSize(new Dimension(30, 21));
		// Concatenating with "" turns whatever getShowValue returns into text. A null result would
		// therefore show as "null" and then fail to parse on Apply.
		jTextArea1.setText("" + itsTLV.getShowValue());
		jTextArea1.setBorder(BorderFactory.createEtchedBorder());
		jButtonApply.setText("Apply");
		jButtonApply.addActionListener(new java.awt.event.ActionListener() {

			public void actionPerformed(ActionEvent e) {
				jButtonApply_actionPerformed(e);
			}
		});
		jLabel1.setText("Frequency:");
		
		// The panel keeps JPanel's default FlowLayout, so the add order places label, text area
		// and button left to right.
		add(jLabel1,null);
		add(jTextArea1, null);
		add(jButtonApply, null);
	}

	void jButtonApply_actionPerformed(ActionEvent e) {
		try {
			int frequency = Integer.parseInt(jTextArea1.getText());
			itsTLV.setFrequency(frequency);
		} catch (Exception ex) {
			JOptionPane.showMessageDialog(this, ex.toString(), "ERROR",
					JOptionPane.ERROR_MESSAGE);
		}
	}
}
