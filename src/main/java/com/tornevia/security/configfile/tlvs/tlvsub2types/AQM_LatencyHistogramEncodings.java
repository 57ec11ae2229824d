/*
 * Defines sub-TLV type 6, which holds a histogram's bin-edge array as raw bytes and shows it as
 * hex. The constructor sets the type code, then routes the bytes through setMask. There, unless
 * ConfigFile.getCheatMode() is on, checkConstraints rules on the length before setData stores the
 * bytes.
 */
package com.tornevia.security.configfile.tlvs.tlvsub2types;

import com.tornevia.security.configfile.ConfigFile;
import com.tornevia.security.configfile.SubTLV;
import com.tornevia.security.configfile.TLV;
import com.tornevia.security.configfile.interfaces.IMaskTlv;
import com.tornevia.security.configfile.panels.basic.MaskPanel;
import com.tornevia.security.tools.Binary2Plaintext;

import javax.swing.JPanel;

public class AQM_LatencyHistogramEncodings extends SubTLV implements IMaskTlv {

	public static final String typeInfo = "Latency Histogram Encodings";
	/**
	 * Appends the same code given to setType, so the label and the encoded type agree.
	 */
	public static final String fullTypeInfo = typeInfo.concat(" (6)");

	public AQM_LatencyHistogramEncodings(TLV mastertlv, byte[] mask) throws Exception {
		super(mastertlv);
		setType(6);
		setMask(mask);
	}

	/**
	 * Public, unlike the other checks in this package. An even length of at most 30 passes. For
	 * example, 7 bytes fails the parity test and 32 bytes fails the size test.
	 */
	public void checkConstraints(byte[] mask) throws Exception {
		if ((mask.length % 2) != 0)
			throw new Exception("Histogram array must be of length 2N, Array of N bin edges (1 \u2264 N \u2264 15), got "+ mask.length + ")");
		if (mask.length > 30)
			throw new Exception ("Histogram array must be of length 2N, Array of N bin edges (1 \u2264 N \u2264 15), got "+ mask.length + ")");

	}

	public void setMask(byte[] mask)  throws Exception {
		if (!ConfigFile.getCheatMode())
			checkConstraints(mask);
		this.setData(mask);
	}

	public String getMask() {
		// Converts the stored value bytes, not any cached copy, so it reflects whatever setData
		// last accepted.
		Binary2Plaintext b2p = new Binary2Plaintext(getValue());
		return b2p.getHexRepresentation();
	}

	public String getShowValue() {
		return getMask();
	}

	public String getTypeInfo() {
		return typeInfo;
	}

	public JPanel showGUI() {
		return new MaskPanel(this, "Array of N bin edges (1 \u2264 N \u2264 15): ");
	}


}
