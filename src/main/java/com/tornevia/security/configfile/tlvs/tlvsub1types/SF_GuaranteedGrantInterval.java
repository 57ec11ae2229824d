/*
 * Represents a service flow's guaranteed grant interval as a sub-TLV. The constructor sets type 44
 * and hands the value to setNumber, which checks it against 0 to 65535 outside cheat mode.
 * setNumber then writes encodeInt2's bytes as the data and caches the number in itsInterval for
 * the getter, tree text and NumberPanel.
 */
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
 * Sub-TLV type 44: a two-byte guaranteed grant interval in microseconds.
 */
public class SF_GuaranteedGrantInterval extends SubTLV implements INumberTlv {

	public static final String typeInfo = "Guaranteed Grant Interval";
	public static final String fullTypeInfo = typeInfo.concat(" (44)");

	/**
	 * Cache of the interval last accepted by setNumber; the getter and display read this rather
	 * than decoding the data.
	 */
	private int itsInterval = 0;

	public SF_GuaranteedGrantInterval(TLV parent, int interval) throws Exception {
		super(parent);
		this.setType(44);
		this.setNumber(interval);
	}

	private void checkConstraints(int interval) throws InvalidNumberException {
		if (interval < 0) {
			throw new InvalidNumberException(this, 0, 65535);
		}
		// The upper bound 65535 is the largest unsigned two-byte value, the width this type uses;
		// for example 65536 is rejected here rather than passed to encodeInt2.
		if (interval > 65535) {
			throw new InvalidNumberException(this, 0, 65535);
		}
	}

	/**
	 * Cheat mode skips the range check. Data is written before the field, so a failing setData
	 * leaves itsInterval unchanged.
	 */
	public void setNumber(int interval) throws InvalidNumberException, InvalidLengthException {
		if (!ConfigFile.getCheatMode()) {
			this.checkConstraints(interval);
		}
		this.setData(this.encodeInt2(interval));
		this.itsInterval = interval;
	}

	public int getNumber() {
		return this.itsInterval;
	}

	public String getShowValue() {
		return "" + this.itsInterval;
	}

	public String getTypeInfo() {
		return SF_GuaranteedGrantInterval.typeInfo;
	}

	public JPanel showGUI() {
		return new NumberPanel(this, "Interval (microseconds):");
	}
}
