/*
 * Holds the type 17 service flow sub-TLV whose value is an unsigned 32-bit polling interval, with
 * a long copy kept beside the encoded bytes. The constructor goes through setLongNumber, so the
 * first value is range-checked too. LongNumberPanel edits it through the ILongNumberTlv accessors.
 */
package com.tornevia.security.configfile.tlvs.tlvsub1types;

import com.tornevia.security.configfile.ConfigFile;
import com.tornevia.security.configfile.SubTLV;
import com.tornevia.security.configfile.TLV;
import com.tornevia.security.configfile.exceptions.InvalidLengthException;
import com.tornevia.security.configfile.exceptions.InvalidLongNumberException;
import com.tornevia.security.configfile.interfaces.ILongNumberTlv;
import com.tornevia.security.configfile.panels.basic.LongNumberPanel;

import javax.swing.JPanel;

public class SF_NominalPollingInterval extends SubTLV implements ILongNumberTlv {

	public static final String typeInfo = "Nominal Polling Interval";
	public static final String fullTypeInfo = typeInfo.concat(" (17)");

	private long itsInterval = 0;

	public SF_NominalPollingInterval(TLV parent, long interval) throws Exception {
		super(parent);
		this.setType(17);
		this.setLongNumber(interval);
	}

	/**
	 * Accepts 0 to 4294967295, the full unsigned 32-bit range with both ends included. Anything
	 * outside throws with those bounds so the caller can report them.
	 */
	private void checkConstraints(long rate) throws InvalidLongNumberException {
		if (rate < 0) {
			throw new InvalidLongNumberException(this, 0, 4294967295L);
		}
		if (rate > 4294967295L) {
			throw new InvalidLongNumberException(this, 0, 4294967295L);
		}
	}

	public void setLongNumber(long interval) throws InvalidLongNumberException, InvalidLengthException {
		if (!ConfigFile.getCheatMode()) {
			this.checkConstraints(interval);
		}
		// Encoding happens before the field is updated, so if setData rejects the length the
		// cached interval keeps its previous value.
		this.setData(this.encodeLong(interval));
		this.itsInterval = interval;
	}

	public long getLongNumber() {
		return this.itsInterval;
	}

	public String getShowValue() {
		return "" + this.itsInterval;
	}

	public String getTypeInfo() {
		return SF_NominalPollingInterval.typeInfo;
	}

	public JPanel showGUI() {
		return new LongNumberPanel(this, "Polling interval (microseconds):");
	}
}
