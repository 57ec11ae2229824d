/*
 * Wraps a one-value sub-TLV of type 5 whose number is kept in a field and mirrored into the
 * payload through encodeInt1. The constructor's setNumber call is the path that sets the value.
 * Unlike the sibling classes, it runs the 0..255 check on every call with no cheat-mode bypass, so
 * construction fails with InvalidNumberException for out-of-range input.
 */
package com.tornevia.security.configfile.tlvs.tlvsub2types;

import com.tornevia.security.configfile.SubTLV;
import com.tornevia.security.configfile.TLV;
import com.tornevia.security.configfile.exceptions.InvalidLengthException;
import com.tornevia.security.configfile.exceptions.InvalidNumberException;
import com.tornevia.security.configfile.interfaces.INumberTlv;
import com.tornevia.security.configfile.panels.basic.NumberPanel;

import javax.swing.JPanel;

public class COMMON_SSH_CFS_SSHSCCACertificateRevocationCheckDisable
        extends SubTLV implements INumberTlv {

    public static final String typeInfo = "SSH SCCA Certificate Revocation Check Disable";
    public static final String fullTypeInfo = typeInfo + " (5)";

    private int value;

    public COMMON_SSH_CFS_SSHSCCACertificateRevocationCheckDisable(TLV parent, int value)
            throws Exception {
        super(parent);
        setType(5);
        setNumber(value);
    }

    public JPanel showGUI() {
        return new NumberPanel(this,
                "If set to non-zero value, the CM proceeds even without rev info (1-255, 0: do not proceed): ");
    }

    /**
     * Accepts 0..255; per the panel text, 0 means do not proceed and any of 1..255 means proceed,
     * while -1 or 256 throw.
     */
    private void checkConstraints(int value) throws InvalidNumberException {
        if (value < 0) {
            throw new InvalidNumberException(this, 0, 255);
        }
        if (value > 255) {
            throw new InvalidNumberException(this, 0, 255);
        }
    }

    public String getShowValue() {
        return String.valueOf(value);
    }

    public String getTypeInfo() {
        return typeInfo;
    }

    public int getNumber() {
        return value;
    }

    public void setNumber(int value) throws InvalidNumberException,
            InvalidLengthException {
        // The check runs before either the field or the payload changes, so a rejected value
        // leaves both as they were.
        checkConstraints(value);
        this.value = value;
        setData(encodeInt1(this.value));
    }
}
