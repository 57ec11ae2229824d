/*
 * Holds one source MAC address as 12 hex characters and keeps the sub-TLV's data equal to its
 * Plaintext2Binary bytes. The constructor and setMac run the same length and hex-digit checks and
 * then re-encode the data. getMac, getShowValue and showGUI read the stored text.
 */
package com.tornevia.security.configfile.tlvs.tlvsub2types;

import com.tornevia.security.configfile.SubTLV;
import com.tornevia.security.configfile.TLV;
import com.tornevia.security.configfile.panels.sub2panels.ETH_SourceMACPanel;
import com.tornevia.security.tools.Plaintext2Binary;

import javax.swing.JPanel;

public class ETH_SourceMAC extends SubTLV {
    public final static String typeInfo     = "Source MAC Address";
    public final static String fullTypeInfo = typeInfo.concat(" (2)");
    
    private String itsMac = null;
    
    // Constructs a new source MAC sub-TLV.
    public ETH_SourceMAC(TLV parent,String mac) throws Exception {
        super(parent);
        // A null mac throws a NullPointerException here. 0011223344 (10 characters) fails the
        // length test, while 00112233445Z passes it but fails the digit check below.
        if(mac.length() != 12)
            throw new Exception("Mac address should contain exactly 12 characters (6 bytes).");
        for(int i = 0; i < mac.length(); i++)
            if((!('0' <= mac.charAt(i) && mac.charAt(i) <= '9')) && 
               (!('A' <= mac.charAt(i) && mac.charAt(i) <= 'F')) &&
               (!('a' <= mac.charAt(i) && mac.charAt(i) <= 'f')))
                throw new Exception("Invalid hexadecimal character detected.");
        this.itsMac = mac;
        
        // Type 2 is set here, matching the (2) in fullTypeInfo. Unlike the destination form, the
        // data holds only the MAC bytes, with no mask.
        this.setType(2);
        Plaintext2Binary pb = new Plaintext2Binary(mac);
        this.setData(pb.getBytes());
    }

    public void setMac(String mac) throws Exception {
        if(mac.length() != 12)
            throw new Exception("Mac address should contain exactly 12 characters (6 bytes).");
        for(int i = 0; i < mac.length(); i++)
            if((!('0' <= mac.charAt(i) && mac.charAt(i) <= '9')) && 
               (!('A' <= mac.charAt(i) && mac.charAt(i) <= 'F')) &&
               (!('a' <= mac.charAt(i) && mac.charAt(i) <= 'f')))
                throw new Exception("Invalid hexadecimal character detected.");
        // The value is assigned only after validation, so a rejected MAC leaves the old value and
        // data in place.
        this.itsMac = mac;
        Plaintext2Binary pb = new Plaintext2Binary(itsMac);
        this.setData(pb.getBytes());
    }

    public String getMac() {
        return this.itsMac;
    }
    
    public String getShowValue() {
        return("MAC " + itsMac);
    }

    public String getTypeInfo() {
        return typeInfo;
    }
    
    public JPanel showGUI() {
        return (new ETH_SourceMACPanel(this));
    }
}
