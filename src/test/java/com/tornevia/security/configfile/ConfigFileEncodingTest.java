package com.tornevia.security.configfile;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.tornevia.security.configfile.parser.ConfigParser;

import java.util.Arrays;

import org.junit.jupiter.api.Test;

/**
 * The rules the command-line and GUI jobs rest on: one- and two-byte lengths in binary configs, and
 * the errors binary and text parsing report.
 */
public class ConfigFileEncodingTest {

	@Test
	void oneAndTwoByteLengthsRoundTrip() throws Exception {
		byte[] image = new byte[300];
		for (int i = 0; i < image.length; i++) image[i] = (byte) i;
		// NAC with a one-byte length; TLV 104.1.2 (code file authentication header) with two-byte
		// lengths at every level, 300 bytes inside.
		byte[] cfg = concat(new byte[] {3, 1, 1, 104, 1, 50, 1, 1, 47, 2, 1, 44}, image, new byte[] {(byte) 0xff});

		ConfigFile config = new ConfigFile(cfg);
		String text = config.writeToString(".");
		assertTrue(text.contains("Security Configuration Settings\n  Cable Modem Software Download"), text);

		byte[] again = ConfigParser.parseFromString(text).getEncoded("Euro");
		assertArrayEquals(Arrays.copyOf(cfg, cfg.length - 1), Arrays.copyOf(again, cfg.length - 1));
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
