/*
 * Decodes and rebuilds the SOAM sub-TLV (type 24), whose value is a chain of type-length-value
 * entries, one per MEP, remote MEP, fault or performance management setting. One constructor takes
 * prepared children; the other walks the raw bytes, builds a child for each recognised type code,
 * reorders them with reArrange and encodes the result. In both paths the data is computed from the
 * child list, so the list and the bytes always agree.
 */
package com.tornevia.security.configfile.tlvs.tlvsub2types;

import com.tornevia.security.configfile.ISubTLV;
import com.tornevia.security.configfile.SubTyped_SubTLV;
import com.tornevia.security.configfile.TLV;
import com.tornevia.security.configfile.exceptions.UnsupportedTypeException;
import com.tornevia.security.configfile.tlvs.tlvsub3types.SOAM_FaultManagement;
import com.tornevia.security.configfile.tlvs.tlvsub3types.SOAM_MEP;
import com.tornevia.security.configfile.tlvs.tlvsub3types.SOAM_PerformanceManagement;
import com.tornevia.security.configfile.tlvs.tlvsub3types.SOAM_RemoteMEP;

import java.util.ArrayList;

public class L2VPN_SOAMSubtype extends SubTyped_SubTLV {

	public static final String typeInfo = "SOAM Subtype";
	public static final String fullTypeInfo = typeInfo.concat(" (24)");

	/**
	 * Codes 1 to 4 are the only entry types the byte decoder accepts; any other code raises
	 * UnsupportedTypeException.
	 */
	public static final int MEP_CONFIGURATION = 1;
	public static final int REMOTE_MEP_CONFIGURATION = 2;
	public static final int FAULT_MANAGEMENT_CONFIGURATION = 3;
	public static final int PERFORMANCE_MANAGEMENT_CONFIGURATION = 4;

	public L2VPN_SOAMSubtype(TLV parent, ArrayList<ISubTLV> subTLVs) throws Exception {
		super(parent);
		setType(24);

		setSubTLVs(subTLVs);
		setData(encode(getSubTLVs()));
	}

	public L2VPN_SOAMSubtype(TLV parent, byte[] encodedSubTypes) throws Exception {
		super(parent);
		setType(24);

		// Each pass reads a type byte and a length byte, takes length bytes of value, then
		// advances the pointer past them. Example: {3, 1, z} yields a fault-management child with
		// value {z} and ends with the pointer at 3.
		int pointer = 0;
		int totalLength = encodedSubTypes.length;

		while (pointer < totalLength) {
			int type = getTypeFromByte(encodedSubTypes[pointer++]);
			int length = getLengthFromByte(encodedSubTypes[pointer++]);
			byte[] value = getValueFromBytes(length, totalLength, pointer, type, encodedSubTypes);
			pointer += length;
			if (type == MEP_CONFIGURATION) {
				ISubTLV soamMEP = new SOAM_MEP(this, value);
				getSubTLVs().add(soamMEP);
			} else if (type == REMOTE_MEP_CONFIGURATION) {
				ISubTLV soamRemoteMEP = new SOAM_RemoteMEP(this, value);
				getSubTLVs().add(soamRemoteMEP);
			} else if (type == FAULT_MANAGEMENT_CONFIGURATION) {
				ISubTLV soamFaultManagement = new SOAM_FaultManagement(this, value);
				getSubTLVs().add(soamFaultManagement);
			} else if (type == PERFORMANCE_MANAGEMENT_CONFIGURATION) {
				ISubTLV soamPerformanceManagement = new SOAM_PerformanceManagement(this, value);
				getSubTLVs().add(soamPerformanceManagement);
			} else {
				// One unknown entry aborts the whole decode instead of being skipped.
				throw new UnsupportedTypeException(typeInfo, type);
			}
		}

		// Reordering happens before encoding, so the stored bytes follow the reArrange order
		// rather than the input order.
		setSubTLVs(reArrange(getSubTLVs()));
		setData(encode(getSubTLVs()));
	}

	public String getTypeInfo() {
		return typeInfo;
	}

}
