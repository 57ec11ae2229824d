/*
 * Holds sub-TLV type 1, a profile reference number from 1 to 65535 stored in an int. The
 * constructor sets the type and calls setNumber. setNumber checks the range outside cheat mode,
 * encodes the number with encodeInt2 into the TLV data and then caches it. getNumber, getShowValue
 * and the NumberPanel editor read that cached value.
 */
package com.tornevia.security.configfile.tlvs.tlvsub1types;

import com.tornevia.security.configfile.ConfigFile;
import com.tornevia.security.configfile.SubTLV;
import com.tornevia.security.configfile.TLV;
import com.tornevia.security.configfile.exceptions.InvalidLengthException;
import com.tornevia.security.configfile.exceptions.InvalidNumberException;
import com.tornevia.security.configfile.interfaces.INumberTlv;
import com.tornevia.security.configfile.panels.basic.NumberPanel;

import javax.swing.JPanel;

public class TIMING_ProfileReference extends SubTLV implements INumberTlv {
	public static final String typeInfo = "Network Timing Profile Reference";
	public static final String fullTypeInfo = typeInfo + " (1)";
	
	
	/**
	 * Default 0 is outside the valid range and lasts only until setNumber succeeds in the
	 * constructor.
	 */
	private int itsReference;
	
	// constructor
	public TIMING_ProfileReference(TLV parent, int ref) throws Exception {
		super(parent);
		setType(1);
		setNumber(ref);
	}

	// get value
	public String getShowValue() {
		return ""+getNumber();
	}

	// get type info
	public String getTypeInfo() {
		return typeInfo;
	}

	// show GUI
	public JPanel showGUI() {
		return new NumberPanel(this,"Profile Reference:");
	}

	// get number
	public int getNumber() {
		return itsReference;
	}

	// check constraints
	private void checkConstraints(int number) throws InvalidNumberException {
		// Zero is rejected here, so valid references run 1 to 65535; 0 and 65536 both throw
		// InvalidNumberException with those bounds.
		if (number < 1 || number > 65535)
			throw new InvalidNumberException(this, 1, 65535);
	}

	// set number
	public void setNumber(int number) throws InvalidNumberException, InvalidLengthException {
		if(!ConfigFile.getCheatMode())
			checkConstraints(number);
		// The cache is updated after setData, so a failed encoding leaves the previous reference
		// in place.
		setData(encodeInt2(number));
		itsReference = number;
	}
}
