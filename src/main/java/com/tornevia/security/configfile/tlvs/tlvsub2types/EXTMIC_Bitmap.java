/*
 * Wraps a raw byte bitmap as sub-TLV type 2. It stores the bytes directly as data and reads them
 * back as hex for display and for editing in a MaskPanel.
 */
package com.tornevia.security.configfile.tlvs.tlvsub2types;

import com.tornevia.security.configfile.SubTLV;
import com.tornevia.security.configfile.TLV;
import com.tornevia.security.configfile.interfaces.IMaskTlv;
import com.tornevia.security.configfile.panels.basic.MaskPanel;
import com.tornevia.security.tools.Binary2Plaintext;

import javax.swing.JPanel;

/**
 * TLV class for Extended CMTS MIC Bitmap.
 */
public class EXTMIC_Bitmap extends SubTLV implements IMaskTlv {
    public final static String typeInfo     = "Extended CMTS MIC Bitmap";
    public final static String fullTypeInfo = typeInfo.concat(" (2)");
    
    public EXTMIC_Bitmap(TLV parent, byte[] value) throws Exception 
    {
        super(parent);
        this.setType(2);
        this.setMask(value);
    }

    public void setMask(byte[] mask) throws Exception {
        // No length or content check happens here, so any limit comes from setData. The
        // constructor also goes through this path.
        this.setData(mask);
    }

    public String getMask() {
        // The hex text is built from getValue() on each call rather than from a cached field.
        Binary2Plaintext bp = new Binary2Plaintext(getValue());
        return (""+bp.getHexRepresentation());
    }
    
    
    public String getShowValue() {
        return this.getMask();
    }
    
    public String getTypeInfo() {
        return typeInfo;
    }
    
    public JPanel showGUI() {
        return (new MaskPanel(this,"MIC bitmask (0 = MSB): "));
    }
}
