/*
 * Holds the ASF QoS profile name, sub-TLV type 4, both as a cached Java string and as its
 * null-terminated encoding in the inherited data. setStringValue keeps the two in step, and
 * StringPanel edits through it.
 */
package com.tornevia.security.configfile.tlvs.tlvsub1types;

import com.tornevia.security.configfile.ConfigFile;
import com.tornevia.security.configfile.SubTLV;
import com.tornevia.security.configfile.TLV;
import com.tornevia.security.configfile.interfaces.IStringTlv;
import com.tornevia.security.configfile.panels.basic.StringPanel;

import javax.swing.JPanel;

/**
 * <b>ASF QoS Profile Name</b>: TLVType = 4.<br>
 * Returned by <code>getShowValue()</code> method: decoded value.
 * @see com.tornevia.security.configfile.TLV
 * @see com.tornevia.security.configfile.SubTLV
 */
public class SF_ASF_QosProfileName extends SubTLV implements IStringTlv {

	public static final String typeInfo = "ASF QoS Profile Name";
	public static final String fullTypeInfo = typeInfo.concat(" (4)");
	
	private String itsName = null;

	public SF_ASF_QosProfileName(TLV parent, String name) throws Exception {
		super(parent);
		this.setType(4);
		this.setStringValue(name);
	}
	
	private void checkConstraints(String name) throws Exception {
		// Counts Java characters, not encoded bytes, so the limit is 1 to 15 characters before the
		// terminator is added.
		if(name.length() < 1) throw new Exception("Name must be between 1 and 15 characters");
		if(name.length() > 15) throw new Exception("Name must be between 1 and 15 characters");
	}
	
	public void setStringValue(String name) throws Exception {
		if(!ConfigFile.getCheatMode()) checkConstraints(name);
		this.setData(this.encodeNullTerminatedString(name));
		// Cached only after setData succeeds, so a failed encoding leaves the previous name in
		// place.
		this.itsName = name;
	}

	public String getStringValue() {
		return itsName;
	}
	
	public String getShowValue() {
		return itsName; 
	}
	
	public String getTypeInfo() { return typeInfo; }

	public JPanel showGUI() {
		return new StringPanel(this, "ASF Qos Profile Name:");
	}
}
