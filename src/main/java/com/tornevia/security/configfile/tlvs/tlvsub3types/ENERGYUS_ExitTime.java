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
 * Upstream Exit Time Threshold (4)
 * The time the CM MUST continously exceed the bitrate threshold above which a CMTS MAY consider 
 * the CM eligible to return to normal power operations.
 */
public class ENERGYUS_ExitTime extends SubTLV implements INumberTlv {

	public static final String typeInfo = "Upstream Exit Time Threshold";
	public static final String fullTypeInfo = typeInfo.concat(" (4)");
	
	//1 - 65535 (seconds)
	private int time;

	/**
	 * Upstream Exit Time Threshold (4)
	 */
	public ENERGYUS_ExitTime(TLV parenttlv, int timeout) throws Exception {
		super(parenttlv);
		setType(4);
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
