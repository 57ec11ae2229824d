/*
 * Holds a type-1 sub-TLV whose value is a number from 0 to 5. setNumber checks the range unless
 * cheat mode is on, writes the bytes from encodeLong as the data and keeps the int, which
 * getNumber and the display text return. The constructor goes through setNumber, so its argument
 * is validated the same way.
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

public class MESP_BP_CR_ColorMarkingField  extends SubTLV implements INumberTlv {
	
	/* MEMBERS */
	private int itsId = 0;
	
	/* CONSTANTS */
	public static final String typeInfo = "MESP-BP-CR Color Marking Field";
	public static final String fullTypeInfo = typeInfo.concat(" (1)");
	
	/* CONSTRUCTOR */
	public MESP_BP_CR_ColorMarkingField(TLV parent, int buffer) throws Exception {
		super(parent);
		setType(1);
		setNumber(buffer);
	}

	/* Methods */
	private void checkConstraints(int buffer) throws InvalidNumberException {
		if (buffer < 0)
			throw new InvalidNumberException(this, 0, 5);
		if (buffer > 5)
			throw new InvalidNumberException(this, 0, 5);
	}
	
	@Override
	public void setNumber(int id) throws InvalidNumberException, InvalidLengthException {
		// With cheat mode on, a value such as 7 or -1 is encoded and stored without an exception.
		if (!ConfigFile.getCheatMode()) checkConstraints(id);
		setData(encodeLong(id));
		itsId = id;
	}

	@Override
	public int getNumber() {
		return itsId;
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
		return new NumberPanel (this, "MESP-BP-CR Color Marking Field (check info for values):");
	}	
	
}
