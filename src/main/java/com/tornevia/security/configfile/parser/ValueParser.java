/*
 * Converts one value of a text configuration file into the raw bytes that encode it, based on a
 * type key. getValueFromString compares the key with the string constants declared here in one
 * long if/else chain, and each branch reads its own text layout. Numbers become big-endian byte
 * groups, fixed phrases become flag or index bytes, addresses go through java.net, and OIDs and
 * SNMP values go through the JSS ASN.1 classes. Many branches read fields at fixed character
 * offsets or after particular separators, so the text must match the exact layout that branch
 * expects. The class keeps no state, and the mac branch calls the public MAC filter and check
 * helpers.
 */
package com.tornevia.security.configfile.parser;

import com.tornevia.security.configfile.Counter;
import com.tornevia.security.configfile.Gauge;
import com.tornevia.security.configfile.IPAddress;
import com.tornevia.security.configfile.TimeTicks;
import com.tornevia.security.configfile.tlvs.tlvsub1types.DIPLEXER_DownstreamLowerBandEdge;
import com.tornevia.security.configfile.tlvs.tlvsub1types.DIPLEXER_DownstreamUpperBandEdge;
import com.tornevia.security.configfile.tlvs.tlvsub1types.DIPLEXER_UpstreamUpperBandEdge;
import com.tornevia.security.configfile.tlvs.tlvsub1types.DOCSIS_SYNC_CONFIG_PTPProfileConfiguration;
import com.tornevia.security.configfile.tlvs.tlvsub1types.EROUTER_InitializationMode;
import com.tornevia.security.configfile.tlvs.tlvsub1types.ESTB_IPModeControl;
import com.tornevia.security.configfile.tlvs.tlvsub1types.Energy_FeatureControl;
import com.tornevia.security.configfile.tlvs.tlvsub2types.AQM_Algorithm;
import com.tornevia.security.tools.Plaintext2Binary;
import com.tornevia.security.utils.CertUtils;

import java.net.Inet4Address;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.GregorianCalendar;
import java.util.Hashtable;
import java.util.regex.Pattern;

import org.mozilla.jss.asn1.ASN1NULL;
import org.mozilla.jss.asn1.INTEGER;
import org.mozilla.jss.asn1.OBJECT_IDENTIFIER;
import org.mozilla.jss.asn1.OCTET_STRING;

/**
 * Holds only static members and no shared state, so every call is independent and works from its
 * arguments alone.
 */
public final class ValueParser {
	/**
	 * Each constant is a type key that getValueFromString matches with equals. The comparison is
	 * case-sensitive, so the key text must match exactly. Some keys, such as "Null" and "IP
	 * Address", are also compared against the type word inside mib values.
	 */
	public static final String type_boolean = "boolean";
	public static final String type_notboolean = "notboolean";
	public static final String type_int1 = "int1";
	public static final String type_int2 = "int2";
	public static final String type_int3 = "int3";
	public static final String type_int4 = "int4";
	public static final String type_long4 = "long4";
	public static final String type_traptype = "traptype";
	public static final String type_qosset = "qosset";
	public static final String type_string = "string";
	public static final String type_nonnulltermstring = "nonnulltermstring";
	public static final String type_shedtypes = "shedtypes";
	public static final String type_datarates = "datarates";
	public static final String type_plainbin = "plainbin";
	public static final String type_oid = "oid";
	public static final String type_andormask = "andormask";
	public static final String type_tos = "tos";
	public static final String type_tc = "tc";
	public static final String type_snmpwac = "snmpwac";
	public static final String type_subcontrol = "subcontrol";
	public static final String type_subtable = "subtable";
	public static final String type_subgroups = "subgroups";
	public static final String type_ethertype = "ethertype";
	public static final String type_ieeelowhigh = "ieeelowhigh";
	public static final String type_mac = "mac";
	public static final String type_timestamp = "timestamp";
	public static final String type_Timeticks = "Timeticks";
	public static final String type_macmask = "macmask";
	public static final String type_mib = "mib";
	public static final String type_Null = "Null";
	public static final String type_Object_Identifier = "Object Identifier";
	public static final String type_IP_Address = "IP Address";
	public static final String type_Counter = "Counter";
	public static final String type_Gauge = "Gauge";
	public static final String type_inetaddress = "inetaddress";
	public static final String type_inetaddress_with_typefield = "type_inetaddress_with_typefield";
	public static final String type_inet6address = "inet6address";
	public static final String type_inet6address_list = "inet6address_list";
	public static final String type_inet6addressprefix_list = "inet6addressprefix_list";
	
	public static final String type_byte_list = "byte_list";

	public static final String type_vendor_data = "vendor_data";
	public static final String type_ipport_or_hex = "ipport_or_hex";
	public static final String type_ipprefix = "ipprefix";
	public static final String type_readwrite = "readwrite";
	public static final String type_included_excluded = "included_excluded";
	public static final String type_nothing = "nothing";
	public static final String type_erouterinitmode = "erouterinitmode";
	public static final String type_estbipmode = "estbipmode";
	public static final String type_diplexer = "diplexer";
	public static final String type_energyfeature = "energyfeature";
	public static final String type_aqmalgorithm = "aqm_algorithm";
	public static final String type_ptp_profile = "ptp_profile";
	public static final String type_ptp_enable = "ptp_enable";
	public static final String type_synce_enable = "synce_enable";
	public static final String type_ptp_max_nr_clock_slaves = "ptp_max_number_of_clock_slaves";

	/**
	 * Returns the encoded bytes for textValue under the given type key. A null or empty key throws
	 * at once. Every other branch dereferences textValue, so it must be non-null. Malformed text
	 * usually fails with the runtime exceptions of Integer parsing, String.substring or
	 * InetAddress, not with a message from this method.
	 */
	public static byte[] getValueFromString(String type, String textValue) throws Exception {
		if (type == null || type.equals("")) {
			throw new Exception("Unable to parse text (" + textValue + "), type of text is not defined.");
		} else {
			// Both lookup tables are rebuilt on every call, whatever the branch. They map display
			// names to the single byte written by the shedtypes and datarates branches.
			Hashtable<String, Integer> sht = new Hashtable<String, Integer>();
			sht.put("Undefined", new Integer(1));
			sht.put("Best Effort", new Integer(2));
			sht.put("Non-Real-Time Polling Service", new Integer(3));
			sht.put("Real-Time Polling Service", new Integer(4));
			sht.put("Unsolicited Grant Service with Activity Detection", new Integer(5));
			sht.put("Unsolicited Grant Service", new Integer(6));
			sht.put("Proactive Grant Service", new Integer(7));

			Hashtable<String, Integer> dts = new Hashtable<String, Integer>();
			dts.put("bps", new Integer(0));
			dts.put("kbps", new Integer(1));
			dts.put("Mbps", new Integer(2));
			dts.put("Gbps", new Integer(3));

			// Any of the listed words (case-insensitive) or the exact text "1" gives 1. Every
			// other text, including "0" and empty text, gives 0.
			if (type.equals(type_boolean)) {
				if (textValue.equalsIgnoreCase("on") || textValue.equalsIgnoreCase("True")
						|| textValue.equalsIgnoreCase("HQoS enabled") || textValue.equalsIgnoreCase("Enabled")
						|| textValue.equalsIgnoreCase("Enable") || textValue.equalsIgnoreCase("Two-way")
						|| textValue.equalsIgnoreCase("SC-QAM") || textValue.equalsIgnoreCase("Remove")
						|| textValue.equals("1"))
					return new byte[] { 1 };
				else
					return new byte[] { 0 };
			} else if (type.equals(type_notboolean)) {
				// This is the inverse of the boolean branch: the listed "enabled"-style words or
				// "1" give 0, and anything else gives 1.
				if (textValue.equalsIgnoreCase("on") || textValue.equalsIgnoreCase("True")
						|| textValue.equalsIgnoreCase("LLD Enabled") || textValue.equalsIgnoreCase("PGS AD Enabled")
						|| textValue.equalsIgnoreCase("Enabled") || textValue.equalsIgnoreCase("Enable")
						|| textValue.equalsIgnoreCase("Remove") || textValue.equals("1"))
					return new byte[] { 0 };
				else
					return new byte[] { 1 };
			} else if (type.equals(type_nothing)) {
				// Used for values that carry no payload; the caller gets a zero-length array, not
				// null.
				return new byte[0];
			} else if (type.equals(type_int3)) {
				Integer inte = new Integer(textValue);
				byte[] result = new byte[3];
				long temp = inte.longValue();
				// Writes the value as three big-endian bytes, filled from the low byte upward. For
				// example, "70000" gives 112 (0x70), then 273 % 256 = 17 (0x11), then 1, which
				// makes 01 11 70.
				result[2] = (byte) (temp % 256);
				temp = temp / 256;
				result[1] = (byte) (temp % 256);
				temp = temp / 256;
				result[0] = (byte) (temp % 256);
				return result;
			} else if (type.equals(type_int4)) {
				Integer inte = new Integer(textValue);
				byte[] result = new byte[4];
				long temp = inte.longValue();
				// Writes four big-endian bytes in the same way. For example, "258" gives 00 00 01
				// 02.
				result[3] = (byte) (temp % 256);
				temp = temp / 256;
				result[2] = (byte) (temp % 256);
				temp = temp / 256;
				result[1] = (byte) (temp % 256);
				temp = temp / 256;
				result[0] = (byte) (temp % 256);
				return result;
			} else if (type.equals(type_long4)) {
				Long l = new Long(textValue);
				// Long parsing accepts values above Integer.MAX_VALUE, so the full unsigned 32-bit
				// range fits. For example, "4294967295" gives FF FF FF FF, and anything larger
				// throws.
				if (l > 4294967295L)
					throw new Exception("value " + l + " is larger than maximum allowed value in 4 bytes (\u202D4294967295\u202C)");

				byte[] result = new byte[4];
				long temp = l.longValue();
				result[3] = (byte) (temp % 256);
				temp = temp / 256;
				result[2] = (byte) (temp % 256);
				temp = temp / 256;
				result[1] = (byte) (temp % 256);
				temp = temp / 256;
				result[0] = (byte) (temp % 256);
				return result;
			} else if (type.equals(type_traptype)) {
				// The phrases are matched exactly and are case-sensitive. Text that matches none
				// of them leaves val at 0, which encodes as 00 00, with no error.
				int val = 0;
				if (textValue.equals("SNMP v1 trap in an SNMP v1 packet")) {
					val = 1;
				}
				if (textValue.equals("SNMP v2c trap in an SNMP v2c packet")) {
					val = 2;
				}
				if (textValue.equals("SNMP inform in an SNMP v2c packet")) {
					val = 3;
				}
				if (textValue.equals("SNMP v2c trap in an SNMP v3 packet")) {
					val = 4;
				}
				if (textValue.equals("SNMP inform in an SNMP v3 packet")) {
					val = 5;
				}
				// For example, "SNMP inform in an SNMP v3 packet" sets val to 5, which is written
				// as 00 05.
				byte[] bval = new byte[2];
				bval[0] = (byte) (val / 256);
				bval[1] = (byte) (val % 256);
				return bval;
			} else if (type.equals(type_int2)) {
				byte[] val = new byte[2];
				Integer inte = new Integer(textValue);
				// Big-endian two-byte form. For example, "1500" gives 1500/256 = 5 and 1500%256 =
				// 220, so the bytes are 05 DC.
				val[0] = (byte) (inte.intValue()/256);
				val[1] = (byte) (inte.intValue()%256);
				return val;
			} else if (type.equals(type_qosset)) {
				// Each keyword is a substring test in any order, and each maps to one bit:
				// provisioned 1, admitted 2, active 4. For example, "provisioned, active" gives 5,
				// and text with none of the keywords gives 0.
				boolean adm = (textValue.indexOf("admitted") != -1);
				boolean act = (textValue.indexOf("active") != -1);
				boolean pro = (textValue.indexOf("provisioned") != -1);
				if (pro) {
					if (adm) {
						if (act)
							return new byte[] { 7 };
						else
							return new byte[] { 3 };
					} else {
						if (act)
							return new byte[] { 5 };
						else
							return new byte[] { 1 };
					}

				} else {
					if (adm) {
						if (act)
							return new byte[] { 6 };
						else
							return new byte[] { 2 };
					} else {
						if (act)
							return new byte[] { 4 };
						else
							return new byte[] { 0 };
					}
				}
			} else if (type.equals(type_string)) {
				// The text bytes use the platform default charset and are followed by one zero
				// terminator byte. For example, "ab" gives 61 62 00.
				return (CertUtils.appendAt(textValue.getBytes(), new byte[] { 0 }));
			} else if (type.equals(type_readwrite)) {
				// Only "read-write", "2" or "0x02" give 2; all other text gives 1.
				if (textValue.equalsIgnoreCase("read-write") || textValue.equals("2") || textValue.equals("0x02"))
					return new byte[] { 2 };
				else
					return new byte[] { 1 };
			} else if (type.equals(type_included_excluded)) {
				// Only "included", "DTP Slave Mode" (both case-insensitive) or "1" give 1;
				// anything else gives 2.
				if (textValue.equalsIgnoreCase("included") || textValue.equalsIgnoreCase("DTP Slave Mode") || textValue.equalsIgnoreCase("1"))
					return new byte[] { 1 };
				else
					return new byte[] { 2 };
			} else if (type.equals(type_nonnulltermstring)) {
				return textValue.getBytes();
			} else if (type.equals(type_int1)) {
				// byteValue keeps only the low 8 bits. For example, "200" becomes the byte 0xC8,
				// and "256" becomes 0.
				return new byte[] { (new Integer(textValue)).byteValue() };
			} else if (type.equals(type_shedtypes)) {
				// A name missing from the table makes get return null, so byteValue throws
				// NullPointerException. The names must match the keys exactly, including case.
				return new byte[] { sht.get(textValue).byteValue() };
			} else if (type.equals(type_datarates)) {
				return new byte[] { dts.get(textValue).byteValue() };
			} else if (type.equals(type_plainbin)) {
				return new Plaintext2Binary(textValue).getBytes();
			} else if (type.equals(type_oid)) {
				return (new OBJECT_IDENTIFIER(textValue)).getEncoded();
			} else if (type.equals(type_andormask)) {
				byte[] andor = new byte[2];
				// Reads two-character fields at the fixed offsets 11..13 and 24..26 and keeps the
				// first byte that Plaintext2Binary makes from each. Text shorter than 26
				// characters throws StringIndexOutOfBoundsException.
				andor[0] = new Plaintext2Binary(textValue.substring(11, 13)).getBytes()[0];
				andor[1] = new Plaintext2Binary(textValue.substring(24, 26)).getBytes()[0];
				return andor;
			} else if (type.equals(type_tos)) {
				byte[] tos = new byte[3];
				// Three two-character fields at the fixed offsets 10, 24 and 38, each giving one
				// byte. The text must be at least 40 characters long.
				tos[0] = new Plaintext2Binary(textValue.substring(10, 12)).getBytes()[0];
				tos[1] = new Plaintext2Binary(textValue.substring(24, 26)).getBytes()[0];
				tos[2] = new Plaintext2Binary(textValue.substring(38, 40)).getBytes()[0];
				return tos;
			} else if (type.equals(type_tc)) {
				byte[] tc = new byte[3];
				// Same scheme as tos, with fields at offsets 9, 22 and 35, so the text must be at
				// least 37 characters long.
				tc[0] = new Plaintext2Binary(textValue.substring(9, 11)).getBytes()[0];
				tc[1] = new Plaintext2Binary(textValue.substring(22, 24)).getBytes()[0];
				tc[2] = new Plaintext2Binary(textValue.substring(35, 37)).getBytes()[0];
				return tc;
			} else if (type.equals(type_inetaddress)) {
				// InetAddress.getByName accepts both IPv4 and IPv6 literals and may resolve a host
				// name. The result is 4 or 16 bytes depending on the address family.
				return InetAddress.getByName(textValue).getAddress();
			} else if (type.equals(type_inetaddress_with_typefield)) {
				try {
					// we'll try ipv4;
					byte[] addr = Inet4Address.getByName(textValue).getAddress();
					byte[] atype = { (byte) (addr.length == 4 ? 1 : 2) };
					return CertUtils.appendAt(atype, addr);
				} catch (UnknownHostException e1) {

					try {
						// try ipv6
						byte[] addr = Inet6Address.getByName(textValue).getAddress();
						byte[] atype = { 2 };
						return CertUtils.appendAt(atype, addr);
					} catch (UnknownHostException e2) {
						// if that doesn't work as well, then we try to use a plaintext to binary into a length-less octetstring.
						Plaintext2Binary p2b = new Plaintext2Binary(textValue);
						return p2b.getBytes();
					}
				}
			}
			else if (type.equals(type_inet6address)) {
				// An IPv4-mapped address comes back as its four IPv4 bytes, so its sixteen-byte form
				// is rebuilt, as the writer printed it.
				byte[] addr = Inet6Address.getByName(textValue).getAddress();
				if (addr.length == 4 && textValue.contains(":"))
					addr = CertUtils.appendAt(new byte[] {0, 0, 0, 0, 0, 0, 0, 0, 0, 0, (byte) 0xff, (byte) 0xff}, addr);
				return addr;
			} else if (type.equals(type_ipport_or_hex)) {
				Pattern p = Pattern.compile("/|-");
				// The limit of 2 splits only at the first "/" or "-". Any later separators stay
				// inside the port text, where parsing them as an Integer fails.
				String[] parts = p.split(textValue, 2);
				try {
					// This call is InetAddress.getByName, so it accepts either address family. The
					// port part is optional in this branch and defaults to 0.
					byte[] addr = Inet4Address.getByName(parts[0]).getAddress();
					int intport = 0;
					if (parts.length == 2) {
						intport = new Integer(parts[1]);
					}
					byte[] port = { (byte) (intport / 256), (byte) (intport % 256) };
					return CertUtils.appendAt(addr, port);
				} catch (UnknownHostException e1) {
					try {
						byte[] addr = Inet6Address.getByName(parts[0]).getAddress();
						// On this path the port part is required; text without a separator makes
						// parts[1] throw ArrayIndexOutOfBoundsException.
						int intport = new Integer(parts[1]);
						byte[] port = { (byte) (intport / 256), (byte) (intport % 256) };
						return CertUtils.appendAt(addr, port);
					} catch (UnknownHostException e2) {
						Plaintext2Binary p2b = new Plaintext2Binary(textValue);
						return p2b.getBytes();
					}

				} catch (Exception e) {
					System.out.println("error trying to decode IPv4 or IPv6 address/port : " + e.getMessage());
					e.printStackTrace();
				}
			} else if (type.equals(type_ipprefix)) {
				Pattern p = Pattern.compile("/|-");
				// Expects "address/prefix" or "address-prefix". A missing prefix throws
				// ArrayIndexOutOfBoundsException, which only the UnknownHostException handlers
				// below do not catch.
				String[] parts = p.split(textValue, 2);
				byte[] addr;
				int intpref;
				try {
					// The address bytes and the prefix length are both set before the shared
					// encoding below. Any branch that cannot set both returns or throws first, so
					// both are always assigned when it runs.
					addr = Inet4Address.getByName(parts[0]).getAddress();
					intpref = new Integer(parts[1]);
				} catch (UnknownHostException e1) {
					try {
						addr = Inet6Address.getByName(parts[0]).getAddress();
						intpref = new Integer(parts[1]);
					} catch (UnknownHostException e2) {
						Plaintext2Binary p2b = new Plaintext2Binary(textValue);
						return p2b.getBytes();
					}

				}
				byte[] addrbytes = new byte[addr.length + 2];
				addrbytes[0] = (byte) 1;
				addrbytes[1] = (byte) addr.length;
				for (int i = 0; i < addr.length; i++) {
					addrbytes[i + 2] = addr[i];
				}

				// The prefix is framed as sub-field 2 with length 1 and one value byte, so the
				// full example ends with 02 01 10.
				byte[] prefbytes = new byte[3];
				prefbytes[0] = (byte) 2;
				prefbytes[1] = (byte) 1;
				prefbytes[2] = (byte) intpref;
				return CertUtils.appendAt(addrbytes, prefbytes);

			} else if (type.equals(type_byte_list)) {
				// Tokens must be separated by single spaces. An empty token from a doubled space
				// fails Integer.valueOf with NumberFormatException.
				String[] byt = textValue.split(" ");
				byte[] bytes = null;
				for (int i = 0; i < byt.length; i++) {
					// Each decimal token is narrowed to one byte and appended in order. For
					// example, "1 2 255" gives 01 02 FF.
					int b = (int) Integer.valueOf(byt[i]);
					bytes = CertUtils.appendAt(bytes, (byte) b);
				}
				return bytes;

			} else if (type.equals(type_inet6address_list)) {
				String ipv6[] = textValue.split(" ");
				byte[] ipv6Addresses = null;
				for (int i = 0; i < ipv6.length; i++) {
					// The addresses are concatenated with no separators or count, so the caller
					// gets 16 bytes per IPv6 entry, back to back.
					ipv6Addresses = CertUtils.appendAt(ipv6Addresses, Inet6Address.getByName(ipv6[i]).getAddress());
				}
				return ipv6Addresses;
			} else if (type.equals(type_inet6addressprefix_list)) {
				String ipv6prefix[] = textValue.split(" ");
				byte[] ipv6Addressprefixes = null;
				for (int i = 0; i < ipv6prefix.length; i++) {
					// Entries that do not split into exactly two parts at "/" are skipped
					// silently. Each accepted entry adds its address bytes and one prefix byte.
					String addp[] = ipv6prefix[i].split("/");
					if (addp.length == 2) {
						ipv6Addressprefixes = CertUtils.appendAt(ipv6Addressprefixes,
								((Inet6Address) InetAddress.getByName(addp[0])).getAddress());
						// Integer.decode accepts decimal and "0x"-prefixed hex. For example,
						// "2001:db8::/32" adds the 16 address bytes, then 0x20.
						ipv6Addressprefixes = CertUtils.appendAt(ipv6Addressprefixes, Integer.decode(addp[1])
								.byteValue());
					}
				}
				return ipv6Addressprefixes;
			}
			// subtypes
			else if (type.equals(type_snmpwac)) {
				// The OID runs up to the first space. Text without a space makes indexOf return
				// -1, and substring then throws.
				String oid = textValue.substring(0, textValue.indexOf(' '));
				byte[] allowed;
				// Only the single character eight positions after the first space sets the flag:
				// 'd' gives 1, and anything else gives 0.
				if (textValue.charAt(textValue.indexOf(' ') + 8) == 'd')
					allowed = new byte[] { 1 };
				else
					allowed = new byte[] { 0 };
				// The output is the DER-encoded OID followed by the one flag byte.
				return CertUtils.appendAt((new OBJECT_IDENTIFIER(oid)).getEncoded(), allowed);
			} else if (type.equals(type_subcontrol)) {
				// The leading number, up to the first space, becomes the two big-endian bytes
				// val[0] and val[1].
				int spa = textValue.indexOf(' ');
				Integer inte = new Integer(textValue.substring(0, spa));
				String actlearn = textValue.substring(textValue.indexOf(',') + 2, textValue.length());
				// The word after the first ", " is treated as inactive only when it starts with
				// 'i'. Any other first letter counts as active.
				boolean act = (actlearn.charAt(0) != 'i');
				String learns = actlearn.substring(actlearn.indexOf(' ') + 1, actlearn.length());
				// The word after that is treated as not learning only when it starts with 'n'.
				boolean learn = (learns.charAt(0) != 'n');
				// The third byte packs the two flags: learning is bit 2 and active is bit 1. For
				// example, number 16 with both flags set gives 00 10 03.
				byte[] val = new byte[3];
				val[0] = (byte) (inte.intValue()/256);
				val[1] = (byte) (inte.intValue()%256);
				if (learn == true) {
					if (act == true) {
						val[2] = 3;
					} else {
						val[2] = 2;
					}
				} else {
					if (act == true) {
						val[2] = 1;
					} else {
						val[2] = 0;
					}
				}
				return val;
			} else if (type.equals(type_subtable)) {
				byte[] result = null;
				String address;
				String remainingstring = textValue;
				// Addresses are separated by single spaces; text without a space is one address.
				int firstspace = remainingstring.indexOf(' ');
				if (firstspace == -1) { // one address. 
					address = remainingstring;
					result = CertUtils.appendAt(result, InetAddress.getByName(address).getAddress());
				} else { // any number of addresses.
					address = remainingstring.substring(0, firstspace);
					remainingstring = remainingstring.substring(firstspace + 1, remainingstring
							.length());
					boolean moreAddresses = true;
					// Parsing stops at the first token shorter than two characters, such as an
					// empty token from a doubled or trailing space. Any addresses after it are
					// ignored.
					if (address.length() < 2)
						moreAddresses = false;
					while (moreAddresses) {
						result = CertUtils.appendAt(result, InetAddress.getByName(address).getAddress());
						firstspace = remainingstring.indexOf(' ');
						// When no space remains, the last token is taken and the remainder becomes
						// empty. The next pass then appends that token, sees an empty address and
						// ends the loop.
						if (firstspace == -1) {
							address = remainingstring;
							remainingstring = "";
						} else {
							address = remainingstring.substring(0, firstspace);
						}
						remainingstring = remainingstring.substring(firstspace + 1, remainingstring
								.length());
						// This length test also ends the loop for a single-character token, not
						// just an empty one.
						if (address.length() < 2)
							moreAddresses = false;
					}
				}
				return result;
			} else if (type.equals(type_subgroups)) {
				// Each field is written as "label value" and fields are separated by ", ". The
				// value is the text between the first space and the next comma.
				String aa = textValue.substring(textValue.indexOf(' ') + 1, textValue.indexOf(','));
				int a = (new Integer(aa)).intValue();
				textValue = textValue.substring(textValue.indexOf(',') + 2, textValue.length());
				int b = (new Integer(textValue.substring(textValue.indexOf(' ') + 1, textValue
						.indexOf(',')))).intValue();
				textValue = textValue.substring(textValue.indexOf(',') + 2, textValue.length());
				int c = (new Integer(textValue.substring(textValue.indexOf(' ') + 1, textValue
						.indexOf(',')))).intValue();
				textValue = textValue.substring(textValue.indexOf(',') + 2, textValue.length());

				// short form
				if (textValue.indexOf("PSupstream") == -1) {
					// The short form has four fields. They are written in reverse as d, c, b, a,
					// each as two big-endian bytes, which makes 8 bytes in total.
					int d = (new Integer(textValue.substring(textValue.indexOf(' ') + 1, textValue
							.length()))).intValue();
					// For example, fields 1, 2, 3, 4 give 00 04 00 03 00 02 00 01.
					byte[] result = new byte[8];

					result[0] = (byte) (d / 256);
					result[1] = (byte) (d % 256);
					result[2] = (byte) (c / 256);
					result[3] = (byte) (c % 256);
					result[4] = (byte) (b / 256);
					result[5] = (byte) (b % 256);
					result[6] = (byte) (a / 256);
					result[7] = (byte) (a % 256);
					return result;
				} else {
					// The long form is chosen when the remaining text contains "PSupstream". It
					// reads six more comma-terminated fields, then a last field j that runs to the
					// end of the text.
					int d = (new Integer(textValue.substring(textValue.indexOf(' ') + 1, textValue
							.indexOf(',')))).intValue();
					textValue = textValue.substring(textValue.indexOf(',') + 2, textValue.length());
					int e = (new Integer(textValue.substring(textValue.indexOf(' ') + 1, textValue
							.indexOf(',')))).intValue();
					textValue = textValue.substring(textValue.indexOf(',') + 2, textValue.length());
					int f = (new Integer(textValue.substring(textValue.indexOf(' ') + 1, textValue
							.indexOf(',')))).intValue();
					textValue = textValue.substring(textValue.indexOf(',') + 2, textValue.length());
					int g = (new Integer(textValue.substring(textValue.indexOf(' ') + 1, textValue
							.indexOf(',')))).intValue();
					textValue = textValue.substring(textValue.indexOf(',') + 2, textValue.length());
					int h = (new Integer(textValue.substring(textValue.indexOf(' ') + 1, textValue
							.indexOf(',')))).intValue();
					textValue = textValue.substring(textValue.indexOf(',') + 2, textValue.length());
					int i = (new Integer(textValue.substring(textValue.indexOf(' ') + 1, textValue
							.indexOf(',')))).intValue();
					textValue = textValue.substring(textValue.indexOf(',') + 2, textValue.length());
					int j = (new Integer(textValue.substring(textValue.indexOf(' ') + 1, textValue
							.length()))).intValue();

					// The first 8 bytes match the short form. After them, the later fields are
					// written in swapped pairs, f e, h g, j i, each as two big-endian bytes, for
					// 20 bytes in all.
					byte[] result = new byte[20];
					result[0] = (byte) (d / 256);
					result[1] = (byte) (d % 256);
					result[2] = (byte) (c / 256);
					result[3] = (byte) (c % 256);
					result[4] = (byte) (b / 256);
					result[5] = (byte) (b % 256);
					result[6] = (byte) (a / 256);
					result[7] = (byte) (a % 256);

					result[8] = (byte) (f / 256);
					result[9] = (byte) (f % 256);
					result[10] = (byte) (e / 256);
					result[11] = (byte) (e % 256);
					result[12] = (byte) (h / 256);
					result[13] = (byte) (h % 256);
					result[14] = (byte) (g / 256);
					result[15] = (byte) (g % 256);
					result[16] = (byte) (j / 256);
					result[17] = (byte) (j % 256);
					result[18] = (byte) (i / 256);
					result[19] = (byte) (i % 256);
					return result;
				}
			} else if (type.equals(type_ethertype)) {
				byte[] eth = new byte[3];
				// Three two-character fields at the fixed offsets 7, 19 and 31 become one byte
				// each, so the text must be at least 33 characters long.
				eth[0] = new Plaintext2Binary(textValue.substring(7, 9)).getBytes()[0];
				eth[1] = new Plaintext2Binary(textValue.substring(19, 21)).getBytes()[0];
				eth[2] = new Plaintext2Binary(textValue.substring(31, 33)).getBytes()[0];
				return eth;
			} else if (type.equals(type_ieeelowhigh)) {
				// The first four characters are dropped. The first number runs up to the next
				// space, and the second starts six characters after that space.
				String sub = textValue.substring(4, textValue.length());
				int space = sub.indexOf(' ');
				String subone = sub.substring(0, space);
				// For example, after the first four characters, text "3 abcd 7" gives the bytes 03
				// 07.
				String subtwo = sub.substring(space + 6, sub.length());
				return new byte[] { (new Integer(subone)).byteValue(), (new Integer(subtwo)).byteValue() };
			} else if (type.equals(type_mac)) {
				String sub = textValue;
				// A leading "MAC" plus one separator character is skipped. Text shorter than three
				// characters throws here.
				if (textValue.substring(0, 3).equals("MAC")) {
					sub = textValue.substring(4, textValue.length());
				}
				// Only spaces, dots and colons are removed, so dash-separated MACs still fail the
				// 12-hex-character check.
				sub = filterMACAddress(sub);
				checkMACConstraints(sub);
				Plaintext2Binary p2b = new Plaintext2Binary(sub);
				return p2b.getBytes();
			} else if (type.equals(type_timestamp)) {
				// The fields alternate between a word and a number: the first word is skipped,
				// then year, word, month, word, day, word, hour, word, minute, word, and the rest
				// is the seconds.
				textValue = textValue.substring(textValue.indexOf(' ') + 1, textValue.length());
				int year = (new Integer(textValue.substring(0, textValue.indexOf(' '))))
						.intValue();
				textValue = textValue.substring(textValue.indexOf(' ') + 1, textValue.length());
				textValue = textValue.substring(textValue.indexOf(' ') + 1, textValue.length());
				int month = (new Integer(textValue.substring(0, textValue.indexOf(' '))))
						.intValue();
				textValue = textValue.substring(textValue.indexOf(' ') + 1, textValue.length());
				textValue = textValue.substring(textValue.indexOf(' ') + 1, textValue.length());
				int day = (new Integer(textValue.substring(0, textValue.indexOf(' ')))).intValue();
				textValue = textValue.substring(textValue.indexOf(' ') + 1, textValue.length());
				textValue = textValue.substring(textValue.indexOf(' ') + 1, textValue.length());
				int hour = (new Integer(textValue.substring(0, textValue.indexOf(' '))))
						.intValue();
				textValue = textValue.substring(textValue.indexOf(' ') + 1, textValue.length());
				textValue = textValue.substring(textValue.indexOf(' ') + 1, textValue.length());
				int minute = (new Integer(textValue.substring(0, textValue.indexOf(' '))))
						.intValue();
				textValue = textValue.substring(textValue.indexOf(' ') + 1, textValue.length());
				textValue = textValue.substring(textValue.indexOf(' ') + 1, textValue.length());
				int second = (new Integer(textValue)).intValue();
				// Calendar months start at zero, hence month - 1. The calendar is lenient, so
				// out-of-range fields roll over into the next unit.
				GregorianCalendar d = new GregorianCalendar(year, month - 1, day, hour, minute, second);
				int jaar = d.get(d.YEAR);
				// Dates before 1900 encode as four zero bytes, not as an error.
				if (jaar < 1900)
					return new byte[4]; // non-conformant date

				long seconds = 0;
				// Counts whole years from 1900 using the Gregorian leap rule. No time-zone offset
				// enters the count.
				for (int i = 1900; i < jaar; i++) {
					if (d.isLeapYear(i))
						seconds += 60 * 60 * 24 * 366;
					else
						seconds += 60 * 60 * 24 * 365;
				}
				// Adds the elapsed days of the current year plus the time of day. For example,
				// 1900-01-02 00:00:00 gives 86400, written as 00 01 51 80.
				seconds += (d.get(d.DAY_OF_YEAR) - 1) * 60 * 60 * 24;
				seconds += d.get(d.HOUR_OF_DAY) * 60 * 60;
				seconds += d.get(d.MINUTE) * 60;
				seconds += d.get(d.SECOND);
				byte[] result = new byte[4];
				long temp = seconds;
				result[3] = (byte) (temp % 256);
				temp = temp / 256;
				result[2] = (byte) (temp % 256);
				temp = temp / 256;
				result[1] = (byte) (temp % 256);
				temp = temp / 256;
				result[0] = (byte) (temp % 256);
				return result;
			} else if (type.equals(type_macmask)) {
				// The MAC and the mask are read from fixed 12-character windows at offsets 4..16
				// and 22..34. Their converted bytes are concatenated in that order.
				String sub1 = textValue.substring(4, 16);
				String sub2 = textValue.substring(22, 34);
				return (CertUtils.appendAt((new Plaintext2Binary(sub1)).getBytes(), (new Plaintext2Binary(
						sub2)).getBytes()));
			} else if (type.equals(type_mib)) {
				// An optional leading "(...)" prefix is dropped. The rest is "oid, type, value"; the
				// value is the whole third field.
				if (textValue.charAt(0) == '(')
					textValue = textValue.substring(textValue.indexOf(')') + 1, textValue.length());
				// The OID runs up to the first comma, and the type word begins two characters
				// after it, past the ", ".
				OBJECT_IDENTIFIER oid = new OBJECT_IDENTIFIER(textValue.substring(0, textValue
						.indexOf(',')));
				textValue = textValue.substring(textValue.indexOf(',') + 2, textValue.length());
				// Only "Integer" and "Octet String" are written literally here. The other accepted
				// type words are the constants declared above.
				String mibtype = textValue.substring(0, textValue.indexOf(','));

				// When the type comma is the last character, there is no value, so a single space
				// is used. The Null branch ignores it.
				if (textValue.length() < textValue.indexOf(',') + 2) {
					// this indicates a null type.
					textValue = " ";
				} else {
					textValue = textValue
							.substring(textValue.indexOf(',') + 2, textValue.length());
				}
				String val = textValue;
				byte[] byteval = null;
				if (mibtype.equals("Integer"))
					byteval = (new INTEGER(Integer.parseInt(val))).getEncoded();
				else if (mibtype.equals("Octet String")) {
					// A "0x" prefix marks hex content, which Plaintext2Binary converts. Any other
					// text is encoded as its raw bytes.
					if ((val.length() >= 2) && (val.substring(0, 2).equals("0x"))) {
						Plaintext2Binary p2b = new Plaintext2Binary(val.substring(2, val.length()));
						byteval = (new OCTET_STRING(p2b.getBytes())).getEncoded();
					} else {
						byteval = (new OCTET_STRING(val.getBytes())).getEncoded();
					}

				} else if (mibtype.equals(type_Null))
					byteval = (new ASN1NULL()).getEncoded();
				else if (mibtype.equals(type_Object_Identifier))
					byteval = (new OBJECT_IDENTIFIER(val)).getEncoded();
				else if (mibtype.equals(type_IP_Address))
					byteval = (new IPAddress(InetAddress.getByName(val))).getEncoded();
				else if (mibtype.equals(type_Counter))
					byteval = (new Counter(Long.parseLong(val))).getEncoded();
				else if (mibtype.equals(type_Gauge))
					byteval = (new Gauge(Long.parseLong(val))).getEncoded();
				else if (mibtype.equals(type_Timeticks))
					byteval = (new TimeTicks(Long.parseLong(val))).getEncoded();
				else
					throw new Exception("unknown MIB type: " + mibtype);
				// The encoded OID and the encoded value are concatenated.
				byte[] totalvalue = CertUtils.appendAt(oid.getEncoded(), byteval);
				// 48 is 0x30, the DER tag of a SEQUENCE. The pair is wrapped as one OID-and-value
				// sequence.
				return CertUtils.encode(totalvalue, 48);
			} else if(type.equals(type_vendor_data)){
				// Expects "vendorid/data", where vendorid is six characters and the data part may
				// be empty.
				if (!textValue.contains("/"))
					throw new Exception("error while parsing vendor specific TLV: expecting vendorid/data, got " + textValue);
				// split drops trailing empty strings, so "ABCDEF/" yields one part, and data
				// becomes empty. Text after a second "/" is not used.
				String[] parts = textValue.trim().split("/");
				String vendor = parts[0];
				if (vendor.length() != 6)
					throw new Exception("error while parsing vendor specific TLV: vendor id needs to be 3 bytes long (6 hex chars), got " + vendor);
				
				String data = parts.length > 1 ? parts[1] : "";
				
				// The output starts with the fixed bytes 08 03, then the bytes converted from the
				// vendor id, then the bytes converted from the data.
				byte[] vendorid = CertUtils.appendAt(new byte[] {8, 3}, new Plaintext2Binary(vendor).getBytes());				
				return CertUtils.appendAt(vendorid, new Plaintext2Binary(data).getBytes());
				
			}
			else if(type.equals(type_erouterinitmode))
			{
				// An exact, case-sensitive match against the display names encodes that name's
				// array index. Any other text must be a decimal number, which is narrowed to one
				// byte.
				for(int i = 0 ; i < EROUTER_InitializationMode.displayMode.length ; i++)
				{
					if(textValue.equals(EROUTER_InitializationMode.displayMode[i]) ){
						return new byte [] {(byte)i};
					}
				}
				return new byte[]{(new Integer(textValue)).byteValue()};

			}
			else if(type.equals(type_estbipmode))
			{
				// Same lookup as eRouter init mode. The matched index becomes the byte, or else
				// the text is parsed as a decimal number.
				for(int i = 0 ; i < ESTB_IPModeControl.displayMode.length ; i++)
				{
					if(textValue.equals(ESTB_IPModeControl.displayMode[i]) ){
						return new byte [] {(byte)i};
					}
				}
				return new byte[]{(new Integer(textValue)).byteValue()};

			}
			else if (type.equals(type_diplexer)) {
				// The three tables are searched in order, and the first match wins. A label that
				// appears in more than one table takes its index from the earliest table. Matching
				// ignores case.
				for (int i = 0; i < DIPLEXER_UpstreamUpperBandEdge.upstreamUpperBandEdges.length; i++) {
					if (textValue
							.equalsIgnoreCase(DIPLEXER_UpstreamUpperBandEdge.upstreamUpperBandEdges[i]))
						return new byte[] { (byte) i };
				}
				for (int i = 0; i < DIPLEXER_DownstreamLowerBandEdge.downstreamLowerBandEdges.length; i++) {
					if (textValue
							.equalsIgnoreCase(DIPLEXER_DownstreamLowerBandEdge.downstreamLowerBandEdges[i]))
						return new byte[] { (byte) i };
				}
				for (int i = 0; i < DIPLEXER_DownstreamUpperBandEdge.downstreamUpperBandEdges.length; i++) {
					if (textValue
							.equalsIgnoreCase(DIPLEXER_DownstreamUpperBandEdge.downstreamUpperBandEdges[i]))
						return new byte[] { (byte) i };
				}
				// Text matching no table label must be a decimal number, which is narrowed to one
				// byte.
				return new byte[] {(new Integer(textValue)).byteValue()};
			}
			else if(type.equals(type_aqmalgorithm))
			{
				// Matching ignores case; the index of the matching name is the encoded byte.
				for(int i = 0 ; i < AQM_Algorithm.aqms.length ; i++)
				{
					if(textValue.equalsIgnoreCase(AQM_Algorithm.aqms[i]))
						return new byte[]{(byte)i};
				}
				return new byte[]{(new Integer(textValue)).byteValue()};
			}
			else if(type.equals(type_energyfeature))
			{
				// After the name table, a plain "enabled" maps to 1, and only then does the text
				// fall back to a decimal number.
				for(int i = 0 ; i < Energy_FeatureControl.feature.length ; i++)
				{
					if(textValue.equalsIgnoreCase(Energy_FeatureControl.feature[i]))
						return new byte[]{(byte)i};
				}
				if(textValue.equalsIgnoreCase("enabled"))
				{
					return new byte[] {1};
				}
				return new byte[]{(new Integer(textValue)).byteValue()};
			}
			else if (type.equals(type_ptp_enable))
			{
				// "ptp enabled", "enabled" (both case-insensitive) or "1" give 1. Any other text
				// gives 0x10, not 0.
				if (textValue.equalsIgnoreCase("ptp enabled") ||
					textValue.equalsIgnoreCase("enabled") || textValue.equals("1"))
					return new byte[] { 1 };
				else
					return new byte[] { 0x10 };
			}
			else if (type.equals(type_synce_enable))
			{
				// Same rule as ptp_enable: the listed phrases or "1" give 1, and anything else
				// gives 0x10.
				if (textValue.equalsIgnoreCase("SyncE enabled") ||
					textValue.equalsIgnoreCase("enabled") || textValue.equals("1"))
					return new byte[] { 1 };
				else
					return new byte[] { 0x10 };
			}
			else if (type.equals(type_ptp_profile))
			{
				// The index of the matching profile name, found case-insensitively, becomes the
				// single byte.
				for (int i = 0; i < DOCSIS_SYNC_CONFIG_PTPProfileConfiguration.profileConfigurations.length; i++)
					if (textValue.equalsIgnoreCase(DOCSIS_SYNC_CONFIG_PTPProfileConfiguration.profileConfigurations[i]))
						return new byte[] { (byte)i };
			}
			else if (type.equals(type_ptp_max_nr_clock_slaves))
			{
				// The count is accepted only when it lies in 0..255 and is written as one byte.
				int max_slaves = Integer.parseInt(textValue);
				if (0 <= max_slaves && max_slaves <= 255)
					return new byte[] { (byte)max_slaves };
			}
		}
		// A type key that matches no branch reaches this throw.
		throw new Exception("unknown type: " + type);
	}

	/**
	 * Check the constraints of the MAC address. Will throw an exception if the address is not valid.
	 * @param addr the mac addres
	 * @throws Exception the exception indicating the MAC is incorrect.
	 */
	public static void checkMACConstraints(String addr) throws Exception {
		// Expects the already filtered form, with separators removed, of exactly twelve
		// characters.
		if (addr.length() != 12)
			throw new Exception("Mac address should contain exactly 12 characters (6 bytes).");
		// Each character must be a hex digit in either case; the first one that is not throws.
		for (int i = 0; i < addr.length(); i++) {
			if (!((('0'<=addr.charAt(i))&&(addr.charAt(i)<='9'))||(('A'<=addr.charAt(i))&&(addr.charAt(i)<='F'))
					||(('a'<=addr.charAt(i))&&(addr.charAt(i)<='f')
					)))
				throw new Exception("Invalid hexadecimal character detected.");
		}
	}
		
	/**
	 * Removes every space, dot and colon. Other characters, dashes included, are left in place for
	 * checkMACConstraints to reject.
	 */
	public static String filterMACAddress(String addr) {
		return addr.replace(" ", "").replace(".", "").replace(":", "");
	}

	public static String filterIPv4OrIPv6Address(String addr) {
		return addr.replace(" ", "").replace(".", "").replace(":", "");
	}
	
	/**
	 * Checks only the prefix length. The address text before the separator is not examined.
	 */
	public static void checkIPv4OrIPv6Constraints(String ip_and_prefix) throws Exception {
		Pattern p = Pattern.compile("/|-");
		String[] parts = p.split(ip_and_prefix, 2);
		// The prefix follows the first "/" or "-". Without a separator, parts[1] throws
		// ArrayIndexOutOfBoundsException.
		int prefix = new Integer(parts[1]);
		
		// The bound of 0..128 applies to both families, so an IPv4 prefix such as 64 passes this
		// check.
		if(prefix < 0 || prefix > 128)
			throw new Exception("prefix must be between 0 and 128, use ipv4/prefix or ipv6/prefix");
	}
}
