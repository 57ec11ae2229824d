/*
 * Holds the end of a TCP/UDP destination port range as sub-TLV type 10. setNumber range-checks the
 * port, encodes it with encodeInt2 into the data, then keeps it for getNumber and display.
 */
package com.tornevia.security.configfile.tlvs.tlvsub2types;

import com.tornevia.security.configfile.SubTLV;
import com.tornevia.security.configfile.TLV;
import com.tornevia.security.configfile.exceptions.InvalidLengthException;
import com.tornevia.security.configfile.exceptions.InvalidNumberException;
import com.tornevia.security.configfile.interfaces.INumberTlv;
import com.tornevia.security.configfile.panels.basic.NumberPanel;

import javax.swing.JPanel;

public class IP_TCPDestinationEnd extends SubTLV implements INumberTlv
{
	public static final String typeInfo = "TCP/UDP Destination Port End";
	public static final String fullTypeInfo = IP_TCPDestinationEnd.typeInfo + " (10)";

	/**
	 * Remains 0 until the constructor's setNumber call succeeds.
	 */
	private int itsPort = 0;

	public IP_TCPDestinationEnd(final TLV aParent, final int Port) throws Exception
	{
		super(aParent);

		setType(10);
		setNumber(Port);
	}

	/**
	 * Accepts 0 to 65535, the unsigned 16-bit range. This check runs regardless of cheat mode.
	 */
	private void checkConstraints(final int Port) throws InvalidNumberException
	{
		if (Port < 0)
		{
			throw new InvalidNumberException(this, 0, 65535);
		}
		if (Port > 65535)
		{
			throw new InvalidNumberException(this, 0, 65535);
		}
	}

	public void setNumber(final int Port) throws InvalidNumberException, InvalidLengthException
	{
		checkConstraints(Port);
		// The data is encoded before itsPort changes, so a rejected port such as 70000 leaves both
		// the data and the field as they were.
		setData(encodeInt2(Port));
		itsPort = Port;
	}

	public int getNumber()
	{
		return itsPort;
	}

	public String getShowValue()
	{
		return itsPort + "";
	}

	public String getTypeInfo()
	{
		return IP_TCPDestinationEnd.typeInfo;
	}

	public JPanel showGUI()
	{
		return new NumberPanel(this, "TCP/UDP port end:");
	}
}
