package com.tornevia.security.configfile.tlvs;

import com.tornevia.security.configfile.TLV;
import com.tornevia.security.configfile.exceptions.InvalidLengthException;
import com.tornevia.security.configfile.exceptions.UnsupportedTypeException;
import com.tornevia.security.configfile.panels.MulticastMacAddressPanel;
import com.tornevia.security.tools.Plaintext2Binary;

import javax.swing.JPanel;

/**
 * 
 * filename : TLV_MulticastMacAddress.java$ <br><br>
 *
 * Contains a TLV of type 42.<br>
 * This field kind contains data in the form of a Multicast MAC address<br>
 */
public class TLV_MulticastMacAddress extends TLV {

	public static final String  typeInfo     = "Multicast MAC Address";
	public static final String  fullTypeInfo = typeInfo.concat(" (42)");

	private       String 		itsMac = null;

	/**
	 * Constructor for TLV_MulticastMacAddress.
	 * 
	 * @param  s 		MAC address as a hexadecimal string.
	 *
	 * @throws InvalidLengthException         TLV length does not meet constraints.
	 * @throws UnsupportedTypeException       If this TLV does not support type.
	 */
	public TLV_MulticastMacAddress(String s) throws InvalidLengthException, UnsupportedTypeException {
		super();
		// Unlike setMac, the constructor does no 12-character check; s is stored as given.
		itsMac = s;
		setType(42);
		setData(new Plaintext2Binary(s).getBytes());
	}

	/**
	 * Sets this Multicast Mac. <br>
	 * Updates TLV length and value.<br>
	 */
	public void setMac(String s) throws Exception {
		// Only the character count is checked: "01005E000001" passes with 12 characters, while
		// "01:00:5E:00:00:01" is rejected with 17.
		if(s.length() != 12){
			throw new Exception("Multicast Mac must be 6 bytes long (12 chars), got " + s.length());
		}
		// The data is set before itsMac, so if setData throws, getMac still returns the old value.
		setData(new Plaintext2Binary(s).getBytes());
		itsMac = s;
	}

	public String getMac() {
		return itsMac;
	}


	/*
	 * (non-Javadoc)
	 * @see com.tornevia.security.configfile.interfaces.ITlvTypeId#getTypeInfo()
	 */
	@Override
	public String getTypeInfo() {
		return typeInfo;
	}


	/*
	 * (non-Javadoc)
	 * @see com.tornevia.security.configfile.interfaces.ITlvTypeId#getShowValue()
	 */
	@Override
	public String getShowValue() {
		// Shows the string as it was given, not re-formatted from the data.
		return itsMac;
	}

	/*
	 * (non-Javadoc)
	 * @see com.tornevia.security.configfile.interfaces.ITlvGUI#showGUI()
	 */
	@Override
	public JPanel showGUI() {
		return new MulticastMacAddressPanel(this);
	}
}
