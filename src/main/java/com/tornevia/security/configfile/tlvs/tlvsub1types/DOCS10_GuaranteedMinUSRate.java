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
 * TLV Class-of-Service Guaranteed Minimum US Channel Data Rate.
 * <BR>
 * This TLV represents Class-of-Service Guaranteed Minimum US Channel Data Rate
 * type = 5 , length = 4 bytes; valid values= 0..10240000
 * 
 * @see SubTLV
 */

public class DOCS10_GuaranteedMinUSRate extends SubTLV implements INumberTlv {

    public static final String typeInfo = "Guaranteed Minimum US Channel Data Rate";

    public static final String fullTypeInfo = typeInfo + " (5)";

    private int itsRate = 0;

    /**
     * Creates a new DOCS10_GuaranteedMinUSRate.
     * 
     * 
     * @param parent
     *            the Class-of-Service TLV that contains this object.
     * @param usRate
     *            the guaranted number.
     * @exception InvalidLengthException
     *                when length is invalid.
     * @exception UnsupportedTypeException
     *                in case type is not supported.
     * @exception InvalidNumberException
     *                when usRate is not in [0..10240000].
     * @see com.tornevia.security.configfile.exceptions.UnsupportedTypeException
     * @see InvalidNumberException
     */

    public DOCS10_GuaranteedMinUSRate(TLV parent, int usRate) throws InvalidLengthException, UnsupportedTypeException, InvalidNumberException

    {
        super(parent);
        setType(5);
        // Routing through setNumber applies the same range check to the initial rate.
        setNumber(usRate);
    }

    /**
     * Private helper method to check the constraints.
     * 
     * @param rate
     *            the guaranted number.
     * @exception InvalidNumberException
     *                when rate is not in [0..10240000].
     * @see InvalidNumberException
     */

    private void checkConstraints(int rate) throws InvalidNumberException {

        // Both bounds are inclusive: 0 and 10240000 pass, while -1 and 10240001 are rejected.
        if (rate < 0)
            throw new InvalidNumberException(this, 0, 10240000);
        if (rate > 10240000)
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
        return new NumberPanel(this, "Guaranteed Minimum US Channel Data Rate:");
    }

} // class
