/*
 * Holds one ICMP type number as sub-TLV type 1. It is the start counterpart of ICMP_End, with the
 * same encoding through encodeInt1 and the same NumberPanel editing.
 */
package com.tornevia.security.configfile.tlvs.tlvsub2types;

import com.tornevia.security.configfile.SubTLV;
import com.tornevia.security.configfile.TLV;
import com.tornevia.security.configfile.exceptions.InvalidLengthException;
import com.tornevia.security.configfile.exceptions.InvalidNumberException;
import com.tornevia.security.configfile.interfaces.INumberTlv;
import com.tornevia.security.configfile.panels.basic.NumberPanel;

import javax.swing.JPanel;

public class ICMP_Start extends SubTLV implements INumberTlv {
    public final static String typeInfo     = "ICMPv4/ICMPv6 Type Start";
    public final static String fullTypeInfo = typeInfo.concat(" (1)");
    
    private int itsType = 0;
    
    /*
     * Construct a new ICMPv4/ICMPv6 Start Type parameter.
     * @param parent
     * @param type
     */
    public ICMP_Start(TLV parent,int type) throws Exception {
        super(parent);
        this.setType(1);
        this.setNumber(type);
    }

    /*
     * Set the ICMPv4/ICMPv6 Start Type parameter.
     */
    public void setNumber(int type) throws InvalidNumberException, InvalidLengthException {
        // If encodeInt1 rejects the value or setData throws, the method exits before itsType
        // changes, leaving the old number and data.
        this.setData(this.encodeInt1(type));
        this.itsType = type;
    }

    /*
     *  Get the ICMPv4/ICMPv6 Start Type parameter.
     * @return Integer
     */
    public int getNumber() {
        // Returns the cached int rather than decoding the data bytes, so it relies on setNumber
        // keeping the two in step.
        return this.itsType;
    }
    
    public String getShowValue() {
        // Shows the cached number as plain decimal text, for example 8 for a start type of 8.
        return (""+itsType);
    }
    
	public String getTypeInfo() {
        return typeInfo;
    }
    
    public JPanel showGUI() {
        return (new NumberPanel(this,"ICMP type start:"));
    }
}
