/*
 * Sub-TLV of type 1 holding a remote MD level, with data set from encodeInt1 of the level. Each
 * setNumber checks the range unless cheat mode is on, stores the level and re-encodes it.
 */
package com.tornevia.security.configfile.tlvs.tlvsub4types;

import com.tornevia.security.configfile.ConfigFile;
import com.tornevia.security.configfile.SubTLV;
import com.tornevia.security.configfile.TLV;
import com.tornevia.security.configfile.exceptions.InvalidLengthException;
import com.tornevia.security.configfile.exceptions.InvalidNumberException;
import com.tornevia.security.configfile.interfaces.INumberTlv;
import com.tornevia.security.configfile.panels.basic.NumberPanel;

import javax.swing.JPanel;

public class RemoteMEP_MDLevel extends SubTLV implements INumberTlv {
	public final static String typeInfo = "Remote MD Level";
	public final static String fullTypeInfo = typeInfo.concat(" (1)");

	private int itsLevel;
	
	public RemoteMEP_MDLevel(TLV parent, int level) throws Exception {
		super(parent);
		
		setType(1);
		setNumber(level);
	}
	
	public String getShowValue() {
		return "" + getNumber();
	}
	
	private void checkConstraints(int level) throws InvalidNumberException {
		// Accepts levels 0 to 7 inclusive; -1 and 8 throw InvalidNumberException with those
		// bounds.
		if( (level < 0) || (level > 7) ) throw new InvalidNumberException(this,0,7);
	}

	public String getTypeInfo() {
		return typeInfo;
	}

	public JPanel showGUI() {
		return new NumberPanel(this, "Remote MD Level:");
	}

	public int getNumber() {
		return itsLevel;
	}

	public void setNumber(int number) throws InvalidNumberException, InvalidLengthException {
		// In cheat mode the check is skipped, so any int goes to encodeInt1.
		if ( ! ConfigFile.getCheatMode() )
			checkConstraints(number);
		itsLevel = number;
		setData(encodeInt1(itsLevel));
	}
}
