package com.tornevia.security.configfile.tlvs.tlvsub1types;

import com.tornevia.security.configfile.SubTLV;
import com.tornevia.security.configfile.TLV;
import com.tornevia.security.configfile.exceptions.InvalidLengthException;
import com.tornevia.security.configfile.exceptions.InvalidNumberException;
import com.tornevia.security.configfile.interfaces.INumberTlv;
import com.tornevia.security.configfile.panels.basic.NumberPanel;

import javax.swing.JPanel;

/**
 * <p>
 * Title: Timeout for sending inform
 * </p>
 * 
 * <p>
 * Description: Represents the timeout for sending an SNMPv3 inform to this trap receiver.
 * </p>
 */
public class V3NOT_Timeout extends SubTLV implements INumberTlv {
	/**
	 * Type info
	 */
	public static final String typeInfo = "Timeout for sending inform";
	/**
	 * Full type info
	 */
	public static final String fullTypeInfo = typeInfo + " (4)";
	/**
	 * Milliseconds, per the constructor parameter and the panel label.
	 */
	private int itsTimeout = 0;

	/**
	 * 
	 * @param parent
	 * @param time Time in milliseconds
	 * @throws Exception if length is wrong
	 */
	public V3NOT_Timeout(TLV parent, int time) throws Exception {
		super(parent);
		setType(4);
		setNumber(time);
	}

	/**
	 * Accepts 0 to 65535 inclusive, the range of an unsigned 16-bit number. Zero is allowed here,
	 * unlike the UDP port.
	 */
	private void checkConstraints(int timeout) throws InvalidNumberException {
		if (timeout < 0) {
			throw new InvalidNumberException(this, 0, 65535);
		}

		if (timeout > 65535) {
			throw new InvalidNumberException(this, 0, 65535);
		}
	}

	/**
	 * Sets the number
	 * 
	 * @see com.tornevia.security.configfile.interfaces.INumberTlv#setNumber(int)
	 */
	public void setNumber(int time) throws InvalidNumberException, InvalidLengthException {
		checkConstraints(time);
		// Validation runs first, so a rejected timeout leaves the data and itsTimeout as they
		// were.
		setData(encodeInt2(time));
		itsTimeout = time;
	}

	/**
	 * Returns the number
	 * 
	 * @see com.tornevia.security.configfile.interfaces.INumberTlv#getNumber()
	 */
	public int getNumber() {
		return itsTimeout;
	}

	/**
	 * @see com.tornevia.security.configfile.AbstractTLV#getShowValue()
	 */
	@Override
	public String getShowValue() {
		return "" + itsTimeout;
	}

	/**
	 * Return the value of 'typeInfo'
	 */
	public String getTypeInfo() {
		return typeInfo;
	}

	/**
	 * @see com.tornevia.security.configfile.AbstractTLV#showGUI()
	 */
	@Override
	public JPanel showGUI() {
		return new NumberPanel(this, "Timeout (in ms):");
	}
}
