/*
 * Parses and builds the IEEE 802.1P/Q classification sub-entry of type 11, which nests user
 * priority and VLAN ID entries. One constructor takes ready-made children. The other walks encoded
 * bytes entry by entry, maps each type byte to a child and rejects unknown types. Both finish by
 * encoding the data from the child list.
 */
package com.tornevia.security.configfile.tlvs.tlvsub1types;

import com.tornevia.security.configfile.ISubTLV;
import com.tornevia.security.configfile.SubTyped_SubTLV;
import com.tornevia.security.configfile.TLV;
import com.tornevia.security.configfile.exceptions.UnsupportedTypeException;
import com.tornevia.security.configfile.tlvs.tlvsub2types.IEEE_PUserPriority;
import com.tornevia.security.configfile.tlvs.tlvsub2types.IEEE_QVlanId;

import java.util.ArrayList;

public class CLAS_IEEE extends SubTyped_SubTLV{
	public static final String typeInfo = "IEEE 802.1P/Q Packet Classification Encodings";
	public static final String fullTypeInfo = typeInfo + " (11)";
	public static final int P_USER_PRIORITY = 1;
	public static final int Q_VLAN_ID = 2;

	
	public CLAS_IEEE(TLV  parent, ArrayList<ISubTLV> subTLVs) throws Exception{
		super(parent);
		
		setType(11);
		setSubTLVs(subTLVs);
		setData(encode(getSubTLVs()));
	}
	
	public CLAS_IEEE(TLV  parent, byte[] encodedSubTypes) throws Exception{
		super(parent);		
		setType(11);
		
		int totalLength = encodedSubTypes.length, pointer = 0, type, length;
		
		// Entries are read as type byte, length byte, then length value bytes; the pointer skips
		// past each value after it is copied.
		while (pointer < totalLength){
			type = getTypeFromByte(encodedSubTypes[pointer++]);
			length = getLengthFromByte(encodedSubTypes[pointer++]);			
			byte[] value = getValueFromBytes(length, totalLength, pointer, type, encodedSubTypes);
			pointer +=length;
			
			if (type == P_USER_PRIORITY){
				// The first two value bytes are turned into two ints, each from a one-byte array.
				// A value with fewer than two bytes makes the index throw.
				com.tornevia.security.configfile.ISubTLV sub = new IEEE_PUserPriority(this, getIntFromBytes(new byte[]{value[0]}), getIntFromBytes(new byte[]{value[1]}));
				sub.setParent(this);
				getSubTLVs().add(sub);
			} else if (type == Q_VLAN_ID) {						
				// The VLAN ID value is passed on as raw bytes.
				com.tornevia.security.configfile.ISubTLV sub = new IEEE_QVlanId(this, value);
				sub.setParent(this);
				getSubTLVs().add(sub);
			} else {
				// An unknown type stops parsing and fails the construction.
				throw new UnsupportedTypeException(CLAS_IEEE.typeInfo, type);
			}
		}
		setSubTLVs(reArrange(getSubTLVs()));
		setData(encode(getSubTLVs()));
	}

	@Override
	public String getTypeInfo() {
		return typeInfo;
	}
}
