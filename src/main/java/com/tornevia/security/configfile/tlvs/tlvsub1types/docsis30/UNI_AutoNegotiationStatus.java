/*
 * Models the one-byte on/off sub-TLV of type 3 under a parent TLV. Construction sets the type code
 * and then stores the initial state through setEnabled, so the flag and the encoded data always
 * come from the same call. The text value and the on/off panel both read that flag.
 */
package com.tornevia.security.configfile.tlvs.tlvsub1types.docsis30;

import com.tornevia.security.configfile.SubTLV;
import com.tornevia.security.configfile.TLV;
import com.tornevia.security.configfile.exceptions.InvalidLengthException;
import com.tornevia.security.configfile.interfaces.IOnOffTlv;
import com.tornevia.security.configfile.panels.basic.OnOffPanel;

import javax.swing.JPanel;

public class UNI_AutoNegotiationStatus extends SubTLV implements IOnOffTlv {
    public static final String typeInfo = "UNI Auto-Negotiation Status";
    public static final String fullTypeInfo = typeInfo.concat(" (3)");

    private boolean isEnabled;

    public UNI_AutoNegotiationStatus(TLV parent, boolean status) throws Exception {
        super(parent);

        setType(3);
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
        // Encodes the flag as one byte: 1 when enabled and 0 when disabled.
        byte[] autonegotiationstatus = {(byte) (isEnabled ? 1 : 0)};
        setData(autonegotiationstatus);
    }

    public JPanel showGUI() {
        return new OnOffPanel(this, "enabled", "disabled");
    }

    @Override
    public String getTypeInfo() {
        return typeInfo;
    }
}
