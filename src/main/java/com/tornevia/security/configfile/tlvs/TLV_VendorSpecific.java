/*
 * Holds a type-43 vendor-specific field as a three-byte vendor ID plus free-form vendor bytes. The
 * value layout is a sub-type byte 8, a length byte 3, the three ID bytes, then the vendor data.
 * encodeVendor rebuilds that five-byte header from the stored ID. The constructor and both setters
 * set the data to header plus vendor bytes, so the encoded form tracks the fields.
 */
package com.tornevia.security.configfile.tlvs;

import com.tornevia.security.configfile.interfaces.IVendorSpecificTlv;
import com.tornevia.security.tools.Binary2Plaintext;
import com.tornevia.security.tools.Plaintext2Binary;
import com.tornevia.security.utils.CertUtils;

import javax.swing.JPanel;

public class TLV_VendorSpecific extends com.tornevia.security.configfile.TLV implements IVendorSpecificTlv {

	public final static String typeInfo 					= "Euro-DOCSIS vendor specific Extension Field";
	public final static String fullTypeInfo 				= typeInfo.concat(" (43)");

	private byte[] itsVendorId							= null;
	private byte[] itsVendorData							= null;
	
	
	public TLV_VendorSpecific(byte[] fullValue) throws Exception {
		super();
		this.setType(43);
		// Example: the value 08 03 AA BB CC 01 02 passes every check and yields ID AA BB CC and
		// two bytes of vendor data. A value of exactly five bytes yields empty vendor data.
		if (fullValue[0] != 8) throw new Exception("Illegal Vendor ID, expected type 0x08, got " + fullValue[0]);
		if (fullValue[1] != 3) throw new Exception("Illegal Vendor ID length, expected 0x03, got " + fullValue[1]);
		
		if (fullValue.length < 5) throw new Exception("Illegal Vendor Specific Field length, must at least be 5 to hold vendor id, got only " + fullValue.length);
		
		itsVendorId = new byte[3];
		System.arraycopy(fullValue, 2, itsVendorId, 0, 3);
		itsVendorData = new byte[fullValue.length - 5];
		System.arraycopy(fullValue, 5, itsVendorData, 0, fullValue.length - 5);
		
		this.setData( CertUtils.appendAt(encodeVendor(), itsVendorData));
	}
	
	private byte[] encodeVendor() {
		byte[] retval = new byte[5];
		retval[0] = 8;
		retval[1] = 3;
		retval[2] = this.itsVendorId[0];
		retval[3] = this.itsVendorId[1];
		retval[4] = this.itsVendorId[2];
		return retval;
	}

	//VendorSpecific replaces standard getValue() as it takes vendor id into consideration
	public byte[] getValue() {
		return CertUtils.appendAt(encodeVendor(), itsVendorData);
	}


	public String getVendorID() {
		return new Binary2Plaintext(itsVendorId).getHexRepresentation();
	}
	public String getVendorData() {
		return new Binary2Plaintext(itsVendorData).getHexRepresentation();
	}

	public void setVendorID(String vendorID) throws Exception {
		// The check counts characters of the text form, six for three bytes, before the text is
		// converted to bytes.
		if (vendorID.length() != 6) throw new Exception("Vendor ID must be 3 bytes long.");
		byte[] vendorbytes = new Plaintext2Binary(vendorID).getBytes();
		itsVendorId = vendorbytes;
		this.setData( CertUtils.appendAt(encodeVendor(), itsVendorData));
	}

	public void setVendorData(byte[] vendorData) throws Exception {
		// The field holds a clone, so later changes to the caller's array do not alter it.
		itsVendorData = vendorData.clone();
		this.setData( CertUtils.appendAt(encodeVendor(), vendorData));
	}

	public String getTypeInfo() {
		return typeInfo;
	}
	
	public String getShowValue() {
		return getVendorID() + "/" + getVendorData();
	}

	public JPanel showGUI() {
		return new com.tornevia.security.configfile.panels.VendorSpecificPanel(this);
	}
	
	/**
	 * The seven bytes are the type, the length, the 8/3 header and the three ID bytes. The vendor
	 * data itself is not included. The casts cut the type and the length down to one byte each.
	 */
	public byte[] getTypeAndLength() {
		byte[] retval= new byte[7];
		retval[0] = (byte)(getType());
		retval[1] = (byte)(getLength());
		retval[2] = 8;
		retval[3] = 3;
		System.arraycopy(itsVendorId , 0, retval, 4, 3);
		return retval;
	}

}
