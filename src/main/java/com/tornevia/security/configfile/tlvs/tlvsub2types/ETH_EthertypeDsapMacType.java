/*
 * Holds a protocol-type byte limited to 0..4 and two protocol bytes, and encodes them as three
 * bytes of data in that order. The constructor and every setter rebuild the whole array from the
 * three fields, so the data always matches the current fields. getShowValue renders each byte in
 * hex, and showGUI opens the editing panel on this object.
 */
package com.tornevia.security.configfile.tlvs.tlvsub2types;

import com.tornevia.security.configfile.SubTLV;
import com.tornevia.security.configfile.TLV;
import com.tornevia.security.configfile.exceptions.InvalidLengthException;
import com.tornevia.security.configfile.panels.sub2panels.ETH_EthertypeDsapMacTypePanel;
import com.tornevia.security.tools.Binary2Plaintext;

import javax.swing.JPanel;

public class ETH_EthertypeDsapMacType extends SubTLV {
    public final static String typeInfo     = "Ethertype/DSAP/MacType";
    public final static String fullTypeInfo = typeInfo.concat(" (3)");
    
    private byte itsPType    = 0;  // protocol type, 0 to 4
    /**
     * The constructor overwrites both -1 defaults before any data is built.
     */
    private byte itsProt1    = -1; // first protocol byte
    private byte itsProt2    = -1; // second protocol byte
    
    public ETH_EthertypeDsapMacType(TLV parent, byte typ, byte eprot1, byte eprot2) throws Exception 
    {
        super(parent);
        setType(3);
        // Because byte is signed, this check rejects negative values such as (byte)0x80 as well as
        // 5 and above. The two protocol bytes get no range check.
        if (typ < 0 || typ > 4)
            throw new Exception("Type must be between 0 and 4");
        itsPType = typ;
        itsProt1 = eprot1; itsProt2 = eprot2;
        this.setData(new byte[] {itsPType,itsProt1,itsProt2});
    }
    
    public void setPType(byte typ) throws Exception {
        if (typ < 0 || typ > 4)
            throw new Exception("Type must be between 0 and 4");
        itsPType = typ;
        // The field is assigned only after the check passes, so a rejected type leaves the data
        // unchanged.
        this.setData(new byte[] {itsPType,itsProt1,itsProt2});
    }

    public void setProt1(byte eprot1) throws InvalidLengthException {
        itsProt1 = eprot1;
        this.setData(new byte[] {itsPType,itsProt1,itsProt2});
    }
    
    public void setProt2(byte eprot2) throws InvalidLengthException {
        itsProt2 = eprot2;
        this.setData(new byte[] {itsPType,itsProt1,itsProt2});
    }
    
    public byte getPType() {
        return itsPType;
    }

    public byte getProt1() {
        return itsProt1;
    }
    
    public byte getProt2() {
        return itsProt2;
    }
    
    public String getShowValue() {
        Binary2Plaintext pType    = new Binary2Plaintext(new byte[] {itsPType});
        Binary2Plaintext protType = new Binary2Plaintext(new byte[] {itsProt1});
        Binary2Plaintext protType2 = new Binary2Plaintext(new byte[] {itsProt2});
        // Each byte is wrapped in its own one-byte array, so Binary2Plaintext renders it
        // separately after its 0x label.
        return ("type 0x"   + pType.getHexRepresentation() +
                " eprot1 0x"+ protType.getHexRepresentation() +
                " eprot2 0x"+ protType2.getHexRepresentation());
    }

    public String getTypeInfo() {
        return typeInfo;
    }
    
    public JPanel showGUI() {
        return (new ETH_EthertypeDsapMacTypePanel(this));
    }
}
