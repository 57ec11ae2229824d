package com.tornevia.security.configfile;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.Timer;

/**
 * Test helper: closes every modal dialog the GUI opens, so no test blocks. A message dialog's text
 * is recorded; a file chooser is given {@link #file} and approved.
 */
public class Dialogs {
	public static final List<String> messages = Collections.synchronizedList(new ArrayList<String>());
	public static File file;
	private static Timer timer;

	public static void start() {
		messages.clear();
		file = null;
		if (timer == null) {
			timer = new Timer(20, e -> {
				for (Window w : Window.getWindows()) {
					if (w instanceof JDialog && w.isShowing() && ((JDialog) w).isModal()) {
						JFileChooser chooser = find(w, JFileChooser.class);
						if (chooser != null && file != null) {
							chooser.setSelectedFile(file);
							chooser.approveSelection();
						} else {
							JOptionPane pane = find(w, JOptionPane.class);
							messages.add(pane == null ? ((JDialog) w).getTitle() : String.valueOf(pane.getMessage()));
							w.dispose();
						}
					}
				}
			});
			timer.start();
		}
	}

	/** Leaves the dialogs to whoever runs next. */
	public static void stop() {
		if (timer != null) timer.stop();
		timer = null;
	}

	public static <T> T find(Container c, Class<T> type) {
		for (Component k : c.getComponents()) {
			if (type.isInstance(k)) return type.cast(k);
			if (k instanceof Container) {
				T t = find((Container) k, type);
				if (t != null) return t;
			}
		}
		return null;
	}
}
