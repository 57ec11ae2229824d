/*
 * Type 72 TLV built from a sub-TLV list or by parsing encoded sub-TLVs, with three subtypes:
 * service flow reference, bandwidth profile and name. It also holds the ConfigFile it belongs to,
 * which both constructors set first. Parsing throws UnsupportedTypeException on any other subtype,
 * then reorders the list with reArrange and encodes it as the data. The list constructor encodes
 * the list in the order given. getReference reads the reference subtype back out of the list.
 */
package com.tornevia.security.configfile.tlvs;

import com.tornevia.security.configfile.ConfigFile;
import com.tornevia.security.configfile.ISubTLV;
import com.tornevia.security.configfile.SubTypedTLV;
import com.tornevia.security.configfile.exceptions.UnsupportedTypeException;
import com.tornevia.security.configfile.tlvs.tlvsub1types.docsis30.MESP_Reference;

import java.util.ArrayList;

@SuppressWarnings("serial")
public class TLV_MESP extends SubTypedTLV {

	public static final int REFERENCE = 1;
	public static final int BANDWIDTH_PROFILE = 2;
	public static final int NAME = 3;

	public static final String typeInfo = "Metro Ethernet Service Profile (MESP) Encoding";
	public static final String fullTypeInfo = typeInfo + " (72)";


	/* 
	 * to store a reference to the configfile object to which this tlv is added 
	 */
	private ConfigFile itsConfigFile = null;

	public void setConfigFile(ConfigFile cfg) {
		itsConfigFile = cfg;
	}
	
	public ConfigFile getConfigFile() {
		return itsConfigFile;
	}
	
	public TLV_MESP(ArrayList<ISubTLV> subTLVs, ConfigFile cfg) throws Exception {
		setConfigFile(cfg);
		setType(72);
		setSubTLVs(subTLVs);
		setData(encode(getSubTLVs()));
	}

	public TLV_MESP(byte[] encodedSubTypes, ConfigFile cfg) throws Exception {
		setConfigFile(cfg);
		setType(72);
		ISubTLV sub;
		int type, length, totalLength, pointer;
		byte[] value;
		pointer = 0;
		totalLength = encodedSubTypes.length;
		while (pointer < totalLength) {
			type = getTypeFromByte(encodedSubTypes[pointer++]);
			length = getLengthFromByte(encodedSubTypes[pointer++]);
			value = getValueFromBytes(length, totalLength, pointer, type, encodedSubTypes);
			pointer = pointer + length;
			switch (type) {
			case REFERENCE:
				sub = new com.tornevia.security.configfile.tlvs.tlvsub1types.docsis30.MESP_Reference(this,
						getIntFromBytes(value));
				getSubTLVs().add(sub);
				break;
			case BANDWIDTH_PROFILE:
				sub = new com.tornevia.security.configfile.tlvs.tlvsub1types.docsis30.MESP_BandwidthProfile(this, value);
				getSubTLVs().add(sub);
				break;
			case NAME:
				sub = new com.tornevia.security.configfile.tlvs.tlvsub1types.docsis30.MESP_Name(this, decodeStringMinusLast(value));
				getSubTLVs().add(sub);
				break;
			default:
				throw new UnsupportedTypeException(getTypeInfo(), type);
			}
		}
		setSubTLVs(reArrange(getSubTLVs()));
		setData(encode(getSubTLVs()));
	}

	/**
	 * <b>getReference()</b><br>
	 * Obtains the service flow reference to which this metro ethernet service profile applies
	 * @return the service flow reference to which this metro ethernet service profile applies
	 * @throws Exception
	 */
	public int getReference() throws Exception {
		// A missing reference is reported as -1, while two or more references raise an error
		// rather than one being picked.
		ArrayList<ISubTLV> subs = getSubTypeTLVs(REFERENCE);
		if (subs.size() == 0)
			return -1;
		else if (subs.size() > 1)
			throw new Exception(
					"Error: multiple SF references found on a single downstream service flow object!");
		else {
			// The single match is cast to MESP_Reference, the class the parser creates for subtype
			// 1.
			MESP_Reference ref = (MESP_Reference) subs.iterator().next();
			return ref.getReference();
		}
	}

	public String getTypeInfo() {
		return typeInfo;
	}

}
