package com.tornevia.security.configfile;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Window;
import java.awt.event.WindowEvent;
import java.io.File;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.swing.JEditorPane;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.Timer;

/**
 * Test helper: answers every modal dialog the GUI opens, as a user would, so no test blocks. A
 * message or option box takes the next queued answer (an Integer option, CLOSED_OPTION to close the
 * box, or for an input box a String to type, null to cancel); with none queued, OK, or Cancel for
 * an input box. A file chooser takes the next queued file; with none, the next highlighted file is
 * selected and the chooser is cancelled. Every message and every chooser's folder and suggested
 * file are recorded.
 */
public class Dialogs {
	public static final List<String> messages = new CopyOnWriteArrayList<>();
	public static final Queue<Object> answers = new ConcurrentLinkedQueue<>();
	public static final Queue<File> files = new ConcurrentLinkedQueue<>();
	public static final Queue<File> highlighted = new ConcurrentLinkedQueue<>();
	public static final List<File> chooserDirs = new CopyOnWriteArrayList<>();
	public static final List<File> suggested = new CopyOnWriteArrayList<>();
	private static final Set<Object> handled = Collections.newSetFromMap(new IdentityHashMap<Object, Boolean>());
	private static Timer timer;

	/** Forgets what an earlier test recorded and queued, and starts answering. */
	public static void start() {
		messages.clear();
		answers.clear();
		files.clear();
		highlighted.clear();
		chooserDirs.clear();
		suggested.clear();
		if (timer == null) {
			timer = new Timer(50, e -> scan());
			timer.start();
		}
	}

	/** Leaves the dialogs to whoever runs next. */
	public static void stop() {
		if (timer != null) timer.stop();
		timer = null;
	}

	private static void scan() {
		for (Window w : Window.getWindows()) {
			if (!(w instanceof Dialog) || !w.isShowing()) continue;
			JOptionPane pane = find(w, JOptionPane.class);
			if (pane != null && handled.add(pane)) {
				messages.add(text(pane.getMessage()));
				Object answer = answers.poll();
				if (pane.getWantsInput()) {
					if (answer instanceof String) {
						pane.setInputValue(answer);
						pane.setValue(JOptionPane.OK_OPTION);
					} else {
						pane.setValue(JOptionPane.CANCEL_OPTION);
					}
				} else if (Integer.valueOf(JOptionPane.CLOSED_OPTION).equals(answer)) {
					w.dispatchEvent(new WindowEvent(w, WindowEvent.WINDOW_CLOSING));
				} else {
					pane.setValue(answer == null ? Integer.valueOf(JOptionPane.OK_OPTION) : answer);
				}
				continue;
			}
			JFileChooser chooser = find(w, JFileChooser.class);
			if (chooser != null && handled.add(chooser)) {
				chooserDirs.add(chooser.getCurrentDirectory());
				if (chooser.getSelectedFile() != null) suggested.add(chooser.getSelectedFile());
				File f = files.poll();
				if (f == null) {
					File h = highlighted.poll();
					if (h != null) chooser.setSelectedFile(h);
					chooser.cancelSelection();
				} else {
					chooser.setSelectedFile(f);
					chooser.approveSelection();
				}
			}
		}
	}

	private static String text(Object message) {
		if (message instanceof JEditorPane) return ((JEditorPane) message).getText();
		if (message instanceof Object[]) {
			StringBuilder sb = new StringBuilder();
			for (Object o : (Object[]) message) sb.append(text(o));
			return sb.toString();
		}
		return String.valueOf(message);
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
