package com.tornevia.security.configfile.exceptions;

import com.tornevia.security.configfile.ConfigFile;

/**
 *Exception thrown when an unsupported type was specified with outside 'cheatmode'
 */
public class UnsupportedTypeException extends Exception {
	private static final long serialVersionUID = 1L;

	/**
	 * constructs the <code>UnsupportedTypeException</code> 
	 * @param tlvcontext
	 * @param i
	 * @see ConfigFile#getCheatMode()
	 */
	public UnsupportedTypeException(String tlvcontext, int i) {
		// The cheat mode is read when the exception is built, not when its message is later shown.
		super("TLV type field " + i + " is not supported in " + tlvcontext + " (cheatmode " + ConfigFile.getCheatMode() + ")");
	}
}
