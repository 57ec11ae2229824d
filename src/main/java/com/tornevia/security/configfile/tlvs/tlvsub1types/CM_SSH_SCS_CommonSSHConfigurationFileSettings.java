/*
 * Models the common SSH configuration file settings entry (type 1) as a list of nested sub-TLVs
 * whose encoding is kept as its data. A ready list is stored and encoded unchanged. A raw buffer
 * is instead walked as type, length, value entries, with each code 1 to 5 mapped to its setting
 * class. The list is then re-arranged and encoded again, and any other code aborts with
 * UnsupportedTypeException.
 */
package com.tornevia.security.configfile.tlvs.tlvsub1types;

import com.tornevia.security.configfile.ISubTLV;
import com.tornevia.security.configfile.SubTyped_SubTLV;
import com.tornevia.security.configfile.TLV;
import com.tornevia.security.configfile.exceptions.UnsupportedTypeException;
import com.tornevia.security.configfile.tlvs.tlvsub2types.COMMON_SSH_CFS_SSHEnabledInterfaces;
import com.tornevia.security.configfile.tlvs.tlvsub2types.COMMON_SSH_CFS_SSHInactivityTimeout;
import com.tornevia.security.configfile.tlvs.tlvsub2types.COMMON_SSH_CFS_SSHNewConnectionTimeout;
import com.tornevia.security.configfile.tlvs.tlvsub2types.COMMON_SSH_CFS_SSHSCCACertificateRevocationCheckDisable;
import com.tornevia.security.configfile.tlvs.tlvsub2types.COMMON_SSH_CFS_SSHSourceAddressRestrictions;

import java.util.ArrayList;

/**************************************************************************************************************
 * <b><br>
 * COMMON SSH CONFIGURATION FILE SETTINGS (TYPE 1)</br>
 * </b> <br>
 * <br>
 * This class represents the Type 1 (Common SSH Configuration File Settings) field found in the CM-SCS
 * SSH-Cfg Settings encoding
 * </br>
 *
 */

public class CM_SSH_SCS_CommonSSHConfigurationFileSettings extends SubTyped_SubTLV {

	public static final String	typeInfo		                       = "Common SSH Configuration File Settings";
	public static final String	fullTypeInfo	                       = typeInfo.concat(" (1)");
	
	/**
	 * Nested type codes the parser dispatches on; a new code needs both a constant and a branch
	 * below.
	 */
	public static final int SSH_NEW_CONNECTION_TIMEOUT                 = 1;
	public static final int SSH_INACTIVITY_TIMEOUT                     = 2;
	public static final int SSH_ENABLE_INTERFACES                      = 3;
	public static final int SSH_SOURCE_ADDRESS_RESTRICTIONS            = 4;
	public static final int SSH_SCCA_CERTIFICATE_REVOCATION_CHECK_DISABLE    = 5;

	public CM_SSH_SCS_CommonSSHConfigurationFileSettings(TLV parent, ArrayList<ISubTLV> subTLVs) throws Exception {
		super(parent);
		setType(1);
		setSubTLVs(subTLVs);
		setData(encode(getSubTLVs()));
	}

	public CM_SSH_SCS_CommonSSHConfigurationFileSettings(TLV parent, byte[] encodedSubTypes) throws Exception {
		super(parent);
		setType(1);

		int type;
		int length;
		byte[] bytes;
		int totalLength = encodedSubTypes.length;
		int pointer = 0;

		// Every pass consumes a type byte, a length byte and length value bytes; for 1,2,x,y the
		// new-connection timeout takes four bytes and pointer stops at 4.
		while (pointer < totalLength) {
			type = getTypeFromByte(encodedSubTypes[pointer++]);
			length = getLengthFromByte(encodedSubTypes[pointer++]);
			bytes = getValueFromBytes(length, totalLength, pointer, type, encodedSubTypes);
			pointer += length;
			if (type == SSH_NEW_CONNECTION_TIMEOUT) {
				ISubTLV subTLV = new COMMON_SSH_CFS_SSHNewConnectionTimeout(this, getIntFromBytes(bytes));
				getSubTLVs().add(subTLV);
			} else if (type == SSH_INACTIVITY_TIMEOUT) {
				ISubTLV subTLV = new COMMON_SSH_CFS_SSHInactivityTimeout(this, getIntFromBytes(bytes));
				getSubTLVs().add(subTLV);
			} else if (type == SSH_ENABLE_INTERFACES) {
				// Enabled interfaces keep their raw value bytes, while both timeouts and the
				// revocation check setting are turned into ints by getIntFromBytes.
				ISubTLV subTLV = new COMMON_SSH_CFS_SSHEnabledInterfaces(this, bytes);
				getSubTLVs().add(subTLV);
			} else if (type == SSH_SOURCE_ADDRESS_RESTRICTIONS) {
				// The address restrictions value becomes text through new String, which decodes
				// the bytes with the platform default charset.
				ISubTLV subTLV = new COMMON_SSH_CFS_SSHSourceAddressRestrictions(this, new String(bytes));
				getSubTLVs().add(subTLV);
			} else if (type == SSH_SCCA_CERTIFICATE_REVOCATION_CHECK_DISABLE) {
				ISubTLV subTLV = new COMMON_SSH_CFS_SSHSCCACertificateRevocationCheckDisable(this, getIntFromBytes(bytes));
				getSubTLVs().add(subTLV);
			} else {
				throw new UnsupportedTypeException(getTypeInfo(), type);
			}
		}
		// Data is rebuilt from the re-arranged list rather than copied from encodedSubTypes.
		setSubTLVs(reArrange(getSubTLVs()));
		setData(encode(getSubTLVs()));
	}

	@Override
	public String getTypeInfo() {
		return typeInfo;
	}

}
