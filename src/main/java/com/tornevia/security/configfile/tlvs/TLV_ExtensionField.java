/*
 * Parses the type 43 value, which must open with a five-byte vendor header: type byte 8, length
 * byte 3 and three vendor bytes, followed by sub-TLVs. The sub-TLVs after the header are mapped by
 * subtype to their own classes, and the list goes through reArrange before the data is set.
 * Wherever the value is produced, in the constructor, getValue and getTypeAndLength, the header
 * comes from encodeVendor rather than from the parsed bytes.
 */
package com.tornevia.security.configfile.tlvs;

import com.tornevia.security.configfile.ConfigFile;
import com.tornevia.security.configfile.ISubTLV;
import com.tornevia.security.configfile.SubTypedTLV;
import com.tornevia.security.configfile.exceptions.InvalidLengthException;
import com.tornevia.security.configfile.exceptions.UnsupportedTypeException;
import com.tornevia.security.utils.CertUtils;

@SuppressWarnings("serial")
public class TLV_ExtensionField extends SubTypedTLV {
	
	public static final String typeInfo = "Euro-DOCSIS Extension Field";
	public static final String fullTypeInfo = typeInfo + " (43)";
	
	public static final int LOAD_BALANCE_POLICY_ID = 1;
	public static final int LOAD_BALANCE_PRIORITY = 2;
	public static final int LOAD_BALANCE_GROUP_ID = 3;
	public static final int CM_RANGING_CLASS_ID_EXTENSION = 4;
	public static final int L2VPN_ENCODING = 5;
	public static final int EXTENDED_CMTS_MIC_CONFIG = 6;
	public static final int SAV_AUTHORIZATION_ENCODING = 7;
	public static final int CM_ATTRIBUTE_MASKS = 9;
	public static final int IP_MULTICAST_JOIN_AUTHORIZATION = 10;
	public static final int SERVICE_TYPE_ID = 11;
	public static final int DAC_ENCODING = 12;
	
	public TLV_ExtensionField(byte[] value) throws Exception {
		setType(43);
		ISubTLV sub;
   		int type, length, totalLength, i, pointer;
		byte[] val;
		
		if (value[0] != 8)
			throw new Exception("Illegal Vendor ID, expected type 0x08, got " + value[0]);
		if (value[1] != 3)
			throw new Exception("Illegal Vendor ID length, expected 0x03, got " + value[1]);
		if (value.length < 5)
			throw new Exception("Illegal Vendor Specific Field length, must at least be 5 to hold vendor id, got only " + value.length);
			
		byte[] vendorId = new byte[3];
		System.arraycopy(value,2,vendorId,0,3);
		
		// Everything after the five header bytes is sub-TLV data; a value of exactly 5 bytes
		// leaves an empty array and the loop below does not run. For example a 9-byte value leaves
		// 4 bytes of sub-TLVs, such as 1, 2, 0x00, 0x07 for a single load balance policy ID.
		byte[] extfields = new byte[value.length-5];
		System.arraycopy(value,5,extfields,0,extfields.length);
		
		pointer = 0;
		totalLength = extfields.length;
		while  (pointer < totalLength) {
			type = getTypeFromByte(extfields[pointer++]);
			length	= getLengthFromByte(extfields[pointer++]);
			val = new byte[length];
			// Checks that the declared length fits in what is left before copying, so a length
			// byte of 4 with only 2 bytes remaining throws InvalidLengthException instead of
			// reading past the end of the array.
			if (totalLength < pointer + length) throw new InvalidLengthException("" + getTypeInfo() + " subtype " + type);
			for (i = 0; i < length; i++) val[i] = extfields[pointer++];
			switch (type) {
			case LOAD_BALANCE_POLICY_ID:
				sub = new com.tornevia.security.configfile.tlvs.tlvsub1types.ExtensionField_PolicyId(this, getIntFromBytes(val));
				getSubTLVs().add(sub);
				break;
			case LOAD_BALANCE_PRIORITY:
				sub = new com.tornevia.security.configfile.tlvs.tlvsub1types.ExtensionField_Priority(this, getIntFromBytes(val));
				getSubTLVs().add(sub);
				break;
			case LOAD_BALANCE_GROUP_ID:
				sub = new com.tornevia.security.configfile.tlvs.tlvsub1types.ExtensionField_GroupId(this, getIntFromBytes(val));
				getSubTLVs().add(sub);	
				break;
			case CM_RANGING_CLASS_ID_EXTENSION:
				sub = new com.tornevia.security.configfile.tlvs.tlvsub1types.ExtensionField_CmRangingClassIdExtension(this, getIntFromBytes(val));
				getSubTLVs().add(sub);	
				break;
			case L2VPN_ENCODING:
				sub = new com.tornevia.security.configfile.tlvs.tlvsub1types.ExtensionField_L2vpnEncoding(this, val);
				getSubTLVs().add(sub);	
				break;
			case EXTENDED_CMTS_MIC_CONFIG:
				sub = new com.tornevia.security.configfile.tlvs.tlvsub1types.ExtensionField_ExtendedCmtsMic(this, val);
				getSubTLVs().add(sub);	
				break;
			case SAV_AUTHORIZATION_ENCODING:
				sub = new com.tornevia.security.configfile.tlvs.tlvsub1types.ExtensionField_SavAuthorization(this, val);
				getSubTLVs().add(sub);	
				break;
			case CM_ATTRIBUTE_MASKS:
				sub = new com.tornevia.security.configfile.tlvs.tlvsub1types.ExtensionField_CmAttributeMasks(this, val);
				getSubTLVs().add(sub);	
				break;
			case IP_MULTICAST_JOIN_AUTHORIZATION:
				sub = new com.tornevia.security.configfile.tlvs.tlvsub1types.ExtensionField_MulticastJoin(this, val);
				getSubTLVs().add(sub);	
				break;
			case SERVICE_TYPE_ID:
				// new String(val) decodes the bytes with the platform's default charset.
				sub = new com.tornevia.security.configfile.tlvs.tlvsub1types.ExtensionField_ServiceTypeId(this, new String(val));
				getSubTLVs().add(sub);	
				break;
			case DAC_ENCODING:
				sub = new com.tornevia.security.configfile.tlvs.tlvsub1types.ExtensionField_DACEncoding(this, val);
				getSubTLVs().add(sub);	
				break;
			// Unknown subtypes throw when ConfigFile.getCheatMode() returns false; otherwise they
			// are kept as TLV_GenericSub with their raw bytes, so they are still part of the list
			// that gets re-encoded.
			default: 
				if (!ConfigFile.getCheatMode())
					throw new UnsupportedTypeException(getTypeInfo(),type);
				sub = new TLV_GenericSub(this, type, val);
				getSubTLVs().add(sub);	
			}		
		}
		setSubTLVs(reArrange(getSubTLVs()));
		// The data is the five header bytes followed by the encoded sub-TLVs, joined with
		// CertUtils.appendAt.
		setData(CertUtils.appendAt(encodeVendor(),encode(getSubTLVs())));
	}
	
	/**
	 * Returns a new five-byte array on each call: type 8, length 3 and three vendor bytes.
	 */
	private byte[] encodeVendor() {
		return new byte[] {8, 3,(byte)0xff, (byte)0xff, (byte)0xff};
	}
	
	public byte[] getValue() {
		return CertUtils.appendAt(encodeVendor(),encode(getSubTLVs()));
	}
	
	public String getTypeInfo() {
		return typeInfo;
	}
	
	/**
	 * Builds a seven-byte prefix: the type and the length, each cast to a single byte, then the
	 * five header bytes copied into positions 2 to 6.
	 */
	public byte[] getTypeAndLength() {
		byte[] retval = new byte[7];
		retval[0] = (byte) getType();
		retval[1] = (byte) getLength();
		System.arraycopy(encodeVendor(), 0, retval, 2, 5);
		return retval;
	}

}
