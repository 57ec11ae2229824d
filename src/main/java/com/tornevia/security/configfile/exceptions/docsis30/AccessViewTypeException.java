/*
 * Signals an access view type other than 1 or 2; getMessage stays null, toString holds the text.
 */
package com.tornevia.security.configfile.exceptions.docsis30;

public class AccessViewTypeException extends Exception {
	private static final long serialVersionUID = 1L;

	public AccessViewTypeException() {
	}

	@Override
	public String toString() {
		return "Access View Type must be between 1 (read-only) or 2 (read-write).";
	}
}
