/*
 * Holds a download URL as sub-TLV type 2 whose value is the string's bytes in the platform default
 * charset, with no format check.
 */
package com.tornevia.security.configfile.tlvs.tlvsub2types;

import com.tornevia.security.configfile.SubTLV;
import com.tornevia.security.configfile.TLV;
import com.tornevia.security.configfile.interfaces.IStringTlv;
import com.tornevia.security.configfile.panels.basic.StringPanel;

import javax.swing.JPanel;

public class SNMP_BASED_ACO_SSHCMCDSDownloadURL extends SubTLV implements
		IStringTlv {
	public static final String typeInfo = "SSH CM CDS Download URL";
	public static final String fullTypeInfo = typeInfo + " (2)";
	/**
	 * Copy of the last string set. getStringValue and getShowValue return it instead of decoding
	 * the stored bytes.
	 */
	private String url;

	public SNMP_BASED_ACO_SSHCMCDSDownloadURL(TLV parent, String value)
			throws Exception {
		super(parent);
		setType(2);
		setStringValue(value);		
	}

	@Override
	public JPanel showGUI() {
		return new StringPanel(this,"CDS download URL: ");
	}

	@Override
	public String getShowValue() {
		return this.url;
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
	public void setStringValue(String value) throws Exception {
		// setData runs first, so if it throws, url keeps its previous value.
		setData(value.getBytes());
		url=value;
		
	}

}
