/*
 * Holds the service flow attribute aggregation rule mask, sub-TLV type 33, as raw bytes in the
 * inherited data with no separate cached copy. getMask and getShowValue read those bytes back and
 * render them as hex, and MaskPanel edits through setMask.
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
 * <b>Service Flow Attribute Aggregation Rule Mask</b>: TLVType = 33.
 * @see com.tornevia.security.configfile.TLV
 * @see com.tornevia.security.configfile.SubTLV
 */
public class SF_AttributeAggregationRuleMask extends SubTLV implements IMaskTlv {

	public static final String typeInfo = "Service Flow Attribute Aggregation Rule Mask";
	public static final String fullTypeInfo = typeInfo.concat(" (33)");
	
	public SF_AttributeAggregationRuleMask(TLV parent, byte[] mask) throws Exception {
		super(parent);
		this.setType(33);
		this.setMask(mask);
	}
	
	private void checkConstraints(byte[] mask) throws Exception {
		// The mask must be exactly 4 bytes, which is 32 bits; a 3- or 5-byte array is rejected
		// unless cheat mode is on.
		if(mask.length != 4) throw new Exception("Attribute Mask must be 32 bits long");
	}
	
	public void setMask(byte[] mask) throws Exception {
		if(!ConfigFile.getCheatMode()) checkConstraints(mask);
		this.setData(mask);
	}

	public String getMask() {
		// Reads the current data on each call, so the result reflects the latest setMask.
		Binary2Plaintext b2p = new Binary2Plaintext(this.getValue());
		return ""+b2p.getHexRepresentation();
	}
	
	public String getShowValue() { 
		return this.getMask();
	}
	
	public String getTypeInfo() { return typeInfo; }

	public JPanel showGUI() {
		return new MaskPanel(this, "Attribute Mask (in hex):");
	}

}
