/*
 * Shows a flow label in an editable text area and, when Apply is pressed, converts the typed text
 * with Plaintext2Binary and passes the resulting bytes to setLabel. The object it edits is the
 * IPv6_FlowLabel given to the constructor. The panel keeps that same reference, so the change
 * lands in the caller's object.
 */
package com.tornevia.security.configfile.panels.sub2panels;

import com.tornevia.security.configfile.tlvs.tlvsub2types.IPv6_FlowLabel;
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

public class IPv6_FlowLabelPanel extends JPanel 
{
	private JTextArea jTextArea1 = new JTextArea();
	private JButton jButtonApply = new JButton();
	private JLabel jLabel1 = new JLabel();
	private IPv6_FlowLabel itsTLV = null;
	
	public IPv6_FlowLabelPanel(IPv6_FlowLabel tlvid) 
	{
		itsTLV = tlvid;
		jTextArea1.setMinimumSize(new Dimension(30, 21));
		// Concatenating with "" turns whatever getShowValue returns into text, so a null would
		// appear as "null".
		jTextArea1.setText("" + itsTLV.getShowValue());
		jTextArea1.setBorder(BorderFactory.createEtchedBorder());
		jButtonApply.setText("Apply");
		jButtonApply.addActionListener(new ActionListener()
		{
		  public void actionPerformed(ActionEvent e)
		  {
			  jButtonApply_actionPerformed(e);
		  }
		});
		jLabel1.setText("Flow Label (4 bytes in hex):");
		add(jLabel1, null);
		add(jTextArea1, null);
		add(jButtonApply, null);
	}

	void jButtonApply_actionPerformed(ActionEvent e) 
	{
		try 
		{
			itsTLV.setLabel(new Plaintext2Binary(jTextArea1.getText()).getBytes());
		}
		catch(Exception ex) 
		{
			// Any failure from the conversion or from setLabel ends here. The label is then left
			// as it was before, and the dialog shows the exception's text.
			javax.swing.JOptionPane.showMessageDialog(this, ex.toString(), "ERROR", JOptionPane.ERROR_MESSAGE);
		}
	}	
}
