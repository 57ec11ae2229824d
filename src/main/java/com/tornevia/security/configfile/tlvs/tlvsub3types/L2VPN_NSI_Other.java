/*
 * Represents a type-1 sub-TLV that carries no value. The constructor stores an empty byte array as
 * its data, the displayed value is an empty string, and the editor is a blank panel.
 */
package com.tornevia.security.configfile.tlvs.tlvsub3types;

import com.tornevia.security.configfile.SubTLV;
import com.tornevia.security.configfile.TLV;

import javax.swing.JPanel;

public class L2VPN_NSI_Other extends SubTLV {
	
	/* CONSTANTS */
	public static final String typeInfo = "Service Multiplexing Value Other";
	public static final String fullTypeInfo = typeInfo.concat(" (1)");	
	
	/* CONSTRUCTOR */
	public L2VPN_NSI_Other(TLV parent) throws Exception {
		super(parent);
		setType(1);
		setData(new byte[] {});
	}
	
	/* Methods */
	@Override
	public String getShowValue() {
		return "";
	}

	@Override
	public String getTypeInfo() {
		return typeInfo;
	}

	@Override
	public JPanel showGUI() {
		return new JPanel();
	}	
	
}
