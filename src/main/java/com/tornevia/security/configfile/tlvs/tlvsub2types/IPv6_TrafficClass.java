package com.tornevia.security.configfile.tlvs.tlvsub2types;

import com.tornevia.security.configfile.SubTLV;
import com.tornevia.security.configfile.TLV;
import com.tornevia.security.configfile.exceptions.InvalidLengthException;
import com.tornevia.security.configfile.panels.sub2panels.IPv6_TrafficClassPanel;
import com.tornevia.security.tools.Binary2Plaintext;

import javax.swing.JPanel;

/**
 * Class IPv6_TrafficClass
 * 
 * (type 1)
 * */
public class IPv6_TrafficClass extends SubTLV {
	public static final String typeInfo = "IPv6 Traffic Class Range and Mask";
	public static final String fullTypeInfo = IPv6_TrafficClass.typeInfo.concat(" (1)");
	
	/**
	 * The defaults span every value: low 0, high -1 (0xFF as an unsigned byte) and mask -1 (0xFF).
	 */
	private byte itsTcLow = 0;
	private byte itsTcHigh = -1;
	private byte itsMask = -1;
				
	/**
     * Constructor IPv6_TrafficClass  
     * @param parent The parent TLV of this subTLV
     * @param low the Traffic Class low
     * @param high the Traffic Class high
     * @param mask the Traffic Class mask
     * @throws Exception
     */
	public IPv6_TrafficClass(TLV parent, byte low, byte high, byte mask) throws Exception {
		super(parent); 
		setType(1);
		
		// The value is always three bytes in the order low, high, mask. Every setter rebuilds it
		// in this same order.
		byte[] value = new byte[3];
		value[0] = low;
		value[1] = high;
		value[2] = mask;
		
		setData(value);
		// The fields are assigned only after setData returns. If setData throws, they keep their
		// defaults.
		itsTcLow=low;
		itsTcHigh=high;
		itsMask=mask;
	}
			
	/**
     * Sets the TC low
     * @param low the TC low
     * @throws InvalidLengthException 
     */
	public void setLow(byte low) throws InvalidLengthException {
		// The field is updated before setData runs, so it already holds the new value even if
		// setData throws.
		this.itsTcLow = low;
		byte[] value = new byte[3];
		value[0] = itsTcLow;
		value[1] = itsTcHigh;
		value[2] = itsMask;
		setData(value);
	}
	
	/**
     * Sets the TC high
     * @param High the TC high
     * @throws InvalidLengthException 
     */
	public void setHigh(byte High) throws InvalidLengthException {
		this.itsTcHigh = High;
		byte[] value = new byte[3];
		value[0] = itsTcLow;
		value[1] = itsTcHigh;
		value[2] = itsMask;
		
		setData(value);	
	}
	
	/**
     * Sets the TC mask
     * @param Mask the TC mask
     * @throws InvalidLengthException 
     */
	public void setMask(byte Mask) throws InvalidLengthException {
		this.itsMask = Mask;
		byte[] value = new byte[3];
		value[0] = itsTcLow;
		value[1] = itsTcHigh;
		value[2] = itsMask;
		
		setData(value);
	}
	
	/**
     * Gets the TC mask of this subTLV
     * @return mask the TC Mask
     */
	public byte getMask() {
		return itsMask;
	}
	
	/**
     * Gets the TC low of this subTLV
     * @return low the TC low
     */
	public byte getTcLow() {
		return itsTcLow;
	}
	
	/**
     * Gets the TC high of this subTLV
     * @return high the TC high 
     */
	public byte getTcHigh() {
		return itsTcHigh;
	}
	
	/**
     * Gets the value of this subTLV
     * @return String with the TC low, high and mask of this subTLV
     */
	public String getShowValue() {
		// Each byte is wrapped in its own one-byte array, so the three values are hex-formatted
		// separately, each behind its own 0x prefix.
		Binary2Plaintext b2p = new Binary2Plaintext(new byte[] {itsTcLow});
		Binary2Plaintext b2p2 = new Binary2Plaintext(new byte[] {itsTcHigh});
		Binary2Plaintext b2p3 = new Binary2Plaintext(new byte[] {itsMask});
		return "tc-low " + "0x" + b2p.getHexRepresentation()+" tc-high " + "0x" + b2p2.getHexRepresentation()+" tc-mask " + "0x" + b2p3.getHexRepresentation();
	}
		
	/**
     * Gets a String describing the type of this subTLV
     * @see SubTLV#getTypeInfo()
     * @return String with the type info of this subTLV
     */
	@Override
	public String getTypeInfo() {
		return typeInfo;
	}
	
	@Override
	public JPanel showGUI() {
		return new IPv6_TrafficClassPanel(this);
	}
}
