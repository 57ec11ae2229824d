package com.tornevia.security.configfile;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.tornevia.security.configfile.parser.ConfigParser;
import com.tornevia.security.configfile.parser.ValueParser;

import java.net.InetAddress;
import java.util.Arrays;

import org.junit.jupiter.api.Test;

/**
 * The rules the command-line and GUI jobs rest on: one- and two-byte lengths in binary configs, and
 * the errors binary and text parsing report.
 */
public class ConfigFileEncodingTest {

	@Test
	void oneAndTwoByteLengthsRoundTrip() throws Exception {
		// NAC with a one-byte length; TLV 104.1.2 (code file authentication header) with two-byte
		// lengths at every level. A length of 1600 has the high byte 6, the type of the CM MIC, and
		// one of 33000 has its top bit set.
		for (int size : new int[] {300, 1600, 33000}) {
			byte[] image = new byte[size];
			for (int i = 0; i < image.length; i++) image[i] = (byte) i;
			byte[] cfg = concat(new byte[] {3, 1, 1, 104, (byte) ((size + 6) >> 8), (byte) (size + 6), 1, (byte) ((size + 3) >> 8),
					(byte) (size + 3), 2, (byte) (size >> 8), (byte) size}, image, new byte[] {(byte) 0xff});

			ConfigFile config = new ConfigFile(cfg);
			String text = config.writeToString(".");
			assertTrue(text.contains("Security Configuration Settings\n  Cable Modem Software Download"), text);

			byte[] again = ConfigParser.parseFromString(text).getEncoded("Euro");
			assertArrayEquals(Arrays.copyOf(cfg, cfg.length - 1), Arrays.copyOf(again, cfg.length - 1));
		}
	}

	@Test
	void parseErrorsNameWhereTheyHappened() {
		Exception truncated = assertThrows(Exception.class, () -> new ConfigFile(new byte[] {3, 1, 1, 18, 5, 4, (byte) 0xff}));
		assertTrue(truncated.getMessage().contains("error at base TLV number 2 (type 18)"), truncated.getMessage());

		Exception unsupported = assertThrows(Exception.class, () -> new ConfigFile(new byte[] {3, 1, 1, (byte) 200, 1, 4, (byte) 0xff}));
		assertTrue(unsupported.getMessage().contains("(type 200)"), unsupported.getMessage());

		Exception unknownLine = assertThrows(Exception.class,
				() -> ConfigParser.parseFromString("Network Access Control:on\nNo Such TLV:1\n"));
		assertTrue(unknownLine.getMessage().startsWith("Error parsing text to configfile, last line read was:\nNo Such TLV:1"),
				unknownLine.getMessage());

		Exception badValue = assertThrows(Exception.class, () -> ConfigParser.parseFromString("Maximum Number of CPEs:many\n"));
		assertTrue(badValue.getMessage().contains("Maximum Number of CPEs:many"), badValue.getMessage());
	}

	@Test
	void handWrittenTextKeepsEveryValue() throws Exception {
		// The last of several addresses needs no trailing space.
		String table = "Subscriber Management CPE IP Table:10.0.0.1 10.0.0.2";
		assertEquals(table, textToBinaryToText(table + "\n").trim());

		// A line of blanks inside a nested block does not end the block.
		String flow = textToBinaryToText("Upstream Service Flow Encodings\n  Service Flow Reference:1\n   \n"
				+ "  Upstream Maximum Sustained Traffic Rate:1000\n");
		assertTrue(flow.contains("\n  Upstream Maximum Sustained Traffic Rate:1000"), flow);

		// An IPv4-mapped IPv6 address reads back as it is written.
		String mapped = "    IPv6 Source Address:0:0:0:0:0:ffff:a01:203";
		String classifier = textToBinaryToText("Upstream Packet Classification Encoding\n  Classifier Reference:1\n"
				+ "  IPv6 Packet Classification Encodings\n" + mapped + "\n");
		assertTrue(classifier.contains(mapped), classifier);

		// A BGP route target export stays an export.
		String export = "      Route Target (Export):0000000101010101";
		String bgp = textToBinaryToText("Euro-DOCSIS Extension Field\n  L2VPN Encoding\n    BGP Attribute sub TLV\n" + export + "\n");
		assertTrue(bgp.contains(export), bgp);

		// An IPv6 peer address is marked as address type 2.
		assertArrayEquals(concat(new byte[] {2}, InetAddress.getByName("2001:db8::1").getAddress()),
				ValueParser.getValueFromString(ValueParser.type_inetaddress_with_typefield, "2001:db8::1"));
	}

	static String textToBinaryToText(String text) throws Exception {
		return new ConfigFile(ConfigParser.parseFromString(text).getEncoded()).writeToString(".");
	}

	static byte[] concat(byte[]... parts) {
		byte[] all = new byte[0];
		for (byte[] part : parts) {
			int at = all.length;
			all = Arrays.copyOf(all, at + part.length);
			System.arraycopy(part, 0, all, at, part.length);
		}
		return all;
	}
}
