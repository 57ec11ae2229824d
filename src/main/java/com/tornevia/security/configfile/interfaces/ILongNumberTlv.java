/*
 * Contract for a TLV holding a long number, where setting can throw InvalidLongNumberException or
 * InvalidLengthException.
 */
package com.tornevia.security.configfile.interfaces;

import com.tornevia.security.configfile.exceptions.InvalidLengthException;
import com.tornevia.security.configfile.exceptions.InvalidLongNumberException;

public interface ILongNumberTlv
{
	long getLongNumber();

	void setLongNumber(long number) throws InvalidLongNumberException, InvalidLengthException;
}
