package com.tornevia.security.configfile.tlvs.tlvsub1types;

import com.tornevia.security.configfile.SubTLV;
import com.tornevia.security.configfile.TLV;
import com.tornevia.security.configfile.exceptions.InvalidLengthException;
import com.tornevia.security.configfile.exceptions.InvalidNumberException;
import com.tornevia.security.configfile.interfaces.IDropdownTlv;
import com.tornevia.security.configfile.panels.basic.DropdownPanel;

import java.util.Arrays;

import javax.swing.JPanel;

/**
 * TLV Diplexer:Downstream Lower Band Edge .
 * <BR>
 * This TLV represents the downstream lower band edge for Diplexer frequency
 * band configuration. type = 2 , length = 1, Value choice of
 * {"Downstream Frequency Range starting from 108 MHz"(0),
 * "Downstream Frequency Range starting from 258 MHz"(1),}
 * 
 * @see SubTLV
 */

public class DIPLEXER_DownstreamLowerBandEdge extends SubTLV implements IDropdownTlv {

    public static final String typeInfo = "Diplexer Downstream Lower Band Edge";

    public static final String fullTypeInfo = typeInfo + " (2)";

    /**
     * An entry's position is its encoded value: 108 MHz is 0 and 258 MHz is 1. Entries must not be
     * reordered or inserted ahead of existing ones, or stored values change meaning.
     */
    public static String[] downstreamLowerBandEdges = new String[] { "Downstream Frequency Range starting from 108 MHz", "Downstream Frequency Range starting from 258 MHz" };

    private int itsEdge;

    /**
     * Creates a new DIPLEXER_DownstreamLowerBandEdge.
     * 
     * 
     * @param parent
     *            the Diplexer Band Configuration Setting that contains this
     *            object.
     * @param edge
     *            Downstream frequency band configuration: 0 for "Downstream
     *            Frequency Range starting from 108 MHz", 1 for "Downstream
     *            Frequency Range starting from 258 MHz".
     * @exception Exception
     */

    public DIPLEXER_DownstreamLowerBandEdge(TLV parent, int edge) throws Exception {
        super(parent);
        setType(2);
        // getShowValue uses the stored number as an index into downstreamLowerBandEdges, so only 0
        // or 1 can be shown.
        setNumber(edge);

    }

    @Override
    public String getShowValue() {
        return downstreamLowerBandEdges[getNumber()];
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
     * @see com.tornevia.security.configfile.panels.basic.DropdownPanel
     */
    @Override
    public JPanel showGUI() {
        // The dropdown lists this same array, so the order shown is the order of the values.
        String[] bands = downstreamLowerBandEdges;
        return new DropdownPanel(this, typeInfo, bands);
    }

    /**
     * returns the integer value in case "Downstream Frequency Range starting
     * from 108 MHz" then 0 else 1.
     * 
     * @return the frequencyband.
     */
    @Override
    public int getNumber() {
        return itsEdge;
    }

    /**
     * Sets the integer value in case "Downstream Frequency Range starting from
     * 108 MHz" then 0 else 1.
     * 
     * @param number
     *            the frequencyband.
     * @exception InvalidNumberException
     *                when number is invalid.
     * @exception InvalidLengthException
     *                when length is invalid.
     * @see com.tornevia.security.configfile.exceptions.InvalidNumberException
     */
    public void setNumber(int number) throws InvalidNumberException, InvalidLengthException {
        if (number < 0 || number >= downstreamLowerBandEdges.length) {
            throw new InvalidNumberException(this, 0, downstreamLowerBandEdges.length - 1);
        }
        itsEdge = number;
        // The data is rewritten on every set so that the single encoded byte stays in step with
        // itsEdge.
        setData(encodeInt1(itsEdge));
    }

    @Override
    public void setSelectedValue(String downLowerBandEdge) throws InvalidNumberException, InvalidLengthException {
        // The text must match an entry exactly. Its position becomes the value, so "Downstream
        // Frequency Range starting from 258 MHz" gives 1.
        setNumber(Arrays.asList(downstreamLowerBandEdges).indexOf(downLowerBandEdge));
    }

} // class
