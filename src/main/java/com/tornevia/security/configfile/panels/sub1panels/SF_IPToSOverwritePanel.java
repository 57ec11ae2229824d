/*
 * Edits the and-mask and or-mask bytes of an SF_IPToSOverwrite TLV. Each mask is a single byte,
 * shown in its own text area in hex form. Apply converts each text with Plaintext2Binary and hands
 * its first byte to setAnd and then setOr.
 */
package com.tornevia.security.configfile.panels.sub1panels;

import com.tornevia.security.configfile.tlvs.tlvsub1types.SF_IPToSOverwrite;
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

public class SF_IPToSOverwritePanel extends JPanel
{	
	private JTextArea  jTextArea1 = new JTextArea();
	private JTextArea  jTextArea2 = new JTextArea();
	private JButton jButtonApply = new JButton();
	private JLabel jLabel1 = new JLabel();
	private JLabel jLabel2 = new JLabel();
	private SF_IPToSOverwrite itsTLV = null;
	
	public SF_IPToSOverwritePanel(SF_IPToSOverwrite tlvid)
	{
		itsTLV = tlvid;
		
		jTextArea1.setMinimumSize(new Dimension(30,21));
		// The single mask byte is wrapped in a one-element array because Binary2Plaintext is built
		// from a byte array.
		Binary2Plaintext b2p = new Binary2Plaintext(new byte[]{itsTLV.getAndMask()});
		jTextArea1.setText(b2p.getHexRepresentation());

		jTextArea2.setMinimumSize(new Dimension(30,21));
		b2p = new Binary2Plaintext(new byte[]{itsTLV.getOrMask()});
		jTextArea2.setText(b2p.getHexRepresentation());



		jTextArea1.setBorder(BorderFactory.createEtchedBorder());
		jTextArea2.setBorder(BorderFactory.createEtchedBorder());
		
		jButtonApply.setText("Apply");
		jButtonApply.addActionListener(new ActionListener()
			{
				public void actionPerformed(ActionEvent e)
				{
					jButtonApply_actionPerformed(e);
				}
			});

		jLabel1.setText("and-mask:");
		jLabel2.setText("or-mask:");

		add(jLabel1, null);
		add(jTextArea1, null);
		add(jLabel2,null);
		add(jTextArea2,null);
		add(jButtonApply, null);
	}

	void jButtonApply_actionPerformed(ActionEvent e)
	{
		try
		{
			Plaintext2Binary p2b = new Plaintext2Binary(jTextArea1.getText());
			// Only the first converted byte counts, so text giving two bytes sets the mask from
			// the first and drops the second; if there are no bytes, indexing [0] throws and the
			// dialog shows it.
			itsTLV.setAnd(p2b.getBytes()[0]);
			// The and-mask is already stored by this point, so an error in the or-mask text leaves
			// the new and-mask paired with the old or-mask.
			p2b = new Plaintext2Binary(jTextArea2.getText());
			itsTLV.setOr(p2b.getBytes()[0]);
		}
		catch (Exception ex)
		{
			JOptionPane.showMessageDialog(this, ex.toString(), "ERROR", JOptionPane.ERROR_MESSAGE);
		}
	}
}
