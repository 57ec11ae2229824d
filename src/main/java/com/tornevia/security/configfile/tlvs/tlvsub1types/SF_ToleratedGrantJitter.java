/*
 * Wraps sub-TLV type 21, a jitter count held in a long so that the whole unsigned 32-bit range
 * fits. The constructor fixes the type and delegates to setLongNumber. That method validates the
 * number, encodes it into the TLV data and then caches it for getLongNumber and getShowValue.
 * LongNumberPanel edits the value through the ILongNumberTlv methods.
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

public class SF_ToleratedGrantJitter extends SubTLV implements ILongNumberTlv {
    public static final String typeInfo = "Tolerated Grant Jitter";
    public static final String fullTypeInfo = typeInfo + " (21)";


    /**
     * Mirrors the encoded data, so it must only be changed through setLongNumber, never assigned
     * on its own.
     */
    private long itsJitter = 0;

    // constructor
    public SF_ToleratedGrantJitter(TLV parent, long jitter) throws Exception {
        super(parent);
        setType(21);

        setLongNumber(jitter);
    }

    // check constraints
    private void checkConstraints(long jitter) throws InvalidLongNumberException {
        // Accepts 0 to 4294967295, the largest unsigned 32-bit value, which is more than an int
        // can hold. Both bounds are passed into the exception.
        if (jitter < 0)
            throw new InvalidLongNumberException(this, 0L, 4294967295L);
        if (jitter > 4294967295L)
            throw new InvalidLongNumberException(this, 0L, 4294967295L);
    }

    // set jitter
    public void setLongNumber(long jitter) throws InvalidLongNumberException, InvalidLengthException {
    	// Validation runs only when cheat mode is off; in cheat mode even a negative value goes to
    	// encodeLong. itsJitter is written last, so if the check or setData throws, it keeps its
    	// previous value.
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
        // Concatenating with "" renders the long in decimal, for example 4294967295.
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
