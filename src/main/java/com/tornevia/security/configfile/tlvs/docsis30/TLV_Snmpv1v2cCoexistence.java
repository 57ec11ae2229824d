/*
 * Parses or builds the type-53 SNMPv1v2c coexistence TLV from four sub-types: community name,
 * transport address access, access view type and access view name. Names become strings, the view
 * type becomes an int, and the transport entry keeps its raw bytes. Any other sub-type throws.
 * After parsing, and again after each addSubTLV, the list is rearranged and re-encoded so the
 * stored bytes match it.
 */
package com.tornevia.security.configfile.tlvs.docsis30;

import com.tornevia.security.configfile.ISubTLV;
import com.tornevia.security.configfile.exceptions.InvalidLengthException;

import java.util.ArrayList;

public class TLV_Snmpv1v2cCoexistence extends com.tornevia.security.configfile.SubTypedTLV {

	public final static int SNMP_v1v2c_COMMUNITY_NAME
	= 1;
	public final static int SNMP_v1v2c_TRANPORT_ADDRESS_ACCESS
	= 2;
	public final static int SNMP_v1v2c_ACCESS_VIEW_TYPE
	= 3;
	public final static int SNMP_v1v2c_ACCESS_VIEW_NAME
	= 4;
	public final static String typeInfo = "SNMPv1v2c Coexistence Configuration";
	public final static String fullTypeInfo = typeInfo.concat(" (53)");


	public TLV_Snmpv1v2cCoexistence(ArrayList<ISubTLV> subTLVs) throws InvalidLengthException, com.tornevia.security.configfile.exceptions.UnsupportedTypeException {
		super();
 
		this.setType(53);
		this.setSubTLVs(subTLVs);
		this.setData(encode(getSubTLVs()));
	}

	public TLV_Snmpv1v2cCoexistence(byte[] encodedSubTypes) throws Exception {

		super();

		this.setType(53);

		ISubTLV subTLV;
		int type, length, pointer = 0, totalLength = encodedSubTypes.length;

		byte[] value;

		while (pointer < totalLength) {
			type = getTypeFromByte(encodedSubTypes[pointer++]);
			length = getLengthFromByte(encodedSubTypes[pointer++]);
			value = getValueFromBytes(length, totalLength, pointer, type,
					encodedSubTypes);
			pointer += length;

			if (type == SNMP_v1v2c_COMMUNITY_NAME) {
				// new String(value) decodes with the platform default charset, so non-ASCII names
				// can read differently on other platforms.
				subTLV = new com.tornevia.security.configfile.tlvs.tlvsub1types.docsis30.SNMPv1v2cCOEX_CommunityName(this, new String(value));
				getSubTLVs().add(subTLV);	
			} else if (type == SNMP_v1v2c_TRANPORT_ADDRESS_ACCESS) {
				subTLV = new com.tornevia.security.configfile.tlvs.tlvsub1types.docsis30.SNMPv1v2cCOEX_TransportAddressAccess(this, value);
				getSubTLVs().add(subTLV);	
			} else if (type == SNMP_v1v2c_ACCESS_VIEW_TYPE) {
				// This is a signed big-endian reading: the byte 01 gives 1, but a single byte 80
				// gives -128.
				subTLV = new com.tornevia.security.configfile.tlvs.tlvsub1types.docsis30.SNMPv1v2cCOEX_AccessViewType(this, new java.math.BigInteger(value).intValue());
				getSubTLVs().add(subTLV);	
			} else if (type == SNMP_v1v2c_ACCESS_VIEW_NAME) {
				subTLV = new com.tornevia.security.configfile.tlvs.tlvsub1types.docsis30.SNMPv1v2cCOEX_AccessViewName(this, new String(value));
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
		// This keeps the encoded data matching the list after the addition; skipping it would
		// leave the old bytes in place.
		this.setSubTLVs(reArrange(getSubTLVs()));
		this.setData(encode(getSubTLVs()));
	}

	public String getTypeInfo() {
		return typeInfo;
	}
}
