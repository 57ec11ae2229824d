/*
 * Holds the upstream channel ID as a type-2 number TLV. setNumber checks that the channel lies in
 * 1..255, encodes it as the TLV data with encodeInt1 and caches it in itsID. getNumber and
 * getShowValue read back that cached value, and showGUI edits it through a NumberPanel.
 */
package com.tornevia.security.configfile.tlvs;

import com.tornevia.security.configfile.TLV;
import com.tornevia.security.configfile.exceptions.InvalidLengthException;
import com.tornevia.security.configfile.exceptions.InvalidNumberException;
import com.tornevia.security.configfile.exceptions.UnsupportedTypeException;
import com.tornevia.security.configfile.interfaces.INumberTlv;

import javax.swing.JPanel;

@SuppressWarnings("unchecked")
public class TLV_UpstreamChannelID extends TLV implements INumberTlv {

	/**
	 * Mirrors the encoded data. It is written only after the check and the encoding both succeed,
	 * so a rejected value keeps the previous ID.
	 */
	private int itsID = 0;

	public static final String typeInfo = "Upstream Channel ID Configuration";
	public static final String fullTypeInfo = typeInfo.concat(" (2)");

	public TLV_UpstreamChannelID(int channel) throws InvalidLengthException, UnsupportedTypeException,
			InvalidNumberException {
		setType(2);
		setNumber(channel);
	}

	/**
	 * Both bounds raise the same exception carrying the range 1 to 255: 0 and 256 are rejected,
	 * while 1 and 255 pass.
	 */
	private void checkConstraints(int channel) throws InvalidNumberException {
		if (channel < 1)
			throw new InvalidNumberException(this, 1, 255);
		if (channel > 255)
			throw new InvalidNumberException(this, 1, 255);
	}

	@Override
	public void setNumber(int channel) throws InvalidNumberException, InvalidLengthException {
		checkConstraints(channel);
		// Encoding before the assignment means that if setData throws, itsID still matches the
		// data already stored.
		setData(encodeInt1(channel));
		itsID = channel;
	}

	@Override
	public int getNumber() {
		return (itsID);
	}

	@Override
	public String getShowValue() {
		return ("" + this.getNumber());
	}

	@Override
	public String getTypeInfo() {
		return (typeInfo);
	}

	@Override
	public JPanel showGUI() {
		return new com.tornevia.security.configfile.panels.basic.NumberPanel(this, "Upstream Channel ID:");
	}

}
