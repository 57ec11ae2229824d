package com.tornevia.security.configfile.exceptions;

import com.tornevia.security.configfile.TLV;

/**
 *Exception thrown when a string of invalid length is specified for a TLV
 */
public class StringLengthException extends Exception{
	private static final long serialVersionUID = 1L;

	/**
	 * constructs the <code>StringLengthException</code> 
	 * @param tlv
	 * @param min
	 * @param max
	 */
	public StringLengthException(TLV tlv, int min, int max) {
		// tlv must be non-null because its type info starts the message. The bounds count
		// characters.
		super(tlv.getTypeInfo() + " - Please enter a string between " + min + " and " + max + " number of characters.");

	}
}
