package com.tornevia.security.configfile.tlvs;

import com.tornevia.security.configfile.TLV;
import com.tornevia.security.configfile.exceptions.InvalidLengthException;
import com.tornevia.security.configfile.exceptions.InvalidNumberException;
import com.tornevia.security.configfile.exceptions.UnsupportedTypeException;
import com.tornevia.security.configfile.interfaces.INumberTlv;
import com.tornevia.security.configfile.panels.basic.NumberPanel;

import javax.swing.JPanel;

/**
 * filename : TLV_MaxClassifier.java$ <br/><br/>
 *
 * Contains a TLV of type 28.<br>
 * This field kind contains data in the form of a binary integer value 0..65535<br>
 */
public class TLV_MaxClassifier extends TLV implements INumberTlv {

	public static final String typeInfo     = "Maximum Number of Classifiers";
	public static final String fullTypeInfo = typeInfo.concat(" (28)");

	/**
	 * Mirrors the value encoded into the TLV data. Only setNumber changes it, and only after the
	 * range check.
	 */
	private int itsMaxClass = 0; // (0.. 65535)

	/**
	 * Constructor for a TLV_MaxClassifier.
	 * 
	 * @param  maxClass 		A number between 0 and 65535
	 *
	 * @throws InvalidLengthException         TLV length does not meet constraints.
	 * @throws UnsupportedTypeException       If this TLV does not support type.
	 * @throws InvalidNumberException         If constraints are not met.
	 */
	public TLV_MaxClassifier(int maxClass) throws InvalidLengthException, UnsupportedTypeException, InvalidNumberException {
		super();
		setType(28);
		// Goes through setNumber so constructor input gets the same 0..65535 check as later edits;
		// an out-of-range value makes the constructor throw.
		setNumber(maxClass);
	}

	/**
	 * Checks if given number is between 0 and 65535.
	 *
	 * @param  maxClass 		A number
	 *
	 * @throws InvalidNumberException         If constraints are not met.
	 */
	private void checkConstraints(int maxClass) throws InvalidNumberException {
		// Both bounds are inclusive: 0 and 65535 pass, while -1 and 65536 throw with the range
		// 0..65535 carried in the exception.
		if (maxClass < 0 )
			throw new InvalidNumberException(this, 0, 65535);
		if (maxClass > 65535 )
			throw new InvalidNumberException(this, 0, 65535);

	}
	/*
	 * (non-Javadoc)
	 * @see com.tornevia.security.configfile.interfaces.INumberTlv#setNumber(int)
	 */
	@Override
	public void setNumber(int maxClass) throws InvalidNumberException, InvalidLengthException {
		// The check runs first and the field is updated last, so a rejected or failed write leaves
		// both the data and itsMaxClass at their old values.
		checkConstraints(maxClass);
		// encodeInt2 only ever receives values within 0..65535.
		setData(encodeInt2(maxClass));
		itsMaxClass = maxClass;
	}

	/*
	 * (non-Javadoc)
	 * @see com.tornevia.security.configfile.interfaces.INumberTlv#getNumber()
	 */
	@Override
	public int getNumber() {
		return itsMaxClass;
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
	 * @see com.tornevia.security.configfile.interfaces.ITlvTypeId#getShowValue()
	 */
	@Override
	public String getShowValue() {
		return "" + itsMaxClass;
	}

	/*
	 * (non-Javadoc)
	 * @see com.tornevia.security.configfile.interfaces.ITlvGUI#showGUI()
	 */
	@Override
	public JPanel showGUI() {
		return new NumberPanel(this, "Max number of Classifiers:");
	}


}
