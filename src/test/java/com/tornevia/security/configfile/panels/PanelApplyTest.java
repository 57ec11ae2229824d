/*
 * Exercises the TLV edit panels the way the right pane uses them. Each test builds a ConfigFile,
 * gets a TLV's panel from showGUI, sets text fields and clicks buttons through edit, and then
 * checks the file's text output. The tests also read the lists that Dialogs exposes: messages,
 * files and highlighted. all walks the Swing component tree so that fields and buttons can be
 * found by their position in it. Dialogs is started before each test and stopped after it, so the
 * lists the tests fill belong to one test only.
 */
package com.tornevia.security.configfile.panels;

import static com.tornevia.security.configfile.ConfigFileChecksTest.cfg;
import static com.tornevia.security.configfile.ConfigFileChecksTest.t;
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.tornevia.security.codefile.DegeneratePkcs7;
import com.tornevia.security.configfile.ConfigFile;
import com.tornevia.security.configfile.Dialogs;
import com.tornevia.security.configfile.TLV;
import com.tornevia.security.configfile.tlvs.TLV_CVC;
import com.tornevia.security.configfile.tlvs.TLV_CVCChain;
import com.tornevia.security.configfile.tlvs.TLV_Mib;
import com.tornevia.security.configfile.tlvs.tlvsub3types.L2VPN_NSI_Ieee8021q;

import java.awt.Component;
import java.awt.Container;
import java.io.File;
import java.math.BigInteger;
import java.nio.file.Files;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;

import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.cert.jcajce.JcaX509v3CertificateBuilder;
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;
import org.junit.jupiter.api.io.TempDir;

/** Editing a TLV in its panel and pressing Apply (or loading a file), as in the right pane. */
@Timeout(60)
class PanelApplyTest {
	@TempDir
	File dir;

	@BeforeEach
	void setUp() throws Exception {
		Dialogs.start();
		TLV_Mib.initializeKnownOIDs("dist");
	}

	@AfterEach
	void tearDown() {
		Dialogs.stop();
	}

	/**
	 * Collects every component of the given type below c, depth-first in getComponents order, into
	 * found and returns that same list. c itself is not tested. An index such as get(1) therefore
	 * means the second match in that traversal order.
	 */
	private static <T extends Component> List<T> all(Container c, Class<T> type, List<T> found) {
		for (Component k : c.getComponents()) {
			if (type.isInstance(k)) found.add(type.cast(k));
			if (k instanceof Container) all((Container) k, type, found);
		}
		return found;
	}

	/** Types text into the panel's n-th text field, then presses the button labelled button. */
	private static JPanel edit(JPanel p, int field, String text, String button) throws Exception {
		// All Swing access runs inside invokeAndWait, so the text change and the click happen on
		// the event thread. The method returns only after that work has finished.
		SwingUtilities.invokeAndWait(() -> {
			// A null text leaves every field untouched, so the same helper can just press a
			// button.
			if (text != null) all(p, JTextComponent.class, new ArrayList<>()).get(field).setText(text);
			// Only the first button whose label equals button is clicked. If no label matches,
			// nothing is pressed and no error is raised.
			for (AbstractButton b : all(p, AbstractButton.class, new ArrayList<>()))
				if (b.getText().equals(button)) {
					b.doClick();
					break;
				}
		});
		// Returning the panel lets calls be chained, as in the write-access case that applies an
		// OID and then presses Allow on the same panel.
		return p;
	}

	private static JPanel panel(ConfigFile c, int type) {
		// Opens the panel of the first TLV of the given type in the file.
		return ((TLV) c.getTLV(type).get(0)).showGUI();
	}

	@Test
	void applyWritesTheEditedValue() throws Exception {
		ConfigFile c = cfg(t(18, "04"), t(20, "c0a80001"), t(14, "001122334455"), t(9, "612e62696e"),
				t(10, "06082b06010201010400", "01"), t(43, t(8, "000011"), "020102"));
		edit(panel(c, 18), 0, "16", "Apply");
		edit(panel(c, 20), 0, "10.1.2.3", "Apply");
		edit(panel(c, 14), 0, "AABBCCDDEEFF", "Apply");
		edit(panel(c, 9), 0, "firmware.bin", "Apply");
		edit(edit(panel(c, 10), 0, "1.3.6.1.2.1.69", "Apply"), 0, null, "Allow");
		JPanel vendor = edit(panel(c, 43), 0, "00000C", "Apply");
		// The vendor panel's value field and its button are reached by index, the second of each
		// in tree order, rather than by label.
		SwingUtilities.invokeAndWait(() -> {
			all(vendor, JTextComponent.class, new ArrayList<>()).get(1).setText("0403AABBCC");
			all(vendor, AbstractButton.class, new ArrayList<>()).get(1).doClick();
		});

		assertEquals(List.of(), Dialogs.messages);
		// The trailing empty string makes join end the expected text with a newline after the last
		// line.
		assertEquals(String.join("\n", "Maximum Number of CPEs:16", "TFTP Server Provisioned Modem Address:10.1.2.3",
				"CPE Ethernet MAC address:AABBCCDDEEFF", "Software Upgrade Filename:firmware.bin",
				"SNMP Write-Access Control:1.3.6.1.2.1.69 access allowed",
				"Euro-DOCSIS vendor specific Extension Field:00000C/0403AABBCC", ""), c.writeToString(false, false));
	}

	@Test
	void aBadValueShowsAnErrorAndKeepsTheOldOne() throws Exception {
		ConfigFile c = cfg(t(18, "04"), t(14, "001122334455"));
		String before = c.writeToString(false, false);
		// 999 is outside the one-byte range, ZZ is not hex, and the tag gets three bytes where it
		// takes two.
		edit(panel(c, 18), 0, "999", "Apply");
		edit(panel(c, 14), 0, "AABBCCDDEEZZ", "Apply");
		L2VPN_NSI_Ieee8021q tag = new L2VPN_NSI_Ieee8021q(null, new byte[] {0, 1});
		edit(tag.showGUI(), 0, "000102", "Apply");

		// Each bad value gives exactly one message, in the order the edits were made.
		assertEquals(3, Dialogs.messages.size());
		assertTrue(Dialogs.messages.get(0).contains("between 0 and 255"), Dialogs.messages.get(0));
		assertTrue(Dialogs.messages.get(1).contains("Invalid hexadecimal character"), Dialogs.messages.get(1));
		assertTrue(Dialogs.messages.get(2).contains("must be 2 bytes long"), Dialogs.messages.get(2));
		// Rejected applies leave both the file text and the tag's mask as they were.
		assertEquals(before, c.writeToString(false, false));
		assertEquals("0001", tag.getMask());
	}

	@Test
	void mibPanelTakesKnownOidsAndOffersToAddAnUnknownOne() throws Exception {
		ConfigFile c = cfg(t(11, t(0x30, "06082b06010201010400", t(4, "61"))));
		TLV_Mib mib = (TLV_Mib) c.getTLV(11).get(0);
		JPanel p = mib.showGUI();
		// Choosing sysName in the combo box fills in the OID before the value is typed into the
		// second text field. The result shows 1.3.6.1.2.1.1.5.0.
		SwingUtilities.invokeAndWait(() -> all(p, JComboBox.class, new ArrayList<>()).get(0).setSelectedItem("sysName"));
		edit(p, 1, "modem1", "Apply");
		assertEquals(List.of(), Dialogs.messages);
		assertTrue(mib.getShowValue().startsWith("1.3.6.1.2.1.1.5.0, Octet String, modem1"), mib.getShowValue());

		// An OID not known yet brings one message. The stored value then shows that OID with .0
		// added and keeps modem1.
		edit(p, 0, "1.3.6.1.4.1.9999.1", "Apply");
		assertEquals(1, Dialogs.messages.size());
		assertTrue(Dialogs.messages.get(0).startsWith("OID not known yet."), Dialogs.messages.get(0));
		assertTrue(mib.getShowValue().startsWith("1.3.6.1.4.1.9999.1.0, Octet String, modem1"), mib.getShowValue());
	}

	@Test
	void cvcPanelsLoadADerCertificate() throws Exception {
		KeyPair kp = KeyPairGenerator.getInstance("RSA").generateKeyPair();
		X500Name name = new X500Name("CN=test");
		// A self-signed RSA certificate valid for one day (86400000 ms) gives real DER bytes to
		// load.
		byte[] der = new JcaX509v3CertificateBuilder(name, BigInteger.ONE, new Date(), new Date(System.currentTimeMillis() + 86400000L),
				name, kp.getPublic()).build(new JcaContentSignerBuilder("SHA256withRSA").build(kp.getPrivate())).getEncoded();
		File file = new File(dir, "c.der");
		Files.write(file.toPath(), der);
		// The file is queued twice, once for the Select press and once for the Replace press
		// below.
		Dialogs.files.add(file);
		Dialogs.files.add(file);
		ConfigFile c = new ConfigFile();
		c.appendTLV(new TLV_CVC(c, null));
		c.appendTLV(new TLV_CVCChain(c, null));

		edit(panel(c, 32), 0, null, "Select");
		// The type 81 value is stored as a degenerate PKCS#7, and extracting its chain gives back
		// the same DER.
		edit(panel(c, 81), 0, null, "Replace");

		assertEquals(List.of(), Dialogs.messages);
		assertArrayEquals(der, c.getFullCVC(32));
		assertArrayEquals(der, DegeneratePkcs7.getCertChainFromDegeneratePkcs7(c.getFullCVC(81)));

		// A file highlighted and then cancelled is not read, and Replace keeps the old chain.
		File other = new File(dir, "other.der");
		Files.write(other.toPath(), new byte[] {1, 2, 3});
		Dialogs.highlighted.add(other);
		// The chain is saved before the cancelled Replace so it can be compared afterwards.
		byte[] chain = c.getFullCVC(81);
		edit(panel(c, 81), 0, null, "Replace");
		assertArrayEquals(chain, c.getFullCVC(81));
	}
}
