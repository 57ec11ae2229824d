/*
 * Represents the maximum multicast sessions sub-TLV, type 3, as an int. Each time the value is set
 * it is encoded by encodeInt2 into the sub-TLV data, and getShowValue prints it as decimal.
 */
package com.tornevia.security.configfile.tlvs.tlvsub2types;

import com.tornevia.security.configfile.ConfigFile;
import com.tornevia.security.configfile.SubTLV;
import com.tornevia.security.configfile.TLV;
import com.tornevia.security.configfile.exceptions.InvalidLengthException;
import com.tornevia.security.configfile.exceptions.InvalidNumberException;
import com.tornevia.security.configfile.interfaces.INumberTlv;
import com.tornevia.security.configfile.panels.basic.NumberPanel;

import javax.swing.JPanel;

public class IPMULTI_MaximumMulticastSessions extends SubTLV implements INumberTlv
{
    /**
     * The initial 65535 is replaced in the constructor when setNumber runs.
     */
    private int numSessions = 65535;
    public static final String typeInfo = "Maximum Multicast Sessions";
    public static final String fullTypeInfo = IPMULTI_MaximumMulticastSessions.typeInfo + " (3)";

    public IPMULTI_MaximumMulticastSessions(final TLV aParent, final int n) throws Exception
    {
	super(aParent);
	setType(3);
	setNumber(n);
    }

    /**
     * The bounds 0 to 65535 are the range of an unsigned 16-bit value.
     */
    private void checkConstraints(final int n) throws InvalidNumberException
    {
	if (n < 0 || n > 65535)
	{
	    throw new InvalidNumberException(this, 0, 65535);
	}
    }

    public void setNumber(final int n) throws InvalidNumberException, InvalidLengthException
    {
	// With cheat mode on, the range check is skipped, so a value such as 70000 or -1 is stored and
	// passed to encodeInt2 as is.
	if (!ConfigFile.getCheatMode())
	{
	    checkConstraints(n);
	}
	// The field is assigned before setData, so if setData throws, getNumber already returns the
	// new value.
	numSessions = n;
	setData(encodeInt2(numSessions));
    }

    public int getNumber()
    {
	return numSessions;
    }

    public String getShowValue()
    {
	return getNumber() + "";
    }

    public String getTypeInfo()
    {
	return IPMULTI_MaximumMulticastSessions.typeInfo;
    }

    public JPanel showGUI()
    {
	return new NumberPanel(this, "Maximum Multicast Sessions:");
    }
}
