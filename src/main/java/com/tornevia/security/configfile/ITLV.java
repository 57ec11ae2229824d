package com.tornevia.security.configfile;

/**
 * The Interface ITLV describes the methods that represent a single TLV
 */
public interface ITLV {
	
	/**
	 * returns the DER-encoded TLV, including type, length, value
	 * @return the TLV in a DER-encoded format
	 */
	public byte[] getEncoded();
	
	/**
	 * returns the type of the TLV
	 * @return the type
	 */
	public int getType();
	
	/**
	 * returns the value of the TLV
	 * @return the value of the TLV
	 */
	public byte[] getValue();
	
	/**
	 * Dotted type path. A SubTLV returns its parent's full type, a dot, and its own type.
	 */
	public String getFullType();
	
	public byte[] getTypeAndLength();

	public boolean tlvIsSubTyped();
	
	public String getTypeInfo();
	
	public String getShowValue();
	
}
