/*
 * Edits the ID of a PHS_ServiceFlowIdentifier TLV. The text area is filled with the TLV's show
 * value, and Apply parses the text as an int and passes it to setID.
 */
package com.tornevia.security.configfile.panels.sub1panels;

import com.tornevia.security.configfile.tlvs.tlvsub1types.PHS_ServiceFlowIdentifier;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextArea;

public class PHS_ServiceFlowIdentifierPanel extends JPanel
{	
	private JTextArea  jTextArea1 = new JTextArea();
	private JButton jButtonApply = new JButton();
	private JLabel jLabel1 = new JLabel();
	/**
	 * The target TLV; only Apply writes to it.
	 */
	private PHS_ServiceFlowIdentifier itsTLV = null;
	
	public PHS_ServiceFlowIdentifierPanel(PHS_ServiceFlowIdentifier tlvid)
	{
		itsTLV = tlvid;
		
		jTextArea1.setMinimumSize(new Dimension(30,21));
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

		jTextArea1.setText("" + itsTLV.getShowValue());
		add(jLabel1, null);
		add(jTextArea1, null);
		add(jButtonApply, null);
	}

	void jButtonApply_actionPerformed(ActionEvent e)
	{
		try
		{
			// Values outside the int range, such as 3000000000, and any non-digit text throw
			// NumberFormatException here, which the catch shows in an error dialog before setID is
			// reached.
			int i = Integer.parseInt(jTextArea1.getText());
			itsTLV.setID(i);
		}
		catch (Exception ex)
		{
			JOptionPane.showMessageDialog(this, ex.toString(), "ERROR", JOptionPane.ERROR_MESSAGE);
		}
	}
}
