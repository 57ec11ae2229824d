/*
 * Holds a type-2 sub-TLV whose value is a raw one-byte mask. setMask stores the given bytes as the
 * data, and getMask and the display text render the stored value as hex through Binary2Plaintext.
 * Outside cheat mode, the constructor fails on any array that is not exactly one byte long.
 */
package com.tornevia.security.configfile.tlvs.tlvsub3types;

import com.tornevia.security.configfile.ConfigFile;
import com.tornevia.security.configfile.SubTLV;
import com.tornevia.security.configfile.TLV;
import com.tornevia.security.configfile.exceptions.InvalidLengthException;
import com.tornevia.security.configfile.interfaces.IMaskTlv;
import com.tornevia.security.configfile.panels.basic.MaskPanel;
import com.tornevia.security.tools.Binary2Plaintext;

import javax.swing.JPanel;

public class MESP_BP_CM_ColorIdentificationFieldValue extends SubTLV implements IMaskTlv {

	/* CONSTANTS */
	public static final String typeInfo = "MESP-BP-CM Color Identification Field Value";
	public static final String fullTypeInfo = typeInfo.concat(" (2)");	
	
	/* CONSTRUCTOR */
	public MESP_BP_CM_ColorIdentificationFieldValue(TLV parent, byte[] vlan) throws Exception {
		super(parent);
		setType(2);
		setMask(vlan);
	}

	/* Methods */
	public void	checkConstraints(byte[] mask) throws InvalidLengthException {
		if (mask.length != 1)
			throw new InvalidLengthException("MESP-BP-CM Color Identification Field Value must be 1 byte long. (got "+mask.length+")");
	}
	
	
	@Override
	public void setMask(byte[] vlan) throws InvalidLengthException {
		// When ConfigFile.getCheatMode() is true, the length check is skipped, so an empty or
		// multi-byte array becomes the data unchanged.
		if (!ConfigFile.getCheatMode()) checkConstraints(vlan);
		setData(vlan);
	}

	@Override
	public String getMask() {
		// Reads from the stored data rather than from a field, so it reflects whatever setData
		// last received.
		return new Binary2Plaintext(getValue()).getHexRepresentation();
	}
	
	@Override
	public String getShowValue() {
		return getMask();
	}

	@Override
	public String getTypeInfo() {
		return typeInfo;
	}

	@Override
	public JPanel showGUI() {
		return new MaskPanel (this, "MESP-BP-CM Color Identification Field Value (1-byte hex): ");
	}	
	
}
