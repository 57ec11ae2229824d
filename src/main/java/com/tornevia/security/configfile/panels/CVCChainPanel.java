/*
 * An editor for a certificate chain split across TLVs of one type in a ConfigFile; only the type
 * number is kept, not the TLV itself. Replace and Append share addCVC, which reads a chosen file,
 * asks for confirmation above 10000 bytes, and has the ConfigFile cut the data into TLV pieces of
 * that type. Replace first removes the entries of that type through deleteCVCs, while Append adds
 * to them. The area shows only the start of the file's text.
 */
package com.tornevia.security.configfile.panels;

import com.tornevia.security.configfile.ConfigFile;
import com.tornevia.security.configfile.Messages;
import com.tornevia.security.configfile.TLV;
import com.tornevia.security.tools.Binary2Plaintext;
import com.tornevia.security.utils.CertUtils;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextArea;

public class CVCChainPanel extends JPanel
{
	private static final long	serialVersionUID		= 1L;
	JPanel						jPanel1					= new JPanel();
	JPanel						jPanel2					= new JPanel();
	JTextArea					jTextArea1				= new JTextArea();
	JLabel						jLabel1					= new JLabel();
	JButton						jButtonNew				= new JButton();
	JButton						jButtonAdd				= new JButton();
	private int					itsTLVtype				= 0;
	private ConfigFile itsConfigFile = null;

	public CVCChainPanel(TLV tlv, ConfigFile itsConfigFile)
	{
		itsTLVtype = tlv.getType();
		this.itsConfigFile = itsConfigFile;
		byte[] data = tlv.getValue();
		Binary2Plaintext b2p = new Binary2Plaintext(data);
		// At most the first 20 characters are shown, and "..." is always added, even when the text
		// is shorter.
		jTextArea1.setText(b2p.getHexRepresentation().substring(0, Math.min(b2p.getHexRepresentation().length(), 20)) + "...");
		jTextArea1.setEditable(false);
		jTextArea1.setBorder(BorderFactory.createEtchedBorder());
		jLabel1.setText("Select CVC file:");
		jLabel1.setBackground(Color.white);
		jButtonNew.setText("Replace");
		jButtonNew.addActionListener(new java.awt.event.ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				jButtonNew_actionPerformed(e);
			}
		});
		jButtonAdd.setText("Append");
		jButtonAdd.addActionListener(new java.awt.event.ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				jButtonAdd_actionPerformed(e);
			}
		});
		this.add(jPanel2, null);
		jPanel2.setBackground(Color.white);
		jPanel2.add(jLabel1, null);
		jPanel2.add(jButtonNew, null);
		jPanel2.add(jButtonAdd, null);
		this.add(jPanel1, null);
		jPanel1.setBackground(Color.white);
		jPanel1.add(jTextArea1, null);
	}

	void jButtonNew_actionPerformed(ActionEvent e)
	{
		addCVC(true);
	}

	void jButtonAdd_actionPerformed(ActionEvent e)
	{
		addCVC(false);
	}

	private void addCVC(boolean deleteold)
	{
		try
		{
			JFileChooser jfc = new JFileChooser(".\\");
			if (jfc.showOpenDialog(this) != JFileChooser.APPROVE_OPTION) { return; }
			File f = jfc.getSelectedFile();

			if (f == null) { return; }

			byte[] data = CertUtils.readFile(f);

			if (data.length > 10000)
			{
				int selection = JOptionPane.showOptionDialog(this, Messages.getString("ConfigFileGUI.cvctoobig"), Messages
					.getString("ConfigFileGUI.cvctoobigtitle"), JOptionPane.YES_NO_OPTION, JOptionPane.WARNING_MESSAGE, null, null, null);
				// Closing or declining the warning returns before anything in the config file is
				// touched.
				if (selection != JOptionPane.YES_OPTION) { return; }
			}

			if (deleteold)
			{
				// If cutting or appending then throws, the deletion has already happened and the
				// error is only shown in the dialog.
				itsConfigFile.deleteCVCs(itsTLVtype);
			}

			itsConfigFile.appendTLV(itsConfigFile.cutCVCIntoTLVPieces(data, itsTLVtype));
			Binary2Plaintext b2p = new Binary2Plaintext(data);
			// The preview comes from the file just loaded, not from the chain now in the config
			// file, so after Append it shows only the new part.
			jTextArea1.setText(b2p.getHexRepresentation().substring(0, Math.min(b2p.getHexRepresentation().length(), 20)) + "...");
		}
		catch (Exception ex)
		{
			JOptionPane.showMessageDialog(this, ex.toString(), "ERROR", JOptionPane.ERROR_MESSAGE);
		}

	}

}
