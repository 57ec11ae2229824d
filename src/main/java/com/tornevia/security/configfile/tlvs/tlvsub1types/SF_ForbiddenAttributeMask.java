/*
 * Keeps a service flow's forbidden attribute mask as raw bytes in the sub-TLV's data, with no
 * separate cached field. setMask stores the array, and getMask, the tree label and MaskPanel all
 * read it back from getValue as hex text through Binary2Plaintext.
 */
package com.tornevia.security.configfile.tlvs.tlvsub1types;

import com.tornevia.security.configfile.ConfigFile;
import com.tornevia.security.configfile.SubTLV;
import com.tornevia.security.configfile.TLV;
import com.tornevia.security.configfile.interfaces.IMaskTlv;
import com.tornevia.security.configfile.panels.basic.MaskPanel;
import com.tornevia.security.tools.Binary2Plaintext;

import javax.swing.JPanel;

/**
 * Sub-TLV type 32, holding a raw 32-bit attribute mask.
 */
public class SF_ForbiddenAttributeMask extends SubTLV implements IMaskTlv {

	public static final String typeInfo = "Service Flow Forbidden Attribute Mask";
	public static final String fullTypeInfo = typeInfo.concat(" (32)");

	public SF_ForbiddenAttributeMask(TLV parent, byte[] mask) throws Exception {
		super(parent);
		this.setType(32);
		this.setMask(mask);
	}

	private void checkConstraints(byte[] mask) throws Exception {
		// Only the length is checked, and it must be exactly 4 bytes; a 3 or 5 byte array throws
		// unless cheat mode is on, while any bit pattern is accepted.
		if (mask.length != 4) {
			throw new Exception("Attribute Mask must be 32 bits long");
		}
	}

	public void setMask(byte[] mask) throws Exception {
		if (!ConfigFile.getCheatMode()) {
			this.checkConstraints(mask);
		}
		this.setData(mask);
	}

	public String getMask() {
		Binary2Plaintext b2p = new Binary2Plaintext(this.getValue());
		return "" + b2p.getHexRepresentation();
	}

	public String getShowValue() {
		return this.getMask();
	}

	public String getTypeInfo() {
		return SF_ForbiddenAttributeMask.typeInfo;
	}

	public JPanel showGUI() {
		return new MaskPanel(this);
	}
}
