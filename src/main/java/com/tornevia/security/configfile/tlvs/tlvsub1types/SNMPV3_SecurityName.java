/*
 * Holds sub-TLV type 1, a name of 2 to 16 characters kept as TLV data and as a cached string. The
 * constructor sets the type and delegates to setStringValue, the only path that validates, writes
 * the data and updates the cache. Unlike the similar types in this package, validation here has no
 * cheat-mode bypass.
 */
package com.tornevia.security.configfile.tlvs.tlvsub1types;

import com.tornevia.security.configfile.SubTLV;
import com.tornevia.security.configfile.TLV;
import com.tornevia.security.configfile.interfaces.IStringTlv;
import com.tornevia.security.configfile.panels.basic.StringPanel;

import javax.swing.JPanel;

public class SNMPV3_SecurityName extends SubTLV implements IStringTlv {
    public static final String typeInfo = "Snmp V3 Kickstart Security Name";
    public static final String fullTypeInfo = typeInfo + " (1)";


    /**
     * Starts as "" but is replaced by the constructor's setStringValue call, which throws for a
     * name shorter than 2 characters.
     */
    private String itsName = "";

    // constructor
    public SNMPV3_SecurityName(TLV parent, String secname) throws Exception {
        super(parent);
        setType(1);

        setStringValue(secname);
    }

    // check constraints
    private void checkConstraints(String s) throws Exception {
        if (s.length() < 2)
            throw new Exception("Security Name length must be between 2 and 16 characters.");
        if (s.length() > 16)
            throw new Exception("Security Name length must be between 2 and 16 characters.");
    }

    // get value (showValue in tree object)
    public String getShowValue() {
        return itsName;
    }

    // set name
    public void setStringValue(String name) throws Exception {
        // Runs regardless of cheat mode. A one-character name such as "a" throws, and the data
        // stays unchanged because setData has not run yet.
        checkConstraints(name);
        // The bytes come from the platform default charset, while the length rule counts Java
        // chars.
        setData(name.getBytes());
        
        itsName = name;
    }

    // get name
    public String getStringValue() {
        return itsName;
    }

    // get type info
    public String getTypeInfo() {
        return typeInfo;
    }

    // show GUI
    public JPanel showGUI() {
        return new StringPanel(this, "Security Name:");
    }
}
