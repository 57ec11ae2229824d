/*
 * Holds the MPLS pseudowire ID sub-TLV (type 1) as a long. The constructor calls setLongNumber,
 * which caches the id in itsId and writes encodeLong of it with setData, with no range check and
 * no cheat-mode test. getLongNumber and getShowValue read the cached field, and showGUI edits it
 * through a LongNumberPanel.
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
 * Number: 1 
 * Type:  MPLS Pseudowire ID 
 */
public class MPLS_PwId extends SubTLV implements ILongNumberTlv {
	private long itsId;

	public static final String typeInfo = "MPLS Pseudowire ID";
	public static final String fullTypeInfo = typeInfo.concat(" (1)");

	public MPLS_PwId(TLV parent, long id) throws Exception {
		super(parent);
		setType(1);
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
		return new LongNumberPanel(this, "Pseudowire ID:");
	}

	@Override
	public long getLongNumber() {
		return itsId;
	}

	@Override
	public void setLongNumber(long number) throws InvalidLongNumberException, InvalidLengthException {
		// Cached so the getters need not decode the stored bytes; setData keeps the raw data in
		// step.
		itsId = number;
		setData(encodeLong(itsId));
	}

}
