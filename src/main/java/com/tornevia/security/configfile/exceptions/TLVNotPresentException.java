package com.tornevia.security.configfile.exceptions;

/**
 *Exception thrown when the specified TLV is not present
 */
public class TLVNotPresentException extends Exception {
	private static final long serialVersionUID = 1L;

	/**
	 * constructs the <code>TLVNotPresentException</code> 
	 * @param tlvinfo
	 */
	public TLVNotPresentException(String tlvinfo) {
		// tlvinfo is inserted as given, so a null appears as the text "null".
		super("TLV " + tlvinfo + " not present");
	}
}
