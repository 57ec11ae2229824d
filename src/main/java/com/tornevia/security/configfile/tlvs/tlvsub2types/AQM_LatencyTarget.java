/*
 * Defines sub-TLV type 2, which holds a single number from 0 to 255. setNumber validates the
 * value, encodes it with encodeInt1 and caches it in itsLatency. getNumber and getShowValue read
 * that cache rather than decoding the stored bytes. No cheat-mode bypass exists here, so
 * out-of-range values are always rejected.
 */
package com.tornevia.security.configfile.tlvs.tlvsub2types;

import com.tornevia.security.configfile.SubTLV;
import com.tornevia.security.configfile.TLV;
import com.tornevia.security.configfile.exceptions.InvalidLengthException;
import com.tornevia.security.configfile.exceptions.InvalidNumberException;
import com.tornevia.security.configfile.interfaces.INumberTlv;
import com.tornevia.security.configfile.panels.basic.NumberPanel;

import javax.swing.JPanel;

public class AQM_LatencyTarget extends SubTLV implements INumberTlv{
	/**
	 * Mirrors the encoded data. It is assigned only after setData returns, so a failed set leaves
	 * the old value.
	 */
	private int itsLatency=0;

	public static final String typeInfo = "Classic AQM Latency Target";
	public static final String fullTypeInfo = typeInfo.concat(" (2)");

	public AQM_LatencyTarget(TLV mastertlv, int latency) throws Exception {
		super(mastertlv);
		setType(2);
		setNumber(latency);
	}

	private void checkConstraints(int latency) throws InvalidNumberException{
		// Both bounds report the same 0..0xff range. For example, 256 or -1 throws before any
		// bytes change.
		if (latency<0) throw new InvalidNumberException(this, 0, 0xff);
		if (latency>0xff) throw new InvalidNumberException(this, 0, 0xff);
	}

	public void setNumber(int latency) throws InvalidNumberException, InvalidLengthException{
		checkConstraints(latency);
		setData(encodeInt1(latency));
		itsLatency=latency;
	}		

	public int getNumber() {
		return itsLatency;
	}

	public String getShowValue() {
		return getNumber() + "";
	}

	public String getTypeInfo() {
		return typeInfo;
	}

	public JPanel showGUI() {
		return new NumberPanel(this,"AQM Latency Target (ms):");
	}
}
