/*
 * Signals a group ID outside 1 to 255; the text comes only from toString.
 */
package com.tornevia.security.configfile.exceptions.docsis30;

public class GroupIDException extends Exception {
	private static final long serialVersionUID = 1L;

	public GroupIDException() {
	}

	@Override
	public String toString() {
		return "Group IDs must be between 1 and 255";
	}
}
