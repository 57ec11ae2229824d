package com.tornevia.security.utils;

import java.awt.Font;
import java.io.File;

import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

/**
 * A window that shows a text file, read-only. A file that cannot be read shows the error instead.
 */
public class FileViewer extends JFrame {
	private static final long serialVersionUID = 1L;

	public FileViewer(String dir, String filename) {
		JTextArea text = new JTextArea();
		text.setEditable(false);
		text.setFont(new Font("Monospaced", Font.PLAIN, 12));
		try {
			text.setText(new String(CertUtils.readFile(new File(dir, filename))));
		} catch (Exception e) {
			text.setText("Can't read " + new File(dir, filename) + ": " + e);
		}
		text.setCaretPosition(0);
		getContentPane().add(new JScrollPane(text));
		setSize(640, 480);
		setLocationRelativeTo(null);
		setDefaultCloseOperation(DISPOSE_ON_CLOSE);
	}
}
