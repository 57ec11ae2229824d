/*
 * Selects one of four PTP profiles by index 0 to 3, stored as one byte under type 2. The dropdown
 * panel hands a profile name to setSelectedValue, which turns it into its list position and passes
 * that to setNumber. setNumber checks the range unless cheat mode is on, caches the index and
 * writes it through encodeInt1. getShowValue maps the cached index back to a name.
 */
package com.tornevia.security.configfile.tlvs.tlvsub1types;

import com.tornevia.security.configfile.ConfigFile;
import com.tornevia.security.configfile.SubTLV;
import com.tornevia.security.configfile.TLV;
import com.tornevia.security.configfile.exceptions.InvalidLengthException;
import com.tornevia.security.configfile.exceptions.InvalidNumberException;
import com.tornevia.security.configfile.interfaces.IDropdownTlv;
import com.tornevia.security.configfile.panels.basic.DropdownPanel;

import java.util.Arrays;

import javax.swing.JPanel;

public class DOCSIS_SYNC_CONFIG_PTPProfileConfiguration extends SubTLV implements IDropdownTlv {
public static final String typeInfo = "PTP Profile Configuration";
public static final String fullTypeInfo = typeInfo.concat(" (2)");
/**
 * The array order defines the encoded numbers: the first entry is index 0 and the last is index 3.
 */
public static String[] profileConfigurations = new String[]{ "IEEE-1588 Default profile", 
                                                             "ITU-T G.8265.1",
                                                             "ITU-T G.8275.1",
                                                             "ITU-T G.8275.2"};
	
	private int type;
	
	public DOCSIS_SYNC_CONFIG_PTPProfileConfiguration(TLV parent, int type) throws Exception {
		super(parent);	
		setType(2);
		setNumber(type);
	}
	
	private void checkConstraints(int n)
			throws InvalidNumberException
	{
		if (n < 0 || n > 3) {
			throw new InvalidNumberException(this, 0, 3);
		}
	}
	
	public void setNumber(int number) throws InvalidNumberException, InvalidLengthException {
		if (ConfigFile.getCheatMode() == false) checkConstraints(number);	
		type = number;
		setData(encodeInt1(type));
	}
	
	@Override
	public JPanel showGUI()
	{
		return new DropdownPanel(this,"PTP Profile Configuration: ",profileConfigurations);
	}

	@Override
	public String getShowValue()
	{
		// The stored number is used as an index into the profile list; numbers outside it are
		// shown as they are.
		int n = getNumber();
		if (n < 0 || n >= profileConfigurations.length) {
			return String.valueOf(n);
		}
		return profileConfigurations[n];
	}

	@Override
	public String getTypeInfo()
	{
		return typeInfo;
	}

	@Override
	public int getNumber()
	{
		return type;
	}
	
	@Override
	public void setSelectedValue(String value) throws InvalidNumberException, InvalidLengthException {
		// indexOf gives the name's position, so "ITU-T G.8265.1" becomes 1. A name not in the list
		// gives -1, which setNumber rejects with InvalidNumberException when cheat mode is off.
		setNumber(Arrays.asList(profileConfigurations).indexOf(value));
	}
	
}
