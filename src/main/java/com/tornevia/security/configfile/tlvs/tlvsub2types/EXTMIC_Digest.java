package com.tornevia.security.configfile.tlvs.tlvsub2types;

import com.tornevia.security.configfile.SubTLV;
import com.tornevia.security.configfile.TLV;
import com.tornevia.security.configfile.exceptions.InvalidLengthException;
import com.tornevia.security.configfile.interfaces.IMaskTlv;
import com.tornevia.security.configfile.panels.basic.MaskPanel;
import com.tornevia.security.tools.Binary2Plaintext;

import javax.swing.JPanel;

/**
 * Type 3 sub-TLV holding raw digest bytes. It reuses the mask interface and MaskPanel, so "mask"
 * in this class means the digest.
 */
public class EXTMIC_Digest extends SubTLV implements IMaskTlv {
    public final static String typeInfo     = "Explicit Extended CMTS MIC Digest";
    public final static String fullTypeInfo = typeInfo.concat(" (3)");
    
    // Constructs a new Digest instance.
    public EXTMIC_Digest(TLV parent, byte[] value) throws Exception {
        super(parent);
        this.setType(3);
        this.setMask(value);
    }

    // Sets the digest bytes as data.
    public void setMask(byte[] mask) throws InvalidLengthException {
        // There is no length check here. Any limit comes from setData, which can throw
        // InvalidLengthException.
        this.setData(mask);
    }

    // Returns the digest bytes as hex.
    public String getMask() {
        // Read back from getValue, so it always reflects the last setData.
        Binary2Plaintext bp = new Binary2Plaintext(getValue());
        return (""+bp.getHexRepresentation());
    }
    
    // Returns the digest bytes as hex.
    public String getShowValue() {
        return this.getMask();
    }
    
    // Returns type info of Digest object.
    public String getTypeInfo() {
        return typeInfo;
    }
    
    /**
     * @see com.tornevia.security.configfile.SubTLV#showGUI()
     */
    public JPanel showGUI() {
        return (new MaskPanel(this,"Digest preset: "));
    }
}
