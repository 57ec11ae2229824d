package com.tornevia.security.configfile.exceptions;

/**
 * Exception thrown when an invalid ClassID is specified.
 */
public class ClassIDException extends Exception {
	private static final long serialVersionUID = 1L;

	/**
	 * constructs the <code>ClassIDException</code> 
	 */
	public ClassIDException() {
		// The 1 to 16 range is only stated in the message; nothing here checks it.
		super("Class ID must be between 1 and 16");
	}
}
