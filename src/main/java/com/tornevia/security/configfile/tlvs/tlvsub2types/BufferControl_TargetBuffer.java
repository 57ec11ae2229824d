/*
 * Defines sub-TLV type 2, which holds a target buffer size as a long in 0..0xffffffff.
 * setLongNumber checks bounds, writes the encodeLong bytes via setData and then caches the value
 * in itsBuffer. The getters read only the cache. The constructor must set the type before
 * setLongNumber so the stored data belongs to type 2.
 */
package com.tornevia.security.configfile.tlvs.tlvsub2types;

import com.tornevia.security.configfile.SubTLV;
import com.tornevia.security.configfile.TLV;
import com.tornevia.security.configfile.exceptions.InvalidLengthException;
import com.tornevia.security.configfile.exceptions.InvalidLongNumberException;
import com.tornevia.security.configfile.interfaces.ILongNumberTlv;
import com.tornevia.security.configfile.panels.basic.LongNumberPanel;

import javax.swing.JPanel;

public class BufferControl_TargetBuffer extends SubTLV implements ILongNumberTlv {
	private long itsBuffer=0;
	public static final String typeInfo = "Target Buffer";
	public static final String fullTypeInfo = typeInfo.concat(" (2)");

	public BufferControl_TargetBuffer(TLV mastertlv, long buffer) throws Exception {
		super(mastertlv);
		setType(2);
		setLongNumber(buffer);
	}

	private void checkConstraints(long buffer) throws InvalidLongNumberException{
		// Negative input is refused as well. An unsigned 32-bit range is the only span this
		// sub-TLV accepts.
		if (buffer<0) 				throw new InvalidLongNumberException(this, 0, 0xffffffffl);
		if (buffer>0xffffffffl) 	throw new InvalidLongNumberException(this, 0, 0xffffffffl);
	}

	public void setLongNumber(long buffer) throws InvalidLongNumberException, InvalidLengthException {
		checkConstraints(buffer);
		setData(encodeLong(buffer));
		// Assigned after setData, so an exception leaves itsBuffer unchanged.
		itsBuffer=buffer;
	}

	public long getLongNumber() {
		return itsBuffer;
	}

	public String getShowValue() {
		return getLongNumber() + "";
	}

	public String getTypeInfo() {
		return typeInfo;
	}
	
	public JPanel showGUI() {
		return new LongNumberPanel(this, "Buffer:");
	}
}
