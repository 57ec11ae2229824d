/*
 * Holds an application id as sub-TLV type 1 with a long value. setLongNumber is called from the
 * constructor and the LongNumberPanel. It validates the id, encodes it with encodeLong and caches
 * it for getLongNumber and getShowValue.
 */
package com.tornevia.security.configfile.tlvs.tlvsub2types;

import com.tornevia.security.configfile.SubTLV;
import com.tornevia.security.configfile.TLV;
import com.tornevia.security.configfile.exceptions.InvalidLengthException;
import com.tornevia.security.configfile.exceptions.InvalidLongNumberException;
import com.tornevia.security.configfile.interfaces.ILongNumberTlv;
import com.tornevia.security.configfile.panels.basic.LongNumberPanel;

import javax.swing.JPanel;

public class MatchingCriteria_ByApplicationId extends SubTLV implements ILongNumberTlv {

	private long itsId = 0;
	
	public static final String typeInfo = "Service Flow to ASF Matching by Application Id";
	public static final String fullTypeInfo = typeInfo + " (1)"; 
	
	public MatchingCriteria_ByApplicationId(TLV parent, long buffer) throws Exception {
		super(parent);
		setType(1);
		setLongNumber(buffer);
	}
	
	/**
	 * Accepts 0 to 4294967295, the span of an unsigned 32-bit number. For example, -1 and
	 * 4294967296 throw InvalidLongNumberException.
	 */
	private void checkConstraints(long buffer) throws InvalidLongNumberException
	{
		if (buffer < 0)
			throw new InvalidLongNumberException(this, 0, 4294967295L);
		if (buffer > 4294967295L)
			throw new InvalidLongNumberException(this, 0, 4294967295L);
	}
	

	public void setLongNumber(long id) throws InvalidLongNumberException, InvalidLengthException 
	{
		// Unlike the other setters in these sub-TLVs, this check does not consult
		// ConfigFile.getCheatMode, so the range holds even in cheat mode.
		checkConstraints(id);
		setData(encodeLong(id));
		itsId = id;	
	}

	public long getLongNumber()
	{
		return itsId;
	}
	
	public String getShowValue()
	{
		return "" + getLongNumber();
	}
	public String getTypeInfo() 
	{
		return typeInfo;
	}
	public JPanel showGUI() 
	{
		return new LongNumberPanel(this, "Application Id:");
	}
}
