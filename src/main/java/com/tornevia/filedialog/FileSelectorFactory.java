package com.tornevia.filedialog;

import java.awt.Frame;
import java.io.File;

/**
 * Hands out the file selector for the platform: the native AWT dialog on macOS, where the Swing
 * chooser looks foreign, and the Swing chooser elsewhere.
 */
public class FileSelectorFactory {
	private static FileSelectorFactory instance = new FileSelectorFactory();

	private FileSelectorFactory() {
	}

	public static FileSelectorFactory getInstance() {
		return instance;
	}

	/**
	 * The path is a folder to start in, or a file in it to suggest; a suggested file is preset as
	 * the selection.
	 */
	public FileSelector create(Frame parent, String path) {
		File f = new File(path);
		File dir = f.isDirectory() ? f : f.getParentFile();
		FileSelector selector;
		if (System.getProperty("os.name").toLowerCase().startsWith("mac")) {
			selector = new NativeFileSelector(dir, parent);
		} else {
			selector = new JFileSelector(dir, parent);
		}
		if (!f.isDirectory()) {
			selector.setSelectedFile(f.getPath());
		}
		return selector;
	}
}
