/*
 * Contract for a TLV whose address is set from bytes and read back as text.
 */
package com.tornevia.security.configfile.interfaces;

public interface IAddressTlv
{
	String getAddress();

	void setAddress(byte[] data) throws Exception;
}
