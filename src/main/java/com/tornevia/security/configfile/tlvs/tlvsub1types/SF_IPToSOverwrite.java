package com.tornevia.security.configfile.tlvs.tlvsub1types;

import com.tornevia.security.configfile.SubTLV;
import com.tornevia.security.configfile.TLV;
import com.tornevia.security.configfile.exceptions.InvalidLengthException;
import com.tornevia.security.configfile.panels.sub1panels.SF_IPToSOverwritePanel;
import com.tornevia.security.tools.Binary2Plaintext;

import javax.swing.JPanel;

/**
 * Sub-TLV type 23, two bytes: the and-mask followed by the or-mask applied to the IP ToS byte.
 */
public class SF_IPToSOverwrite extends SubTLV {
	public static final String typeInfo = "IP Type of Service Overwrite";
	public static final String fullTypeInfo = typeInfo.concat(" (23)");

	/**
	 * The defaults leave the ToS byte as it is: and-mask -1 (0xFF) and or-mask 0.
	 */
	private byte itsAndMask = -1;
	private byte itsOrMask = 0;

	/**
	 * @param parent The parent TLV of this subTLV
	 * @param andMask the and-mask
	 * @param orMask the or-mask
	 * @throws Exception
	 */
	public SF_IPToSOverwrite(TLV parent, byte andMask, byte orMask) throws Exception {
		super(parent);
		setType(23);

		// The value is always two bytes in the order and-mask, or-mask. Both setters rebuild it
		// in this same order.
		setData(new byte[] {andMask, orMask});
		// The fields are assigned only after setData returns. If setData throws, they keep their
		// defaults.
		itsAndMask = andMask;
		itsOrMask = orMask;
	}

	/**
	 * Sets the and-mask
	 * @param andMask the and-mask
	 * @throws InvalidLengthException
	 */
	public void setAnd(byte andMask) throws InvalidLengthException {
		setData(new byte[] {andMask, itsOrMask});
		itsAndMask = andMask;
	}

	/**
	 * Sets the or-mask
	 * @param orMask the or-mask
	 * @throws InvalidLengthException
	 */
	public void setOr(byte orMask) throws InvalidLengthException {
		setData(new byte[] {itsAndMask, orMask});
		itsOrMask = orMask;
	}

	public byte getAndMask() {
		return itsAndMask;
	}

	public byte getOrMask() {
		return itsOrMask;
	}

	/**
	 * Gives for example "and-mask 0xFF or-mask 0x00". The "andormask" reader takes the two hex
	 * digits at offsets 11 and 24 of this text, so the labels and spacing must not change.
	 */
	public String getShowValue() {
		Binary2Plaintext b2p = new Binary2Plaintext(new byte[] {itsAndMask});
		Binary2Plaintext b2p2 = new Binary2Plaintext(new byte[] {itsOrMask});
		return "and-mask " + "0x" + b2p.getHexRepresentation() + " or-mask " + "0x" + b2p2.getHexRepresentation();
	}

	@Override
	public String getTypeInfo() {
		return typeInfo;
	}

	@Override
	public JPanel showGUI() {
		return new SF_IPToSOverwritePanel(this);
	}
}
