/*
 * Holds sub-TLV type 39, whose value is a short text name kept both as encoded TLV data and as the
 * original string. The constructor sets the type and then passes the name to setStringValue, so
 * building the object and editing it later use the same validation and encoding path. StringPanel
 * reads and writes the value through the IStringTlv getters and setters.
 */
package com.tornevia.security.configfile.tlvs.tlvsub1types;

import com.tornevia.security.configfile.ConfigFile;
import com.tornevia.security.configfile.SubTLV;
import com.tornevia.security.configfile.TLV;
import com.tornevia.security.configfile.interfaces.IStringTlv;
import com.tornevia.security.configfile.panels.basic.StringPanel;

import javax.swing.JPanel;

public class SF_ToIATCProfileNameReference extends SubTLV implements IStringTlv {
    public static final String typeInfo = "Service Flow to IATC Profile Name Reference";
    /**
     * The number in parentheses matches the code passed to setType.
     */
    public static final String fullTypeInfo = typeInfo + " (39)";


    /**
     * Cached copy of the last accepted name, returned by getStringValue and getShowValue without
     * decoding the TLV data.
     */
    private String itsName = null;

    // constructor
    public SF_ToIATCProfileNameReference(TLV parent, String name) throws Exception {
        super(parent);
        setType(39);

        setStringValue(name);
    }

    // check constraints
    private void checkConstraints(String name) throws Exception {
        if (name.length() < 1)
            throw new Exception("Name must be between 1 and 15 characters");
        if (name.length() > 15)
            throw new Exception("Name must be between 1 and 15 characters");
    }

    // set name
    public void setStringValue(String name) throws Exception {

    	// Outside cheat mode, a name of 1 to 15 characters is required, so "" throws and "abc"
    	// passes. A failed check throws before setData runs, so the data and itsName keep their
    	// old values. A null name throws NullPointerException when checked.
    	if(!ConfigFile.getCheatMode())
    		checkConstraints(name);
        setData(encodeNullTerminatedString(name));

        itsName = name;
    }

    // get name
    public String getStringValue() {
        return itsName;
    }

    // get value (showValue in tree object)
    public String getShowValue() {
        return itsName;
    }

    // get type info
    public String getTypeInfo() {
        return typeInfo;
    }

    // show GUI
    public JPanel showGUI() {
        return new StringPanel(this, "IATC Profile Name:");
    }
}
