/*
 * Models a sub-TLV of type 42 holding one number, allowed only from 1 to 2 unless
 * ConfigFile.getCheatMode() is true. The constructor, setInitMode and setNumber share one
 * check-then-store path. The value is kept as itsInitMode and as a single data byte, and showGUI
 * returns a NumberPanel bound to this object.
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

public class EROUTER_TopologyModeEncoding extends SubTLV implements INumberTlv
{
	private int itsInitMode = 0;

	public static final String typeInfo = "eRouter Topology Mode Encoding";
	public static final String fullTypeInfo = typeInfo.concat(" (42)");

	public EROUTER_TopologyModeEncoding(TLV parent, int mode) throws Exception
	{
		super(parent);
		setType(42);
		setInitMode(mode);
	}

	// check the constraints
	private void checkConstraints(int time) throws InvalidNumberException
	{
		// The range is inclusive and starts at 1, so 0 is rejected here, unlike in the type-3
		// initialization override.
		if (time < 1) throw new InvalidNumberException(this,1,2);
		if (time > 2) throw new InvalidNumberException(this,1,2);
	}

	public void setInitMode(int mode) throws InvalidNumberException, InvalidLengthException
	{
		if (!ConfigFile.getCheatMode())
		{
			checkConstraints(mode);
		}
		// Only the low 8 bits survive the cast, so in cheat mode 258 is written as byte 2 while
		// getNumber returns 258. The field is set after setData, so it is unchanged if setData
		// throws.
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
	public JPanel showGUI() {return new NumberPanel(this, "Topology Mode:");}
}
