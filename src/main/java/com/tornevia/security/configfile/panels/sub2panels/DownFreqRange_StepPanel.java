/*
 * Edits the DownFreqRange_Step value with the same flow as the start and end panels, under a step
 * label. The text comes from getShowValue, and Apply parses an int and calls setFrequency.
 */
package com.tornevia.security.configfile.panels.sub2panels;

import com.tornevia.security.configfile.tlvs.tlvsub2types.DownFreqRange_Step;

import java.awt.Dimension;
import java.awt.event.ActionEvent;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextArea;

public class DownFreqRange_StepPanel extends JPanel {

	private JTextArea jTextArea1 = new JTextArea();
	private JButton jButtonApply = new JButton();
	private JLabel jLabel1 = new JLabel();
	private DownFreqRange_Step itsTLV = null;

	public DownFreqRange_StepPanel(DownFreqRange_Step tlvid) {
		itsTLV = tlvid;
		jTextArea1.setMinimumSize(new Dimension(30, 21));
		jTextArea1.setText("" + itsTLV.getShowValue());
		jTextArea1.setBorder(BorderFactory.createEtchedBorder());
		jButtonApply.setText("Apply");
		jButtonApply.addActionListener(new java.awt.event.ActionListener() {

			public void actionPerformed(ActionEvent e) {
				jButtonApply_actionPerformed(e);
			}
		});
		jLabel1.setText("Frequency Step:");
		
		add(jLabel1,null);
		add(jTextArea1, null);
		add(jButtonApply, null);
	}

	void jButtonApply_actionPerformed(ActionEvent e) {
		try {
			// An empty or non-numeric entry makes parseInt throw, and so does one outside int
			// range, such as 3000000000. The catch shows the error and the TLV keeps its previous
			// value. Anything the setter itself throws is shown the same way.
			int frequency = Integer.parseInt(jTextArea1.getText());
			itsTLV.setFrequency(frequency);
		} catch (Exception ex) {
			JOptionPane.showMessageDialog(this, ex.toString(), "ERROR",
					JOptionPane.ERROR_MESSAGE);
		}
	}
}
