/*
 * Runs MibConfigCreator through CommandLineTest.run on a starting binary config and a
 * tab-separated list of MIB objects, then decodes the configs it writes. os20-types.cfg must hold
 * the start config plus the first sysContact and ifAdminStatus entries, and os20-100.cfg must hold
 * the second sysContact value together with the IP address and gauge entries.
 */
package com.tornevia.security.configfile;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.tornevia.configfile.CommandLineTest;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

public class MibConfigCreatorTest {

	@Test
	void writesOneConfigPerSysContactGroup(@TempDir Path dir) throws Exception {
		// The start config: NAC on and 4 CPEs, as its decoded text below shows.
		Files.write(dir.resolve("init.cfg"), new byte[] {3, 1, 1, 18, 1, 4, (byte) 0xff});
		// Each line holds a name, an OID, a type and a value, separated by tabs; the second
		// sysContact value is given in hex.
		Files.writeString(dir.resolve("mibs.txt"), String.join("\n",
				"sysContact.0\t1.3.6.1.2.1.1.4.0\tOctet Str\t'admin'",
				"ifAdminStatus.1\t1.3.6.1.2.1.2.2.1.7.1\tInteger\t2",
				"sysContact.0\t1.3.6.1.2.1.1.4.0\tOctet Str\t0x6f7073",
				"someCounter.0\t1.3.6.1.4.1.99.2.0\tCounter\t5",
				"docsDevNmAccessIp.1\t1.3.6.1.2.1.69.1.2.1.2.1\tIpAddress\t10.0.0.1",
				"someGauge.0\t1.3.6.1.4.1.99.1.0\tGauge\t3000000000", ""));

		CommandLineTest.run(dir.toFile(), 0, MibConfigCreator.class.getName(), "init.cfg", "mibs.txt");

		String types = new ConfigFile(Files.readAllBytes(dir.resolve("os20-types.cfg"))).writeToString(".");
		assertEquals(String.join("\n", "Network Access Control:on", "Maximum Number of CPEs:4",
				"SNMP MIB Object(unknown OID 1.3.6.1.2.1.1.4.0):1.3.6.1.2.1.1.4.0, Octet String, admin",
				"SNMP MIB Object(unknown OID 1.3.6.1.2.1.2.2.1.7.1):1.3.6.1.2.1.2.2.1.7.1, Integer, 2"), types.trim());

		String second = new ConfigFile(Files.readAllBytes(dir.resolve("os20-100.cfg"))).writeToString(".");
		assertTrue(second.contains("1.3.6.1.2.1.1.4.0, Octet String, ops"), second);
		assertTrue(second.contains("1.3.6.1.2.1.69.1.2.1.2.1, IP Address, 10.0.0.1"), second);
		// 3000000000 is beyond the int range, and the gauge value must still come back as written.
		assertTrue(second.contains("1.3.6.1.4.1.99.1.0, Gauge, 3000000000"), second);
	}
}
