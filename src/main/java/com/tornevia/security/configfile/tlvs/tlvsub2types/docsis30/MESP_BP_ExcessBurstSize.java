/*
 * Holds the excess burst size as a type-4 sub-TLV, with the value kept as a long and as encoded
 * data. The constructor sets the type and then passes the value to setLongNumber. That method
 * enforces the unsigned 32-bit range before storing.
 */
package com.tornevia.security.configfile.tlvs.tlvsub2types.docsis30;

import com.tornevia.security.configfile.SubTLV;
import com.tornevia.security.configfile.TLV;
import com.tornevia.security.configfile.exceptions.InvalidLengthException;
import com.tornevia.security.configfile.exceptions.InvalidLongNumberException;
import com.tornevia.security.configfile.interfaces.ILongNumberTlv;
import com.tornevia.security.configfile.panels.basic.LongNumberPanel;

import javax.swing.JPanel;

/**
 * Represents a Excess Burst Size
 * data is actual 4-bytes size
 */
public class MESP_BP_ExcessBurstSize extends SubTLV implements ILongNumberTlv
{	private long itsId = 0;
	public static final String typeInfo = "MESP-BP Excess Burst Size";
    public static final String fullTypeInfo = typeInfo.concat(" (4)");
    
    public MESP_BP_ExcessBurstSize(TLV parent, long buffer) throws Exception
    {	super(parent);
    	setType(4);
		setLongNumber(buffer);
    }

	/**
	 * Both bounds are reported as 0 and 4294967295, so -5 and 5000000000 fail with the same
	 * exception.
	 */
	private void checkConstraints(long buffer) throws InvalidLongNumberException
	{	if (buffer < 0) throw new InvalidLongNumberException(this,0,4294967295l);
		if (buffer > 4294967295l) throw new InvalidLongNumberException(this,0,4294967295l);
	}

	/**
	 * Order matters here: the check comes first, then the data is encoded, and the field is
	 * updated last. getLongNumber therefore only ever returns a value that passed the check.
	 */
	public void setLongNumber(long id) throws InvalidLongNumberException, InvalidLengthException
	{	checkConstraints(id);
		setData(encodeLong(id));
		itsId = id;
	}

	public long getLongNumber()
	{	return itsId;
	}

	public String getShowValue()
	{	return "" + getLongNumber();
	}

	public String getTypeInfo()
	{	return typeInfo;
	}

    public JPanel showGUI()
    {	return new LongNumberPanel(this,"Excess Burst Size:");
	}
}
