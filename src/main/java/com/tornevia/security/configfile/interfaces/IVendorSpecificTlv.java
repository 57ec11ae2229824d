/*
 * Contract for a TLV with a vendor ID string and vendor data that is set from bytes but read as a
 * string.
 */
package com.tornevia.security.configfile.interfaces;

public interface IVendorSpecificTlv
{
	String getVendorID();

	String getVendorData();
	
	void setVendorID(String id) throws Exception; 
	void setVendorData(byte[] data) throws Exception;
}
