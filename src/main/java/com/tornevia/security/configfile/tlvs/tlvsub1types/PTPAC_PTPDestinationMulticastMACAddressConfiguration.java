/*
 * Keeps the type 3 PTP destination multicast MAC address sub-TLV both as a filtered string and as
 * encoded bytes. setMACAddress filters and checks the text with ValueParser, stores it, refreshes
 * any panel opened by showGUI, and then writes the bytes from Plaintext2Binary, so the string, the
 * editor and the data stay in step.
 */
package com.tornevia.security.configfile.tlvs.tlvsub1types;

import com.tornevia.security.configfile.SubTLV;
import com.tornevia.security.configfile.TLV;
import com.tornevia.security.configfile.interfaces.IMACTlv;
import com.tornevia.security.configfile.panels.basic.MACPanel;
import com.tornevia.security.configfile.parser.ValueParser;
import com.tornevia.security.tools.Plaintext2Binary;

import javax.swing.JPanel;

public class PTPAC_PTPDestinationMulticastMACAddressConfiguration extends SubTLV implements IMACTlv {
	// ***** BEGIN DOCSIS-defined fields *****
	private String itsMac=null;
	// ***** END DOCSIS-defined fields *****
	
	private MACPanel panel=null;

	public static final String typeInfo = "PTP Destination Multicast MAC Address Configuration";
	public static final String fullTypeInfo = typeInfo.concat(" (3)");

	public PTPAC_PTPDestinationMulticastMACAddressConfiguration(TLV parent, String s) throws Exception{
		super(parent);
		setType(3);

		setMACAddress(s);
	}


	// ***** BEGIN DOCSIS-specific methods *****
	public String getMac() {
		return itsMac;
	}
	
	// ***** END DOCSIS-specific methods *****

	@Override
	public String getShowValue() {
		return "MAC " + itsMac;
	}

	@Override
	public String getTypeInfo() {
		return typeInfo;
	}

	@Override
	public JPanel showGUI() {
		panel = new MACPanel(this,itsMac);
		return panel;
	}

	public String getMACAddress() {
		return itsMac;
	}
	
	public void setMACAddress(String addr) throws Exception {
		addr = ValueParser.filterMACAddress(addr);
		ValueParser.checkMACConstraints(addr);
		itsMac = addr;
		if(panel!=null) panel.refreshPanel(addr);
		this.setData((new Plaintext2Binary(itsMac)).getBytes());
	}
}
