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
 * Sub-TLV type 17 of a downstream flow, one byte: 0 when resequencing is required, 1 when it is
 * not. The upstream tables give code 17 to Nominal Polling Interval instead.
 */
public class SF_DownstreamResequencing extends SubTLV implements INumberTlv {
    public static final String typeInfo = "Downstream Resequencing";
    public static final String fullTypeInfo = typeInfo + " (17)";


    private int itsResequencing = 0;

    // constructor
    public SF_DownstreamResequencing(TLV parent, int resequencing) throws Exception {
        super(parent);
        setType(17);

        setNumber(resequencing);
    }

    // check constraints
    private void checkConstraints(int resequencing) throws InvalidNumberException {
        // Only 0 and 1 are defined. Other values throw unless cheat mode is on, in which case any
        // int is handed to encodeInt1 unchecked.
        if (resequencing < 0)
            throw new InvalidNumberException(this, 0, 1);
        if (resequencing > 1)
            throw new InvalidNumberException(this, 0, 1);
    }

    // set resequencing
    public void setNumber(int resequencing) throws InvalidNumberException, InvalidLengthException {
    	if(!ConfigFile.getCheatMode())
    		checkConstraints(resequencing);
        // The data is set before itsResequencing, so a failed encode leaves the cached value
        // unchanged and matching the old data.
        setData(encodeInt1(resequencing));

        itsResequencing = resequencing;
    }

    // get resequencing
    public int getNumber() {
        return itsResequencing;
    }

    // get value (showValue in tree object)
    public String getShowValue() {
        return "" + itsResequencing;
    }

    // get type info
    public String getTypeInfo() {
        return typeInfo;
    }

    // show GUI
    public JPanel showGUI() {
        return new NumberPanel(this, "Resequencing (0 = required, 1 = not required):");
    }
}
