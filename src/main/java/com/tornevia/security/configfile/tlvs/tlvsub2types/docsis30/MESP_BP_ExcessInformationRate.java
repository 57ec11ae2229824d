/*
 * Holds a type-3 sub-TLV whose value is an unsigned number from 0 to 4294967295. The number is
 * cached in a field, and its encoded form goes into the SubTLV data. The constructor sets the type
 * and passes the value through setLongNumber, so every built object has passed the range check.
 * getShowValue and the panel read the cached number.
 */
package com.tornevia.security.configfile.tlvs.tlvsub2types.docsis30;

import com.tornevia.security.configfile.SubTLV;
import com.tornevia.security.configfile.TLV;
import com.tornevia.security.configfile.exceptions.InvalidLengthException;
import com.tornevia.security.configfile.exceptions.InvalidLongNumberException;
import com.tornevia.security.configfile.interfaces.ILongNumberTlv;
import com.tornevia.security.configfile.panels.basic.LongNumberPanel;

import javax.swing.JPanel;

public class MESP_BP_ExcessInformationRate extends SubTLV implements ILongNumberTlv {

	private long itsId = 0;

	public final static String typeInfo = "MESP-BP Excess Information Rate";
	
	public final static String fullTypeInfo = typeInfo + " (3)";
	
	/** Build a MESP-BP Excess Information Rate TLV */
	public MESP_BP_ExcessInformationRate(TLV parent, long buffer) throws Exception {
		super(parent);
		setType(3);
		setLongNumber(buffer);
	}
	
	/**
	 * Both branches throw the same exception with the bounds 0 and 4294967295, the largest
	 * unsigned 32-bit value. For example, -1 and 4294967296 fail, while 0 and 4294967295 pass;
	 * this check runs whether or not ConfigFile cheat mode is on.
	 */
	private void checkConstraints(long buffer) throws InvalidLongNumberException {
		if(buffer < 0){
			throw new InvalidLongNumberException(this, 0, 4294967295L);
		}else if(buffer > 4294967295L){
			throw new InvalidLongNumberException(this, 0, 4294967295L);
		}
	}

	@Override
	public void setLongNumber(long id) throws InvalidLongNumberException, InvalidLengthException {
		checkConstraints(id);
		setData(encodeLong(id));
		// The field is updated only after the check and setData succeed, so a failed call leaves
		// getLongNumber returning the previous number.
		itsId = id;
	}

	@Override
	public long getLongNumber() {
		return itsId;
	}

	@Override
	public String getShowValue() {
		return "" + getLongNumber();
	}

	@Override
	public String getTypeInfo() {
		return typeInfo;
	}

	@Override
	public JPanel showGUI() {
		return new LongNumberPanel(this, "Excess Information Rate:");
	}

}
