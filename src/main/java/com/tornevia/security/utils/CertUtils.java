package com.tornevia.security.utils;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/**
 * Byte array, DER and file helpers shared by the config file and code file classes.
 */
public class CertUtils {

	/**
	 * Returns a followed by b. A null array counts as empty.
	 */
	public static byte[] appendAt(byte[] a, byte[] b) {
		if (a == null) a = new byte[0];
		if (b == null) b = new byte[0];
		byte[] result = new byte[a.length + b.length];
		System.arraycopy(a, 0, result, 0, a.length);
		System.arraycopy(b, 0, result, a.length, b.length);
		return result;
	}

	/**
	 * Returns a followed by the single byte b. A null array counts as empty.
	 */
	public static byte[] appendAt(byte[] a, byte b) {
		return appendAt(a, new byte[] { b });
	}

	/**
	 * DER encoding of one element: the tag byte, the definite length (short form below 128,
	 * long form above) and the content. Null content gives a zero length.
	 */
	public static byte[] encode(byte[] content, int tag) {
		if (content == null) content = new byte[0];
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		out.write(tag);
		int length = content.length;
		if (length < 128) {
			out.write(length);
		} else {
			int count = 0;
			for (int l = length; l > 0; l >>= 8) count++;
			out.write(0x80 | count);
			for (int i = count - 1; i >= 0; i--) out.write(length >> (8 * i));
		}
		out.write(content, 0, content.length);
		return out.toByteArray();
	}

	public static byte[] readFile(File f) throws IOException {
		return Files.readAllBytes(f.toPath());
	}

	/**
	 * Reads "key=value" lines (or key and value separated by blanks) into one list of keys each
	 * followed by its value. A line with only a key adds the key alone. Blank lines and lines
	 * starting with '#' are skipped.
	 */
	public static List<String> readIni(File f) throws IOException {
		List<String> result = new ArrayList<String>();
		for (String line : readLines(f)) {
			String[] parts = line.split("\\s*=\\s*|\\s+", 2);
			result.add(parts[0]);
			if (parts.length == 2) result.add(parts[1].trim());
		}
		return result;
	}

	/**
	 * Reads MIBS.INI: one entry a line, name, OID and type separated by tabs, into one list of
	 * those triples in file order.
	 */
	public static List<String> readMibs(File f) throws IOException {
		List<String> result = new ArrayList<String>();
		for (String line : readLines(f)) {
			for (String field : line.split("\t")) {
				result.add(field.trim());
			}
		}
		return result;
	}

	private static List<String> readLines(File f) throws IOException {
		List<String> lines = new ArrayList<String>();
		BufferedReader in = new BufferedReader(new FileReader(f));
		try {
			String line;
			while ((line = in.readLine()) != null) {
				line = line.trim();
				if (line.length() > 0 && !line.startsWith("#")) lines.add(line);
			}
		} finally {
			in.close();
		}
		return lines;
	}

	/**
	 * Splits text typed one entry a line into its lines, carriage returns removed.
	 */
	public static String[] convertStringToStrings(String text) {
		return text.replaceAll("\r", "").split("\n");
	}

	/**
	 * A byte as its unsigned decimal value, 0 to 255.
	 */
	public static String byteToString(Byte b) {
		return Integer.toString(b.byteValue() & 0xFF);
	}

	/**
	 * Unsigned decimal text, 0 to 255, to its byte.
	 */
	public static Byte stringToByte(String s) {
		int value = Integer.parseInt(s.trim());
		if (value < 0 || value > 255) {
			throw new NumberFormatException(s + " is not a byte value (0..255)");
		}
		return Byte.valueOf((byte) value);
	}
}
