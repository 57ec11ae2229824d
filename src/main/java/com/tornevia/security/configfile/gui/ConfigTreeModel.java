package com.tornevia.security.configfile.gui;

import com.tornevia.security.configfile.ConfigFile;
import com.tornevia.security.configfile.ISubTypedTLV;
import com.tornevia.security.configfile.ITLV;
import com.tornevia.security.configfile.Messages;
import com.tornevia.security.configfile.TLV;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;

/**
 * The ConfigTreeModel is used to show the left side of the ConfigFile GUI. This
 * tree gives a view to all the TLVs in the ConfigFile.
 */
public class ConfigTreeModel extends DefaultTreeModel {
	/**
	 * Static fields initialise in source order. The C strings must stay above the subtype arrays,
	 * because getTreeSubTypes() uses them as keys while those arrays are built. TreeSubTypes must
	 * also stay above them, or its "= null" would wipe the map already built.
	 */
	private static final long serialVersionUID = 1L;

	/** String key to the required encodings */
	public static String C1 = Messages.getString("ConfigFileGUI.textRequiredEncodings");

	/** String key to the ED1.0 required encodings */
	public static String C11 = Messages.getString("ConfigFileGUI.textED10RequiredEncodings");

	/** String key to the ED1.1 required encodings */
	public static String C12 = Messages.getString("ConfigFileGUI.textED11RequiredEncodings");

	/** String key to the optional encodings */
	public static String C2 = Messages.getString("ConfigFileGUI.textOptionalEncodings");

	/** String key to the ED1.0 encodings */
	public static String C21 = Messages.getString("ConfigFileGUI.textED10Encodings");

	/** String key to the ED1.1 encodings */
	public static String C22 = Messages.getString("ConfigFileGUI.textED11Encodings");

	/** String key to the ED2.0 encodings */
	public static String C23 = Messages.getString("ConfigFileGUI.textED20Encodings");

	/** String key to the ED3.0 encodings */
	public static String C24 = Messages.getString("ConfigFileGUI.textED30Encodings");

	/** String key to the ED4.0 encodings */
	public static String C25 = Messages.getString("ConfigFileGUI.textED40Encodings");

	/** String key to the Other Encodings */
	public static String C3 = Messages.getString("ConfigFileGUI.textOtherEncodings");

	/** HashMap with all type keys and their subtypes */
	private static HashMap<String, int[]> TreeSubTypes = null;

	/** array of required sub types */
	public static final int[] c1SubTypes = ConfigTreeModel.getTreeSubTypes().get(ConfigTreeModel.C1);

	/** array of ED1.0 required sub types */
	public static final int[] c11SubTypes = ConfigTreeModel.getTreeSubTypes().get(ConfigTreeModel.C11);

	/** array of ED1.1 required sub types */
	public static final int[] c12SubTypes = ConfigTreeModel.getTreeSubTypes().get(ConfigTreeModel.C12);

	/** array of ED1.0 sub types */
	public static final int[] c21SubTypes = ConfigTreeModel.getTreeSubTypes().get(ConfigTreeModel.C21);

	/** array of ED1.1 sub types */
	public static final int[] c22SubTypes = ConfigTreeModel.getTreeSubTypes().get(ConfigTreeModel.C22);

	/** array of ED2.0 sub types */
	public static final int[] c23SubTypes = ConfigTreeModel.getTreeSubTypes().get(ConfigTreeModel.C23);

	/** array of ED3.0 sub types */
	public static final int[] c24SubTypes = ConfigTreeModel.getTreeSubTypes().get(ConfigTreeModel.C24);

	/** array of ED4.0 sub types */
	public static final int[] c25SubTypes = ConfigTreeModel.getTreeSubTypes().get(ConfigTreeModel.C25);

	/** array of other sub types */
	public static final int[] c3SubTypes = ConfigTreeModel.getTreeSubTypes().get(ConfigTreeModel.C3);

	/** 2 dimensional array of int arrays with used sub types */
	public static final int[][] matrix = { c1SubTypes, c11SubTypes, c12SubTypes, c21SubTypes, c22SubTypes, c23SubTypes, c24SubTypes, c25SubTypes, c3SubTypes };

	/** Config file */
	private ConfigFile configFile;

	/**
	 * The ConfigTreeModel constructor identifies the root and sets the
	 * configFile
	 * 
	 * @param f
	 *            the configfile
	 */
	public ConfigTreeModel(ConfigFile f) {
		// The root's user object is the ConfigFile, and its label is the file's own toString().
		super(new DefaultMutableTreeNode(f) {

			/**
			 * Returns a string representation of the object.
			 * 
			 * @return a string representation of the object.
			 */
			@Override
			public String toString() {
				return ((ConfigFile) getUserObject()).toString();
			}
		});
		configFile = f;
	}

	/**
	 * function to focus on specific TLV
	 * @param tlv
	 */
	public void focusOnTlv(TLV tlv) {
		DefaultMutableTreeNode root = (DefaultMutableTreeNode) this.getRoot();
		root.getUserObject();
	}

	/**
	 * function used to build tree of TLVs
	 * 
	 * @param node
	 *            the node to be added to the tree level specified
	 * @param tlv
	 *            the TLV to be added to the node
	 */
	private void addTlvToNode(DefaultMutableTreeNode node, ITLV tlv) {
		// directly add TLV

		final DefaultMutableTreeNode tlvNode = new DefaultMutableTreeNode(tlv) {

			// toString casts to TLV, so every ITLV added through this method must really be a TLV.
			@Override
			public String toString() {
				TLV local = (TLV) getUserObject();
				return local.getTypeInfo();
			}
		};
		node.add(tlvNode);
		// add subTLVs

		if (tlv.tlvIsSubTyped()) {
			ArrayList<?> list = ((ISubTypedTLV) tlv).getSubTLVs();
			Iterator<?> it = list.iterator();
			while (it.hasNext()) {
				ITLV tlvsub = (ITLV) it.next();
				// The tree depth follows the nesting of sub-TLVs, with no limit set here.
				addTlvToNode(tlvNode, tlvsub); // recursively add subTLV
			}
		}
	}

	/**
	 * Reloads the tree and builds the nodes needed up.
	 * @see javax.swing.tree.DefaultTreeModel#reload()
	 */
	@Override
	public void reload() {
		// The tree is rebuilt from scratch on every call, so repeated reloads never duplicate
		// nodes.
		DefaultMutableTreeNode top = (DefaultMutableTreeNode) super.getRoot();
		top.removeAllChildren();
		final DefaultMutableTreeNode requiredNode = new DefaultMutableTreeNode(C1);
		final DefaultMutableTreeNode requiredEd10Node = new DefaultMutableTreeNode(C11);
		final DefaultMutableTreeNode requiredEd11Node = new DefaultMutableTreeNode(C12);
		final DefaultMutableTreeNode optionalNode = new DefaultMutableTreeNode(C2);
		final DefaultMutableTreeNode ed10Node = new DefaultMutableTreeNode(C21);
		final DefaultMutableTreeNode ed11Node = new DefaultMutableTreeNode(C22);
		final DefaultMutableTreeNode ed20Node = new DefaultMutableTreeNode(C23);
		final DefaultMutableTreeNode ed30Node = new DefaultMutableTreeNode(C24);
		final DefaultMutableTreeNode ed40Node = new DefaultMutableTreeNode(C25);
		final DefaultMutableTreeNode otherNode = new DefaultMutableTreeNode(C3);

		// This order must match matrix: row i's TLVs go under base[i]. The optional node has no
		// row, because its types are split over the ED subfolders.
		final DefaultMutableTreeNode[] base = new DefaultMutableTreeNode[] { requiredNode, requiredEd10Node, requiredEd11Node, ed10Node, ed11Node, ed20Node, ed30Node, ed40Node, otherNode };

		top.add(requiredNode);
		requiredNode.add(requiredEd10Node);
		requiredNode.add(requiredEd11Node);
		top.add(optionalNode);
		optionalNode.add(ed10Node);
		optionalNode.add(ed11Node);
		optionalNode.add(ed20Node);
		optionalNode.add(ed30Node);
		optionalNode.add(ed40Node);
		top.add(otherNode);

		// add encodings

		for (int i = 0; i < matrix.length; i++) {
			for (int j = 0; j < matrix[i].length; j++) {
				// getTLV may return null, and such types are skipped.
				ArrayList<ITLV> l = configFile.getTLV(matrix[i][j]);
				if (l != null) {
					// only show the first TLV of types 32, 33, 81 and 82
					if (!l.isEmpty() && (matrix[i][j] == 32 || matrix[i][j] == 33 || matrix[i][j] == 81 || matrix[i][j] == 82)) {
						// A new one-element list is built so the config file's own list is never
						// shortened.
						ArrayList<ITLV> l2 = new ArrayList<ITLV>();
						l2.add(l.get(0));
						l = l2;
					}
					final Iterator<ITLV> lit = l.iterator();
					while (lit.hasNext()) {
						ITLV tlv = lit.next();
						addTlvToNode(base[i], tlv);
					}
				}
			}
		}

		// add unknown TLVs
		ArrayList<?> unknownTLVs = configFile.getUnknownTLVs();
		// Unknown TLVs are added flat under the other folder, without their sub-TLVs.
		// getUnknownTLVs() must not return null.
		if (unknownTLVs.size() != 0) {
			Iterator<?> lit = unknownTLVs.iterator();
			while (lit.hasNext()) {
				TLV tlv = (TLV)lit.next();
				final DefaultMutableTreeNode tlvNode = new DefaultMutableTreeNode(tlv) {

					@Override
					public String toString() {
						TLV local = (TLV) getUserObject();
						return local.getTypeInfo();
					}
				};
				otherNode.add(tlvNode);
			}
		}
		// super.reload() signals a structure change so the JTree redraws the rebuilt nodes.
		super.reload();
	}

	/**
	 * Set configfile function 
	 * @param configFile
	 */
	public void setConfigFile(ConfigFile configFile) {
		this.configFile = configFile;
		// Only the root is replaced, with no children; call reload() to fill the tree for the new
		// file.
		setRoot(new DefaultMutableTreeNode(this.configFile) {
			@Override
			public String toString() {
				return ((ConfigFile) getUserObject()).toString();
			}
		});
	}

	/**
	 * @return the HashMap object of the TreeSubTypes
	 */
	public static HashMap<String, int[]> getTreeSubTypes() {
		// The map is built once, on first use. Its keys are the localised folder labels, so
		// lookups must use the same Messages strings.
		if (TreeSubTypes == null) {
			TreeSubTypes = new HashMap<String, int[]>();
			// The required folder holds only type 3; its ED1.0 and ED1.1 subfolders add 4, and
			// then 24 and 25.
			TreeSubTypes.put(C1, new int[] {
				3
			});

			TreeSubTypes.put(C11, new int[] {
				4
			});

			TreeSubTypes.put(C12, new int[] {
				24, 25
			});

			TreeSubTypes.put(C21, new int[] {
				1, 2, 9, 10, 11, 14, 15, 17, 18, 19, 20, 21, 43
			});

			TreeSubTypes.put(C22, new int[] {
				22, 23, 26, 28, 29, 32, 33, 34, 35, 36, 37, 38
			});

			TreeSubTypes.put(C23, new int[] {
				39, 40, 41, 42, 45
			});

			// The order within an array is the order the nodes appear in, so 55 is shown before
			// 53.
			TreeSubTypes.put(C24, new int[] {
				55, 53, 54, 56, 58, 59, 60, 61, 62, 63, 64, 66, 67, 68, 69, 70, 71, 72, 73, 74, 76, 79,
				81, 82, 83, 84, 91, 92, 93, 94, 101, 102
			});

			TreeSubTypes.put(C25, new int[] {
				96, 97, 103, 104
			});

			// Unknown TLVs are appended to the other folder after these three types.
			TreeSubTypes.put(C3, new int[] {
				65, 202, 217
			});
		}

		return TreeSubTypes;
	}
}
