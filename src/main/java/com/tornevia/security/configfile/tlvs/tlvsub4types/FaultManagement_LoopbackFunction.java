/*
 * Stores the Loopback on/off flag as a type 2 sub-TLV whose data is one byte, 1 when enabled and 0
 * when disabled. Both the constructor and OnOffPanel change the flag through setEnabled, which
 * rewrites the encoded byte at the same time.
 */
package com.tornevia.security.configfile.tlvs.tlvsub4types;

import com.tornevia.security.configfile.SubTLV;
import com.tornevia.security.configfile.TLV;
import com.tornevia.security.configfile.exceptions.InvalidLengthException;
import com.tornevia.security.configfile.interfaces.IOnOffTlv;
import com.tornevia.security.configfile.panels.basic.OnOffPanel;

import javax.swing.JPanel;

/**
 * Loopback Function
 * Loopback Function Description: This parameter enables Loopback Function.
 * 
 */
public class FaultManagement_LoopbackFunction extends SubTLV implements IOnOffTlv {
	private boolean lb;
	public static final String typeInfo = "Loopback Function";
	/**
	 * Yields "Loopback Function (2)".
	 */
	public static final String fullTypeInfo = typeInfo.concat(" (" + 2 + ")");

	public FaultManagement_LoopbackFunction(TLV topTLV, boolean fromGUI) throws Exception {
		super(topTLV);
		setType(2);
		setEnabled(fromGUI);
	}



	/**
	 * The listing text is derived from the stored flag rather than from the encoded byte.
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
		// The data is replaced on every call, so the single byte always matches the field.
		setData(new byte[] { (byte) (lb ? 1 : 0) });
	}
}
