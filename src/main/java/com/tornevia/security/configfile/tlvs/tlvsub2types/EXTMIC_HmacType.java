package com.tornevia.security.configfile.tlvs.tlvsub2types;

import com.tornevia.security.configfile.ConfigFile;
import com.tornevia.security.configfile.SubTLV;
import com.tornevia.security.configfile.TLV;
import com.tornevia.security.configfile.panels.sub2panels.EXTMIC_HmacTypePanel;

import javax.swing.JPanel;

/**
 * TLV class for Extended CMTS MIC HMAC Type.
 */
public class EXTMIC_HmacType extends SubTLV {
    /**
     * This default holds only until the constructor's setHmacType call overwrites it.
     */
    private int itsHmacType = 1; // default is 1
    
    public final static String typeInfo     = "Extended CMTS MIC HMAC type";
    public final static String fullTypeInfo = typeInfo.concat(" (1)");
    
    // Constructs a new HmacType instance.
    public EXTMIC_HmacType(TLV parent,int hmactype) throws Exception {
        super(parent);
        setType(1);
        setHmacType(hmactype);
    }

    // Check constraints
    private void checkConstraints(int hmactype) throws Exception {
        // Only 1, 2 and 43 pass. Every other value throws.
        if(hmactype != 1 && hmactype != 2 && hmactype != 43)
            throw new Exception("Valid HMAC types are 1 (MD5), 2 (MMH) and 43 (Vendor Specific)");
    }
    
    // Sets instance variable.
    public void setHmacType(int hmactype) throws Exception{
        // With cheat mode on, any int is accepted but only its low byte is encoded. For example,
        // 300 is written as 0x2C (44) while getHmacType still returns 300.
        if(!ConfigFile.getCheatMode())
            checkConstraints(hmactype);
        this.itsHmacType = hmactype;
        // The data is always a single byte.
        this.setData(new byte[]{(byte)itsHmacType});
    }

    // Returns value of HmacType instance variable.
    public int getHmacType() {
        return (this.itsHmacType);
    }
    
    // Returns a String, representing HmacType object.
    public String getShowValue() {
        return (""+ getHmacType());
    }
    
    // Returns the type info of this HmacType object.
    public String getTypeInfo() {
        return typeInfo;
    }
    
    /**
     * @see com.tornevia.security.configfile.SubTLV#showGUI()
     */
    public JPanel showGUI() {
        return (new EXTMIC_HmacTypePanel(this));
    }
}
