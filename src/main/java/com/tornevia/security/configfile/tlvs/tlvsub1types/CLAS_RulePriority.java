/*
 * Holds the rule priority (type 5) of a classifier as an int from 0 to 255. setNumber keeps the
 * int field and the encoded data in step, and showGUI offers a labelled number panel for editing.
 */
package com.tornevia.security.configfile.tlvs.tlvsub1types;

import com.tornevia.security.configfile.SubTLV;
import com.tornevia.security.configfile.TLV;
import com.tornevia.security.configfile.exceptions.InvalidLengthException;
import com.tornevia.security.configfile.exceptions.InvalidNumberException;
import com.tornevia.security.configfile.interfaces.INumberTlv;
import com.tornevia.security.configfile.panels.basic.NumberPanel;

import javax.swing.JPanel;

/**************************************************************************************************************
 * <b><br>
 * CLASSIFIER ENCODINGS > RULE PRIORITY (TYPE 5)</br>
 * </b> <br>
 * <br>
 * This class represents the Type 5 (Rule Priority) field found in the Classifier Encodings
 * </br>
 *
 */

public class CLAS_RulePriority extends SubTLV implements INumberTlv {

	public static final String	typeInfo		= "Rule Priority";
	public static final String	fullTypeInfo	= typeInfo.concat(" (5)");

	private int itsPriority = 0;

	public CLAS_RulePriority(TLV parent, int Priority) throws Exception {
		super(parent);
		setType(5);
		setNumber(Priority);
	}

	/**
	 * Both bounds are inclusive: 0 and 255 pass, while -1 and 256 raise InvalidNumberException
	 * carrying the 0 to 255 range.
	 */
	private void checkConstraints(int Priority) throws InvalidNumberException {
		if (Priority < 0) {
			throw new InvalidNumberException(this, 0, 255);
		}
		if (Priority > 255) {
			throw new InvalidNumberException(this, 0, 255);
		}
	}

	@Override
	public void setNumber(int Priority) throws InvalidNumberException, InvalidLengthException {
		// Validation comes first, so a rejected value leaves both the data bytes and itsPriority
		// at their previous values; the field is set only after setData succeeds.
		checkConstraints(Priority);
		setData(encodeInt1(Priority));
		itsPriority = Priority;
	}

	@Override
	public int getNumber() {
		return itsPriority;
	}

	@Override
	public String getShowValue() {
		return ""+itsPriority;
	}

	@Override
	public String getTypeInfo() {
		return typeInfo;
	}

	@Override
	public JPanel showGUI() {
		return new NumberPanel(this, "Rule Priority:");
	}

}
