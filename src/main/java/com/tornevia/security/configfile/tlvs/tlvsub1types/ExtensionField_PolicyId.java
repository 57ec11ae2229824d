/*
 * Holds the CM load balancing policy ID, type 1, as an int plus its encoded bytes, and lets it be
 * edited through the INumberTlv interface and a NumberPanel. Unlike the group ID and priority
 * classes, it accepts any ITLV as its parent.
 */
package com.tornevia.security.configfile.tlvs.tlvsub1types;

import com.tornevia.security.configfile.ITLV;
import com.tornevia.security.configfile.SubTLV;
import com.tornevia.security.configfile.exceptions.InvalidLengthException;
import com.tornevia.security.configfile.exceptions.UnsupportedTypeException;
import com.tornevia.security.configfile.interfaces.INumberTlv;
import com.tornevia.security.configfile.panels.basic.NumberPanel;

import javax.swing.JPanel;

public class ExtensionField_PolicyId extends SubTLV implements INumberTlv {

	public final static String typeInfo = "CM Load Balancing Policy ID";
	public final static String fullTypeInfo = typeInfo + " (1)";
	
	/**
	 * Cached copy returned by getNumber and shown by getShowValue.
	 */
	private int itsID = 0;
	
	@Override
	public void setNumber(int id) throws InvalidLengthException {
		// Encoding comes first, so if setData throws InvalidLengthException the cached ID keeps
		// its old value.
		setData(encodeInt4(id));
		itsID = id;
	}
	@Override
	public int getNumber() { return itsID; }

	public ExtensionField_PolicyId (ITLV parent, int id) throws InvalidLengthException, UnsupportedTypeException {
		super(parent);
		setType(1);
		setNumber(id);
	} // ExtensionField_PolicyId.ExtensionField_PolicyId()
	
	public String getShowValue() {
		return "" + getNumber();
	}
	
	public String getTypeInfo() { return typeInfo; }

	public JPanel showGUI() {
		return new NumberPanel(this,"CM Load Balancing Policy ID:");
	}
		

} // end of class ExtensionField_PolicyId
