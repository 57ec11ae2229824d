/*
 * Represents the type 83 DTP Mode TLV as a one-byte value, 1 for slave and 2 for master. It is
 * exposed as an on/off switch through IOnOffTlv so that OnOffPanel can edit it, with enabled
 * meaning slave.
 */
package com.tornevia.security.configfile.tlvs;

import com.tornevia.security.configfile.TLV;
import com.tornevia.security.configfile.exceptions.InvalidLengthException;
import com.tornevia.security.configfile.exceptions.UnsupportedTypeException;
import com.tornevia.security.configfile.interfaces.IOnOffTlv;
import com.tornevia.security.configfile.panels.basic.OnOffPanel;

import javax.swing.JPanel;

public class TLV_DTPMode extends TLV implements IOnOffTlv {
	public final static String typeInfo = "DTP Mode Configuration";
	public final static String fullTypeInfo = typeInfo + " (83)";
	private boolean isSlave;
	
	/**
	 * 
	 * @param b
	 *            true = slave mode ; false = master mode 
	 * @throws InvalidLengthException
	 * @throws UnsupportedTypeException 
	 */
	public TLV_DTPMode(boolean b) throws InvalidLengthException, UnsupportedTypeException {
		super(83, new byte[] { (byte) (b ? 1 : 2) }); 
		isSlave=b;
	}

	public String getTypeInfo() {
		return typeInfo;
	}
	
	public boolean isEnabled() {
		return isSlave;
	}

	public String getShowValue() {
		return (isEnabled() ? "DTP Slave Mode" : "DTP Master Mode");
	}

	/**
	 * The flag and the encoded byte are updated together so that isEnabled and the data agree. The
	 * flag is set before setData, so it changes even if setData throws.
	 */
	public void setEnabled(boolean isEnabled) throws InvalidLengthException {
		isSlave = isEnabled;
		setData(new byte[] { (byte) (isSlave ? 1 : 2) });
	}

	public JPanel showGUI() {
		return new OnOffPanel(this, "DTP Slave Mode", "DTP Master Mode");
	}
}
