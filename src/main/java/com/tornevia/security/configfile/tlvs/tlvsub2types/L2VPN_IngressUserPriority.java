/*
 * Models the Ingress User Priority sub-TLV (type 8) as a one-byte number. setNumber encodes first
 * and only then updates the cached priority, so the field and the data stay consistent.
 */
package com.tornevia.security.configfile.tlvs.tlvsub2types;

import com.tornevia.security.configfile.SubTLV;
import com.tornevia.security.configfile.TLV;
import com.tornevia.security.configfile.exceptions.InvalidLengthException;
import com.tornevia.security.configfile.interfaces.INumberTlv;
import com.tornevia.security.configfile.panels.basic.NumberPanel;

import javax.swing.JPanel;

public class L2VPN_IngressUserPriority extends SubTLV implements INumberTlv {

	public static final String typeInfo = "Ingress User Priority";
	public static final String fullTypeInfo = typeInfo.concat(" (8)");

	private int itsPriority = 0;

	public L2VPN_IngressUserPriority(TLV parent, int priority) throws Exception {
		super(parent);
		setType(8);
		setNumber(priority);
	}

	@Override
	public void setNumber(int priority) throws InvalidLengthException {
		// Encoding comes first: if encodeInt1 throws InvalidLengthException, the line below never
		// runs and itsPriority keeps its old value.
		setData(encodeInt1(priority));
		itsPriority = priority;
	}

	@Override
	public int getNumber() {
		return itsPriority;
	}

	public String getShowValue() {
		return "".concat("" + itsPriority);
	}

	public String getTypeInfo() {
		return typeInfo;
	}

	public JPanel showGUI() {
		return new NumberPanel(this, "User prio (0-7):");
	}

}
