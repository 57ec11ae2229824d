/*
 * Checks that Binary2Plaintext and Plaintext2Binary convert bytes to uppercase hex and back, with
 * or without a separator between bytes.
 */
package com.tornevia.security.tools;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class Binary2PlaintextTest {

	@Test
	void convertsBytesToHexAndBack() {
		// Every byte value 0 to 255 is covered, with (byte) i wrapping 128 to 255 to negatives.
		// Each must become two uppercase digits, for example 255 as FF.
		byte[] all = new byte[256];
		StringBuilder hex = new StringBuilder();
		for (int i = 0; i < 256; i++) {
			all[i] = (byte) i;
			hex.append(String.format("%02X", i));
		}
		assertEquals(hex.toString(), new Binary2Plaintext(all).getHexRepresentation());
		// Parsing accepts lowercase hex, and the last check shows that colons and spaces between
		// bytes are accepted.
		assertArrayEquals(all, new Plaintext2Binary(hex.toString().toLowerCase()).getBytes());
		assertEquals("0A,02,FF", new Binary2Plaintext(new byte[] { 10, 2, -1 }, ',').getHexRepresentation());
		assertArrayEquals(new byte[] { 10, 2, -1 }, new Plaintext2Binary("0A:02 ff").getBytes());
	}
}
