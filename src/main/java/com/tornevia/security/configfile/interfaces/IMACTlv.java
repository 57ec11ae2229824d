/*
 * Contract for a TLV whose MAC address is read and set as a string.
 */
package com.tornevia.security.configfile.interfaces;

public interface IMACTlv
{
	String getMACAddress();

	void setMACAddress(String macaddress) throws Exception;
}
