/*
 * Stores an IP protocol number as sub-TLV type 2. setNumber validates the value, encodes it with
 * encodeInt2 as the sub-TLV data, then records it for getNumber and display.
 */
package com.tornevia.security.configfile.tlvs.tlvsub2types;

import com.tornevia.security.configfile.SubTLV;
import com.tornevia.security.configfile.TLV;
import com.tornevia.security.configfile.exceptions.InvalidLengthException;
import com.tornevia.security.configfile.exceptions.InvalidNumberException;
import com.tornevia.security.configfile.interfaces.INumberTlv;
import com.tornevia.security.configfile.panels.basic.NumberPanel;

import javax.swing.JPanel;

public class IP_Protocol extends SubTLV implements INumberTlv
{

	public static final String typeInfo = "IP Protocol";
	public static final String fullTypeInfo = IP_Protocol.typeInfo + " (2)";

	/**
	 * Stays 0 until setNumber succeeds, and setNumber is called from the constructor.
	 */
	private int itsProtocol = 0;

	public IP_Protocol(final TLV aParent, final int Protocol) throws Exception
	{
		super(aParent);

		setType(2);
		setNumber(Protocol);
	}

	/**
	 * Accepts 0 to 257 inclusive. Unlike the multicast session and user-priority types, this check
	 * does not consult cheat mode.
	 */
	private void checkConstraints(final int Protocol) throws InvalidNumberException
	{
		if (Protocol < 0)
		{
			throw new InvalidNumberException(this, 0, 257);
		}
		if (Protocol > 257)
		{
			throw new InvalidNumberException(this, 0, 257);
		}
	}

	public void setNumber(final int Protocol) throws InvalidNumberException, InvalidLengthException
	{
		checkConstraints(Protocol);
		// The data is encoded before the field is updated. If either the check or setData throws,
		// itsProtocol keeps its previous value.
		setData(encodeInt2(Protocol));
		itsProtocol = Protocol;
	}

	public int getNumber()
	{
		return itsProtocol;
	}

	public String getShowValue()
	{
		return itsProtocol + "";
	}

	public String getTypeInfo()
	{
		return IP_Protocol.typeInfo;
	}

	public JPanel showGUI()
	{
		return new NumberPanel(this, "Protocol:");
	}

}
