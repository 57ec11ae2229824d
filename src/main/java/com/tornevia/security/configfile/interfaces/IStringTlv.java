/*
 * Contract for a TLV whose value is read and set as a string.
 */
package com.tornevia.security.configfile.interfaces;

public interface IStringTlv
{
	String getStringValue();

	void setStringValue(String value) throws Exception;

}
