/*
 * Parses and rebuilds the IP multicast join authorization sub-TLV, type 10, made of nested
 * type-length-value entries: a profile name, static session rules and a maximum session count. Any
 * other subtype code stops the parse with an UnsupportedTypeException. Both constructors end by
 * re-encoding the held sub-TLV list into this object's data.
 */
package com.tornevia.security.configfile.tlvs.tlvsub1types;

import com.tornevia.security.configfile.ISubTLV;
import com.tornevia.security.configfile.SubTyped_SubTLV;
import com.tornevia.security.configfile.TLV;
import com.tornevia.security.configfile.exceptions.UnsupportedTypeException;
import com.tornevia.security.configfile.tlvs.tlvsub2types.IPMULTI_MaximumMulticastSessions;
import com.tornevia.security.configfile.tlvs.tlvsub2types.IPMULTI_ProfileName;
import com.tornevia.security.configfile.tlvs.tlvsub2types.IPMULTI_StaticSessionRule;

import java.util.ArrayList;

public class ExtensionField_MulticastJoin extends SubTyped_SubTLV {
	
	public final static String typeInfo = "IP Multicast Join Authorization Encoding";
	/**
	 * Keep the code in parentheses equal to the value passed to setType.
	 */
	public final static String fullTypeInfo = typeInfo + " (10)";
	
	public final static int PROFILE_NAME = 1;
	public final static int JOIN_AUTHORIZATION_STATIC_SESSION_RULE = 2;
	public final static int MAXIMUM_MULTICAST_SESSIONS = 3;
	
	public ExtensionField_MulticastJoin (TLV parent, ArrayList<ISubTLV> subTLVs) throws Exception { 
		super(parent);
		setType(10);
		setSubTLVs(subTLVs);
		setData(encode(getSubTLVs()));
	} // ExtensionField_MulticastJoin()
	
	public ExtensionField_MulticastJoin (TLV parent, byte[] encodedSubTypes) throws Exception {
		super(parent);
		setType(10);
		
		int ptr=0; // points to the current location in encodedSubTypes
		int type;
		int length;
		byte[] value;
		int totalLength = encodedSubTypes.length;
		while (ptr < totalLength) {
			// get the current type id and length
			type = getTypeFromByte(encodedSubTypes[ptr++]);
			length = getLengthFromByte(encodedSubTypes[ptr++]);
			
			// ptr points at the first value byte here. It moves on by length only afterwards, so
			// the next pass lands on the next type byte.
			value = getValueFromBytes(length, totalLength, ptr, type, encodedSubTypes);
			
			ptr += length;
			
			// create the right object based on the type
			if (type == PROFILE_NAME ) {
				// The name bytes become a String in the platform's default charset.
				ISubTLV sub = new IPMULTI_ProfileName(this, new String(value));
				getSubTLVs().add(sub);
			} else if (type == JOIN_AUTHORIZATION_STATIC_SESSION_RULE) {
				ISubTLV sub = new IPMULTI_StaticSessionRule(this, value);
				getSubTLVs().add(sub);
			} else if (type == MAXIMUM_MULTICAST_SESSIONS ) {
				// The count is the whole value read as one int.
				ISubTLV sub = new IPMULTI_MaximumMulticastSessions(this, getIntFromBytes(value));
				getSubTLVs().add(sub);
			} else {
				throw new UnsupportedTypeException(typeInfo, type);
			}
		} // while
		// Because encoding follows reArrange, the stored bytes come from the objects and not from
		// the input array.
		setSubTLVs(reArrange(getSubTLVs()));
		setData(encode(getSubTLVs()));
	} // ExtensionField_MulticastJoin()
	
	public String getTypeInfo() { return typeInfo; }
} // end of class ExtensionField_MulticastJoin
