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
 * Maximum length of a data burst that this service flow may use. 
 * At smaller time scales, this bandwidth shall not be exceeded
 */
public class SF_MaxTrafficBurst extends SubTLV implements ILongNumberTlv {

	//================================================================================
	// members
	//================================================================================
	//	Name
	public static final String typeInfo = "Maximum Traffic Burst";
	/**
	 * The 9 in parentheses must match setType(9) below.
	 */
	public static final String fullTypeInfo = typeInfo + " (9)";
	//	TlvValue
	private long itsBurst = 0;
	
	//================================================================================
	// methods: constructors
	//================================================================================
	/**
	 * Creates a Maximum Traffic Burst
	 * @param parent
	 * @param burst Maximum length of a data burst that this service flow may use. 
	 * @throws Exception
	 */
	public SF_MaxTrafficBurst(TLV parent, long burst) throws Exception {
		super(parent);
		setType(9);
		// The constructor routes through setLongNumber, so it gets the same range check and
		// encoding as later edits.
		setLongNumber(burst);
	}

	//================================================================================
	// methods: getters/setters
	//================================================================================
	private void checkConstraints(long rate) throws InvalidLongNumberException{
		// The valid range is 0 to 4294967295. 0xFFFFFFFFL needs its L suffix, because the int
		// literal 0xFFFFFFFF is -1 and the upper test would then reject every non-negative burst.
		if (rate < 0) throw new InvalidLongNumberException(this, 0L, 0xFFFFFFFFL);
		if (rate > 0xFFFFFFFFL) throw new InvalidLongNumberException(this, 0L, 0xFFFFFFFFL);
	}

	/**
	 * Sets the maximum length of a data burst that this service flow may use. 
	 * @param burst
	 * @throws InvalidLongNumberException 
	 * @throws InvalidLengthException
	 */
	@Override
	public void setLongNumber(long burst) throws InvalidLongNumberException, InvalidLengthException {
		// When getCheatMode() is true the check is skipped and the long is encoded as given.
		// itsBurst is assigned only after setData returns, so an exception keeps the old value.
		if (!ConfigFile.getCheatMode()) checkConstraints(burst);
		setData(encodeLong(burst));
		itsBurst = burst;
	}
	/**
	 * Returns the maximum length of a data burst that this service flow may use. 
	 * @return The maximum length of a data burst that this service flow may use. 
	 */
	@Override
	public long getLongNumber() {
		return itsBurst;
	}

	//================================================================================
	// methods: overridden from Super
	//================================================================================
	@Override
	public String getShowValue() {
		return itsBurst+"";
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
		return new LongNumberPanel(this, "Burst Size (bytes):");
	}
}
