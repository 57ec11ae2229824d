/*
 * Holds the committed information rate as a type-1 sub-TLV, keeping it as a long with matching
 * encoded data. Construction sets the type and then sends the value through setLongNumber. That
 * method rejects out-of-range values before anything is stored.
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
 * Represents a Committed Information Rate
 * data is an unsigned 32-bit value
 */
public class MESP_BP_CommittedInformationRate extends SubTLV implements ILongNumberTlv
{	private long itsId = 0;
	public static final String typeInfo = "MESP-BP Committed Information Rate";
    public static final String fullTypeInfo = typeInfo.concat(" (1)");
    
    public MESP_BP_CommittedInformationRate(TLV parent, long buffer) throws Exception
    {	super(parent);
    	setType(1);
		setLongNumber(buffer);
    }

	/**
	 * Limits the value to 0..4294967295, the unsigned 32-bit range. A long is needed because the
	 * upper half of that range does not fit in an int.
	 */
	private void checkConstraints(long buffer) throws InvalidLongNumberException
	{	if (buffer < 0) throw new InvalidLongNumberException(this,0,4294967295l);
		if (buffer > 4294967295l) throw new InvalidLongNumberException(this,0,4294967295l);
	}

	/**
	 * Validates, encodes with encodeLong, and only then records the value. A failure at any step
	 * leaves the previous value and its data in place.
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
    {	return new LongNumberPanel(this,"Commmitted Information Rate:");
	}
}
