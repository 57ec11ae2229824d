/*
 * Represents sub-TLV type 18, a poll jitter count stored as a long to cover the unsigned 32-bit
 * range. Every write goes through setLongNumber, which the constructor also calls after setType.
 * That method checks the bounds unless cheat mode is on, replaces the TLV data with the encoded
 * number and then updates the cached field that the getters and the LongNumberPanel read.
 */
package com.tornevia.security.configfile.tlvs.tlvsub1types;

import com.tornevia.security.configfile.ConfigFile;
import com.tornevia.security.configfile.SubTLV;
import com.tornevia.security.configfile.TLV;
import com.tornevia.security.configfile.exceptions.InvalidLengthException;
import com.tornevia.security.configfile.exceptions.InvalidLongNumberException;
import com.tornevia.security.configfile.interfaces.ILongNumberTlv;
import com.tornevia.security.configfile.panels.basic.LongNumberPanel;

import javax.swing.JPanel;

public class SF_ToleratedPollJitter extends SubTLV implements ILongNumberTlv {
    public static final String typeInfo = "Tolerated Poll Jitter";
    public static final String fullTypeInfo = typeInfo + " (18)";


    /**
     * Last accepted value, which stays in step with the TLV data because only setLongNumber
     * assigns it.
     */
    private long itsJitter = 0L;

    // constructor
    public SF_ToleratedPollJitter(TLV parent, long jitter) throws Exception {
        super(parent);
        setType(18);

        setLongNumber(jitter);
    }

    // check constraints
    private void checkConstraints(long jitter) throws InvalidLongNumberException {
        // Range is 0 to 4294967295, that is 2^32 - 1. So -1 and 4294967296 both throw
        // InvalidLongNumberException with those bounds.
        if (jitter < 0)
            throw new InvalidLongNumberException(this, 0L, 4294967295L);
        if (jitter > 4294967295L)
            throw new InvalidLongNumberException(this, 0L, 4294967295L);
    }

    // set jitter
    public void setLongNumber(long jitter) throws InvalidLongNumberException, InvalidLengthException {
    	// The bounds check is skipped in cheat mode. Encoding comes before the assignment, so an
    	// exception from setData leaves itsJitter unchanged.
    	if(!ConfigFile.getCheatMode())
    		checkConstraints(jitter);
        setData(encodeLong(jitter));

        itsJitter = jitter;
    }

    // get jitter
    public long getLongNumber() {
        return itsJitter;
    }

    // get value (showValue in tree object)
    public String getShowValue() {
        // Shown in the tree as plain decimal text.
        return "" + itsJitter;
    }

    // get type info
    public String getTypeInfo() {
        return typeInfo;
    }

    // show GUI
    public JPanel showGUI() {
        return new LongNumberPanel(this, "Jitter:");
    }
}
