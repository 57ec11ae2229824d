/*
 * Models a one-byte on/off sub-TLV of type 2 under a parent TLV. The constructor fixes the type
 * code and then routes the initial state through setEnabled, which keeps the boolean field and the
 * encoded byte in step. getShowValue and showGUI both read that state for display and editing.
 */
package com.tornevia.security.configfile.tlvs.tlvsub1types.docsis30;

import com.tornevia.security.configfile.SubTLV;
import com.tornevia.security.configfile.TLV;
import com.tornevia.security.configfile.exceptions.InvalidLengthException;
import com.tornevia.security.configfile.interfaces.IOnOffTlv;
import com.tornevia.security.configfile.panels.basic.OnOffPanel;

import javax.swing.JPanel;

public class UNI_AdminStatus extends SubTLV implements IOnOffTlv {
    public static final String typeInfo = "UNI Admin Status";
    /**
     * Appends the type code to the label, giving "UNI Admin Status (2)".
     */
    public static final String fullTypeInfo = typeInfo.concat(" (2)");

    private boolean isEnabled;

    public UNI_AdminStatus(TLV parent, boolean status) throws Exception {
        super(parent);

        setType(2);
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
        // true encodes as the single byte 1 and false as the single byte 0.
        byte[] adminstatus = {(byte) (isEnabled ? 1 : 0)};
        setData(adminstatus);
    }

    public JPanel showGUI() {
        return new OnOffPanel(this, "enabled", "disabled");
    }

    @Override
    public String getTypeInfo() {
        return typeInfo;
    }
}
