/*
 * Type 69 TLV carrying MAC learning control as a boolean subtype 1 and a holdoff timer as an
 * integer subtype 2. Parsing maps these two subtypes and throws UnsupportedTypeException on any
 * other. Parsing and addSubTLV then reorder the list with reArrange and encode it as the data. The
 * list constructor encodes the list in the order given.
 */
package com.tornevia.security.configfile.tlvs;

import com.tornevia.security.configfile.ISubTLV;
import com.tornevia.security.configfile.SubTypedTLV;
import com.tornevia.security.configfile.exceptions.InvalidLengthException;
import com.tornevia.security.configfile.exceptions.UnsupportedTypeException;

import java.util.ArrayList;

@SuppressWarnings("serial")
public class TLV_MacAddressLearningControlEncoding extends SubTypedTLV {
	
	public static final String typeInfo = "MAC Address Learning Control Encoding";
	public static final String fullTypeInfo = typeInfo + " (69)";
	
	public static final int MAC_ADDRESS_CONTROL = 1;
	public static final int MAC_ADDRESS_HOLDOFF_TIMER = 2;
	
	public TLV_MacAddressLearningControlEncoding(ArrayList<ISubTLV> subTLVs) throws InvalidLengthException, UnsupportedTypeException {
		setType(69);
		setSubTLVs(subTLVs);
		setData(encode(getSubTLVs()));
	}
	
	public TLV_MacAddressLearningControlEncoding(byte[] encodedSubTypes) throws Exception  {
		setType(69);
		ISubTLV sub;
   		int type, length, totalLength, pointer;
		byte[] value;
		pointer = 0;
		totalLength = encodedSubTypes.length;
		// Each triple moves the pointer past two header bytes plus the value length; for example
		// 2, 1, 0x1E moves it from 0 to 3.
		while  (pointer < totalLength) {
			type = getTypeFromByte(encodedSubTypes[pointer++]);
			length	= getLengthFromByte(encodedSubTypes[pointer++]);
			value = getValueFromBytes(length, totalLength, pointer, type, encodedSubTypes);
			pointer = pointer + length;
			switch (type) {
			case MAC_ADDRESS_CONTROL:
				sub = new com.tornevia.security.configfile.tlvs.tlvsub1types.MACLEARN_Control(this, getBooleanFromBytes(value));
				getSubTLVs().add(sub);
				break;
			case MAC_ADDRESS_HOLDOFF_TIMER:
				sub = new com.tornevia.security.configfile.tlvs.tlvsub1types.MACLEARN_HoldoffTimer(this, getIntFromBytes(value));
				getSubTLVs().add(sub);
				break;
			default: throw new UnsupportedTypeException(getTypeInfo(), type);
			}		
		}
		setSubTLVs(reArrange(getSubTLVs()));
		setData(encode(getSubTLVs()));
	}
	
	/**
	 * Re-encodes after each addition so the stored data matches the grown list.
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
