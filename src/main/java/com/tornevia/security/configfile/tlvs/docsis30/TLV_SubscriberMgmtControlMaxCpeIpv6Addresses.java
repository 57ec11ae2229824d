/*
 * Holds type 63, a two-byte unsigned count limited to 0..1023 unless cheatMode is set. Both
 * constructors go through initialize, which checks the count, sets the type and stores the encoded
 * bytes. setNumber reuses the same check and encoding. The getters decode the stored value with
 * getIntFromBytes, and NumberPanel edits it through the INumberTlv methods.
 */
package com.tornevia.security.configfile.tlvs.docsis30;

import com.tornevia.security.configfile.TLV;
import com.tornevia.security.configfile.exceptions.InvalidLengthException;
import com.tornevia.security.configfile.exceptions.InvalidNumberException;
import com.tornevia.security.configfile.exceptions.UnsupportedTypeException;
import com.tornevia.security.configfile.interfaces.INumberTlv;
import com.tornevia.security.configfile.panels.basic.NumberPanel;

import javax.swing.JPanel;

public class TLV_SubscriberMgmtControlMaxCpeIpv6Addresses extends TLV implements INumberTlv {

	private static final int minValue = 0;
	private static final int maxValue = 1023;
	/**
	 * Wire size of the value; the byte[] constructor rejects any other length.
	 */
	private static final int nofBytes = 2;

	public static final String typeInfo = "Subscriber Mgmt Control Max CPE IPv6 Addresses";
	public static final String fullTypeInfo = typeInfo.concat(" (63)");

	/**
	 * The check runs before setType and setData, so an out-of-range count throws before anything
	 * is stored.
	 */
	private void initialize(int maxCpe)
			throws InvalidNumberException, UnsupportedTypeException, InvalidLengthException {
		checkConstraints(maxCpe);
		setType(63);
		setData(encode(maxCpe));
	}

	public TLV_SubscriberMgmtControlMaxCpeIpv6Addresses(int maxCpe)
			throws InvalidLengthException, InvalidNumberException, UnsupportedTypeException {
		initialize(maxCpe);
	}

	public TLV_SubscriberMgmtControlMaxCpeIpv6Addresses(byte[] value) throws Exception {
		if (value.length != nofBytes)
			throw new InvalidLengthException(typeInfo);

		// The two bytes are decoded and then checked and encoded again, so a decoded value above
		// 1023 is rejected as well.
		byte[] cpe = new byte[2];
		cpe[0] = value[0];
		cpe[1] = value[1];

		int maxCpe = getIntFromBytes(cpe);

		initialize(maxCpe);
	}

	public String getShowValue() {
		return Integer.toString(getIntFromBytes(getValue()));
	}

	private void checkConstraints(int maxCPE) throws InvalidNumberException {
		// With cheatMode set, any int goes straight to encode without a range check.
		if (cheatMode)
			return;

		if (maxCPE < minValue || maxCPE > maxValue)
			throw new InvalidNumberException(this, minValue, maxValue);
	}

	private byte[] encode(int i) {
		byte[] result = new byte[nofBytes];
		// Big-endian split: 1023 gives 1023 / 256 = 3 and 1023 % 256 = 255 (stored as byte -1),
		// that is 0x03 0xFF.
		result[0] = (byte) (i / 256);
		result[1] = (byte) (i % 256);

		return result;
	}

	public String getTypeInfo() {
		return typeInfo;
	}

	public JPanel showGUI() {
		return new NumberPanel(this, "Number of IPv6 prefixes:");
	}

	@Override
	public int getNumber() {
		return getIntFromBytes(getValue());
	}

	@Override
	public void setNumber(int number) throws InvalidNumberException, InvalidLengthException {
		checkConstraints(number);
		setData(encode(number));
	}
}
