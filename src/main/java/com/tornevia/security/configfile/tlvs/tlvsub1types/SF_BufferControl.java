/*
 * Builds the buffer control container, sub-TLV type 35, from either a ready list of children or
 * their encoded bytes. Parsing reads each record as a one-byte type, a one-byte length and a
 * value. It decodes the value with getLongFromBytes and creates a minimum, target or maximum
 * buffer child; any other type stops with UnsupportedTypeException. Both paths end by encoding the
 * children into this object's data.
 */
package com.tornevia.security.configfile.tlvs.tlvsub1types;

import com.tornevia.security.configfile.ISubTLV;
import com.tornevia.security.configfile.SubTyped_SubTLV;
import com.tornevia.security.configfile.TLV;
import com.tornevia.security.configfile.exceptions.UnsupportedTypeException;
import com.tornevia.security.configfile.tlvs.tlvsub2types.BufferControl_MaximumBuffer;
import com.tornevia.security.configfile.tlvs.tlvsub2types.BufferControl_MinimumBuffer;
import com.tornevia.security.configfile.tlvs.tlvsub2types.BufferControl_TargetBuffer;

import java.util.ArrayList;

/**
 *<b>Buffer Control</b>: TLVType = 35.
 * @see com.tornevia.security.configfile.TLV
 * @see com.tornevia.security.configfile.SubTLV
 */
public class SF_BufferControl extends SubTyped_SubTLV {

	public static final int MINIMUM_BUFFER = 1;
	public static final int TARGET_BUFFER = 2;
	public static final int MAXIMUM_BUFFER = 3;

	public static final String typeInfo = "Buffer Control";
	public static final String fullTypeInfo = typeInfo.concat(" (35)");
	
	public SF_BufferControl(TLV parent, ArrayList<ISubTLV> subTLVs) throws Exception {
		super(parent);
		this.setType(35);
		this.setSubTLVs(subTLVs);
		this.setData(this.encode(this.getSubTLVs()));
	}

	public SF_BufferControl(TLV parent, byte[] encodedSubTypes) throws Exception {
		super(parent);
		this.setType(35);

		int totalLength = encodedSubTypes.length;
		int pointer = 0;

		while (pointer < totalLength) {
			int type = this.getTypeFromByte(encodedSubTypes[pointer++]);
			// For bytes 02 04 followed by four value bytes, the type is 2 (target buffer) and the
			// length is 4. Pointer goes from 0 to 2 and then to 6, where the next record starts.
			int length = this.getLengthFromByte(encodedSubTypes[pointer++]);
			byte[] value = this.getValueFromBytes(length, totalLength, pointer, type, encodedSubTypes);
			pointer += length;

			ISubTLV sub;

			switch (type) {
			case MINIMUM_BUFFER:
				sub = new BufferControl_MinimumBuffer(this, this.getLongFromBytes(value));
				sub.setParent(this);
				this.getSubTLVs().add(sub);
				break;
			case TARGET_BUFFER:
				sub = new BufferControl_TargetBuffer(this, this.getLongFromBytes(value));
				sub.setParent(this);
				this.getSubTLVs().add(sub);
				break;
			case MAXIMUM_BUFFER:
				sub = new BufferControl_MaximumBuffer(this, this.getLongFromBytes(value));
				sub.setParent(this);
				this.getSubTLVs().add(sub);
				break;
			default:
				throw new UnsupportedTypeException(typeInfo, type);
			}
		}
		// The list returned by reArrange replaces the parsed order before encoding, so the stored
		// bytes follow that list.
		this.setSubTLVs(this.reArrange(this.getSubTLVs()));
		this.setData(this.encode(this.getSubTLVs()));
	}

	public String getTypeInfo() {
		return typeInfo;
	}
}
