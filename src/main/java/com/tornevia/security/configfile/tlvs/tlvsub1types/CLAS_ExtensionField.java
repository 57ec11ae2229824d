/*
 * Reuses the top-level extension field type as a classifier sub-entry by adding the parent link
 * that ISubTLV requires. The value bytes go to the superclass as given.
 */
package com.tornevia.security.configfile.tlvs.tlvsub1types;

import com.tornevia.security.configfile.ISubTLV;
import com.tornevia.security.configfile.ITLV;
import com.tornevia.security.configfile.TLV;
import com.tornevia.security.configfile.tlvs.TLV_ExtensionField;

public class CLAS_ExtensionField extends TLV_ExtensionField  implements ISubTLV{
	public static final String typeInfo = "Euro-DOCSIS Classifier Extension Field";
	public static final String fullTypeInfo = typeInfo + " (43)";
	private ITLV itsParent;
	
	public CLAS_ExtensionField(TLV parent, byte[] value) throws Exception {
		super(value);
		setParent(parent);
	}
	
	public String getTypeInfo() {
		return typeInfo;
	}

	public void setParent(ITLV tlv) {
		itsParent = tlv;
	}

	public ITLV getParent() {
		return itsParent;
	}
	
	/**
	 * Joins the parent's full type and this type with a dot, so a parent whose full type is 22
	 * gives 22.43 for a type of 43. A null parent makes this throw.
	 */
	public String getFullType() {
		return getParent().getFullType() + "." + getType(); 
	}
}
