package com.tornevia.security.configfile.tlvs.tlvsub1types;

import com.tornevia.security.configfile.SubTLV;
import com.tornevia.security.configfile.TLV;
import com.tornevia.security.configfile.exceptions.InvalidLengthException;
import com.tornevia.security.configfile.exceptions.InvalidNumberException;
import com.tornevia.security.configfile.exceptions.UnsupportedTypeException;
import com.tornevia.security.configfile.interfaces.INumberTlv;
import com.tornevia.security.configfile.panels.basic.NumberPanel;

import javax.swing.JPanel;

/**
 * TLV Class-of-Service Maximum Upstream Channel Transmit Burst.
 * <BR>
 * This TLV represents Class-of-Service Maximum Upstream Channel Transmit Burst
 * type = 6 , length = 2 bytes; valid values= 0..65535
 * 
 * @see SubTLV
 */

public class DOCS10_MaxUSBurst extends SubTLV implements INumberTlv {

    public static final String typeInfo = "Maximum Upstream Channel Transmit Burst";

    public static final String fullTypeInfo = typeInfo + " (6)";

    private int itsBurstSize = 0;

    /**
     * Creates a new DOCS10_MaxUSBurst.
     * 
     * 
     * @param parent
     *            the Class-of-Service TLV that contains this object.
     * @param size
     *            the burstsize.
     * @exception InvalidLengthException
     *                when length is invalid.
     * @exception UnsupportedTypeException
     *                in case type is not supported.
     * @exception InvalidNumberException
     *                when burstSize is not in [0..65535].
     * @see com.tornevia.security.configfile.exceptions.UnsupportedTypeException
     * @see InvalidNumberException
     */

    public DOCS10_MaxUSBurst(TLV parent, int size) throws InvalidLengthException, UnsupportedTypeException, InvalidNumberException

    {
        super(parent);
        setType(6);
        // Routing through setNumber applies the same range check to the initial size.
        setNumber(size);
    }

    /**
     * Private helper method to check the constraints.
     * 
     * @param size
     *            the burstsize.
     * @exception InvalidNumberException
     *                when burstSize is not in [0..65535].
     * @see InvalidNumberException
     */

    private void checkConstraints(int size) throws InvalidNumberException {

        if (size < 0)
            throw new InvalidNumberException(this, 0, 65535);
        // 65535 is the largest value two unsigned bytes can hold, so the accepted range matches
        // the 2-byte encoding.
        if (size > 65535)
            throw new InvalidNumberException(this, 0, 65535);
    }

    /**
     * Sets the <code> BurstSize</code>.
     * 
     * @param size
     *            the given value.
     * @exception InvalidNumberException
     *                when burstSize is not in [0..65535].
     * @exception InvalidLengthException
     *                when length is invalid.
     * @see InvalidNumberException
     * @see com.tornevia.security.configfile.exceptions.InvalidLengthException
     */

    @Override
    public void setNumber(int size) throws InvalidNumberException, InvalidLengthException

    {
        // The check comes before encoding, so a rejected size leaves the data and itsBurstSize
        // unchanged.
        checkConstraints(size);
        // Two bytes here, unlike the four-byte rate types.
        setData(encodeInt2(size));
        itsBurstSize = size;
    }

    @Override
    public int getNumber() {
        return itsBurstSize;
    }

    @Override
    public String getShowValue() {
        return "" + getNumber();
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

    @Override
    public JPanel showGUI() {
        return new NumberPanel(this, "Maximum Upstream Channel Transmit Burst:");
    }

} // class
