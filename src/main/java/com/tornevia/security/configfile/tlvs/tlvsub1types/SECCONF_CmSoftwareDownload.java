/*
 * Builds the type-1 software download settings as a container of nested sub-TLVs, either from a
 * ready list or by parsing encoded bytes. Parsing reads each record as a type, a two-byte length
 * and a value, and creates an OCSP response or code file child for it; any other type stops with
 * UnsupportedTypeException. Both paths finish by encoding the child list into this object's data.
 */
package com.tornevia.security.configfile.tlvs.tlvsub1types;

import com.tornevia.security.configfile.ISubTLV;
import com.tornevia.security.configfile.SubTyped_SubTLV;
import com.tornevia.security.configfile.TLV;
import com.tornevia.security.configfile.exceptions.UnsupportedTypeException;
import com.tornevia.security.configfile.tlvs.tlvsub2types.CM_SOFT_DL_CodeFileAH;
import com.tornevia.security.configfile.tlvs.tlvsub2types.CM_SOFT_DL_OSCPResponse;

import java.util.ArrayList;

/**
 * <b>Cable Modem Software Download Configuration Settings</b>: TLVType = 1.
 * @see com.tornevia.security.configfile.TLV
 * @see com.tornevia.security.configfile.SubTyped_SubTLV
 */
public class SECCONF_CmSoftwareDownload extends SubTyped_SubTLV {

	public static final String typeInfo = "Cable Modem Software Download Configuration Settings";
	public static final String fullTypeInfo = typeInfo.concat(" (1)");
	public static final int OCSP_RESPONSES = 1;
	public static final int CODE_FILE_AH = 2;
	
	public SECCONF_CmSoftwareDownload(TLV parent, ArrayList<ISubTLV> subTLVs) throws Exception {
		super(parent);
		this.setType(1);
		this.setSubTLVs(subTLVs);
		this.setData(this.encode(this.getSubTLVs()));
	}

	public SECCONF_CmSoftwareDownload(TLV parent, byte[] encodedSubTypes) throws Exception {
		super(parent);
		this.setType(1);
		
		int totalLength = encodedSubTypes.length;
		int pointer = 0;
		
		while (pointer < totalLength) {
			// Each record has a one-byte type and a two-byte length. For bytes 02 00 03 followed
			// by three value bytes, the type is 2 and the length is 3, and pointer moves from 0 to
			// 3 and then to 6.
			int type = this.getTypeFromByte(encodedSubTypes[pointer++]);
			int length = this.getLengthFromBytes(new byte[] { encodedSubTypes[pointer++], encodedSubTypes[pointer++] });
			byte[] value = this.getValueFromBytes(length, totalLength, pointer, type, encodedSubTypes);
			pointer += length;
			ISubTLV sub;
			
			switch(type) {
			case OCSP_RESPONSES:
				sub = new CM_SOFT_DL_OSCPResponse(this, value);
				this.getSubTLVs().add(sub);
				break;
			case CODE_FILE_AH:
				sub = new CM_SOFT_DL_CodeFileAH(this, value);
				this.getSubTLVs().add(sub);
				break;
			default:
				throw new UnsupportedTypeException(typeInfo, type);
			}
		}
		this.setSubTLVs(this.reArrange(this.getSubTLVs()));
		this.setData(this.encode(this.getSubTLVs()));
	}

	public String getTypeInfo() {
		return typeInfo;
	}
}
