/*
 * Holds a type-3 sub-TLV whose value is a list of nested sub-TLVs for continuity check, loopback
 * and linktrace. One constructor takes ready-made sub-TLVs, and the other parses an encoded byte
 * array into them. Both constructors end by setting the data to the encoding of the list, so the
 * stored bytes are built from the sub-TLV objects.
 */
package com.tornevia.security.configfile.tlvs.tlvsub3types;

import com.tornevia.security.configfile.ISubTLV;
import com.tornevia.security.configfile.SubTyped_SubTLV;
import com.tornevia.security.configfile.TLV;
import com.tornevia.security.configfile.exceptions.UnsupportedTypeException;
import com.tornevia.security.configfile.tlvs.tlvsub4types.FaultManagement_ContinuityCheck;
import com.tornevia.security.configfile.tlvs.tlvsub4types.FaultManagement_LinktraceFunction;
import com.tornevia.security.configfile.tlvs.tlvsub4types.FaultManagement_LoopbackFunction;

import java.util.ArrayList;

public class SOAM_FaultManagement extends SubTyped_SubTLV {
	
	/* CONSTANTS */
	public static final String typeInfo = "Fault Management Configuration";
	public static final String fullTypeInfo = typeInfo.concat(" (3)");
	
	/**
	 * These are the sub-type codes matched against the type byte of each entry while parsing.
	 */
	public static final int CONTINUITY_CHECK = 1;
	public static final int LOOPBACK_FUNCTION = 2;
	public static final int LINKTRACE_FUNCTION = 3;
	
	/* CONSTRUCTOR */	
	public SOAM_FaultManagement(TLV parent, ArrayList<ISubTLV> subTLVs) throws Exception {
		super(parent);
		setType(3);
		setSubTLVs(subTLVs);
		// Must follow setSubTLVs, because encode reads the list just set; unlike the byte-array
		// constructor, this one does not call reArrange.
		setData(encode(getSubTLVs()));
	}
	
	/* CONSTRUCTOR */
	public SOAM_FaultManagement(TLV parent, byte[] encodedSubTypes) throws Exception {
		super(parent);
		setType(3);
		int totalLength = encodedSubTypes.length;
		int pointer = 0;		
		// Each entry is a type byte, a length byte and then that many value bytes. For example,
		// with {1,1,v,2,1,w} the first pass reads type 1 and length 1, takes the value at index 2
		// and moves the pointer to 3. The second pass ends with the pointer at 6, which equals
		// totalLength.
		while (pointer < totalLength) {
			int type   = getTypeFromByte(encodedSubTypes[pointer++]);
			int length = getLengthFromByte(encodedSubTypes[pointer++]);
			byte[] value = getValueFromBytes(length,totalLength,pointer,type,encodedSubTypes);
			pointer += length;
			// A type other than 1, 2 or 3 throws an UnsupportedTypeException and aborts the whole
			// constructor.
			if (type == CONTINUITY_CHECK) {
				ISubTLV sub = new FaultManagement_ContinuityCheck(this, getIntFromBytes(value));
				getSubTLVs().add(sub);
			} else
			if (type == LOOPBACK_FUNCTION) {
				ISubTLV sub = new FaultManagement_LoopbackFunction(this, getBooleanFromBytes(value));
				getSubTLVs().add(sub);
			} else
			if (type == LINKTRACE_FUNCTION) {
				ISubTLV sub = new FaultManagement_LinktraceFunction(this, getBooleanFromBytes(value));
				getSubTLVs().add(sub);
			} else throw new UnsupportedTypeException(typeInfo, type);
		}
		// reArrange reorders the list before it is encoded, so the data follows the order
		// reArrange returns rather than the order of the input.
		setSubTLVs(reArrange(getSubTLVs()));
		setData(encode(getSubTLVs()));
	}
	
	/* METHODS */
	@Override
	public String getTypeInfo() {
		return typeInfo;
	}
	
}
