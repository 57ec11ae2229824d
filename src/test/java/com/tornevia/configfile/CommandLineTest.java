/*
 * Runs the command-line jobs text2bin, bin2text and showfile through CommandLine.main on files in
 * a temporary directory, then splits the written binary into top-level TLVs and checks it byte by
 * byte. The CM MIC, CMTS MIC and extended CMTS MIC are computed again here with MD5 and HMAC-MD5
 * and compared with what the job wrote. Jobs that must fail are started in a separate JVM through
 * run, so their exit status can be checked. checkMics, hmacMd5 and split are public static, so
 * other tests can reuse them.
 */
package com.tornevia.configfile;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.tornevia.security.configfile.ConfigFile;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The command-line jobs, run through CommandLine.main as a user runs them, with the MICs worked
 * out again here from the DOCSIS rules.
 */
public class CommandLineTest {

	/**
	 * Ends with an empty string, so the joined text ends in a newline; bin2text output is compared
	 * with it after trim.
	 */
	static final String CONFIG = String.join("\n",
			"Network Access Control:on",
			"Maximum Number of CPEs:4",
			"Upstream Service Flow Encodings",
			"  Service Flow Reference:1",
			"  Quality of Service Parameter Set:provisioned admitted active",
			"  Upstream Maximum Sustained Traffic Rate:1000000",
			"Upstream Packet Classification Encoding",
			"  Classifier Reference:1",
			"  Service Flow Reference:1",
			"  Rule Priority:5",
			"  IP Packet Classification Encodings",
			"    IP Protocol:6",
			"SNMP MIB Object(unknown OID 1.3.6.1.2.1.1.4.0):1.3.6.1.2.1.1.4.0, Octet String, basement rack 4",
			"SNMP MIB Object(unknown OID 1.3.6.1.2.1.2.2.1.7.1):1.3.6.1.2.1.2.2.1.7.1, Integer, 2",
			"Euro-DOCSIS vendor specific Extension Field:001095/01020102",
			"");

	/**
	 * Appended after CONFIG, or placed before it, to ask for an extended CMTS MIC; the explicit
	 * digest starts as 16 zero bytes and is overwritten when the file is written.
	 */
	static final String EXTENDED_MIC = String.join("\n",
			"Euro-DOCSIS Extension Field",
			"  Extended CMTS MIC Configuration Setting",
			"    Extended CMTS MIC HMAC type:1",
			"    Extended CMTS MIC Bitmap:10002080",
			"    Explicit Extended CMTS MIC Digest:00000000000000000000000000000000",
			"");

	/**
	 * The order in which the CMTS MIC covers TLV types, whatever their order in the file; types 6
	 * and 43 are in it, so the CM MIC and the extensions are hashed as well.
	 */
	static final int[] CMTS_MIC_ORDER = {1, 2, 3, 4, 17, 43, 6, 18, 19, 20, 22, 23, 24, 25, 28, 29, 26, 35, 36, 37, 40};

	/**
	 * JUnit makes a new directory for each test, so in.txt and out.cfg never carry over from
	 * another test.
	 */
	@TempDir
	Path dir;

	@AfterEach
	void leaveCheatMode() {
		// Cheat mode is static state in ConfigFile, so it is reset after every test; otherwise a
		// -cheat run would make later tests accept generic TLVs.
		ConfigFile.static_dontCheat();
	}

	@Test
	void text2binWritesMicsFromDefaultAndGivenSecret() throws Exception {
		List<byte[]> tlvs = text2bin(CONFIG);
		// With no secret on the command line, the CMTS MIC is keyed with "Euro".
		checkMics(tlvs, "Euro");
		// The written file keeps the text's order, so Network Access Control (type 3) comes first,
		// ahead of the MICs.
		assertEquals(3, tlvs.get(0)[0]);

		checkMics(text2bin(CONFIG, "MySecret"), "MySecret");
	}

	@Test
	void text2binWithExtendedSecretWritesExtendedCmtsMic() throws Exception {
		// The bitmap 10002080 selects types 3, 18 and 24; the digest covers them in file order
		// and is written into the extension.
		checkExtendedMic(text2bin(CONFIG + EXTENDED_MIC, "MySecret", "MyExtSecret"), 3, 18, 24);
		// 100020800010 adds type 43, so the digest also covers the extensions, its own digest
		// zeroed, in the order of the written file, where the one that holds it comes last.
		checkExtendedMic(text2bin(EXTENDED_MIC.replace("10002080", "100020800010") + CONFIG, "MySecret", "MyExtSecret"), 3, 18, 24, 43);
	}

	static void checkExtendedMic(List<byte[]> tlvs, Integer... types) throws Exception {
		checkMics(tlvs, "MySecret");
		// Picks the first type-43 TLV with 0xff at offset 4 and takes its last 16 bytes as the
		// written digest.
		byte[] ext = tlvs.stream().filter(t -> t[0] == 43 && t[4] == (byte) 0xff).findFirst().get();
		byte[] digest = Arrays.copyOfRange(ext, ext.length - 16, ext.length);
		ByteArrayOutputStream input = new ByteArrayOutputStream();
		for (byte[] tlv : tlvs) {
			// Selected TLVs go in file order, not in bitmap order. The extension that holds the
			// digest is cut by 16 bytes and padded back with zeros, so it is hashed with its
			// digest zeroed.
			if (List.of(types).contains((int) tlv[0])) input.write(tlv == ext ? Arrays.copyOf(Arrays.copyOf(ext, ext.length - 16), ext.length) : tlv);
		}
		assertArrayEquals(hmacMd5("MyExtSecret", input.toByteArray()), digest);
	}

	@Test
	void bin2textAndShowfileGiveTheTextBack() throws Exception {
		text2bin(CONFIG);
		String out = dir.resolve("out.txt").toString();
		// bin2text takes the binary and a path for the text it writes.
		CommandLine.main(new String[] {"bin2text", dir.resolve("out.cfg").toString(), out});
		assertEquals(CONFIG.trim(), Files.readString(Path.of(out)).trim());

		PrintStream stdout = System.out;
		ByteArrayOutputStream shown = new ByteArrayOutputStream();
		// showfile prints to System.out, so the stream is swapped for a buffer and restored in
		// finally even if the job throws.
		System.setOut(new PrintStream(shown));
		try {
			CommandLine.main(new String[] {"showfile", dir.resolve("out.cfg").toString()});
		} finally {
			System.setOut(stdout);
		}
		assertEquals(CONFIG.trim(), shown.toString().trim());
	}

	@Test
	void cheatAcceptsGenericTlvs() throws Exception {
		String generic = "Network Access Control:on\nGeneric TLV 200:ABCD\n";
		Files.writeString(dir.resolve("in.txt"), generic);
		String[] args = {"text2bin", dir.resolve("in.txt").toString(), dir.resolve("out.cfg").toString()};
		// Without -cheat a generic TLV is refused: the job exits with status 1 and out.cfg is
		// never created.
		run(dir.toFile(), 1, CommandLine.class.getName(), args);
		assertFalse(dir.resolve("out.cfg").toFile().exists());

		// -cheat goes between the job name and its file arguments.
		CommandLine.main(new String[] {args[0], "-cheat", args[1], args[2]});
		List<byte[]> tlvs = split(Files.readAllBytes(dir.resolve("out.cfg")));
		// The generic TLV is written as given, type 200 with length 2 and value AB CD, directly
		// after NAC.
		assertArrayEquals(new byte[] {(byte) 200, 2, (byte) 0xab, (byte) 0xcd}, tlvs.get(1));
	}

	@Test
	void badArgumentsPrintTheUsage() throws Exception {
		// The three cases are a missing output file, an unknown job and an unknown option.
		for (String[] args : new String[][] {{"showfile"}, {"foo", "a", "b"}, {"showfile", "-x", "a.cfg"}}) {
			String out = run(dir.toFile(), 1, CommandLine.class.getName(), args);
			assertTrue(out.contains("usage: java -classpath coupe.jar com.tornevia.configfile.CommandLine"), out);
		}
	}

	List<byte[]> text2bin(String text, String... secrets) throws Exception {
		Files.writeString(dir.resolve("in.txt"), text);
		List<String> args = new ArrayList<>(List.of("text2bin", dir.resolve("in.txt").toString(), dir.resolve("out.cfg").toString()));
		// Secrets follow the output path: none, the CMTS MIC secret, then the extended MIC secret.
		args.addAll(List.of(secrets));
		CommandLine.main(args.toArray(new String[0]));
		return split(Files.readAllBytes(dir.resolve("out.cfg")));
	}

	/**
	 * CM MIC: MD5 over every TLV before it. CMTS MIC: HMAC-MD5 over the TLVs of the MIC types in
	 * the DOCSIS order, the CM MIC among them.
	 */
	public static void checkMics(List<byte[]> tlvs, String secret) throws Exception {
		ByteArrayOutputStream before = new ByteArrayOutputStream();
		int cm = 0;
		while (tlvs.get(cm)[0] != 6) before.write(tlvs.get(cm++));
		assertArrayEquals(MessageDigest.getInstance("MD5").digest(before.toByteArray()), value(tlvs.get(cm)));

		ByteArrayOutputStream ordered = new ByteArrayOutputStream();
		for (int type : CMTS_MIC_ORDER) {
			for (byte[] tlv : tlvs) {
				// Several TLVs of one type, such as two type-24 flows, go in together, in file
				// order.
				if ((tlv[0] & 0xff) == type) ordered.write(tlv);
			}
		}
		// The CMTS MIC (type 7) must come right after the CM MIC.
		assertEquals(7, tlvs.get(cm + 1)[0]);
		assertArrayEquals(hmacMd5(secret, ordered.toByteArray()), value(tlvs.get(cm + 1)));
	}

	public static byte[] hmacMd5(String secret, byte[] data) throws Exception {
		Mac mac = Mac.getInstance("HmacMD5");
		mac.init(new SecretKeySpec(secret.getBytes(), "HmacMD5"));
		return mac.doFinal(data);
	}

	static byte[] value(byte[] tlv) {
		return Arrays.copyOfRange(tlv, 2, tlv.length);
	}

	/**
	 * The top-level TLVs of a binary config up to the end byte; types 103 and 104 have two-byte
	 * lengths.
	 */
	public static List<byte[]> split(byte[] cfg) {
		List<byte[]> tlvs = new ArrayList<>();
		int p = 0;
		// Stops at the first TLV whose type byte is 0xff, the end marker.
		while ((cfg[p] & 0xff) != 0xff) {
			int type = cfg[p] & 0xff;
			boolean two = type == 103 || type == 104;
			// Example: a type-104 TLV with length bytes 06 40 has a value of 0x0640 = 1600 bytes
			// and spans 1603 bytes.
			int len = two ? ((cfg[p + 1] & 0xff) << 8) | (cfg[p + 2] & 0xff) : cfg[p + 1] & 0xff;
			int end = p + (two ? 3 : 2) + len;
			tlvs.add(Arrays.copyOfRange(cfg, p, end));
			p = end;
		}
		// The end marker must be the last byte, so nothing may follow it.
		assertEquals(cfg.length - 1, p);
		return tlvs;
	}

	/**
	 * Runs a main class in its own JVM, as its users start it, checks its exit status and returns
	 * what it printed.
	 */
	public static String run(File workdir, int status, String mainClass, String... args) throws Exception {
		// Uses the java binary and class path of the running JVM, so the child sees the same
		// compiled classes.
		List<String> cmd = new ArrayList<>(List.of(Path.of(System.getProperty("java.home"), "bin", "java").toString(),
				"-cp", System.getProperty("java.class.path"), mainClass));
		cmd.addAll(List.of(args));
		// stderr is merged into stdout, so a usage text on either stream lands in the returned
		// output.
		Process p = new ProcessBuilder(cmd).directory(workdir).redirectErrorStream(true).start();
		// Reading all output before waitFor stops the child from blocking on a full pipe.
		String out = new String(p.getInputStream().readAllBytes());
		assertEquals(status, p.waitFor(), out);
		return out;
	}
}
