/*
 * Holds option 40 as a one-byte on/off flag, 1 for on and 0 for off, and implements IOnOffTlv so
 * the shared OnOffPanel can read and change it.
 */
package com.tornevia.security.configfile.tlvs;

import com.tornevia.security.configfile.TLV;
import com.tornevia.security.configfile.exceptions.InvalidLengthException;
import com.tornevia.security.configfile.exceptions.UnsupportedTypeException;
import com.tornevia.security.configfile.interfaces.IOnOffTlv;
import com.tornevia.security.configfile.panels.basic.OnOffPanel;

import javax.swing.JPanel;

public class TLV_TestEnable
		extends TLV
		implements IOnOffTlv
{
	public final static String typeInfo				= "Enable Test mode";

	public final static String fullTypeInfo		= typeInfo.concat(" (40)");
	
	private boolean modetest;
	
	public TLV_TestEnable(boolean b) throws InvalidLengthException, UnsupportedTypeException
	{
		// The data byte is built from the argument because the super call must come first; only
		// after it can the flag be copied into modetest.
		super(40, new byte [] {(byte)(b ? 1 : 0) });
		modetest = b;
	}

	public String getTypeInfo() 
	{
		return typeInfo;
	}
	
	public boolean isEnabled()
	{
		return modetest;
	}

	public String getShowValue() 
	{
		return isEnabled() ? "on" : "off";
	}

	public void setEnabled(boolean onOff) throws InvalidLengthException
	{
		modetest = onOff;
		
		// Rewrites the single data byte so the encoded value follows the new flag.
		setData(new byte [] {(byte)(modetest ? 1 : 0) });
	}
	
	public JPanel showGUI()
	{
		return new OnOffPanel(this);
	}
}
