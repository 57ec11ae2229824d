/*
 * Models the AQM Coupling Factor sub-TLV (type 5) as a one-byte exponent. setNumber checks the
 * range unless cheat mode is on, encodes the value and only then stores it, so the cached exponent
 * changes only after the encoding succeeds.
 */
package com.tornevia.security.configfile.tlvs.tlvsub2types;

import com.tornevia.security.configfile.ConfigFile;
import com.tornevia.security.configfile.SubTLV;
import com.tornevia.security.configfile.TLV;
import com.tornevia.security.configfile.exceptions.InvalidLengthException;
import com.tornevia.security.configfile.exceptions.InvalidNumberException;
import com.tornevia.security.configfile.interfaces.INumberTlv;
import com.tornevia.security.configfile.panels.basic.NumberPanel;

import javax.swing.JPanel;

public class LL_AQMCouplingFactor extends SubTLV implements INumberTlv {

	public static final String typeInfo = "AQM Coupling Factor";
	public static final String fullTypeInfo = typeInfo.concat(" (5)");

	private int itsExponent;

	public LL_AQMCouplingFactor(TLV parent, int exponent) throws Exception {
		super(parent);
		// Starts at -1 as the value before any setNumber; the call below replaces it once the
		// encoding succeeds.
		itsExponent = -1;
		setType(5);
		setNumber(exponent);
	}

	/**
	 * Allows 0 through 255, the range of one unsigned byte. This method does not test cheat mode
	 * itself; setNumber does that before calling it.
	 */
	private void checkConstraints(int exponent) throws InvalidNumberException {

		if (exponent < 0)
			throw new InvalidNumberException(this, 0, 255);
		if (exponent > 255)
			throw new InvalidNumberException(this, 0, 255);
	}

	public String getShowValue() {
		return "".concat(itsExponent + "");
	}

	public String getTypeInfo() {
		return typeInfo;
	}

	@Override
	public JPanel showGUI() {
		return new NumberPanel(this, "AQM Coupling Factor:");
	}

	@Override
	public int getNumber() {
		return itsExponent;
	}

	@Override
	public void setNumber(int exponent) throws InvalidNumberException, InvalidLengthException {
		if (!ConfigFile.getCheatMode())
			checkConstraints(exponent);
		// Encoding comes before the assignment, so a failure here leaves itsExponent unchanged.
		setData(encodeInt1(exponent));
		itsExponent = exponent;
	}

}
