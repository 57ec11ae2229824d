/*
 * Models the User Priority Range sub-TLV (type 9) as a low and a high priority encoded together.
 * Each setter checks its value, updates one bound and then re-encodes both bounds, so the data
 * always reflects the pair as it currently stands.
 */
package com.tornevia.security.configfile.tlvs.tlvsub2types;

import com.tornevia.security.configfile.ConfigFile;
import com.tornevia.security.configfile.SubTLV;
import com.tornevia.security.configfile.TLV;
import com.tornevia.security.configfile.exceptions.InvalidLengthException;
import com.tornevia.security.configfile.exceptions.InvalidNumberException;
import com.tornevia.security.configfile.interfaces.ILowHighTlv;
import com.tornevia.security.configfile.panels.basic.LowHighPanel;

import javax.swing.JPanel;

public class L2VPN_UserPriorityRange extends SubTLV implements ILowHighTlv {

	public static final String typeInfo = "User Priority Range";
	public static final String fullTypeInfo = typeInfo.concat(" (9)");

	/**
	 * Both bounds start at 0, so the first setLow encodes the pair (low, 0) until setHigh runs.
	 */
	private int itsLow = 0;
	private int itsHigh = 0;

	public L2VPN_UserPriorityRange(TLV parent, int low, int high) throws Exception {
		super(parent);
		setType(9);
		setLow(low);
		setHigh(high);
	}

	/**
	 * Each bound must be between 0 and 7; cheat mode skips the check. The check is done here,
	 * unlike the other number sub-TLVs whose caller tests the mode.
	 */
	private void checkConstraints(int pri) throws InvalidNumberException {
		if (!ConfigFile.getCheatMode()) {
			if (pri < 0)
				throw new InvalidNumberException(this, 0, 7);
			if (pri > 7)
				throw new InvalidNumberException(this, 0, 7);
		}
	}

	@Override
	public void setLow(int prio) throws InvalidNumberException, InvalidLengthException {
		checkConstraints(prio);
		itsLow = prio;
		// Both fields are encoded on every change, so changing one bound also rewrites the other
		// bound's bytes.
		setData(encodeIntLowHigh(itsLow, itsHigh));
	}

	@Override
	public void setHigh(int prio) throws InvalidNumberException, InvalidLengthException {
		checkConstraints(prio);
		itsHigh = prio;
		setData(encodeIntLowHigh(itsLow, itsHigh));
	}

	@Override
	public int getLow() {
		return itsLow;
	}

	@Override
	public int getHigh() {
		return itsHigh;
	}

	public String getShowValue() {
		// Display text, e.g. low 2 and high 5 show as "low 2 high 5".
		return "".concat("low " + itsLow + " high " + itsHigh);
	}

	public String getTypeInfo() {
		return typeInfo;
	}

	public JPanel showGUI() {
		return new LowHighPanel(this);
	}


}
