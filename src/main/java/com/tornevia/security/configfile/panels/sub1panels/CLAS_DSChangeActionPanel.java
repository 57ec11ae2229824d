/*
 * Edits a classifier's change action as an integer. The area starts with getShowValue, and Apply
 * parses the text and passes it to setAction. A parse failure stops before setAction and is
 * reported in an error dialog.
 */
package com.tornevia.security.configfile.panels.sub1panels;

import com.tornevia.security.configfile.tlvs.tlvsub1types.CLAS_DSChangeAction;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextArea;

public class CLAS_DSChangeActionPanel extends JPanel {
	
	private JTextArea jTextArea1 = new JTextArea();
	private JButton jButtonApply = new JButton();
	private JLabel jLabel1 = new JLabel();
	private CLAS_DSChangeAction itsTLV=null;
	
	public CLAS_DSChangeActionPanel(CLAS_DSChangeAction tlvid) {
		itsTLV=tlvid;
		jTextArea1.setMinimumSize(new Dimension(30,21));
		jTextArea1.setText(""+itsTLV.getShowValue());
		jTextArea1.setBorder(BorderFactory.createEtchedBorder());
		
		jButtonApply.setText("Apply");
		jButtonApply.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				jButtonApply_actionPerformed(e);
			}});
		
		jLabel1.setText("Action:");
		
		this.add(jLabel1,null);
		this.add(jTextArea1,null);
		this.add(jButtonApply,null);
	}
	
	void jButtonApply_actionPerformed(ActionEvent e) {
		try {
			int i=Integer.parseInt(jTextArea1.getText());
			// No equality check guards this setter, unlike the ID and reference panels, so every
			// successful parse calls setAction, even with the current value.
			itsTLV.setAction(i);
		}catch(Exception ex) {
    		JOptionPane.showMessageDialog(this, ex.toString(), "ERROR",JOptionPane.ERROR_MESSAGE);			
		}
	}
}
