/*
 * Holds a named sub-TLV of type 3 whose payload is a null-terminated string. The constructor sets
 * the type and then passes the name to setStringValue, so construction and later edits share one
 * validation and encoding path. The cached string is what the getters and the StringPanel editor
 * show.
 */
package com.tornevia.security.configfile.tlvs.tlvsub2types;

import com.tornevia.security.configfile.ConfigFile;
import com.tornevia.security.configfile.SubTLV;
import com.tornevia.security.configfile.TLV;
import com.tornevia.security.configfile.interfaces.IStringTlv;
import com.tornevia.security.configfile.panels.basic.StringPanel;

import javax.swing.JPanel;

public class LL_ClassicSFSCN extends SubTLV implements IStringTlv {

    public static final String typeInfo = "Classic SF SCN";
    public static final String fullTypeInfo = typeInfo + " (3)";
    private String itsName = null;

    public LL_ClassicSFSCN(TLV parent, String name) throws Exception {
        super(parent);
        setType(3);
        setStringValue(name);
    }

    /**
     * Rejects names shorter than 1 or longer than 15 characters, such as "" or a 16-character
     * name. A null name fails with a NullPointerException from length().
     */
    private void checkConstraints(String name) throws Exception {
        if (name.length() < 1) {
            throw new Exception("Name must be between 1 and 15 characters");
        }
        if (name.length() > 15) {
            throw new Exception("Name must be between 1 and 15 characters");
        }
    }

    public void setStringValue(String name) throws Exception {
        if (!ConfigFile.getCheatMode())
            checkConstraints(name);
        setData(encodeNullTerminatedString(name));
        itsName = name;
    }

    public String getStringValue() {
        return itsName;
    }

    public String getShowValue() {
        return itsName;
    }

    public String getTypeInfo() {
        return typeInfo;
    }

    public JPanel showGUI() {
        return new StringPanel(this, "Classic SF SCN:");
    }
}
