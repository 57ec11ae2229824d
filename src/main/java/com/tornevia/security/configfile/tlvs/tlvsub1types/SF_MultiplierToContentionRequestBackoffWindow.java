package com.tornevia.security.configfile.tlvs.tlvsub1types;

import com.tornevia.security.configfile.ConfigFile;
import com.tornevia.security.configfile.SubTLV;
import com.tornevia.security.configfile.TLV;
import com.tornevia.security.configfile.exceptions.InvalidLengthException;
import com.tornevia.security.configfile.exceptions.InvalidNumberException;
import com.tornevia.security.configfile.interfaces.INumberTlv;
import com.tornevia.security.configfile.panels.basic.NumberPanel;

import javax.swing.JPanel;

/**
 * Upper bound for the initial random backoff window that a CM uses when requesting bandwidth 
 * in a contention request interval. This is specified as an upper bound on backoff window in bytes 
 * (log base 2). Valid range is between 4 and 12 bits.<br>
 * If the backoff is too small, then there is a high probability of collisions occurring 
 * in the contention request interval, which in turn will reduce 
 * the available service for both the initial request and subsequent requests by the CM.
 */
public class SF_MultiplierToContentionRequestBackoffWindow extends SubTLV implements INumberTlv {

	//================================================================================
	// members
	//================================================================================
	//	Name
	public static final String typeInfo = "Multiplier to Contention Request Backoff Window";
	/**
	 * The 25 in parentheses must match setType(25) in the constructor.
	 */
	public static final String fullTypeInfo = typeInfo + " (25)";
	//	TlvValue
	private int itsMultiplier = 0;
	
	//================================================================================
	// methods: constructors
	//================================================================================
	/**
	 * Creates a Multiplier to Contention Request Backoff Window
	 * @param parent
	 * @param multiplier Upper bound for the initial random backoff window. ValidRange: 4 - 12
	 * @throws Exception
	 */
	public SF_MultiplierToContentionRequestBackoffWindow(TLV parent, int multiplier) throws Exception {
		super(parent);
		setType(25);
		// Going through setNumber applies the 4 to 12 check to the initial value too.
		setNumber(multiplier);
	}

	//================================================================================
	// methods: getters/setters
	//================================================================================
	private void checkConstraints(int multiplier) throws InvalidNumberException{
		// The range is 4 to 12 inclusive. Per the class comment, the value is a base 2 exponent,
		// so 4 stands for a 16-byte window and 12 for 4096 bytes.
		if (multiplier < 4) throw new InvalidNumberException(this, 4, 12);
		if (multiplier > 12) throw new InvalidNumberException(this, 4, 12);
	}
	
	/**
	 * Sets the upper bound for the initial random backoff window.
	 * @param multiplier
	 * @throws InvalidNumberException
	 * @throws InvalidLengthException 
	 */
	@Override
	public void setNumber(int multiplier) throws InvalidNumberException, InvalidLengthException {
		// When getCheatMode() is true, values outside 4 to 12 pass straight to encoding.
		// itsMultiplier is set only after setData returns.
		if (!ConfigFile.getCheatMode()) checkConstraints(multiplier);
		// The cast keeps only the low 8 bits, so 4 to 12 are written unchanged. A cheat-mode 300
		// would be written as 44 while itsMultiplier still holds 300.
		setData(new byte[]{(byte)multiplier});
		itsMultiplier = multiplier;
	}
	/**
	 * Returns the upper bound for the initial random backoff window.
	 * @return The upper bound for the initial random backoff window.
	 */
	@Override
	public int getNumber() {
		return itsMultiplier;
	}

	//================================================================================
	// methods: overridden from Super
	//================================================================================
	@Override
	public String getShowValue() {
		return itsMultiplier+"";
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
		return new NumberPanel(this, "Multiplier:");
	}
}
