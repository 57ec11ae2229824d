/*
 * Holds one integer sub-TLV of type 1 under a parent TLV, keeping the value both in an int field
 * and as encoded payload bytes. The constructor sets the type code and then passes the value to
 * setNumber. setNumber range-checks it against 0..28800 unless ConfigFile.getCheatMode() is on,
 * stores it, and encodes it with encodeInt4. NumberPanel edits the value through the INumberTlv
 * getter and setter.
 */
package com.tornevia.security.configfile.tlvs.tlvsub2types;

import com.tornevia.security.configfile.ConfigFile;
import com.tornevia.security.configfile.SubTLV;
import com.tornevia.security.configfile.TLV;
import com.tornevia.security.configfile.exceptions.InvalidLengthException;
import com.tornevia.security.configfile.exceptions.InvalidNumberException;
import com.tornevia.security.configfile.interfaces.INumberTlv;
import com.tornevia.security.configfile.panels.basic.NumberPanel;

import javax.swing.JPanel;

public class COMMON_SSH_CFS_SSHNewConnectionTimeout extends SubTLV implements INumberTlv {

    public static final String typeInfo = "SSH New Connection Timeout";
    /**
     * Type name with the code given to setType appended, e.g. "SSH New Connection Timeout (1)".
     */
    public static final String fullTypeInfo = typeInfo + " (1)";


    private int timeout;

    public COMMON_SSH_CFS_SSHNewConnectionTimeout(TLV parent, int timeout)
            throws Exception {
        super(parent);
        setType(1);
        setNumber(timeout);
    }

    @Override
    public JPanel showGUI() {
        return new NumberPanel(this, "New connection timeout (in seconds) (0-28800, 0: SSH disabled): ");
    }

    /**
     * Both bounds report the same 0..28800 range (28800 seconds is eight hours), so -1 and 28801
     * raise identical errors.
     */
    private void checkConstraints(int timeout) throws InvalidNumberException {
        if (timeout < 0) {
            throw new InvalidNumberException(this, 0, 28800);
        }
        if (timeout > 28800) {
            throw new InvalidNumberException(this, 0, 28800);
        }
    }

    public String getShowValue() {
        return String.valueOf(timeout);
    }

    public String getTypeInfo() {
        return typeInfo;
    }

    public int getNumber() {
        return timeout;
    }

    public void setNumber(int timeout) throws InvalidNumberException,
            InvalidLengthException {
        // With cheat mode on, any int, negative ones included, is stored and encoded as given.
        if (!ConfigFile.getCheatMode())
            checkConstraints(timeout);
        this.timeout = timeout;
        setData(encodeInt4(this.timeout));
    }
}
