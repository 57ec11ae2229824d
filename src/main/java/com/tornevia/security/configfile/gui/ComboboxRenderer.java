package com.tornevia.security.configfile.gui;

import com.tornevia.security.configfile.TlvInfo;

import java.awt.Component;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JList;

/**
 * Renders the TLV labels of the selection combo, "name (type)", with the TLV's description from
 * the info bundle as the tooltip of each entry.
 */
public class ComboboxRenderer extends DefaultListCellRenderer {
	private static final long serialVersionUID = 1L;

	@Override
	public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean cellHasFocus) {
		super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
		if (value != null) {
			// The info bundle is keyed by the TLV name, without the type in brackets.
			setToolTipText(TlvInfo.getHtmlTooltip(value.toString().replaceFirst(" \\([0-9]+\\)$", "")));
		}
		return this;
	}
}
