/*
 * Edits the frequency of a SingleDownChannel_Frequency. The text area starts with getShowValue.
 * Apply parses the text as a decimal int and passes it to setFrequency on the object the
 * constructor received.
 */
package com.tornevia.security.configfile.panels.sub2panels;

import com.tornevia.security.configfile.tlvs.tlvsub2types.SingleDownChannel_Frequency;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextArea;

public class SingleDownChannel_FrequencyPanel extends JPanel 
{
	private JTextArea jTextArea1 = new JTextArea();
	private JButton jButtonApply = new JButton();
	private JLabel jLabel1 = new JLabel();
	private SingleDownChannel_Frequency itsTLV = null;
	
	public SingleDownChannel_FrequencyPanel(SingleDownChannel_Frequency tlvid) 
	{
		itsTLV = tlvid;
		jTextArea1.setMinimumSize(new Dimension(30, 21));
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
		jLabel1.setText("Frequency:");
		add(jLabel1, null);
		add(jTextArea1, null);
		add(jButtonApply, null);
	}

	void jButtonApply_actionPerformed(ActionEvent e) 
	{
		try 
		{
			// parseInt accepts values only up to 2147483647. Larger numbers, blanks, newlines or a
			// unit suffix throw NumberFormatException, and setFrequency is then skipped.
			int i = Integer.parseInt(jTextArea1.getText());
			itsTLV.setFrequency(i);
		}
		catch(Exception ex) 
		{
			// Exceptions from setFrequency land in this dialog as well, and the frequency keeps
			// its previous value.
			javax.swing.JOptionPane.showMessageDialog(this, ex.toString(), "ERROR", JOptionPane.ERROR_MESSAGE);
		}
	}	
	
}
