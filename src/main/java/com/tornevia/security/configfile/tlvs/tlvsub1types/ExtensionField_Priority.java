/*
 * Holds the CM load balancing priority, type 2, as an int cached beside its encoded bytes.
 * setNumber updates both, getShowValue prints the cached int, and showGUI returns a NumberPanel
 * for it.
 */
package com.tornevia.security.configfile.tlvs.tlvsub1types;

import com.tornevia.security.configfile.SubTLV;
import com.tornevia.security.configfile.TLV;
import com.tornevia.security.configfile.exceptions.InvalidLengthException;
import com.tornevia.security.configfile.exceptions.UnsupportedTypeException;
import com.tornevia.security.configfile.interfaces.INumberTlv;
import com.tornevia.security.configfile.panels.basic.NumberPanel;

import javax.swing.JPanel;

public class ExtensionField_Priority extends SubTLV implements INumberTlv {

	public final static String typeInfo = "CM Load Balancing Priority";
	/**
	 * The code in parentheses must match setType(2) below.
	 */
	public final static String fullTypeInfo = typeInfo + " (2)";

	/**
	 * getNumber returns this value without decoding the data.
	 */
	private int itsPriority = 0;
	
	@Override
	public void setNumber(int id) throws InvalidLengthException {
		// Bytes first, field second: a failed setData leaves itsPriority as it was.
		setData(encodeInt4(id));
		itsPriority = id;
	}
	
	@Override
	public int getNumber() { return itsPriority; }

	public ExtensionField_Priority (TLV parent, int id) throws InvalidLengthException, UnsupportedTypeException {
		super(parent);
		setType(2);
		setNumber(id);
	} // ExtensionField_Priority.ExtensionField_Priority()
	
	public String getShowValue() {
		return "" + getNumber();
	}
	
	public String getTypeInfo() { return typeInfo; }

	public JPanel showGUI() {
		return new NumberPanel(this,"CM Load Balancing Priority:");
	}

} // end of class ExtensionField_Priority
