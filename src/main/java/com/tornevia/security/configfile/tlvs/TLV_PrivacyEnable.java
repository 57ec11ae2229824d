/*
 * Represents the Privacy Enable TLV (type 29) as a boolean mirrored into a one-byte value, 1 for
 * on and 0 for off, which an OnOffPanel displays.
 */
package com.tornevia.security.configfile.tlvs;

import com.tornevia.security.configfile.TLV;
import com.tornevia.security.configfile.exceptions.InvalidLengthException;
import com.tornevia.security.configfile.exceptions.UnsupportedTypeException;
import com.tornevia.security.configfile.interfaces.IOnOffTlv;
import com.tornevia.security.configfile.panels.basic.OnOffPanel;

import javax.swing.JPanel;

public class TLV_PrivacyEnable extends TLV implements IOnOffTlv
{
    public static final String typeInfo     = "Privacy Enable";
    public static final String fullTypeInfo = typeInfo.concat(" (29)");

    /**
     * Kept equal to the encoded byte; setEnabled updates both together.
     */
    private boolean privacy;

    public TLV_PrivacyEnable(boolean enabled) throws InvalidLengthException, UnsupportedTypeException 
    {
        super(29, new byte[]{(byte) (enabled ? 1 : 0)});
        this.privacy = enabled;
    }

    public String getTypeInfo() 
    {
        return typeInfo;
    }

    public boolean isEnabled()
    {
        return this.privacy;
    }

    public String getShowValue()
    {
        return isEnabled() ? "on" : "off";
    }

    public void setEnabled(boolean onOff) throws InvalidLengthException
    {
        this.privacy = onOff;
        // Re-encoding here keeps data in step with the field, so after setEnabled(false) the data
        // is {0}.
        setData(new byte[]{(byte) (this.privacy ? 1 : 0)});
    }
    
    public JPanel showGUI() 
    {
        return new OnOffPanel(this);
    }
}
