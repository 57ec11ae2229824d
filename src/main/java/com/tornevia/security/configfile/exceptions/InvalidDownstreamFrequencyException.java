package com.tornevia.security.configfile.exceptions;

/**
 *Exception thrown when the user specifies an invalid Downstreamfrequency
 */
public class InvalidDownstreamFrequencyException extends Exception {
	private static final long serialVersionUID = 1L;

	/**
	 * constructs the <code>InvalidDownstreamFrequencyException</code> 
	 * @param frequency
	 */
	public InvalidDownstreamFrequencyException(int frequency) {
		// The rejected frequency starts the message, and no unit is added to it.
		super(frequency + " is not a valid (Euro)DOCSIS downstream center frequency.");
	}
}
