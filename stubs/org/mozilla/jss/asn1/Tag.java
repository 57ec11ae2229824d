// A small stand-in for the Mozilla JSS class of this name, written for this project and backed by
// Bouncy Castle.
package org.mozilla.jss.asn1;

/**
 * A context-specific tag number, e.g. new Tag(0) for [0].
 */
public class Tag {

	final int number;

	public Tag(int number) {
		this.number = number;
	}
}
