/*
 * Holds the type 49 on/off sub-TLV, whose single data byte is 1 when PGS activity detection is
 * disabled and 0 otherwise. The IOnOffTlv "enabled" state maps straight onto that disable flag, so
 * isEnabled returning true means detection is off, and OnOffPanel labels its two choices to match.
 */
package com.tornevia.security.configfile.tlvs.tlvsub1types;

import com.tornevia.security.configfile.SubTLV;
import com.tornevia.security.configfile.TLV;
import com.tornevia.security.configfile.exceptions.InvalidLengthException;
import com.tornevia.security.configfile.exceptions.UnsupportedTypeException;
import com.tornevia.security.configfile.interfaces.IOnOffTlv;
import com.tornevia.security.configfile.panels.basic.OnOffPanel;

import javax.swing.JPanel;

public class SF_PGSActivityDetectionDisable extends SubTLV implements IOnOffTlv {
	public static final String typeInfo = "PGS Activity Detection Disable";

	public static final String fullTypeInfo = typeInfo.concat(" (49)");
	private boolean disabled;

	public SF_PGSActivityDetectionDisable(TLV parent, boolean b) throws InvalidLengthException,
			UnsupportedTypeException {
		super(parent);
		this.setType(49);
		this.setEnabled(b);
		this.disabled = b;
	}

	public String getShowValue() {
		return this.isEnabled() ? "PGS AD Disabled" : "PGS AD Enabled";
	}

	public String getTypeInfo() {
		return SF_PGSActivityDetectionDisable.typeInfo;
	}

	public JPanel showGUI() {
		return new OnOffPanel(this, "PGS AD Disabled", "PGS AD Enabled");
	}

	public boolean isEnabled() {
		return this.disabled;
	}

	/**
	 * Stores the flag and rewrites the one-byte value together, which keeps getShowValue and the
	 * encoded data in step.
	 */
	public void setEnabled(boolean onOff) throws InvalidLengthException {
		this.disabled = onOff;
		this.setData(new byte[] { (this.disabled) ? (byte) 1 : 0 });
	}
}
