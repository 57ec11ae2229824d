package com.tornevia.security.configfile.tlvs.tlvsub1types;

import com.tornevia.security.configfile.SubTLV;
import com.tornevia.security.configfile.TLV;
import com.tornevia.security.configfile.exceptions.InvalidLengthException;
import com.tornevia.security.configfile.exceptions.UnsupportedTypeException;
import com.tornevia.security.configfile.panels.sub1panels.V3NOT_IPAddressPanel;

import java.net.InetAddress;

import javax.swing.JPanel;

/**
 * <p>
 * Title: IP Address of trap receiver
 * </p>
 * 
 * <p>
 * Description:
 * </p>
 */
public class V3NOT_IPAddress extends SubTLV {
	/**
	 * Type info
	 */
	public static final String typeInfo = "IP Address of trap receiver";
	/**
	 * Full type info
	 */
	public static final String fullTypeInfo = typeInfo + " (1)";
	/**
	 * The constructor fills this through setAddress. It stays in step with the encoded data, so
	 * getAddress and getShowValue never parse bytes.
	 */
	private InetAddress itsAddress = null;

	/**
	 * @param parent
	 * @param adres address to be filled in
	 * @throws InvalidLengthException length is incorrect
	 * @throws UnsupportedTypeException type is not supported
	 */
	public V3NOT_IPAddress(TLV parent, InetAddress adres) throws InvalidLengthException, UnsupportedTypeException {
		super(parent);
		setType(1);
		setAddress(adres);
	}

	/**
	 * set the IP address
	 * 
	 * @param adres address to be filled in
	 * @throws InvalidLengthException length is incorrect
	 */
	public void setAddress(InetAddress adres) throws InvalidLengthException {
		// The data is set before the field, so if setData throws, getAddress keeps the previous
		// address. A null address throws NullPointerException here, before anything changes.
		setData(adres.getAddress());
		itsAddress = adres;
	}

	/**
	 * @return the IP address
	 */
	public InetAddress getAddress() {
		return itsAddress;
	}

	/**
	 * @see com.tornevia.security.configfile.AbstractTLV#getShowValue()
	 */
	@Override
	public String getShowValue() {
		return itsAddress.getHostAddress();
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
		return new V3NOT_IPAddressPanel(this);
	}

}
