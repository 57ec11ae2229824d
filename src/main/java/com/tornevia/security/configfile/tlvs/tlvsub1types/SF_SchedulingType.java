/*
 * Holds the type 15 scheduling type sub-TLV as a one-byte code from 1 to 7. A cached int is kept
 * alongside and turned into a readable name through the types table.
 */
package com.tornevia.security.configfile.tlvs.tlvsub1types;

import com.tornevia.security.configfile.ConfigFile;
import com.tornevia.security.configfile.SubTLV;
import com.tornevia.security.configfile.TLV;
import com.tornevia.security.configfile.panels.sub1panels.SF_SchedulingTypePanel;

import javax.swing.JPanel;

public class SF_SchedulingType extends SubTLV {

	public static final String typeInfo = "Service Flow Scheduling Type";
	public static final String fullTypeInfo = typeInfo.concat(" (15)");

	/**
	 * Indexed by code minus one, so code 1 shows Undefined and code 7 shows Proactive Grant
	 * Service.
	 */
	public String[] types = { "Undefined", "Best Effort", "Non-Real-Time Polling Service", "Real-Time Polling Service",
			"Unsolicited Grant Service with Activity Detection", "Unsolicited Grant Service",
			"Proactive Grant Service" };
	private int itsType = 0;

	public SF_SchedulingType(TLV parent, int type) throws Exception {
		super(parent);
		this.setType(15);
		this.setSchedulingType(type);
	}

	private void checkConstraints(int reference) throws Exception {
		if (reference < 1) {
			throw new Exception("Reserved.");
		}

		if (reference > 7) {
			throw new Exception("Reserved.");
		}

	}

	public void setSchedulingType(int type) throws Exception {
		if (!ConfigFile.getCheatMode()) {
			this.checkConstraints(type);
		}
		byte[] byteArray = new byte[1];
		// The cast keeps only the low eight bits. In cheat mode a code such as 300 stores the byte
		// 44, while itsType still holds 300.
		byteArray[0] = (byte) type;
		this.setData(byteArray);
		this.itsType = type;
	}

	public int getSchedulingType() {
		return this.itsType;
	}

	/**
	 * Codes outside the table, which only cheat mode lets through, show as the bare number. Code 3
	 * shows types[2], Non-Real-Time Polling Service.
	 */
	public String getShowValue() {
		if (itsType < 1 || itsType > types.length) {
			return "" + itsType;
		}
		return "" + types[itsType - 1];
	}

	public String getTypeInfo() {
		return SF_SchedulingType.typeInfo;
	}

	public JPanel showGUI() {
		return new SF_SchedulingTypePanel(this);
	}
}
