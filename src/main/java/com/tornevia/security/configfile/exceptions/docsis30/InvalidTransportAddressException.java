/*
 * Signals a transport address not 6 or 18 bytes long, port included; the text comes only from
 * toString.
 */
package com.tornevia.security.configfile.exceptions.docsis30;

public class InvalidTransportAddressException extends Exception {
	private static final long serialVersionUID = 1L;

	public InvalidTransportAddressException() {
	}

	@Override
	public String toString() {
		return "Address (including 2 bytes port) must be 6 (IPv4) or 18 (IPv6) bytes long.";
	}
}
