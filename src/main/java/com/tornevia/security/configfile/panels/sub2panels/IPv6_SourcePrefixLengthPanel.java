/*
 * Edits the prefix length of an IPv6_SourcePrefixLength. The constructor shows getShowValue in a
 * text area. Apply parses the text as a decimal int and hands it to setPrefix on the caller's own
 * object, so no separate save step exists.
 */
package com.tornevia.security.configfile.panels.sub2panels;

import com.tornevia.security.configfile.tlvs.tlvsub2types.IPv6_SourcePrefixLength;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextArea;

public class IPv6_SourcePrefixLengthPanel extends JPanel 
{
	private JTextArea jTextArea1 = new JTextArea();
	private JButton jButtonApply = new JButton();
	private JLabel jLabel1 = new JLabel();
	private IPv6_SourcePrefixLength itsTLV = null;
	
	public IPv6_SourcePrefixLengthPanel(IPv6_SourcePrefixLength tlvid) 
	{
		itsTLV = tlvid;
		jTextArea1.setMinimumSize(new Dimension(30, 21));
		jTextArea1.setBorder(BorderFactory.createEtchedBorder());
		jButtonApply.setText("Apply");
		jButtonApply.addActionListener(new ActionListener()
		{
		  public void actionPerformed(ActionEvent e)
		  {
			  jButtonApply_actionPerformed(e);
		  }
		});
		jLabel1.setText("IPv6 prefix length:");
		jTextArea1.setText("" + itsTLV.getShowValue());
		add(jLabel1, null);
		add(jTextArea1, null);
		add(jButtonApply, null);
	}

	void jButtonApply_actionPerformed(ActionEvent e) 
	{
		try 
		{
			// "64" sets 64. A leading sign is accepted, so "-1" parses and reaches setPrefix
			// unchanged. Blanks, a newline or a suffix such as "/64" throw NumberFormatException
			// before setPrefix runs.
			int i = Integer.parseInt(jTextArea1.getText());
			itsTLV.setPrefix(i);
		}
		catch(Exception ex) 
		{
			// Parse failures and any exception from setPrefix both end in this dialog, and the
			// stored prefix is left untouched.
			javax.swing.JOptionPane.showMessageDialog(this, ex.toString(), "ERROR", JOptionPane.ERROR_MESSAGE);
		}
	}	
	
}
