/*
 * Models the one-byte on/off sub-TLV of type 6. The constructor sets the type code and passes the
 * initial status to setEnabled, the same setter used afterwards, so the stored flag and the
 * encoded byte are written together. Display text and the on/off panel derive from that flag.
 */
package com.tornevia.security.configfile.tlvs.tlvsub1types.docsis30;

import com.tornevia.security.configfile.SubTLV;
import com.tornevia.security.configfile.TLV;
import com.tornevia.security.configfile.exceptions.InvalidLengthException;
import com.tornevia.security.configfile.interfaces.IOnOffTlv;
import com.tornevia.security.configfile.panels.basic.OnOffPanel;

import javax.swing.JPanel;

public class UNI_EEEStatus extends SubTLV implements IOnOffTlv {

    public static final String typeInfo = "EEE Status";
    public static final String fullTypeInfo = typeInfo.concat(" (6)");

    private boolean isEnabled;

    public UNI_EEEStatus(TLV parent, boolean status) throws Exception {
        super(parent);

        setType(6);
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
        // Enabled becomes the single byte 1, and disabled the single byte 0.
        byte[] eeestatus = {(byte) (isEnabled ? 1 : 0)};
        setData(eeestatus);
    }

    public JPanel showGUI() {
        return new OnOffPanel(this, "enabled", "disabled");
    }

    @Override
    public String getTypeInfo() {
        return typeInfo;
    }
}
