package com.tornevia.security.configfile.tlvs.tlvsub1types;

import com.tornevia.security.configfile.ConfigFile;
import com.tornevia.security.configfile.SubTLV;
import com.tornevia.security.configfile.TLV;
import com.tornevia.security.configfile.panels.sub1panels.SF_MultiplierToNumberOfBytesRequestedPanel;

import javax.swing.JPanel;

/**
 * Used by the CMTS in computing the size of a grant to satisfy a request. 
 * A multiplier to number of bytes requested (expressed as an integer power of 2) 
 * with a valid range of 1 to 16.<br>
 * This value is applied to the request bytes received from the CM to compute 
 * a scheduling efficiency factor. This factor is used to adjust the size of 
 * grants allocated in response to the request. 
 * Request bytes are multiplied by this factor when determining actual grant sizes by the CMTS.
 */
public class SF_MultiplierToNumberOfBytesRequested extends SubTLV {

	//================================================================================
	// members
	//================================================================================
	//	Name
	public static final String typeInfo = "Multiplier to Number of Bytes Requested";
	/**
	 * The 26 in parentheses must match setType(26) in the constructor.
	 */
	public static final String fullTypeInfo = typeInfo + " (26)";
	//	TlvValue
	private int itsMultiplier = 0;
	
	//================================================================================
	// methods: constructors
	//================================================================================
	/**
	 * Creates a Multiplier to Number of Bytes Requested
	 * @param parent
	 * @param multiplier Multiplier which has to be 1, 2, 4, 8 or 16
	 * @throws Exception
	 */
	public SF_MultiplierToNumberOfBytesRequested(TLV parent, int multiplier) throws Exception {
		super(parent);
		setType(26);
		// The constructor uses setMultiplier, so the allowed-value check also applies at creation.
		setMultiplier(multiplier);
	}

	//================================================================================
	// methods: getters/setters
	//================================================================================
	private void checkConstraints(int multiplier) throws Exception{
		// This throws only when the value equals none of 1, 2, 4, 8 or 16. For example, 3 or 32
		// fail and 16 passes. The error is a plain Exception carrying the list of allowed values.
		if (multiplier != 1) 
			if (multiplier != 2) 
				if (multiplier != 4) 
					if (multiplier != 8) 
						if (multiplier != 16) throw new Exception("valid range: 1, 2, 4, 8 or 16");
	}
	
	/**
	 * Sets the Multiplier, has to be 1, 2, 4, 8 or 16
	 * @param multiplier
	 * @throws Exception
	 */
	public void setMultiplier(int multiplier) throws Exception {
		// When getCheatMode() is true any int is accepted. itsMultiplier changes only after
		// setData returns.
		if (!ConfigFile.getCheatMode()) checkConstraints(multiplier);
		// The multiplier itself is written as one byte, so 8 becomes 0x08 rather than the exponent
		// 3. Values above 255 lose their high bits.
		setData(new byte[]{(byte)multiplier});
		itsMultiplier = multiplier;
	}
	/**
	 * Returns the Multiplier, 1, 2, 4, 8 or 16
	 * @return The Multiplier, 1, 2, 4, 8 or 16
	 */
	public int getMultiplier() {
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
		return new SF_MultiplierToNumberOfBytesRequestedPanel(this);
	}
}
