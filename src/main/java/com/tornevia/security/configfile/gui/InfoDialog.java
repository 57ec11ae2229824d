/*
 * A modeless read-only text window owned by the main GUI frame, shown from its constructor at 450
 * by 250 pixels at (600, 100); callers fill it through getTextArea and call redraw after changes,
 * and closing it tells the GUI through uncheckInfo before disposing it.
 */
package com.tornevia.security.configfile.gui;

import com.tornevia.security.configfile.ConfigFileGUI;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Point;
import java.awt.event.WindowEvent;

import javax.swing.JDialog;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

public class InfoDialog extends JDialog
{
	private static final long	serialVersionUID	= 1L;
	private int					BREEDTE				= 450;
	private int					HOOGTE				= 250;
	private ConfigFileGUI		itsGUI				= null;
	JScrollPane					jScrollPane1		= new JScrollPane();
	JTextArea					jTextAreaContent	= new JTextArea();

	public InfoDialog(ConfigFileGUI gui, String title)
	{
		super(gui);
		itsGUI = gui;
		setAlwaysOnTop(true);
		setSize(BREEDTE, HOOGTE);
		setBackground(Color.white);
		setLocation(new Point(600, 100));
		setTitle(title);
		// jbInit and setVisible share one try, so if building the content fails the trace is
		// printed and the dialog is never shown.
		try
		{
			jbInit();
			validate();
			setVisible(true);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	private void jbInit() throws Exception
	{
		jTextAreaContent.setBackground(Color.white);
		jTextAreaContent.setEditable(false);
		jScrollPane1.setBorder(null);
		this.getContentPane().add(jScrollPane1, BorderLayout.CENTER);
		jScrollPane1.getViewport().add(jTextAreaContent, null);
	}

	public JTextArea getTextArea()
	{
		return jTextAreaContent;
	}

	public void redraw()
	{
		this.validate();
	}

	protected void processWindowEvent(WindowEvent e)
	{
		super.processWindowEvent(e);
		// The superclass handles the event first, then the GUI is notified and the window disposed
		// rather than just hidden.
		if (e.getID() == WindowEvent.WINDOW_CLOSING)
		{
			itsGUI.uncheckInfo();
			this.dispose();
		}
	}

}
