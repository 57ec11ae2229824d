/*
 * Wraps the downstream peak rate of a service flow as a sub-TLV under the given parent.
 * Construction sets type 27 and routes the rate through setLongNumber. That method range-checks it
 * unless ConfigFile's cheat mode is on, stores encodeLong's bytes as the data and then records the
 * number in itsRate, which the getter, tree text and edit panel read back.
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
 * Sub-TLV type 27 for the downstream peak rate. A long is used so the unsigned 32-bit maximum of
 * 4294967295 fits.
 */
public class SF_DownstreamPeakTrafficRate extends SubTLV implements ILongNumberTlv {
    public static final String typeInfo = "Downstream Peak Traffic Rate";
    public static final String fullTypeInfo = typeInfo + " (27)";


    private long itsRate = 0;

    // constructor
    public SF_DownstreamPeakTrafficRate(TLV parent, long rate) throws Exception {
        super(parent);
        setType(27);

        setLongNumber(rate);
    }

    // check constraints
    private void checkConstraints(long rate) throws InvalidLongNumberException {
        // With cheat mode off, a negative rate such as -1 throws here before anything is encoded.
        if (rate < 0)
            throw new InvalidLongNumberException(this, 0L, 4294967295L);
        if (rate > 4294967295L)
            throw new InvalidLongNumberException(this, 0L, 4294967295L);
    }

    // set rate
    public void setLongNumber(long rate) throws InvalidLongNumberException, InvalidLengthException {
    	if(!ConfigFile.getCheatMode())
    		checkConstraints(rate);
        // setData runs before the field is updated, so if it throws InvalidLengthException itsRate
        // still reports the previous rate.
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
