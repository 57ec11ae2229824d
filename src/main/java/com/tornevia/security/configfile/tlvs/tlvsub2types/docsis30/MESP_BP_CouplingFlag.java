/*
 * Represents an on/off setting as a type-5 sub-TLV. The boolean is stored in a field, and the data
 * is a single byte. setEnabled is the only place that writes either the boolean or the byte, and
 * the constructor relies on it.
 */
package com.tornevia.security.configfile.tlvs.tlvsub2types.docsis30;

import com.tornevia.security.configfile.SubTLV;
import com.tornevia.security.configfile.TLV;
import com.tornevia.security.configfile.exceptions.InvalidLengthException;
import com.tornevia.security.configfile.interfaces.IOnOffTlv;
import com.tornevia.security.configfile.panels.basic.OnOffPanel;

import javax.swing.JPanel;

public class MESP_BP_CouplingFlag extends SubTLV implements IOnOffTlv
{	public static final String typeInfo = "MESP-BP Coupling Flag";
	public static final String fullTypeInfo = typeInfo.concat(" (5)");
	private boolean enabled = false;

	public MESP_BP_CouplingFlag(TLV parent, boolean enable) throws Exception
	{	super(parent);
		setType(5);
		setEnabled(enable);
	}

	/**
	 * Reports the flag as the same "Enabled"/"Disabled" words the panel uses.
	 */
	public String getShowValue()
	{	return isEnabled() ? "Enabled" : "Disabled";
	}

	public String getTypeInfo()
	{	return typeInfo;
	}

	public JPanel showGUI()
	{	return new OnOffPanel(this, "Enabled", "Disabled");
	}

	public boolean isEnabled()
    {	return enabled;
	}

	/**
	 * Rebuilds the data on each call as one byte: true gives {1} and false gives {0}.
	 */
	public void setEnabled(boolean onOff) throws InvalidLengthException
	{	enabled = onOff;

		byte[] data = new byte[1];
		data[0] = (byte)(enabled ? 1 : 0);

		setData(data);
	}
}
