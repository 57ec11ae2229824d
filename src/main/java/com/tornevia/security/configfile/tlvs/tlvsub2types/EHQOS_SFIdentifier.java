/*
 * Keeps a constituent SF identifier as a long-valued sub-TLV of type 2. setLongNumber is used by
 * the constructor and by LongNumberPanel via ILongNumberTlv. It checks the value against
 * 0..4294967295 unless cheat mode is on, encodes it with encodeLong, and only then records it in
 * the field.
 */
package com.tornevia.security.configfile.tlvs.tlvsub2types;

import com.tornevia.security.configfile.ConfigFile;
import com.tornevia.security.configfile.SubTLV;
import com.tornevia.security.configfile.TLV;
import com.tornevia.security.configfile.exceptions.InvalidLengthException;
import com.tornevia.security.configfile.exceptions.InvalidLongNumberException;
import com.tornevia.security.configfile.interfaces.ILongNumberTlv;
import com.tornevia.security.configfile.panels.basic.LongNumberPanel;

import javax.swing.JPanel;

public class EHQOS_SFIdentifier  extends SubTLV implements ILongNumberTlv {
	public static final String typeInfo = "Constituent SF Identifier";
	public static final String fullTypeInfo = typeInfo + " (2)";
	
	/**
	 * The -1 start value is replaced by the constructor's setLongNumber call before the object can
	 * be used.
	 */
	private long itsId = -1;
	
	public EHQOS_SFIdentifier(TLV parent, long id) throws Exception {
		super(parent);
		setType(2);
		setLongNumber(id);
	}	
	
	/**
	 * 4294967295 is the largest unsigned 32-bit value; taking a long lets the whole range be
	 * checked without int overflow, e.g. 4294967296 is rejected.
	 */
	private void checkConstraints(long rate) throws InvalidLongNumberException {
		if (rate < 0)
			throw new InvalidLongNumberException(this, 0, 4294967295L);
		if (rate > 4294967295L)
			throw new InvalidLongNumberException(this, 0, 4294967295L);
	}
	
	public String getShowValue() {
		return ""+itsId;
	}
	
	public String getTypeInfo() {
		return typeInfo;
	}
	
	public JPanel showGUI() { 
		return new LongNumberPanel(this, "Constituent SF Identifier:");
	}
	
	public long getLongNumber() {
		return itsId;
	}
	
	public void setLongNumber(long ref) throws InvalidLongNumberException, InvalidLengthException {
		if (!ConfigFile.getCheatMode())
			checkConstraints(ref);
		setData(encodeLong(ref));
		itsId = ref;
	}
}
