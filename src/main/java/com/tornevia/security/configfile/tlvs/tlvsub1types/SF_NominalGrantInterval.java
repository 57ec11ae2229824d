package com.tornevia.security.configfile.tlvs.tlvsub1types;

import com.tornevia.security.configfile.ConfigFile;
import com.tornevia.security.configfile.SubTLV;
import com.tornevia.security.configfile.TLV;
import com.tornevia.security.configfile.exceptions.InvalidLengthException;
import com.tornevia.security.configfile.exceptions.InvalidLongNumberException;
import com.tornevia.security.configfile.interfaces.ILongNumberTlv;
import com.tornevia.security.configfile.panels.basic.LongNumberPanel;

import javax.swing.JPanel;

/**
 * Defines the nominal interval between successive data grant opportunities on the upstream
 */
public class SF_NominalGrantInterval extends SubTLV implements ILongNumberTlv {

	//================================================================================
	// members
	//================================================================================
	//	Name
	public static final String typeInfo = "Nominal Grant Interval";
	/**
	 * The 20 in parentheses must match setType(20) in the constructor.
	 */
	public static final String fullTypeInfo = typeInfo + " (20)";
	//	TlvValue
	private long itsInterval = 0;
	
	//================================================================================
	// methods: constructors
	//================================================================================
	/**
	 * Creates a Nominal Grant Interval
	 * @param parent
	 * @param interval Grant interval in microseconds 
	 * @throws Exception
	 */
	public SF_NominalGrantInterval(TLV parent, long interval) throws Exception {
		super(parent);
		setType(20);
		// Construction goes through setLongNumber, so the first interval is checked and encoded
		// like later edits.
		setLongNumber(interval);
	}

	//================================================================================
	// methods: getters/setters
	//================================================================================
	private void checkConstraints(long rate) throws InvalidLongNumberException{
		// Intervals run from 0 to 4294967295 microseconds. The L suffix keeps the bound a long
		// instead of the int -1.
		if (rate < 0) throw new InvalidLongNumberException(this, 0L, 0xFFFFFFFFL);
		if (rate > 0xFFFFFFFFL) throw new InvalidLongNumberException(this, 0L, 0xFFFFFFFFL);
	}

	/**
	 * Sets the grant interval in microseconds
	 * @param interval
	 * @throws InvalidLongNumberException 
	 * @throws InvalidLengthException 
	 */
	@Override
	public void setLongNumber(long interval) throws InvalidLongNumberException, InvalidLengthException {
		// When getCheatMode() is true the range check is skipped. itsInterval is assigned only
		// after setData returns, so a thrown exception keeps the earlier interval.
		if (!ConfigFile.getCheatMode()) checkConstraints(interval);
		setData(encodeLong(interval));
		itsInterval = interval;
	}
	/**
	 * Returns the grant interval in microseconds
	 * @return The grant interval in microseconds
	 */
	@Override
	public long getLongNumber() {
		return itsInterval;
	}

	//================================================================================
	// methods: overridden from Super
	//================================================================================
	@Override
	public String getShowValue() {
		return itsInterval+"";
	}
	@Override
	public String getTypeInfo() {
		return typeInfo;
	}

	//================================================================================
	// methods: JPanel
	//================================================================================
	@Override
	public JPanel showGUI() {
		return new LongNumberPanel(this, "Polling interval (microseconds):");
	}
}
