/*
 * Wraps a raw byte mask as sub-TLV type 13 and keeps no separate cached copy. setMask hands the
 * bytes straight to setData, while getMask, also used by getShowValue, reads them back through
 * getValue and formats them with Binary2Plaintext's hex representation. The constructor goes
 * through setMask, and showGUI offers a MaskPanel whose label asks for hex bytes without a 0x
 * prefix.
 */
package com.tornevia.security.configfile.tlvs.tlvsub1types;

import com.tornevia.security.configfile.SubTLV;
import com.tornevia.security.configfile.TLV;
import com.tornevia.security.configfile.interfaces.IMaskTlv;
import com.tornevia.security.configfile.panels.basic.MaskPanel;
import com.tornevia.security.tools.Binary2Plaintext;

import javax.swing.JPanel;

public class CLAS_CMInterfaceMask extends SubTLV implements IMaskTlv {
	public final static String typeInfo = "CM Interface Mask (CMIM) Encoding";
	public final static String fullTypeInfo = typeInfo.concat(" (13)");

	public CLAS_CMInterfaceMask(TLV parent, byte[] value) throws Exception {
		super(parent);
		setType(13);
		setMask(value);
	}

	public String getShowValue() {
		return getMask();
	}

	public String getTypeInfo() {
		return typeInfo;
	}

	public JPanel showGUI() {
		return new MaskPanel(this, "CMIM (bytes in hex, no 0x):");
	}

	public String getMask() {
		// A new converter is built on each call, so the text always follows the current payload.
		Binary2Plaintext b2p = new Binary2Plaintext(getValue());
		return b2p.getHexRepresentation();
	}

	public void setMask(byte[] mask) throws Exception {
		// No length or content check is made here; whatever setData accepts becomes the payload.
		setData(mask); 
	}

}
