/*
 * Holds an SNMPv3 access view mask as sub-TLV type 3. The raw bytes live only in the TLV data;
 * there is no separate field. The string interface converts hex text to bytes through
 * Plaintext2Binary and back through Binary2Plaintext. Every write goes through setMask.
 */
package com.tornevia.security.configfile.tlvs.tlvsub1types.docsis30;

import com.tornevia.security.configfile.ConfigFile;
import com.tornevia.security.configfile.SubTLV;
import com.tornevia.security.configfile.TLV;
import com.tornevia.security.configfile.interfaces.IStringTlv;
import com.tornevia.security.configfile.panels.basic.StringPanel;
import com.tornevia.security.tools.Binary2Plaintext;
import com.tornevia.security.tools.Plaintext2Binary;

import javax.swing.JPanel;

public class SNMPv3ACCESSVIEW_Mask extends SubTLV implements IStringTlv {

	public final static String typeInfo = "SNMPv3 Access View Mask";
	public final static String fullTypeInfo = typeInfo + " (3)";

	public SNMPv3ACCESSVIEW_Mask(TLV parent, byte[] mask) throws Exception {
		super(parent);
		setType(3);
		setMask(mask);
	}

	/**
	 * Allows 0 to 16 bytes, so an empty mask passes. A null array throws NullPointerException.
	 */
	private void checkConstraints(byte[] mask) throws Exception {
		if (mask.length > 16)
			throw new Exception("access view mask must be between 0 and 16 bytes long");
	}

	public void setMask(byte[] mask) throws Exception {
		if (!ConfigFile.getCheatMode())
			checkConstraints(mask);
		setData(mask);
	}

	/**
	 * Parsed text still passes through setMask, so the 16-byte limit also applies to GUI input.
	 */
	public void setStringValue(String maskstring) throws Exception {
		Plaintext2Binary p2b = new Plaintext2Binary(maskstring);
		setMask(p2b.getBytes());
	}

	/**
	 * Read back from getValue, so the text shows exactly what setData stored.
	 */
	public String getStringValue() {
		Binary2Plaintext b2p = new Binary2Plaintext(getValue());
		return b2p.getHexRepresentation();
	}

	public String getShowValue() {
		return "" + getStringValue();
	}

	public String getTypeInfo() {
		return typeInfo;
	}

	public JPanel showGUI() {
		return new StringPanel(this, "SNMPv3 Access View Mask (hex): ");
	}

}
