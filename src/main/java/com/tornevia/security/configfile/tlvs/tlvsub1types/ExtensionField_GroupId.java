/*
 * Holds the CM load balancing group ID, type 3, as a number kept both as an int and as its encoded
 * bytes, and offers a NumberPanel for editing it through the INumberTlv interface.
 */
package com.tornevia.security.configfile.tlvs.tlvsub1types;

import com.tornevia.security.configfile.SubTLV;
import com.tornevia.security.configfile.TLV;
import com.tornevia.security.configfile.exceptions.InvalidLengthException;
import com.tornevia.security.configfile.exceptions.UnsupportedTypeException;
import com.tornevia.security.configfile.interfaces.INumberTlv;
import com.tornevia.security.configfile.panels.basic.NumberPanel;

import javax.swing.JPanel;

public class ExtensionField_GroupId extends SubTLV implements INumberTlv {

	public final static String typeInfo = "CM Load Balancing Group ID";
	public final static String fullTypeInfo = typeInfo + " (3)";

	/**
	 * Cached copy of the last accepted ID; getNumber returns it instead of decoding the data.
	 */
	private int itsID = 0;
	
	@Override
	public void setNumber(int id) throws InvalidLengthException {
		// The bytes are set before the field, so a rejected length leaves the old ID in place.
		setData(encodeInt4(id));
		itsID = id;
	}	
	@Override
	public int getNumber() { return itsID; }

	public ExtensionField_GroupId (TLV parent, int id) throws InvalidLengthException, UnsupportedTypeException {
		super(parent);
		setType(3);
		setNumber(id);
	} // ExtensionField_GroupId.ExtensionField_GroupId()

	public String getShowValue() {
		return "" + getNumber();
	}
	
	public String getTypeInfo() { return typeInfo; }

	public JPanel showGUI() {
		return new NumberPanel(this,"CM Load Balancing Group ID:");
	}
	

} // end of class ExtensionField_GroupId
