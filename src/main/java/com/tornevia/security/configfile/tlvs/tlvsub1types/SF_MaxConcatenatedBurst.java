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
 * Unsigned 16-bit integer specifying the maximum allowed burst concatenation depth 
 * in number of bytes (e.g 500-byte burst = 500 for this parameter). 
 * Whenever a concatenated MAC frame is transmitted, the contained MAC SDUs will 
 * all fit within this size value.
 */
public class SF_MaxConcatenatedBurst extends SubTLV implements INumberTlv {

	//================================================================================
	// members
	//================================================================================
	//	Name
	public static final String typeInfo = "Maximum Concatenated Burst";
	/**
	 * The 14 in parentheses must match the type code set in the constructor.
	 */
	public static final String fullTypeInfo = typeInfo + " (14)";
	//	TlvValue
	private int itsBurst = 0;
	
	//================================================================================
	// methods: constructors
	//================================================================================
	/**
	 * Creates a Maximum Concatenated Burst
	 * @param parent
	 * @param burst Unsigned 16-bit integer specifying the maximum allowed burst concatenation depth 
	 * in number of bytes (e.g 500-byte burst = 500 for this parameter). 
	 * Whenever a concatenated MAC frame is transmitted, the contained MAC SDUs will 
	 * all fit within this size value.
	 * @throws Exception
	 */
	public SF_MaxConcatenatedBurst(TLV parent, int burst) throws Exception {
		super(parent);
		setType(14);
		// Going through setNumber applies the same check and encoding as later edits.
		setNumber(burst);
	}

	//================================================================================
	// methods: getters/setters
	//================================================================================
	private void checkConstraints(long burst) throws InvalidNumberException{
		// The range is 0 to 65535 (0xFFFF), the unsigned 16-bit span. The int argument is widened
		// to long for the check, and both failures report the same bounds.
		if (burst < 0) throw new InvalidNumberException(this, 0, 65535);
		if (burst > 0xFFFF) throw new InvalidNumberException(this, 0, 65535);
	}

	/**
	 * Sets the unsigned 16-bit integer specifying the maximum allowed burst concatenation depth 
	 * in number of bytes (e.g 500-byte burst = 500 for this parameter). 
	 * Whenever a concatenated MAC frame is transmitted, the contained MAC SDUs will 
	 * all fit within this size value.
	 * @param burst
	 * @throws InvalidNumberException
	 * @throws InvalidLengthException
	 */
	@Override
	public void setNumber(int burst) throws InvalidNumberException, InvalidLengthException {
		// When getCheatMode() is true the check is skipped, so values such as -1 or 70000 reach
		// encodeInt2 unchecked. itsBurst changes only after setData returns, so a failed encode
		// leaves the previous value.
		if (!ConfigFile.getCheatMode()) checkConstraints(burst);
		setData(encodeInt2(burst));
		itsBurst = burst;
	}
	/**
	 * Returns the unsigned 16-bit integer specifying the maximum allowed burst concatenation depth 
	 * in number of bytes (e.g 500-byte burst = 500 for this parameter). 
	 * Whenever a concatenated MAC frame is transmitted, the contained MAC SDUs will 
	 * all fit within this size value.
	 * @return The unsigned 16-bit integer specifying the maximum allowed burst concatenation depth 
	 * in number of bytes (e.g 500-byte burst = 500 for this parameter). 
	 * Whenever a concatenated MAC frame is transmitted, the contained MAC SDUs will 
	 * all fit within this size value.
	 */
	@Override
	public int getNumber() {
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
		return new NumberPanel(this, "Burst Size:");
	}
}
