package com.tornevia.security.configfile.tlvs.tlvsub2types;

import com.tornevia.security.configfile.SubTLV;
import com.tornevia.security.configfile.TLV;
import com.tornevia.security.configfile.exceptions.InvalidLengthException;
import com.tornevia.security.configfile.exceptions.InvalidNumberException;
import com.tornevia.security.configfile.interfaces.INumberTlv;
import com.tornevia.security.configfile.panels.basic.NumberPanel;

import javax.swing.JPanel;

/**
 * This class represents the Single Channel Timeout TLV 
 * and provides GUI support under the tlvsub2type package.
 */
public class SingleDownChannel_Timeout extends SubTLV implements INumberTlv {

	public static final String typeInfo     = "Single Downstream Channel Timeout";
	/**
	 * The number in parentheses must match setType(1) in the constructor.
	 */
	public static final String fullTypeInfo = "Single Downstream Channel Timeout" + " (1)";
	
    private int itsTimeout = 0;
    
	public SingleDownChannel_Timeout(TLV parent, int timeout) throws Exception {
		super(parent);
		setType(1);
		setNumber(timeout);
	}

    /**
     * Accepts 0 to 65535 inclusive, the full range of an unsigned 16-bit value. Both failures
     * report the same limits.
     */
    private void checkConstraints(int timeout) throws InvalidNumberException {
        if (timeout < 0) {throw new InvalidNumberException(this,0,65535);}
        if (timeout > 65535) {throw new InvalidNumberException(this,0,65535);}
    }

    /**
     * The check runs before encoding, so an out-of-range value never reaches encodeInt2. The field
     * changes only after setData succeeds, so any exception keeps the previous timeout.
     */
    public void setNumber(int timeout) throws InvalidNumberException, InvalidLengthException {
        checkConstraints(timeout);
    	setData(encodeInt2(timeout));
    	itsTimeout = timeout;
    }
    
    public int getNumber() { return itsTimeout; }

	/**
	 * @return The value of this tlv to show within the component tree.
	 */
	public String getShowValue() {
		return "" + itsTimeout;
	}

	/**
	 * @return The textual representation of the tlv type of this tlv.
	 */
	public String getTypeInfo() {
		return typeInfo;
	}

	/**
	 * @return The JPanel to show when this tlv is selected in the component tree of the gui.
	 */
	public JPanel showGUI() {
		return new NumberPanel(this, "Timeout:");
	}
}
