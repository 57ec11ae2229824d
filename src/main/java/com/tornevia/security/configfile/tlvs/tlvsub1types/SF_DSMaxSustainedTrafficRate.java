/*
 * Holds the downstream maximum sustained rate as a sub-TLV of its parent. The constructor fixes
 * the type, then sends the rate through setLongNumber. That method checks the range unless cheat
 * mode is on, encodes the rate as the TLV data and caches it in itsRate. The getter, tree label
 * and LongNumberPanel all read that cached value rather than decoding the data again.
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

/**
 * Sub-TLV type 8 for the downstream maximum sustained rate. A long holds the full unsigned 32-bit
 * range without going negative.
 */
public class SF_DSMaxSustainedTrafficRate extends SubTLV implements ILongNumberTlv {
    public static final String typeInfo = "Downstream Maximum Sustained Traffic Rate";
    public static final String fullTypeInfo = typeInfo + " (8)";

    /**
     * Cache of the last rate that went through setLongNumber; it is written only after setData
     * returns, so an exception leaves the old value in place.
     */
    private long itsRate = 0L;

    // constructor
    public SF_DSMaxSustainedTrafficRate(TLV parent, long rate) throws Exception {
        super(parent);
        setType(8);

        setLongNumber(rate);
    }

    // check constraints
    private void checkConstraints(long rate) throws InvalidLongNumberException {
        if (rate < 0)
            throw new InvalidLongNumberException(this, 0L, 4294967295L);
        // Both bounds report the same 0 to 4294967295 range; for example 4294967296 (2^32) fails
        // this second test.
        if (rate > 4294967295L)
            throw new InvalidLongNumberException(this, 0L, 4294967295L);
    }

    // set rate
    public void setLongNumber(long rate) throws InvalidLongNumberException, InvalidLengthException {
    	if(!ConfigFile.getCheatMode())
    		checkConstraints(rate);
        setData(encodeLong(rate));

        itsRate = rate;
    }

    // get rate
    public long getLongNumber() {
        return itsRate;
    }

    // get value (showValue in tree object)
    public String getShowValue() {
        return "" + itsRate;
    }

    // get type info
    public String getTypeInfo() {
        return typeInfo;
    }

    // show GUI
    public JPanel showGUI() {
        return new LongNumberPanel(this, "Rate:");
    }
}
