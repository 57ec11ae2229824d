/*
 * Declares a file picker that shows open or save dialogs and reports the chosen file or folder.
 */
package com.tornevia.filedialog;

import java.io.File;

/*
 * Common interface of NativeFileSelector and JFileSelector
 */
public interface FileSelector {
    /**
     * Same values as JFileChooser's result codes.
     */
    public final static int CANCEL_OPTION = 1;
    public final static int APPROVE_OPTION = 0;
    public final static int ERROR_OPTION = -1;

    int showOpenDialog();
    int showSaveDialog();
    void setSelectedFile(String filename);
    File getSelectedFile();
    File getSelectedDirectory();
}
