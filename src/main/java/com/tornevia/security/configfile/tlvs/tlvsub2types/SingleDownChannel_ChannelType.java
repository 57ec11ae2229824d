/*
 * Holds the single downstream channel type as sub-TLV type 3, a one-byte flag edited as an on/off
 * choice between SC-QAM and OFDM. The boolean field and the stored byte are updated together in
 * setEnabled, which the constructor also uses.
 */
package com.tornevia.security.configfile.tlvs.tlvsub2types;

import com.tornevia.security.configfile.SubTLV;
import com.tornevia.security.configfile.TLV;
import com.tornevia.security.configfile.exceptions.InvalidLengthException;
import com.tornevia.security.configfile.interfaces.IOnOffTlv;
import com.tornevia.security.configfile.panels.basic.OnOffPanel;

import javax.swing.JPanel;

public class SingleDownChannel_ChannelType extends SubTLV implements
        IOnOffTlv
{
    /**
     * Mirrors the stored byte: true means SC-QAM and is stored as 1, false means OFDM and is
     * stored as 0.
     */
    private boolean itsChanneltype;

    public SingleDownChannel_ChannelType(TLV parent, boolean channeltype)
            throws Exception
    {

        super(parent);
        setType(3);
        setEnabled(channeltype);
    }

    public String getShowValue()
    {
        return (this.isEnabled()) ? "SC-QAM" : "OFDM";
    }

    public static final String typeInfo = "Single Downstream Channel Type";
    public static final String fullTypeInfo = typeInfo + " (3)"; 


    public String getTypeInfo()
    {
        return typeInfo;
    }

    public JPanel showGUI()
    {
        return new OnOffPanel(this, "SC-QAM","OFDM");
    }

    public boolean isEnabled()
    {
        return itsChanneltype;
    }

    /**
     * The field is assigned before setData, so if setData throws InvalidLengthException, isEnabled
     * already reports the new choice.
     */
    public void setEnabled(boolean channeltype) throws InvalidLengthException
    {
        itsChanneltype = channeltype;
        this.setData((itsChanneltype) ? new byte[] { (byte) 1 } : new byte[] { (byte) 0});
    }
}
