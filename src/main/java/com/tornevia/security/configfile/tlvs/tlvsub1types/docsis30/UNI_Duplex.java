/*
 * Models the one-byte duplex sub-TLV of type 5. setNumber is the single path for both construction
 * and later edits: it range-checks the value unless cheat mode is on, then stores and encodes it.
 * getNumber and getShowValue read the stored int back.
 */
package com.tornevia.security.configfile.tlvs.tlvsub1types.docsis30;

import com.tornevia.security.configfile.ConfigFile;
import com.tornevia.security.configfile.SubTLV;
import com.tornevia.security.configfile.TLV;
import com.tornevia.security.configfile.exceptions.InvalidLengthException;
import com.tornevia.security.configfile.exceptions.InvalidNumberException;
import com.tornevia.security.configfile.interfaces.INumberTlv;
import com.tornevia.security.configfile.panels.basic.NumberPanel;

import javax.swing.JPanel;

public class UNI_Duplex extends SubTLV implements INumberTlv {
    public static final String typeInfo = "UNI Duplex";
    public static final String fullTypeInfo = typeInfo.concat(" (5)");

    private int itsduplex;

    public UNI_Duplex(TLV parent, int duplex) throws Exception {
        super(parent);

        setType(5);

        //length: 1 byte
        setNumber(duplex);
    }

    /**
     * Accepts only 1 or 2; for example, 0 or 3 throws InvalidNumberException carrying the bounds 1
     * and 2.
     */
    private void checkConstraints(int duplex)
            throws InvalidNumberException {
        if (duplex < 1)
            throw new InvalidNumberException(this, 1, 2);
        if (duplex > 2)
            throw new InvalidNumberException(this, 1, 2);
    }

    public void setNumber(int duplex) throws InvalidNumberException, InvalidLengthException {
        // The field and data are updated only after the check passes, so a rejected value leaves
        // the previous state in place; with cheat mode on, any int is accepted.
        if (!ConfigFile.getCheatMode()) checkConstraints(duplex);
        this.itsduplex = duplex;
        setData(encodeInt1(duplex));
    }

    public String getShowValue() {
        return getNumber() + "";
    }

    @Override
    public String getTypeInfo() {
        return typeInfo;
    }

    @Override
    public JPanel showGUI() {
        return new NumberPanel(this, "UNI Duplex (1=half-duplex, 2=full-duplex):");
    }

    public int getNumber() {
        return itsduplex;
    }
}
