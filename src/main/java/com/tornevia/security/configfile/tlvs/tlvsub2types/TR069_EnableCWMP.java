package com.tornevia.security.configfile.tlvs.tlvsub2types;

import com.tornevia.security.configfile.SubTLV;
import com.tornevia.security.configfile.TLV;
import com.tornevia.security.configfile.exceptions.InvalidLengthException;
import com.tornevia.security.configfile.interfaces.IOnOffTlv;
import com.tornevia.security.configfile.panels.basic.OnOffPanel;

import javax.swing.JPanel;

/**
 * On/off sub-type 1, held as a single data byte.
 */
public class TR069_EnableCWMP extends SubTLV implements IOnOffTlv {

	public static final String typeInfo     = "EnableCWMP";
	/**
	 * The number in parentheses must match setType(1) in the constructor.
	 */
	public static final String fullTypeInfo = "EnableCWMP" + " (1)";
	
	private boolean isEnabled;

	/**
	 * Internal helper constructor
	 * @param parent The parent TLV where this object is added under
	 * @param isEnabled enabled or not
	 * @throws Exception any error
	 */
	public TR069_EnableCWMP(TLV parent, boolean isEnabled) throws Exception {
		super(parent);
		setType(1);
		setEnabled(isEnabled);
	}

	/**
	 * @return The value of this tlv to show within the component tree.
	 */	
	public String getShowValue() {
		// The tree label is "on" or "off", unlike the "enabled" or "disabled" used by
		// TR069_ACSOverride.
		return (isEnabled() ? "on" : "off");
	}

	/**
	 * @return The textual representation of the tlv type of this tlv.
	 */
	public String getTypeInfo() {
		return typeInfo;
	}

	/**
	 * @return The JPanel to show when this tlv is selected in the component tree of the gui.
	 */
	public JPanel showGUI() {
		return new OnOffPanel(this, "enable", "disable");
	}

	@Override
	public boolean isEnabled() {
		return isEnabled;
	}

	@Override
	public void setEnabled(boolean on) throws InvalidLengthException {
		setData(on ? new byte[] {1} : new byte[] { 0x00 });
		isEnabled = on;
	}
}
