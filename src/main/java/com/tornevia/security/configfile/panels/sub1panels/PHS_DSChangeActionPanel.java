/*
 * Edits the action value of a PHS_DSChangeAction TLV through a labelled text area and an Apply
 * button. The text area starts with the TLV's show value, and Apply parses the text as an int and
 * passes it to setAction, so edits take effect only on Apply.
 */
package com.tornevia.security.configfile.panels.sub1panels;

import com.tornevia.security.configfile.tlvs.tlvsub1types.PHS_DSChangeAction;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextArea;

public class PHS_DSChangeActionPanel extends JPanel
{	
	private JTextArea  jTextArea1 = new JTextArea();
	private JButton jButtonApply = new JButton();
	private JLabel jLabel1 = new JLabel();
	private PHS_DSChangeAction itsTLV = null;
	
	public PHS_DSChangeActionPanel(PHS_DSChangeAction tlvid)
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

		jLabel1.setText("Action:");

		add(jLabel1, null);
		add(jTextArea1, null);
		add(jButtonApply, null);
	}

	void jButtonApply_actionPerformed(ActionEvent e)
	{
		try
		{
			// Integer.parseInt does not trim, so "3 " or an empty field throws before setAction is
			// reached; every exception here ends in the error dialog.
			int i = Integer.parseInt(jTextArea1.getText());
			itsTLV.setAction(i);
		}
		catch (Exception ex)
		{
			JOptionPane.showMessageDialog(this, ex.toString(), "ERROR", JOptionPane.ERROR_MESSAGE);
		}
	}
}
