/*
 * Holds a destination MAC address and mask as two 12-character hex strings, and keeps the
 * sub-TLV's encoded data in step with them. The constructor and both setters check the text, store
 * it, then rebuild the data from the MAC bytes followed by the mask bytes, so the fields and the
 * data change together. The getters return the stored text, getShowValue formats both values for
 * display, and showGUI hands this object to its editing panel.
 */
package com.tornevia.security.configfile.tlvs.tlvsub2types;

import com.tornevia.security.configfile.SubTLV;
import com.tornevia.security.configfile.TLV;
import com.tornevia.security.configfile.panels.sub2panels.ETH_DestinationMACPanel;
import com.tornevia.security.tools.Plaintext2Binary;
import com.tornevia.security.utils.CertUtils;

import javax.swing.JPanel;

public class ETH_DestinationMAC extends SubTLV {
    public final static String typeInfo     = "Destination MAC Address";
    /**
     * Display label with the sub-type number 1 appended, matching the setType(1) call in the
     * constructor.
     */
    public final static String fullTypeInfo = typeInfo.concat(" (1)");
    
    private String itsMac      = null;
    private String itsMask     = null;
    
    public ETH_DestinationMAC(TLV parent,String mac,String mask) throws Exception
    {
        super(parent);
        // A null mac fails here with a NullPointerException, and a colon-separated form such as
        // 00:11:22:33:44:55 has 17 characters, so this length test rejects it.
        if(mac.length() != 12)
            throw new Exception("Mac address should contain exactly 12 characters (6 bytes).");
        // Each character must be 0-9, A-F or a-f, so 00a0C9ff1234 passes and 00G0C9FF1234 throws.
        for(int i = 0; i < mac.length(); i++)
            if((!('0' <= mac.charAt(i) && mac.charAt(i) <= '9')) && 
               (!('A' <= mac.charAt(i) && mac.charAt(i) <= 'F')) &&
               (!('a' <= mac.charAt(i) && mac.charAt(i) <= 'f')))
                throw new Exception("Invalid hexadecimal character detected.");
        this.itsMac = mac;
        if(mask.length() != 12)
            throw new Exception("Mask should contain exactly 12 characters (6 bytes).");
        for(int i = 0; i < mask.length(); i++)
            if((!('0' <= mask.charAt(i) && mask.charAt(i) <= '9')) && 
               (!('A' <= mask.charAt(i) && mask.charAt(i) <= 'F')) &&
               (!('a' <= mask.charAt(i) && mask.charAt(i) <= 'f')))
                throw new Exception("Invalid hexadecimal character detected.");
        this.itsMask = mask;
        
        // The type is set before the data. The data joins the MAC's Plaintext2Binary bytes with
        // the mask's through CertUtils.appendAt, with the MAC first.
        this.setType(1);
        Plaintext2Binary pb1 = new Plaintext2Binary(mac);
        Plaintext2Binary pb2 = new Plaintext2Binary(mask);
        this.setData(CertUtils.appendAt(pb1.getBytes(),pb2.getBytes()));
    }

    public void setMac(String mac) throws Exception {
        if(mac.length() != 12)
            throw new Exception("Mac address should contain exactly 12 characters (6 bytes).");
        // The check runs before the field is assigned, so a rejected value leaves both itsMac and
        // the encoded data unchanged.
        for (int i = 0; i < mac.length(); i++)
            if ((!('0' <= mac.charAt(i) && mac.charAt(i) <= '9')) &&
                (!('A' <= mac.charAt(i) && mac.charAt(i) <= 'F')) &&
                (!('a' <= mac.charAt(i) && mac.charAt(i) <= 'f')))
                throw new Exception("Invalid hexadecimal character detected.");
        this.itsMac = mac;
        // The MAC and mask share one encoded value, so the data is rebuilt from the new MAC and
        // the current mask.
        Plaintext2Binary pb1 = new Plaintext2Binary(itsMac);
        Plaintext2Binary pb2 = new Plaintext2Binary(itsMask);
        this.setData(CertUtils.appendAt(pb1.getBytes(),pb2.getBytes()));
    }

    public void setMask(String mask) throws Exception {
        if (mask.length() != 12)
            throw new Exception("Mask should contain exactly 12 characters (6 bytes).");
        for (int i = 0; i < mask.length(); i++)
            if ((!('0' <= mask.charAt(i) && mask.charAt(i) <= '9')) &&
                (!('A' <= mask.charAt(i) && mask.charAt(i) <= 'F')) &&
                (!('a' <= mask.charAt(i) && mask.charAt(i) <= 'f')))
                throw new Exception("Invalid hexadecimal character detected.");
        this.itsMask = mask;
        // Same rebuild as setMac, with the current MAC kept in front of the new mask.
        Plaintext2Binary pb1 = new Plaintext2Binary(itsMac);
        Plaintext2Binary pb2 = new Plaintext2Binary(itsMask);
        this.setData(CertUtils.appendAt(pb1.getBytes(), pb2.getBytes()));
    }
    
    public String getMac() {
        return this.itsMac;
    }
    
    public String getMask() {
        return this.itsMask;
    }
    
    public String getShowValue() {
        // For MAC 001122334455 and mask FFFFFFFFFFFF this yields MAC 001122334455 MASK
        // FFFFFFFFFFFF.
        return("MAC " + itsMac + " MASK " + itsMask);
    }

    public String getTypeInfo() {
        return typeInfo;
    }
    
    public JPanel showGUI() {
        return (new ETH_DestinationMACPanel(this));
    }
}
