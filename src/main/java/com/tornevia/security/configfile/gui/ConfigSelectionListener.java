package com.tornevia.security.configfile.gui;

import com.tornevia.security.configfile.ConfigFileGUI;
import com.tornevia.security.configfile.ITLV;
import com.tornevia.security.configfile.Messages;
import com.tornevia.security.configfile.TLV;
import com.tornevia.security.configfile.TlvInfo;

import java.awt.FlowLayout;
import java.util.ArrayList;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.JTree;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultMutableTreeNode;

/**
 * The ConfigSelectionListener is responsible for showing the correct TLV GUI
 * in the center panel of the ConfigFile GUI when an object is selected in the
 * tree view. When a TLV is selected, a help text is filled in in the help
 * window.
 */
public class ConfigSelectionListener implements TreeSelectionListener {
	/** the tree in the left panel */
	private JTree itsTree;
	/** the ConfigFile GUI object */
	private ConfigFileGUI itsGUI;

	/**
	 * Constructor for the ConfigSelectionListener
	 * 
	 * @param tree
	 *            the tree in the left panel of the ConfigFile GUI
	 * @param jcf
	 *            the ConfigFile GUI
	 */
	public ConfigSelectionListener(JTree tree, ConfigFileGUI jcf) {
		itsTree = tree;
		itsGUI = jcf;
	}

	/**
	 * the function from the TreeSelectionListener interface that is used to
	 * detect selection changes in the tree
	 */
	@Override
	public void valueChanged(TreeSelectionEvent e) {
		// This is null when the selection is cleared, because the event also fires on deselection.
		DefaultMutableTreeNode node = (DefaultMutableTreeNode) itsTree.getLastSelectedPathComponent();
		if (node == null) {
			return;
		}
		if (node.isRoot()) {

			// While the GUI is handling focus, selecting the root leaves every panel as it is.
			if (itsGUI.handlingFocus) 
				return;

			itsGUI.setTopPanel(true);

			// set the top panel with extra buttons if config selected

			FlowLayout fl = new FlowLayout(FlowLayout.LEFT);
			final JPanel p = new JPanel(fl);
			HexTextArea hexArea = itsGUI.getHta();
			try {
				// The root shows the whole config file in the hex area's current mode. A write
				// failure is printed and shown in the area, not thrown, so the panel still
				// appears.
				hexArea.setText(itsGUI.getConfigFile().writeToString(hexArea.isHex(), itsGUI.verboseDisplay()));
			}
			catch (Exception ex) {
				System.out.println("error writing to string!\n" + ex);
				hexArea.setText("error writing to string!\n" + ex);
			}

			p.add(hexArea);
			itsGUI.setCenterPanel(p);
			return;
		}

		itsGUI.setTopPanel(false);

		if (!(node.getUserObject() instanceof TLV)) {
			// DIRECTORY

			String directoryName = node.getUserObject().toString();
			int types[];

			// The required folder lists its own types plus both required subfolders. The optional
			// and unknown folders list the types of all five ED subfolders.
			if (directoryName.equals(Messages.getString("ConfigFileGUI.textRequiredEncodings")))
				types = addAllIntArrays(new int[][] { ConfigTreeModel.getTreeSubTypes().get(Messages.getString("ConfigFileGUI.textRequiredEncodings")),
						ConfigTreeModel.getTreeSubTypes().get(Messages.getString("ConfigFileGUI.textED10RequiredEncodings")),
						ConfigTreeModel.getTreeSubTypes().get(Messages.getString("ConfigFileGUI.textED11RequiredEncodings")) });
			else if (directoryName.equals(Messages.getString("ConfigFileGUI.textOptionalEncodings")) || directoryName.equals(Messages.getString("ConfigFileGUI.textUnknownEncodings")))
				types = addAllIntArrays(new int[][] { ConfigTreeModel.getTreeSubTypes().get(Messages.getString("ConfigFileGUI.textED10Encodings")),
						ConfigTreeModel.getTreeSubTypes().get(Messages.getString("ConfigFileGUI.textED11Encodings")), ConfigTreeModel.getTreeSubTypes().get(Messages.getString("ConfigFileGUI.textED20Encodings")),
						ConfigTreeModel.getTreeSubTypes().get(Messages.getString("ConfigFileGUI.textED30Encodings")), ConfigTreeModel.getTreeSubTypes().get(Messages.getString("ConfigFileGUI.textED40Encodings")) });
			else
				types = ConfigTreeModel.getTreeSubTypes().get(directoryName);

			ArrayList<ITLV> tlvs = itsGUI.getConfigFile().getTLVs(types); 

			// The other folder also lists the config file's unknown TLVs, after the typed ones.
			if (directoryName.equals(Messages.getString("ConfigFileGUI.textOtherEncodings")))
				tlvs.addAll(itsGUI.getConfigFile().getUnknownTLVs());

			final JPanel p = new JPanel();

			if (tlvs == null) {
				p.add(new JLabel("this is just a directory..."));
			} else {
				final JTextArea jText = new JTextArea();
				p.add(jText);
				jText.setText(TLV.writeToString(tlvs, false, false));
				jText.setEditable(false);
			}

			itsGUI.setCenterPanel(p);
			return;
		} else {
			TLV tlv = (TLV) node.getUserObject();
			itsGUI.setCenterPanel(tlv.showGUI(itsGUI));
		}

		// Only TLV nodes reach this point, because the root and folder branches return earlier.
		// The help text is the type info, the full type, then the bundle description.
		itsGUI.setHelpText(((TLV) node.getUserObject()).getTypeInfo() + " (" + ((TLV) node.getUserObject()).getFullType() + "):\n"
				+ TlvInfo.getString(((TLV) node.getUserObject()).getTypeInfo()));

		// The center panel was replaced, so it must be laid out again and redrawn.
		itsGUI.validate();
		itsGUI.setVisible(true);
		itsGUI.repaint();
	}

	/**
	 * A method to add integer arrays together.
	 * 
	 * @param intarray
	 *            2 dimensional array of integers to add
	 * @return int[]
	 */
	public static int[] addAllIntArrays(int intarray[][]) {
		// find total length
		int totallength = 0;
		// This joins the arrays in order, so {1,2} and {3} give {1,2,3}. A null inner array throws
		// NullPointerException here.
		for (int i = 0; i < intarray.length; i++) {
			totallength += intarray[i].length;
		}
		// create totalarray
		int[] totalarray = new int[totallength];
		// fill totalarray
		int currentlength = 0;
		for (int i = 0; i < intarray.length; i++) {
			System.arraycopy(intarray[i], 0, totalarray, currentlength, intarray[i].length);
			currentlength += intarray[i].length;
		}

		return totalarray;
	}

}
