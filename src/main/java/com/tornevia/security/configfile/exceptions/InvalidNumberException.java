package com.tornevia.security.configfile.exceptions;

import com.tornevia.security.configfile.TLV;

/**
 * Exception thrown when a number is specified that is out of the valid range
 */
public class InvalidNumberException extends Exception {
	private static final long serialVersionUID = 1L;

	/**
	 * constructs the <code>InvalidNumberException</code> 
	 * @param tlv
	 * @param min
	 * @param max
	 */
	public InvalidNumberException(TLV tlv, int min, int max) {
		// tlv must be non-null, because its type info starts the message. It is followed by the
		// inclusive range.
		super(tlv.getTypeInfo() + " - Please enter a value between " + min + " and " + max + ".");
	}
	
	/**
	 * constructs the <code>InvalidNumberException</code> 
	 * @param tlv
	 * @param additionalInfo
	 */
	public InvalidNumberException(TLV tlv, String additionalInfo) {
		// Use this for rules that are not a simple range; the free text follows the type info.
		super(tlv.getTypeInfo() + ": " + additionalInfo);
	}
}
