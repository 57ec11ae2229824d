package com.tornevia.security.configfile.exceptions;

/**
 *Exception thrown when an already existing ClassID is being defined.
 */
public class ClassIDAlreadyUsedException extends Exception {
	private static final long serialVersionUID = 1L;

	/**
	 * constructs the <code>ClassIDAlreadyUsedException</code> with specified class
	 * 
	 * @param id
	 *            the classid being handled
	 */
	public ClassIDAlreadyUsedException(int id) {
		// The message includes the rejected id, for example "Class ID 3 is already in use".
		super("Class ID " + id + " is already in use");
	}
}
