/*
 * Keeps an IP multicast profile name as sub-TLV type 1 with no field of its own. The string exists
 * only as the sub-TLV's data bytes and is decoded back from getValue whenever it is read or shown.
 */
package com.tornevia.security.configfile.tlvs.tlvsub2types;

import com.tornevia.security.configfile.ConfigFile;
import com.tornevia.security.configfile.SubTLV;
import com.tornevia.security.configfile.TLV;
import com.tornevia.security.configfile.interfaces.IStringTlv;
import com.tornevia.security.configfile.panels.basic.StringPanel;

import javax.swing.JPanel;

public class IPMULTI_ProfileName extends SubTLV implements IStringTlv
{
	public static final String typeInfo = "IP Multicast Profile Name";
	public static final String fullTypeInfo = IPMULTI_ProfileName.typeInfo + " (1)";

    public IPMULTI_ProfileName(final TLV aParent, final String n) throws Exception
    {
		super(aParent);
		setType(1);
		setStringValue(n);
	}

	private void checkConstraints(final String n) throws Exception
	{
		// The 1 to 15 limit counts Java chars, not encoded bytes. A null name throws
		// NullPointerException here.
		if (n.length() < 1 || n.length() > 15)
		{
			throw new Exception("IP Multicast Profile name must be between 1 and 15 characters long");
		}
	}

	public void setStringValue(final String n) throws Exception
	{
		if (!ConfigFile.getCheatMode())
		{
			checkConstraints(n);
		}
		// getBytes uses the platform default charset, so a non-ASCII name can yield more bytes
		// than characters. getStringValue decodes with the same default.
		setData(n.getBytes());
	}

	public String getStringValue()
	{
		return new String(getValue());
	}

	public String getShowValue()
	{
		return getStringValue();
	}

	public String getTypeInfo()
	{
        return IPMULTI_ProfileName.typeInfo;
    }

    public JPanel showGUI()
    {
        return new StringPanel(this, "IP Multicast Profile Name: ");
    }

}
