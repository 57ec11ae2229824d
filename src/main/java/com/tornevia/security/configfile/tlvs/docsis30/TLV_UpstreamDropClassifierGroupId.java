/*
 * Holds type 62, a list of one-byte group IDs stored directly as the TLV value. Both constructors
 * go through initialize, and setBytes applies the same check, so each stored byte is nonzero
 * unless cheatMode is set. ByteListPanel edits the list through getBytes and setBytes, and
 * base-class helpers convert between ArrayList<Byte> and byte[].
 */
package com.tornevia.security.configfile.tlvs.docsis30;

import com.tornevia.security.configfile.TLV;
import com.tornevia.security.configfile.exceptions.InvalidLengthException;
import com.tornevia.security.configfile.exceptions.UnsupportedTypeException;
import com.tornevia.security.configfile.exceptions.docsis30.GroupIDException;
import com.tornevia.security.configfile.interfaces.IByteListTlv;
import com.tornevia.security.configfile.panels.basic.ByteListPanel;

import java.util.ArrayList;

import javax.swing.JPanel;

public class TLV_UpstreamDropClassifierGroupId extends TLV implements IByteListTlv {
	
	public static final String typeInfo = "Upstream Drop Classifier Group ID";
	public static final String fullTypeInfo = typeInfo.concat(" (62)");

	private void checkConstraints(byte[] ids) throws GroupIDException  {
		if (cheatMode)
			return;
		
		for (int i = 0; i < ids.length; i++) {
			// Masking turns the signed byte into 0..255, so 0xFF counts as 255 and only a zero
			// byte is rejected.
			int id = 0x00FF & ids[i];
			if (id < 1)
				throw new GroupIDException();
			if (id > 255) 
				throw new GroupIDException();			
		}		
	}

	private void initialize(byte[] value) throws UnsupportedTypeException, GroupIDException, InvalidLengthException {
		setType(62);
		checkConstraints(value);
		setData(value);
	}
	
	public TLV_UpstreamDropClassifierGroupId(ArrayList<Byte> addresses) throws InvalidLengthException, UnsupportedTypeException, GroupIDException {
		initialize(getBytesArrayFromBytes(addresses));
	}

	public TLV_UpstreamDropClassifierGroupId(byte[] value) throws Exception {
		initialize(value);
	}

	public String getTypeInfo() {
		return typeInfo;
	}

	public String getShowValue() {
		String result = "";
		// Each Byte prints as its signed Java value, so group ID 200 appears as -56.
		for (Byte i : getBytes())
			result = result + i + " ";
		return result;
	}

	public JPanel showGUI() {
		return new ByteListPanel(this, "Group IDs:");
	}


	@Override
	public ArrayList<Byte> getBytes() {
		return getBytesArrayFromBytes(getValue());
	}


	@Override
	public void setBytes(ArrayList<Byte> bytes) throws GroupIDException,
			InvalidLengthException {
		byte[] byt = getBytesArrayFromBytes(bytes);
		// Because the check runs before setData, a list containing a zero leaves the old value
		// unchanged.
		checkConstraints(byt);
		setData(byt);		
	}
	
}
