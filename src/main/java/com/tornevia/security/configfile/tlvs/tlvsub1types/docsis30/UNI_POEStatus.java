/*
 * Models the one-byte PoE on/off sub-TLV of type 8. Construction sets the type code and then calls
 * setEnabled, which records the flag and writes its encoded byte in one step; later toggles use
 * the same setter. getShowValue and the OnOffPanel from showGUI both work from that flag.
 */
package com.tornevia.security.configfile.tlvs.tlvsub1types.docsis30;

import com.tornevia.security.configfile.SubTLV;
import com.tornevia.security.configfile.TLV;
import com.tornevia.security.configfile.exceptions.InvalidLengthException;
import com.tornevia.security.configfile.interfaces.IOnOffTlv;
import com.tornevia.security.configfile.panels.basic.OnOffPanel;

import javax.swing.JPanel;

public class UNI_POEStatus extends SubTLV implements IOnOffTlv {

    public static final String typeInfo = "Power Over Ethernet (PoE) Status";
    /**
     * Produces the label with the type code appended: "Power Over Ethernet (PoE) Status (8)".
     */
    public static final String fullTypeInfo = typeInfo.concat(" (8)");

    private boolean isEnabled;

    public UNI_POEStatus(TLV parent, boolean status) throws Exception {
        super(parent);

        setType(8);
         //length: 1 byte

        setEnabled(status);
    }

    public boolean isEnabled() {
        return isEnabled;
    }

    public String getShowValue() {
        return isEnabled() ? "enabled" : "disabled" ;
    }

    public void setEnabled(boolean enabled) throws InvalidLengthException {
        this.isEnabled = enabled;
        byte[] postatus = {(byte) (isEnabled ? 1 : 0)};
        setData(postatus);
    }

    public JPanel showGUI() {
        return new OnOffPanel(this, "enabled", "disabled");
    }

    @Override
    public String getTypeInfo() {
        return typeInfo;
    }
}
