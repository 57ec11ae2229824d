/*
 * Carries sub-TLV type 2 as raw bytes that are stored without any check. The tree shows the bytes
 * in hex, and editing goes through SNMPV3_PublicNumberPanel, which receives this object.
 */
package com.tornevia.security.configfile.tlvs.tlvsub1types;

import com.tornevia.security.configfile.SubTLV;
import com.tornevia.security.configfile.TLV;
import com.tornevia.security.configfile.panels.sub1panels.SNMPV3_PublicNumberPanel;
import com.tornevia.security.tools.Binary2Plaintext;

import javax.swing.JPanel;

public class SNMPV3_PublicNumber extends SubTLV {
    public static final String typeInfo = "Snmp V3 Kickstart Manager Public Number";
    public static final String fullTypeInfo = typeInfo + " (2)";


    // constructor
    public SNMPV3_PublicNumber(TLV parent, byte[] value) throws Exception {
        super(parent);
        setType(2);

        // The byte array is passed to setData with no length or content checks.
        setData(value);
    }

    // get value (showValue in tree object)
    public String getShowValue() {
        // Converts the current TLV value bytes to hex text with Binary2Plaintext.
        return new String((new Binary2Plaintext(getValue())).getHexRepresentation());
    }

    // get type info
    public String getTypeInfo() {
        return typeInfo;
    }

    // show GUI
    public JPanel showGUI() {
        return new SNMPV3_PublicNumberPanel(this);
    }
}
