/*
 * Wraps the type 10 PHS size sub-TLV as a number from 0 to 255, written with encodeInt1 and edited
 * through the generic NumberPanel via INumberTlv. The constructor goes through setNumber, which
 * validates before it writes the data and updates itsSize, so out-of-range input leaves the
 * previous size.
 */
package com.tornevia.security.configfile.tlvs.tlvsub1types;

import com.tornevia.security.configfile.SubTLV;
import com.tornevia.security.configfile.TLV;
import com.tornevia.security.configfile.exceptions.InvalidLengthException;
import com.tornevia.security.configfile.exceptions.InvalidNumberException;
import com.tornevia.security.configfile.interfaces.INumberTlv;
import com.tornevia.security.configfile.panels.basic.NumberPanel;

import javax.swing.JPanel;

public class PHS_Size extends SubTLV implements INumberTlv {
	
	public static final String typeInfo = "PHS Size";
	public static final String fullTypeInfo = typeInfo.concat(" (10)");

	private int itsSize = 0;
	
	public PHS_Size(TLV parent, int Size) throws Exception {
		super(parent);
		setType(10);
		setNumber(Size);
	}
	

	private void checkConstraints(int Size) throws InvalidNumberException {
		// Both bounds are inclusive: -1 and 256 each raise InvalidNumberException with the limits
		// 0 and 255, while 0 and 255 pass.
		if(Size < 0) {
			throw new InvalidNumberException(this,0,255);
		}
		if(Size > 255) {
			throw new InvalidNumberException(this,0,255);
		}
	}

	@Override
	public void setNumber(int Size) throws InvalidNumberException, InvalidLengthException {
		checkConstraints(Size);
		
		this.setData(encodeInt1(Size));
		itsSize = Size;
	}
	
	@Override
	public int getNumber() {
		return itsSize;
	}


	@Override
	public String getShowValue() {
		return "" + itsSize;
	}


	@Override
	public String getTypeInfo() { return typeInfo; }

	@Override
	public JPanel showGUI() {
		return new NumberPanel(this,"Size:");
	}
}
