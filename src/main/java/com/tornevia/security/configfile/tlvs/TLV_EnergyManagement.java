/*
 * Builds the type 74 TLV either from a ready list of sub-TLVs or by parsing its encoded value, and
 * keeps the stored data bytes in step with the sub-TLV list. The parsing constructor walks type,
 * length and value triples and maps each of the four known subtypes to its own sub-TLV class. Any
 * other subtype stops parsing with an UnsupportedTypeException. After parsing, and in addSubTLV,
 * the list is replaced by reArrange's result and re-encoded with setData, so the data follows the
 * latest list.
 */
package com.tornevia.security.configfile.tlvs;

import com.tornevia.security.configfile.ISubTLV;
import com.tornevia.security.configfile.SubTypedTLV;
import com.tornevia.security.configfile.exceptions.InvalidLengthException;
import com.tornevia.security.configfile.exceptions.UnsupportedTypeException;

import java.math.BigInteger;
import java.util.ArrayList;

@SuppressWarnings("serial")
public class TLV_EnergyManagement extends SubTypedTLV {
	
	public static final String typeInfo = "Energy Management Parameter Encoding";
	public static final String fullTypeInfo = typeInfo + " (74)";
	
	public static final int FEATURE_CONTROL = 1;
	public static final int ONE_ONE_MODE_ENCODINGS = 2;
	public static final int CYCLE_PERIOD = 3;
	public static final int DOCSIS_LIGHT_SLEEP_MODE_ENCODINGS = 4;
	
	/**
	 * The given list becomes the sub-TLV list as it is; unlike the parsing constructor and
	 * addSubTLV, this path encodes it without passing it through reArrange.
	 */
	public TLV_EnergyManagement(ArrayList<ISubTLV> subTLVs) throws InvalidLengthException, UnsupportedTypeException {
		setType(74);
		setSubTLVs(subTLVs);
		setData(encode(getSubTLVs()));
	}
	
	public TLV_EnergyManagement(byte[] encodedSubTypes) throws Exception  {
		setType(74);
		ISubTLV sub;
   		int type, length, totalLength, pointer;
		byte[] value;
		pointer = 0;
		totalLength = encodedSubTypes.length;
		// Each pass reads one type byte and one length byte, then the value; for example the bytes
		// 3, 2, 0x00, 0x0A give subtype 3 with a two-byte value and move the pointer from 0 to 4,
		// which ends the loop.
		while  (pointer < totalLength) {
			type = getTypeFromByte(encodedSubTypes[pointer++]);
			length	= getLengthFromByte(encodedSubTypes[pointer++]);
			value = getValueFromBytes(length, totalLength, pointer, type, encodedSubTypes);
			pointer = pointer + length;
			switch (type) {
			case FEATURE_CONTROL:
				// BigInteger reads the bytes as unsigned big-endian, so a single 0x80 byte gives
				// 128.
				sub = new com.tornevia.security.configfile.tlvs.tlvsub1types.Energy_FeatureControl(this, new BigInteger(1, value).intValue());
				sub.setParent(this);
				getSubTLVs().add(sub);
				break;
			case DOCSIS_LIGHT_SLEEP_MODE_ENCODINGS:
				sub = new com.tornevia.security.configfile.tlvs.tlvsub1types.Energy_DocsisLightSleep(this, value);
				sub.setParent(this);
				getSubTLVs().add(sub);
				break;
			case CYCLE_PERIOD:
				sub = new com.tornevia.security.configfile.tlvs.tlvsub1types.Energy_CyclePeriod(this, getIntFromBytes(value));
				sub.setParent(this);
				getSubTLVs().add(sub);
				break;
			case ONE_ONE_MODE_ENCODINGS:
				sub = new com.tornevia.security.configfile.tlvs.tlvsub1types.Energy_1x1ModeEncodings(this, value);
				sub.setParent(this);
				getSubTLVs().add(sub);
				break;
			default: throw new UnsupportedTypeException(getTypeInfo(), type);
			}		
		}
		setSubTLVs(reArrange(getSubTLVs()));
		setData(encode(getSubTLVs()));
	}
	
	/**
	 * Reorders and re-encodes right after the add, so the stored data matches the grown list
	 * instead of keeping the encoding from before the addition.
	 */
	public void addSubTLV(ISubTLV st) throws InvalidLengthException {
		super.addSubTLV(st);
		setSubTLVs(reArrange(getSubTLVs()));
		setData(encode(getSubTLVs()));
	}
	
	public String getTypeInfo() {
		return typeInfo;
	}

}
