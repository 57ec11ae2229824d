/*
 * Holds one frequency value as sub-TLV type 1, cached in the int field and also written as the
 * payload through setData. The constructor sets the type before calling setNumber, so the incoming
 * edge meets the same bounds as any later edit. The getters return the cached field, and showGUI
 * returns a NumberPanel labelled in MHz.
 */
package com.tornevia.security.configfile.tlvs.tlvsub1types;

import com.tornevia.security.configfile.SubTLV;
import com.tornevia.security.configfile.TLV;
import com.tornevia.security.configfile.exceptions.InvalidLengthException;
import com.tornevia.security.configfile.exceptions.InvalidNumberException;
import com.tornevia.security.configfile.interfaces.INumberTlv;
import com.tornevia.security.configfile.panels.basic.NumberPanel;

import javax.swing.JPanel;

public class ADVANCED_DIPLEXER_UpstreamUpperBandEdge extends SubTLV implements INumberTlv {
	public final static String typeInfo = "Advanced Diplexer Upstream Upper Band Edge";
	/**
	 * The appended "(1)" repeats the code passed to setType.
	 */
	public final static String fullTypeInfo = typeInfo.concat(" (1)");

	private int frequency;

	public ADVANCED_DIPLEXER_UpstreamUpperBandEdge(TLV parent, int edge) throws Exception {
		super(parent);
		setType(1);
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
		// The upper bound is 65535; for example 65535 is stored, while 65536 raises the exception
		// before any state changes.
		if (number < 0 || number > Integer.valueOf("FFFF", 16))
			throw new InvalidNumberException(this, 0, Integer.valueOf("FFFF", 16));
		frequency = number;
		setData(encodeInt2(frequency));
	}
}
