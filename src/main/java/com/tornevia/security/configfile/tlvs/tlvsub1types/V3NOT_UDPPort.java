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
 * Title: UDP Port number of trap receiver
 * </p>
 * 
 * <p>
 * Description: Represents the UDP port of a trap receiver.
 * </p>
 */
public class V3NOT_UDPPort extends SubTLV implements INumberTlv {
	/**
	 * Type info
	 */
	public static final String typeInfo = "UDP Port number of trap receiver";
	/**
	 * Full type info
	 */
	public static final String fullTypeInfo = typeInfo + " (2)";
	private int itsPort = 0;

	/**
	 * UDPPort
	 * 
	 * @param parent
	 * @param port UDP Port
	 * @throws Exception if length is wrong
	 */
	public V3NOT_UDPPort(TLV parent, int port) throws Exception {
		super(parent);
		setType(2);
		setNumber(port);
	}

	/**
	 * Accepts 1 to 65535. Port 0 is rejected, unlike the zero lower bound of Timeout and Retries.
	 */
	private void checkConstraints(int port) throws InvalidNumberException {
		if (port < 1) {
			throw new InvalidNumberException(this, 1, 65535);
		}

		if (port > 65535) {
			throw new InvalidNumberException(this, 1, 65535);
		}
	}

	/**
	 * @see com.tornevia.security.configfile.interfaces.INumberTlv#setNumber(int)
	 */
	public void setNumber(int port) throws InvalidNumberException, InvalidLengthException {
		checkConstraints(port);
		// Checked before encoding, so a bad port leaves the data and itsPort unchanged.
		setData(encodeInt2(port));
		itsPort = port;
	}

	/**
	 * @see com.tornevia.security.configfile.interfaces.INumberTlv#getNumber()
	 */
	public int getNumber() {
		return itsPort;
	}

	/**
	 * @see com.tornevia.security.configfile.AbstractTLV#getShowValue()
	 */
	@Override
	public String getShowValue() {
		return "" + itsPort;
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
		return new NumberPanel(this, "UDP Port:");
	}

}
