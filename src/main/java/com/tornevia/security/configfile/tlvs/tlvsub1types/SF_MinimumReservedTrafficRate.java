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
 * Rate in bits per second that must be continuously and reliably supported for this service flow.
 * Note that the grant stream may only be capable of receiving grants for a smaller average 
 * rate than this reserved value. In such a case, the service flow can be momentarily 
 * active on the US channel at rates that exceed the minimum reserved rate value
 */
public class SF_MinimumReservedTrafficRate extends SubTLV implements ILongNumberTlv {

	//================================================================================
	// members
	//================================================================================
	//	Name
	public static final String typeInfo = "Minimum Reserved Traffic Rate";
	/**
	 * The 10 in parentheses must match setType(10) in the constructor.
	 */
	public static final String fullTypeInfo = typeInfo + " (10)";
	//	TlvValue
	private long itsRate = 0;
	
	//================================================================================
	// methods: constructors
	//================================================================================
	/**
	 * Creates a Minimum Reserved Traffic Rate
	 * @param parent
	 * @param rate Minimum Rate in bits per second 
	 * that must be continuously and reliably supported for this service flow.
	 * @throws Exception
	 */
	public SF_MinimumReservedTrafficRate(TLV parent, long rate) throws Exception {
		super(parent);
		setType(10);
		// Routing through setLongNumber gives a new object the same range check and encoding as
		// later edits.
		setLongNumber(rate);
	}

	//================================================================================
	// methods: getters/setters
	//================================================================================
	private void checkConstraints(long rate) throws InvalidLongNumberException{
		// Rates run from 0 to 4294967295 bits per second, about 4.29 Gbit/s at the top. Without
		// the L suffix, 0xFFFFFFFF would be the int -1 and every positive rate would fail.
		if (rate < 0) throw new InvalidLongNumberException(this, 0L, 0xFFFFFFFFL);
		if (rate > 0xFFFFFFFFL) throw new InvalidLongNumberException(this, 0L, 0xFFFFFFFFL);
	}

	/**
	 * Sets the Minimum Rate in bits per second that must be continuously and reliably supported 
	 * for this service flow.
	 * @param rate
	 * @throws InvalidLongNumberException
	 * @throws InvalidLengthException
	 */
	@Override
	public void setLongNumber(long rate) throws InvalidLongNumberException, InvalidLengthException  {
		// When getCheatMode() is true the check is skipped and the long is encoded unchecked.
		// itsRate is assigned only after setData returns, so a failed encode keeps the old rate.
		if (!ConfigFile.getCheatMode()) checkConstraints(rate);
		setData(encodeLong(rate));
		itsRate = rate;
	}
	/**
	 * Returns the Minimum Rate in bits per second that must be continuously and reliably supported 
	 * for this service flow.
	 * @return The Minimum Rate in bits per second that must be continuously and reliably supported 
	 * for this service flow.
	 */
	@Override
	public long getLongNumber() {
		return itsRate;
	}

	//================================================================================
	// methods: overridden from Super
	//================================================================================
	@Override
	public String getShowValue() {
		return itsRate+"";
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
		return new LongNumberPanel(this, "Rate:");
	}
}
