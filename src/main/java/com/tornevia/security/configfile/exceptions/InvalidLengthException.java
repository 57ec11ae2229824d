package com.tornevia.security.configfile.exceptions;

/**
 * Exception thrown when an invalid length is detected in binary Configfile
 */
public class InvalidLengthException extends Exception {
	private static final long serialVersionUID = 1L;

	/**
	 * constructs the <code>InvalidLengthException</code> 
	 */
	public InvalidLengthException(String tlvname) {
		// Only tlvname is stored, in the message; the bad length itself is not kept.
		super("Invalid length detected in " + tlvname + ".");
	}
}
