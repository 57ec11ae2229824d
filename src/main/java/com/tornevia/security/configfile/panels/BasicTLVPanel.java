/*
 * An editor for the raw value of any TLV: the value is shown as text from Binary2Plaintext, and
 * the user either edits that text and presses Apply, or loads a binary file with Select. Both
 * paths write to the same TLV through setData, but only after the same length limit passes. That
 * limit is 65533 bytes when TLV.isTwoByteLength accepts the TLV's full type, and 254 bytes
 * otherwise. Any exception is shown in an error dialog and leaves the TLV as it was.
 */
package com.tornevia.security.configfile.panels;

import com.tornevia.security.configfile.TLV;
import com.tornevia.security.tools.Binary2Plaintext;
import com.tornevia.security.tools.Plaintext2Binary;
import com.tornevia.security.utils.CertUtils;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.io.File;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextArea;

public class BasicTLVPanel extends JPanel
{
	JPanel				jPanel1			= new JPanel();
	JPanel				jPanel2			= new JPanel();
	JTextArea			jTextArea1		= new JTextArea();
	JLabel				jLabel1			= new JLabel();
	JButton				jButtonSelect	= new JButton();
	JButton		jButtonApply	= new JButton();
	private TLV itsTLV			= null;

	public BasicTLVPanel(TLV tlv)
	{
		itsTLV = tlv;
		byte[] data = tlv.getValue();
		Binary2Plaintext b2p = new Binary2Plaintext(data);
		jTextArea1.setText("" + b2p.getHexRepresentation());

		Dimension d = new Dimension();
		// The text area is made 7 pixels wider than its computed preferred size, which keeps some
		// width even when the value is empty.
		d.setSize(jTextArea1.getPreferredSize().width + 7, jTextArea1.getPreferredSize().height);
		jTextArea1.setPreferredSize(d);

		jTextArea1.addKeyListener(new KeyListener()
		{
			public void keyTyped(KeyEvent e)
			{
				JTextArea jt = (JTextArea) e.getSource();
				if (jt.getText().equals(""))
				{
					// Clearing the preferred size first makes getPreferredSize compute a new size
					// from the current content rather than return the old fixed one.
					jt.setPreferredSize(null);
					Dimension d = new Dimension();
					d.setSize(jt.getPreferredSize().width + 7, jt.getPreferredSize().height);
					jt.setPreferredSize(d);
				}
				else
				{
					// When there is text, the fixed size is dropped so the area follows its
					// content as it grows.
					jt.setPreferredSize(null);
				}
			}

			public void keyPressed(KeyEvent e)
			{
			}

			public void keyReleased(KeyEvent e)
			{
			}

		});

		jTextArea1.setBorder(BorderFactory.createEtchedBorder());
		jLabel1.setText("Select binary data file:");
		jLabel1.setBackground(Color.white);
		jButtonSelect.setText("Select");
		jButtonSelect.addActionListener(new java.awt.event.ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				jButtonSelect_actionPerformed(e);
			}
		});
		jButtonApply.setText("Apply");
		jButtonApply.addActionListener(new java.awt.event.ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				jButtonApply_actionPerformed(e);
			}
		});
		this.add(jPanel1, BorderLayout.CENTER);
		jPanel1.setBackground(Color.white);
		jPanel1.add(jTextArea1, null);
		jPanel1.add(jButtonApply, null);
		this.add(jPanel2, BorderLayout.SOUTH);
		jPanel2.setBackground(Color.white);
		jPanel2.add(jLabel1, null);
		jPanel2.add(jButtonSelect, null);
	}

	void jButtonSelect_actionPerformed(ActionEvent e)
	{
		try
		{
			JFileChooser jfc = new JFileChooser(".\\");
			if (jfc.showOpenDialog(this) != JFileChooser.APPROVE_OPTION) { return; }
			File f = jfc.getSelectedFile();

			if (f == null) { return; }

			byte[] data = CertUtils.readFile(f);
			boolean twobytelength = TLV.isTwoByteLength(itsTLV.getFullType());
			// Example: a 300-byte file for a type without two-byte length exceeds 254, so the
			// error dialog is shown and the TLV keeps its old value.
			int maxlen = twobytelength ? 65533 : 254;

			if (data.length > maxlen)
			{
				JOptionPane.showMessageDialog(this, "Maximum length is " + maxlen + " bytes!\n Your data is " + data.length + " long", "ERROR",
					JOptionPane.ERROR_MESSAGE);
				return;
			}

			itsTLV.setData(data);
			Binary2Plaintext b2p = new Binary2Plaintext(data);

			// The text area is refreshed only after setData succeeds, so it always shows data the
			// TLV accepted.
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
			// The text is converted before the limit check, so text that Plaintext2Binary cannot
			// parse lands in the catch block and reaches no setData call.
			Plaintext2Binary p2b = new Plaintext2Binary(jTextArea1.getText());
			boolean twobytelength = TLV.isTwoByteLength(itsTLV.getFullType());
			int maxlen = twobytelength ? 65533 : 254;
			if (p2b.getBytes().length > maxlen)
			{
				JOptionPane.showMessageDialog(this, "Maximum length is " + maxlen + " bytes!\n Your data is " + p2b.getBytes().length + " long", "ERROR", JOptionPane.ERROR_MESSAGE);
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
