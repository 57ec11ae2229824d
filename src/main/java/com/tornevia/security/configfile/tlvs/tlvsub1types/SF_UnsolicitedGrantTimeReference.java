/*
 * Holds sub-TLV type 24, a time reference count stored in a long so every unsigned 32-bit value
 * fits. All writes, including the one in the constructor after setType, go through setLongNumber.
 * That method validates the count outside cheat mode, encodes it with encodeLong into the TLV data
 * and only then updates the cached field. getLongNumber, getShowValue and the LongNumberPanel
 * labelled as a count all read that field.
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

public class SF_UnsolicitedGrantTimeReference extends SubTLV implements ILongNumberTlv {
    public static final String typeInfo = "Unsolicited Grant Time Reference";
    public static final String fullTypeInfo = typeInfo + " (24)";

 
    /**
     * Kept equal to the encoded data by assigning it only at the end of setLongNumber.
     */
    private long itsTimeRef = 0L;
    
    // constructor
    public SF_UnsolicitedGrantTimeReference(TLV parent, long timeref) throws Exception {
        super(parent);
        setType(24);

        setLongNumber(timeref);    
    }

    // check constraints
    private void checkConstraints(long timeref) throws InvalidLongNumberException {
        // Valid counts run from 0 to 4294967295, the largest unsigned 32-bit value. Anything
        // outside that range throws InvalidLongNumberException with both limits.
        if (timeref < 0)
            throw new InvalidLongNumberException(this, 0L, 4294967295L);
        if (timeref > 4294967295L)
            throw new InvalidLongNumberException(this, 0L, 4294967295L);
    }
    
    // set timeref
    public void setLongNumber(long timeref) throws InvalidLongNumberException, InvalidLengthException {
    	// In cheat mode the check is bypassed and any long, including a negative one, goes to
    	// encodeLong. If the check or setData throws, itsTimeRef keeps its former value.
    	if(!ConfigFile.getCheatMode())
    		checkConstraints(timeref);
    	setData(encodeLong(timeref));
        itsTimeRef = timeref;
    }

    // get timeref
    public long getLongNumber() {
        return itsTimeRef;
    }

    // get value (showValue in tree object)
    public String getShowValue() {
        // Gives the count as decimal text, for example "1000".
        return "" + itsTimeRef;
    }

    // get type info
    public String getTypeInfo() {
        return typeInfo;
    }

    // show GUI
    public JPanel showGUI() {
    	return new LongNumberPanel(this, "Time Reference (count):");
    }
}
