package com.tornevia.security.configfile.tlvs.tlvsub1types;

import com.tornevia.security.configfile.ISubTLV;
import com.tornevia.security.configfile.ITLV;
import com.tornevia.security.configfile.TLV;
import com.tornevia.security.configfile.tlvs.TLV_ExtensionField;

/**
 * Extension field nested under a service flow. The encoding comes from TLV_ExtensionField, which
 * is built from the raw value only, so the parent is attached afterwards.
 */
public class SF_ExtensionField extends TLV_ExtensionField implements ISubTLV {

	public static final String typeInfo = "Euro-DOCSIS QoS Extension Field";
	public static final String fullTypeInfo = typeInfo.concat(" (43)");

	private ITLV itsParent;

	public SF_ExtensionField(TLV parent, byte[] value) throws Exception {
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

	/**
	 * Builds a dotted path: for example, parent "24" and type 43 give "24.43". A null parent
	 * throws NullPointerException.
	 */
	@Override
	public String getFullType() {
		return getParent().getFullType() + "." + this.getType();
	}
}
