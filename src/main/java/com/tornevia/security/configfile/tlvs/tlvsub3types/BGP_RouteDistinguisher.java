/*
 * Holds a type-2 sub-TLV whose value is an 8-byte Route Distinguisher, shown and edited as hex. No
 * field is kept: setMask checks the bytes and passes them to setData, and getMask converts
 * getValue back to hex for the panel and getShowValue.
 */
package com.tornevia.security.configfile.tlvs.tlvsub3types;

import com.tornevia.security.configfile.ConfigFile;
import com.tornevia.security.configfile.SubTLV;
import com.tornevia.security.configfile.TLV;
import com.tornevia.security.configfile.interfaces.IMaskTlv;
import com.tornevia.security.configfile.panels.basic.MaskPanel;
import com.tornevia.security.tools.Binary2Plaintext;

import javax.swing.JPanel;

public class BGP_RouteDistinguisher extends SubTLV implements IMaskTlv {

	
	public final static String typeInfo = "Route Distinguisher";

	public final static String fullTypeInfo = typeInfo + " (2)";
	
	public BGP_RouteDistinguisher(TLV parent, byte[] mask) throws Exception {
		super(parent);
		
		setType(2);
		setMask(mask);
	}
	
	@Override
	public String getTypeInfo() {
		return typeInfo;
	}

	@Override
	public JPanel showGUI() {
		return new MaskPanel(this,"Route Distinguisher (8-byte encoded): ");
	}

	@Override
	public String getShowValue() {
		return getMask();
	}
	
	private void checkConstraints(byte[] mask) throws Exception {
		// In cheat mode any length is accepted. Otherwise, a null array fails at mask.length with
		// a NullPointerException, and anything but exactly 8 bytes throws.
		if (ConfigFile.getCheatMode ()) return;
		if(mask.length != 8){
			throw new Exception("Route Distinguisher must be 8 bytes long");
		}

	}

	@Override
	public String getMask() {
		return new Binary2Plaintext(getValue()).getHexRepresentation();
	}

	@Override
	public void setMask(byte[] mask) throws Exception {
		checkConstraints(mask);
		// Runs only after the check passes, so a rejected value leaves the stored data unchanged.
		setData(mask);
		
	}
}
