/*
 * Holds a static multicast CMIM encoding as sub-TLV type 3. Raw bytes go into the data with no
 * length check and no cheat-mode gate, and are shown as hex.
 */
package com.tornevia.security.configfile.tlvs.tlvsub1types.docsis30;

import com.tornevia.security.configfile.SubTLV;
import com.tornevia.security.configfile.TLV;
import com.tornevia.security.configfile.panels.sub1panels.docsis30.STATICMULTI_CMIMEncodingPanel;
import com.tornevia.security.tools.Binary2Plaintext;

import javax.swing.JPanel;

public class STATICMULTI_CMIMEncoding extends SubTLV {

	public final static String typeInfo = "Static Multicast CMIM Encoding";
	public final static String fullTypeInfo = typeInfo + " (3)";

	public STATICMULTI_CMIMEncoding(TLV parent, byte[] mask) throws Exception {
		super(parent);
		setType(3);
		setData(mask);
	}

	public String getShowValue() {
		// The hex text is rebuilt from getValue on each call.
		Binary2Plaintext b2p = new Binary2Plaintext(getValue());
		return b2p.getHexRepresentation();
	}

	public String getTypeInfo() {
		return typeInfo;
	}

	public JPanel showGUI() {
		return new STATICMULTI_CMIMEncodingPanel(this);
	}

}
