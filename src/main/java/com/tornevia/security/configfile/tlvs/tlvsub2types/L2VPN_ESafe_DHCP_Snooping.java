/*
 * Models the eSAFE DHCP Snooping sub-TLV (type 3) as a raw byte mask. Bytes go into the data
 * unchanged, and reading them back renders them as hex for the display value and the mask panel.
 */
package com.tornevia.security.configfile.tlvs.tlvsub2types;

import com.tornevia.security.configfile.SubTLV;
import com.tornevia.security.configfile.TLV;
import com.tornevia.security.configfile.interfaces.IMaskTlv;
import com.tornevia.security.configfile.panels.basic.MaskPanel;
import com.tornevia.security.tools.Binary2Plaintext;

import javax.swing.JPanel;

public class L2VPN_ESafe_DHCP_Snooping extends SubTLV implements IMaskTlv {

	public static final String typeInfo = "eSAFE DHCP Snooping";
	public static final String fullTypeInfo = typeInfo.concat(" (3)");

	public L2VPN_ESafe_DHCP_Snooping(TLV parent, byte[] value) throws Exception {
		super(parent);
		setType(3);
		setMask(value);
	}

	@Override
	public void setMask(byte[] mask) throws Exception {
		// No length or content check is made here; the bytes are handed straight to setData.
		setData(mask);
	}

	@Override
	public String getMask() {
		// The mask is rebuilt from the stored value on each call rather than cached, so it always
		// matches the current data.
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
		return new MaskPanel(this, "eSAFE hosts Bit mask: ");
	}

}
