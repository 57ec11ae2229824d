/*
 * Holds an SNMPv3 access view subtree OID as sub-TLV type 2. Dotted text is parsed into a JSS
 * OBJECT_IDENTIFIER, and its encoded form becomes the TLV data. The text accessors route through
 * setOID and getOID. No length or cheat-mode check applies.
 */
package com.tornevia.security.configfile.tlvs.tlvsub1types.docsis30;

import com.tornevia.security.configfile.SubTLV;
import com.tornevia.security.configfile.TLV;
import com.tornevia.security.configfile.interfaces.IStringTlv;
import com.tornevia.security.configfile.panels.basic.StringPanel;

import javax.swing.JPanel;

import org.mozilla.jss.asn1.OBJECT_IDENTIFIER;

public class SNMPv3ACCESSVIEW_Subtree extends SubTLV implements IStringTlv {

	/**
	 * Only setOID assigns this field. getOID and the display text derive from it, not from the
	 * data bytes.
	 */
	private OBJECT_IDENTIFIER itsOID;

	public final static String typeInfo = "SNMPv3 Access View Subtree";
	public final static String fullTypeInfo = typeInfo + " (2)";

	public SNMPv3ACCESSVIEW_Subtree(TLV parent, String oid) throws Exception {
		super(parent);
		setType(2);
		setOID(oid);
	}

	public void setOID(String oid) throws Exception {
		// If parsing throws, the field and the data both keep their previous values.
		itsOID = new OBJECT_IDENTIFIER(oid);
		setData(itsOID.getEncoded());
	}

	public void setStringValue(String oid) throws Exception {
		setOID(oid);
	}

	public String getStringValue() {
		return getOID();
	}

	public String getOID() {
		return itsOID.toString();
	}

	public String getShowValue() {
		return "" + getOID();
	}

	public String getTypeInfo() {
		return typeInfo;
	}

	public JPanel showGUI() {
		return new StringPanel(this, "SNMPv3 Access View Subtree (oid): ");
	}

}
