/*
 * Holds an on/off sub-TLV of type 7 whose payload is a single byte. setEnabled is used by the
 * constructor and the OnOffPanel. It writes 0x01 for on or 0x00 for off and mirrors the flag in
 * isEnabled, which getShowValue turns into "on" or "off".
 */
package com.tornevia.security.configfile.tlvs.tlvsub2types;

import com.tornevia.security.configfile.SubTLV;
import com.tornevia.security.configfile.TLV;
import com.tornevia.security.configfile.exceptions.InvalidLengthException;
import com.tornevia.security.configfile.interfaces.IOnOffTlv;
import com.tornevia.security.configfile.panels.basic.OnOffPanel;

import javax.swing.JPanel;

public class LL_QueueProtectionEnable extends SubTLV implements IOnOffTlv {
	
	public static final String typeInfo = "Queue Protection Enable";
	public static final String fullTypeInfo = typeInfo + " (7)";
	private boolean isEnabled;
	
	public LL_QueueProtectionEnable(TLV parent, boolean isEnabled) throws Exception {
		super(parent);
		setType(7);
		setEnabled(isEnabled);
	}
	
	public String getShowValue()
	{
		return isEnabled() ? "on" : "off";
	}
	
	public String getTypeInfo() 
	{
		return typeInfo;
	}
	
	public JPanel showGUI()
	{
		return new OnOffPanel(this, "QP enable", "QP disable");
	}

	public boolean isEnabled() 
	{
		return isEnabled;
	}
	
	/**
	 * No range check or cheat-mode branch is needed, because a boolean maps to exactly one of two
	 * bytes.
	 */
	public void setEnabled(boolean on) throws InvalidLengthException 
	{
		setData(on ? new byte[]{0x01} : new byte[]{0x00});	
		isEnabled = on;
	}

}
