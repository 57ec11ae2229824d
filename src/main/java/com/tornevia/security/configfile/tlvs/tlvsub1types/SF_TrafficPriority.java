/*
 * Represents sub-TLV type 7, a small priority number from 0 to 7. The constructor sets the type
 * and hands the value to setNumber. setNumber validates the value unless cheat mode is on, encodes
 * it with encodeInt1 into the TLV data and caches it. getNumber, getShowValue and NumberPanel all
 * read the cached int.
 */
package com.tornevia.security.configfile.tlvs.tlvsub1types;

import com.tornevia.security.configfile.ConfigFile;
import com.tornevia.security.configfile.SubTLV;
import com.tornevia.security.configfile.TLV;
import com.tornevia.security.configfile.exceptions.InvalidLengthException;
import com.tornevia.security.configfile.exceptions.InvalidNumberException;
import com.tornevia.security.configfile.interfaces.INumberTlv;
import com.tornevia.security.configfile.panels.basic.NumberPanel;

import javax.swing.JPanel;

public class SF_TrafficPriority extends SubTLV implements INumberTlv {
    public static final String typeInfo = "Traffic Priority";
    public static final String fullTypeInfo = typeInfo + " (7)";


    /**
     * Holds the value last passed to setNumber without an exception.
     */
    private int itsPriority = 0;

    // constructor
    public SF_TrafficPriority(TLV parent, int priority) throws Exception {
        super(parent);
        setType(7);

        setNumber(priority);
    }

    // check constraints
    private void checkConstraints(int priority) throws InvalidNumberException {
        // Only 0 through 7 inclusive pass, so 7 is stored and 8 or -1 throws
        // InvalidNumberException carrying the bounds 0 and 7.
        if (priority < 0)
            throw new InvalidNumberException(this, 0, 7);
        if (priority > 7)
            throw new InvalidNumberException(this, 0, 7);
    }

    // set priority
    public void setNumber(int priority) throws InvalidNumberException, InvalidLengthException {
    	// With cheat mode on, values outside 0 to 7 go straight to encodeInt1. The field is
    	// assigned only after setData returns.
    	if(!ConfigFile.getCheatMode())
    		checkConstraints(priority);
        setData(encodeInt1(priority));

        itsPriority = priority;
    }

    // get priority
    public int getNumber() {
        return itsPriority;
    }

    // get value (showValue in tree object)
    public String getShowValue() {
        // Decimal text of the cached priority, for example "5".
        return "" + itsPriority;
    }

    // get type info
    public String getTypeInfo() {
        return typeInfo;
    }

    // show GUI
    public JPanel showGUI() {
        return new NumberPanel(this, "Traffic Priority:");
    }
}
