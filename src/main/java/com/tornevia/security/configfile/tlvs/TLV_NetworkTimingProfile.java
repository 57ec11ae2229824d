package com.tornevia.security.configfile.tlvs;

import com.tornevia.security.configfile.ISubTLV;
import com.tornevia.security.configfile.SubTypedTLV;
import com.tornevia.security.configfile.exceptions.InvalidLengthException;
import com.tornevia.security.configfile.exceptions.UnsupportedTypeException;
import com.tornevia.security.configfile.tlvs.tlvsub1types.TIMING_ProfileName;
import com.tornevia.security.configfile.tlvs.tlvsub1types.TIMING_ProfileReference;

import java.util.ArrayList;

/**
 * filename : TLV_NetworkTimingProfile.java$ <br><br>
 *
 * Contains a TLV of type 73.<br>
 * This will always hold a list of subtypes inside.<br>
 *
 * Two possible subs are : <br>
 *<li> Sub1 instance of TIMING_ProfileReference.
 *<li> Sub2 instance of TIMING_ProfileName.
 */
public class TLV_NetworkTimingProfile extends SubTypedTLV {

	public static final String   typeInfo     = "Network Timing Profile";
	public static final String   fullTypeInfo = typeInfo.concat(" (73)");

	public static final int    PROFILE_REFERENCE    = 1;
	public static final int    PROFILE_NAME         = 2;


	/**
	 * Constructor of the TLV_NetworkTimingProfile.<br>
	 *
	 * @param  subTLVs list of subtypes within the TLV
	 * @throws InvalidLengthException  TLV length does not meet constraints.
	 * @throws UnsupportedTypeException  If this TLV does not support type.
	 */
	public TLV_NetworkTimingProfile(ArrayList<ISubTLV> subTLVs) throws InvalidLengthException, UnsupportedTypeException {

		super();
		setType(73);
		// This path encodes the list in the order given, without reArrange.
		setSubTLVs(subTLVs);
		// The data is derived from the sub-TLV list, so every change to the list must be followed
		// by this encode to keep the two in step.
		setData(encode(getSubTLVs()));
	}

	/**
	 * Constructor for the TLV_NetworkTimingProfile.<br>
	 *
	 * @param encodedSubTypes byte[] with all subtypes encoded inside
	 * @throws InvalidLengthException  TLV length does not meet constraints.
	 * @throws UnsupportedTypeException  If this TLV does not support type.
	 */
	public TLV_NetworkTimingProfile(byte[] encodedSubTypes) throws Exception {

		super();
		setType(73);

		int totalLength            = encodedSubTypes.length;
		int pointer                = 0;

		// Each sub-TLV is one type byte, one length byte and then length value bytes. E.g. 02 03
		// followed by three bytes moves pointer from 0 to 5.
		while(pointer < totalLength) {

			int    type     = getTypeFromByte (encodedSubTypes[pointer++]);
			int    length   = getLengthFromByte (encodedSubTypes[pointer++]);

			byte[] value    = getValueFromBytes (length, totalLength, pointer, type, encodedSubTypes);
			// The pointer is advanced by the declared length only after the value has been read.
			pointer += length;


			switch (type) {

			case
			PROFILE_REFERENCE:
			{
				ISubTLV sub = new TIMING_ProfileReference (this, getIntFromBytes(value));
				getSubTLVs().add(sub);
				break;
			}

			case
			PROFILE_NAME:
			{
				ISubTLV sub = new TIMING_ProfileName(this, decodeStringMinusLast(value));
				getSubTLVs().add(sub);
				break;
			}

			// the sub-tlv is not defined, throw an exception

			default:{
				// Any type other than 1 or 2 aborts the whole parse, and nothing already read is
				// kept.
				throw new UnsupportedTypeException (typeInfo, type);
			}
			} // end switch
		} // end while

		// reArrange runs before encoding here and in addSubTLV, so both paths encode the list in
		// the same order.
		setSubTLVs(reArrange(getSubTLVs()));
		setData(encode(getSubTLVs()));
	}

	/*
	 * (non-Javadoc)
	 * @see com.tornevia.security.configfile.SubTypedTLV#addSubTLV(com.tornevia.security.configfile.ISubTLV)
	 */
	@Override
	public void addSubTLV(ISubTLV tlv) throws InvalidLengthException {
		super.addSubTLV(tlv);
		// Re-encodes after each add so the data matches the list.
		setSubTLVs(reArrange(getSubTLVs()));
		setData(encode(getSubTLVs()));
	}

	/*
	 * (non-Javadoc)
	 * @see com.tornevia.security.configfile.interfaces.ITlvTypeId#getTypeInfo()
	 */
	@Override
	public String getTypeInfo() {
		return typeInfo;
	}

}
