/*
 * Holds a type-1 sub-TLV whose value is a number from 0 to 9. setNumber validates the number,
 * stores the bytes from encodeLong as the data and caches the int, which getNumber and the display
 * text read back. The constructor goes through setNumber, so an out-of-range argument aborts
 * construction.
 */
package com.tornevia.security.configfile.tlvs.tlvsub3types;

import com.tornevia.security.configfile.SubTLV;
import com.tornevia.security.configfile.TLV;
import com.tornevia.security.configfile.exceptions.InvalidLengthException;
import com.tornevia.security.configfile.exceptions.InvalidNumberException;
import com.tornevia.security.configfile.interfaces.INumberTlv;
import com.tornevia.security.configfile.panels.basic.NumberPanel;

import javax.swing.JPanel;

public class MESP_BP_CM_ColorIdentificationField  extends SubTLV implements INumberTlv {
	
	/* MEMBERS */
	private int itsId = 0;
	
	/* CONSTANTS */
	public static final String typeInfo = "MESP-BP-CM Color Identification Field";
	public static final String fullTypeInfo = typeInfo.concat(" (1)");
	
	/* CONSTRUCTOR */
	public MESP_BP_CM_ColorIdentificationField(TLV parent, int buffer) throws Exception {
		super(parent);
		setType(1);
		setNumber(buffer);
	}

	/* Methods */
	private void checkConstraints(int buffer) throws InvalidNumberException {
		// This range check runs regardless of cheat mode, so 10 or -1 always throws before any
		// data is written.
		if (buffer < 0)
			throw new InvalidNumberException(this, 0, 9);
		if (buffer > 9)
			throw new InvalidNumberException(this, 0, 9);
	}
	
	@Override
	public void setNumber(int id) throws InvalidNumberException, InvalidLengthException {
		checkConstraints(id);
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
		return new NumberPanel (this, "Color Identification Field (check info for values):");
	}	
	
}
