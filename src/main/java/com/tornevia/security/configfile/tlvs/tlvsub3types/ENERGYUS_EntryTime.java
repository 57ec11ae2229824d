package com.tornevia.security.configfile.tlvs.tlvsub3types;

import com.tornevia.security.configfile.ConfigFile;
import com.tornevia.security.configfile.SubTLV;
import com.tornevia.security.configfile.TLV;
import com.tornevia.security.configfile.exceptions.InvalidLengthException;
import com.tornevia.security.configfile.exceptions.InvalidNumberException;
import com.tornevia.security.configfile.interfaces.INumberTlv;
import com.tornevia.security.configfile.panels.basic.NumberPanel;

import javax.swing.JPanel;

/**
 * Upstream Entry Time Threshold (2)
 * The time the CM MUST continously meet the bitrate threshold below which a CMTS MAY consider it 
 * eligible to be admitted into a low power mode.
 */
public class ENERGYUS_EntryTime extends SubTLV implements INumberTlv {

	public static final String typeInfo = "Upstream Entry Time Threshold";
	public static final String fullTypeInfo = typeInfo.concat(" (2)");
	
	//1 to 65535 seconds
	private int time;

	/**
	 * Upstream Entry Time Threshold (2)
	 */
	public ENERGYUS_EntryTime(TLV parenttlv, int timeout) throws Exception {
		super(parenttlv);
		setType(2);
		setNumber(timeout);
	}

	public String getShowValue() {
		return "" + getNumber();
	}
	
	public String getTypeInfo() {
		return typeInfo;
	}

	public JPanel showGUI(){
		return new NumberPanel(this, "time threshold (sec): ");
	}
	
    public int getNumber(){
        return time;
    }
    
    private void checkConstraints(int time) throws InvalidNumberException {
    	// The valid range is 1 to 65535 seconds, and 65535 is the largest value two unsigned bytes
    	// hold. Cheat mode skips the check entirely.
    	if ( !ConfigFile.getCheatMode() && (time < 1 || time > 65535)) throw new InvalidNumberException(this, 1, 65535);
    }
	
    public void setNumber(int timeout) throws InvalidNumberException, InvalidLengthException {
    	// Validation runs before any state changes, so a rejected value leaves the previous time
    	// and data as they were.
    	checkConstraints(timeout);
    	this.time = timeout;
    	// The value is encoded in two bytes, which matches the 65535 upper bound.
    	setData(encodeInt2(timeout));
    }
}
