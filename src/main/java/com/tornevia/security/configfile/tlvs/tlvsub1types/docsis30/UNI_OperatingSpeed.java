/*
 * Models the one-byte operating speed sub-TLV of type 4, whose accepted codes run from 1 to 6. The
 * constructor sets the type and then calls setNumber, which checks the range unless cheat mode is
 * on, stores the code and encodes it. getNumber and getShowValue both read the stored field.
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

public class UNI_OperatingSpeed extends SubTLV implements INumberTlv {

    public static final String typeInfo = "UNI Operating Speed";
    public static final String fullTypeInfo = typeInfo.concat(" (4)");

    private int itsSpeed;

    public UNI_OperatingSpeed(TLV parent, int speed) throws Exception {
        super(parent);

        // Holds -1 until setNumber succeeds; if the constructor's setNumber throws, the object is
        // never returned.
        this.itsSpeed = -1;

        setType(4);

        //length: 1 byte
        setNumber(speed);
    }

    /**
     * Values 1 through 6 pass; for example, 0 or 7 throws InvalidNumberException with bounds 1 and
     * 6.
     */
    private void checkConstraints(int speed)
            throws InvalidNumberException {
        if (speed < 1)
            throw new InvalidNumberException(this, 1, 6);
        if (speed > 6)
            throw new InvalidNumberException(this, 1, 6);
    }

    public void setNumber(int speed) throws InvalidNumberException, InvalidLengthException {
        if (!ConfigFile.getCheatMode()) checkConstraints(speed);
        this.itsSpeed = speed;
        setData(encodeInt1(itsSpeed));
    }

    @Override
    public String getShowValue() {
        // Reads the field directly, giving the same text as the decimal form of getNumber().
        return ""+ itsSpeed;
    }

    @Override
    public String getTypeInfo() {
        return typeInfo;
    }

    @Override
    public JPanel showGUI() {
        return new NumberPanel(this, "UNI Operating Speed (check info for values):");
    }

    public int getNumber() {
        return itsSpeed;
    }
}
