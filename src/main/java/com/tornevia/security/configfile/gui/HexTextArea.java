/*
 * A monospaced 12-point text area that answers isHex from whichever ConfigFile it currently holds,
 * and answers false while none is set.
 */
package com.tornevia.security.configfile.gui;

import com.tornevia.security.configfile.ConfigFile;

import java.awt.Font;

import javax.swing.JTextArea;

public class HexTextArea extends JTextArea
{
	private static final long serialVersionUID = 1L;
	private ConfigFile		  cfg;

	public HexTextArea(ConfigFile cfg)
	{
		super();

		this.cfg = cfg;

		setFont(new Font("Monospaced", Font.PLAIN, 12));
	}

	public void setConfigFile(ConfigFile cfg)
	{
		this.cfg = cfg;
	}

	public boolean isHex()
	{
		if (cfg == null) { return false; }

		return cfg.isHexMode();
	}

}
