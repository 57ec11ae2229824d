/*
 * Adapts one reusable AWT FileDialog to FileSelector and resets its mode, title and start
 * directory on every show call.
 */
package com.tornevia.filedialog;

import java.awt.FileDialog;
import java.awt.Frame;
import java.io.File;

public class NativeFileSelector implements FileSelector {
	private FileDialog dialog;
	private File path;
	
	public NativeFileSelector(File inpath, Frame inParent){
		dialog = new FileDialog(inParent);		
		dialog.setVisible(false);
		path = inpath;
	}

	public int showOpenDialog() {
		dialog.setMode(FileDialog.LOAD);
		dialog.setTitle("Open");
		dialog.setDirectory(path.getAbsolutePath());
		// A FileDialog is modal by default, so this call blocks until the dialog closes, and the
		// file name read afterwards is final.
		dialog.setVisible(true);
		dialog.setAlwaysOnTop(true);
		// A null name means the dialog was cancelled. ERROR_OPTION is never returned.
		if(dialog.getFile()==null) return CANCEL_OPTION;
		else return APPROVE_OPTION;
	}

	public int showSaveDialog() {
		dialog.setMode(FileDialog.SAVE);
		dialog.setDirectory(path.getAbsolutePath());
		dialog.setTitle("Save");
		dialog.setVisible(true);
		String result = dialog.getFile();
		if(result==null) return CANCEL_OPTION;
		else return APPROVE_OPTION;
	}

	public File getSelectedFile() {
		if(dialog.getFile()!=null){
			// The chosen name is joined to the dialog's directory to give a full path.
			return new File(new File(dialog.getDirectory()),dialog.getFile());
		}
		return null;
	}
	
    public File getSelectedDirectory(){
        return new File(dialog.getDirectory());
    }

	public void setSelectedFile(String filename) {
		dialog.setFile(filename);
	}

}
