/*
 * Edits the ID of an SF_Identifier TLV through a text area prefilled with the TLV's show value.
 * Apply parses the text and passes the number to setID.
 */
package com.tornevia.security.configfile.panels.sub1panels;

import com.tornevia.security.configfile.tlvs.tlvsub1types.SF_Identifier;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextArea;

public class SF_IdentifierPanel extends JPanel
{	
	private JTextArea  jTextArea1 = new JTextArea();
	private JButton jButtonApply = new JButton();
	private JLabel jLabel1 = new JLabel();
	private SF_Identifier itsTLV = null;
	
	public SF_IdentifierPanel(SF_Identifier tlvid)
	{
		itsTLV = tlvid;
		
		jTextArea1.setMinimumSize(new Dimension(30,21));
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

		jLabel1.setText("ID:");

		add(jLabel1, null);
		add(jTextArea1, null);
		add(jButtonApply, null);
	}

	void jButtonApply_actionPerformed(ActionEvent e)
	{
		try
		{
			// Parsed as a long, so an ID such as 4294967295, beyond the int range, gets through
			// here. Non-numeric or blank text throws and is reported by the dialog below, leaving
			// the TLV as it was.
			long l = Long.parseLong(jTextArea1.getText());
			itsTLV.setID(l);
		}
		catch (Exception ex)
		{
			JOptionPane.showMessageDialog(this, ex.toString(), "ERROR", JOptionPane.ERROR_MESSAGE);
		}
	}
}
