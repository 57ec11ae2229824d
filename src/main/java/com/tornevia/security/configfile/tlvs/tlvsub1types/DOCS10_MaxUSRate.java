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
 * TLV Class-of-Service Maximum Upstream Rate.
 * <BR>
 * This TLV represents Class-of-Service Maximum Upstream Rate. type = 3 , length
 * = 4 bytes; valid values= 0..10240000
 * 
 * @see SubTLV
 */

public class DOCS10_MaxUSRate extends SubTLV implements INumberTlv {

    public static final String typeInfo = "Maximum Upstream Rate";

    public static final String fullTypeInfo = typeInfo + " (3)";

    private int itsRate = 0;

    /**
     * Creates a new DOCS10_MaxUSRate.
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
     *            when rate not in [0..10240000].
     * @see com.tornevia.security.configfile.exceptions.UnsupportedTypeException
     * @see com.tornevia.security.configfile.exceptions.InvalidNumberException
     */

    public DOCS10_MaxUSRate(TLV parent, int rate) throws InvalidLengthException, UnsupportedTypeException, InvalidNumberException

    {
        super(parent);
        setType(3);
        // Routing through setNumber applies the same range check to the initial rate.
        setNumber(rate);
    }

    /**
     * Private helper method to check the constraints.
     * 
     * @param channel
     *            the given rate.
     * @exception InvalidNumberException
     *            when rate not in [0..10240000].
     * @see InvalidNumberException
     */

    private void checkConstraints(int channel) throws InvalidNumberException {

        // Both bounds are inclusive: 0 and 10240000 pass, while -1 and 10240001 are rejected.
        if (channel < 0)
            throw new InvalidNumberException(this, 0, 10240000);
        if (channel > 10240000)
            throw new InvalidNumberException(this, 0, 10240000);
    }

    /**
     * Sets the <code> rate</code>.
     * 
     * @param rate
     *            the given value.
     * @exception InvalidNumberException
     *                when rate is not in [0..10240000] .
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
        // Four bytes, per the type's length. 10240000 is far below the int limit of 2147483647.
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
        return new NumberPanel(this, "Maximum Upstream Rate:");
    }

} // class
