/*
 * Wraps an arbitrary byte value as sub-TLV type 1, with no length or content check, and renders it
 * as hex for display. Its GUI is the generic TLV panel rather than a hex mask editor.
 */
package com.tornevia.security.configfile.tlvs.tlvsub2types;

import com.tornevia.security.configfile.SubTLV;
import com.tornevia.security.configfile.TLV;
import com.tornevia.security.configfile.interfaces.IMaskTlv;
import com.tornevia.security.configfile.panels.BasicTLVPanel;
import com.tornevia.security.tools.Binary2Plaintext;

import javax.swing.JPanel;

public class SNMP_BASED_ACO_SSHCMCDS extends SubTLV implements IMaskTlv {
	public static final String typeInfo = "SSH CM CDS";
	public static final String fullTypeInfo = typeInfo + " (1)";

	public SNMP_BASED_ACO_SSHCMCDS(TLV parent, byte[] value) throws Exception {
		super(parent);
		setType(1);
		setMask(value);
	}

	public void setMask(byte[] mask) throws Exception {
		setData(mask);
	}

	/**
	 * The hex is produced from the stored value, so it shows the bytes setMask last stored.
	 */
	public String getMask() {
		Binary2Plaintext b2p = new Binary2Plaintext(getValue());
		return "" + b2p.getHexRepresentation();
	}

	public String getShowValue() {
		return getMask();
	}

	public String getTypeInfo() {
		return typeInfo;
	}

	public JPanel showGUI() {
		return new BasicTLVPanel(this);
	}
}
