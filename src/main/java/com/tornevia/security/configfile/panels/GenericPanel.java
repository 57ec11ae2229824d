/*
 * Edits any TLV as a raw decimal type number and a hex value. The constructor fills both text
 * areas from the TLV, and a key listener resizes the hex area as its text changes. Apply parses
 * both fields and writes them back with setType and setData.
 */
package com.tornevia.security.configfile.panels;

import com.tornevia.security.configfile.TLV;
import com.tornevia.security.tools.Binary2Plaintext;
import com.tornevia.security.tools.Plaintext2Binary;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextArea;

public class GenericPanel extends JPanel
{
	private JTextArea jTextArea1 = new JTextArea();
	private JLabel jLabel1 = new JLabel();
	private JLabel jLabel2 = new JLabel();
	private JButton jButtonData = new JButton();
	private JTextArea jTextArea2 = new JTextArea();
	
	private TLV itsTLV = null;

	public GenericPanel(TLV tlv)
	{
		itsTLV = tlv;
		jTextArea1.setMinimumSize(new Dimension(30, 21));
		jTextArea1.setText("" + itsTLV.getType());
		jTextArea1.setBorder(BorderFactory.createEtchedBorder());
		jLabel1.setText("Type:");
		this.add(jLabel1, null);
		this.add(jTextArea1, null);

		jTextArea2.setText("" + new Binary2Plaintext(itsTLV.getValue()).getHexRepresentation());
		jTextArea2.setBorder(BorderFactory.createEtchedBorder());
		Dimension d = new Dimension();
		// The hex area is made 7 pixels wider than its computed preferred size, so the text has
		// spare room.
		d.setSize(jTextArea2.getPreferredSize().width + 7, jTextArea2.getPreferredSize().height);
		jTextArea2.setPreferredSize(d);
		jTextArea2.addKeyListener(new KeyListener()
		{

			public void keyTyped(KeyEvent e)
			{
				JTextArea jt = (JTextArea) e.getSource();

				// When the text is empty, the 7-pixel padding is reapplied to the cleared
				// preferred size. Otherwise the preferred size is set to null, so the area sizes
				// itself from its content.
				if (jt.getText().equals(""))
				{
					jt.setPreferredSize(null);
					Dimension d = new Dimension();
					d.setSize(jt.getPreferredSize().width + 7, jt.getPreferredSize().height);
					jt.setPreferredSize(d);
				}
				else
				{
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

		jButtonData.setText("Apply");
		jButtonData.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				jButtonData_actionPerformed(e);
			}
		});
		jLabel2.setText("Value (in hex):");
		this.add(jLabel2, null);
		this.add(jTextArea2, null);
		this.add(jButtonData, null);
	}

	void jButtonData_actionPerformed(ActionEvent e)
	{
		try
		{
			// Both fields are parsed before either setter runs. For example, a type of "x1" or bad
			// hex throws here and leaves both the type and the data unchanged.
			int type = new Integer(jTextArea1.getText()).intValue();

			byte[] data = new Plaintext2Binary(jTextArea2.getText()).getBytes();

			itsTLV.setType(type);
			itsTLV.setData(data);
		}
		catch (Exception ex)
		{
			JOptionPane.showMessageDialog(this, ex.toString(), "ERROR", JOptionPane.ERROR_MESSAGE);
		}
	}
}
