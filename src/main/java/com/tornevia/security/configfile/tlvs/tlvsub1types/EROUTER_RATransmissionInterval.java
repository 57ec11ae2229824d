/*
 * Models a sub-TLV of type 10 holding an interval that must lie from 3 to 1800 unless
 * ConfigFile.getCheatMode() is true. The constructor stores the value through setNumber, so built
 * and edited values pass the same check. The value is kept in itsInterval and as data produced by
 * encodeInt2. showGUI returns a NumberPanel bound to this object.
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

public class EROUTER_RATransmissionInterval extends SubTLV implements INumberTlv
{
	private int itsInterval = 0;

	public static final String typeInfo = "Router Advertisement (RA) Transmission Interval";
	public static final String fullTypeInfo = typeInfo.concat(" (10)");

	public EROUTER_RATransmissionInterval(TLV parent, int interval) throws Exception
	{
		super(parent);
		setType(10);
		// Going through setNumber means an out-of-range constructor argument fails construction
		// with InvalidNumberException.
		setNumber(interval);
	}

	// check the constraints
	private void checkConstraints(int interval) throws InvalidNumberException
	{
		// The accepted range is inclusive: 3 and 1800 pass, 2 and 1801 throw.
		if (interval < 3) throw new InvalidNumberException(this,3,1800);
		if (interval > 1800) throw new InvalidNumberException(this,3,1800);
	}

	public void setNumber(int interval) throws InvalidNumberException, InvalidLengthException
	{
		if (!ConfigFile.getCheatMode())
		{
			checkConstraints(interval);
		}
		// Unlike the one-byte sibling types, the field is assigned before setData. If encoding
		// throws InvalidLengthException, getNumber already returns the new value.
		itsInterval = interval;
		this.setData(encodeInt2(itsInterval));
	}

	public int getNumber() {return itsInterval;}
	public String getShowValue() {return "" + getNumber();}
	public String getTypeInfo() {return typeInfo;}
	public JPanel showGUI() {return new NumberPanel(this, "RA Transmission Interval:");}
}
