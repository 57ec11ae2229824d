/*
 * Contract for a TLV whose mask is set from bytes and read as a string.
 */
package com.tornevia.security.configfile.interfaces;

public interface IMaskTlv
{
	String getMask();

	void setMask(byte[] maskBytes) throws Exception;
}
