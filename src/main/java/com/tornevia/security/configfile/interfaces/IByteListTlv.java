/*
 * Contract for a TLV holding a list of bytes, where setting the list may throw GroupIDException or
 * InvalidLengthException.
 */
package com.tornevia.security.configfile.interfaces;

import com.tornevia.security.configfile.exceptions.InvalidLengthException;
import com.tornevia.security.configfile.exceptions.docsis30.GroupIDException;

import java.util.ArrayList;

public interface IByteListTlv
{

	public ArrayList<Byte> getBytes();

	public void setBytes(ArrayList<Byte> bytes) throws GroupIDException, InvalidLengthException;

}
