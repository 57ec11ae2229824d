/*
 * Sub-TLV of type 2 that chooses between one-way and two-way frame delay measurement. It stores
 * one boolean as a single data byte, and an on/off panel edits it.
 */
package com.tornevia.security.configfile.tlvs.tlvsub5types;

import com.tornevia.security.configfile.SubTLV;
import com.tornevia.security.configfile.TLV;
import com.tornevia.security.configfile.exceptions.InvalidLengthException;
import com.tornevia.security.configfile.interfaces.IOnOffTlv;
import com.tornevia.security.configfile.panels.basic.OnOffPanel;

import javax.swing.JPanel;

public class FrameDelay_OneWayTwoWay extends SubTLV implements IOnOffTlv {
    public final static String typeInfo = "Frame Delay Measurement One-way-Two-way";
    public final static String fullTypeInfo = typeInfo.concat(" (2)");

    /**
     * True means two-way and false means one-way, as getShowValue and the panel labels show.
     */
    private boolean	enabled;

    public FrameDelay_OneWayTwoWay(TLV parent, boolean enabled) throws Exception {
        super(parent);

        setType(2);
        setEnabled(enabled);
    }

    public String getShowValue() {
        return (isEnabled()) ? "Two-way" : "One-way";
    }
 
    public String getTypeInfo() {
		return typeInfo;
	}

	public JPanel showGUI() {
    	return new OnOffPanel(this, "Two-way", "One-way");
    }

	public boolean isEnabled() {
        return enabled;
    }

	public void setEnabled(boolean on) throws InvalidLengthException {
		enabled = on;
        // Encodes two-way as 1 and one-way as 0 in one byte.
        setData(new byte[] { (byte)((enabled) ? 1 : 0) });
    }
}
