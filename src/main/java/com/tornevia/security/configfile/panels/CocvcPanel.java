/*
 * Shows a short hex preview of the value of a TLV_COCVC and lets the user replace it with the
 * contents of a file. The constructor builds the label, the Select button and the preview from the
 * TLV's current value. Pressing Select runs the chooser, the size check and the update of the
 * config file owned by the TLV, then refreshes the preview.
 */
package com.tornevia.security.configfile.panels;

import com.tornevia.security.configfile.Messages;
import com.tornevia.security.configfile.tlvs.TLV_COCVC;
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

public class CocvcPanel extends JPanel
{

	JPanel jPanel1 = new JPanel();
	JPanel jPanel2 = new JPanel();
	JTextArea jTextArea1 = new JTextArea();
	JLabel jLabel1 = new JLabel();
	JButton jButtonSelect = new JButton();
	private TLV_COCVC itsTLV = null;

	public CocvcPanel(TLV_COCVC tlv)
	{
		itsTLV = tlv;
		byte[] data = tlv.getValue();
		Binary2Plaintext b2p = new Binary2Plaintext(data);
		// The preview is the hex text cut to at most 20 characters, and "..." is always appended:
		// a 12-character hex string is shown whole plus "...", and a 50-character one is cut to
		// its first 20.
		jTextArea1.setText(b2p.getHexRepresentation().substring(0, Math.min(b2p.getHexRepresentation().length(), 20))+"...");
		jTextArea1.setBorder(BorderFactory.createEtchedBorder());
		jTextArea1.setEditable(false);
		jLabel1.setText("Select CVC file:");
		jLabel1.setBackground(Color.white);
		jButtonSelect.setText("Select");
		jButtonSelect.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				jButtonSelect_actionPerformed(e);
			}
		});

		this.add(jPanel2, null);
		jPanel2.setBackground(Color.white);
		jPanel2.add(jLabel1, null);
		jPanel2.add(jButtonSelect, null);
		this.add(jPanel1, null);
		jPanel1.setBackground(Color.white);
		jPanel1.add(jTextArea1, null);
	}

	/**
	 * Any exception, including a failed file read, ends in an error dialog.
	 */
	void jButtonSelect_actionPerformed(ActionEvent e)
	{
		try
		{
			JFileChooser jfc = new JFileChooser(".\\");
			// A cancelled or failed dialog returns here without touching the TLV.
			if (jfc.showOpenDialog(this) != JFileChooser.APPROVE_OPTION) return;
			File f = jfc.getSelectedFile();
			if (f == null) return;
			byte[] data = CertUtils.readFile(f);
			// Files over 10000 bytes need confirmation; only Yes carries on with the import.
			if (data.length > 10000)
			{
				int selection = JOptionPane.showOptionDialog(this, Messages.getString("ConfigFileGUI.cvctoobig"), Messages.getString("ConfigFileGUI.cvctoobigtitle"), JOptionPane.YES_NO_OPTION, JOptionPane.WARNING_MESSAGE, null, null, null);
				if (selection != JOptionPane.YES_OPTION) return;
			}			
			// The same number 33 goes to both calls, and the delete runs before the append so it
			// cannot remove the newly cut pieces.
			itsTLV.getConfigFile().deleteCVCs(33);
			itsTLV.getConfigFile().appendTLV(itsTLV.getConfigFile().cutCVCIntoTLVPieces(data, 33));
			Binary2Plaintext b2p = new Binary2Plaintext(data);
			// The preview is rebuilt from the file bytes just imported, not reread from the TLV.
			jTextArea1.setText(b2p.getHexRepresentation().substring(0, Math.min(b2p.getHexRepresentation().length(), 20))+"...");

		}
		catch (Exception ex)
		{
			JOptionPane.showMessageDialog(this, ex.toString(), "ERROR", JOptionPane.ERROR_MESSAGE);
		}
	}
}
