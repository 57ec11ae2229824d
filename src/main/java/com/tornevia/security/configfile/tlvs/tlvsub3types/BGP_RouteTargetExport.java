/*
 * Holds a type-4 sub-TLV listing export route targets as raw bytes, edited as hex through a mask
 * panel. The bytes live only in the SubTLV data. setMask checks the length and calls setData, and
 * getMask turns getValue back into hex for the panel and getShowValue.
 */
package com.tornevia.security.configfile.tlvs.tlvsub3types;

import com.tornevia.security.configfile.ConfigFile;
import com.tornevia.security.configfile.SubTLV;
import com.tornevia.security.configfile.TLV;
import com.tornevia.security.configfile.interfaces.IMaskTlv;
import com.tornevia.security.configfile.panels.basic.MaskPanel;
import com.tornevia.security.tools.Binary2Plaintext;

import javax.swing.JPanel;

public class BGP_RouteTargetExport extends SubTLV implements IMaskTlv {

	public final static String typeInfo = "Route Target (Export)";

	public final static String fullTypeInfo = typeInfo + " (4)";
	
	public BGP_RouteTargetExport(TLV parent, byte[] mask) throws Exception {
		super(parent);
		
		setType(4);
		setMask(mask);
	}
	
	@Override
	public String getTypeInfo() {
		return typeInfo;
	}

	@Override
	public JPanel showGUI() {
		return new MaskPanel(this,"Route Target (Export) (multiple of 8-byte encoded): ");
	}

	@Override
	public String getShowValue() {
		return getMask();
	}
	
	private void checkConstraints(byte[] mask) throws Exception {
		if (ConfigFile.getCheatMode ()) return;
		// Only the remainder by 8 is tested, so lengths 0, 8 and 16 pass and 12 fails; an empty
		// array is accepted.
		if(mask.length % 8 != 0){
			throw new Exception("Route Target must be a multiple of 8 bytes long");
		}

	}

	@Override
	public String getMask() {
		return new Binary2Plaintext(getValue()).getHexRepresentation();
	}

	@Override
	public void setMask(byte[] mask) throws Exception {
		checkConstraints(mask);
		// Reached only when the check passes or cheat mode is on, so a rejected value leaves the
		// data as it was.
		setData(mask);
		
	}
	
	

}
