/*
 * Edits a service flow identifier with a label, a bordered text area filled from getShowValue, and
 * an Apply button that parses the text as an int and hands it to setID. Invalid text or a failing
 * setter produces an error dialog.
 */
package com.tornevia.security.configfile.panels.sub1panels;

import com.tornevia.security.configfile.tlvs.tlvsub1types.CLAS_ServiceFlowIdentifier;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextArea;

public class CLAS_ServiceFlowIdentifierPanel extends JPanel {
	
	private JTextArea jTextArea1 = new JTextArea();
	private JButton jButtonApply = new JButton();
	private JLabel jLabel1 = new JLabel();
	private CLAS_ServiceFlowIdentifier itsTLV=null;
	
	public CLAS_ServiceFlowIdentifierPanel(CLAS_ServiceFlowIdentifier tlvid) {
		itsTLV=tlvid;
		jTextArea1.setMinimumSize(new Dimension(30,21));
		jTextArea1.setBorder(BorderFactory.createEtchedBorder());
		
		jButtonApply.setText("Apply");
		jButtonApply.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				jButtonApply_actionPerformed(e);
			}});
		
		jLabel1.setText("ID:");
		jTextArea1.setText(""+itsTLV.getShowValue());

		this.add(jLabel1,null);
		this.add(jTextArea1,null);
		this.add(jButtonApply,null);
	}
	
	void jButtonApply_actionPerformed(ActionEvent e) {
		try {
			int i=Integer.parseInt(jTextArea1.getText());
			// setID runs on every successful parse with no comparison against the current ID, so
			// repeating Apply repeats the call; text such as "7 " with a space fails parsing and
			// never reaches it.
			itsTLV.setID(i);
		}catch(Exception ex) {
    		JOptionPane.showMessageDialog(this, ex.toString(), "ERROR",JOptionPane.ERROR_MESSAGE);			
		}
	}
}
