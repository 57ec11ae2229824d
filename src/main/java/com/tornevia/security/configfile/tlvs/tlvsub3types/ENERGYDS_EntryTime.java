/*
 * Holds a type-2 sub-TLV with a downstream entry time threshold in seconds, cached as an int and
 * written to the SubTLV data through encodeInt2. The constructor routes its argument through
 * setNumber, so a new object holds a value from 1 to 65535 unless cheat mode is on.
 */
package com.tornevia.security.configfile.tlvs.tlvsub3types;

import com.tornevia.security.configfile.ConfigFile;
import com.tornevia.security.configfile.SubTLV;
import com.tornevia.security.configfile.TLV;
import com.tornevia.security.configfile.exceptions.InvalidLengthException;
import com.tornevia.security.configfile.exceptions.InvalidNumberException;
import com.tornevia.security.configfile.interfaces.INumberTlv;
import com.tornevia.security.configfile.panels.basic.NumberPanel;

import javax.swing.JPanel;

/**
 * ENERGY Parameters: Downstream Entry Time Threshold 
 */

public class ENERGYDS_EntryTime extends SubTLV implements INumberTlv {
	
	public final static String typeInfo = "Downstream Entry Time Threshold";

	public final static String fullTypeInfo = typeInfo + " (2)";

	private int time;	/* seconds */

	public ENERGYDS_EntryTime(TLV parent, int timeout) throws Exception {
		super(parent);
		setType(2);
		setNumber(timeout);
	}

	@Override
	public String getShowValue() {
		return "" + getNumber();
	}
	
	@Override
	public String getTypeInfo() {
		return typeInfo;
	}

	@Override
	public JPanel showGUI() {
		return new NumberPanel(this,"time threshold (sec): ");
	}

	@Override
	public int getNumber() {
		return time;
	}

	private void checkConstraints(int time) throws InvalidNumberException {
		// Unless cheat mode is on, 0 and 65536 throw while 1 and 65535 pass; 65535 is the largest
		// unsigned 16-bit value.
		if (ConfigFile.getCheatMode ()) return;
		if (time < 1 || time > 65535) throw new InvalidNumberException(this, 1, 65535);
	}

	@Override
	public void setNumber(int time) throws InvalidNumberException,
			InvalidLengthException {
		// The check runs before the field or data change, so a rejected time leaves both as they
		// were.
		checkConstraints(time);
		this.time = time;
		setData(encodeInt2(time));		
	}

}
