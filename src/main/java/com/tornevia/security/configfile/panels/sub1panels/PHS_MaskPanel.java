/*
 * Edits the bytes of a PHS_Mask TLV in two ways. The user can type in the text area, which starts
 * as the hex form of the TLV's value, and press Apply, or pick a file with Select. Either way the
 * new bytes go to setData only if there are at most 255 of them. Every exception raised on the way
 * is shown in an error dialog rather than propagated.
 */
package com.tornevia.security.configfile.panels.sub1panels;

import com.tornevia.security.configfile.tlvs.tlvsub1types.PHS_Mask;
import com.tornevia.security.tools.Binary2Plaintext;
import com.tornevia.security.tools.Plaintext2Binary;
import com.tornevia.security.utils.CertUtils;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextArea;

public class PHS_MaskPanel extends JPanel
{
	JPanel jPanel1 = new JPanel();
	JPanel jPanel2 = new JPanel();
	JTextArea jTextArea1 = new JTextArea();
	JLabel jLabel1 = new JLabel();
	JButton jButtonSelect = new JButton();
	JButton jButtonApply = new JButton();


	/**
	 * The mask TLV this panel writes to; it is set once in the constructor.
	 */
	private PHS_Mask itsTLV = null;

	public PHS_MaskPanel(PHS_Mask tlv)
	{
		itsTLV=tlv;
		byte[] data = tlv.getValue();
		Binary2Plaintext b2p = new Binary2Plaintext(data);

		jTextArea1.setText("" + b2p.getHexRepresentation());


		jLabel1.setText("Select binary data file:");
		jLabel1.setBackground(Color.white);
		jButtonSelect.setText("Select");
		jButtonSelect.addActionListener(new ActionListener()
			{
				public void actionPerformed(ActionEvent e)
				{
					jButtonSelect_actionPerformed(e);
				}
			});
		jButtonApply.setText("Apply");
		jButtonApply.addActionListener(new ActionListener()
			{
				public void actionPerformed(ActionEvent e)
				{
					jButtonApply_actionPerformed(e);
				}
			});

		this.add(jPanel1, BorderLayout.CENTER);
			jPanel1.setBackground(Color.white);
			jPanel1.add(jTextArea1,null);
			jPanel1.add(jButtonApply,null);
		this.add(jPanel2, BorderLayout.SOUTH);
			jPanel2.setBackground(Color.white);
			jPanel2.add(jLabel1,null);
			jPanel2.add(jButtonSelect,null);
	}

	/**
	 * Reads the whole file and stores it directly in the TLV. The text area is redrawn from the
	 * same bytes only after setData has returned, so a setData that throws leaves the old text
	 * showing.
	 */
	void jButtonSelect_actionPerformed(ActionEvent e)
	{
		try
		{
			JFileChooser jfc = new JFileChooser(".\\");
			if(jfc.showOpenDialog(this)!=JFileChooser.APPROVE_OPTION)return;
			// Only an approved dialog gives a file; a cancelled dialog changes nothing.
			File f = jfc.getSelectedFile();
			if(f==null)return;
			byte[] data = CertUtils.readFile(f);
			// A 256-byte file is rejected here with a message giving its length, and nothing is
			// written.
			if(data.length>255)
			{
				JOptionPane.showMessageDialog(this, "Maximum length is 255 bytes!\n Your data is "+data.length+" long", "ERROR", JOptionPane.ERROR_MESSAGE);
				return;
			}
			itsTLV.setData(data);
			Binary2Plaintext b2p = new Binary2Plaintext(data);
			jTextArea1.setText("" + b2p.getHexRepresentation());
		}
		catch (Exception ex)
		{
			JOptionPane.showMessageDialog(this, ex.toString(), "ERROR", JOptionPane.ERROR_MESSAGE);
		}
	}

	void jButtonApply_actionPerformed(ActionEvent e)
	{
		try
		{
			Plaintext2Binary p2b = new Plaintext2Binary(jTextArea1.getText());
			// Applies the 255-byte cap to the converted text, so typed data of 256 bytes is
			// refused the same way as an oversized file.
			if(p2b.getBytes().length>255)
			{
				JOptionPane.showMessageDialog(this, "Maximum length is 255 bytes!\n Your data is "+p2b.getBytes().length+" long", "ERROR", JOptionPane.ERROR_MESSAGE);
				return;
			}
			itsTLV.setData(p2b.getBytes());
		}
		catch (Exception ex)
		{
			JOptionPane.showMessageDialog(this, ex.toString(), "ERROR", JOptionPane.ERROR_MESSAGE);
		}
	}


}
