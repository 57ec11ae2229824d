/*
 * Edits the integer class ID of a DOCS10_ClassID. The text area is filled from getIntValue, and
 * Apply parses the text and, if it differs, stores it with setClassID. Errors appear in an error
 * dialog.
 */
package com.tornevia.security.configfile.panels.sub1panels;

import com.tornevia.security.configfile.tlvs.tlvsub1types.DOCS10_ClassID;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextArea;

public class DOCS10_ClassIDPanel extends JPanel {
	
	private JTextArea jTextArea1 = new JTextArea();
	private JButton jButtonApply = new JButton();
	private JLabel jLabel1 = new JLabel();
	private DOCS10_ClassID itsTLV=null;
	
	public DOCS10_ClassIDPanel(DOCS10_ClassID tlvid) {
		itsTLV=tlvid;
		// This area gets a 60 by 21 minimum size, twice the width used by the other classifier
		// panels.
		jTextArea1.setMinimumSize(new Dimension(60,21));
		jTextArea1.setText(""+itsTLV.getIntValue());
		jTextArea1.setBorder(BorderFactory.createEtchedBorder());
		
		jButtonApply.setText("Apply");
		jButtonApply.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				jButtonApply_actionPerformed(e);
			}});
		
		jLabel1.setText("Class ID:");
		
		this.add(jLabel1,null);
		this.add(jTextArea1,null);
		this.add(jButtonApply,null);
	}
	
	void jButtonApply_actionPerformed(ActionEvent e) {
		try {
			int i=Integer.parseInt(jTextArea1.getText());
			// Both the shown value and this check use getIntValue, so Apply on unchanged text,
			// such as 4 against 4, makes no call.
			if(i!=itsTLV.getIntValue()) {
				itsTLV.setClassID(i);
			}
		}catch(Exception ex) {
    		JOptionPane.showMessageDialog(this, ex.toString(), "ERROR",JOptionPane.ERROR_MESSAGE);			
		}
	}
}
