/*
 * Stores a classifier on/off flag as a sub-entry of type 6. Its data is one byte, 1 for on and 0
 * for off, and the same state is kept in a boolean that the getters read. Each change calls
 * setData before it updates the boolean. The on/off panel is given this object.
 */
package com.tornevia.security.configfile.tlvs.tlvsub1types;

import com.tornevia.security.configfile.SubTLV;
import com.tornevia.security.configfile.TLV;
import com.tornevia.security.configfile.exceptions.InvalidLengthException;
import com.tornevia.security.configfile.exceptions.UnsupportedTypeException;
import com.tornevia.security.configfile.interfaces.IOnOffTlv;
import com.tornevia.security.configfile.panels.basic.OnOffPanel;

import javax.swing.JPanel;

public class CLAS_ClassifierActivationState extends SubTLV implements IOnOffTlv{
	public static final String typeInfo = "Classifier Activation State";
	public static final String fullTypeInfo = typeInfo + " (6)";
	private boolean active;
	
	/**
	 * The byte is written before the field, so if setData throws, active is never assigned.
	 */
	public CLAS_ClassifierActivationState(TLV  parent, boolean act) throws InvalidLengthException, UnsupportedTypeException{
		super(parent);	
		setType(6);
		setData(new byte[]{(byte) (act?1:0)});
		active = act;
	}
	
	/**
	 * Same order as the constructor: when setData throws InvalidLengthException, active keeps its
	 * previous value.
	 */
	public void setEnabled(boolean act) throws InvalidLengthException {
		setData(new byte[]{(byte) (act?1:0)});
		active = act;
	}
	
	public boolean isEnabled(){
		return active;
	}

	/**
	 * Returns the same 1 or 0 that is encoded into the data byte.
	 */
	public int getIntValue(){
		return active?1:0;
	}

	public String getShowValue() {
		return active ? "on" : "off";
	}
	
	public String getTypeInfo() {
		return typeInfo;
	}
	
	public JPanel showGUI() {
		return new OnOffPanel(this);
	}
}
