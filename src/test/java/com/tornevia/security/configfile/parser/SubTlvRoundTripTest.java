package com.tornevia.security.configfile.parser;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.tornevia.security.configfile.ConfigFile;

import java.util.HexFormat;

import org.junit.jupiter.api.Test;

/**
 * Text -> binary -> text for the service flow and 802.1ah sub-TLV classes and the parser tables
 * added with them, each under its real parent. Sub-TLVs are written in the order the writer
 * prints them, and the extension field carrying the extended MIC is last, where the encoder puts it.
 */
public class SubTlvRoundTripTest {

	static final String TEXT = """
			Upstream Packet Classification Encoding
			  Classifier Reference:1
			  Service Flow Reference:1
			  Ethernet LLC Packet Classification Encodings
			    Destination MAC Address:MAC 001122334455 MASK FFFFFF000000
			    Source MAC Address:MAC 66778899AABB
			    Ethertype/DSAP/MacType:type 0x01 eprot1 0x08 eprot2 0x00
			  IEEE 802.1P/Q Packet Classification Encodings
			    IEEE 802.1P User_Priority:low 2 high 5
			    IEEE 802.1Q VLAN_ID:0064
			  IPv6 Packet Classification Encodings
			    IPv6 Traffic Class Range and Mask:tc-low 0x00 tc-high 0x3F tc-mask 0xFC
			    IPv6 Next Header Type:17
			    IPv6 Source Address:2001:db8:0:0:0:0:0:1
			  IEEE 802.1ah Packet Classification Encodings
			    I-TPID:0101
			    I-SID:0202
			    I-TCI:0303
			    I-PCP:0404
			    I-DEI:0505
			    I-UCA:0606
			    B-TPID:0707
			    B-TCI:0808
			    B-PCP:0909
			    B-DEI:0A0A
			    B-VID:0B0B
			    B-DA:0C0C
			    B-SA:0D0D
			  Euro-DOCSIS Classifier Extension Field
			    L2VPN Encoding
			      VPN Identifier:0001
			      NSI Encapsulation Subtype
			        Service Multiplexing Value IEEE 802.1Q:000A
			      User Priority Range:low 1 high 6
			      L2VPN DSID:5
			Upstream Service Flow Encodings
			  Service Flow Reference:1
			  Grants per Interval:2
			  IP Type of Service Overwrite:and-mask 0xE0 or-mask 0x1F
			  Service Flow Forbidden Attribute Mask:80000001
			  Buffer Control
			    Minimum Buffer:1000
			    Target Buffer:2000
			    Maximum Buffer:3000
			  AQM Encodings
			    SF AQM Disable:Disabled
			    AQM Algorithm:DOCSIS-PIE
			    Immediate AQM Max Threshold:1000
			    Immediate AQM Range Exponent of Ramp Function:4
			  Guaranteed Grant Interval:20000
			  Guaranteed Grant Rate:64000
			  Guaranteed Request Interval:10000
			Downstream Service Flow Encodings
			  Service Flow Reference:2
			  Downstream Maximum Sustained Traffic Rate:1000000
			  Downstream Resequencing:1
			  Downstream Peak Traffic Rate:3000000000
			  Data Rate Unit Setting:kbps
			  Euro-DOCSIS QoS Extension Field
			    SAV Authorization Encoding
			      SAV Group Name:grp
			      SAV Static Prefix Rule:192.168.0.0/16
			Downstream Channel List
			  Single Downstream Channel
			    Single Downstream Channel Timeout:30
			    Single Downstream Channel Frequency:474000000
			    Single Downstream Channel Type:SC-QAM
			  Downstream Frequency Range
			    Downstream Frequency Range Start:300000000
			    Downstream Frequency Range Channel Type:OFDM
			SNMPv1v2c Coexistence Configuration
			  SNMPv1v2c Community Name:public
			  SNMPv1v2c Transport Address Access
			    SNMPv1v2c Transport Address:10.0.0.1/161
			    SNMPv1v2c Transport Address Mask:255.255.255.0/0
			  SNMPv1v2c Access View Type:read-only
			Upstream Aggregate Service Flow (ASF)
			  Service Flow Reference:3
			  Service Flow Matching Criteria
			    Service Flow to ASF Matching by Application Id:7
			    Service Flow to ASF Matching by Service Class Name:scn
			    Service Flow to ASF Matching by Traffic Priority Range:low 1 high 5
			Metro Ethernet Service Profile (MESP) Encoding
			  MESP Reference:5
			  MESP Bandwidth Profile (MESP-BP)
			    MESP-BP Committed Information Rate:1000
			    MESP-BP Coupling Flag:Enabled
			Energy Management Parameter Encoding
			  1x1 Mode Encodings
			    Downstream Activity Detection Parameters
			      Downstream Entry Bitrate Threshold:1000
			    Upstream Activity Detection Parameters
			      Upstream Exit Time Threshold:8
			Upstream Enhanced HQoS ASF
			  Service Flow Reference:4
			  Data Rate Unit Setting:Mbps
			  Enhanced HQoS Intra-ASF Scheduling Encoding
			    Constituent SF Reference:1
			    Constituent SF Identifier:9
			    Constituent SF Weight:3
			Euro-DOCSIS Extension Field
			  Extended CMTS MIC Configuration Setting
			    Extended CMTS MIC HMAC type:1
			    Extended CMTS MIC Bitmap:FF000000
			  Cable Modem Attribute Masks
			    CM Downstream Required Attribute Mask:00000001
			  IP Multicast Join Authorization Encoding
			    IP Multicast Profile Name:prof
			    Maximum Multicast Sessions:5
			
			""";

	@Test
	void newSubTlvsRoundTrip() throws Exception {
		byte[] binary = ConfigParser.parseFromString(TEXT).getEncoded();
		assertEquals(TEXT.trim(), new ConfigFile(binary).writeToString(".").trim());

		// One encoded sub-TLV (type, length, value) per new table, pinning its value formats.
		String hex = HexFormat.of().formatHex(binary);
		for (String tlv : new String[] {
				"0a1b010c001122334455ffffff000000020666778899aabb0303010800", // Ethernet LLC: macmask, mac, ethertype
				"0b080102020502020064", // IEEE 802.1P/Q: ieeelowhigh, plainbin
				"0c1b0103003ffc03020011041020010db8000000000000000000000001", // IPv6: tc, int2, inet6address
				"05130102000102040202000a090201061a03000005", // L2VPN: plainbin, nested NSI, ieeelowhigh, int3
				"1601021702e01f200480000001", // grants per interval, ToS overwrite, forbidden mask
				"23120104000003e80204000007d0030400000bb8", // Buffer Control: long4
				"280d010101030101040203e8050104", // AQM: notboolean, aqm_algorithm, int2, int1
				"2c024e202d040000fa002e022710", // guaranteed grant interval, rate, request interval
				"0804000f42401101011b04b2d05e00290101", // DS sustained rate, resequencing, peak rate, rate unit
				"0710010367727002090104c0a80000020110", // SAV: nonnulltermstring, ipprefix
				"010d0102001e02041c40aa80030101", // Single Downstream Channel: int2, int4, boolean
				"0209020411e1a300050100", // Downstream Frequency Range: int4, boolean false
				"021001060a00000100a10206ffffff000000", // Transport Address Access: ipport_or_hex
				"2610010400000007020473636e0003020105", // Matching Criteria: long4, string, ieeelowhigh
				"02090104000003e8050101", // MESP-BP: long4, boolean
				"020e01060104000003e8020404020008", // 1x1 Mode: activity detection tables
				"2901022f0d01020001020400000009050103", // HQoS ASF rate unit and Intra-ASF Scheduling Encoding
				"06090101010204ff000000", // Extended CMTS MIC: int1, plainbin
				"09060104000000010a0a010470726f6603020005"}) // CM Attribute Masks, Join Authorization
			assertTrue(hex.contains(tlv), tlv);
	}
}
