package com.tornevia.security.configfile.exceptions;

/**
 * Exception thrown when an invalid number of permitted IP-Addresses is specified
 */
public class MaxSubControlException extends Exception {
	private static final long serialVersionUID = 1L;

	/**
	 * constructs the <code>MaxSubControlException</code> 
	 */
	public MaxSubControlException() {
		// The 0 to 1023 limit is only stated in the message, not checked here.
		super("Invalid number of permitted IP addresses.  Must be between 0 and 1023.");
	}
}
