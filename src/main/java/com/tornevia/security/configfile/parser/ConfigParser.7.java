package com.tornevia.security.configfile.parser;

import com.tornevia.security.configfile.ConfigFile;
import com.tornevia.security.configfile.tlvs.tlvsub1types.CM_SSH_SCS_CommonSSHConfigurationFileSettings;
import com.tornevia.security.configfile.tlvs.tlvsub1types.CM_SSH_SCS_SNMPBasedAuthenticationConfigurationOptions;
import com.tornevia.security.configfile.tlvs.tlvsub1types.CM_SSH_SCS_TLSBasedAuthenticationConfigurationOptions;
import com.tornevia.security.configfile.tlvs.tlvsub1types.DOCSIS_SYNC_CONFIG_PTPMasterClockEnable;
import com.tornevia.security.configfile.tlvs.tlvsub1types.DOCSIS_SYNC_CONFIG_PTPMaxNumberOfClockSlavesConfiguration;
import com.tornevia.security.configfile.tlvs.tlvsub1types.DOCSIS_SYNC_CONFIG_PTPProfileConfiguration;
import com.tornevia.security.configfile.tlvs.tlvsub1types.DOCSIS_SYNC_CONFIG_SyncEClockEnable;
import com.tornevia.security.configfile.tlvs.tlvsub1types.PTPAC_CMTSPTPIPAddressConfiguration;
import com.tornevia.security.configfile.tlvs.tlvsub1types.PTPAC_PTPDestinationMulticastMACAddressConfiguration;
import com.tornevia.security.configfile.tlvs.tlvsub1types.PTPAC_PTPSourceIPAddressConfiguration;
import com.tornevia.security.configfile.tlvs.tlvsub2types.COMMON_SSH_CFS_SSHEnabledInterfaces;
import com.tornevia.security.configfile.tlvs.tlvsub2types.COMMON_SSH_CFS_SSHInactivityTimeout;
import com.tornevia.security.configfile.tlvs.tlvsub2types.COMMON_SSH_CFS_SSHNewConnectionTimeout;
import com.tornevia.security.configfile.tlvs.tlvsub2types.COMMON_SSH_CFS_SSHSCCACertificateRevocationCheckDisable;
import com.tornevia.security.configfile.tlvs.tlvsub2types.COMMON_SSH_CFS_SSHSourceAddressRestrictions;
import com.tornevia.security.configfile.tlvs.tlvsub2types.SNMP_BASED_ACO_SSHCMCDS;
import com.tornevia.security.configfile.tlvs.tlvsub2types.SNMP_BASED_ACO_SSHCMCDSDownloadURL;
import com.tornevia.security.configfile.tlvs.tlvsub2types.TLS_BASED_AC_SSHSCCARESTAPIURL;
import com.tornevia.security.configfile.tlvs.tlvsub3types.MESP_BP_CM_ColorIdentificationField;
import com.tornevia.security.configfile.tlvs.tlvsub3types.MESP_BP_CM_ColorIdentificationFieldValue;
import com.tornevia.security.configfile.tlvs.tlvsub3types.MESP_BP_CR_ColorMarkingField;
import com.tornevia.security.configfile.tlvs.tlvsub3types.MESP_BP_CR_ColorMarkingFieldValue;
import com.tornevia.security.configfile.tlvs.tlvsub4types.IEEE_8021_AH_B_DA;
import com.tornevia.security.configfile.tlvs.tlvsub4types.IEEE_8021_AH_B_DEI;
import com.tornevia.security.configfile.tlvs.tlvsub4types.IEEE_8021_AH_B_PCP;
import com.tornevia.security.configfile.tlvs.tlvsub4types.IEEE_8021_AH_B_TCI;
import com.tornevia.security.configfile.tlvs.tlvsub4types.IEEE_8021_AH_B_TPID;
import com.tornevia.security.configfile.tlvs.tlvsub4types.IEEE_8021_AH_B_VID;
import com.tornevia.security.configfile.tlvs.tlvsub4types.IEEE_8021_AH_I_DEI;
import com.tornevia.security.configfile.tlvs.tlvsub4types.IEEE_8021_AH_I_PCP;
import com.tornevia.security.configfile.tlvs.tlvsub4types.IEEE_8021_AH_I_SID;
import com.tornevia.security.configfile.tlvs.tlvsub4types.IEEE_8021_AH_I_TCI;
import com.tornevia.security.configfile.tlvs.tlvsub4types.IEEE_8021_AH_I_TPID;
import com.tornevia.security.configfile.tlvs.tlvsub4types.IEEE_8021_AH_I_UCA;
import com.tornevia.security.configfile.tlvs.tlvsub5types.FrameDelay_Enable;
import com.tornevia.security.configfile.tlvs.tlvsub5types.FrameDelay_OneWayTwoWay;
import com.tornevia.security.configfile.tlvs.tlvsub5types.FrameDelay_Periodicity;
import com.tornevia.security.configfile.tlvs.tlvsub5types.FrameLoss_Enable;
import com.tornevia.security.configfile.tlvs.tlvsub5types.FrameLoss_Periodicity;
import java.util.Hashtable;

public class ConfigParser {
	/**
	 * Level 1 maps a type name straight to its TypeInfo. It stays null until fillTables runs.
	 */
	private static Hashtable<String,TypeInfo> tlv_L1_typeinfo = null;
	/**
	 * Levels 2 to 7 map a parent type name to the table of that parent's subtypes, so a lookup
	 * needs both the parent name and the child name.
	 */
	private static Hashtable<String,Hashtable<String,TypeInfo>> tlv_L2_typeinfo = null;
	private static Hashtable<String,Hashtable<String,TypeInfo>> tlv_L3_typeinfo = null;
	private static Hashtable<String,Hashtable<String,TypeInfo>> tlv_L4_typeinfo = null;
	private static Hashtable<String,Hashtable<String,TypeInfo>> tlv_L5_typeinfo = null;
	private static Hashtable<String,Hashtable<String,TypeInfo>> tlv_L6_typeinfo = null;
	private static Hashtable<String,Hashtable<String,TypeInfo>> tlv_L7_typeinfo = null;

	private static Hashtable<String,TypeInfo> getFrameDelay(){
		// Each call builds a new table, so the copies registered at levels 6 and 7 are separate
		// objects. Each TypeInfo takes the subtype flag from its TLV class, then the subtype
		// number, then the value format name.
		Hashtable<String,TypeInfo> fr = new Hashtable<String,TypeInfo>();
		fr.put("Frame Delay Measurement Enable", new TypeInfo(FrameDelay_Enable.isSubTyped(), 1, "boolean"));
		fr.put("Frame Delay Measurement One-way-Two-way", new TypeInfo(FrameDelay_OneWayTwoWay.isSubTyped(), 2, "boolean"));
		// The periodicity is read as a two-byte integer, while both enable flags are booleans.
		fr.put("Frame Delay Measurement Transmission Periodicity", new TypeInfo(FrameDelay_Periodicity.isSubTyped(), 3, "int2" ));
		return fr;
	}
	private static Hashtable<String,TypeInfo> getFrameLoss(){
		Hashtable<String,TypeInfo> fr = new Hashtable<String,TypeInfo>();
		fr.put("Frame Loss Measurement Enable", new TypeInfo(FrameLoss_Enable.isSubTyped(), 1, "boolean"));
		fr.put("Frame Loss Measurement Transmission Periodicity", new TypeInfo(FrameLoss_Periodicity.isSubTyped(), 2, "int2" ));
		return fr;
	}
	private static Hashtable<String,TypeInfo> getL2VPNAH(){
		Hashtable<String,TypeInfo> ah = new Hashtable<String,TypeInfo>();
		// All twelve 802.1ah fields are kept as raw bytes ("plainbin"), so no width or range is
		// applied to them here.
		ah.put("IEEE 802.1ah I-TCI", new TypeInfo(IEEE_8021_AH_I_TCI.isSubTyped(), 1, "plainbin" ));
		ah.put("IEEE 802.1ah B-DA", new TypeInfo(IEEE_8021_AH_B_DA.isSubTyped(), 2, "plainbin" ));
		ah.put("IEEE 802.1ah B-TCI", new TypeInfo(IEEE_8021_AH_B_TCI.isSubTyped(), 3, "plainbin" ));
		ah.put("IEEE 802.1ah I-TPID", new TypeInfo(IEEE_8021_AH_I_TPID.isSubTyped(), 4, "plainbin" ));
		ah.put("IEEE 802.1ah I-PCP", new TypeInfo(IEEE_8021_AH_I_PCP.isSubTyped(), 5, "plainbin" ));
		ah.put("IEEE 802.1ah I-DEI", new TypeInfo(IEEE_8021_AH_I_DEI.isSubTyped(), 6, "plainbin" ));
		ah.put("IEEE 802.1ah I-UCA", new TypeInfo(IEEE_8021_AH_I_UCA.isSubTyped(), 7, "plainbin" ));
		ah.put("IEEE 802.1ah I-SID", new TypeInfo(IEEE_8021_AH_I_SID.isSubTyped(), 8, "plainbin" ));
		ah.put("IEEE 802.1ah B-TPID", new TypeInfo(IEEE_8021_AH_B_TPID.isSubTyped(), 9, "plainbin" ));
		ah.put("IEEE 802.1ah B-PCP", new TypeInfo(IEEE_8021_AH_B_PCP.isSubTyped(), 10, "plainbin" ));
		ah.put("IEEE 802.1ah B-DEI", new TypeInfo(IEEE_8021_AH_B_DEI.isSubTyped(), 11, "plainbin" ));
		ah.put("IEEE 802.1ah B-VID", new TypeInfo(IEEE_8021_AH_B_VID.isSubTyped(), 12, "plainbin" ));
		return ah;
	}
	
	private static Hashtable<String,TypeInfo> getMESP_BP_CM(){
		Hashtable<String,TypeInfo> cm = new Hashtable<String,TypeInfo>();
		cm.put("MESP-BP-CM Color Identification Field", new TypeInfo(MESP_BP_CM_ColorIdentificationField.isSubTyped(), 1, "int1"));
		cm.put("MESP-BP-CM Color Identification Field Value", new TypeInfo(MESP_BP_CM_ColorIdentificationFieldValue.isSubTyped(), 2, "plainbin" ));
		return cm;
	}
	private static Hashtable<String,TypeInfo> getMESP_BP_CR(){
		Hashtable<String,TypeInfo> cm = new Hashtable<String,TypeInfo>();
		cm.put("MESP-BP-CR Color Marking Field", new TypeInfo(MESP_BP_CR_ColorMarkingField.isSubTyped(), 1, "int1"));
		cm.put("MESP-BP-CR Color Marking Field Value", new TypeInfo(MESP_BP_CR_ColorMarkingFieldValue.isSubTyped(), 2, "plainbin" ));
		return cm;
	}

	/**
	 * Keys are parent type names found at TLV depth 4. Several of them recur in fillL5 and fillL6
	 * because the same parent can sit at more than one depth. Hashtable.put rejects a null value,
	 * so a getter returning null would throw here. A repeated key silently replaces the earlier
	 * entry.
	 */
	private static Hashtable<String,Hashtable<String,TypeInfo>> fillL4(){
		Hashtable<String,Hashtable<String,TypeInfo>> tlv_L4_typeinfo = new Hashtable<String,Hashtable<String,TypeInfo>>();
		tlv_L4_typeinfo.put("SNMPv1v2c Transport Address Access", getCoexistenceAddress());
		tlv_L4_typeinfo.put("SAV Authorization Encoding", getSav());
		tlv_L4_typeinfo.put("Extended CMTS MIC Configuration Setting", getExtMic());
		tlv_L4_typeinfo.put("Cable Modem Attribute Masks", getCmAttr());
		tlv_L4_typeinfo.put("IP Multicast Join Authorization Encoding", getJoinAuth());
		tlv_L4_typeinfo.put("L2VPN Encoding", getL2VPN());
		tlv_L4_typeinfo.put("IP Multicast Join Authorization Static Session Rule", getSessionRule());
		tlv_L4_typeinfo.put("NSI Encapsulation Subtype", getVpnNsi());
		tlv_L4_typeinfo.put("SOAM Subtype", getSoam());
		tlv_L4_typeinfo.put("BGP Attribute sub TLV", getBGP());
		tlv_L4_typeinfo.put("Downstream Activity Detection Parameters", getEnergyOneOneDownstream());
		tlv_L4_typeinfo.put("Upstream Activity Detection Parameters", getEnergyOneOneUpstream());
		tlv_L4_typeinfo.put("MESP-BP Color Mode", getMESP_BP_CM());
		tlv_L4_typeinfo.put("MESP-BP Color Marking", getMESP_BP_CR());		
		return tlv_L4_typeinfo;
	}

	private static Hashtable<String,Hashtable<String,TypeInfo>> fillL5(){
		Hashtable<String,Hashtable<String,TypeInfo>> tlv_L5_typeinfo = new Hashtable<String,Hashtable<String,TypeInfo>>();
		tlv_L5_typeinfo.put("IP Multicast Join Authorization Static Session Rule", getSessionRule());
		tlv_L5_typeinfo.put("NSI Encapsulation Subtype", getVpnNsi());
		tlv_L5_typeinfo.put("SOAM Subtype", getSoam());
		tlv_L5_typeinfo.put("BGP Attribute sub TLV", getBGP());
		tlv_L5_typeinfo.put("MEP Configuration", getMep());
		tlv_L5_typeinfo.put("Remote MEP Configuration", getRemoteMep());
		tlv_L5_typeinfo.put("Fault Management Configuration", getFaultManagement());
		tlv_L5_typeinfo.put("Performance Management Configuration", getPerformanceManagement());
		tlv_L5_typeinfo.put("Service Multiplexing Value MPLS PW", getL2VPNMpls());
		tlv_L5_typeinfo.put("Service Multiplexing Value IEEE 802.1ah Encapsulation", getL2VPNAH());
		return tlv_L5_typeinfo;
	}

	private static Hashtable<String,Hashtable<String,TypeInfo>> fillL6(){
		Hashtable<String,Hashtable<String,TypeInfo>> tlv_L6_typeinfo = new Hashtable<String,Hashtable<String,TypeInfo>>();
		tlv_L6_typeinfo.put("Service Multiplexing Value MPLS PW", getL2VPNMpls());
		tlv_L6_typeinfo.put("Service Multiplexing Value IEEE 802.1ah Encapsulation", getL2VPNAH());
		tlv_L6_typeinfo.put("MEP Configuration", getMep());
		tlv_L6_typeinfo.put("Remote MEP Configuration", getRemoteMep());		
		tlv_L6_typeinfo.put("Fault Management Configuration", getFaultManagement());		
		tlv_L6_typeinfo.put("Performance Management Configuration", getPerformanceManagement());		
		// Frame Delay and Frame Loss are registered at both depth 6 and depth 7, so they resolve
		// at either depth.
		tlv_L6_typeinfo.put("Frame Delay Measurement", getFrameDelay());		
		tlv_L6_typeinfo.put("Frame Loss Measurement", getFrameLoss());		
		return tlv_L6_typeinfo;
	}
	private static Hashtable<String,Hashtable<String,TypeInfo>> fillL7(){
		Hashtable<String,Hashtable<String,TypeInfo>> tlv_L7_typeinfo = new Hashtable<String,Hashtable<String,TypeInfo>>();
		tlv_L7_typeinfo.put("Frame Delay Measurement", getFrameDelay());		
		tlv_L7_typeinfo.put("Frame Loss Measurement", getFrameLoss());		
		return tlv_L7_typeinfo;
	}	
	
	private static Hashtable<String,TypeInfo> getDOCSISSyncConfigurations(){
		Hashtable<String,TypeInfo> docsisSyncConfigurations = new Hashtable<String,TypeInfo>();
		docsisSyncConfigurations.put("PTP Master Clock Enable", new TypeInfo(DOCSIS_SYNC_CONFIG_PTPMasterClockEnable.isSubTyped(), 1, "ptp_enable"));
		docsisSyncConfigurations.put("PTP Profile Configuration", new TypeInfo(DOCSIS_SYNC_CONFIG_PTPProfileConfiguration.isSubTyped(), 2, "ptp_profile"));
		docsisSyncConfigurations.put("PTP Max Number of Clock Slaves Configuration", new TypeInfo(DOCSIS_SYNC_CONFIG_PTPMaxNumberOfClockSlavesConfiguration.isSubTyped(), 3, "ptp_max_number_of_clock_slaves"));
		docsisSyncConfigurations.put("SyncE Clock Enable", new TypeInfo(DOCSIS_SYNC_CONFIG_SyncEClockEnable.isSubTyped(), 4, "synce_enable" ));
		return docsisSyncConfigurations;
	}
	
	private static Hashtable<String,TypeInfo> getPTPAddressConfigurations(){
		Hashtable<String,TypeInfo> PTPAddressConfigurations = new Hashtable<String,TypeInfo>();
		PTPAddressConfigurations.put("PTP Source IP Address Configuration", new TypeInfo(PTPAC_PTPSourceIPAddressConfiguration.isSubTyped(), 1, "inetaddress"));
		PTPAddressConfigurations.put("CMTS PTP IP Address Configuration", new TypeInfo(PTPAC_CMTSPTPIPAddressConfiguration.isSubTyped(), 2, "inetaddress"));
		PTPAddressConfigurations.put("PTP Destination Multicast MAC Address Configuration", new TypeInfo(PTPAC_PTPDestinationMulticastMACAddressConfiguration.isSubTyped(), 3, "mac"));
		return PTPAddressConfigurations;
	}
	
	private static Hashtable<String,TypeInfo> getCMSSHServerConfigurationSettings() {
		Hashtable<String,TypeInfo> CMSSHServerConfigurationSettings = new Hashtable<String,TypeInfo>();
		// These three entries pass null as the format, unlike the leaf entries in the other
		// getters, which all name one.
		CMSSHServerConfigurationSettings.put("Common SSH Configuration File Settings", new TypeInfo(CM_SSH_SCS_CommonSSHConfigurationFileSettings.isSubTyped(), 1, null));
		CMSSHServerConfigurationSettings.put("TLS-based Authentication Configuration Options", new TypeInfo(CM_SSH_SCS_TLSBasedAuthenticationConfigurationOptions.isSubTyped(), 2, null));
		// This entry and "SSH CM CDS" are the only ones shown that pass the extra true argument.
		CMSSHServerConfigurationSettings.put("SNMP-based Authentication Configuration Options", new TypeInfo(CM_SSH_SCS_SNMPBasedAuthenticationConfigurationOptions.isSubTyped(), 3, null, true));
		return CMSSHServerConfigurationSettings;
	}
	
	private static Hashtable<String,TypeInfo> getCommonSSHConfigurationFileSettings(){
		Hashtable<String,TypeInfo> commonSSHConfigurationFileSettings = new Hashtable<String,TypeInfo>();
		commonSSHConfigurationFileSettings.put("SSH New Connection Timeout", new TypeInfo(COMMON_SSH_CFS_SSHNewConnectionTimeout.isSubTyped(), 1, "int4"));
		commonSSHConfigurationFileSettings.put("SSH Inactivity Timeout", new TypeInfo(COMMON_SSH_CFS_SSHInactivityTimeout.isSubTyped(), 2, "int4"));
		commonSSHConfigurationFileSettings.put("SSH Enabled Interfaces", new TypeInfo(COMMON_SSH_CFS_SSHEnabledInterfaces.isSubTyped(), 3, "plainbin"));
		commonSSHConfigurationFileSettings.put("SSH Source Address Restrictions", new TypeInfo(COMMON_SSH_CFS_SSHSourceAddressRestrictions.isSubTyped(), 4, "nonnulltermstring"));
		commonSSHConfigurationFileSettings.put("SSH SCCA Certificate Revocation Check Disable", new TypeInfo(COMMON_SSH_CFS_SSHSCCACertificateRevocationCheckDisable.isSubTyped(), 5, "int1"));
		return commonSSHConfigurationFileSettings;
	}
	
	private static Hashtable<String,TypeInfo> getTLSBasedAuthenticationConfigurations(){
		Hashtable<String,TypeInfo> TLSBasedAuthenticationConfigurations = new Hashtable<String,TypeInfo>();
		TLSBasedAuthenticationConfigurations.put("SSH SCCA REST API URL", new TypeInfo(TLS_BASED_AC_SSHSCCARESTAPIURL.isSubTyped(), 1, "nonnulltermstring"));
		return TLSBasedAuthenticationConfigurations;
	}

	private static Hashtable<String,TypeInfo> getSNMPBasedAuthenticationConfigurationOptions(){
		Hashtable<String,TypeInfo> SNMPBasedAuthenticationConfigurationOptions = new Hashtable<String,TypeInfo>();
		SNMPBasedAuthenticationConfigurationOptions.put("SSH CM CDS", new TypeInfo(SNMP_BASED_ACO_SSHCMCDS.isSubTyped(), 1, "plainbin", true));
		SNMPBasedAuthenticationConfigurationOptions.put("SSH CM CDS Download URL", new TypeInfo(SNMP_BASED_ACO_SSHCMCDSDownloadURL.isSubTyped(), 2, "nonnulltermstring"));
		return SNMPBasedAuthenticationConfigurationOptions;
	}
	
	private static void fillTables(){
		// Only the level 1 table is checked, so it must stay the first one assigned below. Once it
		// is set, every later call returns without rebuilding any level.
		if (tlv_L1_typeinfo != null)
			return;
		tlv_L1_typeinfo = fillL1();
		tlv_L2_typeinfo = fillL2();
		tlv_L3_typeinfo = fillL3();
		tlv_L4_typeinfo = fillL4();
		tlv_L5_typeinfo = fillL5();
		tlv_L6_typeinfo = fillL6();
		tlv_L7_typeinfo = fillL7();
	}
		
	/**
	 * Demo entry point that runs only removeComments on a fixed sample and prints the result.
	 */
	public static void main(String[] s) {
		try{
			System.out.println("starting");
			String x = new String("#whoopie\nwhoopie2=5\ndumbo=@hoeba\n#bambi=27.3");
			String y = removeComments(x);
			System.out.println("new string:"+y);
			System.out.println("finished");
		}catch(Exception e){
			System.out.println("got exception: "+e);
		}
	} 

	public static ConfigFile parseFromString(String s) throws Exception {
		// Delegates with "./" as the second argument.
		return parseFromString(s,"./");
	}
	
	/*
	 * Remove #, // and /* * / comment lines, and empty lines
	 */
	public static String removeComments(String s) throws Exception {
		try{
			// String.split drops trailing empty strings, so newlines at the end of the input add
			// no entries.
			String [] sList = s.split("\n");
			String retval="";
			for (int i=0;i<sList.length;i++){
				String line = sList[i];
				if ((line.trim().startsWith("#")) || (line.trim().startsWith("//")) || (line.trim().startsWith("/*")) || line.equals(""))
					continue;
				// Every kept line gets a "\n", so a non-empty result always ends with one. For the
				// sample in main, "#whoopie\nwhoopie2=5\ndumbo=@hoeba\n#bambi=27.3" becomes
				// "whoopie2=5\ndumbo=@hoeba\n".
				retval = retval.concat(line+"\n");
			}
			return retval;
		}
		catch (Exception e){
			// Any failure, including a null input, is rethrown as a plain checked Exception
			// carrying only the message. The original exception type and stack trace are not kept.
			throw new Exception("Error removing comments from textual configfile, got exception: "+e.getMessage());
		}
	}

	/* return a reference to the Hashtable that contains the subtype information for the given tlv-level */
	private static Hashtable<String,Hashtable<String,TypeInfo>> getSubTypeInfo(int level) throws Exception {
		// Level 1 is a flat table, not keyed by parent name, so it is not served here. It falls
		// through to the exception, as does any level below 2 or above 7. The result is null if
		// fillTables has not run yet.
		if (level == 2)			return tlv_L2_typeinfo;
		else if (level == 3)	return tlv_L3_typeinfo;
		else if (level == 4)	return tlv_L4_typeinfo;
		else if (level == 5)	return tlv_L5_typeinfo;
		else if (level == 6)	return tlv_L6_typeinfo;
		else if (level == 7)	return tlv_L7_typeinfo;
		else 					throw new Exception("Unable to find parsing info for TLV depth "+level);
	}

}
