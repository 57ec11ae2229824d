/*
 * Reuses the top-level extension field TLV as a sub-TLV under a PHS TLV by adding a parent link,
 * which the superclass constructor does not take.
 */
package com.tornevia.security.configfile.tlvs.tlvsub1types;

import com.tornevia.security.configfile.ISubTLV;
import com.tornevia.security.configfile.ITLV;
import com.tornevia.security.configfile.TLV;
import com.tornevia.security.configfile.tlvs.TLV_ExtensionField;

public class PHS_ExtensionField extends TLV_ExtensionField implements ISubTLV {

	public static final String typeInfo = "Euro-DOCSIS PHS Extension Field";
	public static final String fullTypeInfo = typeInfo.concat(" (43)");

	private ITLV itsParent;

	public PHS_ExtensionField(TLV parent, byte[] value) throws Exception {
		super(value);
		setParent(parent);
	}

	@Override
	public String getTypeInfo() {
		return typeInfo;
	}

	public void setParent(ITLV tlv) {
		itsParent = tlv;		
	}

	public ITLV getParent() {
		return itsParent;
	}

	@Override
	public String getFullType() {
		// Builds a dotted path from the parent's full type and this type: a parent giving "5" and
		// a type of 43 yields "5.43".
		return getParent().getFullType() + "." + this.getType();
	}
}
