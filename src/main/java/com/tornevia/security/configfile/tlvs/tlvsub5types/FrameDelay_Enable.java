/*
 * Sub-TLV of type 1 that turns frame delay measurement on or off. It holds one boolean whose data
 * is a single byte, and an on/off panel edits it.
 */
package com.tornevia.security.configfile.tlvs.tlvsub5types;

import com.tornevia.security.configfile.SubTLV;
import com.tornevia.security.configfile.TLV;
import com.tornevia.security.configfile.exceptions.InvalidLengthException;
import com.tornevia.security.configfile.interfaces.IOnOffTlv;
import com.tornevia.security.configfile.panels.basic.OnOffPanel;

import javax.swing.JPanel;

public class FrameDelay_Enable extends SubTLV implements IOnOffTlv {
    public final static String typeInfo = "Frame Delay Measurement Enable";
    public final static String fullTypeInfo = typeInfo.concat(" (1)");

    private boolean	enabled;

    public FrameDelay_Enable(TLV parent, boolean enabled) throws Exception {
        super(parent);

        setType(1);
        setEnabled(enabled);
    }

    public String getShowValue() {
        return (isEnabled()) ? "enabled" : "disabled";
    }
 
    public String getTypeInfo() {
		return typeInfo;
	}

	public JPanel showGUI() {
    	return new OnOffPanel(this, "Enabled", "Disabled");
    }

	public boolean isEnabled() {
        return enabled;
    }

	public void setEnabled(boolean on) throws InvalidLengthException {
		enabled = on;
        // Encodes true as byte 1 and false as byte 0, and rewrites the data on every call.
        setData(new byte[] { (byte)((enabled) ? 1 : 0) });
    }
}
