package com.tornevia.security.configfile.tlvs.tlvsub2types;

import com.tornevia.security.configfile.SubTLV;
import com.tornevia.security.configfile.TLV;
import com.tornevia.security.configfile.exceptions.InvalidLengthException;
import com.tornevia.security.configfile.panels.sub2panels.IP_ToSPanel;
import com.tornevia.security.tools.Binary2Plaintext;

import javax.swing.JPanel;

/**
 * Class IP_ToS
 * 
 * (type 1)
 * */
public class IP_ToS extends SubTLV {
	public static final String typeInfo = "IP Type of Service Range and Mask";
	public static final String fullTypeInfo = IP_ToS.typeInfo.concat(" (1)");
	
	/**
	 * The defaults span every value: low 0, high -1 (0xFF as an unsigned byte) and mask -1 (0xFF).
	 */
	private byte itsTosLow = 0;
	private byte itsTosHigh = -1;
	private byte itsMask = -1;
				
	/**
     * Constructor IP_ToS 
     * @param parent The parent TLV of this subTLV
     * @param low the ToS low
     * @param high the ToS high
     * @param mask the ToS mask
     * @throws Exception
     */
	public IP_ToS(TLV parent, byte low, byte high, byte mask) throws Exception {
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
		itsTosLow=low;
		itsTosHigh=high;
		itsMask=mask;
	}
			
	/**
     * Sets the ToS low
     * @param low the ToS low
     * @throws InvalidLengthException 
     */
	public void setLow(byte low) throws InvalidLengthException {
		// The field is updated before setData runs, so it already holds the new value even if
		// setData throws.
		this.itsTosLow = low;
		byte[] value = new byte[3];
		value[0] = itsTosLow;
		value[1] = itsTosHigh;
		value[2] = itsMask;
		setData(value);
	}
	
	/**
     * Sets the ToS high
     * @param High the ToS high
     * @throws InvalidLengthException 
     */
	public void setHigh(byte High) throws InvalidLengthException {
		this.itsTosHigh = High;
		byte[] value = new byte[3];
		value[0] = itsTosLow;
		value[1] = itsTosHigh;
		value[2] = itsMask;
		
		setData(value);	
	}
	
	/**
     * Sets the ToS mask
     * @param Mask the ToS mask
     * @throws InvalidLengthException 
     */
	public void setMask(byte Mask) throws InvalidLengthException {
		this.itsMask = Mask;
		byte[] value = new byte[3];
		value[0] = itsTosLow;
		value[1] = itsTosHigh;
		value[2] = itsMask;
		
		setData(value);
	}
	
	/**
     * Gets the ToS mask value of this subTLV
     * @return byte the ToS mask
     */
	public byte getMask() {
		return itsMask;
	}
	
	/**
     * Gets the ToS low value of this subTLV
     * @return byte the ToS low 
     */
	public byte getTosLow() {
		return itsTosLow;
	}
	
	/**
     * Gets the ToS high value of this subTLV
     * @return byte the ToS high 
     */
	public byte getTosHigh() {
		return itsTosHigh;
	}
	
	/**
     * Gets the value of this subTLV
     * @return String with the ToS low, high and mask values from this subTLV
     */
	public String getShowValue() {
		// Each byte is wrapped in its own one-byte array, so the three values are hex-formatted
		// separately, each behind its own 0x prefix.
		Binary2Plaintext b2p = new Binary2Plaintext(new byte[] {itsTosLow});
		Binary2Plaintext b2p2 = new Binary2Plaintext(new byte[] {itsTosHigh});
		Binary2Plaintext b2p3 = new Binary2Plaintext(new byte[] {itsMask});
		return "tos-low " + "0x" + b2p.getHexRepresentation()+" tos-high " + "0x" + b2p2.getHexRepresentation()+" tos-mask " + "0x" + b2p3.getHexRepresentation();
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
		return new IP_ToSPanel(this);
	}
}
