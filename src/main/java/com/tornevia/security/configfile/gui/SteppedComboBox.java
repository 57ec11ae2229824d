package com.tornevia.security.configfile.gui;

import java.awt.Dimension;

import javax.swing.JComboBox;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;
import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;

/**
 * A combo box whose popup list may be wider than the box itself, so long entries stay readable in
 * a narrow box.
 */
public class SteppedComboBox extends JComboBox {
	private static final long serialVersionUID = 1L;

	private int popupWidth = 0;

	public SteppedComboBox() {
		addPopupMenuListener(new PopupMenuListener() {
			public void popupMenuWillBecomeVisible(PopupMenuEvent e) {
				// The popup is sized to the box after this event, so it is widened once shown.
				SwingUtilities.invokeLater(new Runnable() {
					public void run() {
						widenPopup();
					}
				});
			}

			public void popupMenuWillBecomeInvisible(PopupMenuEvent e) {
			}

			public void popupMenuCanceled(PopupMenuEvent e) {
			}
		});
	}

	/**
	 * A width below the box's own width leaves the popup as wide as the box.
	 */
	public void setPopupWidth(int width) {
		popupWidth = width;
	}

	private void widenPopup() {
		Object popup = getUI().getAccessibleChild(this, 0);
		if (popup instanceof JPopupMenu && ((JPopupMenu) popup).getComponent(0) instanceof JScrollPane) {
			JScrollPane scroller = (JScrollPane) ((JPopupMenu) popup).getComponent(0);
			Dimension size = scroller.getPreferredSize();
			size.width = Math.max(popupWidth, getWidth());
			scroller.setPreferredSize(size);
			scroller.setMaximumSize(size);
			scroller.invalidate();
			((JPopupMenu) popup).pack();
		}
	}
}
