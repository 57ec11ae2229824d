package com.tornevia.security.configfile;

import com.tornevia.security.configfile.exceptions.InvalidLengthException;
import com.tornevia.security.configfile.exceptions.UnsupportedTypeException;
import com.tornevia.security.configfile.tlvs.TLV_Mib;
import com.tornevia.security.tools.Plaintext2Binary;
import com.tornevia.security.utils.CertUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.StreamTokenizer;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import org.mozilla.jss.asn1.INTEGER;
import org.mozilla.jss.asn1.OBJECT_IDENTIFIER;
import org.mozilla.jss.asn1.OCTET_STRING;

public class MibConfigCreator {

	private ConfigFile itsStartingConfig = null;

	/**
	 * Output names are used in order, one per TLV list. A ninth list runs past the array, and the
	 * exception is printed by the catch in main.
	 */
	private static String[] itsFilenames = { "os20-types.cfg", "os20-100.cfg",
			"os20-wait.cfg", "os20-ignore.cfg", "os20-dup-err.cfg",
			"os20-dual-err.cfg", "os20-wait-go-err.cfg", "os20-set-err.cfg" };

	public MibConfigCreator(ConfigFile start) {
		itsStartingConfig = start;
	}

	/**
	 * Builds a new ConfigFile from the starting config's encoding on each call. TLVs appended for
	 * one output file therefore never reach the next.
	 */
	public ConfigFile getConfigFile() throws Exception {
		return new ConfigFile(itsStartingConfig.getEncoded());
	}
	
	public static void main(String[] args) {
		try {
			if (args.length != 2) {
				System.out
						.println("usage: java MibConfigCreator <init config file> <text file with mibs>");
				System.exit(1);
			}
			File f1;
			File f2;
			f1 = new File(args[0]);
			f2 = new File(args[1]);

			ConfigFile cfg = new ConfigFile(CertUtils.readFile(f1));
			MibConfigCreator mib = new MibConfigCreator(cfg);
			// A parse failure returns null here, and the resulting exception is printed by the
			// catch below.
			Vector v = mib.parseMibTestFile(f2);

			
			Iterator it = v.iterator();

			// for each list of mibs, create a config file
			int i = 0;
			while (it.hasNext()) {
				List l = (List) it.next();

				Iterator it2 = l.iterator();

				ConfigFile newConf = mib.getConfigFile();

				while (it2.hasNext()) {
					newConf.appendTLV((TLV) it2.next());

				}

				File outf = new File(MibConfigCreator.itsFilenames[i++]);
				FileOutputStream outfos = new FileOutputStream(outf);
				try {
				    outfos.write(newConf.getEncoded());
				} finally {
					outfos.close();
				}

			}

		} catch (Exception ioe) {
			System.out.println("ERROR: " + ioe);
			System.exit(1);
		}
	}

	/**
	 * Reads a text file with mib objects and groups them into one list of
	 * TLVs per config file; a new list starts at each "sysContact.0" entry.
	 * 
	 * @return the lists of TLVs, or null if the file couldn't be parsed
	 */
	private Vector parseMibTestFile(File f) {

		InputStreamReader fsr = null;
		try {
			fsr = new InputStreamReader(new FileInputStream(f));
			StreamTokenizer st = new StreamTokenizer(fsr);
			int wordChar = 61; // '='
			st.wordChars(wordChar, wordChar);
			// Space is a word character, so multi-word type names such as "Octet Str" arrive as
			// one token.
			wordChar = 45; // '-':
			st.wordChars(wordChar, wordChar);
			wordChar = 32; // ' ':
			st.wordChars(wordChar, wordChar);
			wordChar = 58; // ':'
			st.wordChars(wordChar, wordChar);
			wordChar = 46; // '.':
			st.wordChars(wordChar, wordChar);
			wordChar = 39;
			st.wordChars(wordChar, wordChar);
			wordChar = 34;
			st.wordChars(wordChar, wordChar);
			// Tab is a quote character, so each tab-delimited field arrives in sval. This includes
			// OIDs and numbers, which would otherwise be parsed as numeric tokens with no sval.
			st.quoteChar(9);

			boolean firstvalue = true;
			Vector<List> v = new Vector<List>();
			List<TLV> currentList = new ArrayList<TLV>();
			while (st.nextToken() != StreamTokenizer.TT_EOF) {
                if (firstvalue) {
					// A "sysContact.0" entry closes the current list and starts a new one.
					// pushBack re-reads the same token, now with firstvalue false, so it is
					// processed as a normal entry.
					if (st.sval.equals("sysContact.0")) {

						// start new configfile
						if (!currentList.isEmpty()) {
							v.add(currentList);
						}
						currentList = new ArrayList<TLV>();
						firstvalue = false;
						st.pushBack();
						continue;
					}
				}

				firstvalue = true;

				System.out.println("processing " + st.sval);

				// Every entry is four tokens in order: name, OID, type keyword, value.
				st.nextToken();
				OBJECT_IDENTIFIER oid = new OBJECT_IDENTIFIER(st.sval);
				// next will be type

				st.nextToken();

				if (st.sval.equals("Integer")) {
					st.nextToken();

					TLV tlv = new TLV_Mib(oid,
							new INTEGER(Integer.parseInt(st.sval)));
					currentList.add(tlv);
				} else if (st.sval.equals("Octet Str")) {
					// next will be octet string in hexadecimal,
					// with 0x prefix or plaintext in single quotes
					st.nextToken();

					String s = st.sval;
					// Values of "0x" followed by hex digits become raw bytes. Anything else is
					// text in single quotes; the text between them is encoded with the platform
					// charset.
					if (s.substring(0, 2).equals("0x")) {
						// hexadecimal notation
						Plaintext2Binary p2b = new Plaintext2Binary(s
								.substring(2, s.length()));

						TLV tlv = new TLV_Mib(oid, new OCTET_STRING(p2b
								.getBytes()));

						currentList.add(tlv);
					} else {
						// single quotation plain text
						TLV tlv = new TLV_Mib(oid, new OCTET_STRING(s
								.substring(1, s.length() - 1).getBytes()));
						currentList.add(tlv);
					}
				} else if (st.sval.equals("IpAddress") || st.sval.equals("IpAddr")) {
					// next will be dotted IP address notation
					st.nextToken();
					TLV tlv = new TLV_Mib(oid, InetAddress.getByName(st.sval));
					currentList.add(tlv);
				} else if (st.sval.equals("Guage") || st.sval.equals("Gauge")) {
					// next will be integer
					st.nextToken();
					// NumberFormatException is not caught here. It reaches the catch in main, and
					// no files are written for the remaining lists.
					TLV tlv = new TLV_Mib(oid, new Gauge(Long.parseLong(st.sval)));
					currentList.add(tlv);
				} else {
					// unhandled type: skip its value so the next entry stays aligned
					st.nextToken();
				}

			}
			// The last list is always added, even when it is empty.
			v.add(currentList);
			return v;
		} catch (IOException ioe) {
			System.out.println("error: " + ioe);
		} catch (InvalidLengthException ioe) {
			System.out.println("error: " + ioe);
		} catch (UnsupportedTypeException ioe) {
			System.out.println("error: " + ioe);
		} finally {
			if (fsr != null) {
				try {
					fsr.close();
				} catch (IOException e) {
					System.out.println("error: " + e);
				}
			}
		}
		return null;
	}

}
