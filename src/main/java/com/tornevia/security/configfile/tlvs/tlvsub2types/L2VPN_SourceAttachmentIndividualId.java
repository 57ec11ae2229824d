/*
 * Models the Source Attachment Individual ID sub-TLV (type 6) as raw bytes. The setter stores them
 * unchanged, and the getter renders them as hex for the display value and the mask panel.
 */
package com.tornevia.security.configfile.tlvs.tlvsub2types;

import com.tornevia.security.configfile.SubTLV;
import com.tornevia.security.configfile.TLV;
import com.tornevia.security.configfile.interfaces.IMaskTlv;
import com.tornevia.security.configfile.panels.basic.MaskPanel;
import com.tornevia.security.tools.Binary2Plaintext;

import javax.swing.JPanel;

public class L2VPN_SourceAttachmentIndividualId extends SubTLV implements IMaskTlv {

	public static final String typeInfo = "Source Attachment Individual ID";
	public static final String fullTypeInfo = typeInfo.concat(" (6)");

	public L2VPN_SourceAttachmentIndividualId(TLV parent, byte[] value) throws Exception {
		super(parent);
		setType(6);
		setMask(value);
	}

	@Override
	public void setMask(byte[] mask) throws Exception {
		// Stores the bytes exactly as given; no length or format rule is applied here.
		setData(mask);
	}

	@Override
	public String getMask() {
		// The hex text is rebuilt from the current data on each call, so it reflects the latest
		// setMask.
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
		return new MaskPanel(this, "Source Attachment Individual Id (in hex): ");
	}

}
