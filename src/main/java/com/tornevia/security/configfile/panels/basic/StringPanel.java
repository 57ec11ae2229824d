/*
 * Edits the string held by an IStringTlv with a label, a bordered text area and an Apply button.
 * The area starts with getStringValue, and Apply passes its text to setStringValue.
 */
package com.tornevia.security.configfile.panels.basic;

import com.tornevia.security.configfile.interfaces.IStringTlv;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextArea;

public class StringPanel extends JPanel{
	private IStringTlv itsTLV=null;
		
	JLabel jLabel = new JLabel();
	JTextArea jText = new JTextArea();
	JButton jButtonApply = new JButton();
	
	public StringPanel(IStringTlv tlv,String label) {
    	super();
       	itsTLV=tlv;	

       	this.add(jLabel, null);
       	this.add(jText, null);
       	this.add(jButtonApply, null);
		jText.setBorder(BorderFactory.createEtchedBorder());
       	jText.setText(""+itsTLV.getStringValue());

       	
       	jLabel.setText(label);
       	jButtonApply.setText("Apply");
       	jButtonApply.addActionListener(new ActionListener() {
       		public void actionPerformed(ActionEvent e) {
       			jButtonApply_actionPerformed(e);
       		}});		
    }
	
	void jButtonApply_actionPerformed(ActionEvent e) {
        try {
        	// The text goes across as typed, with no trimming, so spaces or line breaks entered in
        	// the area become part of the value; an exception from the setter is shown in an error
        	// dialog.
        	itsTLV.setStringValue(jText.getText());
        }catch(Exception ex) {
    		JOptionPane.showMessageDialog(this, ex.toString(), "ERROR",JOptionPane.ERROR_MESSAGE);
        	
        }
    }

}
