/*
 * Contract for a TLV set from a string selection and read back as an int number.
 */
package com.tornevia.security.configfile.interfaces;

import com.tornevia.security.configfile.exceptions.InvalidLengthException;
import com.tornevia.security.configfile.exceptions.InvalidNumberException;

public interface IDropdownTlv
{
	int getNumber();

	void setSelectedValue(String value) throws InvalidNumberException, InvalidLengthException;
}
