/*
 * Holds the committed burst size as a type-2 sub-TLV, keeping it as a long plus encoded data. The
 * constructor sets the type and then goes through setLongNumber. That method range-checks the
 * value before anything is stored.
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
 * Represents a Committed Burst Size
 * data is actual 4-bytes size
 */
public class MESP_BP_CommittedBurstSize extends SubTLV implements ILongNumberTlv
{	private long itsId = 0;
	public static final String typeInfo = "MESP-BP Committed Burst Size";
    public static final String fullTypeInfo = typeInfo.concat(" (2)");
    
    public MESP_BP_CommittedBurstSize(TLV parent, long buffer) throws Exception
    {	super(parent);
    	setType(2);
		setLongNumber(buffer);
    }

	/**
	 * Accepts 0 through 4294967295, the largest unsigned 32-bit value. For example, 4294967296 or
	 * -1 throws InvalidLongNumberException with those bounds.
	 */
	private void checkConstraints(long buffer) throws InvalidLongNumberException
	{	if (buffer < 0) throw new InvalidLongNumberException(this,0,4294967295l);
		if (buffer > 4294967295l) throw new InvalidLongNumberException(this,0,4294967295l);
	}

	/**
	 * The check runs first and the field is assigned last, so a rejected or failed value leaves
	 * both the data and itsId unchanged. A rejected value given to the constructor escapes it as
	 * an exception.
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
    {	return new LongNumberPanel(this,"Commmitted Burst Size:");
	}
}
