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
 * TLV Class-of-Service Maximum Downstream Rate.
 * <BR>
 * This TLV represents Class-of-Service Maximum Downstream Rate. type = 2 ,
 * length = 4 bytes; valid values= 0..55216000
 * 
 * @see SubTLV
 */

public class DOCS10_MaxDSRate extends SubTLV implements INumberTlv {

    public static final String typeInfo = "Maximum Downstream Rate";

    public static final String fullTypeInfo = typeInfo + " (2)";

    private int itsRate = 0;

    /**
     * Creates a new DOCS10_MaxDSRate.
     * 
     * 
     * @param parent
     *            the Class-of-Service TLV that contains this object.
     * @param rate
     *            the maximum number.
     * @exception InvalidLengthException
     *                when length is invalid.
     * @exception UnsupportedTypeException
     *                in case type is not supported.
     * @exception InvalidNumberException
     *            when rate not in [0..55216000]
     * @see com.tornevia.security.configfile.exceptions.UnsupportedTypeException
     * @see com.tornevia.security.configfile.exceptions.InvalidNumberException
     */

    public DOCS10_MaxDSRate(TLV parent, int rate) throws InvalidLengthException, UnsupportedTypeException, InvalidNumberException

    {
        super(parent);
        setType(2);
        // Routing through setNumber applies the same range check to the initial rate.
        setNumber(rate);

    }

    /**
     * private helper method to check the constraints.
     * 
     * @param channel
     *            the given rate.
     * @exception InvalidNumberException
     *                when rate not in [0..55216000]
     * @see InvalidNumberException
     */

    private void checkConstraints(int channel) throws InvalidNumberException {

        // Both bounds are inclusive: 0 and 55216000 pass, while -1 and 55216001 are rejected.
        if (channel < 0)
            throw new InvalidNumberException(this, 0, 55216000);
        if (channel > 55216000)
            throw new InvalidNumberException(this, 0, 55216000);
    }

    /**
     * Sets the maximum value.
     * 
     * @param rate
     *            the given value.
     * 
     * @exception InvalidNumberException
     *                when rate not in [0..55216000]
     * @exception InvalidLengthException
     *                when length is invalid.
     * @see InvalidNumberException
     * @see com.tornevia.security.configfile.exceptions.InvalidLengthException
     */

    @Override
    public void setNumber(int rate) throws InvalidNumberException, InvalidLengthException

    {
        // The check comes before encoding, so a rejected rate leaves the data and itsRate
        // unchanged.
        checkConstraints(rate);
        // Four bytes, per the type's length. 55216000 is well below the int limit of 2147483647.
        setData(encodeInt4(rate));
        itsRate = rate;
    }

    @Override
    public int getNumber() {
        return itsRate;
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
        return new NumberPanel(this, "Maximum Downstream Rate:");
    }

} // class
