/*
 * Signals an invalid downstream center frequency; getMessage stays null, so the text comes only
 * from toString.
 */
package com.tornevia.security.configfile.exceptions.docsis30;

public class ReceiveChannelAssignmentException extends Exception {
	private static final long serialVersionUID = 1L;

	public ReceiveChannelAssignmentException() {
	}

	@Override
	public String toString() {
		return "this is not a valid (Euro)DOCSIS downstream center frequency.";
	}
}
