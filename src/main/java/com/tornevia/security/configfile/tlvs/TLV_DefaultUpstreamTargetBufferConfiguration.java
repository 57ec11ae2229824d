/*
 * Holds the type 68 upstream target buffer setting as a number of milliseconds from 0 to 65535. It
 * is constructed from an int or decoded from value bytes, and edited through NumberPanel via
 * INumberTlv.
 */
package com.tornevia.security.configfile.tlvs;

import com.tornevia.security.configfile.TLV;
import com.tornevia.security.configfile.exceptions.InvalidLengthException;
import com.tornevia.security.configfile.exceptions.InvalidNumberException;
import com.tornevia.security.configfile.exceptions.UnsupportedTypeException;
import com.tornevia.security.configfile.interfaces.INumberTlv;
import com.tornevia.security.configfile.panels.basic.NumberPanel;

import javax.swing.JPanel;

public class TLV_DefaultUpstreamTargetBufferConfiguration extends TLV implements INumberTlv {
	private int itsBuffer=0; // ms
	public final static String    typeInfo = "Default Upstream Target Buffer Configuration";
	public final static String fullTypeInfo = typeInfo + " (68)";

	/**
	 * @param buffer (ms) value to be set 
	 * @throws InvalidLengthException
	 * @throws InvalidNumberException 
	 * @throws UnsupportedTypeException 
	 */
	public TLV_DefaultUpstreamTargetBufferConfiguration(int buffer) throws InvalidLengthException, UnsupportedTypeException, InvalidNumberException {
		setType(68);
		setNumber(buffer);
	}
	/**
	 * The bytes are decoded to an int, which then passes through the same range check as the int
	 * constructor.
	 */
	public TLV_DefaultUpstreamTargetBufferConfiguration(byte[] buffer) throws InvalidLengthException, UnsupportedTypeException, InvalidNumberException {
		setType(68);
		setNumber(getIntFromBytes(buffer));
	}
	
	/**
	 * Both bounds report the same 0 to 65535 range, so for example 70000 or -1 throws
	 * InvalidNumberException.
	 */
	private void checkConstraints(int buffer) throws InvalidNumberException {
		if (buffer<0) throw new InvalidNumberException(this,0,65535);
		if (buffer>65535) throw new InvalidNumberException(this,0,65535);
	}

	/**
	 * Validation comes first and the field is set last, so a rejected number or a failing setData
	 * leaves both the stored data and itsBuffer unchanged.
	 */
	public void setNumber(int buffer) throws InvalidNumberException, InvalidLengthException {
		checkConstraints(buffer);
		setData(encodeInt2(buffer));
		itsBuffer=buffer;
	}

	public int getNumber() {
		return itsBuffer;
	}

	public String getShowValue() {
		return (""+getNumber());
	}

	public String getTypeInfo() {
		return typeInfo;
	}


	public JPanel showGUI() {
		return new NumberPanel(this,"Buffer Config (ms):"); 
	}

}
