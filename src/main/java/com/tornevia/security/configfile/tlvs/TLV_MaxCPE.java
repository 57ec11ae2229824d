package com.tornevia.security.configfile.tlvs;

import com.tornevia.security.configfile.TLV;
import com.tornevia.security.configfile.exceptions.InvalidLengthException;
import com.tornevia.security.configfile.exceptions.InvalidNumberException;
import com.tornevia.security.configfile.exceptions.UnsupportedTypeException;
import com.tornevia.security.configfile.interfaces.INumberTlv;
import com.tornevia.security.configfile.panels.basic.NumberPanel;

import javax.swing.JPanel;

/**
 * 
 * filename : TLV_MaxCPE.java$ <br><br>
 *
 * Contains a TLV of type 18.<br>
 * This field kind contains data in the form of a binary integer value 0..255<br>
 */
public class TLV_MaxCPE extends TLV implements INumberTlv {

	/**
	 * Both bounds are inclusive: 0 and 255 pass, while -1 and 256 throw with the range 0..255
	 * carried in the exception.
	 */
	public static final String typeInfo     = "Maximum Number of CPEs";
	public static final String fullTypeInfo = typeInfo.concat(" (18)");

	/**
	 * Mirrors the value encoded into the TLV data. Only setNumber changes it, and only after the
	 * range check.
	 */
	private int itsMaxCPE = 0; // (0.. 255)

	/**
	 * Constructor for a TLV_MaxCPE.
	 * 
	 * @param  maxCPE 		A number between 0 and 255
	 *
	 * @throws InvalidLengthException         TLV length does not meet constraints.
	 * @throws UnsupportedTypeException       If this TLV does not support type.
	 * @throws InvalidNumberException         If constraints are not met.
	 */
	public TLV_MaxCPE(int maxCPE) throws InvalidLengthException, UnsupportedTypeException, InvalidNumberException {
		super();
		setType(18);
		// Goes through setNumber so constructor input gets the same 0..255 check as later edits;
		// an out-of-range value makes the constructor throw.
		setNumber(maxCPE);
	}

	/**
	 * Checks if given number is between 0 and 255.
	 *
	 * @param  maxCPE 		A number
	 *
	 * @throws InvalidNumberException         If constraints are not met.
	 */
	private void checkConstraints(int maxCPE) throws InvalidNumberException{
		if (maxCPE < 0 )
			throw new InvalidNumberException(this, 0, 255);
		if (maxCPE > 255 )
			throw new InvalidNumberException(this, 0, 255);

	}
	/*
	 * (non-Javadoc)
	 * @see com.tornevia.security.configfile.interfaces.INumberTlv#setNumber(int)
	 */
	@Override
	public void setNumber(int maxCPE) throws InvalidNumberException, InvalidLengthException {
		// The check runs first and the field is updated last, so a rejected or failed write leaves
		// both the data and itsMaxCPE at their old values.
		checkConstraints(maxCPE);
		// encodeInt1 only ever receives values within 0..255.
		setData(encodeInt1(maxCPE));
		itsMaxCPE = maxCPE;
	}

	/*
	 * (non-Javadoc)
	 * @see com.tornevia.security.configfile.interfaces.INumberTlv#getNumber()
	 */
	@Override
	public int getNumber() {
		return itsMaxCPE;
	}

	/*
	 * (non-Javadoc)
	 * @see com.tornevia.security.configfile.interfaces.ITlvTypeId#getTypeInfo()
	 */
	@Override
	public String getTypeInfo() {
		return typeInfo;
	}

	/*
	 * (non-Javadoc)
	 * @see com.tornevia.security.configfile.interfaces.ITlvGUI#showGUI()
	 */
	@Override
	public JPanel showGUI() {
		return new NumberPanel(this, "Max CPE:");
	}

	/*
	 * (non-Javadoc)
	 * @see com.tornevia.security.configfile.interfaces.ITlvTypeId#getShowValue()
	 */
	@Override
	public String getShowValue() {
		return "" + itsMaxCPE;
	}

}
