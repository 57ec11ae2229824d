/*
 * Drives the editor window end to end on the Swing event thread. Each test builds a ConfigFileGUI
 * through start(), clicks menu items and buttons through edt(), and checks the window, the config
 * model, the files written under the temporary folder and the messages that Dialogs recorded.
 * Dialogs must be answering before any click that opens a modal box, since edt() waits for the
 * click to return. Before each test the HTTP proxy properties point at a closed loopback port, and
 * they are restored after all tests. DEFAULTS.INI is restored after each test that appended to it.
 */
package com.tornevia.security.configfile;

import static com.tornevia.configfile.CommandLineTest.checkMics;
import static com.tornevia.configfile.CommandLineTest.split;
import static com.tornevia.security.configfile.ConfigFileEncodingTest.concat;
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import com.tornevia.configfile.CommandLineTest;
import com.tornevia.security.configfile.tlvs.TLV_Mib;
import com.tornevia.security.configfile.tlvs.TLV_NetworkAccessControl;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.awt.event.WindowEvent;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;
import javax.swing.AbstractButton;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;
import org.junit.jupiter.api.io.TempDir;

import com.sun.net.httpserver.HttpServer;

/**
 * One test per job of the desktop program, driven through its own menus, buttons and dialogs on a
 * real display (CI runs the tests under xvfb-run). Modal dialogs are answered by Dialogs, as a user
 * would: message boxes get the queued answer (OK by default), file choosers get the queued file
 * (Cancel when none is queued). Banners come from an in-test HTTP stand-in reached through the
 * proxy settings, so no test depends on a server at the banner location.
 */
@Timeout(value = 90, unit = TimeUnit.SECONDS)
class ConfigFileGUITest {

	/**
	 * Root URL of the banner folder, read from the message bundle; the banner list served below
	 * names URLs under it, and icon descriptions are checked against it.
	 */
	private static final String BANNER_LOCATION = Messages.getString("ConfigFileGUI.bannerfolderlocation");

	/** NAC on, Maximum Number of CPEs 4. */
	private static final byte[] NAC4 = {3, 1, 1, 18, 1, 4, (byte) 0xff};

	/**
	 * System properties that useProxy overwrites; their values from before the tests are kept in
	 * savedProxy, with null meaning the property was unset.
	 */
	private static final String[] PROXY_KEYS = {"http.proxyHost", "http.proxyPort", "http.nonProxyHosts"};
	private static final String[] savedProxy = new String[PROXY_KEYS.length];

	/**
	 * A fresh folder from JUnit for each test; config files, text files and the INI working dir
	 * all point here.
	 */
	@TempDir
	Path tmp;

	/**
	 * Window under test, set by start() or findGui(); cleanUp disposes it along with every other
	 * window.
	 */
	private ConfigFileGUI gui;
	/**
	 * DEFAULTS.INI as it was before this test's first appendToIni; null when the test never
	 * touched the INI, so cleanUp leaves the file alone.
	 */
	private byte[] iniBackup;

	@BeforeAll
	static void saveProxy() {
		// A failed assumption in @BeforeAll skips every test in the class instead of failing it
		// when there is no display.
		assumeFalse(GraphicsEnvironment.isHeadless(), "the GUI tests need a display (xvfb-run)");
		// Recorded before any useProxy call so that restoreProxy can put back the JVM's own
		// settings.
		for (int i = 0; i < PROXY_KEYS.length; i++) savedProxy[i] = System.getProperty(PROXY_KEYS[i]);
	}

	@AfterAll
	static void restoreProxy() {
		for (int i = 0; i < PROXY_KEYS.length; i++) {
			// Keys that were unset are cleared, because setProperty rejects a null value.
			if (savedProxy[i] == null) System.clearProperty(PROXY_KEYS[i]);
			else System.setProperty(PROXY_KEYS[i], savedProxy[i]);
		}
	}

	@BeforeEach
	void reset() throws Exception {
		// Clears what an earlier test queued or recorded, so indexes into Dialogs.messages count
		// from this test's first box.
		Dialogs.start();
		// The banner location is unreachable unless a test serves it: the banner strip shows the
		// fallback, whatever runs at the real location.
		useProxy(closedPort());
	}

	@AfterEach
	void cleanUp() throws Exception {
		// Stops the answering timer first; the next test starts its own in reset().
		Dialogs.stop();
		// Disposes, on the event thread, every window still open, such as the main window, the
		// help dialog or the license frame, so none of them is showing when the next test scans
		// the windows.
		edt(() -> {
			for (Window w : Window.getWindows()) w.dispose();
		});
		// ConfigFile's cheat mode is static, so it is set back here after tests that switched it
		// on through the INI or the menu.
		ConfigFile.static_dontCheat();
		// Writes the INI back as it was, so the next test's start() reads the untouched defaults.
		if (iniBackup != null) Files.write(PROGRAM_FOLDER.resolve("DEFAULTS.INI"), iniBackup);
	}

	// ---------------------------------------------------------------------------------------- 5

	@Test
	void startReadsTheProgramFolderAndOpensTheFileArgument() throws Exception {
		// The same layout as NAC4 but with 7 CPEs, so the text check below shows that the INI's
		// startup config was loaded and not the argument file opened later.
		Path startup = tmp.resolve("startup.cfg");
		Files.write(startup, new byte[] {3, 1, 1, 18, 1, 7, (byte) 0xff});
		// These lines are appended after the existing INI text; the working dir becomes the
		// temporary folder, which the Open chooser must start in.
		appendToIni("shared_secret=IniSecret", "extended_shared_secret=IniExt", "workingdir=" + tmp,
				"verboseMode=on", "cheatMode=on", "startupConfig=" + startup);

		start();
		// The GUI must resolve its program folder to target/, the folder whose DEFAULTS.INI was
		// just edited.
		assertEquals(PROGRAM_FOLDER.toFile(), new File(ConfigFileGUI.programDir));
		// Main window: the tree, the right pane with the whole file, the banner strip.
		assertTrue(gui.getJTree().isShowing() && gui.getJTree().getRowCount() > 5);
		assertTrue(gui.getHta().isShowing());
		// An icon is present even though the proxy leads to a closed port.
		assertNotNull(bannerLabel(gui).getIcon());
		// The INI: startup config, verbose, cheat mode, both secrets, working dir.
		assertTrue(gui.getHta().getText().contains("Maximum Number of CPEs:7"), gui.getHta().getText());
		assertTrue(gui.verboseDisplay());
		assertTrue(gui.jCheckBoxMenuItemCheat.isSelected() && ConfigFile.getCheatMode());
		// No answer is queued, so Dialogs cancels both input boxes and the secrets keep their INI
		// values; each prompt shows the current secret.
		edt(() -> gui.jMenuEditSharedSecret.doClick());
		edt(() -> gui.jMenuEditExtendedSharedSecret.doClick());
		assertEquals(List.of("New shared secret (now: IniSecret)", "New extended shared secret (now: IniExt)"), Dialogs.messages);
		edt(() -> gui.jMenuFileOpen.doClick());
		// No file is queued, so the chooser is cancelled after its starting folder is recorded;
		// both sides are made canonical so that different forms of the same path still match.
		assertEquals(tmp.toFile().getCanonicalFile(), Dialogs.chooserDirs.get(0).getCanonicalFile());
		// MIBS.INI: the known MIB objects.
		assertTrue(TLV_Mib.knownOIDStrings.contains("sysContact") && TLV_Mib.knownOIDStrings.contains("docsDevSwFilename"));
		// Closes the first window, so the only window left showing with a matching title is the
		// one opened by main.
		edt(() -> gui.dispose());

		// A binary config given as the argument is opened at start.
		Path arg = tmp.resolve("nac4.cfg");
		Files.write(arg, NAC4);
		// main runs on the test thread; the test then polls for up to 15 seconds for a showing
		// window whose title ends with the file name.
		ConfigFileGUI.main(new String[] {arg.toString()});
		waitFor(() -> findGui("nac4.cfg") != null);
		gui = findGui("nac4.cfg");
		// An empty event-thread task returns only after every event queued before it has run,
		// including any loading work queued by the window.
		edt(() -> {});
		assertTrue(gui.getConfigFile().writeToString(false, false).contains("Maximum Number of CPEs:4"));
		// Save is enabled after a file has been opened; fileNewGivesAFreshConfig checks that a new
		// config leaves it disabled.
		assertTrue(gui.jMenuFileSave.isEnabled());
	}

	@Test
	void anIniKeyWithoutValueWarnsAndTheProgramStillStarts() throws Exception {
		// A key with no '=' and no value.
		appendToIni("shared_secret");
		start();
		// The warning box is answered with OK, and start() still returns a showing window.
		assertEquals(List.of("No value for shared_secret in the INI file"), Dialogs.messages);
		assertTrue(gui.getJTree().isShowing() && gui.getJTree().getRowCount() > 5);
		// The default config holds TLV 3, the same NAC TLV that fileNew checks.
		assertTrue(gui.getConfigFile().typePresent(3));
		edt(() -> gui.jMenuEditSharedSecret.doClick());
		// The second message; Euro is also the secret that saveAs uses for its MICs when no secret
		// was set.
		assertEquals("New shared secret (now: Euro)", Dialogs.messages.get(1));
	}

	// ---------------------------------------------------------------------------------------- 6

	@Test
	void fileNewGivesAFreshConfig() throws Exception {
		start();
		// openInitialFile is called from the test thread; the empty edt task after it lets any
		// work it queued on the event thread finish.
		gui.openInitialFile(write("nac4.cfg", NAC4));
		edt(() -> {});
		edt(() -> gui.jMenuFileNew.doClick());
		ConfigFile cfg = gui.getConfigFile();
		// Whatever was open before, a new config has NAC on, no TLV 18 (the CPE limit), and both
		// TLV 24 and TLV 25.
		assertTrue(((TLV_NetworkAccessControl) cfg.getTLV(3).get(0)).isEnabled());
		assertFalse(cfg.typePresent(18));
		assertTrue(cfg.typePresent(24) && cfg.typePresent(25));
		assertEquals("new.cfg", cfg.toString());
		assertFalse(gui.jMenuFileSave.isEnabled());
	}

	// ---------------------------------------------------------------------------------------- 7

	@Test
	void openAndOpenTxtActOnTheFileChosenInTheDialog() throws Exception {
		start();
		// Queued before the click, because the chooser opens inside the click and takes the head
		// of the queue.
		Dialogs.files.add(write("nac4.cfg", NAC4));
		edt(() -> gui.jMenuFileOpen.doClick());
		assertEquals("Network Access Control:on\nMaximum Number of CPEs:4\n", gui.getConfigFile().writeToString(false, false));
		assertEquals("nac4.cfg", gui.getConfigFile().toString());
		assertTrue(gui.getTitle().endsWith("nac4.cfg"));

		// Open TXT parses the text form, so the same two lines with other values load as the new
		// config.
		Dialogs.files.add(write("in.txt", "Network Access Control:off\nMaximum Number of CPEs:9\n".getBytes(StandardCharsets.US_ASCII)));
		edt(() -> gui.jMenuFileOpenTXT.doClick());
		assertEquals("Network Access Control:off\nMaximum Number of CPEs:9\n", gui.getConfigFile().writeToString(false, false));
		assertTrue(gui.getTitle().endsWith("in.txt"));
		// Neither open showed a message box.
		assertEquals(List.of(), Dialogs.messages);
	}

	// ---------------------------------------------------------------------------------------- 8

	@Test
	void saveAsAndSaveWriteTheMicsFromTheCurrentSecrets() throws Exception {
		start();
		// The queued File becomes the Save As target when the chooser approves it.
		File out = tmp.resolve("saved.cfg").toFile();
		Dialogs.files.add(out);
		edt(() -> gui.jMenuFileSaveAs.doClick());
		byte[] saved = Files.readAllBytes(out.toPath());
		// Checks the MICs in the saved bytes against Euro, the secret in use because no other was
		// set.
		checkMics(split(saved), "Euro");
		// ConfigFile's own MIC code agrees with the file.
		ConfigFile reread = new ConfigFile(saved);
		// Encoding the reread config with the same secret must reproduce every byte, MICs
		// included.
		assertArrayEquals(saved, reread.getEncoded("Euro"));
		assertTrue(gui.jMenuFileSave.isEnabled());

		// Save writes an edit to the same file.
		switchNetworkAccessControlOff();
		// Save writes without a chooser; if a chooser opened, no file is queued, so it would be
		// cancelled, the old bytes would remain and the next check would fail.
		edt(() -> gui.jMenuFileSave.doClick());
		byte[] again = Files.readAllBytes(out.toPath());
		checkMics(split(again), "Euro");
		// The file's first TLV, NAC, now holds the value 0 after the switch.
		assertArrayEquals(new byte[] {3, 1, 0}, split(again).get(0));
	}

	// ---------------------------------------------------------------------------------------- 9

	@Test
	void saveAsTextWritesTheConfigAsText() throws Exception {
		start();
		gui.openInitialFile(write("nac4.cfg", NAC4));
		edt(() -> {});
		File out = tmp.resolve("out.txt").toFile();
		Dialogs.files.add(out);
		edt(() -> gui.jMenuToolsText.doClick());
		// Save as text suggests the config's name with .txt; the queued file replaces that
		// suggestion.
		assertEquals("nac4.txt", Dialogs.suggested.get(0).getName());
		String text = Files.readString(out.toPath());
		assertEquals("Network Access Control:on\nMaximum Number of CPEs:4\n", text);
		// The text reads back into the same config.
		ConfigFile back = new ConfigFile();
		back.readFromString(text, ConfigFileGUI.programDir);
		// Comparing the encodings instead of the text shows that the round trip keeps every TLV
		// value.
		assertArrayEquals(gui.getConfigFile().getEncoded(), back.getEncoded());
	}

	// --------------------------------------------------------------------------------------- 10

	@Test
	void newSharedAndExtendedSecretsAreUsedOnTheNextSave() throws Exception {
		start();
		// NAC on, then an extension field whose extended CMTS MIC (HMAC-MD5) covers TLV 3.
		byte[] ext = concat(new byte[] {1, 1, 1, 2, 4, 0x10, 0, 0, 0, 3, 16}, new byte[16]);
		byte[] sub = concat(new byte[] {8, 3, (byte) 0xff, (byte) 0xff, (byte) 0xff, 6, (byte) ext.length}, ext);
		// TLV 3 first, then TLV 43 wrapping sub, then the closing 0xff.
		byte[] cfg = concat(new byte[] {3, 1, 1, 43, (byte) sub.length}, sub, new byte[] {(byte) 0xff});
		gui.openInitialFile(write("ext.cfg", cfg));
		edt(() -> {});

		// An input box takes a queued String as typed text and answers OK; each answer is queued
		// just before its click so that it reaches the right box.
		Dialogs.answers.add("NewShared");
		edt(() -> gui.jMenuEditSharedSecret.doClick());
		Dialogs.answers.add("NewExtended");
		edt(() -> gui.jMenuEditExtendedSharedSecret.doClick());
		File out = tmp.resolve("ext-saved.cfg").toFile();
		Dialogs.files.add(out);
		edt(() -> gui.jMenuFileSaveAs.doClick());

		byte[] saved = Files.readAllBytes(out.toPath());
		checkMics(split(saved), "NewShared");
		// HMAC-MD5 keyed with the new extended secret over the bytes of TLV 3 (3, 1, 1), the TLV
		// that the extended MIC covers here.
		byte[] digest = CommandLineTest.hmacMd5("NewExtended", new byte[] {3, 1, 1});
		// Finding these 16 bytes past the start of the file shows that the save recomputed the
		// extended MIC with the new key.
		assertTrue(indexOf(saved, digest) > 0, "extended CMTS MIC digest keyed with the new extended secret");
	}

	// --------------------------------------------------------------------------------------- 15

	@Test
	void textAndHexViewApplyMoveToTextAndVerbose() throws Exception {
		start();
		gui.openInitialFile(write("nac4.cfg", NAC4));
		edt(() -> {});
		// Row 0 is the tree root; selecting it puts the whole config in the text area.
		edt(() -> gui.getJTree().setSelectionRow(0));
		assertEquals("Network Access Control:on\nMaximum Number of CPEs:4\n", gui.getHta().getText());

		edt(() -> gui.getHta().setText("Network Access Control:on\nMaximum Number of CPEs:8\n"));
		edt(() -> gui.jButtonApply.doClick());
		assertTrue(gui.getConfigFile().writeToString(false, false).contains("Maximum Number of CPEs:8"));

		edt(() -> gui.hexButton.doClick());
		// The hex view has one line per TLV with type, length and value in hex, so CPEs 8 is
		// 120108.
		assertEquals("030101\n120108\n", gui.getHta().getText());
		assertTrue(gui.jButtonApplyHex.isShowing());
		edt(() -> gui.getHta().setText("030101\n120102\n"));
		edt(() -> gui.jButtonApplyHex.doClick());
		assertTrue(gui.getConfigFile().writeToString(false, false).contains("Maximum Number of CPEs:2"));

		// ZZ is not a hex digit, so Apply Hex must report it and leave the config as it was, still
		// with 2 CPEs.
		edt(() -> gui.getHta().setText("030101\n1201ZZ\n"));
		edt(() -> gui.jButtonApplyHex.doClick());
		assertEquals(1, Dialogs.messages.size());
		assertTrue(Dialogs.messages.get(0).startsWith("Can't parse hex"), Dialogs.messages.get(0));
		assertTrue(gui.getConfigFile().writeToString(false, false).contains("Maximum Number of CPEs:2"));

		edt(() -> gui.textButton.doClick());
		// Selecting a single TLV in the text view replaces the text area with that TLV's own
		// panel.
		selectTlv(TLV_NetworkAccessControl.class);
		assertFalse(gui.getHta().isShowing());
		// moveToText goes back to the root's text view, with Apply showing.
		edt(() -> gui.moveToText.doClick());
		assertTrue(gui.getJTree().isRowSelected(0) && gui.getHta().isShowing() && gui.jButtonApply.isShowing());
		edt(() -> gui.verbose.doClick());
		// Verbose mode puts a comment before each TLV giving its type and its value in hex.
		assertEquals("/* TLV 3 : 0x01 */\nNetwork Access Control:on\n/* TLV 18 : 0x02 */\nMaximum Number of CPEs:2\n", gui.getHta().getText());
	}

	// --------------------------------------------------------------------------------------- 16

	@Test
	void cheatModeAcceptsAnUnknownTlv() throws Exception {
		start();
		assertFalse(gui.jCheckBoxMenuItemCheat.isSelected());
		edt(() -> gui.getJTree().setSelectionRow(0));
		edt(() -> gui.hexButton.doClick());
		// C8 is type 200; without cheat mode, Apply Hex refuses it with a message that names the
		// type.
		edt(() -> gui.getHta().setText("030101\nC80101\n"));
		edt(() -> gui.jButtonApplyHex.doClick());
		assertTrue(Dialogs.messages.get(0).contains("type 200"), Dialogs.messages.get(0));
		assertFalse(gui.getConfigFile().typePresent(200));

		edt(() -> gui.jCheckBoxMenuItemCheat.doClick());
		// The menu item switches the static mode in ConfigFile, not just the check box.
		assertTrue(ConfigFile.getCheatMode());
		edt(() -> gui.getHta().setText("030101\nC80101\n"));
		edt(() -> gui.jButtonApplyHex.doClick());
		// Still one message: with cheat mode on, the unknown type is accepted without a box.
		assertEquals(1, Dialogs.messages.size());
		assertTrue(gui.getConfigFile().typePresent(200));

		edt(() -> gui.jCheckBoxMenuItemCheat.doClick());
		assertFalse(ConfigFile.getCheatMode());
	}

	// --------------------------------------------------------------------------------------- 17

	@Test
	void infoWindowShowsTheHelpTextOfTheSelectedTlv() throws Exception {
		start();
		selectTlv(TLV_NetworkAccessControl.class);
		edt(() -> gui.jCheckBoxMenuItemInfo.doClick());
		// helpDialog is a static field of ConfigFileGUI; its text is the TLV's name and type
		// number, then TlvInfo's help text for that name.
		assertTrue(ConfigFileGUI.helpDialog.isShowing());
		String text = ConfigFileGUI.helpDialog.getTextArea().getText();
		assertEquals("Network Access Control (3):\n" + TlvInfo.getString("Network Access Control"), text);
		assertTrue(text.contains("Type 3."), text);

		// It follows the selection.
		gui.openInitialFile(write("nac4.cfg", NAC4));
		edt(() -> {});
		selectTlv(com.tornevia.security.configfile.tlvs.TLV_MaxCPE.class);
		assertTrue(ConfigFileGUI.helpDialog.getTextArea().getText().startsWith("Maximum Number of CPEs (18):\n"));

		edt(() -> gui.jCheckBoxMenuItemInfo.doClick());
		// A window that is only hidden stays displayable, so this shows that the second click
		// disposed the dialog.
		assertFalse(ConfigFileGUI.helpDialog.isDisplayable());
	}

	// --------------------------------------------------------------------------------------- 18

	@Test
	void helpAboutLicenseAndManual() throws Exception {
		start();
		edt(() -> gui.jMenuAbout.doClick());
		// About is a message box answered with OK; its text names the program and the version from
		// the bundle.
		assertTrue(Dialogs.messages.get(0).contains("DOCSIS Config File Editor") && Dialogs.messages.get(0).contains(Messages.getString("ConfigFileGUI.version")));

		edt(() -> gui.jMenuLicense.doClick());
		Frame license = null;
		// The license opens as a Frame titled License, not as a modal box, so Dialogs leaves it
		// open and the test finds it by title.
		for (Frame f : Frame.getFrames()) {
			if (f.isShowing() && "License".equals(f.getTitle())) license = f;
		}
		assertNotNull(license);
		String licenseText = Files.readString(PROGRAM_FOLDER.resolve("license.txt"));
		// The license window shows license.txt from the program folder unchanged.
		assertEquals(licenseText, Dialogs.find(license, JTextArea.class).getText());

		edt(() -> gui.jMenuManual.doClick());
		assertEquals(Messages.getString("ConfigFileGUI.ManualMessage"), Dialogs.messages.get(1));
	}

	// --------------------------------------------------------------------------------------- 19

	@Test
	void exitAndWindowCloseAskToSaveTheChangesOfAnOpenedFile() throws Exception {
		start();
		// A new file has no file to compare with (Save is off), so exit would quit without asking.
		Dialogs.files.add(write("in.txt", "Network Access Control:on\n".getBytes(StandardCharsets.US_ASCII)));
		edt(() -> gui.jMenuFileOpenTXT.doClick());
		switchNetworkAccessControlOff();

		// Cancel on the changes question stops the close.
		Dialogs.answers.add(JOptionPane.CANCEL_OPTION);
		// Sends WINDOW_CLOSING as the window manager would when the user closes the window.
		edt(() -> gui.dispatchEvent(new WindowEvent(gui, WindowEvent.WINDOW_CLOSING)));
		assertEquals(List.of(Messages.getString("ConfigFileGUI.changesDetected")), Dialogs.messages);
		assertTrue(gui.isDisplayable());

		// Yes saves; declining to write the binary over the opened text file keeps the program open.
		Dialogs.answers.add(JOptionPane.YES_OPTION);
		// YES answers the changes question, then NO answers the question about writing binary over
		// the opened text file.
		Dialogs.answers.add(JOptionPane.NO_OPTION);
		edt(() -> gui.jMenuFileExit.doClick());
		// Messages 0 and 1 are the two changes questions; message 2 is the overwrite question.
		assertEquals(Messages.getString("ConfigFileGUI.lastopenedtxt"), Dialogs.messages.get(2));
		assertTrue(gui.isDisplayable());
		assertEquals("Network Access Control:on\n", Files.readString(tmp.resolve("in.txt")));

		// Closing either question instead of answering it is no answer: the program stays open.
		Dialogs.answers.add(JOptionPane.CLOSED_OPTION);
		edt(() -> gui.jMenuFileExit.doClick());
		Dialogs.answers.add(JOptionPane.YES_OPTION);
		Dialogs.answers.add(JOptionPane.CLOSED_OPTION);
		edt(() -> gui.jMenuFileExit.doClick());
		// Six boxes in all: one from the window close, two from the first exit, one from the
		// second and two from the third.
		assertEquals(6, Dialogs.messages.size());
		assertTrue(gui.isDisplayable());
		assertEquals("Network Access Control:on\n", Files.readString(tmp.resolve("in.txt")));
	}

	// --------------------------------------------------------------------------------------- 20

	@Test
	void bannerStripRotatesOpensItsLinkAndFallsBack() throws Exception {
		// Two solid images in different colours, so the two banners can be told apart by their
		// descriptions.
		byte[] png1 = png(0x00ADEF);
		byte[] png2 = png(0xF7941D);
		String xml = "<?xml version=\"1.0\"?><banners>"
				+ "<banner><image>b1.png</image><url>" + BANNER_LOCATION + "one</url></banner>"
				+ "<banner><image>b2.png</image><url>" + BANNER_LOCATION + "two</url></banner></banners>";
		// An HTTP server on an ephemeral loopback port; the GUI reaches it through the proxy
		// settings, which send it the absolute banner URLs.
		HttpServer standIn = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		standIn.createContext("/", exchange -> {
			String path = exchange.getRequestURI().getPath();
			// Answers by path suffix whatever host the URL names: the banner list, the two images,
			// or an empty body for anything else.
			byte[] body = path.endsWith("/banner.xml") ? xml.getBytes(StandardCharsets.UTF_8)
					: path.endsWith("/b1.png") ? png1 : path.endsWith("/b2.png") ? png2 : new byte[0];
			exchange.getResponseHeaders().set("Content-Type", path.endsWith(".png") ? "image/png" : path.endsWith(".xml") ? "text/xml" : "text/plain");
			boolean head = "HEAD".equals(exchange.getRequestMethod());
			// A length of -1 sends no body, used for HEAD and for empty answers; otherwise the
			// exact body length is sent.
			exchange.sendResponseHeaders(200, head || body.length == 0 ? -1 : body.length);
			if (!head) try (OutputStream os = exchange.getResponseBody()) { os.write(body); }
			exchange.close();
		});
		standIn.start();
		try {
			useProxy(standIn.getAddress().getPort());
			start();
			JLabel label = bannerLabel(gui);
			// The first banner is shown as soon as start returns; an icon's description is its
			// URL.
			assertEquals(BANNER_LOCATION + "b1.png", ((ImageIcon) label.getIcon()).getDescription());
			// Waits up to 15 seconds for the strip to rotate to the second banner.
			waitFor(() -> (BANNER_LOCATION + "b2.png").equals(((ImageIcon) label.getIcon()).getDescription()));
			// Rotation leaves exactly one mouse listener on the label.
			assertEquals(1, label.getMouseListeners().length);
		} finally {
			// Stops the server at once, without waiting for exchanges in progress.
			standIn.stop(0);
		}

		// Unreachable banner location: the fallback logo from the classpath, linking to the default.
		useProxy(closedPort());
		edt(() -> gui.dispose());
		// Started again so that the second window's messages are recorded from zero.
		Dialogs.start();
		start();
		JLabel fallback = bannerLabel(gui);
		// The fallback icon comes from the classpath, and its description ends in
		// images/banner.png.
		assertTrue(((ImageIcon) fallback.getIcon()).getDescription().endsWith("images/banner.png"));
		assertTrue(fallback.getIcon().getIconWidth() > 0);
	}

	// ------------------------------------------------------------------------------- helpers

	private void start() throws Exception {
		// The window is built and shown on the event thread; the reference carries it back to the
		// test thread once invokeAndWait returns.
		AtomicReference<ConfigFileGUI> ref = new AtomicReference<>();
		edt(() -> {
			ConfigFileGUI g = new ConfigFileGUI();
			g.validate();
			g.setVisible(true);
			ref.set(g);
		});
		gui = ref.get();
	}

	/**
	 * Finds a showing editor window by the end of its title, or returns null while there is none,
	 * which is what waitFor polls.
	 */
	private static ConfigFileGUI findGui(String name) {
		for (Window w : Window.getWindows()) {
			if (w instanceof ConfigFileGUI && w.isShowing() && ((ConfigFileGUI) w).getTitle().endsWith(name)) return (ConfigFileGUI) w;
		}
		return null;
	}

	private static JLabel bannerLabel(ConfigFileGUI g) {
		// The banner label is the first child of imagepanel.
		return (JLabel) g.imagepanel.getComponent(0);
	}

	private void selectTlv(Class<?> type) throws Exception {
		// Only visible rows are walked, so the TLV must be in an expanded part of the tree; the
		// AssertionError thrown inside edt fails the test.
		edt(() -> {
			for (int row = 0; row < gui.getJTree().getRowCount(); row++) {
				TreePath path = gui.getJTree().getPathForRow(row);
				// A node's user object is the TLV instance itself.
				if (type.isInstance(((DefaultMutableTreeNode) path.getLastPathComponent()).getUserObject())) {
					gui.getJTree().setSelectionPath(path);
					return;
				}
			}
			throw new AssertionError("no " + type.getSimpleName() + " in the tree");
		});
	}

	/** The user switches Network Access Control off in its panel. */
	private void switchNetworkAccessControlOff() throws Exception {
		selectTlv(TLV_NetworkAccessControl.class);
		// The button is found by its label inside the center panel, which the selection filled.
		AbstractButton off = findButton(gui.getCenterPanel(), "Off");
		edt(() -> off.doClick());
		assertFalse(((TLV_NetworkAccessControl) gui.getConfigFile().getTLV(3).get(0)).isEnabled());
	}

	/**
	 * Depth-first search for the first button whose text matches exactly; returns null when there
	 * is none.
	 */
	private static AbstractButton findButton(Container c, String text) {
		for (Component child : c.getComponents()) {
			if (child instanceof AbstractButton && text.equals(((AbstractButton) child).getText())) return (AbstractButton) child;
			if (child instanceof Container) {
				AbstractButton b = findButton((Container) child, text);
				if (b != null) return b;
			}
		}
		return null;
	}

	/** The program folder: the one holding the classes' root, target/ in the build. */
	private static final Path PROGRAM_FOLDER = Path.of("target").toAbsolutePath();

	private void appendToIni(String... lines) throws Exception {
		Path ini = PROGRAM_FOLDER.resolve("DEFAULTS.INI");
		// The backup is taken only once per test, and every call writes the original text plus its
		// own lines, so a second call replaces the lines of the first.
		if (iniBackup == null) iniBackup = Files.readAllBytes(ini);
		Files.writeString(ini, new String(iniBackup, StandardCharsets.UTF_8) + String.join("\n", lines) + "\n");
	}

	private File write(String name, byte[] bytes) throws Exception {
		// Writes into the per-test folder and hands back the File the choosers and open methods
		// take.
		Path p = tmp.resolve(name);
		Files.write(p, bytes);
		return p.toFile();
	}

	private static void useProxy(int port) {
		// The GUI's HTTP requests for banners go through these settings; they are set on the test
		// thread before any window is built.
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(port));
		System.setProperty("http.nonProxyHosts", "");
	}

	private static int closedPort() throws Exception {
		// Binds an ephemeral loopback port and closes it on return, so connections to that port
		// are normally refused and banner loading fails fast.
		try (ServerSocket s = new ServerSocket(0, 1, java.net.InetAddress.getLoopbackAddress())) {
			return s.getLocalPort();
		}
	}

	private static byte[] png(int rgb) throws Exception {
		// A solid 728x90 image, encoded to PNG in memory.
		BufferedImage img = new BufferedImage(728, 90, BufferedImage.TYPE_INT_RGB);
		for (int x = 0; x < 728; x++) for (int y = 0; y < 90; y++) img.setRGB(x, y, rgb);
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		ImageIO.write(img, "png", out);
		return out.toByteArray();
	}

	/**
	 * Like Runnable but allowed to throw checked exceptions, so test code can run on the event
	 * thread as written.
	 */
	interface Action {
		void run() throws Exception;
	}

	/**
	 * Runs the action on the event thread and waits for it; an Exception or Error thrown there is
	 * caught, carried back and rethrown on the test thread, Errors first, so assertion failures
	 * fail the test directly and are not wrapped by invokeAndWait.
	 */
	private static void edt(Action a) throws Exception {
		AtomicReference<Exception> failure = new AtomicReference<>();
		AtomicReference<Error> error = new AtomicReference<>();
		SwingUtilities.invokeAndWait(() -> {
			try {
				a.run();
			} catch (Exception e) {
				failure.set(e);
			} catch (Error e) {
				error.set(e);
			}
		});
		if (error.get() != null) throw error.get();
		if (failure.get() != null) throw failure.get();
	}

	private static void waitFor(BooleanSupplier condition) throws Exception {
		// Polls every 50 ms for up to 15 seconds, well within the class's 90-second timeout.
		long end = System.currentTimeMillis() + 15000;
		while (!condition.getAsBoolean()) {
			if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
			Thread.sleep(50);
		}
	}

	private static int indexOf(byte[] hay, byte[] needle) {
		// Returns the first index at which needle occurs in hay, or -1; an empty needle matches at
		// index 0.
		outer: for (int i = 0; i + needle.length <= hay.length; i++) {
			for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
			return i;
		}
		return -1;
	}
}
