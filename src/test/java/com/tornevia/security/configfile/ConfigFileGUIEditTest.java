/*
 * Drives the main window's Delete and Check actions on the Swing event thread and checks both the
 * edited config and the dialog texts. Dialogs is started before each test and stopped after it;
 * its messages list holds the texts the window reported, in order, and is compared whole. Every
 * window is disposed after each test, so each test starts from a new window and its default
 * config.
 */
package com.tornevia.security.configfile;

import static com.tornevia.security.configfile.ConfigFileChecksTest.cfg;
import static com.tornevia.security.configfile.ConfigFileChecksTest.classifier;
import static com.tornevia.security.configfile.ConfigFileChecksTest.flow;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.tornevia.security.configfile.tlvs.TLV_DownstreamServiceFlow;
import com.tornevia.security.configfile.tlvs.TLV_UpstreamServiceFlow;

import java.awt.Window;
import java.util.Enumeration;
import java.util.List;

import javax.swing.SwingUtilities;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;

/** Delete and Check as the main window runs them. */
@Timeout(60)
class ConfigFileGUIEditTest {
	private ConfigFileGUI gui;

	@BeforeEach
	void setUp() throws Exception {
		Dialogs.start();
		// The window is built and used only through invokeAndWait, so Swing is touched on the
		// event thread and the test waits for each step.
		SwingUtilities.invokeAndWait(() -> gui = new ConfigFileGUI());
	}

	@AfterEach
	void tearDown() throws Exception {
		Dialogs.stop();
		SwingUtilities.invokeAndWait(() -> {
			// Disposes every window, including any dialogs, so none is left for the next test.
			for (Window w : Window.getWindows()) w.dispose();
		});
	}

	private void deleteSelected(Object userObject) throws Exception {
		SwingUtilities.invokeAndWait(() -> {
			DefaultMutableTreeNode root = (DefaultMutableTreeNode) gui.getJTree().getModel().getRoot();
			// Finds the tree node by identity of its user object and selects it; if several match,
			// the last one found stays selected.
			for (Enumeration<?> e = root.preorderEnumeration(); e.hasMoreElements();) {
				DefaultMutableTreeNode n = (DefaultMutableTreeNode) e.nextElement();
				if (n.getUserObject() == userObject) gui.getJTree().setSelectionPath(new TreePath(n.getPath()));
			}
			gui.jButtonDelete_actionPerformed(null);
		});
	}

	@Test
	void deleteRemovesTheSelectedTlvAndFreesItsReference() throws Exception {
		ConfigFile c = gui.getConfigFile();
		// The casts rely on a new window's config holding a type-24 and a type-25 flow.
		TLV_UpstreamServiceFlow up = (TLV_UpstreamServiceFlow) c.getTLV(24).get(0);
		TLV_DownstreamServiceFlow down = (TLV_DownstreamServiceFlow) c.getTLV(25).get(0);
		deleteSelected(up);
		// Deletes a nested TLV: subtype 6 inside the downstream flow.
		deleteSelected(down.getSubTypeTLVs(6).get(0));

		assertFalse(c.typePresent(24));
		// Deleting the flow frees its reference, so it is the next free one again.
		assertEquals(up.getReference(), c.getFirstFreeRef());
		assertFalse(down.subTypePresent(6));
		// Neither delete may report anything.
		assertTrue(Dialogs.messages.isEmpty(), Dialogs.messages.toString());
	}

	@Test
	void checkReportsAllPassedOrEachErrorInItsOwnDialog() throws Exception {
		SwingUtilities.invokeAndWait(() -> gui.performChecks(true));
		// The default config passes, so exactly one message appears.
		assertEquals(List.of(Messages.getString("ConfigFileGUI.textAllChecksPassed")), Dialogs.messages);

		Dialogs.messages.clear();
		ConfigFile broken = cfg(flow(24, 1), flow(25, 2), classifier(22, 1, 9));
		SwingUtilities.invokeAndWait(() -> {
			gui.setConfigFile(broken);
			gui.performChecks(true);
		});
		// Without NAC and with a classifier naming flow 9, two separate messages appear; index 4
		// is the classifier error, matching code 4 from checkClassifiers.
		assertEquals(List.of(Messages.getString("ConfigFileGUI.NACNotPresent"), ConfigFile.classErrorCodes[4]),
				Dialogs.messages);
	}
}
