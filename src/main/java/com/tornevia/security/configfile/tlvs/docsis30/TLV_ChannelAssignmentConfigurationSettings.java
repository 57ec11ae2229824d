/*
 * Parses or builds the type-56 channel assignment TLV, whose sub-TLVs are transmit (1) and receive
 * (2) channel assignments. The byte constructor walks type-length-value entries, turns each value
 * into an int and rejects any other sub-type. It then rearranges and re-encodes the list.
 * addSubTLV repeats those last two steps, so the encoded data stays in step after each addition.
 */
package com.tornevia.security.configfile.tlvs.docsis30;

import com.tornevia.security.configfile.exceptions.InvalidLengthException;

import java.util.ArrayList;

public class TLV_ChannelAssignmentConfigurationSettings extends com.tornevia.security.configfile.SubTypedTLV {
	public final static int TRANSMIT_CHANNEL_ASSIGNMENT_CONFIGURATION_SETTING
	= 1;
	public final static int RECEIVE_CHANNEL_ASSIGNMENT_CONFIGURATION_SETTING
	= 2;
	public final static String typeInfo = "Channel Assignment Configuration Settings";
	public final static String fullTypeInfo = typeInfo.concat(" (56)");

	public TLV_ChannelAssignmentConfigurationSettings(ArrayList<com.tornevia.security.configfile.ISubTLV> subTLVs) throws InvalidLengthException, com.tornevia.security.configfile.exceptions.UnsupportedTypeException {
		super();

		this.setType(56);
		this.setSubTLVs(subTLVs);
		this.setData( encode(getSubTLVs()));
	}

	public TLV_ChannelAssignmentConfigurationSettings(byte[] encodedSubTypes) throws Exception {
		super();
		this.setType(56);

		com.tornevia.security.configfile.ISubTLV subTLV;
		int type, length, pointer = 0, totalLength = encodedSubTypes.length;

		byte[] value;

		while (pointer < totalLength) {
			type = getTypeFromByte(encodedSubTypes[pointer++]);
			length = getLengthFromByte(encodedSubTypes[pointer++]);
			value = getValueFromBytes(length, totalLength, pointer, type,
					encodedSubTypes);
			pointer += length;

			if (type == TRANSMIT_CHANNEL_ASSIGNMENT_CONFIGURATION_SETTING) {
				// The value is read as a signed big-endian number: the single byte FF gives -1,
				// while 00 FF gives 255. intValue keeps only the low 32 bits of longer values.
				subTLV = new com.tornevia.security.configfile.tlvs.tlvsub1types.docsis30.CACS_TransmitChannelAssignment(this, new java.math.BigInteger(value).intValue());
				subTLV.setParent(this);
				getSubTLVs().add(subTLV);	
			} else if (type == RECEIVE_CHANNEL_ASSIGNMENT_CONFIGURATION_SETTING) {
				subTLV = new com.tornevia.security.configfile.tlvs.tlvsub1types.docsis30.CACS_ReceiveChannelAssignment(this, new java.math.BigInteger(value).intValue());
				subTLV.setParent(this);
				getSubTLVs().add(subTLV);
			} else {
				// There is no fallback here, so one unknown sub-type aborts the whole parse.
				throw new com.tornevia.security.configfile.exceptions.UnsupportedTypeException(typeInfo, type);
			}
		}
		this.setSubTLVs(reArrange(getSubTLVs()));
		this.setData(encode(getSubTLVs()));
	}

	public void addSubTLV(com.tornevia.security.configfile.ISubTLV subTLV)
	throws InvalidLengthException {
		super.addSubTLV(subTLV);
		// Without this re-encode, the stored bytes would not include the sub-TLV just added.
		this.setSubTLVs(reArrange(getSubTLVs()));
		this.setData(encode(getSubTLVs()));
	}

	public String getTypeInfo() {
		return typeInfo;
	}
}
