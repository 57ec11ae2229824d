package com.tornevia.security.tools;

/**
 * Turns hex text into bytes, the inverse of Binary2Plaintext. Whitespace and the separators ':',
 * ',' and '-' between bytes are skipped; upper and lower case digits are both accepted.
 */
public class Plaintext2Binary {
		private byte[] itsBytes;

		/**
		 * "0A,02,FF", "0a02ff" and "0A 02 FF" all give {10, 2, -1}. An odd number of digits or
		 * any other character throws a NumberFormatException.
		 */
		public Plaintext2Binary(String hex) {
			String digits = hex.replaceAll("[\\s:,-]", "");
			if (digits.length() % 2 != 0) {
				throw new NumberFormatException("odd number of hex digits in \"" + hex + "\"");
			}
			itsBytes = new byte[digits.length() / 2];
			for (int i = 0; i < itsBytes.length; i++) {
				int high = Character.digit(digits.charAt(2*i), 16);
				int low = Character.digit(digits.charAt(2*i + 1), 16);
				if (high < 0 || low < 0) {
					throw new NumberFormatException("invalid hex character in \"" + hex + "\"");
				}
				itsBytes[i] = (byte) ((high << 4) | low);
			}
		}

		public byte[] getBytes() {
			return itsBytes;
		}
}
