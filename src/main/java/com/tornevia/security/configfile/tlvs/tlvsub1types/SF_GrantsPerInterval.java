package com.tornevia.security.configfile.tlvs.tlvsub1types;

import com.tornevia.security.configfile.ConfigFile;
import com.tornevia.security.configfile.SubTLV;
import com.tornevia.security.configfile.TLV;
import com.tornevia.security.configfile.exceptions.InvalidLengthException;
import com.tornevia.security.configfile.exceptions.InvalidNumberException;
import com.tornevia.security.configfile.interfaces.INumberTlv;
import com.tornevia.security.configfile.panels.basic.NumberPanel;

import javax.swing.JPanel;

/**
 * Sub-TLV type 22 carrying the number of grants per nominal grant interval, from 0 to 127,
 * encoded with encodeInt1.
 */
public class SF_GrantsPerInterval extends SubTLV implements INumberTlv {
    public static final String typeInfo = "Grants per Interval";
    public static final String fullTypeInfo = typeInfo + " (22)";


    private int itsGrants = 0;

    // constructor
    public SF_GrantsPerInterval(TLV parent, int grants) throws Exception {
        super(parent);
        setType(22);

        setNumber(grants);
    }

    // check constraints
    private void checkConstraints(int grants) throws InvalidNumberException {
        // Values outside 0..127 throw unless cheat mode is on. With cheat mode on, any int is
        // handed to encodeInt1 unchecked.
        if (grants < 0)
            throw new InvalidNumberException(this, 0, 127);
        if (grants > 127)
            throw new InvalidNumberException(this, 0, 127);
    }

    // set grants
    public void setNumber(int grants) throws InvalidNumberException, InvalidLengthException {
    	if(!ConfigFile.getCheatMode())
    		checkConstraints(grants);
        // The data is set before itsGrants, so a failed encode leaves the cached number
        // unchanged and matching the old data.
        setData(encodeInt1(grants));

        itsGrants = grants;
    }

    // get grants
    public int getNumber() {
        return itsGrants;
    }

    // get value (showValue in tree object)
    public String getShowValue() {
        return "" + itsGrants;
    }

    // get type info
    public String getTypeInfo() {
        return typeInfo;
    }

    // show GUI
    public JPanel showGUI() {
        return new NumberPanel(this, "Grants per Interval:");
    }
}
