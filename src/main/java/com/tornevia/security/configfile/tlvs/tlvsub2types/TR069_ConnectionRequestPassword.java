package com.tornevia.security.configfile.tlvs.tlvsub2types;

import com.tornevia.security.configfile.SubTLV;
import com.tornevia.security.configfile.TLV;
import com.tornevia.security.configfile.interfaces.IStringTlv;
import com.tornevia.security.configfile.panels.basic.StringPanel;

import javax.swing.JPanel;

public class TR069_ConnectionRequestPassword extends SubTLV implements IStringTlv {

	public static final String typeInfo     = "ConnectionRequestPassword";
	/**
	 * Keep the (6) in step with setType(6) in the constructor.
	 */
	public static final String fullTypeInfo = "ConnectionRequestPassword" + " (6)";
	
	private String itsPassword;

	/**
	 * Internal helper constructor
	 * @param parent The parent TLV where this object is added under
	 * @param url the connection request password
	 * @throws Exception any error
	 */
	public TR069_ConnectionRequestPassword(TLV parent, String url) throws Exception {
		super(parent);
		setType(6);
		setStringValue(url);
	}
 
	/**
	 * @return The value of this tlv to show within the component tree.
	 */
	public String getShowValue() {
		return getStringValue();
	}


	/**
	 * @return The textual representation of the tlv type of this tlv.
	 */
	public String getTypeInfo() {
		return typeInfo;
	}

	/**
	 * @return The JPanel to show when this tlv is selected in the component tree of the gui.
	 */
	public JPanel showGUI() {
		return new StringPanel(this, "ConnectionRequestPassword:");
	}

	
	public String getStringValue() {
		return itsPassword;
	}
	
	/**
	 * Encoded with the platform default charset. Null input throws NullPointerException and leaves
	 * itsPassword as it was, since the field is set only after setData.
	 */
	public void setStringValue(String t) throws Exception {
		setData(t.getBytes());
		itsPassword = t;
	}
}
