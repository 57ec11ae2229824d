/*
 * Groups SNMPv1v2c transport-address sub-entries under sub-TLV type 2. The children are an address
 * (subtype 1) and a mask (subtype 2). One constructor takes a prepared child list. The other
 * parses raw bytes as consecutive type, length, value triples. Both end by encoding the child list
 * into this TLV's data, so the data always reflects getSubTLVs().
 */
package com.tornevia.security.configfile.tlvs.tlvsub1types.docsis30;

import com.tornevia.security.configfile.ISubTLV;
import com.tornevia.security.configfile.SubTyped_SubTLV;
import com.tornevia.security.configfile.TLV;
import com.tornevia.security.configfile.exceptions.UnsupportedTypeException;
import com.tornevia.security.configfile.tlvs.tlvsub2types.docsis30.TransportAddress_Address;
import com.tornevia.security.configfile.tlvs.tlvsub2types.docsis30.TransportAddress_Mask;

import java.util.ArrayList;

public class SNMPv1v2cCOEX_TransportAddressAccess extends SubTyped_SubTLV {

	/**
	 * These subtype codes are the case labels the byte parser switches on.
	 */
	public final static int SNMPv1v2c_TRANSPORT_ADDRESS = 1;
	public final static int SNMPv1v2c_TRANSPORT_ADDRESS_MASK = 2;

	public final static String typeInfo = "SNMPv1v2c Transport Address Access";
	public final static String fullTypeInfo = typeInfo + " (2)";

	public SNMPv1v2cCOEX_TransportAddressAccess(TLV parent, ArrayList<ISubTLV> subTLVs) throws Exception {

		super(parent);
		setType(2);
		setSubTLVs(subTLVs);
		setData(encode(getSubTLVs()));

	}

	public SNMPv1v2cCOEX_TransportAddressAccess(TLV parent, byte[] encodedSubTypes) throws Exception {

		super(parent);
		setType(2);

		int totalLength = encodedSubTypes.length;
		int pointer = 0;

		// Each pass reads one type byte, then one length byte, then that many value bytes,
		// advancing the pointer by 2 plus the length. For example, a 4-byte address entry starting
		// at offset 0 moves the pointer to 6. Empty input makes no children.
		while (pointer < totalLength) {

			// get subTypeCode from array
			int type = getTypeFromByte(encodedSubTypes[pointer++]);

			// get subLength
			int length = getLengthFromByte(encodedSubTypes[pointer++]);

			// get subValue
			byte[] value = getValueFromBytes(length, totalLength, pointer, type, encodedSubTypes);
			pointer += length;

			switch (type) {
			case SNMPv1v2c_TRANSPORT_ADDRESS: // transport address
				ISubTLV sub = new TransportAddress_Address(this, value);
				sub.setParent(this);
				getSubTLVs().add(sub);
				break;

			case SNMPv1v2c_TRANSPORT_ADDRESS_MASK: // transport address mask
				sub = new TransportAddress_Mask(this, value);
				sub.setParent(this);
				getSubTLVs().add(sub);
				break;

			// Any other subtype aborts construction entirely; already parsed children are
			// discarded with the object.
			default: // unknown
				throw new UnsupportedTypeException(typeInfo, type);

			}

		}

		// rearrange subTlvs
		setSubTLVs(reArrange(getSubTLVs()));
		setData(encode(getSubTLVs()));

	}

	public String getTypeInfo() {
		return typeInfo;
	}

}
