/*
 * Builds a ConfigFileGUI without showing it and calls TlvSelectionHandler directly on tree nodes
 * found by their user objects, picking an entry in the Add dialog's combo box as a user would, on
 * the event thread. The test then checks that each chosen TLV joined the config at the root, a
 * category node, a service flow and an AQM sub-level, and that a second AQM algorithm is refused
 * with one message answered by Dialogs.
 */
package com.tornevia.security.configfile.gui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.tornevia.security.configfile.ConfigFile;
import com.tornevia.security.configfile.ConfigFileGUI;
import com.tornevia.security.configfile.Dialogs;
import com.tornevia.security.configfile.Messages;
import com.tornevia.security.configfile.tlvs.TLV_BaselinePrivacy;
import com.tornevia.security.configfile.tlvs.TLV_MaxCPE;
import com.tornevia.security.configfile.tlvs.TLV_UpstreamServiceFlow;
import com.tornevia.security.configfile.tlvs.tlvsub1types.SF_AQMEncodings;
import com.tornevia.security.configfile.tlvs.tlvsub2types.AQM_Algorithm;

import java.awt.Window;
import java.util.Enumeration;
import java.util.List;

import javax.swing.JComboBox;
import javax.swing.SwingUtilities;
import javax.swing.tree.DefaultMutableTreeNode;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;

/** Add: the TLV selection dialog of the selected node, at the root, a category and sub-levels. */
@Timeout(60)
class TlvSelectionHandlerTest {
	private ConfigFileGUI gui;
	private TlvSelectionHandler handler;

	@BeforeEach
	void setUp() throws Exception {
		Dialogs.start();
		// Both are built on the event thread; the main window is never made visible.
		SwingUtilities.invokeAndWait(() -> {
			gui = new ConfigFileGUI();
			handler = new TlvSelectionHandler(gui);
		});
	}

	@AfterEach
	void tearDown() throws Exception {
		Dialogs.stop();
		SwingUtilities.invokeAndWait(() -> {
			for (Window w : Window.getWindows()) w.dispose();
		});
	}

	/**
	 * Preorder walk from the root that matches the same object first, then an equal one, such as
	 * the category label string; every node's user object must be non-null for the equals call.
	 */
	private DefaultMutableTreeNode node(Object userObject) {
		DefaultMutableTreeNode root = (DefaultMutableTreeNode) gui.getJTree().getModel().getRoot();
		for (Enumeration<?> e = root.preorderEnumeration(); e.hasMoreElements();) {
			DefaultMutableTreeNode n = (DefaultMutableTreeNode) e.nextElement();
			if (n.getUserObject() == userObject || n.getUserObject().equals(userObject)) return n;
		}
		return null;
	}

	/**
	 * Disposes any earlier selection dialog so that the one found is new; the handler must return
	 * while its dialog is still showing, and then that dialog's combo box is returned, or null
	 * when none shows.
	 */
	private JComboBox open(Object userObject) {
		for (Window w : Window.getWindows()) if (w instanceof NewTLVSelectionDialog) w.dispose();
		handler.createAndHandleDropdownSelection(null, node(userObject));
		for (Window w : Window.getWindows())
			if (w instanceof NewTLVSelectionDialog && w.isShowing()) return ((NewTLVSelectionDialog) w).getComboBox();
		return null;
	}

	/** Picks item in the Add dialog of the node holding userObject, as a user would. */
	private void add(Object userObject, String item) throws Exception {
		// Selecting the item lets the dialog add the TLV under the node; a refused add shows a
		// message box that Dialogs records and answers.
		SwingUtilities.invokeAndWait(() -> open(userObject).setSelectedItem(item));
	}

	@Test
	void addsTheChosenTlvAtEachLevelAndRefusesASecondSingleInstance() throws Exception {
		ConfigFile cfg = gui.getConfigFile();
		add(cfg, TLV_BaselinePrivacy.fullTypeInfo);
		// The category node is found by its label string from the bundle; a TLV picked there is
		// added to the config.
		add(Messages.getString("ConfigFileGUI.textED10Encodings"), TLV_MaxCPE.fullTypeInfo);
		TLV_UpstreamServiceFlow flow = (TLV_UpstreamServiceFlow) cfg.getTLV(24).get(0);
		add(flow, SF_AQMEncodings.fullTypeInfo);
		// The AQM encodings just added, type 40 under the flow.
		SF_AQMEncodings aqm = (SF_AQMEncodings) flow.getSubTypeTLVs(40).get(0);
		add(aqm, AQM_Algorithm.fullTypeInfo);
		// The same single-instance algorithm is picked a second time.
		add(aqm, AQM_Algorithm.fullTypeInfo);

		assertTrue(cfg.typePresent(17) && cfg.typePresent(18));
		// Two picks left one algorithm, its node is in the tree, and the second pick produced
		// exactly one refusal message.
		assertEquals(1, aqm.getSubTypeTLVs(3).size());
		assertTrue(node(aqm.getSubTypeTLVs(3).get(0)) != null);
		assertEquals(List.of(Messages.getString("ConfigFileGUI.alreadypresent")), Dialogs.messages);
	}
}
