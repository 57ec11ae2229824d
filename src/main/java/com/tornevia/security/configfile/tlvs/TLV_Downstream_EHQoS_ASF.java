/*
 * Parses and rebuilds the downstream enhanced HQoS aggregate service flow TLV, type 94, with the
 * same walk as the downstream service flow TLV: one type byte, one length byte, then the value,
 * each recognised code mapped to a sub-TLV class. It accepts a smaller set of codes, 1, 7 to 11,
 * 41 and 47, and code 47 keeps its raw value. Unknown codes become TLV_GenericSub in cheat mode
 * and raise UnsupportedTypeException otherwise. At the end of parsing, the list is rearranged and
 * re-encoded into the data.
 */
package com.tornevia.security.configfile.tlvs;

import com.tornevia.security.configfile.ConfigFile;
import com.tornevia.security.configfile.ISubTLV;
import com.tornevia.security.configfile.exceptions.UnsupportedTypeException;
import com.tornevia.security.configfile.tlvs.tlvsub1types.SF_AssumedMinimumReservedRatePacketSize;
import com.tornevia.security.configfile.tlvs.tlvsub1types.SF_DSMaxSustainedTrafficRate;
import com.tornevia.security.configfile.tlvs.tlvsub1types.SF_DataRateUnitSetting;
import com.tornevia.security.configfile.tlvs.tlvsub1types.SF_EHQoSEncodings;
import com.tornevia.security.configfile.tlvs.tlvsub1types.SF_MaxTrafficBurst;
import com.tornevia.security.configfile.tlvs.tlvsub1types.SF_MinimumReservedTrafficRate;
import com.tornevia.security.configfile.tlvs.tlvsub1types.SF_Reference;
import com.tornevia.security.configfile.tlvs.tlvsub1types.SF_TrafficPriority;

import java.util.ArrayList;

public class TLV_Downstream_EHQoS_ASF extends TLV_ServiceFlow {
	public static final String typeInfo = "Downstream Enhanced HQoS ASF";
	public static final String fullTypeInfo = typeInfo.concat(" (94)");

	public TLV_Downstream_EHQoS_ASF(ArrayList<ISubTLV> subTLVs, ConfigFile ccf) throws Exception 
	{
		setConfigFile(ccf);
		setType(94);
		setSubTLVs(subTLVs);
		setData(encode(getSubTLVs()));
	}
	/**
	 * Each pass advances total_count by the two header bytes plus the declared length; an empty
	 * dec skips the loop and leaves the TLV with no sub-TLVs before rearranging and encoding.
	 */
	public TLV_Downstream_EHQoS_ASF(byte[] dec, ConfigFile ccf) throws Exception {
		setConfigFile(ccf);
		setType(94);
		int data_length = dec.length;
		int total_count = 0;
		// Interpret the data into subtypes
		while (total_count < data_length) {
			int type = getTypeFromByte(dec[total_count++]);
			int length = getLengthFromByte(dec[total_count++]);
			byte[] data = getValueFromBytes(length, data_length, total_count, type, dec);
			total_count += length;
			// Add Service Flow Reference
			if (type == 1) {
				ISubTLV v = new SF_Reference(this, getIntFromBytes(data));
				getSubTLVs().add(v);
			} else if (type == 7) {
				ISubTLV v = new SF_TrafficPriority(this, getIntFromBytes(data));
				getSubTLVs().add(v);
			} else if (type == 9) {
				ISubTLV v = new SF_MaxTrafficBurst(this, getLongFromBytes(data));
				getSubTLVs().add(v);
			} else if (type == 8) {
				ISubTLV v = new SF_DSMaxSustainedTrafficRate(this, getLongFromBytes(data));
				getSubTLVs().add(v);
			} else if (type == 10) {
				ISubTLV v = new SF_MinimumReservedTrafficRate(this, getLongFromBytes(data));
				getSubTLVs().add(v);
			} else if (type == 11) {
				ISubTLV v = new SF_AssumedMinimumReservedRatePacketSize(this, getIntFromBytes(data));
				getSubTLVs().add(v);
			} else if (type == 41) {
				ISubTLV v = new SF_DataRateUnitSetting(this, getIntFromBytes(data));
				getSubTLVs().add(v);
			} else if(type == 47) {
				// Code 47 is not split further here; the raw value bytes go to SF_EHQoSEncodings
				// as they are.
				ISubTLV v = new SF_EHQoSEncodings(this,data);
				getSubTLVs().add(v);
			} else if (ConfigFile.getCheatMode()) {
				ISubTLV v = new TLV_GenericSub(this, type, data);
				getSubTLVs().add(v);
			} else {
				// Any code outside the accepted set aborts the whole parse when cheat mode is off,
				// so no partial TLV is returned.
				throw new UnsupportedTypeException(typeInfo,type);
			}
		}
		// Rearranging before encoding makes the stored bytes follow the rearranged list, not the
		// input order.
		setSubTLVs(reArrange(getSubTLVs()));
		setData(encode(getSubTLVs()));
	}

	public String getTypeInfo() {
		return typeInfo;
	}
}
