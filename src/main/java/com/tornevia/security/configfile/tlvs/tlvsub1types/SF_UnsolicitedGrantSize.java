/*
 * Represents sub-TLV type 19, a grant size limited to 16 bits and stored in an int. The
 * constructor sets the type, then calls setNumber. setNumber checks the range unless cheat mode is
 * on, encodes the value with encodeInt2 into the TLV data and caches it for the getters.
 * NumberPanel displays and edits the value through the INumberTlv methods, labelled in bytes.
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

public class SF_UnsolicitedGrantSize extends SubTLV implements INumberTlv {
    public static final String typeInfo = "Unsolicited Grant Size";
    public static final String fullTypeInfo = typeInfo + " (19)";


    /**
     * Holds the last size accepted by setNumber. It stays 0 only until the constructor's setNumber
     * call succeeds.
     */
    private int itsSize = 0;

    // constructor
    public SF_UnsolicitedGrantSize(TLV parent, int size) throws Exception {
        super(parent);
        setType(19);

        setNumber(size);
    }

    // check constraints
    private void checkConstraints(int size) throws InvalidNumberException {
        // Only 0 through 65535 pass. 65535 is 2^16 - 1, the largest unsigned 16-bit value. In
        // cheat mode this check is skipped.
        if (size < 0)
            throw new InvalidNumberException(this, 0, 65535);
        // For example, 65536 fails here, while 0 passes because the lower bound is inclusive.
        if (size > 65535)
            throw new InvalidNumberException(this, 0, 65535);
    }

    // set size
    public void setNumber(int size) throws InvalidNumberException, InvalidLengthException {
    	if(!ConfigFile.getCheatMode())
    		checkConstraints(size);
        // Setting the data before the field means an InvalidLengthException from setData leaves
        // itsSize at its earlier value.
        setData(encodeInt2(size));
        itsSize = size;
    }

    // get size
    public int getNumber() {
        return itsSize;
    }

    // get value (showValue in tree object)
    public String getShowValue() {
        // Decimal rendering of the cached size for the tree view.
        return "" + itsSize;
    }

    // get type info
    public String getTypeInfo() {
        return typeInfo;
    }

    // show GUI
    public JPanel showGUI() {
        return new NumberPanel(this, "Grant Size (bytes):");
    }
}
