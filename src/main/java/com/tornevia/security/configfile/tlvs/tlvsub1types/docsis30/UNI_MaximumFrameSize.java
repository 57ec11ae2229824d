/*
 * Models the maximum frame size sub-TLV of type 7, carried as an int that setNumber stores and
 * hands to encodeInt2 for the two-byte value noted in the constructor. getNumber and getShowValue
 * return the stored int, and showGUI edits it through a NumberPanel.
 */
package com.tornevia.security.configfile.tlvs.tlvsub1types.docsis30;

import com.tornevia.security.configfile.SubTLV;
import com.tornevia.security.configfile.TLV;
import com.tornevia.security.configfile.exceptions.InvalidLengthException;
import com.tornevia.security.configfile.exceptions.InvalidNumberException;
import com.tornevia.security.configfile.interfaces.INumberTlv;
import com.tornevia.security.configfile.panels.basic.NumberPanel;

import javax.swing.JPanel;

public class UNI_MaximumFrameSize extends SubTLV implements INumberTlv {
    public static final String typeInfo = "Maximum Frame Size";
    public static final String fullTypeInfo = typeInfo.concat(" (7)");

    private int itssize;

    public UNI_MaximumFrameSize(TLV parent, int size) throws Exception {
        super(parent);

        setType(7);

        //length: 2 bytes
        setNumber(size);
    }

    /**
     * No range check runs here and cheat mode is not consulted; the int is stored first, and the
     * encoded form is built from that stored field.
     */
    public void setNumber(int size) throws InvalidNumberException, InvalidLengthException {
        this.itssize = size;

        setData(encodeInt2(itssize));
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
        return new NumberPanel(this, "Maximum Frame Size:");
    }

    public int getNumber() {
        return itssize;
    }
}
