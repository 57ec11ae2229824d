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
 * TLV Diplexer:Downstream Upper Band Edge .
 * <BR>
 * This TLV represents the downstream upper band edge for Diplexer frequency
 * band configuration. type = 3 , length = 1, Value choice of
 * {"Downstream Frequency Range up to 1218 MHz"(0),
 * "Downstream Frequency Range up to 1794 MHz"(1).
 * "Downstream Frequency Range up to 1002 MHz"(2).}
 * 
 * @see SubTLV
 */

public class DIPLEXER_DownstreamUpperBandEdge extends SubTLV implements IDropdownTlv {

    public static final String typeInfo = "Diplexer Downstream Upper Band Edge";

    public static final String fullTypeInfo = typeInfo + " (3)";

    /**
     * Position is the encoded value, not frequency order: 1002 MHz is 2, after 1794 MHz at 1. Keep
     * this order, or stored values change meaning.
     */
    public static String[] downstreamUpperBandEdges = new String[] { "Downstream Frequency Range up to 1218 MHz", "Downstream Frequency Range up to 1794 MHz", "Downstream Frequency Range up to 1002 MHz" };

    private int itsEdge;

    /**
     * Creates a new DIPLEXER_DownstreamUpperBandEdge.
     * 
     * 
     * @param parent
     *            the Diplexer Band Configuration Setting that contains this
     *            object.
     * @param edge
     *            Downstream frequency band configuration: 0 for
     *            "Downstream Frequency Range up to 1218 MHz", 1 for "Downstream
     *            Frequency Range up to 1794 MHz" or 2 for "Downstream Frequency
     *            Range up to 1002 MHz".
     * @exception Exception
     */

    public DIPLEXER_DownstreamUpperBandEdge(TLV parent, int edge) throws Exception {
        super(parent);
        setType(3);
        // getShowValue uses this number as an index into downstreamUpperBandEdges, so only 0 to 2
        // can be shown.
        setNumber(edge);

    }

    @Override
    public String getShowValue() {
        return downstreamUpperBandEdges[getNumber()];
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
        String[] bands = downstreamUpperBandEdges;
        // The dropdown lists this same array, so the order shown is the order of the values.
        return new DropdownPanel(this, typeInfo, bands);
    }

    /**
     * returns the integer value in case "Downstream Frequency Range up to 1218
     * MHz" then 0, 1 for "Downstream Frequency Range up to 1794 MHz" or 2 for
     * "Downstream Frequency Range up to 1002 MHz".
     * 
     * @return the frequencyband.
     */
    @Override
    public int getNumber() {
        return itsEdge;
    }

    /**
     * Sets the integer value in case "Downstream Frequency Range up to 1218
     * MHz" then 0, 1 for "Downstream Frequency Range up to 1794 MHz" or 2 for
     * "Downstream Frequency Range up to 1002 MHz".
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
        if (number < 0 || number >= downstreamUpperBandEdges.length) {
            throw new InvalidNumberException(this, 0, downstreamUpperBandEdges.length - 1);
        }
        itsEdge = number;
        // The data is rewritten on every set so that the single encoded byte stays in step with
        // itsEdge.
        setData(encodeInt1(itsEdge));
    }

    @Override
    public void setSelectedValue(String downLowerBandEdge) throws InvalidNumberException, InvalidLengthException {
        // The text must match an entry exactly. Its position, 0 to 2, becomes the value, so the
        // 1002 MHz entry gives 2.
        setNumber(Arrays.asList(downstreamUpperBandEdges).indexOf(downLowerBandEdge));
    }

} // class
