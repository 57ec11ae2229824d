/*
 * Defines sub-TLV type 2, which carries a code-file authentication header as an opaque byte blob.
 * setMask caps the length at 65533 bytes unless cheat mode is on, then stores the bytes via
 * setData. The blob is shown as hex and edited through the generic BasicTLVPanel rather than a
 * mask panel.
 */
package com.tornevia.security.configfile.tlvs.tlvsub2types;

import com.tornevia.security.configfile.ConfigFile;
import com.tornevia.security.configfile.SubTLV;
import com.tornevia.security.configfile.TLV;
import com.tornevia.security.configfile.exceptions.InvalidLengthException;
import com.tornevia.security.configfile.interfaces.IMaskTlv;
import com.tornevia.security.configfile.panels.BasicTLVPanel;
import com.tornevia.security.tools.Binary2Plaintext;

import javax.swing.JPanel;

public class CM_SOFT_DL_CodeFileAH extends SubTLV implements IMaskTlv {
	public static final String typeInfo = "Code File Authentication Header";
	public static final String fullTypeInfo = typeInfo.concat(" (2)");
	
	public CM_SOFT_DL_CodeFileAH(TLV mastertlv, byte[] mask) throws Exception {
		super(mastertlv);
		setType(2);
		setMask(mask);
	}

	private void checkConstraints(byte[] mask) throws InvalidLengthException{
		// For example, 65533 bytes pass and 65534 throw InvalidLengthException. Empty input passes
		// this check.
		if (mask.length>65533) throw new InvalidLengthException("Code File Authentication Header (limited to 65533 bytes)");
	}

	public void setMask(byte[] mask)  throws Exception {
		// In cheat mode oversize blobs are handed to setData without this check.
		if (!ConfigFile.getCheatMode()){
			checkConstraints(mask);
		}
		setData(mask);
	}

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
		// Uses the generic panel, not MaskPanel, unlike the attribute-mask types.
		return new BasicTLVPanel(this);
	}
}
