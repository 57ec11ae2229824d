/*
 * Type 66 TLV holding a management event ID as a long. Both constructors go through setLongNumber,
 * so the field and the encoded data are always set together.
 */
package com.tornevia.security.configfile.tlvs;

import com.tornevia.security.configfile.TLV;
import com.tornevia.security.configfile.exceptions.InvalidLengthException;
import com.tornevia.security.configfile.exceptions.InvalidLongNumberException;
import com.tornevia.security.configfile.exceptions.UnsupportedTypeException;
import com.tornevia.security.configfile.interfaces.ILongNumberTlv;
import com.tornevia.security.configfile.panels.basic.LongNumberPanel;

import javax.swing.JPanel;

@SuppressWarnings("serial")
public class TLV_ManagementEventControl extends TLV implements ILongNumberTlv {
	
	/**
	 * Read by getShowValue and getLongNumber; only setLongNumber changes it.
	 */
	private long itsEventId = 0;
	
	public static final String typeInfo = "Management Event Control Encoding";
	public static final String fullTypeInfo = typeInfo + " (66)";

	public TLV_ManagementEventControl(long eventId) throws UnsupportedTypeException, InvalidLengthException, InvalidLongNumberException {
		setType(66);
		setLongNumber(eventId);
	}
	
	public TLV_ManagementEventControl(byte[] value) throws UnsupportedTypeException, InvalidLengthException, InvalidLongNumberException {
		setType(66);
		// The bytes are decoded with getLongFromBytes, and the data is then rebuilt by encodeLong
		// from the decoded number.
		setLongNumber(getLongFromBytes(value));
	}
	
	public String getTypeInfo() {
		return typeInfo;
	}
	
	public String getShowValue() {
		return "" + itsEventId;
	}
	
	public JPanel showGUI() {
		return new LongNumberPanel(this, "Event ID");
	}

	public long getLongNumber() {
		return itsEventId;
	}

	public void setLongNumber(long number) throws InvalidLongNumberException, InvalidLengthException {
		itsEventId = number;
		setData(encodeLong(number));
	}
}
