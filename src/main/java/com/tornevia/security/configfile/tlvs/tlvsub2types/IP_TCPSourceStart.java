package com.tornevia.security.configfile.tlvs.tlvsub2types;

import com.tornevia.security.configfile.SubTLV;
import com.tornevia.security.configfile.TLV;
import com.tornevia.security.configfile.exceptions.InvalidLengthException;
import com.tornevia.security.configfile.exceptions.InvalidNumberException;
import com.tornevia.security.configfile.interfaces.INumberTlv;
import com.tornevia.security.configfile.panels.basic.NumberPanel;

import javax.swing.JPanel;

/**
 * Class IP_TCPSourceStart
 * 
 * (type 7)
 * */
public class IP_TCPSourceStart extends SubTLV implements INumberTlv {
	/**
	 * Label shown in the type list; fullTypeInfo appends the type number.
	 */
	public static final String typeInfo = "TCP/UDP Source Port Start";
	public static final String fullTypeInfo = IP_TCPSourceStart.typeInfo.concat(" (7)");
	/**
	 * Port last accepted by setNumber. getNumber and getShowValue read this field instead of
	 * decoding the stored bytes.
	 */
	private int itsPort = 0;
	
	/**
     * Constructor IP_TCPSourceStart  
     * @param parent The parent TLV of this subTLV
     * @param port the Source Port Start
     * @throws Exception
     */
	public IP_TCPSourceStart(TLV parent, int port) throws Exception {
		super(parent); 
		setType(7);
		
		setNumber(port);
	}
	
	/**
	 * Accepts 0 through 0xFFFF (65535), the range of the two-byte encoding. Both out-of-range
	 * cases report the same bounds.
	 */
	private void checkConstraints(int port) throws InvalidNumberException {
		if (port < 0) {
			throw new InvalidNumberException(this, 0, 0xFFFF);
		} else if (port > 0xFFFF) {
			throw new InvalidNumberException(this, 0, 0xFFFF);
		}
	}
		
	/**
     * Sets the Source Port Start number of this subTLV
     * @param port the Source Port Start
     * @throws InvalidNumberException
     * @throws InvalidLengthException
     */
	public void setNumber(int port) throws InvalidNumberException, InvalidLengthException {
		// The check runs first, so a rejected port leaves both the stored bytes and itsPort
		// unchanged.
		checkConstraints(port);
		setData(encodeInt2(port));
		itsPort = port;
	}
	
	/**
     * Gets the Source Port Start of this subTLV
     * @return number the Source Port Start
     */
	public int getNumber() {
		return itsPort;
	}

	/**
     * Gets the value of this subTLV
     * @return String with the Source Port Start of this subTLV
     */
	public String getShowValue() {
		return "" + itsPort;
	}
	
	/**
     * Gets a String describing the type of this subTLV
     * @see SubTLV#getTypeInfo()
     * @return String with the type info of this subTLV
     */
	@Override
	public String getTypeInfo() {
		return typeInfo;
	}
	
	@Override
	public JPanel showGUI() {
		return new NumberPanel(this, "TCP/UDP port start:");
	}
}
