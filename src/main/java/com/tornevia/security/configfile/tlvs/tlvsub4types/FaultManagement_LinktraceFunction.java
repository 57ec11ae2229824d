/*
 * Stores the Linktrace on/off flag as a type 3 sub-TLV whose data is a single byte, 1 for enabled
 * and 0 for disabled. The constructor and OnOffPanel both go through setEnabled, so the flag and
 * its encoded byte always change together.
 */
package com.tornevia.security.configfile.tlvs.tlvsub4types;

import com.tornevia.security.configfile.SubTLV;
import com.tornevia.security.configfile.TLV;
import com.tornevia.security.configfile.exceptions.InvalidLengthException;
import com.tornevia.security.configfile.interfaces.IOnOffTlv;
import com.tornevia.security.configfile.panels.basic.OnOffPanel;

import javax.swing.JPanel;

/**
 * Linktrace Function
 * Linktrace Function Description: This parameter enables Linktrace Function.
 * 
 */
public class FaultManagement_LinktraceFunction extends SubTLV implements IOnOffTlv {
	private boolean lb;
	public static final String typeInfo = "Linktrace Function";
	/**
	 * Yields "Linktrace Function (3)".
	 */
	public static final String fullTypeInfo = typeInfo.concat(" (" + 3 + ")");

	public FaultManagement_LinktraceFunction(TLV topTLV, boolean fromGUI) throws Exception {
		super(topTLV);
		setType(3);
		setEnabled(fromGUI);
	}

	/**
	 * The displayed text comes from the same flag that is encoded.
	 */
	public String getShowValue() {
		if (isEnabled()) {
			return "enabled";
		}
		return "disabled";
	}

	public String getTypeInfo() {
		return typeInfo;
	}

	public JPanel showGUI() {
		return new OnOffPanel(this, "Enabled", "Disabled");
	}

	public boolean isEnabled() {
		return lb;
	}

	public void setEnabled(boolean enabled) throws InvalidLengthException {
		lb = enabled;
		// The one-byte value is rebuilt on every call, so the data never lags behind the field.
		setData(new byte[] { (byte) (lb ? 1 : 0) });
	}
}
