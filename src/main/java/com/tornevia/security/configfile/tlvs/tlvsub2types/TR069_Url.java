package com.tornevia.security.configfile.tlvs.tlvsub2types;

import com.tornevia.security.configfile.SubTLV;
import com.tornevia.security.configfile.TLV;
import com.tornevia.security.configfile.interfaces.IStringTlv;
import com.tornevia.security.configfile.panels.basic.StringPanel;

import javax.swing.JPanel;

public class TR069_Url extends SubTLV implements IStringTlv {

	public static final String typeInfo     = "URL";
	/**
	 * Keep the (2) in step with setType(2) in the constructor.
	 */
	public static final String fullTypeInfo = "URL" + " (2)";
	
	private String itsURL;

	/**
	 * Internal helper constructor
	 * @param parent The parent TLV where this object is added under
	 * @param url the url part
	 * @throws Exception any error
	 */
	public TR069_Url(TLV parent, String url) throws Exception {
		super(parent);
		setType(2);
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
		return new StringPanel(this, "URL:");
	}

	
	public String getStringValue() {
		return itsURL;
	}
	
	/**
	 * Encoded with the platform default charset. Null input throws NullPointerException and leaves
	 * itsURL unchanged, since the field is set only after setData.
	 */
	public void setStringValue(String t) throws Exception {
		setData(t.getBytes());
		itsURL = t;
	}
}
