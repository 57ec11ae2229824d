/*
 * Contract for a TLV with separate low and high int values, each set on its own, and each setter
 * can throw InvalidNumberException or InvalidLengthException.
 */
package com.tornevia.security.configfile.interfaces;

import com.tornevia.security.configfile.exceptions.InvalidLengthException;
import com.tornevia.security.configfile.exceptions.InvalidNumberException;

public interface ILowHighTlv
{
	public int getLow();
	public int getHigh();
	
	public void setLow(int low) throws InvalidNumberException, InvalidLengthException;;
	public void setHigh(int high) throws InvalidNumberException, InvalidLengthException;;
}
