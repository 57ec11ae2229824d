package com.tornevia.security.configfile.tlvs.tlvsub1types;

import com.tornevia.security.configfile.SubTLV;
import com.tornevia.security.configfile.TLV;
import com.tornevia.security.configfile.interfaces.IStringTlv;
import com.tornevia.security.configfile.panels.basic.StringPanel;

import javax.swing.JPanel;

/**
 * <p>
 * Title: <b> Security Name for SNMP v3 Notification </b>
 * </p>
 * 
 * <p>
 * Description: Represents the SNMPv3 Security Name used for the packets to this trap receiver.
 * </p>
 */
public class V3NOT_SecurityName extends SubTLV implements IStringTlv {
	/**
	 * Type info
	 */
	public static final String typeInfo = "Security Name for SNMP v3 Notification";
	/**
	 * Full type info
	 */
	public static final String fullTypeInfo = typeInfo + " (7)";
	/**
	 * Empty only until the constructor's setStringValue succeeds.
	 */
	private String itsName = "";

	/**
	 * @param parent
	 * @param secname security name
	 * @throws Exception if length is wrong
	 */
	public V3NOT_SecurityName(TLV parent, String secname) throws Exception {
		super(parent);
		setType(7);
		setStringValue(secname);
	}

	/**
	 * Length is counted in Java chars, 2 to 16 inclusive: "a" fails and a 16-char name passes. A
	 * null name throws NullPointerException here.
	 */
	private void checkConstraints(String s) throws Exception {
		if (s.length() < 2) {
			throw new Exception("Security Name length must be between 2 and 16 characters.");
		}
		if (s.length() > 16) {
			throw new Exception("Security Name length must be between 2 and 16 characters.");
		}
	}

	/**
	 * Returns the name
	 * 
	 * @see com.tornevia.security.configfile.AbstractTLV#getShowValue()
	 */
	@Override
	public String getShowValue() {
		return itsName;
	}

	/**
	 * @see com.tornevia.security.configfile.interfaces.IStringTlv#setStringValue(java.lang.String)
	 */
	public void setStringValue(String name) throws Exception {
		checkConstraints(name);
		// getBytes() uses the platform default charset. For non-ASCII names the encoded length can
		// exceed the char count checked above.
		setData(name.getBytes());
		itsName = name;
	}

	/**
	 * @see com.tornevia.security.configfile.interfaces.IStringTlv#getStringValue()
	 */
	public String getStringValue() {
		return itsName;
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
		return new StringPanel(this, "Security Name:");
	}

}
