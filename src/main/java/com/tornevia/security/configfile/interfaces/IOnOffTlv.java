/*
 * Contract for a TLV holding a boolean on/off value, where setting may throw
 * InvalidLengthException.
 */
package com.tornevia.security.configfile.interfaces;

import com.tornevia.security.configfile.exceptions.InvalidLengthException;

public interface IOnOffTlv
{
	boolean isEnabled();
	public void setEnabled(boolean onOff) throws InvalidLengthException;
}
