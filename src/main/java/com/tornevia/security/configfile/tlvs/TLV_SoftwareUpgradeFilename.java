/*
 * Models TLV type 9, which holds a filename as the string's bytes. The string is also kept in a
 * field for display and for editing through a StringPanel.
 */
package com.tornevia.security.configfile.tlvs;

import com.tornevia.security.configfile.TLV;
import com.tornevia.security.configfile.exceptions.InvalidLengthException;
import com.tornevia.security.configfile.exceptions.UnsupportedTypeException;
import com.tornevia.security.configfile.interfaces.IStringTlv;
import com.tornevia.security.configfile.panels.basic.StringPanel;

import javax.swing.JPanel;

public class TLV_SoftwareUpgradeFilename extends TLV implements IStringTlv
{
	private String itsFilename = null;
	public final static String typeInfo = "Software Upgrade Filename";
	public final static String fullTypeInfo = typeInfo.concat(" (9)");
	
	
	public TLV_SoftwareUpgradeFilename(String filename) throws InvalidLengthException, UnsupportedTypeException
	{
		itsFilename = filename;
		setType(9);
		// getBytes() encodes with the platform default charset. The constructor does not apply the
		// 255 check that setStringValue does.
		setData(filename.getBytes());
	}
	
	@Override
	public void setStringValue(String filename) throws Exception
	{
		// The limit counts chars, not encoded bytes. It is checked before setData, so a rejected
		// name leaves both the data and itsFilename unchanged.
		if (filename.length() > 255) throw new Exception("Filename is longer than 255 characters.");
		setData(filename.getBytes());
		itsFilename = filename;
	}
	
	@Override
	public String getStringValue()
	{
		return itsFilename;
	}
	
	@Override
	public String getTypeInfo()
	{
		return typeInfo;
	}
	
	public String getShowValue()
	{
		return itsFilename;
	}
	@Override
	public JPanel showGUI()
	{
		return new StringPanel(this, "Filename:");
	}
}
