package com.tornevia.security.configfile.tlvs.tlvsub1types;

import com.tornevia.security.configfile.SubTLV;
import com.tornevia.security.configfile.TLV;
import com.tornevia.security.configfile.exceptions.InvalidLengthException;
import com.tornevia.security.configfile.exceptions.UnsupportedTypeException;
import com.tornevia.security.configfile.interfaces.IOnOffTlv;
import com.tornevia.security.configfile.panels.basic.OnOffPanel;

import javax.swing.JPanel;

/**
 * Absolute Queue Depth Request Enable, TLVType = 48, stored as a single flag byte.
 */
public class SF_AbsoluteQueueDepthRequestEnable extends SubTLV implements IOnOffTlv {
	private boolean enabled;

    public static final String typeInfo = "Absolute Queue Depth Request Enable";
    public static final String fullTypeInfo = typeInfo.concat(" (48)");
    
    /**
     * Creates an instance of the <b>Absolute Queue Depth Request Enable</b> SubTLV, TLVType = 48.<br>
     * The parameter b is encoded as 0x00 or 0x01.
     * @param parent the parent TLV.
     * @param b whether or not this flag is enabled.
     * @exception InvalidLengthException
     * @exception UnsupportedTypeException
     */
    public SF_AbsoluteQueueDepthRequestEnable(TLV parent, boolean b) throws InvalidLengthException, UnsupportedTypeException {
    	super(parent);
		setType(48);
		setEnabled(b);
		enabled = b;
    }

    @Override
	public String getShowValue() {
    	// Text comes from the cached field, which setEnabled keeps in step with the data byte.
    	return isEnabled() ? "Enabled" : "Disabled";
	}
    @Override
    public String getTypeInfo() { return typeInfo; }

    @Override
    public JPanel showGUI() {
    	return new OnOffPanel(this, "Enabled", "Disabled");
    }

	@Override
	public boolean isEnabled() {
		return enabled;
	}

	@Override
	public void setEnabled(boolean onOff) throws InvalidLengthException {
		enabled = onOff;
		// Encodes true as 0x01 and false as 0x00, always exactly one byte.
		setData(new byte[] {enabled ? (byte) 0x01 : (byte) 0x00});
	}
}
