/*
 * Defines sub-TLV type 1, which holds a 32-bit required attribute mask as raw bytes. The
 * constructor sets the type and passes the bytes to setMask. setMask requires exactly 4 bytes
 * unless cheat mode is on, then hands them to setData. The mask is read back as hex from the
 * stored value.
 */
package com.tornevia.security.configfile.tlvs.tlvsub2types;

import com.tornevia.security.configfile.ConfigFile;
import com.tornevia.security.configfile.SubTLV;
import com.tornevia.security.configfile.TLV;
import com.tornevia.security.configfile.interfaces.IMaskTlv;
import com.tornevia.security.configfile.panels.basic.MaskPanel;
import com.tornevia.security.tools.Binary2Plaintext;

import javax.swing.JPanel;

public class CMATTR_DownstreamRequired extends SubTLV implements IMaskTlv{

	public static final String typeInfo = "CM Downstream Required Attribute Mask";
	public static final String fullTypeInfo = typeInfo.concat(" (1)");

	public CMATTR_DownstreamRequired(TLV mastertlv, byte[]k) throws Exception {
		super(mastertlv);
		setType(1);
		setMask(k);
	}

	private void checkConstraints(byte[] mask) throws Exception{
		// Length 4 is the only accepted size. Both shorter and longer arrays throw.
		if (mask.length!=4) throw new Exception("Attribute Mask must be 32 bits long");
	}

	public void setMask(byte[] mask)  throws Exception {
		// Skipping the check in cheat mode lets arbitrary lengths reach setData.
		if (!ConfigFile.getCheatMode()){
			checkConstraints(mask);
		}
		setData(mask);
	}

	public String getMask() {
		Binary2Plaintext b2p = new Binary2Plaintext(getValue());
		// Reads getValue() directly, so there is no cached copy to fall out of step.
		return "" + b2p.getHexRepresentation();
	}

	public String getShowValue() {
		return getMask();
	}

	public String getTypeInfo() {
		return typeInfo;
	}

	public JPanel showGUI() {
		return new MaskPanel(this);
	}
	
}
