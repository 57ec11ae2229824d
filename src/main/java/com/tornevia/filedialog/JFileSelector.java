/*
 * Adapts a Swing JFileChooser, opened at a start directory and shown over a parent component, to
 * FileSelector.
 */
package com.tornevia.filedialog;

import java.awt.Component;
import java.io.File;

import javax.swing.JFileChooser;

public class JFileSelector implements FileSelector{
	private JFileChooser jfc;
	private Component parent;
	
	public JFileSelector(File path, Component inParent){
		jfc = new JFileChooser(path);
		parent = inParent;
	}

	public int showOpenDialog() {
		// The chooser's return code is passed through unchanged, because its values match the
		// interface constants.
		return jfc.showOpenDialog(parent);
	}

	public int showSaveDialog() {
		return jfc.showSaveDialog(parent);
	}

	public File getSelectedFile() {
		return jfc.getSelectedFile();
	}

	public void setSelectedFile(String filename) {
		jfc.setSelectedFile(new File(filename));
	}

    public File getSelectedDirectory() {
        // A selected directory is returned as is, while a selected file yields its parent folder.
        if (jfc.getSelectedFile().isDirectory())
            return jfc.getSelectedFile();
        else
            return jfc.getSelectedFile().getParentFile();
    }
}
