/*
 * Represents the eSTB configuration TLV, type 217, built either from a sub-TLV list or by parsing
 * its value bytes. The parse walks type, length and value triples and maps eight known codes,
 * named by the constants, to ESTB sub-TLV classes. Only IP mode control is turned into an int; the
 * other entries keep their raw value bytes. Unknown codes are kept as TLV_GenericSub in cheat mode
 * and otherwise stop the parse with UnsupportedTypeException. The finished list is rearranged and
 * encoded into the data.
 */
package com.tornevia.security.configfile.tlvs;

import com.tornevia.security.configfile.ConfigFile;
import com.tornevia.security.configfile.ISubTLV;
import com.tornevia.security.configfile.SubTypedTLV;
import com.tornevia.security.configfile.exceptions.InvalidLengthException;
import com.tornevia.security.configfile.exceptions.UnsupportedTypeException;
import com.tornevia.security.configfile.tlvs.tlvsub1types.ESTB_DocsisV3NotificationReceiver;
import com.tornevia.security.configfile.tlvs.tlvsub1types.ESTB_HomeNetworkPrefixValidation;
import com.tornevia.security.configfile.tlvs.tlvsub1types.ESTB_IPModeControl;
import com.tornevia.security.configfile.tlvs.tlvsub1types.ESTB_Mib;
import com.tornevia.security.configfile.tlvs.tlvsub1types.ESTB_SEB_TLS;
import com.tornevia.security.configfile.tlvs.tlvsub1types.ESTB_Snmpv1v2cCoexistence;
import com.tornevia.security.configfile.tlvs.tlvsub1types.ESTB_Snmpv3AccessView;
import com.tornevia.security.configfile.tlvs.tlvsub1types.ESTB_VendorSpecific;

import java.util.ArrayList;

public class TLV_ESTB extends SubTypedTLV {
	public static final String typeInfo = "eSTB Configuration";
	public static final String fullTypeInfo = typeInfo.concat(" (217)");

	/**
	 * Sub-type codes compared against each header type byte in the parsing constructor.
	 */
	public static final int IP_MODE_CONTROL = 1;
	public static final int ESTB_MIB = 11;
	public static final int NOTIFICATION_RECEIVER = 38;
	public static final int HOME_NETWORK_PREFIX_VALIDATION = 39;
	public static final int SEB_SERVER_ENABLE_TLS_CIPHER_SUITES = 40;
	public static final int SNMP_COEXISTENCE =  53;
	public static final int SNMP_ACCESS_VIEW  = 54;
	public static final int VENDOR_SPECIFIC = 43;

	public TLV_ESTB(ArrayList<ISubTLV> subTLVs) throws InvalidLengthException, UnsupportedTypeException {
		setType(217);
		setSubTLVs(subTLVs);
		setData(encode(getSubTLVs()));
	}
	
	/**
	 * dec holds only the value of the type 217 TLV; an empty array skips the loop and yields no
	 * sub-TLVs.
	 */
	public TLV_ESTB(byte[] dec) throws Exception {
		setType(217);
		int data_length = dec.length;
		int total_count = 0;
		//interpret the data into subtypes
		while(total_count < data_length) 
		{
			// As in the eRouter TLV, masking with 0xFF keeps type and length in 0 to 255, so a
			// byte such as 0xD9 reads as 217 rather than -39.
			int type = 0xFF & (short)dec[total_count++];
			int length = 0xFF & (short)dec[total_count++];
			byte[] data = getValueFromBytes(length, data_length, total_count, type, dec);
			// The cursor moves on by length after the value is read, so the next header starts
			// right after it; a length of 0 moves it only past the two header bytes.
			total_count += length;

			if (type == IP_MODE_CONTROL) {
				ISubTLV v = new ESTB_IPModeControl(this, getIntFromBytes(data));
				getSubTLVs().add(v);
			}else if (type == ESTB_MIB) {
				ISubTLV v = new ESTB_Mib(this, data);
				getSubTLVs().add(v);
			}else if (type == NOTIFICATION_RECEIVER) {
				ISubTLV v = new ESTB_DocsisV3NotificationReceiver(this, data);
				getSubTLVs().add(v);
			}else if (type == HOME_NETWORK_PREFIX_VALIDATION) {
				ISubTLV v = new ESTB_HomeNetworkPrefixValidation(this, data);
				getSubTLVs().add(v);
			}else if (type == SEB_SERVER_ENABLE_TLS_CIPHER_SUITES) {
				ISubTLV v = new ESTB_SEB_TLS(this, data);
				getSubTLVs().add(v);
			}else if (type == SNMP_COEXISTENCE) {
				ISubTLV v = new ESTB_Snmpv1v2cCoexistence(this, data);
				getSubTLVs().add(v);
			}else if (type == SNMP_ACCESS_VIEW) {
				ISubTLV v = new ESTB_Snmpv3AccessView(this, data);
				getSubTLVs().add(v);
			}else if (type == VENDOR_SPECIFIC) {
				ISubTLV v = new ESTB_VendorSpecific(this, data);
				getSubTLVs().add(v);
			} else if (ConfigFile.getCheatMode()) {
				ISubTLV v = new TLV_GenericSub(this, type, data);
				getSubTLVs().add(v);
			} else {
				throw new UnsupportedTypeException(typeInfo,type);
			}
		}
		// The list is rearranged before it is encoded, so the stored data follows the rearranged
		// order.
		setSubTLVs(reArrange(getSubTLVs()));
		setData(encode(getSubTLVs()));
	}
	
	public String getTypeInfo() {
		return typeInfo;
	}
}
