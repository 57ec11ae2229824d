/*
 * Edits one DownFreqRange_End value through a text area and an Apply button. The constructor fills
 * the text once from getShowValue. Pressing Apply parses the text as an int and passes it to
 * setFrequency on the same TLV object that the panel holds.
 */
package com.tornevia.security.configfile.panels.sub2panels;

import com.tornevia.security.configfile.tlvs.tlvsub2types.DownFreqRange_End;

import java.awt.Dimension;
import java.awt.event.ActionEvent;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextArea;

public class DownFreqRange_EndPanel extends JPanel {

	private JTextArea jTextArea1 = new JTextArea();
	private JButton jButtonApply = new JButton();
	private JLabel jLabel1 = new JLabel();
	private DownFreqRange_End itsTLV = null;

	public DownFreqRange_EndPanel(DownFreqRange_End tlvid) {
		// The TLV must not be null, because the next lines read from it right away.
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
		jLabel1.setText("Frequency:");
		
		add(jLabel1,null);
		add(jTextArea1, null);
		add(jButtonApply, null);
	}

	void jButtonApply_actionPerformed(ActionEvent e) {
		try {
			// parseInt accepts no spaces or line breaks, so text such as "42" followed by a line
			// break fails here. In that case setFrequency is skipped and the exception text
			// appears in an error dialog.
			int frequency = Integer.parseInt(jTextArea1.getText());
			itsTLV.setFrequency(frequency);
		} catch (Exception ex) {
			JOptionPane.showMessageDialog(this, ex.toString(), "ERROR",
					JOptionPane.ERROR_MESSAGE);
		}
	}
}
