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
 * TLV Diplexer:Upstream Upper Band Edge .
 * <BR>
 * This TLV represents the upstream upper band edge for Diplexer frequency band
 * configuration. type = 1 , length = 1, Value choice of
 * {"Upstream Frequency Range up to 42 MHz"(0),
 * "Upstream Frequency Range up to 65 MHz"(1).
 * "Upstream Frequency Range up to 85 MHz"(2).
 * "Upstream Frequency Range up to 117 MHz"(3).
 * "Upstream Frequency Range up to 204 MHz"(4).}
 * 
 * @see SubTLV
 */

public class DIPLEXER_UpstreamUpperBandEdge extends SubTLV implements IDropdownTlv {
    public static final String typeInfo = "Diplexer Upstream Upper Band Edge";

    public static final String fullTypeInfo = typeInfo + " (1)";

    /**
     * Position is the encoded value, from 42 MHz at 0 up to 204 MHz at 4. The trailing comma adds
     * no element, so the array has exactly five entries.
     */
    public static String[] upstreamUpperBandEdges = new String[] { "Upstream Frequency Range up to 42 MHz", "Upstream Frequency Range up to 65 MHz", "Upstream Frequency Range up to 85 MHz", "Upstream Frequency Range up to 117 MHz", "Upstream Frequency Range up to 204 MHz", };

    private int itsEdge;

    /**
     * Creates a new DIPLEXER_UpstreamUpperBandEdge.
     * 
     * 
     * @param parent
     *            the Diplexer Band Configuration Setting that contains this
     *            object.
     * @param edge
     *            Upstream frequency band configuration: 0 for
     *            "Upstream Frequency Range up to 42 MHz",
     *            1 for "Upstream Frequency Range up to 65 MHz",
     *            2 for "Upstream Frequency Range up to 85 MHz",
     *            3 for "Upstream Frequency Range up to 117 MHz" or
     *            4 for "Upstream Frequency Range up to 204 MHz".
     * @exception Exception
     */

    public DIPLEXER_UpstreamUpperBandEdge(TLV parent, int edge) throws Exception {
        super(parent);
        setType(1);
        // getShowValue uses this number as an index into upstreamUpperBandEdges, so only 0 to 4
        // can be shown.
        setNumber(edge);
    }

    @Override
    public String getShowValue() {
        return upstreamUpperBandEdges[getNumber()];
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
        String[] bands = upstreamUpperBandEdges;
        // The dropdown lists this same array, so the order shown is the order of the values.
        return new DropdownPanel(this, typeInfo, bands);
    }

    /**
     * returns the integer value in case "Upstream Frequency Range up to 42
     * MHz"(0), "Upstream Frequency Range up to 65 MHz"(1), "Upstream Frequency
     * Range up to 85 MHz"(2), "Upstream Frequency Range up to 117 MHz"(3) or
     * "Upstream Frequency Range up to 204 MHz"(4).
     * 
     * @return the frequencyband.
     */
    @Override
    public int getNumber() {
        return itsEdge;
    }

    /**
     * Sets the integer value in case "Upstream Frequency Range up to 42
     * MHz"(0), "Upstream Frequency Range up to 65 MHz"(1), "Upstream Frequency
     * Range up to 85 MHz"(2), "Upstream Frequency Range up to 117 MHz"(3) or
     * "Upstream Frequency Range up to 204 MHz"(4).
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
        if (number < 0 || number >= upstreamUpperBandEdges.length) {
            throw new InvalidNumberException(this, 0, upstreamUpperBandEdges.length - 1);
        }
        itsEdge = number;
        // The data is rewritten on every set so that the single encoded byte stays in step with
        // itsEdge.
        setData(encodeInt1(itsEdge));
    }

    @Override
    public void setSelectedValue(String upLowerBandEdge) throws InvalidNumberException, InvalidLengthException {
        // The text must match an entry exactly. Its position becomes the value, so "Upstream
        // Frequency Range up to 117 MHz" gives 3.
        setNumber(Arrays.asList(upstreamUpperBandEdges).indexOf(upLowerBandEdge));
    }

} // class
