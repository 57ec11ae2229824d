/*
 * Represents TLV type 76, a flag whose single byte is 1 for AQM disabled and 0 for enabled. The
 * IOnOffTlv "enabled" accessors carry the disabled flag: isEnabled returns true when AQM is
 * disabled, and setEnabled(true) writes 1. The panel and getShowValue label true as "Disabled" and
 * false as "Enabled".
 */
package com.tornevia.security.configfile.tlvs;

import com.tornevia.security.configfile.TLV;
import com.tornevia.security.configfile.exceptions.InvalidLengthException;
import com.tornevia.security.configfile.exceptions.UnsupportedTypeException;
import com.tornevia.security.configfile.interfaces.IOnOffTlv;
import com.tornevia.security.configfile.panels.basic.OnOffPanel;

import javax.swing.JPanel;

/**
 * CM Upstream AQM Disable
 *
 */
public class TLV_CM_Upstream_AQM_Disable 
extends TLV
implements IOnOffTlv
{
	public static final String typeInfo = "CM Upstream AQM Disable";
    public static final String fullTypeInfo = typeInfo + " (76)";
    
    /**
     * NOTE: value of boolean is zero or nonzero.
     * Encoding is 1 = disable, 0 = enable.
     */
    private boolean disabled;

    public TLV_CM_Upstream_AQM_Disable(boolean b)
	throws InvalidLengthException, UnsupportedTypeException
	{
		super(76, new byte[]{(byte)(b?1:0)});
		this.disabled = b;
	}
    
    
	/**
	 * Returns a string identifying this type of TLV.
	 */
	public String getTypeInfo() {
		return typeInfo;
	}

	
	@Override
	public boolean isEnabled() {
		// Returns the disabled state under the interface's name, so callers must read true as "AQM
		// disabled".
		return disabled;
	}


	@Override
	public String getShowValue() {
		return (isEnabled()?"Disabled":"Enabled");
	}


	@Override
	public void setEnabled(boolean onOff) throws InvalidLengthException {
		this.disabled = onOff;
		// Rewrites the value as one byte matching the field, keeping the boolean and the encoding
		// in step.
		setData(new byte[] { ((byte)(disabled?1:0)) });
	}


	@Override
	public JPanel showGUI() {
		return new OnOffPanel(this,"Disabled","Enabled");
	}

}
