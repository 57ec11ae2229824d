/*
 * Signals a community name outside 1 to 32 characters; the text comes only from toString.
 */
package com.tornevia.security.configfile.exceptions.docsis30;

public class CommunityNameException extends Exception {
	private static final long serialVersionUID = 1L;

	public CommunityNameException() {
	}

	@Override
	public String toString() {
		return "Community Name must be between 1 and 32 characters long.";
	}
}
