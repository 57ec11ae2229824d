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
 * Amount of time that may elapse between the reception of a packet by the CMTS on its NSI 
 * and the forwarding of this packet to the RF interface. 
 * Applies to downstream service flows only.
 */
public class SF_MaximumDownstreamLatency extends SubTLV implements ILongNumberTlv {

	//================================================================================
	// members
	//================================================================================
	//	Name
	public static final String typeInfo = "Maximum Downstream Latency";
	/**
	 * The 14 in parentheses must match setType(14) in the constructor.
	 */
	public static final String fullTypeInfo = typeInfo + " (14)";
	//	TlvValue
	private long itsLatency = 0;
	
	//================================================================================
	// methods: constructors
	//================================================================================
	/**
	 * Creates a Maximum Downstream Latency
	 * @param parent
	 * @param latency Maximum amount of time that may elapse between the 
	 * reception of a packet by the CMTS on its NSI and the forwarding of this packet to the RF interface. 
	 * @throws Exception
	 */
	public SF_MaximumDownstreamLatency(TLV parent, long latency) throws Exception {
		super(parent);
		setType(14);
		// Construction uses setLongNumber, so the first value gets the same check and encoding as
		// any later edit.
		setLongNumber(latency);
	}

	//================================================================================
	// methods: getters/setters
	//================================================================================
	private void checkConstraints(long latency) throws InvalidLongNumberException{
		// The accepted span is 0 to 4294967295. The L suffix keeps 0xFFFFFFFFL a long, since as an
		// int it would be -1 and every positive latency would fail.
		if (latency < 0) throw new InvalidLongNumberException(this, 0L, 0xFFFFFFFFL);
		if (latency > 0xFFFFFFFFL) throw new InvalidLongNumberException(this, 0L, 0xFFFFFFFFL);
	}

	/**
	 * Sets the maximum amount of time that may elapse between the reception of a packet by 
	 * the CMTS on its NSI and the forwarding of this packet to the RF interface. 
	 * @param latency
	 * @throws InvalidLongNumberException 
	 * @throws InvalidLengthException 
	 */
	@Override
	public void setLongNumber(long latency) throws InvalidLongNumberException, InvalidLengthException {
		// When getCheatMode() is true, values outside the span are encoded without complaint.
		// itsLatency is updated only after setData returns, so a thrown InvalidLengthException
		// leaves it unchanged.
		if (!ConfigFile.getCheatMode()) checkConstraints(latency);
		setData(encodeLong(latency));
		itsLatency = latency;
	}
	/**
	 * Returns the maximum amount of time that may elapse between the reception of a packet by 
	 * the CMTS on its NSI and the forwarding of this packet to the RF interface. 
	 * @return The maximum amount of time that may elapse between the reception of a packet by 
	 * the CMTS on its NSI and the forwarding of this packet to the RF interface. 
	 */
	@Override
	public long getLongNumber() {
		return itsLatency;
	}

	//================================================================================
	// methods: overridden from Super
	//================================================================================
	@Override
	public String getShowValue() {
		return itsLatency+"";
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
		// The panel label gives microseconds as the unit. The number is stored and encoded as
		// entered, with no unit conversion.
		return new LongNumberPanel(this, "Latency (microseconds):");
	}
}
