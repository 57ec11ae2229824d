/*
 * Sub-TLV of type 4 holding a remote MEP id, with data set from encodeInt2 of the id. The id is
 * kept in a field and re-encoded on every setNumber, and a number panel edits it.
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

public class RemoteMEP_Id extends SubTLV implements INumberTlv {
	public final static String typeInfo = "Remote MEP Id";
	public final static String fullTypeInfo = typeInfo.concat(" (4)");
	
	/**
	 * Always matches the value last passed to setNumber.
	 */
	private int itsId;
	
	public RemoteMEP_Id(TLV parent, int id) throws Exception {
		super(parent);
		
		setType(4);
		setNumber(id);
	}
	
	public String getShowValue() {
		return "" + getNumber();
	}
	
	private void checkConstraints(int id) throws InvalidNumberException {
		// Accepts 1 to 8191 inclusive, so 0 and 8192 throw.
		if( (id < 1) || (id > 8191) ) throw new InvalidNumberException(this,1,8191);
	}

	public String getTypeInfo() {
		return typeInfo;
	}

	public JPanel showGUI() {
		return new NumberPanel(this, "Remote MEP ID:");
	}

	public int getNumber() {
		return itsId;
	}

	public void setNumber(int number) throws InvalidNumberException, InvalidLengthException {
		// Cheat mode skips the range check, so any int reaches encodeInt2.
		if ( ! ConfigFile.getCheatMode() )
			checkConstraints(number);
		itsId = number;
		setData(encodeInt2(itsId));
	}
}
