/*
 * Defines sub-TLV type 3, which holds an interfaces byte of at most one byte. setMask and the
 * overridden setData both apply the length rule unless cheat mode is on. setMask then calls
 * super.setData directly, so the check runs once rather than twice. The stored value is shown as
 * hex through Binary2Plaintext.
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

public class COMMON_SSH_CFS_SSHEnabledInterfaces extends SubTLV implements IMaskTlv{
	public static final String typeInfo = "SSH Enabled Interfaces";
	public static final String fullTypeInfo = typeInfo.concat(" (3)");
	
	public COMMON_SSH_CFS_SSHEnabledInterfaces(TLV mastertlv, byte[] data) throws Exception {
		super(mastertlv);
        setType(3);
        setMask(data);
	}
	
	public void setMask(byte[] mask) throws Exception {
		if (!ConfigFile.getCheatMode()){
			checkConstraints(mask);
		}
		
		// Calls the superclass directly to skip the overridden setData and its repeated check.
		super.setData(mask);
	}
	
	/**
	 * Overrides setData so that direct calls on this object are held to the same one-byte limit as
	 * setMask.
	 */
	public void setData(byte[] mask) throws InvalidLengthException{
		if (!ConfigFile.getCheatMode()){
			checkConstraints(mask);
		}
		
		super.setData(mask);
	}
	
	private void checkConstraints(byte[] data) throws InvalidLengthException {
		// Lengths of 0 or 1 pass. For example, a 2-byte array throws.
		if (data.length> 1 ){
			throw new InvalidLengthException("SSH Enabled Interfaces (1-byte field)");
		}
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
		return new BasicTLVPanel(this);
	}
}
