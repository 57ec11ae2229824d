/*
 * Models the type 11 PHS verification sub-TLV as a single on/off byte, edited through OnOffPanel
 * with its default labels and shown as on or off.
 */
package com.tornevia.security.configfile.tlvs.tlvsub1types;

import com.tornevia.security.configfile.SubTLV;
import com.tornevia.security.configfile.TLV;
import com.tornevia.security.configfile.exceptions.InvalidLengthException;
import com.tornevia.security.configfile.exceptions.UnsupportedTypeException;
import com.tornevia.security.configfile.interfaces.IOnOffTlv;
import com.tornevia.security.configfile.panels.basic.OnOffPanel;

import javax.swing.JPanel;

public class PHS_Verification extends SubTLV implements IOnOffTlv {

	public static final String typeInfo = "PHS Verification";
	public static final String fullTypeInfo = typeInfo.concat(" (11)");

	private boolean enabled;
	
	public PHS_Verification(TLV parent, boolean enable)
			throws InvalidLengthException, UnsupportedTypeException {
		super(parent);
		setType(11);
		setEnabled(enable);
	}

	public void setEnabled(boolean enable) throws InvalidLengthException {
		// The byte is written before the field is updated, so if setData throws
		// InvalidLengthException the flag keeps its previous state.
		this.setData(new byte[] {enable ? (byte)0x00 : (byte)0x01});
		enabled = enable;
	}

	public boolean isEnabled() {
		return enabled;
	}
	

	@Override
	public String getShowValue() {
		// Reads the cached flag, not the stored byte, to choose the text.
		return  ""+ (enabled ? "on" : "off");
	}

	@Override
	public String getTypeInfo() {
		return typeInfo;
	}

	@Override
	public JPanel showGUI() {
		return new OnOffPanel(this);
	}

}
