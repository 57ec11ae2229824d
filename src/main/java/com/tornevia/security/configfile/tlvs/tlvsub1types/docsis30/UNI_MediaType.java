/*
 * Models the one-byte media type sub-TLV of type 9, where the panel label gives 0 for SFP media
 * and 1 for BASE-T media. setNumber validates the value unless cheat mode is on, then updates the
 * int field and the encoded data. The constructor and later edits both go through it, and the
 * display text is that int as a decimal string.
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

public class UNI_MediaType extends SubTLV implements INumberTlv {

    public static final String typeInfo = "Media Type";
    public static final String fullTypeInfo = typeInfo.concat(" (9)");

    private int itsmediatype;

    public UNI_MediaType(TLV parent, int mediatype) throws Exception {
        super(parent);

        setType(9);
        //length is 1 byte
        setNumber(mediatype);
    }

    /**
     * Only 0 and 1 pass; -1 or 2 throws InvalidNumberException with bounds 0 and 1.
     */
    private void checkConstraints(int mediatype)
            throws InvalidNumberException {
        if(mediatype < 0)
            throw new InvalidNumberException(this, 0, 1);
        if(mediatype > 1)
            throw new InvalidNumberException(this, 0, 1);
    }

    public void setNumber(int mediatype) throws InvalidNumberException, InvalidLengthException {
        // Because the check comes first, a rejected value changes neither the field nor the data.
        if (!ConfigFile.getCheatMode()) checkConstraints(mediatype);
        this.itsmediatype = mediatype;
        setData(encodeInt1(itsmediatype));
    }

    @Override
    public String getShowValue() {
        return getNumber() + "";
    }

    @Override
    public String getTypeInfo() {
        return typeInfo;
    }

    @Override
    public JPanel showGUI() {
        return new NumberPanel(this, "Media Type (0=SFP media, 1=BASE-T media):");
    }

    public int getNumber() {
        return itsmediatype;
    }
}
