/*
 * Parses or builds the type-54 SNMPv3 access view TLV. Four sub-types are accepted: a name read as
 * a string, a subtree decoded from ASN.1 into an object identifier's string form, a mask kept as
 * raw bytes, and a type read as a boolean. Anything else throws. After parsing and after each
 * addSubTLV, the list is rearranged and re-encoded.
 */
package com.tornevia.security.configfile.tlvs.docsis30;

import com.tornevia.security.configfile.ISubTLV;
import com.tornevia.security.configfile.exceptions.InvalidLengthException;

import java.util.ArrayList;

import org.mozilla.jss.asn1.OBJECT_IDENTIFIER;

public class TLV_Snmpv3AccessView extends com.tornevia.security.configfile.SubTypedTLV {

	public final static int SNMP_v3_ACCESS_VIEW_NAME
	= 1;
	public final static int SNMP_v3_ACCESS_VIEW_SUBTREE
	= 2;
	public final static int SNMP_v3_ACCESS_VIEW_MASK
	= 3;
	public final static int SNMP_v3_ACCESS_VIEW_TYPE
	= 4;
	public final static String typeInfo = "SNMPv3 Access View Configuration";
	public final static String fullTypeInfo = typeInfo.concat(" (54)");

				
	public TLV_Snmpv3AccessView(ArrayList<ISubTLV> subTLVs) throws InvalidLengthException, com.tornevia.security.configfile.exceptions.UnsupportedTypeException {
		super();
 
		this.setType(54);
		this.setSubTLVs(subTLVs);
		this.setData(encode(getSubTLVs()));
	}

	public TLV_Snmpv3AccessView(byte[] encodedSubTypes) throws Exception {

		super();

		this.setType(54);

		ISubTLV subTLV;
		int type, length, pointer = 0, totalLength = encodedSubTypes.length;

		byte[] value;

		while (pointer < totalLength) {
			type = getTypeFromByte(encodedSubTypes[pointer++]);
			length = getLengthFromByte(encodedSubTypes[pointer++]);
			value = getValueFromBytes(length, totalLength, pointer, type,
					encodedSubTypes);
			pointer += length;

			if (type == SNMP_v3_ACCESS_VIEW_NAME) {
				// The name is decoded with the platform default charset.
				subTLV = new com.tornevia.security.configfile.tlvs.tlvsub1types.docsis30.SNMPv3ACCESSVIEW_Name(this, new String(value));
				getSubTLVs().add(subTLV);
			} else if (type == SNMP_v3_ACCESS_VIEW_SUBTREE) {
				// The value must be a complete DER object identifier, with tag and length, because
				// the JSS template decodes it from a stream. A decode error ends the parse with an
				// exception.
				org.mozilla.jss.asn1.OBJECT_IDENTIFIER oid = (OBJECT_IDENTIFIER)org.mozilla.jss.asn1.OBJECT_IDENTIFIER.getTemplate().decode(new java.io.ByteArrayInputStream(value));
				subTLV = new com.tornevia.security.configfile.tlvs.tlvsub1types.docsis30.SNMPv3ACCESSVIEW_Subtree(this, oid.toString());
				getSubTLVs().add(subTLV);	
			} else if (type == SNMP_v3_ACCESS_VIEW_MASK) {
				subTLV = new com.tornevia.security.configfile.tlvs.tlvsub1types.docsis30.SNMPv3ACCESSVIEW_Mask(this, value);
				getSubTLVs().add(subTLV);	
			} else if (type == SNMP_v3_ACCESS_VIEW_TYPE) {
				// How the bytes map to true or false is decided by getBooleanFromBytes.
				subTLV = new com.tornevia.security.configfile.tlvs.tlvsub1types.docsis30.SNMPv3ACCESSVIEW_Type(this, getBooleanFromBytes(value));
				getSubTLVs().add(subTLV);
			} else {
				throw new com.tornevia.security.configfile.exceptions.UnsupportedTypeException(typeInfo, type);
			}
		}
		this.setSubTLVs(reArrange(getSubTLVs()));
		this.setData(encode(getSubTLVs()));
	}

	public void addSubTLV(ISubTLV subTLV)
	throws InvalidLengthException {
		super.addSubTLV(subTLV);
		// Re-encodes so that the data includes the added sub-TLV.
		this.setSubTLVs(reArrange(getSubTLVs()));
		this.setData(encode(getSubTLVs()));
	}

	public String getTypeInfo() {
		return typeInfo;
	}
}
