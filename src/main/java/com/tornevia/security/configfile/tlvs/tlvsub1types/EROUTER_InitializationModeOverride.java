/*
 * Models a sub-TLV of type 3 that holds one number, allowed only from 0 to 1 unless
 * ConfigFile.getCheatMode() is true. The value is kept twice: as the itsInitMode field and as a
 * one-byte data payload set through setData. The constructor, setInitMode and the INumberTlv
 * setter setNumber all go through the same check-then-store path, and showGUI returns a
 * NumberPanel bound to this object for editing.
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

public class EROUTER_InitializationModeOverride extends SubTLV implements INumberTlv
{
	/**
	 * Holds the value as last set, which getNumber and getShowValue report; it is not re-read from
	 * the data bytes.
	 */
	private int itsInitMode = 0;

	public static final String typeInfo = "eRouter Initialization Mode Override";
	public static final String fullTypeInfo = typeInfo.concat(" (3)");

	public EROUTER_InitializationModeOverride(TLV parent, int mode) throws Exception
	{
		super(parent);
		setType(3);
		setInitMode(mode);
	}

	// check the constraints
	private void checkConstraints(int time) throws InvalidNumberException
	{
		// Both bounds report the same allowed range, 0 to 1, so callers see one message whichever
		// side fails.
		if (time < 0) throw new InvalidNumberException(this,0,1);
		if (time > 1) throw new InvalidNumberException(this,0,1);
	}

	public void setInitMode(int mode) throws InvalidNumberException, InvalidLengthException
	{
		if (!ConfigFile.getCheatMode())
		{
			checkConstraints(mode);
		}
		// The cast keeps only the low 8 bits, so in cheat mode 300 is stored as byte 44 while
		// itsInitMode stays 300. setData runs before the field is assigned, so if it throws, the
		// field keeps its old value.
		this.setData(new byte[] { (byte) mode } );
		itsInitMode = mode;
	}

	public void setNumber(int i) throws InvalidNumberException, InvalidLengthException
	{
		setInitMode(i);
	}

	public int getNumber() {return itsInitMode;}
	public String getShowValue() {return "" + getNumber();}
	public String getTypeInfo() {return typeInfo;}
	public JPanel showGUI() {return new NumberPanel(this, "eRouter Initialization Mode Override:");}
}
