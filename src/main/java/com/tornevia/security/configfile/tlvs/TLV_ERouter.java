/*
 * Represents the eRouter configuration TLV, type 202, as a list of sub-TLVs. Named constants give
 * the sub-type codes that the parsing constructor dispatches on; numeric entries become int-based
 * objects, while MIB, TR069, SNMP and vendor entries keep their raw value bytes. Unlike the
 * service flow TLVs it takes no ConfigFile. It overrides addSubTLV so that each addition
 * rearranges the list and re-encodes the data.
 */
package com.tornevia.security.configfile.tlvs;

import com.tornevia.security.configfile.ConfigFile;
import com.tornevia.security.configfile.ISubTLV;
import com.tornevia.security.configfile.SubTypedTLV;
import com.tornevia.security.configfile.exceptions.InvalidLengthException;
import com.tornevia.security.configfile.exceptions.UnsupportedTypeException;
import com.tornevia.security.configfile.tlvs.tlvsub1types.EROUTER_InitializationMode;
import com.tornevia.security.configfile.tlvs.tlvsub1types.EROUTER_InitializationModeOverride;
import com.tornevia.security.configfile.tlvs.tlvsub1types.EROUTER_Mib;
import com.tornevia.security.configfile.tlvs.tlvsub1types.EROUTER_RATransmissionInterval;
import com.tornevia.security.configfile.tlvs.tlvsub1types.EROUTER_Snmpv1v2cCoexistence;
import com.tornevia.security.configfile.tlvs.tlvsub1types.EROUTER_Snmpv3AccessView;
import com.tornevia.security.configfile.tlvs.tlvsub1types.EROUTER_TR069;
import com.tornevia.security.configfile.tlvs.tlvsub1types.EROUTER_TopologyModeEncoding;
import com.tornevia.security.configfile.tlvs.tlvsub1types.EROUTER_VendorSpecific;

import java.util.ArrayList;

public class TLV_ERouter extends SubTypedTLV {
	public static final String typeInfo = "eRouter Configuration Encodings";
	public static final String fullTypeInfo = typeInfo.concat(" (202)");

	/**
	 * Sub-type codes matched in the parsing constructor. VENDOR_SPECIFIC (43) is checked after the
	 * higher codes, but every code is distinct, so the order of checks does not change which class
	 * is chosen.
	 */
	public static final int INITIALIZATION_MODE = 1;
	public static final int TR069 = 2;
	public static final int INITIALIZATION_MODE_OVERRIDE = 3;
	public static final int RA_TRANSMISSION_INTERVAL = 10;
	public static final int EROUTER_MIB = 11;
	public static final int TOPOLOGY_MODE_ENCODING = 42;
	public static final int SNMP_COEXISTENCE = 53;
	public static final int SNMP_ACCESS_VIEW = 54;
	public static final int VENDOR_SPECIFIC = 43;

	/**
	 * Builds from an existing list and encodes it into the data; it declares only
	 * InvalidLengthException and UnsupportedTypeException, while the parsing constructor declares
	 * Exception.
	 */
	public TLV_ERouter(ArrayList<ISubTLV> subTLVs) throws InvalidLengthException, UnsupportedTypeException {
		setType(202);
		setSubTLVs(subTLVs);
		setData(encode(getSubTLVs()));
	}
	
	public TLV_ERouter(byte[] dec) throws Exception {
		setType(202);
		int data_length = dec.length;
		int total_count = 0;
		//interpret the data into subtypes
		while(total_count < data_length) 
		{
			// Header bytes are masked with 0xFF so codes and lengths come out as 0 to 255 instead
			// of negative values; for example the byte 0xCA sign-extends to -54 and masks back to
			// 202.
			int type = 0xFF & (short)dec[total_count++];
			int length = 0xFF & (short)dec[total_count++];
			byte[] data = getValueFromBytes(length, data_length, total_count, type, dec);
			// The cursor moves past the value whatever its contents, so recognised and
			// unrecognised sub-types consume the same number of bytes.
			total_count += length;

			if (type == INITIALIZATION_MODE) {
				ISubTLV v = new EROUTER_InitializationMode(this, getIntFromBytes(data));
				getSubTLVs().add(v);
			}else if (type == TR069) {
				ISubTLV v = new EROUTER_TR069(this, data);
				getSubTLVs().add(v);
			}else if (type == INITIALIZATION_MODE_OVERRIDE) {
				ISubTLV v = new EROUTER_InitializationModeOverride(this, getIntFromBytes(data));
				getSubTLVs().add(v);
			}else if (type == RA_TRANSMISSION_INTERVAL) {
				ISubTLV v = new EROUTER_RATransmissionInterval(this, getIntFromBytes(data));
				getSubTLVs().add(v);
				
			}else if (type == EROUTER_MIB) {
				ISubTLV v = new EROUTER_Mib(this, data);
				getSubTLVs().add(v);
			}else if (type == TOPOLOGY_MODE_ENCODING) {
				ISubTLV v = new EROUTER_TopologyModeEncoding(this, getIntFromBytes(data));
				getSubTLVs().add(v);
			}else if (type == SNMP_COEXISTENCE) {
				ISubTLV v = new EROUTER_Snmpv1v2cCoexistence(this, data);
				getSubTLVs().add(v);
			}else if (type == SNMP_ACCESS_VIEW) {
				ISubTLV v = new EROUTER_Snmpv3AccessView(this, data);
				getSubTLVs().add(v);
			}else if (type == VENDOR_SPECIFIC) {
				ISubTLV v = new EROUTER_VendorSpecific(this, data);
				getSubTLVs().add(v);
			} else if (ConfigFile.getCheatMode()) {
				ISubTLV v = new TLV_GenericSub(this, type, data);
				getSubTLVs().add(v);
			} else {
				throw new UnsupportedTypeException(typeInfo,type);
			}
		}
		// The list is rearranged before encoding, so the data bytes follow the rearranged order.
		setSubTLVs(reArrange(getSubTLVs()));
		setData(encode(getSubTLVs()));
	}

	/**
	 * After the base class adds the entry, the list is rearranged and re-encoded so the data
	 * matches the list including the new entry.
	 */
	public void addSubTLV(ISubTLV TLV) throws InvalidLengthException {
		super.addSubTLV(TLV);
		setSubTLVs(reArrange(getSubTLVs()));
		setData(encode(getSubTLVs()));
	}
	
	public String getTypeInfo() {
		return typeInfo;
	}
}
