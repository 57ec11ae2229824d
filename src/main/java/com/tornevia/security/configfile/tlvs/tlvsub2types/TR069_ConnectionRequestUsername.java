package com.tornevia.security.configfile.tlvs.tlvsub2types;

import com.tornevia.security.configfile.SubTLV;
import com.tornevia.security.configfile.TLV;
import com.tornevia.security.configfile.interfaces.IStringTlv;
import com.tornevia.security.configfile.panels.basic.StringPanel;

import javax.swing.JPanel;

public class TR069_ConnectionRequestUsername extends SubTLV implements IStringTlv {

	public static final String typeInfo     = "ConnectionRequestUsername";
	/**
	 * Keep the (5) in step with setType(5) in the constructor.
	 */
	public static final String fullTypeInfo = "ConnectionRequestUsername" + " (5)";
	
	private String itsUsername;

	/**
	 * Internal helper constructor
	 * @param parent The parent TLV where this object is added under
	 * @param url the connection request username
	 * @throws Exception any error
	 */	
	public TR069_ConnectionRequestUsername(TLV parent, String url) throws Exception {
		super(parent);
		setType(5);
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
		return new StringPanel(this, "ConnectionRequestUsername:");
	}

	public String getStringValue() {
		return itsUsername;
	}
	
	/**
	 * Encoded with the platform default charset. Null input throws NullPointerException and leaves
	 * itsUsername as it was, since the field is set only after setData.
	 */
	public void setStringValue(String t) throws Exception {
		setData(t.getBytes());
		itsUsername = t;
	}
}
