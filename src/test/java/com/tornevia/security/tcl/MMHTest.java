package com.tornevia.security.tcl;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import org.junit.jupiter.api.Test;

class MMHTest {

	static final String MESSAGE = "4e6f77206973207468652074696d652e";

	@Test
	void computesMmhMacs() throws Exception {
		// Computed apart in Python: signed 16-bit words, sum of products mod 65537, mod 2^16, plus pad.
		assertEquals("5495", MMH.MMH16(MESSAGE, "35f6f2d74273f9cca92348ee60929164", "ae07"));
		assertEquals("7DC18768", MMH.MMH32(MESSAGE, "3593dcf8fe7d6581ce0123e94cf5ae3e2a5c", "bde1897b"));
		// Eight products of (-2^15)^2 sum to 2^33, past an int; 2^16 = -1 mod 65537, so 2^33 = 2.
		assertEquals("0002", MMH.MMH16("8000".repeat(8), "8000".repeat(8), "0000"));
		assertEquals("0002000200020002", MMH.MMH_sigma_n("8000".repeat(8), "8000".repeat(11), 4));
		// The extended MIC adds the pad mod 2^64.
		assertArrayEquals(new byte[8], MMH.add(new byte[] { -1, -1, -1, -1, -1, -1, -1, -1 }, new byte[] { 0, 0, 0, 0, 0, 0, 0, 1 }, 64));
	}

	@Test
	void rejectsBadLengths() {
		assertThrows(Exception.class, () -> MMH.MMH16("4e6f77", "35f6f2d7", "ae07"));
		assertThrows(Exception.class, () -> MMH.MMH16(MESSAGE, "35f6f2d7", "ae07"));
		assertThrows(Exception.class, () -> MMH.MMH32(MESSAGE, "35f6f2d74273f9cca92348ee60929164", "bde1897b"));
	}
}
