/*
 * Holds one frequency value as sub-TLV type 3, cached in the int field and also encoded as the
 * payload through setData. Construction and later edits both run through setNumber, so they share
 * one range check. getNumber and getShowValue report the cached field, and showGUI builds a
 * NumberPanel labelled in MHz.
 */
package com.tornevia.security.configfile.tlvs.tlvsub1types;

import com.tornevia.security.configfile.SubTLV;
import com.tornevia.security.configfile.TLV;
import com.tornevia.security.configfile.exceptions.InvalidLengthException;
import com.tornevia.security.configfile.exceptions.InvalidNumberException;
import com.tornevia.security.configfile.interfaces.INumberTlv;
import com.tornevia.security.configfile.panels.basic.NumberPanel;

import javax.swing.JPanel;

public class ADVANCED_DIPLEXER_DownstreamUpperBandEdge extends SubTLV implements INumberTlv {
	public final static String typeInfo = "Advanced Diplexer Downstream Upper Band Edge";
	/**
	 * The type code appended here matches the setType(3) call in the constructor.
	 */
	public final static String fullTypeInfo = typeInfo.concat(" (3)");

	private int frequency;

	public ADVANCED_DIPLEXER_DownstreamUpperBandEdge(TLV parent, int edge) throws Exception {
		super(parent);
		setType(3);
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

	@Override
	public int getNumber() {
		return frequency;
	}

	@Override
	public void setNumber(int number) throws InvalidNumberException, InvalidLengthException {
		// Accepts 0 to 65535 inclusive; 65536 throws with bounds 0 and 65535, and the stored value
		// stays as it was.
		if (number < 0 || number > Integer.valueOf("FFFF", 16))
			throw new InvalidNumberException(this, 0, Integer.valueOf("FFFF", 16));
		frequency = number;
		setData(encodeInt2(frequency));
	}
}
