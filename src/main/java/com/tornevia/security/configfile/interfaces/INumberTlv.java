/*
 * Contract for a TLV holding an int number, where setting can throw InvalidNumberException or
 * InvalidLengthException.
 */
package com.tornevia.security.configfile.interfaces;

import com.tornevia.security.configfile.exceptions.InvalidLengthException;
import com.tornevia.security.configfile.exceptions.InvalidNumberException;

public interface INumberTlv
{
	int getNumber();

	void setNumber(int number) throws InvalidNumberException, InvalidLengthException;

}
