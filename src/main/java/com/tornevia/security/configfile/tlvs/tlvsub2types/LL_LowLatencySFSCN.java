/*
 * Works like the type 3 name sub-TLV but with type code 4. The constructor sets the type and then
 * calls setStringValue, which checks for 1 to 15 characters unless cheat mode is on. The cached
 * copy of the name is returned by both getters and shown in a StringPanel.
 */
package com.tornevia.security.configfile.tlvs.tlvsub2types;

import com.tornevia.security.configfile.ConfigFile;
import com.tornevia.security.configfile.SubTLV;
import com.tornevia.security.configfile.TLV;
import com.tornevia.security.configfile.interfaces.IStringTlv;
import com.tornevia.security.configfile.panels.basic.StringPanel;

import javax.swing.JPanel;

public class LL_LowLatencySFSCN extends SubTLV implements IStringTlv  {
	
	
	public static final String typeInfo = "Low Latency SF SCN";
	public static final String fullTypeInfo = typeInfo + " (4)";
	private String itsName = null;
	
	public  LL_LowLatencySFSCN(TLV parent, String name) throws Exception {
		super(parent);
		setType(4);
		setStringValue(name);
	}
	
	private void checkConstraints(String name) throws Exception
	{	
		if (name.length() < 1)
			throw new Exception("Name must be between 1 and 15 characters");
		if (name.length() > 15)
			throw new Exception("Name must be between 1 and 15 characters");
	}
	
	public void setStringValue(String name) throws Exception
	{
		if (!ConfigFile.getCheatMode())
			checkConstraints(name);
		// setData runs before the cache is updated, so if encoding or setData throws, itsName
		// keeps the previous name.
		setData(encodeNullTerminatedString(name));
		itsName = name;
	}
	
	public String getStringValue()
	{
		return itsName;
	}
	
	public String getShowValue()
	{
		return itsName;
	}
	
	public String getTypeInfo() 
	{
		return typeInfo;
	}
	
	public JPanel showGUI()
	{
		return new StringPanel(this, "Low Latency SF SCN:");
	}
}
