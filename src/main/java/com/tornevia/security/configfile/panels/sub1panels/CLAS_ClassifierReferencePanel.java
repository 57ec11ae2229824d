/*
 * Edits a classifier's reference number with a label, a bordered text area filled from
 * getShowValue, and an Apply button that parses the area as an int and stores it with
 * setReference. Any exception, such as a NumberFormatException for empty or non-numeric text, is
 * shown in an error dialog.
 */
package com.tornevia.security.configfile.panels.sub1panels;

import com.tornevia.security.configfile.tlvs.tlvsub1types.CLAS_ClassifierReference;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextArea;

public class CLAS_ClassifierReferencePanel extends JPanel {
	
	private JTextArea jTextArea1 = new JTextArea();
	private JButton jButtonApply = new JButton();
	private JLabel jLabel1 = new JLabel();
	private CLAS_ClassifierReference itsTLV=null;
	
	public CLAS_ClassifierReferencePanel(CLAS_ClassifierReference tlvid) {
		itsTLV=tlvid;
		jTextArea1.setMinimumSize(new Dimension(30,21));
		jTextArea1.setText(""+itsTLV.getShowValue());
		jTextArea1.setBorder(BorderFactory.createEtchedBorder());
		
		jButtonApply.setText("Apply");
		jButtonApply.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				jButtonApply_actionPerformed(e);
			}});
		
		jLabel1.setText("Reference:");
		
		this.add(jLabel1,null);
		this.add(jTextArea1,null);
		this.add(jButtonApply,null);
	}
	
	void jButtonApply_actionPerformed(ActionEvent e) {
		try {
			int i=Integer.parseInt(jTextArea1.getText());
			// Comparing with getReference first means an unchanged entry, such as 3 when the
			// reference is already 3, makes no setter call.
			if(i!=itsTLV.getReference()) {
				itsTLV.setReference(i);
			}
		}catch(Exception ex) {
    		JOptionPane.showMessageDialog(this, ex.toString(), "ERROR",JOptionPane.ERROR_MESSAGE);			
		}
	}
}
