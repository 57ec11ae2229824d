/*
 * Wraps a type 2 sub-TLV that holds a holdoff timer in seconds, written with encodeInt1. The
 * constructor goes through setNumber, which rejects values outside 0 to 10 before it touches any
 * state, so getNumber and getShowValue only ever report a value that was accepted.
 */
package com.tornevia.security.configfile.tlvs.tlvsub1types;

import com.tornevia.security.configfile.SubTLV;
import com.tornevia.security.configfile.TLV;
import com.tornevia.security.configfile.exceptions.InvalidLengthException;
import com.tornevia.security.configfile.exceptions.InvalidNumberException;
import com.tornevia.security.configfile.interfaces.INumberTlv;
import com.tornevia.security.configfile.panels.basic.NumberPanel;

import javax.swing.JPanel;

public class MACLEARN_HoldoffTimer extends SubTLV implements INumberTlv {
	// ***** BEGIN DOCSIS-defined fields *****
	private int itsTimer = 0;
	// ***** END DOCSIS-defined fields *****

	public static final String typeInfo = "MAC Address Learning Holdoff Timer";
	public static final String fullTypeInfo = typeInfo.concat(" (2)");

	public MACLEARN_HoldoffTimer(TLV parent, int timer) throws Exception {
		super(parent);
		setType(2);
		setNumber(timer);
	}

	@Override
	public String getShowValue() {
		return "" + itsTimer;
	}

	@Override
	public JPanel showGUI() {
		return new NumberPanel(this,"Holdoff Timer (s)");
	}
	
	@Override
	public String getTypeInfo() {
		return typeInfo;
	}

	@Override
	public int getNumber() {
		return itsTimer;
	}

	public void setNumber(int number) throws InvalidNumberException,InvalidLengthException {
		// Both bounds are inclusive: 10 is stored, while 11 throws InvalidNumberException carrying
		// the limits 0 and 10 and leaves itsTimer unchanged.
		if(number < 0 || number > 10)
			throw new InvalidNumberException(this, 0, 10);

		itsTimer = number;
		this.setData(encodeInt1(number));
	}
	
}
