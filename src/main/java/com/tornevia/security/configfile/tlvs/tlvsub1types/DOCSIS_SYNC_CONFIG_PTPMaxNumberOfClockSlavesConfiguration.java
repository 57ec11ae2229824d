/*
 * Keeps a count from 0 to 255 under type 3 as one byte. setNumber checks the range, caches the
 * number and writes it through encodeInt1. The constructor goes through setNumber, and getNumber,
 * getFrequency and getShowValue read that cached field.
 */
package com.tornevia.security.configfile.tlvs.tlvsub1types;

import com.tornevia.security.configfile.SubTLV;
import com.tornevia.security.configfile.TLV;
import com.tornevia.security.configfile.exceptions.InvalidLengthException;
import com.tornevia.security.configfile.exceptions.InvalidNumberException;
import com.tornevia.security.configfile.interfaces.INumberTlv;
import com.tornevia.security.configfile.panels.basic.NumberPanel;

import javax.swing.JPanel;

public class DOCSIS_SYNC_CONFIG_PTPMaxNumberOfClockSlavesConfiguration extends SubTLV implements INumberTlv {
	
	public static final String typeInfo = "PTP Max Number of Clock Slaves Configuration";
	public static final String fullTypeInfo = typeInfo.concat(" (3)");
	private int number;
	
	public DOCSIS_SYNC_CONFIG_PTPMaxNumberOfClockSlavesConfiguration(TLV parent, int number) throws Exception {
		super(parent);
		setType(3);
		// Because the constructor goes through setNumber, it throws for out-of-range input just as
		// a later call would.
		setNumber(number);
	}

	@Override
	public String getShowValue() {
		return String.valueOf(number);
	}

	@Override
	public String getTypeInfo() {
		return typeInfo;
	}

	@Override
	public JPanel showGUI() {
		return new NumberPanel(this, "Maximum number of slaves (0 = undefined, max range = 1-255): ");
	}

	public int getFrequency() {
		return number;
	}

	// 0 - 255
	@Override
	public int getNumber() {
		return number;
	}
	
	private void checkConstraints( int n)
	throws InvalidNumberException
	{
		if ( n < 0 )             throw new InvalidNumberException(this,0,255);
		if ( n > 255 )   throw new InvalidNumberException(this,0,255);
	}
	
	@Override
	public void setNumber(int maxRange) throws InvalidNumberException, InvalidLengthException, InvalidNumberException {
		// The range is checked on every call, with no cheat-mode bypass, so a value such as 256 or
		// -1 throws InvalidNumberException before the field or the data change.
		checkConstraints(maxRange);
		number = maxRange;
		setData(encodeInt1(maxRange));
	
	}

}
