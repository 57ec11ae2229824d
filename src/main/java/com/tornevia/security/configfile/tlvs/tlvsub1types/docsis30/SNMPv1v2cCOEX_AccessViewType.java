/*
 * Holds an SNMPv1v2c access view type as sub-TLV type 3, encoded as a single byte. Values 1 and 2
 * are allowed unless cheat mode is on. Display maps 1 to read-only and every other value to
 * read-write.
 */
package com.tornevia.security.configfile.tlvs.tlvsub1types.docsis30;

import com.tornevia.security.configfile.ConfigFile;
import com.tornevia.security.configfile.SubTLV;
import com.tornevia.security.configfile.TLV;
import com.tornevia.security.configfile.exceptions.InvalidLengthException;
import com.tornevia.security.configfile.exceptions.docsis30.AccessViewTypeException;
import com.tornevia.security.configfile.panels.sub1panels.docsis30.SNMPv1v2cCOEX_AccessViewTypePanel;

import javax.swing.JPanel;

public class SNMPv1v2cCOEX_AccessViewType extends SubTLV {

	private int itsAccessType;

	public final static String typeInfo = "SNMPv1v2c Access View Type";
	public final static String fullTypeInfo = typeInfo + " (3)";

	public SNMPv1v2cCOEX_AccessViewType(TLV parent, int type) throws Exception {
		super(parent);
		setType(3);
		setAccessType(type);
	}

	/**
	 * Accepts only 1 or 2. Anything below or above throws AccessViewTypeException with no detail.
	 */
	private void checkConstraints(int type) throws AccessViewTypeException {
		if (type < 1)
			throw new AccessViewTypeException();
		else if (type > 2)
			throw new AccessViewTypeException();
	}

	public void setAccessType(int type) throws AccessViewTypeException, InvalidLengthException {
		if (!ConfigFile.getCheatMode())
			checkConstraints(type);
		itsAccessType = type;
		// The cast keeps only the low 8 bits. In cheat mode, 257 would be written as byte 1 while
		// getAccessType still returns 257.
		setData(new byte[] { (byte) type });
	}

	public int getAccessType() {
		return itsAccessType;
	}

	public String getShowValue() {
		// Any value other than 1 is shown as read-write. That includes out-of-range values allowed
		// by cheat mode, such as 0 or 5.
		return "" + ((getAccessType() == 1) ? "read-only" : "read-write");
	}

	public String getTypeInfo() {
		return typeInfo;
	}

	public JPanel showGUI() {
		return new SNMPv1v2cCOEX_AccessViewTypePanel(this);
	}

}
