/*
 * Holds a one-byte on/off sub-TLV of type 1 for MAC address learning control, and keeps a boolean
 * and its encoded byte in step through setEnabled.
 */
package com.tornevia.security.configfile.tlvs.tlvsub1types;

import com.tornevia.security.configfile.SubTLV;
import com.tornevia.security.configfile.TLV;
import com.tornevia.security.configfile.exceptions.InvalidLengthException;
import com.tornevia.security.configfile.interfaces.IOnOffTlv;
import com.tornevia.security.configfile.panels.basic.OnOffPanel;

import javax.swing.JPanel;

public class MACLEARN_Control extends SubTLV implements IOnOffTlv {
	// ***** BEGIN DOCSIS-defined fields *****
	private boolean isEnabled = true;
	// ***** END DOCSIS-defined fields *****
	
	public static final String typeInfo = "MAC Address Learning Control";
	public static final String fullTypeInfo = typeInfo.concat(" (1)");
	
	public MACLEARN_Control(TLV parent, boolean enabled) throws Exception {
		super(parent);
		setType(1);
		setEnabled(enabled);
	}

	public boolean isEnabled() {
		return isEnabled;
	}

	@Override
	public String getShowValue() {
		// A true flag reads as Remove and false as DoNotRemove, and the panel in showGUI uses the
		// same two labels, so the text matches in both places.
		return isEnabled() ? "Remove" : "DoNotRemove";
	}

	public void setEnabled(boolean enabled) throws InvalidLengthException {
		isEnabled = enabled;
		// Encodes true as 0x01 and false as 0x00 in a single value byte.
		this.setData(new byte[]{(byte) (isEnabled ? 0x01 : 0)});
	}

	@Override
	public JPanel showGUI() {
		return new OnOffPanel(this,"Remove","DoNotRemove");
	}
	
	@Override
	public String getTypeInfo() {
		return typeInfo;
	}
	
}
