/*
 * Edits the byte data of a PHS_Field TLV. The text area starts with the hex representation of the
 * TLV's current bytes. Apply converts the edited text back to bytes with Plaintext2Binary, and
 * Select loads the bytes of a chosen file. Both paths reject more than 255 bytes before calling
 * setData, and both report any exception in an error dialog.
 */
package com.tornevia.security.configfile.panels.sub1panels;

import com.tornevia.security.configfile.tlvs.tlvsub1types.PHS_Field;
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

public class PHS_FieldPanel extends JPanel
{
	JPanel jPanel1 = new JPanel();
	JPanel jPanel2 = new JPanel();
	JTextArea jTextArea1 = new JTextArea();
	JLabel jLabel1 = new JLabel();
	JButton jButtonSelect = new JButton();
	JButton jButtonApply = new JButton();

	/**
	 * The TLV is edited in place, and both handlers write to it through setData.
	 */
	private PHS_Field itsTLV = null;

	public PHS_FieldPanel(PHS_Field tlv)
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
	 * Loading a file writes to the TLV at once, without Apply, and then refreshes the text area so
	 * it shows what was stored.
	 */
	void jButtonSelect_actionPerformed(ActionEvent e)
	{
		try
		{
			JFileChooser jfc = new JFileChooser(".\\");
			if(jfc.showOpenDialog(this)!=JFileChooser.APPROVE_OPTION)return;
			// Only an approved choice goes on; cancelling the dialog returns above.
			File f = jfc.getSelectedFile();
			if(f==null)return;
			byte[] data = CertUtils.readFile(f);
			// Checked before setData, so a 300-byte file is refused with "Your data is 300 long"
			// and the TLV and text area keep their old contents; exactly 255 bytes is accepted.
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
			// The same 255-byte limit as for files, applied to the converted text; any exception
			// from the conversion lands in the catch below instead.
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
