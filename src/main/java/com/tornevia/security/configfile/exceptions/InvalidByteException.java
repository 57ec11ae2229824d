package com.tornevia.security.configfile.exceptions;

/**
 *Exception thrown when user tries to access an invalid byte.
 */
public class InvalidByteException extends Exception {
	private static final long serialVersionUID = 1L;

	/**
	 * constructs the <code>InvalidByteException</code> 
	 */
	public InvalidByteException() {
		// The message states the range; no value is checked by this class.
		super("Please enter a value between 0 and 255.");
	}
}
