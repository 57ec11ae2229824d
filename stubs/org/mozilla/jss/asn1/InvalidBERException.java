// A small stand-in for the Mozilla JSS class of this name, written for this project and backed by
// Bouncy Castle.
package org.mozilla.jss.asn1;

/**
 * Thrown when bytes do not hold the ASN.1 structure that was expected.
 */
public class InvalidBERException extends Exception {

	private static final long serialVersionUID = 1L;

	public InvalidBERException(String message) {
		super(message);
	}
}
