/*
 * Models a one-byte on/off sub-TLV of type 1 that holds the MAC aging mode. The constructor fixes
 * the type and passes the initial flag through setEnabled, so the boolean field and the encoded
 * byte change together. OnOffPanel edits it through the IOnOffTlv interface and labels the two
 * states Enable and Disable.
 */
package com.tornevia.security.configfile.tlvs.tlvsub1types;

import com.tornevia.security.configfile.SubTLV;
import com.tornevia.security.configfile.TLV;
import com.tornevia.security.configfile.exceptions.InvalidLengthException;
import com.tornevia.security.configfile.interfaces.IOnOffTlv;
import com.tornevia.security.configfile.panels.basic.OnOffPanel;

import javax.swing.JPanel;

public class MACAGING_Mode extends SubTLV implements IOnOffTlv {
	// ***** BEGIN DOCSIS-defined fields *****
	private boolean isEnabled = true;
	// ***** END DOCSIS-defined fields *****

	public static final String typeInfo = "L2VPN MAC Aging Mode";
	/**
	 * Display name with the type number appended, giving "L2VPN MAC Aging Mode (1)".
	 */
	public static final String fullTypeInfo = typeInfo.concat(" (1)");

	public MACAGING_Mode(TLV parent, boolean value) throws Exception{
		super(parent);
		setType(1);
		setEnabled(value);
	}

	// ***** BEGIN DOCSIS-specific methods *****
	public boolean isEnabled() {
		return isEnabled;
	}

	@Override
	public String getShowValue() {
		return isEnabled() ? "Enable" : "Disable";
	}

	public void setEnabled(boolean enabled) throws InvalidLengthException {
		isEnabled = enabled;
		this.setData(new byte[]{(byte) (isEnabled ? 0x01 : 0)});
	}
	// ***** END DOCSIS-specific methods *****

	@Override
	public JPanel showGUI() {
		return new OnOffPanel(this,"Enable","Disable");
	}
		
	@Override
	public String getTypeInfo() {
		return typeInfo;
	}

}
