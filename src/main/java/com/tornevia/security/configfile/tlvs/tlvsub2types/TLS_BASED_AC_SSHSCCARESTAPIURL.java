package com.tornevia.security.configfile.tlvs.tlvsub2types;

import com.tornevia.security.configfile.SubTLV;
import com.tornevia.security.configfile.TLV;
import com.tornevia.security.configfile.interfaces.IStringTlv;
import com.tornevia.security.configfile.panels.basic.StringPanel;

import javax.swing.JPanel;

/**
 * This class represents the SCCA Rest API URL objects and provides GUI support under the tlvsub2type package.
 */
public class TLS_BASED_AC_SSHSCCARESTAPIURL extends SubTLV implements IStringTlv {

	public static final String typeInfo = "SSH SCCA REST API URL";
	/**
	 * The number in parentheses must match setType(1) in the constructor.
	 */
	public static final String fullTypeInfo = "SSH SCCA REST API URL" + " (1)";

	private String url;

	/**
	 * Internal helper constructor
	 * @param parent The parent TLV where this object is added under
	 * @param value the url endpoint 
	 * @throws Exception any input error
	 */
	public TLS_BASED_AC_SSHSCCARESTAPIURL(TLV parent, String value) throws Exception {
		super(parent);
		setType(1);
		setStringValue(value);
	}

	@Override
	public JPanel showGUI() {
		return new StringPanel(this, "SCCA REST API URL endpoint: ");
	}

	@Override
	public String getShowValue() {
		return url;
	}

	@Override
	public String getTypeInfo() {
		return typeInfo;
	}

	@Override
	public String getStringValue() {
		return url;
	}

	@Override
	public void setStringValue(String t) throws Exception {
		setData(t.getBytes());
		url = t;		
	}	
}
