/*
 * Holds one frequency value as sub-TLV type 2, keeping it both in the int field and as the payload
 * given to setData. The constructor attaches to the parent, sets the type, then goes through
 * setNumber, so new and edited values pass the same range check. getNumber, getFrequency and
 * getShowValue read the cached field, and showGUI offers a NumberPanel labelled in MHz.
 */
package com.tornevia.security.configfile.tlvs.tlvsub1types;

import com.tornevia.security.configfile.SubTLV;
import com.tornevia.security.configfile.TLV;
import com.tornevia.security.configfile.exceptions.InvalidLengthException;
import com.tornevia.security.configfile.exceptions.InvalidNumberException;
import com.tornevia.security.configfile.interfaces.INumberTlv;
import com.tornevia.security.configfile.panels.basic.NumberPanel;

import javax.swing.JPanel;

public class ADVANCED_DIPLEXER_DownstreamLowerBandEdge extends SubTLV implements INumberTlv {
	public final static String typeInfo = "Advanced Diplexer Downstream Lower Band Edge";
	/**
	 * Appends the type code in parentheses, giving "Advanced Diplexer Downstream Lower Band Edge
	 * (2)".
	 */
	public final static String fullTypeInfo = typeInfo.concat(" (2)");

	private int frequency;

	public ADVANCED_DIPLEXER_DownstreamLowerBandEdge(TLV parent, int edge) throws Exception {
		super(parent);
		setType(2);
		setNumber(edge);
	}

	public String getShowValue() {
		return String.valueOf(frequency) ;
	}

	public String getTypeInfo() {
		return typeInfo;
	}

	public JPanel showGUI() {
		return new NumberPanel(this, "Frequency in MHz");
	}

	public int getFrequency() {
		return frequency;
	}

	@Override
	public int getNumber() {
		return frequency;
	}

	@Override
	public void setNumber(int number) throws InvalidNumberException, InvalidLengthException {
		// 0xFFFF is 65535, the largest 16-bit value, so 70000 or -1 throws before the field or
		// payload is touched.
		if (number < 0 || number > Integer.valueOf("FFFF", 16))
			throw new InvalidNumberException(this, 0, Integer.valueOf("FFFF", 16));
		frequency = number;
		setData(encodeInt2(frequency));
	}
}
