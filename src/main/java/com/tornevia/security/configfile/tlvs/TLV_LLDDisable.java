/*
 * Type 91 TLV with a one-byte value, 1 when low latency is disabled and 0 otherwise, kept in step
 * with a boolean flag.
 */
package com.tornevia.security.configfile.tlvs;

import com.tornevia.security.configfile.TLV;
import com.tornevia.security.configfile.exceptions.InvalidLengthException;
import com.tornevia.security.configfile.exceptions.UnsupportedTypeException;
import com.tornevia.security.configfile.interfaces.IOnOffTlv;
import com.tornevia.security.configfile.panels.basic.OnOffPanel;

import javax.swing.JPanel;

@SuppressWarnings("serial")
public class TLV_LLDDisable extends TLV implements IOnOffTlv {

	public static final String typeInfo = "Low Latency Disable";
	public static final String fullTypeInfo = typeInfo + " (91)";

	private boolean lld_disabled;

	public TLV_LLDDisable(boolean b) throws InvalidLengthException, UnsupportedTypeException {
		super(91,new byte[] {b ? (byte)0x01:(byte)0x00});
		lld_disabled = b;
	}

	public String getTypeInfo() {
		return typeInfo;
	}

	/**
	 * Returns the disabled flag, so true means LLD is disabled; getShowValue and the OnOffPanel
	 * labels use that same meaning.
	 */
	public boolean isEnabled() {
		return lld_disabled;
	}

	public String getShowValue() {
		return isEnabled() ? "LLD disabled" : "LLD enabled";
	}

	/**
	 * Changes both the flag and the one-byte data together, so the encoded value never lags behind
	 * the flag.
	 */
	public void setEnabled(boolean onOff) throws InvalidLengthException {
		lld_disabled = onOff;
		setData(new byte[] {lld_disabled ? (byte)0x01:(byte)0x00});
	}

	public JPanel showGUI() {
		return new OnOffPanel(this, "LLD disabled", "LLD enabled");
	}
}
