/*
 * Edits three single-byte fields of an IPv6_TrafficClass: tc-low, tc-high and tc-mask. The
 * constructor wraps each byte in a one-element array and has Binary2Plaintext render it into its
 * own text area. Apply converts each area back with Plaintext2Binary and writes the first byte of
 * each result through setLow, setHigh and setMask, in that order.
 */
package com.tornevia.security.configfile.panels.sub2panels;

import com.tornevia.security.configfile.tlvs.tlvsub2types.IPv6_TrafficClass;
import com.tornevia.security.tools.Binary2Plaintext;
import com.tornevia.security.tools.Plaintext2Binary;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextArea;

public class IPv6_TrafficClassPanel extends JPanel 
{
	private JTextArea jTextArea1 = new JTextArea();
	private JTextArea jTextArea2 = new JTextArea();
	private JTextArea jTextArea3 = new JTextArea();
	private JButton jButtonApply = new JButton();
	private JLabel jLabel1 = new JLabel();
	private JLabel jLabel2 = new JLabel();
	private JLabel jLabel3 = new JLabel();
	private IPv6_TrafficClass itsTLV = null;
	
	public IPv6_TrafficClassPanel(IPv6_TrafficClass tlvid) 
	{
		itsTLV = tlvid;
		jTextArea1.setMinimumSize(new Dimension(30, 21));
		// Wrapping the single byte in an array lets the array-based converter display one value
		// per text area.
		Binary2Plaintext b2p = new Binary2Plaintext(new byte[] {itsTLV.getTcLow()});
		jTextArea1.setText(b2p.getHexRepresentation());
		jTextArea2.setMinimumSize(new Dimension(30, 21));
		Binary2Plaintext b2p2 = new Binary2Plaintext(new byte[] {itsTLV.getTcHigh()});
		jTextArea2.setText(b2p2.getHexRepresentation());
		jTextArea3.setMinimumSize(new Dimension(30, 21));
		Binary2Plaintext b2p3 = new Binary2Plaintext(new byte[] {itsTLV.getMask()});
		jTextArea3.setText(b2p3.getHexRepresentation());
		jButtonApply.setText("Apply");
		jButtonApply.addActionListener(new ActionListener()
		{
		  public void actionPerformed(ActionEvent e)
		  {
			  jButtonApply_actionPerformed(e);
		  }
		});
		jLabel1.setText("tc-low:");
		jLabel2.setText("tc-high:");
		jLabel3.setText("tc-mask:");
		jTextArea1.setBorder(BorderFactory.createEtchedBorder());
		jTextArea2.setBorder(BorderFactory.createEtchedBorder());
		jTextArea3.setBorder(BorderFactory.createEtchedBorder());
		add(jLabel1, null);
		add(jTextArea1, null);
		add(jLabel2, null);
		add(jTextArea2, null);
		add(jLabel3, null);
		add(jTextArea3, null);
		add(jButtonApply, null);
	}

	void jButtonApply_actionPerformed(ActionEvent e) 
	{
		try 
		{
			Plaintext2Binary p2b = new Plaintext2Binary(jTextArea1.getText());
			// Only element 0 is kept, so any further bytes produced from the text are dropped. An
			// empty result throws ArrayIndexOutOfBoundsException, which the catch below reports.
			itsTLV.setLow(p2b.getBytes()[0]);
			
			// The fields are written one after another. If the tc-high or tc-mask text fails,
			// setLow (and possibly setHigh) has already changed the object, and those changes
			// stay.
			p2b = new Plaintext2Binary(jTextArea2.getText());
			itsTLV.setHigh(p2b.getBytes()[0]);
			
			p2b = new Plaintext2Binary(jTextArea3.getText());
			itsTLV.setMask(p2b.getBytes()[0]);
		}
		catch(Exception ex) 
		{
			// A single dialog covers all three fields and does not say which text area failed.
			javax.swing.JOptionPane.showMessageDialog(this, ex.toString(), "ERROR", JOptionPane.ERROR_MESSAGE);
		}
	}	
	
}
