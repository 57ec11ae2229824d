/*
 * Edits an integer held by an INumberTlv. A label, a bordered text area and an Apply button sit in
 * one row. The text area starts with the current number, and Apply writes the parsed text back to
 * the TLV.
 */
package com.tornevia.security.configfile.panels.basic;

import com.tornevia.security.configfile.interfaces.INumberTlv;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextArea;

public class NumberPanel extends JPanel {
	private INumberTlv itsTLV=null;
		
	JLabel jLabel = new JLabel();
	JTextArea jText = new JTextArea();
	JButton jButtonApply = new JButton();
	
	public NumberPanel(INumberTlv tlv,String label) {
    	super();
       	itsTLV=tlv;	

       	this.add(jLabel, null);
       	this.add(jText, null);
       	this.add(jButtonApply, null);
		jText.setBorder(BorderFactory.createEtchedBorder());
       	jText.setText(""+itsTLV.getNumber());
       	int height=jText.getHeight();
       	jText.setSize(400,height);
       	
       	jLabel.setText(label);
       	jButtonApply.setText("Apply");
       	jButtonApply.addActionListener(new ActionListener() {
       		public void actionPerformed(ActionEvent e) {
       			jButtonApply_actionPerformed(e);
       		}});		
    }
	
	void jButtonApply_actionPerformed(ActionEvent e) {
        try {
        	// The parse throws NumberFormatException for empty text, "12a", a value past
        	// Integer.MAX_VALUE or text with a trailing newline, and then setNumber never runs, so
        	// the TLV keeps its old number; an exception from setNumber is shown the same way.
        	itsTLV.setNumber(Integer.parseInt(jText.getText()));
        }catch(Exception ex) {
    		JOptionPane.showMessageDialog(this, ex.toString(), "ERROR",JOptionPane.ERROR_MESSAGE);        	
        }
    }

}
