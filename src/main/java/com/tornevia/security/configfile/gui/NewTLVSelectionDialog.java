/*
 * A small always-on-top, non-resizable dialog holding one SteppedComboBox, titled from an optional
 * name; it is not shown here, so callers fill the box through getComboBox and display it
 * themselves.
 */
package com.tornevia.security.configfile.gui;

import java.awt.BorderLayout;
import java.awt.Dimension;

import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JPanel;

public class NewTLVSelectionDialog extends JDialog
{
	private static final long	serialVersionUID	= 1L;
	JPanel						jPanel1				= new JPanel();
	SteppedComboBox				jComboBox1			= new SteppedComboBox();

	public NewTLVSelectionDialog()
	{
		try
		{
			jbInit();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	public NewTLVSelectionDialog(String title)
	{
		try
		{
			jbInit(title);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	private void jbInit() throws Exception
	{
		jbInit("");
	}

	private void jbInit(String title) throws Exception
	{
		this.setSize(400, 64);
		this.setAlwaysOnTop(true);
		this.setResizable(false);
		this.setLocation(100, 100);
		this.getContentPane().add(jPanel1, BorderLayout.CENTER);
		jPanel1.add(jComboBox1, null);

		// A null title throws here, after size and layout are already set; the constructor only
		// prints it, leaving the dialog untitled.
		if (title.isEmpty())
		{
			this.setTitle("Select new TLV");
		}
		else
		{
			this.setTitle("Select new TLV for " + title);
		}

		Dimension d = jComboBox1.getPreferredSize();
		jComboBox1.setBounds(0, 0, 400, 64);
		// The preferred width becomes 380 while the computed height is kept, and 460 is passed to
		// setPopupWidth, so the list can be wider than the closed box.
		jComboBox1.setPreferredSize(new Dimension(380, d.height));
		jComboBox1.setPopupWidth(460);
		jComboBox1.setMaximumRowCount(50);
		this.validate();
	}

	public JComboBox getComboBox()
	{
		return jComboBox1;
	}
}
