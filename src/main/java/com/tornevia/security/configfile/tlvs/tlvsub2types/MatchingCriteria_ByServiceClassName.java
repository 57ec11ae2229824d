/*
 * Holds a service class name as sub-TLV type 2 with a null-terminated string payload. The
 * constructor sets the type and calls setStringValue. setStringValue validates the length unless
 * cheat mode is on, encodes the name and caches it for getStringValue, getShowValue and the
 * StringPanel editor.
 */
package com.tornevia.security.configfile.tlvs.tlvsub2types;

import com.tornevia.security.configfile.ConfigFile;
import com.tornevia.security.configfile.SubTLV;
import com.tornevia.security.configfile.TLV;
import com.tornevia.security.configfile.interfaces.IStringTlv;
import com.tornevia.security.configfile.panels.basic.StringPanel;

import javax.swing.JPanel;

public class MatchingCriteria_ByServiceClassName extends SubTLV implements IStringTlv {

	/**
	 * Starts empty and is replaced by the constructor's setStringValue call.
	 */
	private String itsClassName = "";
	public static final String typeInfo = "Service Flow to ASF Matching by Service Class Name";
	public static final String fullTypeInfo = typeInfo + " (2)";
	
	public  MatchingCriteria_ByServiceClassName(TLV parent, String classname) throws Exception {
		super(parent);
		setType(2);
		setStringValue(classname);
	}
	
	/**
	 * Allowed lengths are 1 to 15 characters. A 16-character name and an empty string both throw a
	 * plain Exception with the same message.
	 */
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
		setData(encodeNullTerminatedString(name));
		itsClassName = name;
		
	}

	public String getStringValue() 
	{
		return itsClassName;
	}
	
	public String getShowValue()
	{
		return itsClassName;
	}

	public String getTypeInfo() 
	{
		return typeInfo;
	}

	public JPanel showGUI() 
	{
		return new StringPanel(this, "Class Name:");
	}

}
