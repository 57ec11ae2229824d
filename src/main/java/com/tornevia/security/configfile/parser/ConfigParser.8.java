package com.tornevia.security.configfile.parser;

import com.tornevia.security.configfile.ConfigFile;
import com.tornevia.security.configfile.TLV;
import com.tornevia.security.configfile.tlvs.TLV_Comment;
import com.tornevia.security.configfile.tlvs.TLV_Generic;
import com.tornevia.security.configfile.tlvs.TLV_Mib;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Hashtable;
import java.util.Iterator;

public class ConfigParser {

	private static String currentToken = null;

	private static Hashtable<String, TypeInfo> tlv_L1_typeinfo = null;

	private static String parseString(ArrayList<TLV> subtlvs, Iterator<String> lineit, String key, String subtlv, int level) throws Exception {
		Hashtable<String, Hashtable<String, TypeInfo>> typeInfo = getSubTypeInfo(level);
		String lasttlv = subtlv;

		if (typeInfo.get(key) == null) {
			throw new Exception("Failed to find subtypes for key: " + key);
		}
		ParsePart parsePartL2 = getTypeInfo(subtlv, typeInfo.get(key));
		String L2typeKey = null;
		TypeInfo L2typeInfo = null;
		if (parsePartL2 != null) {
			L2typeKey = parsePartL2.getTypeKey();
			L2typeInfo = parsePartL2.getTypeInfo();
		}

		while (L2typeKey != null) {

			boolean L2subtyped = L2typeInfo.isSubtyped();

			if (!L2subtyped) {

				byte[] bvalue = ValueParser.getValueFromString(L2typeInfo.getValuetype(), parsePartL2.getValue());
				TLV tlv = new TLV_Generic(L2typeInfo.getType(), bvalue);
				tlv.setGenericTwoByteLen(L2typeInfo.getTwoByteLen());
				subtlvs.add(tlv);

				if (lineit.hasNext()) {
					subtlv = lineit.next().trim();
					lasttlv = subtlv;
					currentToken = subtlv;
				} else {
					subtlv = null;
					lasttlv = null;
				}
			} else {

				ArrayList<TLV> sub2tlvs = new ArrayList<TLV>();

				// handle special values in Euro-DOCSIS Extension Fields
				if ((level == 2 && L2typeKey.equals("Euro-DOCSIS QoS Extension Field")) || L2typeKey.equals("Euro-DOCSIS Classifier Extension Field")
						|| L2typeKey.equals("Euro-DOCSIS PHS Extension Field")) {
					sub2tlvs.add(new TLV_Generic(8, new byte[] { -1, -1, -1 }));
				}

				// read next line
				String sub2tlv;
				if (lineit.hasNext()) {
					sub2tlv = lineit.next().trim();
					lasttlv = sub2tlv;
					currentToken = sub2tlv;
				} else {
					lasttlv = null;
					sub2tlv = null;
				}

				// The recursive call consumes the nested block and returns the first line it could
				// not place, which is re-matched against this level's subtypes below.
				subtlv = parseString(sub2tlvs, lineit, L2typeKey, sub2tlv, level + 1);

				lasttlv = subtlv;

				// The parent's value is built only once the whole nested block has been read.
				byte[] subdata = encode(sub2tlvs);
				TLV tlv = new TLV_Generic(L2typeInfo.getType(), subdata);
				tlv.setGenericTwoByteLen(L2typeInfo.getTwoByteLen());
				subtlvs.add(tlv);
			}

			parsePartL2 = getTypeInfo(subtlv, typeInfo.get(key));
			if (parsePartL2 != null) {
				L2typeKey = parsePartL2.getTypeKey();
				L2typeInfo = parsePartL2.getTypeInfo();
			} else {
				L2typeKey = null;
				L2typeInfo = null;
			}

		}

		// Either null at end of input or the first line that is not a subtype of key. Any such
		// line, including a blank or comment line, closes this block and is handed back to the
		// caller.
		return lasttlv;
	}

	public static ConfigFile parseFromString(String s, String path) throws Exception {
		String stlv;
		ConfigFile config;

		currentToken = null;
		try {

			fillTables();

			// initialize known oids for use in OID parsing
			try {
				// A failure here is ignored, and parsing goes on without the known OIDs.
				TLV_Mib.initializeKnownOIDs(path);
			} catch (Exception e) {
			}

			s = removeComments(s);

			config = new ConfigFile();

			// Each line is trimmed before use, so a trailing "\r" from CRLF input is dropped.
			ArrayList<String> lines = new ArrayList<String>(Arrays.asList(s.split("\n")));

			Iterator<String> lineit = lines.iterator();

			String lasttlv = null;

			if (lineit.hasNext()) {
				lasttlv = lineit.next().trim();
			}

			while (lasttlv != null) {
				stlv = lasttlv;
				currentToken = stlv;

				ParsePart parsePart = getTypeInfo(stlv, tlv_L1_typeinfo);
				String L1typeKey = null;
				TypeInfo L1typeInfo = null;
				if (parsePart != null) {
					L1typeKey = parsePart.getTypeKey();
					L1typeInfo = parsePart.getTypeInfo();
				}
				// Blank lines are skipped, comment lines are kept as TLV_Comment, and any other
				// unmatched line aborts the parse.
				if (L1typeKey == null) {
					// unknown type
					if (stlv.startsWith("Unknown/Unsupported TLV") || stlv.startsWith("Generic TLV")) {
						// we will get lines in the save in binary parameter section
						// in the form Unknown/Unsupported TLV <type> <length>: data
						// these we will store as generic TLV's!!!
						int pos = stlv.lastIndexOf(' ');
						int colonpos = stlv.indexOf(':');
						String typestring = stlv.substring(pos + 1, colonpos);
						int type = Integer.parseInt(typestring);
						boolean L1subtyped = false;

						String valuestring = stlv.substring(colonpos + 1, stlv.length());
						byte[] bvalue = ValueParser.getValueFromString("plainbin", valuestring);
						TLV tlv = new TLV_Generic(type, bvalue);
						config.appendTLV(tlv);
						if (lineit.hasNext()) {
							lasttlv = lineit.next().trim();
						} else {
							lasttlv = null;
						}
					} else if (stlv.startsWith("#") || stlv.startsWith("//")) {
						TLV comment = new TLV_Comment(stlv);
						config.appendTLV(comment);
						if (lineit.hasNext()) {
							lasttlv = lineit.next().trim();
						} else {
							lasttlv = null;
						}
					} else if (stlv.equals("")) {
						if (lineit.hasNext()) {
							lasttlv = lineit.next().trim();
						} else {
							lasttlv = null;
						}
					} else {
						throw new Exception("unknown TLV type: " + stlv);
					}

				} else {
					// known L1 type
					// get L1 type and value

					boolean L1subtyped = parsePart.getTypeInfo().isSubtyped();

					if (!L1subtyped) {
						byte[] bvalue = ValueParser.getValueFromString(L1typeInfo.getValuetype(), parsePart.getValue());
						TLV tlv = new TLV_Generic(L1typeInfo.getType(), bvalue);
						tlv.setGenericTwoByteLen(L1typeInfo.getTwoByteLen());
						config.appendTLV(tlv);
						if (lineit.hasNext()) {
							lasttlv = lineit.next().trim();
						} else {
							lasttlv = null;
						}
					} else {

						ArrayList<TLV> sub1tlvs = new ArrayList<TLV>();

						// create the Euro-DOCSIS extension TLV
						if (L1typeKey.equals("Euro-DOCSIS Extension Field")) {
							sub1tlvs.add(new TLV_Generic(8, new byte[] { -1, -1, -1 }));
						}

						String sub1tlv = null;

						// get next line
						if (lineit.hasNext()) {
							sub1tlv = lineit.next().trim();
							currentToken = sub1tlv;
						}

						lasttlv = parseString(sub1tlvs, lineit, L1typeKey, sub1tlv, 2);

						byte[] data = encode(sub1tlvs);
						TLV tlv = new TLV_Generic(L1typeInfo.getType(), data);
						tlv.setGenericTwoByteLen(L1typeInfo.getTwoByteLen());
						config.appendTLV(tlv);
					}// end L1subtyped
				}// end if known L1 type
			}// end parsing loop
		}
		catch (Exception e) {

			// Every failure is rethrown with the last line read, which currentToken tracks across
			// calls.
			String message = "Error parsing text to configfile, last line read was:\n" + (currentToken == null ? "**no lines read yet**" : currentToken);
			message += "\nException:\n" + e;
			throw new Exception(message);
		}
		return config;
	}

	private static ParsePart getTypeInfo(String stlv, Hashtable<String, TypeInfo> typetable) {
		// check whether the key string for this type is at the start of the stlv string,
		// if one of those is found, try to extract the value, after that return parsePart
		ParsePart parsePart = null;

		// A null line means end of input and ends every parsing loop.
		if (stlv == null)
			return null;

		boolean colon = stlv.contains(":");

		Iterator<String> it = typetable.keySet().iterator();
		while (it.hasNext()) {
			String typeKey = it.next();

			// Keys are tried in unspecified Hashtable order. A key matches only if the line holds
			// "key:" or equals the key exactly, so a shorter key that prefixes a longer one is
			// skipped.
			if (stlv.startsWith(typeKey)) {
				// we found it, now get the value string and the TypeInfo

				if (stlv.startsWith("Generic SubTLV")) {
					int pos = stlv.lastIndexOf(' ');
					int colonpos = stlv.indexOf(':');
					String typestring = stlv.substring(pos + 1, colonpos);
					int type = Integer.parseInt(typestring);
					String valuestring = stlv.substring(colonpos + 1, stlv.length());
					parsePart = new ParsePart("Generic SubTLV", valuestring, new TypeInfo(false, type, "plainbin"));
				} else {

					String value = "";
					if (typeKey.equals("SNMP MIB Object") || typeKey.equals("eRouter SNMP MIB Object") || typeKey.equals("eSTB SNMP MIB Object")) {
						// Cuts from the first '(' through the first ')'. A line without both
						// throws.
						stlv = stlv.substring(0, stlv.indexOf('(')).concat(stlv.substring(stlv.indexOf(')') + 1, stlv.length()));
					}

					if (colon) {
						// Removes every occurrence of "key:" and keeps any leading space of the
						// value.
						value = stlv.replace(typeKey + ":", "");
						if (value.equals(stlv))
							continue;// not removed!?
					} else {
						if (stlv.equals(typeKey)) {
							// if there is no value, fill in the empty string as the default
						} else
							continue;// not equal
					}
					TypeInfo typeInfo = typetable.get(typeKey);
					parsePart = new ParsePart(typeKey, value, typeInfo);

				}
				return parsePart;
			}
		}
		return parsePart;
	}

}
