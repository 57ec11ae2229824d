/*
 * Holds the MPLS backup pseudowire ID sub-TLV (type 4) as a long. The constructor and
 * setLongNumber cache the id in itsId and write encodeLong of it through setData; neither applies
 * a range check or consults cheat mode. getLongNumber and getShowValue answer from the cached
 * field, and showGUI edits it in a LongNumberPanel.
 */
package com.tornevia.security.configfile.tlvs.tlvsub4types;

import com.tornevia.security.configfile.SubTLV;
import com.tornevia.security.configfile.TLV;
import com.tornevia.security.configfile.exceptions.InvalidLengthException;
import com.tornevia.security.configfile.exceptions.InvalidLongNumberException;
import com.tornevia.security.configfile.interfaces.ILongNumberTlv;
import com.tornevia.security.configfile.panels.basic.LongNumberPanel;

import javax.swing.JPanel;

/**
 * Number: 4 
 * Type:  MPLS Backup Pseudowire ID 
 */
public class MPLS_BackupPwId extends SubTLV implements ILongNumberTlv {
	private long itsId;

	public static final String typeInfo = "MPLS Backup Pseudowire ID";
	public static final String fullTypeInfo = typeInfo.concat(" (4)");

	public MPLS_BackupPwId(TLV parent, long id) throws Exception {
		super(parent);
		setType(4);
		setLongNumber(id);
	}

	public String getShowValue() {
		return "" + getLongNumber();
	}

	@Override
	public String getTypeInfo() {
		return typeInfo;
	}

	@Override
	public JPanel showGUI() {
		return new LongNumberPanel(this, "Backup Pseudowire ID:");
	}

	@Override
	public long getLongNumber() {
		return itsId;
	}

	@Override
	public void setLongNumber(long number) throws InvalidLongNumberException, InvalidLengthException {
		// Cached so the getters need not decode the stored bytes; setData then keeps the raw data
		// in step.
		itsId = number;
		setData(encodeLong(itsId));
	}

}
