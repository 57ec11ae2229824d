/*
 * Holds the type 16 request/transmission policy sub-TLV as eleven boolean flags, packed into a
 * four-byte value. The setters and getters number the flags zero to ten. The constructor and every
 * setter rebuild the whole value from all eleven fields via encodeCurrentVals, so the stored data
 * keeps matching the fields. getShowValue renders the same encoding as hex, and
 * SF_RequestTransmissionPolicyPanel edits the flags one by one.
 */
package com.tornevia.security.configfile.tlvs.tlvsub1types;

import com.tornevia.security.configfile.SubTLV;
import com.tornevia.security.configfile.TLV;
import com.tornevia.security.configfile.exceptions.InvalidLengthException;
import com.tornevia.security.configfile.panels.sub1panels.SF_RequestTransmissionPolicyPanel;
import com.tornevia.security.tools.Binary2Plaintext;

import javax.swing.JPanel;

public class SF_RequestTransmissionPolicy extends SubTLV {
	// TLV information
	public static final String typeInfo = "Request/Transmission Policy";
	public static final String fullTypeInfo = typeInfo.concat(" (16)");

	/**
	 * Each field backs the bit whose number matches its accessor's name: allCM is bit 0 and
	 * contention is bit 10.
	 */
	private boolean allCM = false;
	private boolean prioReq = false;
	private boolean RDforR = false;
	private boolean RDforD = false;
	private boolean piggy = false;
	private boolean concat = false;
	private boolean frag = false;
	private boolean suppress = false;
	private boolean dropdontfit = false;
	private boolean segment = false;
	private boolean contention = false;

	/**
	 * Parameters come in bit order, zero first. The value is encoded once, after all fields are
	 * assigned, so no partial state is ever written.
	 */
	public SF_RequestTransmissionPolicy(TLV parent, boolean zero, boolean one, boolean two, boolean three, boolean four,
			boolean five, boolean six, boolean seven, boolean eigth, boolean nine, boolean ten) throws Exception {

		super(parent);
		setType(16);
		allCM = zero;
		prioReq = one;
		RDforR = two;
		RDforD = three;
		piggy = four;
		concat = five;
		frag = six;
		suppress = seven;
		dropdontfit = eigth;
		segment = nine;
		contention = ten;
		setData(encodeCurrentVals());

	}

	public void setZero(boolean zero) throws InvalidLengthException {
		allCM = zero;
		setData(encodeCurrentVals());
	}

	public void setOne(boolean one) throws InvalidLengthException {
		prioReq = one;
		setData(encodeCurrentVals());
	}

	public void setTwo(boolean two) throws InvalidLengthException {
		RDforR = two;
		setData(encodeCurrentVals());
	}

	public void setThree(boolean three) throws InvalidLengthException {
		RDforD = three;
		setData(encodeCurrentVals());
	}

	public void setFour(boolean four) throws InvalidLengthException {
		piggy = four;
		setData(encodeCurrentVals());
	}

	public void setFive(boolean five) throws InvalidLengthException {
		concat = five;
		setData(encodeCurrentVals());
	}

	public void setSix(boolean six) throws InvalidLengthException {
		frag = six;
		setData(encodeCurrentVals());
	}

	public void setSeven(boolean seven) throws InvalidLengthException {
		suppress = seven;
		setData(encodeCurrentVals());
	}

	public void setEigth(boolean eigth) throws InvalidLengthException {
		dropdontfit = eigth;
		setData(encodeCurrentVals());
	}

	public void setNine(boolean nine) throws InvalidLengthException {
		segment = nine;
		setData(encodeCurrentVals());
	}

	public void setTen(boolean ten) throws InvalidLengthException {
		contention = ten;
		setData(encodeCurrentVals());
	}

	/**
	 * This is the single place that feeds the current fields to encode in bit order, so a new flag
	 * has to be added both here and in encode.
	 */
	private byte[] encodeCurrentVals() {
		return encode(allCM, prioReq, RDforR, RDforD, piggy, concat, frag, suppress, dropdontfit, segment, contention);
	}

	public boolean getZero() {
		return allCM;
	}

	public boolean getOne() {
		return prioReq;
	}

	public boolean getTwo() {
		return RDforR;
	}

	public boolean getThree() {
		return RDforD;
	}

	public boolean getFour() {
		return piggy;
	}

	public boolean getFive() {
		return concat;
	}

	public boolean getSix() {
		return frag;
	}

	public boolean getSeven() {
		return suppress;
	}

	public boolean getEigth() {
		return dropdontfit;
	}

	public boolean getNine() {
		return segment;
	}

	public boolean getTen() {
		return contention;
	}

	/**
	 * Re-encodes from the getters instead of reading the stored data. This gives the same bytes
	 * because every setter keeps the two in step.
	 */
	public String getShowValue() {
		return new Binary2Plaintext(encode(getZero(), getOne(), getTwo(), getThree(), getFour(), getFive(), getSix(),
				getSeven(), getEigth(), getNine(), getTen())).getHexRepresentation();
	}

	/**
	 * Builds an integer by shifting in ten first and zero last, so zero lands in bit 0 and ten in
	 * bit 10. For example, zero and two set give binary 101, which is 5.
	 */
	public byte[] encode(boolean zero, boolean one, boolean two, boolean three, boolean four, boolean five, boolean six,
			boolean seven, boolean eigth, boolean nine, boolean ten) {
		byte[] result = new byte[4];
		int i = (ten) ? 1 : 0;
		// bit REVERSED CONVENTION!
		i = i * 2;
		i += (nine) ? 1 : 0;
		i = i * 2;
		i += (eigth) ? 1 : 0;
		i = i * 2;
		i += (seven) ? 1 : 0;
		i = i * 2;
		i += (six) ? 1 : 0;
		i = i * 2;
		i += (five) ? 1 : 0;
		i = i * 2;
		i += (four) ? 1 : 0;
		i = i * 2;
		i += (three) ? 1 : 0;
		i = i * 2;
		i += (two) ? 1 : 0;
		i = i * 2;
		i += (one) ? 1 : 0;
		i = i * 2;
		i += (zero) ? 1 : 0;

		// Writes the integer big-endian, with the least significant byte in result[3]. At most 11
		// bits are used (maximum 2047), so result[0] and result[1] are always 0. Ten alone, 1024,
		// gives {0, 0, 4, 0}.
		result[3] = (byte) (i % 256);
		i = i / 256;
		result[2] = (byte) (i % 256);
		i = i / 256;
		result[1] = (byte) (i % 256);
		i = i / 256;
		result[0] = (byte) (i % 256);

		return result;
	}

	public String getTypeInfo() {
		return SF_RequestTransmissionPolicy.typeInfo;
	}

	public JPanel showGUI() {
		return new SF_RequestTransmissionPolicyPanel(this);
	}

}
