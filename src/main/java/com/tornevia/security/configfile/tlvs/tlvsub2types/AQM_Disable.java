package com.tornevia.security.configfile.tlvs.tlvsub2types;

import com.tornevia.security.configfile.SubTLV;
import com.tornevia.security.configfile.TLV;
import com.tornevia.security.configfile.exceptions.InvalidLengthException;
import com.tornevia.security.configfile.interfaces.IOnOffTlv;
import com.tornevia.security.configfile.panels.basic.OnOffPanel;

import javax.swing.JPanel;

/**
 * Type 1 flag of the AQM encodings, one byte: 1 disables AQM for the service flow, 0 leaves it
 * enabled.
 */
public class AQM_Disable extends SubTLV implements IOnOffTlv {
	/**
	 * The flag means disabled, as for the top-level CM Upstream AQM Disable.
	 */
	private boolean disabled;

	public static final String typeInfo = "SF AQM Disable";
	public static final String fullTypeInfo = typeInfo.concat(" (1)");

	/**
	 * true encodes as 1 and shows "Disabled", false encodes as 0 and shows "Enabled".
	 */
	public AQM_Disable(TLV mastertlv, boolean b) throws Exception {
		super(mastertlv);
		setType(1);
		setEnabled(b);
	}

	/**
	 * Returns the disabled flag, so callers of the on/off interface see true when AQM is
	 * disabled.
	 */
	public boolean isEnabled() {
		return disabled;
	}

	/**
	 * The field is set only after setData succeeds.
	 */
	public void setEnabled(boolean onOff) throws InvalidLengthException {
		setData(new byte[] { (byte) (onOff ? 1 : 0) });
		disabled = onOff;
	}

	public String getShowValue() {
		return isEnabled() ? "Disabled" : "Enabled";
	}

	public String getTypeInfo() {
		return typeInfo;
	}

	public JPanel showGUI() {
		return new OnOffPanel(this, "Disabled", "Enabled");
	}
}
