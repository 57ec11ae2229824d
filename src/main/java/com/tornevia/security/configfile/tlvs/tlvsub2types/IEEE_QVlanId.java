/*
 * Stores an IEEE 802.1Q VLAN ID as sub-TLV type 2, as exactly two raw bytes. The bytes are written
 * to the sub-TLV data and a private clone is kept for hex display.
 */
package com.tornevia.security.configfile.tlvs.tlvsub2types;

import com.tornevia.security.configfile.SubTLV;
import com.tornevia.security.configfile.TLV;
import com.tornevia.security.configfile.panels.sub2panels.IEEE_QVlanIdPanel;
import com.tornevia.security.tools.Binary2Plaintext;

import javax.swing.JPanel;

public class IEEE_QVlanId extends SubTLV
{
	public static final String typeInfo = "IEEE 802.1Q VLAN_ID";
	public static final String fullTypeInfo = IEEE_QVlanId.typeInfo + " (2)";

	private byte[] itsID = null;

	public IEEE_QVlanId(final TLV aParent, final byte[] id) throws Exception
	{
		super(aParent);
		checkConstraints(id);
		setType(2);
		setData(id);
		itsID = id.clone();
	}

	/**
	 * Rejects any array whose length is not 2. A null array fails here with a NullPointerException
	 * before any data is written.
	 */
	private void checkConstraints(final byte[] id) throws Exception
	{
		if (id.length != 2)
		{
			throw new Exception("VLAN_ID length must be 2 bytes");
		}
	}

	public void setID(final byte[] id) throws Exception
	{
		checkConstraints(id);
		setData(id);
		// The clone keeps later changes to the caller's array from altering the shown value.
		itsID = id.clone();
	}

	public String getShowValue()
	{
		Binary2Plaintext b2p = new Binary2Plaintext(itsID);
		return b2p.getHexRepresentation() + "";
	}

	public String getTypeInfo()
	{
		return IEEE_QVlanId.typeInfo;
	}

	public JPanel showGUI()
	{
		return new IEEE_QVlanIdPanel(this);
	}
}
