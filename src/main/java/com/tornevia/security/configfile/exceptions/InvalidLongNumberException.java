package com.tornevia.security.configfile.exceptions;

import com.tornevia.security.configfile.TLV;

/**
 * Exception thrown when a number is specified that is out of the valid range
 */
public class InvalidLongNumberException extends Exception {
	// validate long-value

	private static final long serialVersionUID = 1L;

	/**
	 * constructs the <code>InvalidLongNumberException</code> 
	 * @param tlv
	 * @param min
	 * @param max
	 */
	public InvalidLongNumberException(TLV tlv, long min, long max) {
		// Same message as InvalidNumberException, but the long bounds allow ranges beyond the int
		// limits.
		super(tlv.getTypeInfo() + " - Please enter a value between " + min + " and " + max + ".");
	}
}
