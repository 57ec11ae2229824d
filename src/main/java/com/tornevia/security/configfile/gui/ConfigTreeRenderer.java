/*
 * Picks a tree cell's icon and tooltip from its node's user object. The constructor loads four GIF
 * icons from the classpath or, when that throws, from relative paths. Each render call lets the
 * default renderer set text and colors, then picks the subtyped-TLV, TLV, root or directory icon.
 * Only TLV nodes get an HTML tooltip of their shown value.
 */
package com.tornevia.security.configfile.gui;

import com.tornevia.security.configfile.ISubTypedTLV;
import com.tornevia.security.configfile.TLV;
import com.tornevia.security.configfile.TlvInfo;

import java.awt.Component;

import javax.swing.ImageIcon;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeCellRenderer;

/**
 * ConfigTreeRenderer is responsible for rendering the tree in the ConfigFileGUI
 */
public class ConfigTreeRenderer extends DefaultTreeCellRenderer { 

	private static final long serialVersionUID = 1L;

	ImageIcon dirIcon,subtypedTLVIcon,tlvIcon, rootIcon; 

	/**
	 * The constructor holding the resources
	 *
	 */
	public ConfigTreeRenderer() {
		// If any classpath lookup throws, all four icons are reloaded from relative paths,
		// replacing any already set.
		try {

			dirIcon = new ImageIcon(this.getClass().getClassLoader().getResource("images/imageDir.gif"));

			subtypedTLVIcon = new ImageIcon(this.getClass().getClassLoader().getResource("images/imageSub.gif"));

			tlvIcon = new ImageIcon(this.getClass().getClassLoader().getResource("images/imageTlv.gif"));

			rootIcon = new ImageIcon(this.getClass().getClassLoader().getResource("images/imageRoot.gif"));

		} catch (Exception ex1) {
			// fall back on the relative file location
	
			dirIcon = new ImageIcon("images/imageDir.gif");
			subtypedTLVIcon = new ImageIcon("images/imageSub.gif");
			tlvIcon = new ImageIcon("images/imageTlv.gif");
			rootIcon = new ImageIcon("images/imageRoot.gif");
		}
	}

	/**
	 * Overriding the super TreeCellRenderer by setting different icons depending on the options
	 *
	 */
	@Override
	public Component getTreeCellRendererComponent(JTree tree, Object value, boolean sel, boolean expanded, boolean leaf, int row, boolean hasFocus) {
		super.getTreeCellRendererComponent(tree, value, sel, expanded, leaf, row, hasFocus);
		DefaultMutableTreeNode node = (DefaultMutableTreeNode) value;
 
		// Tested before the plain TLV branch so subtyped TLVs get the subtyped icon, not the TLV
		// one.
		if (node.getUserObject() instanceof ISubTypedTLV) { 
			setIcon(subtypedTLVIcon);
		
			setToolTipText(TlvInfo.formatValueHtml(((TLV)(node.getUserObject())).getShowValue() )); 
  
		} else if (node.getUserObject() instanceof TLV) { 
			setIcon(tlvIcon);
			setToolTipText(TlvInfo.formatValueHtml(((TLV)(node.getUserObject())).getShowValue() )); 
		} else if (node.isRoot()) { 
			setIcon(rootIcon); 
			setToolTipText("");
		} else {
			setIcon(dirIcon); 
			setToolTipText("");
		} 
 
		return this;
	}
 
}
