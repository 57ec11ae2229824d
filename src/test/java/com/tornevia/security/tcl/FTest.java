package com.tornevia.security.tcl;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class FTest {

	@Test
	void derivesKeyingMaterial() throws Exception {
		// HMAC-SHA1 chain, whole 20-byte blocks: computed apart with Python's hmac and hashlib.
		assertEquals("F468F0A39AD104B501C40522F0D0E480C02DA2E6C0A16D02FE8AC9396695AEB087976DBEAB7ECA4C",
				F.generateKeyingMaterial("0102030405060708090a0b0c0d0e0f10111213", "seed text", 32));
		// AES-128-CTR keystream, computed apart with openssl enc -aes-128-ctr: short secret and seed
		// zero-padded, then a 21-byte secret folded by XOR and an 18-byte seed cut to 16.
		assertEquals("8FEA9F893ED7F44D9C45602DA97DBE3A9910166CBC1BF69526CA04D101947FE1",
				F.generateKeyingMaterialwithAES("53616520657274232034373839", "434D54532D454D4943", 32));
		assertEquals("4BCEDA816314D5A2A39117FACC2155ACB6E1E570", F.generateKeyingMaterialwithAES(
				"00112233445566778899aabbccddeeff0011223344", "0102030405060708090a0b0c0d0e0f101112", 20));
	}
}
