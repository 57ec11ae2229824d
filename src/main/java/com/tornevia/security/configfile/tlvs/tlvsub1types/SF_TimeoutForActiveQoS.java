/*
 * Holds the type 12 sub-TLV giving the timeout in seconds for active QoS parameters. The value is
 * an integer from 0 to 65535, written with encodeInt2 and cached for NumberPanel through
 * INumberTlv.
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

public class SF_TimeoutForActiveQoS extends SubTLV implements INumberTlv {

	public static final String typeInfo = "Timeout for Active QoS Parameters";
	public static final String fullTypeInfo = typeInfo.concat(" (12)");

	private int itsTimeout = 0;

	public SF_TimeoutForActiveQoS(TLV parent, int time) throws Exception {
		super(parent);
		this.setType(12);
		this.setNumber(time);
	}

	/**
	 * The bounds 0 to 65535 match an unsigned 16-bit value; both ends are included, and the
	 * exception carries them for its message.
	 */
	private void checkConstraints(int time) throws InvalidNumberException {
		if (time < 0) {
			throw new InvalidNumberException(this, 0, 65535);
		}
		if (time > 65535) {
			throw new InvalidNumberException(this, 0, 65535);
		}
	}

	public void setNumber(int time) throws InvalidNumberException, InvalidLengthException {
		if (!ConfigFile.getCheatMode()) {
			this.checkConstraints(time);
		}
		// The cached timeout changes only after setData succeeds, so a length failure leaves the
		// old value visible to getNumber. Cheat mode skips only the range check.
		this.setData(this.encodeInt2(time));
		this.itsTimeout = time;
	}

	public int getNumber() {
		return this.itsTimeout;
	}

	public String getShowValue() {
		return "" + this.itsTimeout;
	}

	public String getTypeInfo() {
		return SF_TimeoutForActiveQoS.typeInfo;
	}

	public JPanel showGUI() {
		return new NumberPanel(this, "Timeout (seconds):");
	}
}
