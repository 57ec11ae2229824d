/*
 * Parses and builds option 79, whose value is a run of nested type-length-value entries. The byte
 * constructor walks the entries, turns each into a UNI_ sub-option object chosen by its type code
 * 1 to 9, and rejects any other code with UnsupportedTypeException. After parsing and after each
 * addSubTLV, the list goes through reArrange and is then re-encoded, so the data bytes follow the
 * stored sub-options.
 */
package com.tornevia.security.configfile.tlvs;

import com.tornevia.security.configfile.ISubTLV;
import com.tornevia.security.configfile.SubTypedTLV;
import com.tornevia.security.configfile.exceptions.InvalidLengthException;
import com.tornevia.security.configfile.exceptions.UnsupportedTypeException;
import com.tornevia.security.configfile.tlvs.tlvsub1types.docsis30.UNI_AdminStatus;
import com.tornevia.security.configfile.tlvs.tlvsub1types.docsis30.UNI_AutoNegotiationStatus;
import com.tornevia.security.configfile.tlvs.tlvsub1types.docsis30.UNI_ContextCMIM;
import com.tornevia.security.configfile.tlvs.tlvsub1types.docsis30.UNI_Duplex;
import com.tornevia.security.configfile.tlvs.tlvsub1types.docsis30.UNI_EEEStatus;
import com.tornevia.security.configfile.tlvs.tlvsub1types.docsis30.UNI_MaximumFrameSize;
import com.tornevia.security.configfile.tlvs.tlvsub1types.docsis30.UNI_MediaType;
import com.tornevia.security.configfile.tlvs.tlvsub1types.docsis30.UNI_OperatingSpeed;
import com.tornevia.security.configfile.tlvs.tlvsub1types.docsis30.UNI_POEStatus;

import java.util.ArrayList;

public class TLV_UNI_Encodings
		extends SubTypedTLV
{
	public final static String typeInfo				= "Unidirectional (UNI) Control Encodings";

	public final static String fullTypeInfo		= typeInfo.concat(" (79)");
	
	public final static int CONTEXT_CMIM			= 1;
	
	public final static int UNI_ADMIN_STATUS             = 2;
	public final static int UNI_AUTONEGOTIATION_STATUS   = 3;
	public final static int UNI_OPERATING_SPEED          = 4;
	public final static int UNI_DUPLEX                   = 5;
	public final static int EEE_STATUS					 = 6;
	public final static int MAXIMUM_FRAME_SIZE           = 7;
	public final static int POE_STATUS                   = 8;
	public final static int MEDIA_TYPE                   = 9;
	
	
	
	
	/**
	 * Sub-options given here are encoded in the order supplied; unlike the parsing constructor and
	 * addSubTLV, this path does not apply reArrange.
	 */
	public TLV_UNI_Encodings(ArrayList<ISubTLV> subTLVs) 
	throws InvalidLengthException, UnsupportedTypeException
	{
		setType(79);
		setSubTLVs(subTLVs);
		
		setData(encode(getSubTLVs()));
	}

	public TLV_UNI_Encodings(byte[] encodedSubTypes) 
	throws Exception
	{
		setType(79);
		
		int totalLength	= encodedSubTypes.length;
		int pointer		= 0;

		// Each pass reads one type byte and one length byte, then the value. For the bytes 2, 1, 1
		// the type is UNI_ADMIN_STATUS, the length is 1 and the value is the single byte 1, while
		// the pointer moves from 0 to 2 to 3, ending the loop.
		while (pointer < totalLength)
		{
			int type		= getTypeFromByte(encodedSubTypes[pointer++]);
			int length		= getLengthFromByte(encodedSubTypes[pointer++]);
			byte[] value	= getValueFromBytes(length, totalLength, pointer, type, encodedSubTypes);
		
			pointer += length;

			// Codes 2, 3, 6 and 8 are read as booleans, codes 4, 5, 7 and 9 as integers, and code
			// 1 receives the raw value bytes.
			if (type == CONTEXT_CMIM) 
			{
				ISubTLV sub = new UNI_ContextCMIM(this, value);
				sub.setParent(this);
				getSubTLVs().add(sub);
			}
			else if (type == UNI_ADMIN_STATUS)
			{
				ISubTLV sub = new UNI_AdminStatus(this, getBooleanFromBytes(value));
				sub.setParent(this);
				getSubTLVs().add(sub);
			}
			else if (type == UNI_AUTONEGOTIATION_STATUS)
			{
				ISubTLV sub = new UNI_AutoNegotiationStatus(this, getBooleanFromBytes(value));
				sub.setParent(this);
				getSubTLVs().add(sub);
			}
			else if (type == UNI_OPERATING_SPEED)
			{
				ISubTLV sub = new UNI_OperatingSpeed(this, getIntFromBytes(value));
				sub.setParent(this);
				getSubTLVs().add(sub);
			}
			else if (type == UNI_DUPLEX)
			{
				ISubTLV sub = new UNI_Duplex(this, getIntFromBytes(value));
				sub.setParent(this);
				getSubTLVs().add(sub);
			}
			else if (type == EEE_STATUS)
			{
				ISubTLV sub = new UNI_EEEStatus(this, getBooleanFromBytes(value));
				sub.setParent(this);
				getSubTLVs().add(sub);
			}
			else if (type == MAXIMUM_FRAME_SIZE)
			{
				ISubTLV sub = new UNI_MaximumFrameSize(this, getIntFromBytes(value));
				sub.setParent(this);
				getSubTLVs().add(sub);
			}
			else if (type == POE_STATUS)
			{ 
				ISubTLV sub = new UNI_POEStatus(this, getBooleanFromBytes(value));
				sub.setParent(this);
				getSubTLVs().add(sub);
			}
			else if (type == MEDIA_TYPE)
			{
				ISubTLV sub = new UNI_MediaType(this, getIntFromBytes(value));
				sub.setParent(this);
				getSubTLVs().add(sub);
			}
			else throw new UnsupportedTypeException(typeInfo, type);
		}

		// Re-encoding after reordering makes the stored data match the reordered list rather than
		// the input bytes.
		setSubTLVs(reArrange(getSubTLVs()));
		setData(encode(getSubTLVs()));
	}

	public void addSubTLV(ISubTLV tlv)
	throws InvalidLengthException
	{
		// The superclass adds the entry; reordering and re-encoding afterwards keep the data
		// consistent with the grown list.
		super.addSubTLV(tlv);
		
		setSubTLVs(reArrange(getSubTLVs()));
		setData(encode(getSubTLVs()));
	}

	public String getTypeInfo() 
	{
		return typeInfo;
	}

}
