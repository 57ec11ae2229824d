/*
 * Holds an SNMPv3 access view type flag as sub-TLV type 4. The single data byte is 1 for included
 * and 2 for excluded.
 */
package com.tornevia.security.configfile.tlvs.tlvsub1types.docsis30;

import com.tornevia.security.configfile.SubTLV;
import com.tornevia.security.configfile.TLV;
import com.tornevia.security.configfile.panels.sub1panels.docsis30.SNMPv3ACCESSVIEW_TypePanel;

import javax.swing.JPanel;

public class SNMPv3ACCESSVIEW_Type extends SubTLV {

	public final static String typeInfo = "SNMPv3 Access View Type";
	public final static String fullTypeInfo = typeInfo + " (4)";

	/**
	 * Writing this public field directly changes the displayed text but not the data byte.
	 * setIncluded keeps both in step.
	 */
	public boolean isIncluded = true;

	public SNMPv3ACCESSVIEW_Type(TLV parent, boolean included) throws Exception {
		super(parent);
		setType(4);
		setIncluded(included);
	}

	public void setIncluded(boolean included) throws Exception {
		isIncluded = included;
		// A fresh one-byte array is written on every call, even when the flag is unchanged.
		setData((isIncluded ? new byte[] { 1 } : new byte[] { 2 }));
	}

	public boolean getIncluded() {
		return isIncluded;
	}

	public String getShowValue() {
		return "" + ((isIncluded) ? "included" : "excluded");
	}

	public String getTypeInfo() {
		return typeInfo;
	}

	public JPanel showGUI() {
		return new SNMPv3ACCESSVIEW_TypePanel(this);
	}

}
