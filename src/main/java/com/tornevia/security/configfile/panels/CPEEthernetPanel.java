/*
 * An editor for a CPE Ethernet MAC TLV: it shows the current value from getMac, and Apply passes
 * the edited text unchanged to setMac. If setMac throws, for example on text it does not accept,
 * the exception text appears in an error dialog and nothing else is changed here.
 */
package com.tornevia.security.configfile.panels;

import com.tornevia.security.configfile.tlvs.TLV_CPEEthernetMac;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextArea;

public class CPEEthernetPanel extends JPanel
{

	private JTextArea		jTextArea1		= new JTextArea();
	private JButton jButtonApply	= new JButton();
	private JLabel			jLabel1			= new JLabel();
	private TLV_CPEEthernetMac itsTLV			= null;

	public CPEEthernetPanel(TLV_CPEEthernetMac tlv)
	{
		itsTLV = tlv;
		jTextArea1.setMinimumSize(new Dimension(60, 21));
		jTextArea1.setText("" + itsTLV.getMac());
		jTextArea1.setBorder(BorderFactory.createEtchedBorder());
		jButtonApply.setText("Apply");
		jButtonApply.addActionListener(new java.awt.event.ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				jButtonApply_actionPerformed(e);
			}
		});
		jLabel1.setText("Ethernet MAC address:");
		add(jLabel1, null);
		add(jTextArea1, null);
		add(jButtonApply, null);
	}

	void jButtonApply_actionPerformed(ActionEvent e)
	{
		try
		{
			itsTLV.setMac(jTextArea1.getText());
		}
		catch (Exception ex)
		{
			JOptionPane.showMessageDialog(this, ex.toString(), "ERROR", JOptionPane.ERROR_MESSAGE);
		}

	}

}
