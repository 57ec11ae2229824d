package com.tornevia.security.configfile.tlvs.tlvsub1types;

import com.tornevia.security.configfile.SubTLV;
import com.tornevia.security.configfile.TLV;
import com.tornevia.security.configfile.exceptions.InvalidLengthException;
import com.tornevia.security.configfile.exceptions.UnsupportedTypeException;
import com.tornevia.security.configfile.interfaces.IOnOffTlv;
import com.tornevia.security.configfile.panels.basic.OnOffPanel;

import javax.swing.JPanel;

/**
 * TLV Class-of-Service Privacy Enable.
 * <BR>
 * This TLV represents Class-of-Service Privacy Enable type = 7 , length = 1,
 * value = 0/1 (boolean setting)
 * 
 * @see SubTLV
 */

public class DOCS10_COSPrivacy extends SubTLV implements IOnOffTlv {

    public static final String typeInfo = "Class-of-Service Privacy Enable";

    public static final String fullTypeInfo = typeInfo + " (7)";

    private boolean enabled;

    /**
     * Creates a new DOCS10_COSPrivacy.
     * 
     * 
     * @param parent
     *            the Class-of-Service TLV that contains this object.
     * @param enable
     *            present or not.
     * @exception InvalidLengthException
     *                when length is invalid.
     * @exception UnsupportedTypeException
     *                in case type is not supported.
     * @see com.tornevia.security.configfile.exceptions.UnsupportedTypeException
     */

    public DOCS10_COSPrivacy(TLV parent, boolean enable) throws InvalidLengthException, UnsupportedTypeException

    {
        super(parent);
        setType(7);
        // One byte, 1 when enabled and 0 otherwise, matching the length of 1.
        byte[] data = { (byte) ((enable) ? 0x01 : 0x00) };
        setData(data);
        // The flag is set after setData, so if setData throws the flag keeps its old value.
        enabled = enable;
    }

    /**
     * Sets present or not.
     * 
     * @param enable
     *            present or not.
     * @exception InvalidLengthException
     *                when length is invalid.
     * @see SubTLV
     * @see com.tornevia.security.configfile.exceptions.InvalidLengthException
     */
    @Override
    public void setEnabled(boolean enable) throws InvalidLengthException {
        // Same encoding as the constructor. The two must stay in step.
        byte[] data = { (byte) ((enable) ? 0x01 : 0x00) };
        setData(data);
        enabled = enable;
    }

    /**
     * Returns present or not.
     * 
     * @return present or not.
     */
    @Override
    public boolean isEnabled() {
        return enabled;
    }

    /**
     * Returns 1 when enabled, otherwise 0.
     * 
     * @return the integer value.
     */
    public int getIntValue() {
        return enabled ? 1 : 0;
    }

    @Override
    public String getShowValue() {
        // Shown as "1" or "0", the same as the encoded byte, not as true or false.
        return "" + getIntValue();
    }

    /**
     * returns a short description.
     * 
     * @return the type information.
     */
    @Override
    public String getTypeInfo() {
        return typeInfo;
    }

    /**
     * shows the GUI <br>
     * 
     * @see com.tornevia.security.configfile.panels.basic.OnOffPanel
     */

    @Override
    public JPanel showGUI() {
        return new OnOffPanel(this);
    } // gui

} // class
