/*
 * Holds the SyncE clock on/off setting as one byte under type 4. setEnabled caches the flag and
 * writes 1 for on or 2 for off. isEnabled, getShowValue and the OnOffPanel all read the cached
 * flag.
 */
package com.tornevia.security.configfile.tlvs.tlvsub1types;

import com.tornevia.security.configfile.SubTLV;
import com.tornevia.security.configfile.TLV;
import com.tornevia.security.configfile.exceptions.InvalidLengthException;
import com.tornevia.security.configfile.exceptions.UnsupportedTypeException;
import com.tornevia.security.configfile.interfaces.IOnOffTlv;
import com.tornevia.security.configfile.panels.basic.OnOffPanel;

import javax.swing.JPanel;

public class DOCSIS_SYNC_CONFIG_SyncEClockEnable extends SubTLV implements IOnOffTlv 
{
	public static final String typeInfo = "SyncE Clock Enable";
	public static final String fullTypeInfo = typeInfo.concat(" (4)");
	private boolean masterCockEnabled;
	
	public DOCSIS_SYNC_CONFIG_SyncEClockEnable(TLV parent, boolean enabled) throws InvalidLengthException, UnsupportedTypeException {
		super(parent);
		setType(4);
		// Passing the constructor argument through setEnabled means the cached flag and the
		// encoded byte match from the start.
		setEnabled(enabled);
	}
	
	@Override
	public String getShowValue() {
		// The text is taken from the cached flag, not from the stored data byte.
		return isEnabled() ? "SyncE enabled" : "SyncE disabled";
	}

	@Override
	public String getTypeInfo() {
		return typeInfo;
	}

	@Override
	public JPanel showGUI() {
		return new OnOffPanel(this, "SyncE enabled", "SyncE disabled");
	}

	@Override
	public boolean isEnabled() {
		return masterCockEnabled;
	}

	// Encoded as 1 (enabled) or 2 (disabled)
	@Override
	public void setEnabled(boolean onOff) throws InvalidLengthException {
		masterCockEnabled = onOff;
		byte[] value = new byte[1];
		value[0] = (byte) (masterCockEnabled ? 1 : 2);
		setData(value);
	}

}
