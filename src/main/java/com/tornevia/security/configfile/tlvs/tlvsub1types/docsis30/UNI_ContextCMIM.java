/*
 * Holds a mask sub-TLV of type 1 whose raw bytes are passed in and stored through setData. The
 * display text and the IMaskTlv mask getter both render the current value as hex via
 * Binary2Plaintext, and showGUI hands this object to a MaskPanel.
 */
package com.tornevia.security.configfile.tlvs.tlvsub1types.docsis30;

import com.tornevia.security.configfile.SubTLV;
import com.tornevia.security.configfile.TLV;
import com.tornevia.security.configfile.interfaces.IMaskTlv;
import com.tornevia.security.configfile.panels.basic.MaskPanel;
import com.tornevia.security.tools.Binary2Plaintext;

import javax.swing.JPanel;

public class UNI_ContextCMIM extends SubTLV implements IMaskTlv{

    public static final String typeInfo = "Context CMIM";
    public static final String fullTypeInfo = typeInfo.concat(" (1)");

    public UNI_ContextCMIM(TLV parent, byte[] mask) throws Exception {
        super(parent);

        setType(1);
        setMask(mask);
    }

    public String getShowValue() {
        Binary2Plaintext b2p = new Binary2Plaintext(getValue());
        return b2p.getHexRepresentation();
    }

    @Override
    public String getTypeInfo() {
        return "Context CMIM";
    }

    @Override
    public JPanel showGUI() {
        return new MaskPanel(this, "Context CMIM:");
    }

    @Override
    public String getMask() {
        return new Binary2Plaintext(getValue()).getHexRepresentation();
    }

    /**
     * Passes the bytes straight to setData, with no length or content check in this class; the
     * constructor uses the same path.
     */
    public void setMask(byte[] mask) throws Exception {
        setData(mask);
    }
}
