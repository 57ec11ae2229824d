package com.tornevia.security.utils;

import javax.crypto.SecretKey;

/**
 * A secret key made of raw bytes, as Mac.init takes it for HmacMD5 and HmacSHA1.
 */
public class DafKey implements SecretKey {
	private static final long serialVersionUID = 1L;

	private byte[] itsKey;

	public DafKey(byte[] key) {
		itsKey = key.clone();
	}

	public String getAlgorithm() {
		return "RAW";
	}

	public String getFormat() {
		return "RAW";
	}

	public byte[] getEncoded() {
		return itsKey.clone();
	}
}
