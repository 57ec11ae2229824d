/*
 * Edits the center frequency of a downstream frequency configuration TLV: a text area starts with
 * the TLV's current frequency, and Apply parses the text and writes it back through setFrequency.
 */
package com.tornevia.security.configfile.panels;

import com.tornevia.security.configfile.tlvs.TLV_DownstreamFrequencyConfiguration;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextArea;

public class DFCPanel extends JPanel
{

	private JTextArea jTextArea1 = new JTextArea();
	private JButton jButtonApply = new JButton();
	private JLabel jLabel1 = new JLabel();
	private TLV_DownstreamFrequencyConfiguration itsTLV = null;
	
	public DFCPanel(TLV_DownstreamFrequencyConfiguration tlvdown)
	{
		itsTLV = tlvdown;
		jTextArea1.setMinimumSize(new Dimension(60, 21));
		jTextArea1.setText(""+itsTLV.getFrequency());
		jTextArea1.setBorder(BorderFactory.createEtchedBorder());
		jButtonApply.setText("Apply");
		jButtonApply.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				jButtonApply_actionPerformed(e);
			}
		});
		jLabel1.setText("Center freq (Hz):");
		this.add(jLabel1, null);
		this.add(jTextArea1, null);
		this.add(jButtonApply, null);
	}
	
	/**
	 * Integer.parseInt takes only a plain decimal int, so text such as "abc", "6e8", a value above
	 * 2147483647, or a trailing newline typed into the area throws. The error dialog then shows
	 * it, and setFrequency is not called.
	 */
	void jButtonApply_actionPerformed(ActionEvent e)
	{
		try
		{
			int i = Integer.parseInt(jTextArea1.getText());
			itsTLV.setFrequency(i);
		}	
		catch (Exception ex)
		{
			JOptionPane.showMessageDialog(this, ex.toString(), "ERROR", JOptionPane.ERROR_MESSAGE);
		}
	}
}
